/*
 * Binds the ticket screen layout: a coordinator root with a themed app bar, a recycler view, a
 * progress bar found by id, and two included child bindings for the page app bar and the empty
 * state. No variable fields exist here. Its own rebind work is therefore a theme pass that colours
 * the app bar and the recycler view by "primaryColor" whenever invalidateAll has set the 0x4 bit.
 * Invalidation, pending checks, rebind passes and the lifecycle owner are all passed on to both
 * children.
 */
package com.zoho.backstage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.ZProgressBar;

public class TicketFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The app bar (index 1) hosts page_app_bar in slot 3, the root (index 0) hosts
        // empty_state_new in slot 4, and the progress bar is found by id into slot 5, giving six
        // slots.
        sIncludes.setIncludes(1, new String[]{"page_app_bar"}, new int[]{3}, new int[]{R.layout.page_app_bar});
        sIncludes.setIncludes(0, new String[]{"empty_state_new"}, new int[]{4}, new int[]{R.layout.empty_state_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    /**
     * 0x1 records a page app bar change, 0x2 an empty state change, and 0x4 a request for the
     * theme pass.
     */
    private long mDirtyFlags = -1L;
    public final AppBarLayout appBarLayout;
    public final PageAppBarBinding pageAppBar;
    public final CoordinatorLayout coordinatorLayout;
    public final EmptyStateBinding emptyStateNew;
    public final ZProgressBar progressBar;
    public final RecyclerView recyclerView;

    public TicketFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the count of observed slots, one for each child binding in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] os = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) os[1];
        this.appBarLayout.setTag(null);
        this.pageAppBar = (PageAppBarBinding) os[3];
        setContainedBinding(this.pageAppBar);
        this.coordinatorLayout = (CoordinatorLayout) os[0];
        this.coordinatorLayout.setTag(null);
        this.emptyStateNew = (EmptyStateBinding) os[4];
        setContainedBinding(this.emptyStateNew);
        // Found by id rather than by binding tag, so unlike the tagged views it gets no
        // setTag(null).
        this.progressBar = (ZProgressBar) os[5];
        this.recyclerView = (RecyclerView) os[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks the one-time theme colour pass
            this.mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so their next pass refreshes everything inside them.
        this.pageAppBar.invalidateAll();
        this.emptyStateNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child's pending work keeps this binding pending, since this binding's pass runs
        // theirs.
        if (this.pageAppBar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and nothing is stored, since there is no variable field to
        // hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPageAppBarChange((PageAppBarBinding) object, fieldId);
            case 1:
                return onEmptyStateChange((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPageAppBarChange(PageAppBarBinding pageAppBarBinding, int fieldId) {
        // Only whole-object changes (fieldId 0) mark the bit; any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyStateChange(EmptyStateBinding emptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 are cleared in the snapshot but start no work of their own; the
        // children below rebind on every pass either way.
        if ((dirtyFlags & 0x4L) != 0) {
            ThemeColorHelper.setBackgroundColorByName(this.appBarLayout, "primaryColor");
            com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.recyclerView, "primaryColor");
        }
        executeBindingsOn(this.pageAppBar);
        executeBindingsOn(this.emptyStateNew);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children share the parent's owner.
        this.pageAppBar.setLifecycleOwner(lifecycleOwner);
        this.emptyStateNew.setLifecycleOwner(lifecycleOwner);
    }

    public static TicketFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TicketFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates fragment_ticket and casts the binding that DataBindingUtil returns for it.
        return (TicketFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ticket, root, attachToRoot, bindingComponent);
    }
}
