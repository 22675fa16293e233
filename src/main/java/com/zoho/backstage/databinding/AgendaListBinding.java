/*
 * Binds a SponsorsSection to a layout made of a RelativeLayout root holding a RecyclerView.
 * setViewModel stores the section, observes it in slot 0 and sets dirty bit 0x1, while the
 * constructor's invalidateAll sets bit 0x2. executeBindings takes and clears the flags. When
 * either bit is set, it shows or hides the root and swaps the list's adapter. Only under bit 0x2
 * does it run the RecyclerView setup.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zoho.backstage.home.SponsorAdapter;
import com.zoho.backstage.home.SponsorsSection;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class AgendaListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2. Bit 0x1 marks
     * a changed view model and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;
    public final RecyclerView list;
    private SponsorsSection viewModel;
    private final RelativeLayout root;


    public AgendaListBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed field
        super(bindingComponent, root, 1);
        // mapBindings collects the two tagged views, with index 0 the root layout and index 1 the
        // list. Their binding tags are cleared once the views are found.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings also runs the one-time
        // RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is absorbed. That is harmless
                // because mask 0x3 in executeBindings rebinds the view model under either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 11 is accepted. Any other id returns false, telling the caller that
        // this layout has no such variable.
        if (11 == variableId) {
            setViewModel((SponsorsSection) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(SponsorsSection viewModel) {
        // Registers the new section in observed slot 0, which moves the listener off the previous
        // section, so later property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((SponsorsSection) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the view model dirty. Returning true makes ViewDataBinding schedule a
     * rebind, and any other property id is ignored.
     */
    private boolean onViewModelChanged(SponsorsSection ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAgendaListVisible = false;
        SponsorAdapter viewModelAdapter = null;
        SponsorsSection viewModel = this.viewModel;
        // This is non-zero when the section changed (0x1) or everything was invalidated (0x2).
        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so visibility and
        // adapter are bound on the first pass too.
        long viewModelDirty = dirtyFlags & 0x3L;

        // With a null section the defaults stay: visibility is derived from false and the adapter
        // is set to null.
        if (viewModelDirty != 0 && viewModel != null) {
            // read ViewModel.agendaListVisible
            viewModelAgendaListVisible = viewModel.getFeaturedSponsors();
            // read ViewModel.adapter
            viewModelAdapter = viewModel.getSponsorsAdapter();
        }
        if (viewModelDirty != 0) {
            this.root.setVisibility(ViewUtilsKt.toVisibility(viewModelAgendaListVisible));
            this.list.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtilsKt.setupRecyclerView(this.list, 4);
        }
    }
}
