/*
 * Binds an ImageWithTextSection to a single RecyclerView that is also the root view.
 * setSectionViewModel, or a change reported by the section, sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings clears the bits under the lock, then reads the section's adapter and
 * installs it when either bit is set. The background colour is applied only on a full invalidate.
 */
package com.zoho.backstage.databinding;

import android.view.View;

public class CustomSectionListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.zoho.backstage.customSection.imageWithText.ImageWithTextSection mSectionViewModel;


    public CustomSectionListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, field 0, used for the section.
        super(bindingComponent, root, 1);
        // One binding slot: index 0 is the RecyclerView root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor's call leaves exactly 0x2, so the first pass sets both the adapter
            // and the background.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setSectionViewModel((com.zoho.backstage.customSection.imageWithText.ImageWithTextSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSectionViewModel(com.zoho.backstage.customSection.imageWithText.ImageWithTextSection SectionViewModel) {
        // Observes the section as field 0, so a fieldId 0 change from it sets 0x1 through
        // onChangeSectionViewModel.
        updateRegistration(0, SectionViewModel);
        this.mSectionViewModel = SectionViewModel;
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
                return onChangeSectionViewModel((com.zoho.backstage.customSection.imageWithText.ImageWithTextSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionViewModel(com.zoho.backstage.customSection.imageWithText.ImageWithTextSection SectionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so bits set during the pass start a new one.
            mDirtyFlags = 0;
        }
        com.zoho.backstage.customSection.imageWithText.ImageWithTextAdapter sectionViewModelAdapter = null;
        com.zoho.backstage.customSection.imageWithText.ImageWithTextSection sectionViewModel = mSectionViewModel;

        // Either bit re-reads the adapter. With no section the adapter stays null, and null is
        // what gets set on the RecyclerView.
        if ((dirtyFlags & 0x3L) != 0) {

                if (sectionViewModel != null) {
                    // read sectionViewModel::getAdapter
                    sectionViewModelAdapter = sectionViewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // setting adapter views
                recyclerView.setAdapter(sectionViewModelAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Passes the fixed value 4. It runs only on bit 0x2, so it is not repeated when
                // the section changes.
                com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor(this.recyclerView, 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
