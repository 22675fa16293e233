/*
 * Binds a channel item view model to a list row: title, subtitle, subtitle visibility, badge
 * visibility, avatar image, and click handlers on both the avatar and the whole row. The model and
 * each of its three observable fields own a dirty bit, which change notifications set under the
 * object's lock. executeBindings takes and clears those bits, re-reads and re-registers only the
 * affected observables, and updates only the views those bits cover. Two listener objects are
 * created once, kept in fields, and re-pointed at the current model on each pass that touches the
 * model.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.backstage.discussions.channelitem.ChannelItemViewModel;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class MyChannelListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private ChannelItemViewModel discussion;
    // Dirty bits: 1 subtitle, 2 title, 4 subtitle visibility, 8 discussion, 16 rebind all
    private long mDirtyFlags = -1;
    private MyChannelListItemBinding.ActionClickListener actionListener;
    private MyChannelListItemBinding.ItemClickListener itemListener;
    public final ZTextView titleText;
    public final ImageView badgeIcon;
    public final ImageView avatarImage;
    private final ConstraintLayout rootLayout;
    public final ZTextView subtitleText;

    public MyChannelListItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four observable slots: 0 subtitle, 1 title, 2 subtitle visibility and 3 the model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, view, 4);
        // View indices are: root 0, badge 1, title 2, subtitle 3, avatar 4.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        titleText = (ZTextView) bindings[2];
        titleText.setTag(null);
        badgeIcon = (ImageView) bindings[1];
        badgeIcon.setTag(null);
        avatarImage = (ImageView) bindings[4];
        avatarImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleText = (ZTextView) bindings[3];
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask executeBindings tests (31, 25, 24, 26, 28), so on its
            // own it refreshes every view.
            mDirtyFlags = 16;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false and the object is ignored.
        if (11 == variableId) {
            setDiscussion((ChannelItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiscussion(ChannelItemViewModel Discussion) {
        // Slot 3 watches the model so that its notifications reach onChangeDiscussion and set bit
        // 8.
        updateRegistration(3, Discussion);
        this.discussion = Discussion;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and the casts follow that
        // slot order, so a slot number must be changed in both places together.
        switch (localFieldId) {
            case 0:
                return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitleObservable((ObservableField) object, fieldId);
            case 2:
                return onChangeVisibilityObservable((ObservableField) object, fieldId);
            case 3:
                return onChangeDiscussion((ChannelItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubtitleObservable(ObservableField<String> SubtitleObservable, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleObservable(ObservableField<String> TitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityObservable(ObservableField<Boolean> VisibilityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiscussion(ChannelItemViewModel Discussion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelItemViewModel discussion = this.discussion;
        Drawable discussionGetAvatar = null;
        MyChannelListItemBinding.ItemClickListener itemClickListener = null;
        boolean badgeVisible = false;
        MyChannelListItemBinding.ActionClickListener actionClickListener = null;
        String titleObservableGet = null;
        String subtitleObservableGet = null;
        boolean visibilityObservableGet = false;
        // Mask 31 covers all five bits. Each inner test pairs one field bit with bits 8 and 16, so
        // a model swap or a full refresh recomputes everything, while a single observable change
        // recomputes only its own value.
        if ((dirtyFlags & 31) != 0) {
            // Example: a subtitle notification sets bit 1. Since 1 & 25 is nonzero, the subtitle
            // is re-read, while 1 & 24, 1 & 26 and 1 & 28 are all zero, so the title, badge,
            // avatar, listeners and visibility are left unchanged.
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> subtitleObservable = null;
                if (discussion != null) {
                    subtitleObservable = discussion.getSubtitle();
                }
                updateRegistration(0, subtitleObservable);
                if (subtitleObservable != null) {
                    subtitleObservableGet = subtitleObservable.get();
                }
            }
            // With a null model this block is skipped, so the avatar and root get null listeners,
            // the avatar gets a null drawable and the badge flag stays false.
            if ((dirtyFlags & 24) != 0 && discussion != null) {
                if (this.actionListener == null) {
                    this.actionListener = new MyChannelListItemBinding.ActionClickListener();
                }
                // The same listener object is reused across passes; withDiscussion re-points it at
                // the current model and returns it.
                actionClickListener = this.actionListener.withDiscussion(discussion);
                discussionGetAvatar = discussion.getAvatar();
                if (this.itemListener == null) {
                    this.itemListener = new MyChannelListItemBinding.ItemClickListener();
                }
                itemClickListener = this.itemListener.withDiscussion(discussion);
                badgeVisible = discussion.isBadgeVisible();
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> titleObservable = null;
                if (discussion != null) {
                    titleObservable = discussion.getTitle();
                }
                updateRegistration(1, titleObservable);
                if (titleObservable != null) {
                    titleObservableGet = titleObservable.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<Boolean> visibilityObservable = null;
                if (discussion != null) {
                    visibilityObservable = discussion.getSubtitleVisible();
                }
                updateRegistration(2, visibilityObservable);
                // safeUnbox turns a missing observable or a null value into false.
                visibilityObservableGet = ViewDataBinding.safeUnbox(visibilityObservable != null ? visibilityObservable.get() : null);
            }
        }
        if ((dirtyFlags & 26) != 0) {
            ViewUtilsKt.setTextIfChanged((TextView) this.titleText, (CharSequence) titleObservableGet);
        }
        if ((dirtyFlags & 24) != 0) {
            this.badgeIcon.setVisibility(ViewUtilsKt.visibleOrGone(badgeVisible));
            // Listeners and the avatar are applied only on bit 8 or 16, because they depend on the
            // model object rather than on any observable field.
            ObservableView.setViewOnClickListener(this.avatarImage, actionClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, discussionGetAvatar);
            ObservableView.setViewOnClickListener(this.rootLayout, itemClickListener);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewUtilsKt.setTextIfChanged((TextView) this.subtitleText, (CharSequence) subtitleObservableGet);
        }
        if ((dirtyFlags & 28) != 0) {
            this.subtitleText.setVisibility(ViewUtilsKt.visibleOrGone(visibilityObservableGet));
        }
    }

    public static class ItemClickListener implements View.OnClickListener {

        private ChannelItemViewModel discussion;

        /**
         * Stores the model and returns this, or returns null when the model is null; the field is
         * overwritten in both cases.
         */
        public ItemClickListener withDiscussion(ChannelItemViewModel Discussion) {
            this.discussion = Discussion;
            if (Discussion == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Uses whichever model the most recent withDiscussion call stored.
            this.discussion.onItemClick(arg0);
        }
    }

    public static class ActionClickListener implements View.OnClickListener {

        private ChannelItemViewModel discussion;

        /**
         * Same contract as ItemClickListener.withDiscussion: it stores the model and returns null
         * for a null model.
         */
        public ActionClickListener withDiscussion(ChannelItemViewModel Discussion) {
            this.discussion = Discussion;
            if (Discussion == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards avatar clicks to the stored model's onActionClick.
            this.discussion.onActionClick(arg0);
        }
    }

}
