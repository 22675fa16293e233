/*
 * Binds a Phone item to two rows of text views, one for the main phone and one for the alternate
 * phone, and toggles each view's visibility from the item's flags. Four final click listeners are
 * built once in the constructor, each carrying an index, and attached only on a full invalidate.
 * When a click arrives, _internalCallbackOnClick reads the current item at that moment, so a later
 * setItem changes what is dialled without re-attaching listeners. As in the other bindings,
 * setItem and invalidateAll set dirtyFlags bits and executeBindings takes and clears them under
 * the lock.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import com.zoho.backstage.accountSettings.profile.Phone;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.zanalytics.R;

/**
 * Binds a Phone to two rows, one for the phone and one for the alternate phone. Each row's
 * text views dial that row's number when clicked.
 */
public class AccountSettingsProfileBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ZTextView titleText;
    public final View divider;
    public final ImageView icon;
    public final ZTextView subtitleText;
    public final ZTextView actionText;
    public final ZTextView detailText;
    public final ZTextView actionLabel;
    public final Space spacer;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener fourthClickListener;

    private Phone item;
    private long dirtyFlags = -1L;

    static {
        // icon and divider are found by id and keep their tags. The seven other views come from
        // tagged slots and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.divider, 8);
    }

    public AccountSettingsProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.titleText = (ZTextView) bindings[5];
        this.titleText.setTag((Object) null);
        this.divider = (View) bindings[8];
        this.icon = (ImageView) bindings[7];
        this.subtitleText = (ZTextView) bindings[6];
        this.subtitleText.setTag((Object) null);
        this.actionText = (ZTextView) bindings[3];
        this.actionText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.detailText = (ZTextView) bindings[1];
        this.detailText.setTag((Object) null);
        this.actionLabel = (ZTextView) bindings[2];
        this.actionLabel.setTag((Object) null);
        this.spacer = (Space) bindings[4];
        this.spacer.setTag((Object) null);
        this.setRootTag(root);
        // Index to view, as wired in executeBindings: 3 goes to titleText and 4 to subtitleText
        // (alternate phone row), 2 to actionText and 1 to actionLabel (main phone row).
        this.firstClickListener = new OnClickListener(this, 3);
        this.secondClickListener = new OnClickListener(this, 4);
        this.thirdClickListener = new OnClickListener(this, 1);
        this.fourthClickListener = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setItem((Phone) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(Phone Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies id 11 before the rebind, so observers of this binding see the change even
        // though the views update only in executeBindings.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Phone Item = this.item;
        String ItemitemPhoneLabel = null;
        boolean ItemitemAlternatePhoneAdded = false;
        boolean ItemitemPhoneAdded = false;
        String ItemitemPhone = null;
        boolean ItemitemIsBothPresentOrBothAbsent = false;
        String ItemitemAlternatePhoneLabel = null;
        String ItemitemPhonePlaceholder = null;
        boolean ItemitemHasAnyPhone = false;
        boolean ItemitemNoPhone = false;
        String ItemitemAlternatePhone = null;
        // Either bit selects this block. With a null item every string stays null and every
        // boolean stays false.
        long dirtyFlagsAndMask = dirtyFlags & 3L;
        if (dirtyFlagsAndMask != 0L) {
            if (Item != null) {
                ItemitemAlternatePhoneAdded = Item.isAlternatePhoneAdded();
                ItemitemPhoneAdded = Item.isPhoneAdded();
                ItemitemAlternatePhoneLabel = Item.getAlternatePhoneLabel();
                ItemitemPhone = Item.getPhone();
                ItemitemIsBothPresentOrBothAbsent = Item.isBothPresentOrBothAbsent();
                ItemitemHasAnyPhone = Item.getHasAnyPhone();
                ItemitemPhonePlaceholder = Item.getPhonePlaceholder();
                ItemitemPhoneLabel = Item.getPhoneLabel();
                ItemitemAlternatePhone = Item.getAlternatePhone();
            }

            // Computed outside the null check, so a null item gives ItemitemNoPhone true: the
            // placeholder view gets a visible-state flag while its text is null.
            ItemitemNoPhone = !ItemitemHasAnyPhone;
        }

        // The listeners are final and look up this.item at click time, so they only need attaching
        // on a full invalidate (bit 2), not on every setItem.
        if ((dirtyFlags & 2L) != 0L) {
            ObservableView.setViewOnClickListener(this.titleText, this.firstClickListener);
            ObservableView.setViewOnClickListener(this.subtitleText, this.secondClickListener);
            ThemeColorHelper.setTextOrTitleColor(this.subtitleText, "secondaryTextColor", 0.54F);
            ObservableView.setViewOnClickListener(this.actionText, this.fourthClickListener);
            // actionText gets 0.72F where the other texts get 0.54F, so it is coloured differently
            // within the same secondaryTextColor key.
            ThemeColorHelper.setTextOrTitleColor(this.actionText, "secondaryTextColor", 0.72F);
            ThemeColorHelper.setTextOrTitleColor(this.detailText, "secondaryTextColor", 0.54F);
            ObservableView.setViewOnClickListener(this.actionLabel, this.thirdClickListener);
        }

        // The alternate-row texts follow isAlternatePhoneAdded, the main-row texts follow
        // isPhoneAdded, and the placeholder follows the negated hasAnyPhone.
        if (dirtyFlagsAndMask != 0L) {
            ViewUtilsKt.setTextIfChanged(titleText, ItemitemAlternatePhone);
            titleText.setVisibility(ViewUtilsKt.toVisibility(ItemitemAlternatePhoneAdded));
            ViewUtilsKt.setTextIfChanged(subtitleText, ItemitemAlternatePhoneLabel);
            subtitleText.setVisibility(ViewUtilsKt.toVisibility(ItemitemAlternatePhoneAdded));
            ViewUtilsKt.setTextIfChanged(actionText, ItemitemPhoneLabel);
            actionText.setVisibility(ViewUtilsKt.toVisibility(ItemitemPhoneAdded));
            ViewUtilsKt.setTextIfChanged(detailText, ItemitemPhonePlaceholder);
            detailText.setVisibility(ViewUtilsKt.toVisibility(ItemitemNoPhone));
            ViewUtilsKt.setTextIfChanged(actionLabel, ItemitemPhone);
            actionLabel.setVisibility(ViewUtilsKt.toVisibility(ItemitemPhoneAdded));
            // The spacer's visibility is driven by isBothPresentOrBothAbsent. For example, with
            // only the main phone set it gets false, and with both or neither set it gets true.
            spacer.setVisibility(ViewUtilsKt.toVisibility(ItemitemIsBothPresentOrBothAbsent));
        }

    }

    // ids 1 and 2 dial the phone, 3 and 4 the alternate phone
    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // Each case re-reads this.item and skips dialling when it is null, so a click before any
        // item is set does nothing.
        switch (index) {
        case 1:
            Phone item = this.item;
            if (item != null) {
                item.dialNumber(view, item.getPhone());
            }
            break;
        case 2:
            item = this.item;
            if (item != null) {
                item.dialNumber(view, item.getPhone());
            }
            break;
        case 3:
            item = this.item;
            if (item != null) {
                item.dialNumber(view, item.getAlternatePhone());
            }
            break;
        case 4:
            item = this.item;
            if (item != null) {
                item.dialNumber(view, item.getAlternatePhone());
            }

        }
    }
}
