/*
 * Binds a FeaturedSpeakerSection to a RecyclerView that is the root view. Setting the section, or
 * a fieldId 0 change reported by it, sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears both bits under the lock and, on either bit, reads the section's adapter and column
 * count, sets the adapter and passes the count to scrollGridToPosition. The background colours are
 * set only on 0x2.
 */
package com.zoho.backstage.databinding;

import android.view.View;

public class SectionFeaturedSpeakersBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.zoho.backstage.speaker.FeaturedSpeakerSection mSpeakerViewModel;


    public SectionFeaturedSpeakersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // One slot: index 0 is the recycler view root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor's call leaves 0x2 alone, which still satisfies the 0x3 masks, so the
            // first pass sets the adapter and the colours.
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
            setSpeakerViewModel((com.zoho.backstage.speaker.FeaturedSpeakerSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSpeakerViewModel(com.zoho.backstage.speaker.FeaturedSpeakerSection SpeakerViewModel) {
        // Watches the section as field 0, so its fieldId 0 changes set 0x1 through
        // onChangeSpeakerViewModel.
        updateRegistration(0, SpeakerViewModel);
        this.mSpeakerViewModel = SpeakerViewModel;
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
                return onChangeSpeakerViewModel((com.zoho.backstage.speaker.FeaturedSpeakerSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeakerViewModel(com.zoho.backstage.speaker.FeaturedSpeakerSection SpeakerViewModel, int fieldId) {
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
            // Snapshot and clear under the lock, so changes during the pass trigger a new one.
            mDirtyFlags = 0;
        }
        com.zoho.backstage.speaker.SpeakerListAdapter speakerViewModelAdapter4 = null;
        int speakerViewModelColumnCountGetContextGetRoot = 0;
        com.zoho.backstage.speaker.FeaturedSpeakerSection speakerViewModel = mSpeakerViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no section the adapter stays null and the column count 0, and both are
                // still applied below.
                if (speakerViewModel != null) {
                    // read speakerViewModel::getAdapter4
                    speakerViewModelAdapter4 = speakerViewModel.getAdapter();
                    // read speakerViewModel::getColumnCount
                    speakerViewModelColumnCountGetContextGetRoot = speakerViewModel.getColumnCount(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // setting adapter views
                recyclerView.setAdapter(speakerViewModelAdapter4);
                // Runs after the adapter is set, with the column count read above.
                com.zoho.backstage.util.binding.ViewUtilsKt.scrollGridToPosition(this.recyclerView, speakerViewModelColumnCountGetContextGetRoot);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Passes the fixed value 4, then the themed colour by name. Both run only on a
                // full invalidate, never on a section change.
                com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor(this.recyclerView, 4);
                // theme colors
                com.zoho.backstage.util.ThemeColorHelper.setBackgroundColorByName(recyclerView, "primaryColor");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speakerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
