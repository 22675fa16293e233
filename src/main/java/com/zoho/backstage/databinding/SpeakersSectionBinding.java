/*
 * Binds a SpeakersSection to a ZRecyclerView. The section's adapter is installed, and the column
 * count it computes from the root view's context is passed to scrollGridToPosition. Bit 0x1
 * (setSpeaker or a field-id-0 notification) and bit 0x2 (invalidateAll) both refresh the adapter
 * and column count. Only 0x2 also runs scrollLinearToPosition with 4 and applies the
 * "primaryColor" theming.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zoho.backstage.speaker.SpeakerListAdapter;
import com.zoho.backstage.speaker.SpeakersSection;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZRecyclerView;

public class SpeakersSectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    public final ZRecyclerView speakerList;

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll, so the first pass includes the
     * one-time block.
     */
    private long dirtyFlags = -1;

    public SpeakersSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.speakerList = (ZRecyclerView) bindings[0];
        this.speakerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setSpeaker((SpeakersSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpeaker(SpeakersSection speaker) {
        // Slot 0 registration delivers the section's notifications to onFieldChange as
        // localFieldId 0.
        updateRegistration(0, speaker);
        this.mSpeaker = speaker;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpeakerChanged((SpeakersSection) object, fieldId);
        }
        return false;
    }
    private boolean onSpeakerChanged(SpeakersSection speaker, int fieldId) {
        // Only field id 0 sets 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpeakerListAdapter speakerListAdapter = null;
        SpeakersSection speaker = mSpeaker;
        // With a null speaker this stays 0, and 0 is what scrollGridToPosition receives.
        int speakerSpanCount = 0;
        if ((dirtyFlags & 0x3L) != 0) {



                if (speaker != null) {
                    speakerListAdapter = speaker.getAdapter();
                    // The column count depends on the context, so it is recomputed on every pass
                    // that has bit 0x1 or 0x2.
                    speakerSpanCount = speaker.getColumnCount(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.speakerList.setAdapter(speakerListAdapter);
            ViewUtilsKt.scrollGridToPosition(this.speakerList, speakerSpanCount);
        }
        // Example: flags 0x1 skip this block (0x1 & 0x2 is 0). In a full pass with 0x2, the list
        // gets scrollGridToPosition first and then scrollLinearToPosition with 4.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtilsKt.scrollLinearToPosition(this.speakerList, 4);
            com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.speakerList, "primaryColor");
        }
    }
    private SpeakersSection mSpeaker;
}
