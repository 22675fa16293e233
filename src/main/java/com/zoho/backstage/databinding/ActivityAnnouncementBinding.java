/*
 * Binds the announcement screen layout. It maps the inflated view tree to typed fields, including
 * two nested bindings for the empty state and the preview tag that sit inside the content frame.
 * On a full rebind it themes the recycler view and toolbar by color name. A long bit mask records
 * pending work: invalidateAll and the field-change handlers set bits under the instance lock, and
 * executeBindings takes and clears the mask, applies the work, then runs both nested bindings.
 * Instances come from inflate or bind, which reject a root whose tag does not match this layout.
 */
package com.zoho.backstage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.theme.RecyclerViewTheming;
import com.zoho.backstage.view.ZProgressBar;

public class ActivityAnnouncementBinding extends ViewDataBinding {

    /**
     * Describes the included layouts: view index 2 (the content frame) hosts two includes, whose
     * bindings land at indexes 4 and 5 of the seven-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"empty_state_new","preview_tag"}, new int[]{4,5}, new int[]{R.layout.empty_state_new, R.layout.preview_tag});
        sViewsWithIds = new SparseIntArray();
        // Lets mapBindings place the progress bar, found by its id, at slot 6 of that array.
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    // views
    public final EmptyStateBinding emptyStateBinding;
    public final ZProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final PreviewTagBinding previewTagBinding;
    private final LinearLayout rootLayout;
    private final FrameLayout contentFrame;
    /**
     * Pending work bits: 0x1 preview tag changed, 0x2 empty state changed, 0x4 full rebind. It
     * starts at -1 (every bit), and the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public ActivityAnnouncementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Fills a seven-slot array indexed as the layout numbers its views, and the casts below
        // depend on that numbering. For example, slot 1 is the toolbar and slot 3 the recycler
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyStateBinding = (EmptyStateBinding) bindings[4];
        // Links the nested binding to this parent; its rebinding is driven from executeBindings
        // below.
        setContainedBinding(this.emptyStateBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.previewTagBinding = (PreviewTagBinding) bindings[5];
        setContainedBinding(this.previewTagBinding);
        this.progressBar = (ZProgressBar) bindings[6];
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already covers every update this class
            // performs, so earlier partial bits need not survive.
            dirtyFlags = 0x4L;
        }
        // The nested bindings keep their own flags, so they must be invalidated separately for the
        // whole screen to redraw.
        emptyStateBinding.invalidateAll();
        previewTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is non-zero or if either nested binding still has
        // work. The mask is read under the same lock its writers use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        previewTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot 0 to the preview-tag handler and from slot 1 to the
        // empty-state handler. Any other slot returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0:
                return onPreviewTagChanged((PreviewTagBinding) object, fieldId);
            case 1:
                return onEmptyStateChanged((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPreviewTagChanged(PreviewTagBinding BindingPreviewTag, int fieldId) {
        // Only field id 0 marks bit 0x1; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyStateChanged(EmptyStateBinding BindingEmptyState, int fieldId) {
        // Same rule as the preview-tag handler, setting bit 0x2 for field id 0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so changes arriving during the bind set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Theming runs only on a full rebind. With just 0x1 or 0x2 set, as after a nested field
        // change, this block is skipped and only the nested bindings below execute.
        if ((dirtyFlags & 0x4L) != 0) {

            RecyclerViewTheming.applyColorByName(this.recyclerView, "primaryColor");
            ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
            ThemeColorHelper.setBackgroundToPrimary(this.toolbar, getRoot().getContext());
        }
        // Both nested bindings execute on every pass, whatever bits were set.
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(previewTagBinding);
    }

    public static ActivityAnnouncementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnnouncementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and wraps the root.
        return bind(inflater.inflate(R.layout.activity_announcement, null, false), bindingComponent);
    }

    public static ActivityAnnouncementBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view from another layout, or
        // one with no tag, throws instead of being cast wrongly.
        if (!"layout/activity_announcement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnnouncementBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
