/*
 * Holds one dirty flag for a layout whose only mapped view is its root FrameLayout. Construction
 * maps that root, clears its tag and requests a rebind, and each rebind only clears the flag.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binds activity_base_event, a layout with no variables and no expressions: only its root is mapped. The
 * mapper is its one caller.
 */
public class ActivityBaseEventBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    /**
     * Starting at -1 means a bind counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityBaseEventBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observed fields, so onFieldChange never receives a change to mark.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is set on the view, so a pass only clears the flag and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
