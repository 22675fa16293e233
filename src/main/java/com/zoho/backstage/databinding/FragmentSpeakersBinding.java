/*
 * Binds the speakers fragment layout. The constructor maps the app bar, a content frame and the
 * recycler view, and links three included layouts as child bindings. Local fields 0 to 2 (preview
 * tag, app bar, empty state) map to dirty bits 0x1, 0x2 and 0x4, while invalidateAll uses 0x8.
 * executeBindings applies the primary theme color to the app bar and recycler view only when 0x8
 * is set, and it runs the children's pending bindings on every pass.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeUtils;
import com.zoho.backstage.view.AppBarLayout;

public class FragmentSpeakersBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries. The app bar at index 1 holds page_app_bar at 4, and the content frame at
        // index 2 holds the empty-state and preview-tag includes at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[]{"page_app_bar"},
            new int[]{4},
            new int[]{R.layout.page_app_bar});
        sIncludes.setIncludes(2, 
            new String[]{"empty_state_new", "preview_tag"},
            new int[]{5, 6},
            new int[]{R.layout.empty_state_new, R.layout.preview_tag});
        // Null because every view here is reached through its binding tag, not by id.
        sViewsWithIds = null;
    }
    // views
    public final AppBarLayout appBarLayout;
    public final PageAppBarBinding pageAppBarBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final EmptyStateBinding emptyStateBinding;
    /**
     * Private, and used only to clear its tag in the constructor.
     */
    private final FrameLayout contentFrame;
    public final PreviewTagBinding previewTagBinding;
    public final RecyclerView recyclerView;

    public FragmentSpeakersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, one per included child.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.pageAppBarBinding = (PageAppBarBinding) bindings[4];
        setContainedBinding(this.pageAppBarBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyStateBinding = (EmptyStateBinding) bindings[5];
        setContainedBinding(this.emptyStateBinding);
        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.previewTagBinding = (PreviewTagBinding) bindings[6];
        setContainedBinding(this.previewTagBinding);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass carries only bit 0x8.
        invalidateAll();
    }

    /**
     * All bits set until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending child bits, since each child is fully invalidated directly
                // below.
                mDirtyFlags = 0x8L;
        }
        pageAppBarBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        previewTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each child in turn; the first one with
        // pending work answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageAppBarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (previewTagBinding.hasPendingBindings()) {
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
        pageAppBarBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        previewTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index order follows the registrations: 0 preview tag, 1 app bar, 2 empty state.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewTagBinding((PreviewTagBinding) object, fieldId);
            case 1 :
                return onChangePageAppBarBinding((PageAppBarBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewTagBinding(PreviewTagBinding object, int fieldId) {
        // Only whole-object changes (field id 0) mark this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageAppBarBinding(PageAppBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(EmptyStateBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear together, so a change arriving mid-pass is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        // 0x8 is set by invalidateAll: apply the theme colors
        if ((dirtyFlags & 0x8L) != 0) {

                // Example: the constructor's pass has 0x8 and colors both views; a pass caused
                // only by the app bar child (0x2) skips them.
                ThemeUtils.setBackgroundColorByName(appBarLayout, "primaryColor");
                com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(recyclerView, "primaryColor");
        }
        // Children run after the theme calls, in the same pass.
        executeBindingsOn(pageAppBarBinding);
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(previewTagBinding);
    }
    public static FragmentSpeakersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSpeakersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_speakers and returns its binding.
        return android.databinding.DataBindingUtil.<FragmentSpeakersBinding>inflate(inflater, R.layout.fragment_speakers, root, attachToRoot, bindingComponent);
    }

}
