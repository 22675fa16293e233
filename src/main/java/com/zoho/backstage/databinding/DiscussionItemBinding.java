/*
 * Binds a ChannelItem into a discussion card: the channel's name, created-by text, description,
 * join label, colors and join state fill the views inherited from DiscussionBaseBinding. The item
 * itself and three of its observables are registered in slots 0–3, with each change setting bit 1
 * << slot in mDirtyFlags and 0x10 reserved for a full rebind. executeBindings takes and clears the
 * flags under the lock, reads only the values whose masks match, then updates the matching views.
 * A reusable DiscussionClickListener sends taps on the action view to the channel item's
 * joinChannel.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZTextView;

public class DiscussionItemBinding extends DiscussionBaseBinding {

    /*
     * view ids
     */
    private static final int VIEW_ID_join_barrier = R.id.join_barrier;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The join barrier is the only view located by id and goes to index 6 of the binding array;
     * the other views are located through the tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private DiscussionClickListener clickListener;
    // runtime
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(VIEW_ID_join_barrier, 6);
    }
    public DiscussionItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Maps seven views, at indices 0–6, before delegating, so the private constructor can
        // unpack the array into the base constructor's arguments.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }
    private DiscussionItemBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // 4 is the number of observable slots, 0–3, used with updateRegistration. The barrier,
        // which is located by id, is not among the views whose tags are cleared.
        super(component, view, 4
            , (ZTextView) bindings[1]
            , (ZTextView) bindings[2]
            , (ZTextView) bindings[3]
            , (ZTextView) bindings[4]
            , (Barrier) bindings[6]
            , (ZProgressBar) bindings[5]
        );
        this.name.setTag(null);
        this.body.setTag(null);
        this.title.setTag(null);
        this.action.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets only the full-rebind bit 0x10, so the first bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x10, e.g. 0x1a = 0x10 | 0x8 | 0x2.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the discussion; any other id returns false.
        if (11 == variableId) {
            setDiscussion((com.zoho.backstage.discussions.availablechannels.ChannelItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiscussion(@Nullable com.zoho.backstage.discussions.availablechannels.ChannelItem Discussion) {
        // Slot 3 is the channel item itself, so its own notifications arrive in onBodyChanged.
        updateRegistration(3, Discussion);
        this.discussion = Discussion;
        synchronized (this) {
            // Bit 0x8 is part of every read mask, so a new item rereads all of its values and
            // rebinds the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as follows: created-by text 0x1, name 0x2, join availability 0x4 and
        // the item itself 0x8. Each handler returns true only for fieldId 0, which signals a
        // change of the whole value.
        switch (localFieldId) {
            case 0 :
                return onBodyTextChanged((ObservableValue<SpannedString>) object, fieldId);
            case 1 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onExpandedChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onBodyChanged((com.zoho.backstage.discussions.availablechannels.ChannelItem) object, fieldId);
        }
        return false;
    }

    private boolean onBodyTextChanged(@Nullable ObservableValue<SpannedString> BodyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(@Nullable ObservableField<String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpandedChanged(@Nullable ObservableBoolean Expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBodyChanged(@Nullable com.zoho.backstage.discussions.availablechannels.ChannelItem Body, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        SpannedString discussionBodyText = null;
        String discussionName = null;
        String discussionDescription = null;
        com.zoho.backstage.discussions.availablechannels.ChannelItem discussion = this.discussion;
        String discussionJoinLabel = null;
        DiscussionClickListener discussionClickListener = null;
        boolean discussionJoinAvailable = false;
        boolean discussionIsNotJoinAvailable = false;
        LayerDrawable discussionBackgroundDrawable = null;
        int discussionAccentColor = 0;
        boolean discussionDescriptionDrawable = false;
        synchronized (this) {
            // Swapping out the flags under the lock means a change during the bind sets new bits
            // for a later pass instead of being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // dirty flag
        if((dirtyFlags & 0x1fL) != 0) {

            // read discussion.CreatedByText
            if((dirtyFlags & 0x19L) != 0) {
                // The created-by text goes into the body view; mask 0x19 is a full rebind, a new
                // item or slot 0.
                ObservableValue<SpannedString> discussionCreatedByText = ((discussion) != (null))?discussion.getCreatedByText():null;
                updateRegistration(0, discussionCreatedByText);
                if (discussionCreatedByText != null) {
                    discussionBodyText = discussionCreatedByText.get();
                }
            }
            // read discussion.getAccentColor(), discussionClickListener.setDiscussion(discussion), discussion.JoinLabel, discussion.Description, discussion.BackgroundDrawable
            if((dirtyFlags & 0x18L) != 0) {
                // These are plain getters with no registration, so they refresh only when the item
                // is replaced or on a full rebind; with a null item they stay null or 0.
                if(discussion != null) {
                    discussionAccentColor = discussion.getAccentColor();
                    // The listener holder is created once and reused, and pointed at the current
                    // item each time.
                    discussionClickListener = ((clickListener) == (null)? (clickListener = new DiscussionClickListener()) : clickListener).setDiscussion(discussion);
                    discussionJoinLabel = discussion.getJoinLabel();
                    discussionDescription = discussion.getDescription();
                    discussionBackgroundDrawable = discussion.getBackgroundDrawable();
                }
                // read discussion.Description != null
                discussionDescriptionDrawable = (discussionDescription) != (null);
            }
            // read discussion.Name
            if((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> discussionNameField = ((discussion) != (null))?discussion.getName():null;
                updateRegistration(1, discussionNameField);
                if (discussionNameField != null) {
                    discussionName = discussionNameField.get();
                }
            }
            // read discussion.JoinAvailable
            if((dirtyFlags & 0x1cL) != 0) {
                // With a null item or a null field, discussionJoinAvailable stays false and its
                // negation is true.
                ObservableBoolean discussionJoinAvailableField = ((discussion) != (null))?discussion.getJoinAvailable():null;
                updateRegistration(2, discussionJoinAvailableField);
                if (discussionJoinAvailableField != null) {
                    discussionJoinAvailable = discussionJoinAvailableField.get();
                }
                // read !discussion.JoinAvailable
                discussionIsNotJoinAvailable = !discussionJoinAvailable;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.name, (CharSequence) discussionName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.body, discussionBodyText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.title, (CharSequence) discussionDescription);
            // The title's visibility follows whether the description is non-null, so a null item
            // or a missing description gives a false flag.
            this.title.setVisibility(ViewUtilsKt.visibleOrGone(discussionDescriptionDrawable));
            // The action's background, click listener, label and text color all come from the
            // item, so they change together only when the item changes.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.action, discussionBackgroundDrawable);
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.action, discussionClickListener);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.action, (CharSequence) discussionJoinLabel);
            this.action.setTextColor(discussionAccentColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The action and the progress bar get opposite flags: when joining is available the
            // action gets true and the progress bar false, and otherwise the reverse.
            this.action.setVisibility(ViewUtilsKt.visibleOrGone(discussionJoinAvailable));
            this.progressBar.setVisibility(ViewUtilsKt.visibleOrGone(discussionIsNotJoinAvailable));
        }
    }
    // listener class
    public static class DiscussionClickListener implements android.view.View.OnClickListener{
        private com.zoho.backstage.discussions.availablechannels.ChannelItem discussion;

        public DiscussionClickListener setDiscussion(com.zoho.backstage.discussions.availablechannels.ChannelItem discussion) {
            this.discussion = discussion;
            // Returning null for a null item lets a caller clear the action's listener in the same
            // expression.
            return (discussion == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped action view to joinChannel of the most recently set item.
            discussion.joinChannel(arg0);
        }
    }
}
