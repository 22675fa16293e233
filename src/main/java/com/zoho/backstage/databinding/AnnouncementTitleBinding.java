/*
 * Shows a comment-count title in one text view, taken from a CommentCountViewModel's observable
 * string. setItem registers the model as slot 1, and executeBindings registers its
 * commentCountText field as slot 0. A change to either one sets a dirty bit (0x1 text, 0x2 item)
 * that triggers a text refresh. Bit 0x4 marks a full invalidation, the only case that applies the
 * primary theme colour.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class AnnouncementTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final com.zoho.backstage.view.ZTextView titleView;
    private com.zoho.backstage.announcements.CommentCountViewModel mItem;
    private long mDirtyFlags = -1;

    public AnnouncementTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Only one bound view, the root text view at index 0, although two observed slots are
        // reserved: one for the model and one for its text field.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (com.zoho.backstage.view.ZTextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setItem((com.zoho.backstage.announcements.CommentCountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.zoho.backstage.announcements.CommentCountViewModel Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onItemChanged((com.zoho.backstage.announcements.CommentCountViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(com.zoho.backstage.announcements.CommentCountViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Takes a snapshot of the flags and clears them under the lock, so updates made during
            // this pass are seen on the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        android.databinding.ObservableField<java.lang.String> itemTitle = null;
        com.zoho.backstage.announcements.CommentCountViewModel item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.commentCountText
                    itemTitle = item.getCommentCountText();
                }
            // Re-registered on every pass so the binding listens to the current model's text
            // field; a null item or null field leaves the text null.
            updateRegistration(0, itemTitle);

            if (itemTitle != null) {
                // read item.commentCountText.get()
                itemTitleGet = itemTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers text, item and full invalidation, so any of them rewrites the title; a
            // null string is passed through as well.
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.titleView, itemTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, because the colour does not depend on the model.
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.titleView, "primaryColor", 0.0f);
        }
    }
}
