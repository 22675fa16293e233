/*
 * Binds one gallery comment row. A GalleryCommentItem set through setComment or setVariable
 * supplies the avatar profile, author name, message, timestamp, like-count text and visibility,
 * like icon, loading state, and the click and context-menu listeners. Changes are kept as bits in
 * mDirtyFlags: setComment and the observable callbacks routed through onFieldChange set bits and
 * request a rebind. executeBindings later takes a snapshot of the bits and updates only the views
 * they affect. Four observables read from the comment are registered again on each pass, so later
 * changes to them come back through onFieldChange.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.gallery.comment.GalleryCommentItem;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.view.ImageView.AvatarView;
import com.zoho.backstage.view.TimeStampView;
import com.zoho.backstage.view.ZEmojiTextView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

import hirondelle.date4j.DateTime;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class CommentItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views found by id rather than by binding tag; the divider goes to slot 8 of the
     * array that mapBindings builds.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AvatarView avatar;
    public final View divider;
    public final ImageView iconButton;
    public final ZTextView primaryText;
    public final View primaryTextSeparator;
    private final ConstraintLayout mboundView0;
    public final ZEmojiTextView messageText;
    public final TimeStampView timeStamp;
    public final ZTextView nameText;
    // value field
    private GalleryCommentItem mComment;
    /**
     * Pending-update bits: 0x1 like icon, 0x2 loading state, 0x4 like-count text, 0x8 like count,
     * 0x10 the comment itself, 0x20 full refresh. Every read and write happens under
     * synchronized(this), and the constructor replaces the -1 start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of local observable slots, ids 0 to 4, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Builds a 9-entry view array from the inflated layout; indexes 0 to 7 come from binding
        // tags and index 8 from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (AvatarView) bindings[1];
        // Each tagged view has its binding tag cleared once it is mapped; the divider was found by
        // id, so its tag is left alone.
        this.avatar.setTag(null);
        this.divider = (View) bindings[8];
        this.primaryText = (ZTextView) bindings[4];
        this.primaryText.setTag(null);
        this.primaryTextSeparator = (View) bindings[5];
        this.primaryTextSeparator.setTag(null);
        this.iconButton = (ImageView) bindings[6];
        this.iconButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText = (ZEmojiTextView) bindings[7];
        this.messageText.setTag(null);
        this.timeStamp = (TimeStampView) bindings[3];
        this.timeStamp.setTag(null);
        this.nameText = (ZTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs the one-time setup and every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone reaches every section in executeBindings because
            // each section mask includes it, e.g. 0x31 & 0x20 != 0.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit, including one set while a pass is running, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        if (11 == variableId) {
            setComment((GalleryCommentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(GalleryCommentItem Comment) {
        // Slot 4 watches the comment object itself, so whole-object change notifications mark it
        // dirty again through onChangeComment.
        updateRegistration(4, Comment);
        this.mComment = Comment;
        synchronized (this) {
            // Bit 0x10 makes every comment-dependent section recompute, since each section mask
            // includes it, e.g. 0x34 & 0x10 != 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration: 0 like icon, 1 loading state,
        // 2 like-count text, 3 like count, 4 comment. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCommentAvatarDrawable((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeCommentEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCommentPrimaryText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCommentVisibility((android.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeComment((GalleryCommentItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommentAvatarDrawable(ObservableField<Drawable> CommentAvatarDrawable, int fieldId) {
        // Only field id 0, the whole-value notification an observable field sends when it is set,
        // marks the bit; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentEnabled(ObservableBoolean CommentEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentPrimaryText(ObservableField<String> CommentPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentVisibility(android.databinding.ObservableInt CommentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComment(GalleryCommentItem Comment, int fieldId) {
        // For the comment object only whole-object notifications count, so a change reported for a
        // single property id does not refresh this row.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock, so bits set while views are being
        // updated stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String commentMessageMessageText = null;
        android.databinding.ObservableInt commentVisibility = null;
        String commentFromNameNameText = null;
        UserProfile commentFromProfile = null;
        ObservableField<Drawable> commentAvatarDrawable = null;
        Drawable commentAvatarDrawableGet = null;
        final GalleryCommentItem comment = mComment;
        ObservableBoolean commentEnabled1 = null;
        boolean commentEnabledGet = false;
        ObservableField<String> commentPrimaryText = null;
        String commentPrimaryTextGet = null;
        DateTime commentTimeStampWithAgoLastModifiedTimeDate = null;
        ContextMenuListener commentFromContextMenuListener = null;
        PrimaryClickListener commentFromPrimaryClickListener = null;
        SecondaryClickListener commentFromSecondaryClickListener = null;
        boolean commentVisibilityGet = false;

        // 0x3f is the union of all six bits; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Like-icon section: runs when the icon observable fired (0x1), the comment changed
            // (0x10), or on a full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (comment != null) {
                    // read comment.avatarDrawable
                    commentAvatarDrawable = comment.getLikeIcon();
                }
                // Registering slot 0 again on every pass moves the watch to the current comment's
                // observable; with a null comment the slot gets null and the icon is bound with a
                // null drawable.
                updateRegistration(0, commentAvatarDrawable);

                if (commentAvatarDrawable != null) {
                    // read comment.avatarDrawable.get()
                    commentAvatarDrawableGet = commentAvatarDrawable.get();
                }
            }
            // Loading-state section: a missing comment or observable leaves commentEnabledGet
            // false, which disables the icon button.
            if ((dirtyFlags & 0x32L) != 0) {
                if (comment != null) {
                    // read comment.enabled
                    commentEnabled1 = comment.getLoadingState();
                }
                updateRegistration(1, commentEnabled1);

                if (commentEnabled1 != null) {
                    // read comment.enabled.get()
                    commentEnabledGet = commentEnabled1.get();
                }
            }
            // Like-count text section: a null comment or observable leaves the primary text null.
            if ((dirtyFlags & 0x34L) != 0) {
                if (comment != null) {
                    // read comment.primaryText
                    commentPrimaryText = comment.getLikeCountText();
                }
                updateRegistration(2, commentPrimaryText);

                if (commentPrimaryText != null) {
                    // read comment.primaryText.get()
                    commentPrimaryTextGet = commentPrimaryText.get();
                }
            }
            // Plain, non-observable reads, refreshed only on 0x10 or 0x20. A change to the message
            // or author shows only after setComment or a whole-object notification.
            if ((dirtyFlags & 0x30L) != 0) {

                if (comment != null) {
                    // read comment.timeStamp
                    commentTimeStampWithAgoLastModifiedTimeDate = comment.getLastModifiedDate();
                    // read comment.fromName
                    commentFromNameNameText = comment.getCreatedByName();
                    // read comment.message
                    commentMessageMessageText = comment.getMessage();
                    // The listener objects are created once and reused; each pass only points them
                    // at the current comment.
                    if (mContextMenuListener == null) {
                        mContextMenuListener = new ContextMenuListener();
                    }
                    commentFromContextMenuListener = mContextMenuListener;
                    // When comment is null this whole block is skipped and all three listener
                    // locals stay null, so the update below clears the views' listeners.
                    commentFromContextMenuListener = commentFromContextMenuListener.setComment(comment);
                    // read comment.fromProfile
                    commentFromProfile = comment.getUserProfile();
                    if (mPrimaryClickListener == null) {
                        mPrimaryClickListener = new PrimaryClickListener();
                    }
                    commentFromPrimaryClickListener = mPrimaryClickListener;
                    commentFromPrimaryClickListener = commentFromPrimaryClickListener.setComment(comment);
                    if (mSecondaryClickListener == null) {
                        mSecondaryClickListener = new SecondaryClickListener();
                    }
                    commentFromSecondaryClickListener = mSecondaryClickListener;
                    commentFromSecondaryClickListener = commentFromSecondaryClickListener.setComment(comment);
                }
            }
            // Like-count section: a non-zero count makes commentVisibilityGet true (e.g. 3 gives
            // true), while 0 or a missing observable gives false.
            if ((dirtyFlags & 0x38L) != 0) {
                if (comment != null) {
                    // read comment.visibility
                    commentVisibility = comment.getLikeCount();
                }
                updateRegistration(3, commentVisibility);

                // read comment.visibility.get()
                commentVisibilityGet = (commentVisibility != null ? commentVisibility.get() : 0) != 0;
            }
        }
        // 0x20 is only set by invalidateAll(): one-time view setup
        if ((dirtyFlags & 0x20L) != 0) {
            this.avatar.setUseAuthorization(true);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.primaryText, "primaryColor", 0.0f);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.messageText, "secondaryTextColor", 0.87f);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.timeStamp, "secondaryTextColor", 0.54f);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.nameText, "secondaryTextColor", 0.87f);
        }
        // Views tied to plain comment data and to the listeners are updated together whenever the
        // comment is replaced or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            this.avatar.setUserProfile(commentFromProfile);
            ObservableView.setViewOnClickListener(this.primaryText, commentFromPrimaryClickListener);
            ObservableView.setViewOnClickListener(this.iconButton, commentFromSecondaryClickListener);
            // The context-menu listener sits on the root layout, so a context menu opened on the
            // row is built by the comment.
            this.mboundView0.setOnCreateContextMenuListener(commentFromContextMenuListener);
            ViewUtilsKt.setText(this.messageText, commentMessageMessageText);
            this.timeStamp.setTimeStamp(commentTimeStampWithAgoLastModifiedTimeDate);
            ViewUtilsKt.setText(this.nameText, commentFromNameNameText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewUtilsKt.setText(this.primaryText, commentPrimaryTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The like count drives both the primary text and its separator, so the two show or
            // hide together.
            this.primaryText.setVisibility(ViewUtilsKt.toVisibility(commentVisibilityGet));
            this.primaryTextSeparator.setVisibility(ViewUtilsKt.toVisibility(commentVisibilityGet));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.iconButton.setEnabled(commentEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The icon drawable comes from the like-icon observable read in the 0x31 section.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconButton, commentAvatarDrawableGet);
        }
    }

    /**
     * Created on demand in executeBindings and reused across rebinds.
     */
    private PrimaryClickListener mPrimaryClickListener;
    private ContextMenuListener mContextMenuListener;
    private SecondaryClickListener mSecondaryClickListener;

    /**
     * Forwards context-menu creation to the comment stored by the last setComment call.
     */
    public static class ContextMenuListener implements View.OnCreateContextMenuListener {
        private GalleryCommentItem value;

        public ContextMenuListener setComment(GalleryCommentItem value) {
            this.value = value;
            // Returning null for a null comment lets the caller clear the view's listener rather
            // than install one with no comment behind it.
            return value == null ? null : this;
        }

        @Override
        public void onCreateContextMenu(android.view.ContextMenu arg0, View arg1, ContextMenu.ContextMenuInfo arg2) {
            // Relies on setComment having stored a comment; executeBindings installs this listener
            // only after doing so.
            value.buildContextMenu(arg0, arg1, arg2);
        }
    }

    /**
     * A click on the primary text goes to the comment's onLikesClicked, along with the clicked
     * view.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener {
        private GalleryCommentItem value;

        public PrimaryClickListener setComment(GalleryCommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onLikesClicked(arg0);
        }
    }

    /**
     * A click on the icon button goes to the comment's onLikeClicked.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener {
        private GalleryCommentItem value;

        public SecondaryClickListener setComment(GalleryCommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onLikeClicked(arg0);
        }
    }
}
