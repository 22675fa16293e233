/*
 * Holds the views of the base event screen: a root frame, a content frame with an included
 * preview_tag, a drawer with an included navigation_view, and a fragment container and progress
 * bar found by id. It binds no variables and no expressions of its own. executeBindings only
 * clears its flags and lets the two included bindings run, and invalidateAll and setLifecycleOwner
 * are passed down to both of them.
 */
package com.zoho.backstage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tedbree.eventbree.corporate.R;

public class ActivityEventBaseBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // In a 7-slot array, slot 2 (the drawer) includes navigation_view at index 3, and slot 1
        // (the content frame) includes preview_tag at index 4.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(2,
                new String[]{"navigation_view"},
                new int[]{3},
                new int[]{R.layout.navigation_view});
        includes.setIncludes(1,
                new String[]{"preview_tag"},
                new int[]{4},
                new int[]{R.layout.preview_tag});
        // These two views are found by id at indices 5 and 6, so their tags are not cleared in the
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_container, 5);
        viewsWithIds.put(R.id.base_progress_bar, 6);
    }
    // views
    public final ProgressBar progressBar;
    public final DrawerLayout drawerLayout;
    public final CoordinatorLayout fragmentContainer;
    public final FrameLayout contentFrame;
    private final FrameLayout rootFrame;
    public final NavigationDrawerBinding navigationView;
    public final PreviewTagBinding previewTag;

    private long mDirtyFlags = -1L;
    public ActivityEventBaseBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of local field ids, 0 and 1, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.progressBar = (ProgressBar) bindings[6];
        this.drawerLayout = (DrawerLayout) bindings[2];
        this.drawerLayout.setTag(null);
        this.fragmentContainer = (CoordinatorLayout) bindings[5];
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.navigationView = (NavigationDrawerBinding) bindings[3];
        // Included layouts arrive as binding objects, and setContainedBinding attaches each one to
        // this binding.
        setContainedBinding(this.navigationView);
        this.previewTag = (PreviewTagBinding) bindings[4];
        setContainedBinding(this.previewTag);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; bits 0x1 and 0x2 come from onChangePreviewTag and
                // onChangeNavigationView.
                mDirtyFlags = 0x4L;
        }
        navigationView.invalidateAll();
        previewTag.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if either included binding has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationView.hasPendingBindings()) {
            return true;
        }
        if (previewTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navigationView.setLifecycleOwner(lifecycleOwner);
        this.previewTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is previewTag and id 1 is navigationView; each handler reacts only to fieldId 0 and
        // sets its bit, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewTag((PreviewTagBinding) object, fieldId);
            case 1 :
                return onChangeNavigationView((NavigationDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewTag(PreviewTagBinding PreviewTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationView(NavigationDrawerBinding NavigationView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags cleared, but no view here reads them; the only work
        // is delegated to the included bindings below.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigationView);
        executeBindingsOn(previewTag);
    }
    public static ActivityEventBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_event_base, null, false), bindingComponent);
    }
    public static ActivityEventBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag string throws RuntimeException instead of being bound.
        if (!"layout/activity_event_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEventBaseBinding(bindingComponent, view);
    }

}
