/*
 * Binds one Email item to a row: the email goes in titleText, the label in subtitleText, and one
 * click listener on both texts calls composeEmail. setItem and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * instance lock, and redraws only the parts those bits select.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zoho.backstage.accountSettings.profile.Email;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.zanalytics.R;

/**
 * Binds one Email to a row. The email goes in the title and the label in the subtitle.
 * Clicking either text calls composeEmail on that item.
 */
public class AccountSettingsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id get their slot in the bindings array here. The icon comes from slot 3 and,
     * unlike the bound texts and root, keeps its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ZTextView titleText;
    public final ImageView icon;
    public final ZTextView subtitleText;
    private final ConstraintLayout rootLayout;
    private Email item;
    private AccountSettingsItemBinding.ItemClickListener clickListener;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidate. The constructor's invalidateAll replaces
     * the starting -1 with 2 before the first rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.icon, 3);
    }

    public AccountSettingsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.titleText = (ZTextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.icon = (ImageView) bindings[3];
        this.subtitleText = (ZTextView) bindings[2];
        this.subtitleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Held in clickListener and re-pointed at the current item on each rebind, rather than built
     * anew.
     */
    public static class ItemClickListener implements View.OnClickListener {
        private Email item;

        public AccountSettingsItemBinding.ItemClickListener bind(Email value) {
            this.item = value;
            // Returning null for a null item means executeBindings hands null, not this listener,
            // to both texts.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.item.composeEmail(arg0);
        }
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
        // 11 is the only variable id accepted here. Any other id returns false so the caller knows
        // nothing was set.
        if (11 == variableId) {
            this.setItem((Email) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(Email Item) {
        this.item = Item;
        synchronized (this) {
            // OR-ing keeps a pending full invalidate: flags of 2 become 3, and both blocks of
            // executeBindings still run.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing in one locked step means a setItem arriving during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Email Item = this.item;
        AccountSettingsItemBinding.ItemClickListener itemitem = null;
        String ItemitemEmail = null;
        String ItemitemLabel = null;
        // Mask 3 covers both bits, so a new item (1 & 3 = 1) or a full invalidate (2 & 3 = 2) both
        // rebind the texts and the listener.
        long dirtyFlagsAndMask = dirtyFlags & 3L;
        if (dirtyFlagsAndMask != 0L) {
            if (Item != null) {
                ItemitemEmail = Item.getEmail();
                if (this.clickListener == null) {
                    this.clickListener = new AccountSettingsItemBinding.ItemClickListener();
                }

                itemitem = this.clickListener.bind(Item);
                ItemitemLabel = Item.getLabel();
            }
        }

        if (dirtyFlagsAndMask != 0L) {
            ObservableView.setViewOnClickListener(this.titleText, itemitem);
            ViewUtilsKt.setTextIfChanged(titleText, ItemitemEmail);
            ObservableView.setViewOnClickListener(this.subtitleText, itemitem);
            ViewUtilsKt.setTextIfChanged(subtitleText, ItemitemLabel);
        }

        // Only bit 2 reapplies the subtitle colour. After setItem alone the flags are 1 and 1 & 2
        // = 0, so the colour from the earlier pass stays.
        if ((dirtyFlags & 2L) != 0L) {
            ThemeColorHelper.setTextOrTitleColor(this.subtitleText, "secondaryTextColor", 0.54F);
        }

    }
}
