/*
 * Binds one announcement card: an AnnouncementViewModel set through setAnnouncement supplies
 * observable title, comment count, last-modified time, creator, creator name, message and
 * highlight color, and executeBindings copies their current values into the card's views. Each
 * observable is registered under a slot id 0–7, and a change in slot n sets bit 1 << n of
 * mDirtyFlags, while bit 0x100 marks a full rebind. executeBindings takes and clears the flags
 * under the lock and updates only the views whose mask overlaps them. Card clicks and context
 * menus go through two reusable holders that forward to the view model, and tapping the subtitle
 * marks the announcement read through _internalCallbackOnClick.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hirondelle.date4j.DateTime;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ImageView.AvatarView;
import com.zoho.backstage.view.TimeStampView;
import com.zoho.backstage.view.ZEmojiTextView;
import com.zoho.backstage.view.ZTextView;

/**
 * Implements OnClickListener.Listener so that clickListener, created with source id 1, calls back
 * into _internalCallbackOnClick on this binding.
 */
public class AnnouncementItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views located by id, so
     * mapBindings finds all eight views through the tags the constructor then clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final ZTextView subtitle;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ZEmojiTextView message;
    @NonNull
    public final ZTextView name;
    @NonNull
    public final TimeStampView timeStamp;
    /**
     * Receives the text of the view model's getCreatorName(), as executeBindings shows, not a date
     * value.
     */
    @NonNull
    public final ZTextView date;
    // variables
    @Nullable
    private com.zoho.backstage.announcements.AnnouncementViewModel announcement;
    /**
     * Created lazily on the first rebind that has an announcement, then reused, with its target
     * replaced through setAnnouncement on each later rebind; the context menu holder below works
     * the same way.
     */
    private AnnouncementClickListener announcementClickListener;
    private AnnouncementContextMenuListener announcementContextMenuListener;
    // listeners
    @NonNull
    private final View.OnClickListener clickListener;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Passes 8 as the count of observable slots, matching the ids 0–7 used with
     * updateRegistration, and takes each view from its fixed index in the bindings array, e.g.
     * cardView at 0 and message at 7.
     */
    public AnnouncementItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 8);
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.avatar = (AvatarView) bindings[1];
        this.avatar.setTag(null);
        this.subtitle = (ZTextView) bindings[3];
        this.subtitle.setTag(null);
        this.icon = (ImageView) bindings[4];
        this.icon.setTag(null);
        this.message = (ZEmojiTextView) bindings[7];
        this.message.setTag(null);
        this.name = (ZTextView) bindings[6];
        this.name.setTag(null);
        this.timeStamp = (TimeStampView) bindings[5];
        this.timeStamp.setTag(null);
        this.date = (ZTextView) bindings[2];
        this.date.setTag(null);
        setRootTag(view);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with only the full-rebind bit, so the first bind also runs
        // the one-time avatar, subtitle click and text color setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x100, so a full rebind runs every
            // block.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, whether from a variable set or an observable change, means
            // executeBindings has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is handled, and it routes to setAnnouncement; any other id returns
        // false so the caller knows the value was not applied.
        if (11 == variableId) {
            setAnnouncement((com.zoho.backstage.announcements.AnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnnouncement(@Nullable com.zoho.backstage.announcements.AnnouncementViewModel Announcement) {
        // Registers the view model itself in slot 7, so its own change notifications reach
        // onAnnouncementChanged.
        updateRegistration(7, Announcement);
        this.announcement = Announcement;
        synchronized (this) {
            // Bit 0x80 is part of every read mask, so a new announcement rereads all of its fields
            // and rebinds the listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each handler sets bit 1 <<
        // slot, e.g. slot 3 (creator name) sets 0x8. A true result asks for a rebind, while an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTimeStampChanged((ObservableField<DateTime>) object, fieldId);
            case 3 :
                return onDateChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onColorChanged((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onProfileChanged((ObservableField<UserProfile>) object, fieldId);
            case 7 :
                return onAnnouncementChanged((com.zoho.backstage.announcements.AnnouncementViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onNameChanged(@Nullable ObservableField<String> Name, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its whole value is replaced,
        // counts as a change; every handler below applies the same test.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(@Nullable ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeStampChanged(@Nullable ObservableField<DateTime> TimeStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDateChanged(@Nullable ObservableField<String> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(@Nullable ObservableField<String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onColorChanged(@Nullable ObservableField<Integer> Color, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onProfileChanged(@Nullable ObservableField<UserProfile> Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is the view model itself, so marking 0x80 here has the same effect on the next bind
     * as calling setAnnouncement again.
     */
    private boolean onAnnouncementChanged(@Nullable com.zoho.backstage.announcements.AnnouncementViewModel Announcement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String announcementName = null;
        String announcementSubtitle = null;
        com.zoho.backstage.announcements.AnnouncementViewModel announcement = this.announcement;
        DateTime announcementTimestamp = null;
        UserProfile announcementProfile = null;
        String announcementDate = null;
        String announcementMessage = null;
        AnnouncementClickListener announcementAnnouncementClickListener = null;
        AnnouncementContextMenuListener announcementAnnouncementContextMenuListener = null;
        String announcementTransitionId = null;
        boolean announcementIsHighlighted = false;
        int announcementMaxComments = 0;
        int announcementColor = 0;
        boolean announcementSubtitleDrawable = false;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the bind sets fresh bits for a later pass instead of being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // dirty flag
        if((dirtyFlags & 0x1ffL) != 0) {

            // read announcement.Name
            if((dirtyFlags & 0x181L) != 0) {
                // Mask 0x181 is the full rebind, a new announcement or slot 0. The field is
                // registered again on each read so that a replaced ObservableField stays tracked;
                // with a null announcement the name stays null.
                ObservableField<String> announcementNameField = ((announcement) != (null))?announcement.getTitle():null;
                updateRegistration(0, announcementNameField);
                if (announcementNameField != null) {
                    announcementName = announcementNameField.get();
                }
            }
            // read the listeners, announcement.isHighlighted(), announcement.MaxComments, announcement.AnnouncementId
            if((dirtyFlags & 0x180L) != 0 && announcement != null) {
                // Each holder's setAnnouncement returns the holder itself for a non-null
                // announcement. When the announcement is null this block is skipped and the locals
                // stay null, so the card and message get null listeners below.
                announcementAnnouncementClickListener = ((this.announcementClickListener) == (null)? (this.announcementClickListener = new AnnouncementClickListener()) : this.announcementClickListener).setAnnouncement(announcement);
                announcementAnnouncementContextMenuListener = ((this.announcementContextMenuListener) == (null)? (this.announcementContextMenuListener = new AnnouncementContextMenuListener()) : this.announcementContextMenuListener).setAnnouncement(announcement);
                announcementIsHighlighted = announcement.getHighlighted();
                // The announcement id becomes the card's transition name further down.
                announcementTransitionId = announcement.getAnnouncementId();
                announcementMaxComments = announcement.getMaxComments();

            }
            // read Announcement_Creator
            if((dirtyFlags & 0x1c0L) != 0) {
                // The creator profile feeds the avatar; mask 0x1c0 is slot 6, a new announcement
                // or a full rebind.
                ObservableField<UserProfile> announcementCreator = ((announcement) != (null))?announcement.getCreator():null;
                updateRegistration(6, announcementCreator);
                if (announcementCreator != null) {
                    announcementProfile = announcementCreator.get();
                }
            }
            // read Announcement_CommentCount
            if((dirtyFlags & 0x182L) != 0) {
                // The comment count is the subtitle's text and also decides visibility: "0" gives
                // a false flag, while "5" or a null count gives true.
                ObservableField<String> announcementCommentCount = ((announcement) != (null))?announcement.getCommentCount():null;
                updateRegistration(1, announcementCommentCount);
                if (announcementCommentCount != null) {
                    announcementSubtitle = announcementCommentCount.get();
                }

                // hidden only when the count is exactly "0"
                announcementSubtitleDrawable = announcementSubtitle == null || !announcementSubtitle.equals("0");
            }
            // read Announcement_LastModified
            if((dirtyFlags & 0x184L) != 0) {
                // The last-modified time feeds the timestamp view.
                ObservableField<DateTime> announcementLastModified = ((announcement) != (null))?announcement.getLastModified():null;
                updateRegistration(2, announcementLastModified);
                if (announcementLastModified != null) {
                    announcementTimestamp = announcementLastModified.get();
                }
            }
            // read Announcement_CreatorName
            if((dirtyFlags & 0x188L) != 0) {
                // The creator name is shown in the date view, not in the name view.
                ObservableField<String> announcementCreatorName = ((announcement) != (null))?announcement.getCreatorName():null;
                updateRegistration(3, announcementCreatorName);
                if (announcementCreatorName != null) {
                    announcementDate = announcementCreatorName.get();
                }
            }
            // read Announcement_Message
            if((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> announcementMessageField = ((announcement) != (null))?announcement.getMessage():null;
                updateRegistration(4, announcementMessageField);
                if (announcementMessageField != null) {
                    announcementMessage = announcementMessageField.get();
                }
            }
            // read Announcement_UnreadHighlight
            if((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Integer> announcementUnreadHighlight = ((announcement) != (null))?announcement.getUnreadHighlight():null;
                updateRegistration(5, announcementUnreadHighlight);
                // safeUnbox turns a missing field or a null value into 0, and that 0 becomes the
                // card's background color.
                announcementColor = android.databinding.ViewDataBinding.safeUnbox(announcementUnreadHighlight != null ? announcementUnreadHighlight.get() : null);

            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // These settings depend only on the announcement, so they change only when it is
            // replaced or on a full rebind. The card and the message share the same click
            // listener.
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.cardView, announcementAnnouncementClickListener);
            this.cardView.setOnCreateContextMenuListener(announcementAnnouncementContextMenuListener);
            this.message.setLinksClickable(announcementIsHighlighted);
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.message, announcementAnnouncementClickListener);
            this.message.setTruncateMaxLines(announcementMaxComments);
            // setTransitionName exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.cardView.setTransitionName(announcementTransitionId);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.cardView.setCardBackgroundColor(announcementColor);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // This one-time setup runs only under the full-rebind bit, because none of these
            // values come from the announcement.
            this.avatar.setUseAuthorization(true);
            // Subtitle taps go to clickListener, which calls _internalCallbackOnClick.
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.subtitle, this.clickListener);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((View) this.subtitle, "secondaryTextColor", 0.87F);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((View) this.name, "secondaryTextColor", 0.87F);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.avatar.setUserProfile(announcementProfile);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.subtitle, (CharSequence) announcementSubtitle);
            // The subtitle and the icon take the same flag, so the count and its icon change
            // visibility together.
            this.subtitle.setVisibility(ViewUtilsKt.visibleOrGone(announcementSubtitleDrawable));
            this.icon.setVisibility(ViewUtilsKt.visibleOrGone(announcementSubtitleDrawable));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.message, (CharSequence) announcementMessage);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.name, (CharSequence) announcementName);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.timeStamp.setTimeStamp(announcementTimestamp);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.date, (CharSequence) announcementDate);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // announcement
        com.zoho.backstage.announcements.AnnouncementViewModel announcement = this.announcement;
        // announcement != null
        boolean announcementJavaLangObjectNull = (announcement) != (null);
        // The source id is not checked, since clickListener (id 1) is the only listener of this
        // kind. markRead receives cardView, not the subtitle that was tapped.
        if (announcementJavaLangObjectNull) {
            // announcement.markRead(cardView)
            announcement.markRead(this.cardView);
        }
    }


    // Listener Binding Objects
    public static class AnnouncementClickListener implements android.view.View.OnClickListener {
        /**
         * The view model that clicks forward to; it is replaced in place each time executeBindings
         * rebinds with a non-null announcement.
         */
        private com.zoho.backstage.announcements.AnnouncementViewModel announcement;

        public AnnouncementClickListener setAnnouncement(com.zoho.backstage.announcements.AnnouncementViewModel announcement) {
            this.announcement = announcement;
            // Returning null for a null view model lets the caller clear a view's listener in the
            // same expression.
            return (announcement == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, either the card or the message, to markRead.
            announcement.markRead(arg0);
        }
    }
    public static class AnnouncementContextMenuListener implements android.view.View.OnCreateContextMenuListener {
        private com.zoho.backstage.announcements.AnnouncementViewModel announcement;

        public AnnouncementContextMenuListener setAnnouncement(com.zoho.backstage.announcements.AnnouncementViewModel announcement) {
            this.announcement = announcement;
            return (announcement == null) ? null : this;
        }

        @Override
        public void onCreateContextMenu(android.view.ContextMenu arg0, android.view.View arg1, android.view.ContextMenu.ContextMenuInfo arg2) {
            // Builds the copy entries of the card's context menu through the view model.
            announcement.addCopyMenu(arg0, arg1, arg2);
        }
    }
}
