/*
 * Binds the my-sessions fragment layout. The constructor maps the app bar, toolbar, recycler view
 * and a title view into fields, and links the included empty-state layout as its only child
 * binding. executeBindings themes the app bar, recycler view and toolbar only when invalidateAll
 * has set bit 0x2, and it forwards to the empty-state binding on every pass. Bit 0x1 records a
 * change in that child; it causes a pass but no theme calls.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeUtils;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;

public class FragmentMySessionsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound entries; the root at index 0 hosts empty_state_new at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[]{"empty_state_new"},
            new int[]{4},
            new int[]{R.layout.empty_state_new});
        sViewsWithIds = new SparseIntArray();
        // The title view is found by the title id from com.zoho.zanalytics.R and placed at index
        // 5.
        sViewsWithIds.put(com.zoho.zanalytics.R.id.title, 5);
    }
    // views
    public final AppBarLayout appBarLayout;
    public final EmptyStateBinding emptyStateBinding;
    /**
     * Private, and only the constructor touches it.
     */
    private final CoordinatorLayout coordinatorLayout;
    public final ZRecyclerView recyclerView;
    public final ZTextView titleView;
    public final Toolbar toolbar;

    public FragmentMySessionsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the empty-state child, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.emptyStateBinding = (EmptyStateBinding) bindings[4];
        setContainedBinding(this.emptyStateBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView = (ZRecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        // Found by id, so its tag is left alone.
        this.titleView = (ZTextView) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is fully invalidated directly, so its pending bit 0x1 can be dropped by the
        // overwrite above.
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the empty-state child registered through setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(EmptyStateBinding object, int fieldId) {
        // Only whole-object changes (field id 0) mark this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during the pass leads to another
            // pass.
            mDirtyFlags = 0;
        }
        // 0x2 is set by invalidateAll: apply the theme colors
        if ((dirtyFlags & 0x2L) != 0) {

                // Example: the first pass sees 0x2 and runs these four calls; a later empty-state
                // change alone gives 0x1, fails the 0x2 test and only forwards to the child.
                ThemeUtils.setBackgroundColorByName(appBarLayout, "primaryColor");
                com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(recyclerView, "primaryColor");
                ThemeUtils.setNavigationIconColorByName(toolbar, "primaryTextColor");
                // Takes the Context from the root view.
                ThemeUtils.setBackgroundToPrimary(toolbar, getRoot().getContext());
        }
        // The child runs its own pending bindings in this same pass.
        executeBindingsOn(emptyStateBinding);
    }
    public static FragmentMySessionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMySessionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_my_sessions and returns its binding.
        return android.databinding.DataBindingUtil.<FragmentMySessionsBinding>inflate(inflater, R.layout.fragment_my_sessions, root, attachToRoot, bindingComponent);
    }

}
