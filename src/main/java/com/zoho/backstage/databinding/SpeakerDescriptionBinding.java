/*
 * Shows the description of a SpeakerDescription in a ZTextView. The text is refreshed both when a
 * new value is set and when the current value reports a change. setSpeaker registers the value as
 * observable local field 0, so later notifications arrive through onFieldChange and
 * onSpeakerChange. Those set the same dirty bit 0x1 that setSpeaker sets, while invalidateAll sets
 * 0x2. executeBindings writes the text when either bit is set and applies the "secondaryTextColor"
 * theme only on 0x2. The description layout and info icon are exposed but not bound.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class SpeakerDescriptionBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3, the description layout and the info icon, are found by id. Slots 0 and 1,
        // the root and the text, are found by their tags.
        sViewsWithIds.put(R.id.descriptionLinearLayout, 2);
        sViewsWithIds.put(R.id.infoIcon, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout descriptionLayout;
    @NonNull
    public final android.widget.ImageView infoIcon;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.zoho.backstage.view.ZTextView descriptionText;
    // variables
    @Nullable
    private com.zoho.backstage.speaker.SpeakerDescription mSpeaker;

    /**
     * All bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;

    public SpeakerDescriptionBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable local fields. It must cover the index 0 that setSpeaker
        // passes to updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.descriptionLayout = (android.widget.LinearLayout) bindings[2];
        this.infoIcon = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (com.zoho.backstage.view.ZTextView) bindings[1];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setSpeaker((com.zoho.backstage.speaker.SpeakerDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpeaker(@Nullable com.zoho.backstage.speaker.SpeakerDescription Speaker) {
        // Registration happens before the field is replaced, so the observer moves from the old
        // value to the new one. Passing null simply leaves nothing registered.
        updateRegistration(0, Speaker);
        this.mSpeaker = Speaker;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that property 11 changed, then schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other index returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onSpeakerChange((com.zoho.backstage.speaker.SpeakerDescription) object, fieldId);
        }
        return false;
    }
    private boolean onSpeakerChange(com.zoho.backstage.speaker.SpeakerDescription Speaker, int fieldId) {
        // Only field id 0 marks the binding dirty. A notification for any other field id returns
        // false, so no rebind is requested for it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                // Returning true lets the base class schedule executeBindings for the bit just
                // set.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared, so a change arriving during this pass re-dirties the
        // binding for a later pass.
        com.zoho.backstage.speaker.SpeakerDescription speaker = mSpeaker;
        java.lang.CharSequence speakerDescription = null;

        // Example: the speaker reports field 0, so onSpeakerChange sets 0x1. Here 0x1&0x3 re-reads
        // the text, while 0x1&0x2 is 0, so the colour is not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null speaker leaves the description null, and that null is passed on to the
                // text view.
                if (speaker != null) {
                    // read speaker.description
                    speakerDescription = speaker.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.descriptionText, speakerDescription);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ThemeColorHelper.setTextOrTitleColor((View) this.descriptionText, "secondaryTextColor", 0.87f);
        }
    }

    @NonNull
    public static SpeakerDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpeakerDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SpeakerDescriptionBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.speaker_description, root, attachToRoot, bindingComponent);
    }
}
