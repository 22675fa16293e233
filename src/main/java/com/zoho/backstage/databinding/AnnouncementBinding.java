/*
 * Binds an announcement row to a CommentItemViewModel: avatar, author name, role, message and
 * timestamp views inside a ConstraintLayout, plus a divider that is looked up by id but has
 * nothing bound to it. A ContextMenuListener wrapper is created once per binding and pointed at
 * each new model, so a context menu opened on the root is handed to that model's
 * onCreateContextMenu. Dirty bit 0x1 tracks the announcement and 0x2 a full invalidation. Model
 * data is rebound on either bit; avatar authorization and the role colour are set only on the full
 * pass.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.tedbree.eventbree.corporate.R;

public class AnnouncementBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The divider has no bound values, so it is found by its id and mapped to index 6.
        sViewsWithIds.put(R.id.divider, 6);
    }

    public final com.zoho.backstage.view.ImageView.AvatarView avatarView;
    public final android.view.View divider;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final com.zoho.backstage.view.ZEmojiTextView messageView;
    public final com.zoho.backstage.view.TimeStampView timeStampView;
    public final com.zoho.backstage.view.ZTextView nameView;
    public final com.zoho.backstage.view.ZTextView roleView;
    private com.zoho.backstage.announcements.CommentItemViewModel mAnnouncement;
    private long mDirtyFlags = -1;

    /**
     * Kept across rebinds, so each new announcement reuses one listener object instead of
     * allocating another.
     */
    private ContextMenuListener mAnnouncementLambda;

    public AnnouncementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven entries: 0 root, 1 avatar, 2 name, 3 role, 4 timestamp, 5 message, 6 divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarView = (com.zoho.backstage.view.ImageView.AvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView = (com.zoho.backstage.view.ZEmojiTextView) bindings[5];
        this.messageView.setTag(null);
        this.timeStampView = (com.zoho.backstage.view.TimeStampView) bindings[4];
        this.timeStampView.setTag(null);
        this.nameView = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.nameView.setTag(null);
        this.roleView = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.roleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setAnnouncement((com.zoho.backstage.announcements.CommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnnouncement(com.zoho.backstage.announcements.CommentItemViewModel Announcement) {
        // Registers the model as slot 0, so its change notifications set bit 0x1.
        updateRegistration(0, Announcement);
        this.mAnnouncement = Announcement;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAnnouncementChanged((com.zoho.backstage.announcements.CommentItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onAnnouncementChanged(com.zoho.backstage.announcements.CommentItemViewModel Announcement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags atomically, so an update that arrives mid-bind sets new
            // bits instead of being wiped out.
            mDirtyFlags = 0;
        }
        com.zoho.backstage.model.eventDetails.UserProfile announcementAuthor = null;
        hirondelle.date4j.DateTime announcementLastModifiedDate = null;
        ContextMenuListener announcementAnnouncementLambda = null;
        java.lang.String announcementMessage = null;
        com.zoho.backstage.announcements.CommentItemViewModel announcement = mAnnouncement;
        java.lang.String announcementAuthorName = null;
        ContextMenuListener announcementAnnouncementLambdaAnnouncementLambda = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (announcement != null) {
                    // read announcement.lastModifiedDate
                    announcementLastModifiedDate = announcement.getLastModifiedDate();
                    // read announcement.authorName
                    announcementAuthorName = announcement.getAuthorName();
                    // read announcement.message
                    announcementMessage = announcement.getMessage();
                    // read announcement::onCreateContextMenu
                    announcementAnnouncementLambdaAnnouncementLambda = (((mAnnouncementLambda) == (null)) ? (mAnnouncementLambda = new ContextMenuListener()) : mAnnouncementLambda).bind(announcement);
                    // read announcement.author
                    announcementAuthor = announcement.getAuthor();
                }

                announcementAnnouncementLambda = announcementAnnouncementLambdaAnnouncementLambda;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Independent of the model, so it is applied only on a full refresh.
            this.avatarView.setUseAuthorization(true);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.roleView, "primaryTextColor", 0.54f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarView.setUserProfile(announcementAuthor);
            // When no announcement is bound, the local listener stays null, which removes any
            // context-menu listener from the row.
            this.mboundView0.setOnCreateContextMenuListener(announcementAnnouncementLambda);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.messageView, announcementMessage);
            // The timestamp view receives the raw DateTime and does its own formatting; null
            // passes through when no announcement is bound.
            this.timeStampView.setTimeStamp(announcementLastModifiedDate);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.nameView, announcementAuthorName);
        }
    }

    /**
     * Holds one model reference. bind replaces it and returns the wrapper itself, or null when
     * given null, so the result can be passed straight to setOnCreateContextMenuListener.
     */
    public static class ContextMenuListener implements android.view.View.OnCreateContextMenuListener {
        private com.zoho.backstage.announcements.CommentItemViewModel value;
        public ContextMenuListener bind(com.zoho.backstage.announcements.CommentItemViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCreateContextMenu(android.view.ContextMenu menu, android.view.View view, android.view.ContextMenu.ContextMenuInfo menuInfo) {
            // Forwards to whichever model was bound last; because bind returns null for a null
            // model, the wrapper is not installed when no model is set.
            this.value.onCreateContextMenu(menu, view, menuInfo);
        }
    }

}
