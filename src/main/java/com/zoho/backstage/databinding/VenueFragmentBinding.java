/*
 * Binds the venue screen layout: a coordinator root with a themed app bar and a recycler view, a
 * frame, and three included child bindings for the page app bar, the empty state and the preview
 * tag. No variables are declared, so its own rebind work is the theme pass. That pass colours the
 * app bar and the recycler view by "primaryColor" when invalidateAll has set the 0x8 bit.
 * Invalidation, pending checks, rebind passes and the lifecycle owner are forwarded to each child
 * in the same order each time.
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
import android.widget.FrameLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.view.AppBarLayout;

public class VenueFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 2 (the frame) hosts empty_state_new and preview_tag in slots 5 and 6, and index 1
        // (the app bar) hosts page_app_bar in slot 4; with the root at 0 and the recycler view at
        // 3 this gives seven slots.
        sIncludes.setIncludes(2, new String[]{"empty_state_new", "preview_tag"}, new int[]{5, 6}, new int[]{R.layout.empty_state_new, R.layout.preview_tag});
        sIncludes.setIncludes(1, new String[]{"page_app_bar"}, new int[]{4}, new int[]{R.layout.page_app_bar});
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 record preview tag, page app bar and empty state changes; 0x8 requests
     * the theme pass.
     */
    private long mDirtyFlags = -1L;
    public final AppBarLayout appBarLayout;
    public final PageAppBarBinding pageAppBar;
    public final CoordinatorLayout coordinatorLayout;
    public final EmptyStateBinding emptyStateNew;
    public final PreviewTagBinding previewTag;
    public final RecyclerView recyclerView;
    private final FrameLayout frameLayout;

    public VenueFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the count of observed slots, one for each child binding in onFieldChange.
        super(bindingComponent, root, 3);
        Object[] os = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) os[1];
        this.appBarLayout.setTag(null);
        this.pageAppBar = (PageAppBarBinding) os[4];
        setContainedBinding(this.pageAppBar);
        this.coordinatorLayout = (CoordinatorLayout) os[0];
        this.coordinatorLayout.setTag(null);
        this.emptyStateNew = (EmptyStateBinding) os[5];
        setContainedBinding(this.emptyStateNew);
        this.frameLayout = (FrameLayout) os[2];
        // The frame is held only as a private field and receives no bindings of its own.
        this.frameLayout.setTag(null);
        this.previewTag = (PreviewTagBinding) os[6];
        setContainedBinding(this.previewTag);
        this.recyclerView = (RecyclerView) os[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks the one-time theme colour pass
            this.mDirtyFlags = 0x8L;
        }
        this.pageAppBar.invalidateAll();
        this.emptyStateNew.invalidateAll();
        this.previewTag.invalidateAll();
        // Children are invalidated too, so one call refreshes the whole tree.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending, because its pass runs the child
        // passes.
        if (this.pageAppBar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateNew.hasPendingBindings()) {
            return true;
        }
        if (this.previewTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, and nothing is stored, since there is no variable field to
        // hold it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPreviewTagChange((PreviewTagBinding) object, fieldId);
            case 1:
                return onPageAppBarChange((PageAppBarBinding) object, fieldId);
            case 2:
                return onEmptyStateChange((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPreviewTagChange(PreviewTagBinding previewTagBinding, int fieldId) {
        // Only whole-object changes (fieldId 0) mark a bit; any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPageAppBarChange(PageAppBarBinding pageAppBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyStateChange(EmptyStateBinding emptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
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
        // Child change bits 0x1 to 0x4 are cleared here but trigger no parent work; only 0x8
        // applies the colours.
        if ((dirtyFlags & 0x8L) != 0) {
            ThemeColorHelper.setBackgroundColorByName(this.appBarLayout, "primaryColor");
            com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.recyclerView, "primaryColor");
        }
        // Children rebind after the parent's own updates, on every pass.
        executeBindingsOn(this.pageAppBar);
        executeBindingsOn(this.emptyStateNew);
        executeBindingsOn(this.previewTag);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three children share the parent's owner.
        this.pageAppBar.setLifecycleOwner(lifecycleOwner);
        this.emptyStateNew.setLifecycleOwner(lifecycleOwner);
        this.previewTag.setLifecycleOwner(lifecycleOwner);
    }

    public static VenueFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VenueFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates fragment_venue and casts the binding that DataBindingUtil returns for it.
        return (VenueFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_venue, root, attachToRoot, bindingComponent);
    }
}
