/*
 * Holds typed references to the main screen's views: a progress bar, plus a coordinator that hosts
 * the app bar, a toolbar with logo and settings icons, the tabs and a view pager. No data or theme
 * values are bound, so executeBindings only consumes the dirty flag set during construction. The
 * constructor takes an already inflated root, and getContentRoot returns the coordinator under a
 * second name.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.CustomTablayout;

public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry gives a view id its slot in the bindings array. Slot 0 is missing from the table
     * because mapBindings puts the root FrameLayout there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.content_root, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.settings, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final ImageView logo;
    public final ProgressBar progressBar;
    public final ImageView settings;
    public final CustomTablayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots are the root plus the eight ids above. The count has to be one more than the
        // highest slot in the table, which is 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.coordinator = (CoordinatorLayout) bindings[2];
        this.logo = (ImageView) bindings[5];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, which leaves only the root tag that setRootTag sets
        // below.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.settings = (ImageView) bindings[6];
        this.tabLayout = (CustomTablayout) bindings[7];
        this.toolbar = (Toolbar) bindings[4];
        this.viewPager = (ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /** The content under the progress bar (content_root). */
    public CoordinatorLayout getContentRoot() {
        return coordinator;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and nothing in executeBindings reads it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between an invalidateAll and the next executeBindings pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held, so any id returns true and the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags is the entire pass, because no view here receives a
            // bound value.
            this.mDirtyFlags = 0;
        }
    }
}
