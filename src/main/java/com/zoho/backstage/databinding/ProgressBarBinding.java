/*
 * Binds a layout of a FrameLayout root and a ProgressBar for the Android data binding library,
 * with no variables and no observable fields. The constructor maps the two views, then
 * invalidateAll raises a dirty bit and requests a rebind. executeBindings later clears that bit,
 * after which hasPendingBindings reports false.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tedbree.eventbree.corporate.R;

public class ProgressBarBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The progress bar has no binding tag, so it is located by its resource id and stored at index
     * 1 of the mapped array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.base_progress_bar, 1);
    }
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout container;

    private long dirtyFlags = -1L;

    public ProgressBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Two slots: index 0 holds the root container and index 1 holds the progress bar found by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.progressBar = (ProgressBar) bindings[1];
        this.container = (FrameLayout) bindings[0];
        // The binding tag is cleared from the root once it has been mapped; the progress bar keeps
        // its tag because it was found by id.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting to zero is what makes hasPendingBindings return false once a rebind has
            // run.
            this.dirtyFlags = 0;
        }
    }


}
