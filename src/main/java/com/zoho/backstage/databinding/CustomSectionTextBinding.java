/*
 * Binds a CustomTextSectionViewModel onto a single ZTextView that forms the whole layout. Two
 * things set dirty bits, and each then requests a rebind: setting the item, or a whole-object
 * change notification from it, sets bit 1; invalidateAll replaces the flags with bit 2.
 * executeBindings takes a snapshot of the bits, clears them, and copies the model's heading,
 * colours, overflow click listener and visibility onto the view. The gravity from ThemeColorHelper
 * is applied only when bit 2 is set.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zoho.backstage.customSection.CustomTextSectionViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;

public class CustomSectionTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ZTextView title;
    private CustomTextSectionViewModel item;
    /**
     * Bit 1 marks an item change and bit 2 a full invalidation. The starting value of all ones is
     * overwritten by the constructor's call to invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CustomSectionTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The layout maps exactly one view, so index 0 is the root text view; its binding tag is
        // cleared once it has been looked up.
        this.title = (ZTextView) bindings[0];
        this.title.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending bit 1. That is harmless, because mask 3
            // in executeBindings also re-reads the item under bit 2.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the only one accepted. Any other id returns false and changes nothing.
        if (11 == variableId) {
            this.setItem((CustomTextSectionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(CustomTextSectionViewModel item) {
        // Registers the item in observable slot 0 so its notifications reach onFieldChange. A new
        // item moves the listener off the previous one.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((CustomTextSectionViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(CustomTextSectionViewModel object, int fieldId) {
        // Only field id 0 marks the item dirty. Other field ids return false and schedule no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives while the view
        // is updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CustomTextSectionViewModel item = this.item;
        int gravityStart = 0;
        long gravityFlags = dirtyFlags & 2L;
        if (gravityFlags != 0L) {
            gravityStart = ThemeColorHelper.getGravityStart();
        }

        int ellipsizeColor = 0;
        boolean hasBody = false;
        android.view.View.OnClickListener overflowClick = null;
        String headingValue = null;
        int textColor = 0;
        // Mask 3 matches either bit, so the item is re-read after setItem (flags 1) and after
        // invalidateAll (flags 2). With a null item the defaults stand: no text, colour 0, no
        // overflow listener, and visibility computed from false.
        long dirtyFlagsValue = dirtyFlags & 3L;
        if (dirtyFlagsValue != 0L) {
            if (item != null) {
                ellipsizeColor = item.getTopPadding(); // the section title colour
                hasBody = item.getHasBody();
                overflowClick = item.getOnOverflowClick();
                headingValue = item.getHeading2();
                textColor = item.getBottomPadding(); // the section body colour
            }
        }

        if (dirtyFlagsValue != 0L) {
            this.title.setEllipsizeClickListener(overflowClick);
            this.title.setEllipsizeColor(ellipsizeColor);
            ViewUtilsKt.bindText(this.title, headingValue);
            this.title.setTextColor(textColor);
            this.title.setVisibility(ViewUtilsKt.toVisibility(hasBody));
        }

        if (gravityFlags != 0L) {
            this.title.setGravity(gravityStart);
        }

    }
}
