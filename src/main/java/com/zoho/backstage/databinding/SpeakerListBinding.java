/*
 * Binds a SpeakersSection to a RelativeLayout root holding a RecyclerView. setViewModel stores the
 * section, observes it in slot 0 and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags. When either bit is set, it sets the list's
 * visibility from isFeatured and its adapter from getSpeakerAdapter. Only under 0x2 does it run
 * the RecyclerView setup and primary-color theming.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zoho.backstage.home.SpeakersSection;
import com.zoho.backstage.speaker.SpeakerListAdapter;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class SpeakerListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2. Bit 0x1 marks
     * a changed view model and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;
    public final RecyclerView list;
    private SpeakersSection viewModel;
    private final RelativeLayout root;


    public SpeakerListBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed field
        super(bindingComponent, root, 1);
        // Two tagged views: index 0 is the root layout and index 1 the list. Both tags are cleared
        // after lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass also set up and theme the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is harmless, because mask 0x3 rebinds the view model
                // under either bit.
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
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setViewModel((SpeakersSection) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(SpeakersSection viewModel) {
        // Slot 0 now watches the new section and no longer the old one, so its notifications reach
        // onFieldChange.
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
                return onViewModelChanged((SpeakersSection) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which makes ViewDataBinding schedule a rebind;
     * any other property id is ignored.
     */
    private boolean onViewModelChanged(SpeakersSection ViewModel, int fieldId) {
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
        // Reading and clearing under the lock keeps bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGridVisible = false;
        SpeakerListAdapter viewModelAdapter = null;
        SpeakersSection viewModel = this.viewModel;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so visibility and adapter are
        // bound on the first pass as well as after each setViewModel.
        long viewModelDirty = dirtyFlags & 0x3L;

        // With a null section, visibility is derived from false and the adapter is set to null.
        // Here it is the list, not the root, whose visibility changes.
        if (viewModelDirty != 0 && viewModel != null) {
            // read ViewModel.gridVisible
            viewModelGridVisible = viewModel.isFeatured();
            // read ViewModel.adapter
            viewModelAdapter = viewModel.getSpeakerAdapter();
        }
        if (viewModelDirty != 0) {
            this.list.setVisibility(ViewUtilsKt.toVisibility(viewModelGridVisible));
            this.list.setAdapter(viewModelAdapter);
        }
        // Setup and theming run only on a full rebind, so replacing the section keeps the list's
        // existing configuration.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtilsKt.setupRecyclerView(this.list, 4);
            com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.list, "primaryColor");
        }
    }
}
