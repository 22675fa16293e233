package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.home.CopyRightFooterSection;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class HomeSessionTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView text;
    private CopyRightFooterSection item;
    /**
     * Bit 1 means the item changed and bit 2 a full refresh. The constructor's invalidateAll
     * replaces the all-ones start value.
     */
    private long dirtyFlags = -1L;

    public HomeSessionTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.text = (TextView) bindings[0];
        this.text.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the flags loses a pending bit 1, but mask 3 still re-reads the item
            // under bit 2.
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
        // Variable id 11 is the only one this binding accepts; for any other id it returns false.
        if (11 == variableId) {
            this.setItem((CopyRightFooterSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(CopyRightFooterSection item) {
        // Registers the item in slot 0 so its change notifications come back through
        // onFieldChange; a new item moves the listener.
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
                return this.onChangeItem((CopyRightFooterSection) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(CopyRightFooterSection object, int fieldId) {
        // Only field id 0 marks the item dirty and returns true. Other fields are ignored.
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
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so changes made during the update below
            // trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CopyRightFooterSection item = this.item;
        String messageValue = null;
        int textColor = 0;
        long dirtyFlagsValue = dirtyFlags & 3L;
        // Both values are read only when a bit is set and the item exists. With a null item the
        // text is bound to null and the colour stays 0, which as an ARGB int is fully transparent.
        if (dirtyFlagsValue != 0L && item != null) {
            messageValue = item.getCopyRightMessage();
            textColor = item.getBottomPadding();
        }

        if (dirtyFlagsValue != 0L) {
            ViewUtilsKt.bindText(this.text, messageValue);
            this.text.setTextColor(textColor);
        }

    }
}
