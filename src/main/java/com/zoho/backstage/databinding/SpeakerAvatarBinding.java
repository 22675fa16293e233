/*
 * Shows a speaker's avatar and first name from a MemberNameParts value. setSpeaker, or setVariable
 * with id 9, stores the value, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit
 * 0x2. When either bit is set, executeBindings pushes the member into the AvatarView and the first
 * name into the name text. It applies the "secondaryTextColor" theme only when bit 0x2 is set. The
 * speaker is not registered as an observable, so changes inside a value already set appear only
 * after setSpeaker or invalidateAll runs again.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class SpeakerAvatarBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.zoho.backstage.view.ImageView.AvatarView avatar;
    @NonNull
    public final com.zoho.backstage.view.ZTextView nameText;
    // variables
    @Nullable
    private com.zoho.backstage.sectionui.MemberNameParts mSpeaker;

    /**
     * All bits set at first, so both the speaker block and the theme block would pass until
     * invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1;

    public SpeakerAvatarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatar = (com.zoho.backstage.view.ImageView.AvatarView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept for speaker changes, which lets
                // executeBindings tell them apart.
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
        // Only id 9 belongs to this binding. Any other id returns false so the caller knows the
        // variable was not taken.
        if (9 == variableId) {
            setSpeaker((com.zoho.backstage.sectionui.MemberNameParts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public com.zoho.backstage.sectionui.MemberNameParts getSpeaker() {
        return mSpeaker;
    }

    public void setSpeaker(@Nullable com.zoho.backstage.sectionui.MemberNameParts Speaker) {
        // The value is stored before the dirty bit is set, so the rebind scheduled below always
        // reads the new speaker.
        this.mSpeaker = Speaker;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property 9, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared. A setSpeaker that lands after this read sets 0x1 again
        // and gets its own pass.
        com.zoho.backstage.sectionui.MemberNameParts speaker = mSpeaker;
        java.lang.String speakerFirstName = null;
        com.zoho.backstage.model.eventDetails.EventMember speakerMember = null;

        // Example: after construction plus setSpeaker the flags are 0x2|0x1 = 0x3. 0x3&0x3 updates
        // the avatar and name, and 0x3&0x2 applies the colour. A later setSpeaker alone leaves
        // 0x1, which passes this test but skips the colour block.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null speaker leaves both locals null, so the avatar receives a null member and
                // the name text receives null.
                if (speaker != null) {
                    // read speaker.firstName
                    speakerFirstName = speaker.getFirstName();
                    // read speaker.member
                    speakerMember = speaker.getMember();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setMember(speakerMember);
            ViewUtilsKt.setTextIfChanged((TextView) this.nameText, (CharSequence) speakerFirstName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The theme colour does not depend on the speaker, so it runs only on a full
            // invalidation.
            ThemeColorHelper.setTextOrTitleColor((View) this.nameText, "secondaryTextColor", 0f);
        }
    }

    @NonNull
    public static SpeakerAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpeakerAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SpeakerAvatarBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.speaker_avatar, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
