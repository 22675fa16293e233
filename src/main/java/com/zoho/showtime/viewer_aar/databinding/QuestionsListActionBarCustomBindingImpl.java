/*
 * Concrete binding for the plain layout variant. The public constructor maps the root and the
 * spinner into a two-slot array. The private constructor passes the spinner to the base class and
 * keeps the root. A single dirty bit is set by invalidateAll and cleared by executeBindings, so
 * after the first rebind hasPendingBindings is false until invalidateAll runs again.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.zoho.showtime.viewer_aar.R;

/**
 * Binds layout/questions_list_action_bar_custom: the root (tag 0) and the spinner, found by its
 * id. The layout has no variables, so there is nothing to execute.
 */
public class QuestionsListActionBarCustomBindingImpl extends QuestionsListActionBarCustomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.questions_spinner_action_bar_custom, 1);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public QuestionsListActionBarCustomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run before super, and Java allows no statement ahead of it, so its
        // result travels in as the second constructor's argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private QuestionsListActionBarCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Spinner) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything, since there are no variables to track
            // separately.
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
        // Every id is refused with false, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This only clears the flag; no view is changed here.
            mDirtyFlags = 0;
        }
    }
}
