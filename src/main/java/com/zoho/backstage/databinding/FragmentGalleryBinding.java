/*
 * Binds the gallery fragment layout. The constructor maps the inflated view tree into typed fields
 * and links three included layouts (app bar, empty state, preview tag) as child bindings. Shared
 * state is mDirtyFlags, guarded by the binding's own monitor. invalidateAll and the child-change
 * callbacks set bits in it, and executeBindings takes and clears them in one locked step before
 * touching any view. Theme colors are applied only when the invalidateAll bit 0x10 is present, and
 * every pass then forwards to the child bindings.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.NestedRecyclerView;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.eventz.proto.community.SectionProto;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.theme.RecyclerViewTheming;

public class FragmentGalleryBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for eight bound entries. Index 1 (the app bar layout) hosts the page_app_bar
        // include at index 4, and index 0 (the root) hosts the empty-state and preview-tag
        // includes at indexes 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[]{"page_app_bar"},
            new int[]{4},
            new int[]{R.layout.page_app_bar});
        sIncludes.setIncludes(0, 
            new String[]{"empty_state_new", "preview_tag"},
            new int[]{5, 6},
            new int[]{R.layout.empty_state_new, R.layout.preview_tag});
        // The progress bar is located by its id rather than by a binding tag and is placed at
        // index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    // views
    public final AppBarLayout appBarLayout;
    /**
     * Registered through setContainedBinding, so a change in this child reaches onFieldChange with
     * local field 1.
     */
    public final PageAppBarBinding pageAppBarBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final EmptyStateBinding emptyStateBinding;
    public final PreviewTagBinding previewTagBinding;
    public final ZProgressBar progressBar;
    public final NestedRecyclerView recyclerView;
    public final FloatingActionButton floatingActionButton;
    // variables
    private SectionProto.Section mSection;

    public FragmentGalleryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, one per included child, matching the three
        // cases of onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks root and fills an array indexed as declared in sIncludes and
        // sViewsWithIds; every cast below depends on those indexes lining up.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        // Clears the binding tag that mapBindings used to find this view.
        this.appBarLayout.setTag(null);
        this.pageAppBarBinding = (PageAppBarBinding) bindings[4];
        // Links the child so its change notices mark this binding dirty and its pending work runs
        // from our executeBindings.
        setContainedBinding(this.pageAppBarBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyStateBinding = (EmptyStateBinding) bindings[5];
        setContainedBinding(this.emptyStateBinding);
        this.previewTagBinding = (PreviewTagBinding) bindings[6];
        setContainedBinding(this.previewTagBinding);
        // No tag clearing here: the progress bar was found by id, not by tag.
        this.progressBar = (ZProgressBar) bindings[7];
        this.recyclerView = (NestedRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.floatingActionButton = (FloatingActionButton) bindings[3];
        this.floatingActionButton.setTag(null);
        // Stores this binding on root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the theme bit and requests the first pass.
        invalidateAll();
    }

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Pending child bits 0x1 to 0x4 are dropped because
                // each child is fully invalidated just below.
                mDirtyFlags = 0x10L;
        }
        pageAppBarBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        previewTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the children are then asked outside it, and the
            // first pending one answers true.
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
        // 7 is the id of the section variable; any other id returns false so the caller knows it
        // was not handled here.
        if (7 == variableId) {
            setSection((SectionProto.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(SectionProto.Section Section) {
        this.mSection = Section;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so whatever they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pageAppBarBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        previewTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a child was registered with: 0 preview tag, 1 app bar, 2 empty
        // state, mapped to bits 0x1, 0x2 and 0x4.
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
        // Only field id 0, a change of the whole child, marks this binding dirty; other ids return
        // false.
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
            // Reading and zeroing in one locked step means a change arriving mid-pass sets a fresh
            // bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x10 is set by invalidateAll: apply the theme colors
        if ((dirtyFlags & 0x10L) != 0) {

                // Example: the constructor's pass sees 0x10, so 0x10 & 0x10 is non-zero and all
                // four theme calls run; a later pass caused only by the empty-state child (0x4)
                // skips them.
                ThemeColorHelper.setBackgroundColorByName(appBarLayout, "primaryColor");
                RecyclerViewTheming.applyColorByName(recyclerView, "primaryColor");
                ThemeColorHelper.setImageTintByName(floatingActionButton, "primaryTextColor");
                ThemeColorHelper.setProgressAndBackgroundTint(floatingActionButton, "primaryColor", 0.0F);
        }
        // Children run their pending bindings in this same pass, after the parent's own work.
        executeBindingsOn(pageAppBarBinding);
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(previewTagBinding);
    }
    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_gallery and returns its binding, attached to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentGalleryBinding>inflate(inflater, R.layout.fragment_gallery, root, attachToRoot, bindingComponent);
    }

}
