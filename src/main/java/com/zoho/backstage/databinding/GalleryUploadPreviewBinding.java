/*
 * Holds the views of the gallery upload preview screen and applies theme colours to them; it binds
 * no variables and registers no observables. One dirty bit, set by invalidateAll, makes
 * executeBindings colour the container, floating button, list and toolbar from named theme
 * colours. That happens once after construction and again after each later invalidateAll.
 * Instances come from inflate or bind.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;

public class GalleryUploadPreviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final FrameLayout frameContainer;
    private final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final RtlViewPager viewPager;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager carries no bindings and is found by id at index 5; its tag is not cleared.
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public GalleryUploadPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange is never reached with a registered field and
        // returns false.
        super(bindingComponent, root, 0);
        // Replaced with 0x1 by the invalidateAll call below; 0x1 is the only bit this binding
        // uses.
        mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.fab = (FloatingActionButton) bindings[4];
        this.fab.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.viewPager = (RtlViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing but invalidateAll sets this bit, so theming is re-applied only on explicit
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            ThemeColorHelper.setBackgroundColorByName(this.frameContainer,"secondaryColor");
            ThemeColorHelper.setBackgroundColorByName((View) this.fab,"primaryColor");
            ThemeColorHelper.setImageTintByName(this.fab,"primaryTextColor");
            com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.recyclerView, "primaryColor");
            ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
            ThemeColorHelper.setBackgroundToPrimary(this.toolbar,getRoot().getContext());
        }
    }

    public static GalleryUploadPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryUploadPreviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then handed to bind for the tag check.
        View root = inflater.inflate(R.layout.activity_gallery_upload_preview, null, false);
        return bind(root, bindingComponent);
    }

    public static GalleryUploadPreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout is rejected with a RuntimeException naming the tag it
        // found.
        if (!"layout/activity_gallery_upload_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryUploadPreviewBinding(bindingComponent, view);
    }
}
