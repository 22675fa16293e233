/*
 * Renders one speaker row from a SpeakerItemViewModel. The row has an avatar, the name, the
 * designation, their colours, the designation's visibility and a click handler on the container.
 * setItem registers the model as observable field 0 and sets dirty bit 0x1. Model notifications
 * with field id 0 set the same bit through onItemChange, and invalidateAll sets 0x2. When either
 * bit is set, executeBindings reads every value from the model and rewrites every view. Clicks go
 * through one SpeakerItemClickListener kept on the binding and re-pointed at the current item on
 * each pass.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class SpeakerItemBinding2 extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.zoho.backstage.view.ImageView.AvatarView avatar;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.zoho.backstage.view.ZTextView subtitleText;
    @NonNull
    public final com.zoho.backstage.view.ZTextView titleText;
    // variables
    @Nullable
    private SpeakerItemClickListener mItemClickListener;
    @Nullable
    private com.zoho.backstage.sectionui.SpeakerItemViewModel mItem;

    private long dirtyFlags = -1;

    public SpeakerItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, matching the index 0 used in setItem.
        super(bindingComponent, root, 1);
        // Four slots, all found by tags: 0 is the container, 1 the avatar, 2 the subtitle and 3
        // the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (com.zoho.backstage.view.ImageView.AvatarView) bindings[1];
        this.avatar.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleText = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is taken here; other ids return false.
        if (11 == variableId) {
            setItem((com.zoho.backstage.sectionui.SpeakerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zoho.backstage.sectionui.SpeakerItemViewModel Item) {
        // The observer is moved to the new model before the field changes, so notifications from
        // the previous model stop driving this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((com.zoho.backstage.sectionui.SpeakerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(com.zoho.backstage.sectionui.SpeakerItemViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared, so a model change during this pass sets 0x1 again and
        // is rendered on the next pass.
        com.zoho.backstage.sectionui.SpeakerItemViewModel item = mItem;
        java.lang.String itemDesignation = null;
        java.lang.String itemName = null;
        com.zoho.backstage.model.eventDetails.EventMember itemMember = null;
        // These stay 0 when the item is null. The title then gets visibility 0, which is
        // View.VISIBLE, and both text colours become 0, a fully transparent colour.
        int itemDesignationVisibility = 0;
        int itemPrimaryTextColor = 0;
        int itemSecondaryTextColor = 0;
        SpeakerItemClickListener JavaItemItemClickListenerItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the listener local stays null, and that null is what the
                // container receives.
                if (item != null) {
                    // read item.designation
                    itemDesignation = item.getDesignation();
                    // read item.name
                    itemName = item.getName();
                    // read item.member
                    itemMember = item.getMember();
                    // read item.designationVisibility
                    itemDesignationVisibility = item.getDesignationVisibility();
                    // read item.primaryTextColor
                    itemPrimaryTextColor = item.getPrimaryTextColor();
                    // read item.secondaryTextColor
                    itemSecondaryTextColor = item.getSecondaryTextColor();
                    // one listener instance is reused across rebinds
                    JavaItemItemClickListenerItem = (((mItemClickListener == null) ? (mItemClickListener = new SpeakerItemClickListener()) : mItemClickListener).withItem(item));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both blocks use the same 0x3 mask, so every view is rewritten together whether the
            // item was replaced, changed or the binding was invalidated.
            this.avatar.setMember(itemMember);
            ObservableView.setViewOnClickListener(this.container, JavaItemItemClickListenerItem);
            // The name goes to subtitleText in the primary colour. The designation, with the
            // secondary colour and the visibility, goes to titleText.
            ViewUtilsKt.setTextIfChanged((TextView) this.subtitleText, (CharSequence) itemName);
            this.subtitleText.setTextColor(itemPrimaryTextColor);
            ViewUtilsKt.setTextIfChanged((TextView) this.titleText, (CharSequence) itemDesignation);
            this.titleText.setTextColor(itemSecondaryTextColor);
            this.titleText.setVisibility(itemDesignationVisibility);
        }
    }
    /**
     * Carries the item that a click is forwarded to. One instance is shared per binding, so it
     * always holds the item from the latest rebind.
     */
    public static class SpeakerItemClickListener implements android.view.View.OnClickListener{
        private com.zoho.backstage.sectionui.SpeakerItemViewModel item;
        public SpeakerItemClickListener withItem(com.zoho.backstage.sectionui.SpeakerItemViewModel value) {
            this.item = value;
            // Returns null for a null item, so the caller installs no listener instead of one that
            // has no item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item. The binding only calls withItem inside its
            // non-null check, so the stored item is set when this listener is installed.
            this.item.onItemClick(arg0); 
        }
    }
}
