/*
 * Binds a discussion channel row to a ChannelItem, showing its name, creator text and description,
 * plus a join action whose visibility is the opposite of a progress bar's. The views come from
 * DiscussionBaseBinding, and this class fills them in. setDiscussion and the observable callbacks
 * only set bits in dirtyFlags under the lock; executeBindings takes and clears those bits and
 * updates only the affected views. The item and three of its observables hold registration slots
 * 0–3, each setting bit 1<<slot, and 0x10 marks a full refresh.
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
import com.zoho.backstage.discussions.availablechannels.ChannelItem;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class DiscussionItemLdrtlBinding extends DiscussionBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // join_barrier has an id but no binding expression, so it is located by id into slot 6
        // rather than by tag.
        sViewsWithIds.put(R.id.join_barrier, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // reused click listener for the join action
    private DiscussionItemLdrtlBinding.ReplyClickListener replyListener;
    // pending dirty flags
    private long dirtyFlags = -1L;

    public DiscussionItemLdrtlBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven binding slots, 0–6, are mapped before the base constructor runs, so the mapped
        // views can be handed to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiscussionItemLdrtlBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 reserves observable slots 0–3, used by setDiscussion and executeBindings.
        super(bindingComponent, root, 4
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh is bit 0x10, which every mask in executeBindings contains, so all
            // view groups rebind.
            dirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id that setDiscussion announces through
        // notifyPropertyChanged.
        if (11 == variableId) {
            setDiscussion((ChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscussion(@Nullable ChannelItem Discussion) {
        // Moves slot 3's listener to the new item, or drops it when null is passed.
        updateRegistration(3, Discussion);
        this.discussion = Discussion;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new item rereads all its values and re-registers
            // slots 0–2 on its fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and a true result makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((ObservableValue<SpannedString>) object, fieldId);
            case 1 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDiscussion((ChannelItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableValue<SpannedString> Subtitle, int fieldId) {
        // Only a whole-value change, field id 0, marks the bit. The other handlers work the same
        // way with their own bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Notifications naming a single property of the item are ignored; only whole-object changes
     * mark it dirty.
     */
    private boolean onChangeDiscussion(ChannelItem Discussion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps changes raised during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean joinAvailableGet = false;
        String nameGet = null;
        boolean descriptionIsNotNull = false;
        String joinLabelGet = null;
        String descriptionGet = null;
        int accentColorGet = 0;
        ObservableField<String> Name = null;
        LayerDrawable backgroundDrawableGet = null;
        android.text.SpannedString CreatedByText = null;
        boolean joinAvailableGetAction2 = false;
        ObservableBoolean JoinAvailable = null;
        ObservableValue<SpannedString> Subtitle = null;
        ChannelItem Discussion = this.discussion;
        DiscussionItemLdrtlBinding.ReplyClickListener androidViewViewOnClickListener = null;

        // Creator text is reread when its own observable, the item or a full refresh is dirty:
        // 0x1, 0x8 or 0x10.
        if ((dirtyFlags & 0x19L) != 0) {



                if (Discussion != null) {
                    // read Discussion.CreatedByText
                    Subtitle = Discussion.getCreatedByText();
                }
                updateRegistration(0, Subtitle);


                if (Subtitle != null) {
                    // read Discussion.CreatedByText.get()
                    CreatedByText = Subtitle.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // These reads have no registration, so they refresh only when the item is
                // replaced, notifies as a whole, or everything is invalidated. The single listener
                // is rebound to the current item rather than recreated on each pass.
                if (Discussion != null) {
                    // read Discussion.accentColor
                    accentColorGet = Discussion.getAccentColor();

                        // read Discussion::joinChannel
                        androidViewViewOnClickListener = (((replyListener == null) ? (replyListener = new ReplyClickListener()) : replyListener).bind(Discussion));
                    // read Discussion.joinLabel
                    joinLabelGet = Discussion.getJoinLabel();
                    // read Discussion.description
                    descriptionGet = Discussion.getDescription();
                    // read Discussion.backgroundDrawable
                    backgroundDrawableGet = Discussion.getBackgroundDrawable();
                }


                // read Discussion.description != null
                descriptionIsNotNull = descriptionGet != null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (Discussion != null) {
                    // read Discussion.name
                    Name = Discussion.getName();
                }
                updateRegistration(1, Name);


                if (Name != null) {
                    // read Discussion.name.get()
                    nameGet = Name.get();
                }
        }
        // With no item or no joinAvailable field the flag stays false, so the action is hidden and
        // the progress bar is shown.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (Discussion != null) {
                    // read Discussion.joinAvailable
                    JoinAvailable = Discussion.getJoinAvailable();
                }
                updateRegistration(2, JoinAvailable);


                if (JoinAvailable != null) {
                    // read Discussion.joinAvailable.get()
                    joinAvailableGet = JoinAvailable.get();
                }


                // read !Discussion.joinAvailable.get()
                joinAvailableGetAction2 = !joinAvailableGet;
        }
        // The description doubles as the title text and is visible whenever it is non-null, so an
        // empty string still shows the view. With no item, the text color is 0, which is fully
        // transparent, and the click listener is null.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewUtilsKt.setTextIfChanged((TextView) this.title, (CharSequence) descriptionGet);
            this.title.setVisibility(ViewUtilsKt.visibleOrGone(descriptionIsNotNull));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.action, backgroundDrawableGet);
            ObservableView.setViewOnClickListener(this.action, androidViewViewOnClickListener);
            ViewUtilsKt.setTextIfChanged((TextView) this.action, (CharSequence) joinLabelGet);
            this.action.setTextColor(accentColorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewUtilsKt.setTextIfChanged((TextView) this.name, (CharSequence) nameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.body, CreatedByText);
        }
        // The action and the progress bar receive opposite flags from the same value on every
        // pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.action.setVisibility(ViewUtilsKt.visibleOrGone(joinAvailableGet));
            this.progressBar.setVisibility(ViewUtilsKt.visibleOrGone(joinAvailableGetAction2));
        }
    }
    // Listener Stub Implementations
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private ChannelItem discussion;

        /**
         * Returns null for a null item, so the action gets no click listener. Otherwise it returns
         * itself holding the latest item, and onClick passes the clicked view to that item's
         * joinChannel.
         */
        public ReplyClickListener bind(ChannelItem discussion) {
            this.discussion = discussion;
            return (discussion == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The item is non-null whenever this listener is attached, because bind hands out the
            // listener only for a non-null item.
            this.discussion.joinChannel(arg0);
        }
    }
}
