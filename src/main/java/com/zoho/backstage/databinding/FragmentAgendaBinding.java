/*
 * Binds the agenda screen and drives its two included bindings, the page app bar and the empty
 * state. The constructor links both includes as contained bindings. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to both includes, so one
 * parent pass also runs theirs. This layout's own work is a single step: on a full rebind (bit
 * 0x4) the app bar gets the theme colour named primaryColor.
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

/**
 * Binds fragment_agenda: slots 0 coordinator, 1 app bar, 2 frame, 3 recycler view, 4 the
 * page_app_bar include (in the app bar) and 5 the empty_state_new include (in the frame).
 */
public class FragmentAgendaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // setIncludes takes the parent view index, the include tags, their target binding slots
        // and their layout ids. The three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, new String[]{"page_app_bar"}, new int[]{4}, new int[]{R.layout.page_app_bar});
        sIncludes.setIncludes(2, new String[]{"empty_state_new"}, new int[]{5}, new int[]{R.layout.empty_state_new});
    }

    private long mDirtyFlags = -1L;
    public final AppBarLayout appBar;
    public final PageAppBarBinding collapseToolbarLayout;
    public final CoordinatorLayout coordinator;
    public final EmptyStateBinding emptyState;
    public final RecyclerView recyclerView;
    private final FrameLayout frameLayout;
    private SectionProto.Section mSection;

    public FragmentAgendaBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, which onFieldChange maps to bits 0x1 and 0x2.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.collapseToolbarLayout = (PageAppBarBinding) bindings[4];
        // Links the include as contained in this binding, so executeBindingsOn below runs its
        // pending work.
        setContainedBinding(this.collapseToolbarLayout);
        this.emptyState = (EmptyStateBinding) bindings[5];
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so the next pass refreshes all three
        // bindings.
        this.collapseToolbarLayout.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since this binding runs their passes.
        return this.collapseToolbarLayout.hasPendingBindings() || this.emptyState.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 is cast to SectionProto.Section; any other id returns false.
        if (7 == variableId) {
            setSection((SectionProto.Section) variable);
            return true;
        }
        return false;
    }

    public void setSection(SectionProto.Section section) {
        this.mSection = section;
    }

    public SectionProto.Section getSection() {
        return mSection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts: slot 0 marks 0x1 and slot 1 marks 0x2. executeBindings tests only
        // 0x4, so these bits alone change no view of this layout.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 0x4, so the first pass colours the app
        // bar. Later passes started only by 0x1 or 0x2 skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            ThemeColorHelper.setBackgroundColorByName(this.appBar, "primaryColor");
        }
        // executeBindingsOn runs each include's pending bindings on every pass, whatever this
        // binding's flags hold.
        executeBindingsOn(this.collapseToolbarLayout);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to both includes as well, so all three bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.collapseToolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    public static FragmentAgendaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAgendaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAgendaBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_agenda, root, attachToRoot, bindingComponent);
    }
}
