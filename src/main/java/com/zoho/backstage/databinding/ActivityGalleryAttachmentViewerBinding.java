/*
 * Binds the gallery attachment viewer: a root LinearLayout, a toolbar, a RecyclerView and a
 * floating action button. It has no variables and observes no fields. Its only binding work is
 * applying theme colours by name to the button, the list and the toolbar. That happens on the
 * first pass after construction and after each later invalidateAll.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.theme.RecyclerViewTheming;

public class ActivityGalleryAttachmentViewerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Both are null: there are no included layouts and no id-only views, so all four views are
        // found through binding tags at indices 0 to 3.
        includes = null;
        viewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    public final FloatingActionButton actionButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    private long mDirtyFlags = -1L;
    public ActivityGalleryAttachmentViewerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field ids, since nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        // Each tagged view has its tag cleared once it has been assigned.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (FloatingActionButton) bindings[3];
        this.actionButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // 0x1 is the only flag bit; it marks a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending only while bit 0x1 is still set; there are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can arrive and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a new invalidateAll during a
        // pass schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind. The action button gets a background colour and a tint, the
        // list gets the primary colour, and the toolbar gets its icon colour and primary
        // background.
        if ((dirtyFlags & 0x0000000000000001L) != 0) {

            ThemeColorHelper.setBackgroundColorByName(this.actionButton, "primaryTextColor");
            ThemeColorHelper.setProgressAndBackgroundTint(this.actionButton, "primaryColor", 0f);
            RecyclerViewTheming.applyColorByName(this.recyclerView, "primaryColor");
            ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
            ThemeColorHelper.setBackgroundToPrimary(this.toolbar, getRoot().getContext());
        }
    }
    public static ActivityGalleryAttachmentViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGalleryAttachmentViewerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates layout activity_gallery_attachement_viewer with no parent and without
        // attaching.
        return bind(inflater.inflate(R.layout.activity_gallery_attachement_viewer, null, false), bindingComponent);
    }
    public static ActivityGalleryAttachmentViewerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other tag throws RuntimeException.
        if (!"layout/activity_gallery_attachement_viewer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGalleryAttachmentViewerBinding(bindingComponent, view);
    }

}
