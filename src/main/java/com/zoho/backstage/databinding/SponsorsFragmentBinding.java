/*
 * Binds the sponsors screen layout: a coordinator root holding a themed app bar and a recycler
 * view, plus three included sub-layouts (page app bar, empty state, preview tag) whose bindings it
 * owns. Invalidation, pending-bindings checks, rebind passes and the lifecycle owner are all
 * forwarded to those children, so they refresh together with this parent. Its own work in
 * executeBindings is a theme pass that colours the app bar and the recycler view by the name
 * "primaryColor". That pass runs only when invalidateAll has set the 0x10 bit. A Section can be
 * stored and read back but takes no part in binding.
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
import com.zoho.eventz.proto.community.SectionProto;

public class SponsorsFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 1 (the app bar) hosts page_app_bar in slot 4, and index 2 (the frame) hosts
        // empty_state_new and preview_tag in slots 5 and 6; with the root at 0 and the recycler
        // view at 3 this gives the seven slots passed to mapBindings.
        sIncludes.setIncludes(1, new String[]{"page_app_bar"}, new int[]{4}, new int[]{R.layout.page_app_bar});
        sIncludes.setIncludes(2, new String[]{"empty_state_new", "preview_tag"}, new int[]{5, 6}, new int[]{R.layout.empty_state_new, R.layout.preview_tag});
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 record changes from the preview tag, page app bar and empty state
     * children; 0x10 requests the theme pass.
     */
    private long mDirtyFlags = -1L;
    public final AppBarLayout appBarLayout;
    public final PageAppBarBinding pageAppBar;
    public final CoordinatorLayout coordinatorLayout;
    public final EmptyStateBinding emptyStateNew;
    public final PreviewTagBinding previewTag;
    public final RecyclerView recyclerView;
    private final FrameLayout frameLayout;
    private SectionProto.Section mSection;

    public SponsorsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the count of observed slots, matching the three child bindings that onFieldChange
        // handles.
        super(bindingComponent, root, 3);
        Object[] os = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) os[1];
        this.appBarLayout.setTag(null);
        this.pageAppBar = (PageAppBarBinding) os[4];
        // Registering each included binding as contained ties it to this parent for rebind
        // scheduling.
        setContainedBinding(this.pageAppBar);
        this.coordinatorLayout = (CoordinatorLayout) os[0];
        this.coordinatorLayout.setTag(null);
        this.emptyStateNew = (EmptyStateBinding) os[5];
        setContainedBinding(this.emptyStateNew);
        this.frameLayout = (FrameLayout) os[2];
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
            // 0x10 marks the one-time theme colour pass
            this.mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so one call refreshes the whole tree.
        this.pageAppBar.invalidateAll();
        this.emptyStateNew.invalidateAll();
        this.previewTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too, because this parent runs the
        // child passes from its own executeBindings.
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
        // Only id 7 maps to the section; any other id returns false.
        if (7 == variableId) {
            setSection((SectionProto.Section) variable);
        } else {
            variableSet = false;
        }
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

    public SectionProto.Section getSection() {
        return mSection;
    }

    public void setSection(SectionProto.Section section) {
    	// Only stores the value; it marks no dirty bit and requests no rebind, and executeBindings
    	// does not read it, so it is reachable only through getSection.
    	this.mSection = section;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Child change bits 0x1 to 0x4 are cleared with the snapshot but trigger no work here;
        // only 0x10 applies the theme colours, and the children below rebind on every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            ThemeColorHelper.setBackgroundColorByName(this.appBarLayout, "primaryColor");
            com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.recyclerView, "primaryColor");
        }
        // Children run after the parent's own updates, in the order they were mapped.
        executeBindingsOn(this.pageAppBar);
        executeBindingsOn(this.emptyStateNew);
        executeBindingsOn(this.previewTag);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as the parent.
        this.pageAppBar.setLifecycleOwner(lifecycleOwner);
        this.emptyStateNew.setLifecycleOwner(lifecycleOwner);
        this.previewTag.setLifecycleOwner(lifecycleOwner);
    }

    public static SponsorsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SponsorsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates fragment_sponsors and casts the binding that DataBindingUtil returns for it.
        return (SponsorsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sponsors, root, attachToRoot, bindingComponent);
    }
}
