/*
 * Lays out one channel message: an avatar, a footer container and two text lines, styled from a
 * message item. setItem registers the item as an observable and sets bit 0x1. A change
 * notification from the item with field id 0 sets the same bit, so both paths end in one
 * executeBindings pass. That pass reads text, formatted text, background, gravity, margins, the
 * received flag and the user profile. The received flag controls the avatar's visibility, and the
 * same left and right margins are applied to both text lines.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.zoho.backstage.discussions.channel.ChannelMessageItem;
import com.zoho.backstage.view.ImageView.AvatarView;
import com.zoho.backstage.view.ZTextView;

public class ProfileItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final AvatarView avatar;

    // variables
    private ChannelMessageItem item;

    private final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final ZTextView name;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    private final LinearLayout footer;

    /**
     * Bit 0x1 marks a new or changed item and bit 0x2 a full rebind; -1 sets every bit so the
     * first pass binds all views.
     */
    private long dirtyFlags = -1;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // Five views are found by binding tag: 0 container, 1 avatar, 2 footer, 3 subtitle, 4
        // name.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (com.zoho.backstage.view.ImageView.AvatarView) bindings[1];
        this.avatar.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.footer = (android.widget.LinearLayout) bindings[2];
        this.footer.setTag(null);
        this.name = (com.zoho.backstage.view.ZTextView) bindings[4];
        this.name.setTag(null);
        this.subtitle = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.zoho.backstage.discussions.channel.ChannelMessageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zoho.backstage.discussions.channel.ChannelMessageItem item) {
        // Registering at slot 0 before storing swaps the listener from the old item to the new
        // one, so later notifications from the old item are no longer routed here.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.text.SpannedString itemFormattedText = null;
        java.lang.String itemMessageText = null;
        android.graphics.drawable.Drawable itemBackground = null;
        boolean itemIsReceived = false;
        int itemRightMargin = 0;
        int itemGravity = 0;
        com.zoho.backstage.model.eventDetails.UserProfile itemUserProfile = null;
        int itemLeftMargin = 0;
        com.zoho.backstage.discussions.channel.ChannelMessageItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, isReceived stays false, both margins are 0 px, the profile,
                // background and both texts are null, and gravity is 0.
                if (item != null) {
                    // read item.formattedText
                    itemFormattedText = item.getFormattedText();
                    // read item.messageText
                    itemMessageText = item.getMessageText();
                    // read item.background
                    itemBackground = item.getBackground();
                    // read item.isReceived
                    itemIsReceived = item.isReceived();
                    // read item.rightMargin
                    itemRightMargin = item.getRightMargin();
                    // read item.gravity
                    itemGravity = item.getGravity();
                    // read item.userProfile
                    itemUserProfile = item.getUserProfile();
                    // read item.leftMargin
                    itemLeftMargin = item.getLeftMargin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setUserProfile(itemUserProfile);
            // The avatar gets the profile first; its visibility is then decided only by isReceived
            // through visibleOrGone.
            this.avatar.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(itemIsReceived));
            com.zoho.backstage.util.ThemeColorHelper.setGravity(this.footer, itemGravity);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.footer, itemBackground);
            // Both text lines get the same margins. For example, a left margin of 48 and a right
            // margin of 0 indent name and subtitle by 48 px on the left only.
            com.zoho.backstage.util.binding.ViewUtilsKt.setLeftMarginPx(this.name, itemLeftMargin);
            com.zoho.backstage.util.binding.ViewUtilsKt.setRightMarginPx(this.name, itemRightMargin);
            // The name line shows the plain message text, while the subtitle shows the spanned
            // formatted text.
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.name, itemMessageText);
            com.zoho.backstage.util.binding.ViewUtilsKt.setLeftMarginPx(this.subtitle, itemLeftMargin);
            com.zoho.backstage.util.binding.ViewUtilsKt.setRightMarginPx(this.subtitle, itemRightMargin);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.subtitle, itemFormattedText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Only local field 0, the message item, is watched; other local fields return false.
        case 0 :
            return onItemChanged((com.zoho.backstage.discussions.channel.ChannelMessageItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.zoho.backstage.discussions.channel.ChannelMessageItem Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; other field ids leave the flags
            // unchanged.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
