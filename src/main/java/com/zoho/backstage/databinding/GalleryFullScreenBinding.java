/*
 * Binds the full-screen gallery view to a GalleryItemViewModel: creator caption, like and comment
 * count texts, two icon drawables, shared-element transition names, and theme colours for the
 * toolbar, pager and text views. The view model and five of its observable fields occupy six
 * registration slots. Each change ORs one bit into mDirtyFlags, and executeBindings refreshes just
 * the views tied to the set bits. Taps arrive two ways. The avatar image goes through
 * mClickListener into _internalCallbackOnClick, which toggles the like. The action button goes
 * through a reusable FullScreenClickHandler that forwards to onLikesClicked.
 */
package com.zoho.backstage.databinding;

import android.view.View;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;

public class GalleryFullScreenBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.view.View bottomGradient;
    public final android.widget.ImageView previewImage;
    public final com.zoho.backstage.view.ZTextView captionText;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ImageView avatarImage;
    public final android.widget.LinearLayout likeCommentContainer;
    public final com.zoho.backstage.view.ZTextView actionButton;
    public final com.zoho.backstage.view.ZTextView titleText;
    public final com.zoho.backstage.view.ZTextView subtitleText;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.view.View topGradient;
    public final com.zoho.backstage.view.CustomViewPager viewPager;
    private final android.view.View.OnClickListener mClickListener;
    // cached click handler, re-pointed at the current view model on each bind
    private FullScreenClickHandler clickHandler3;

    static {
        sIncludes = null;
        // Three views with no bindings are found by id at indices 9, 10 and 11; unlike the tagged
        // views their tags are left untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_gradient, 9);
        sViewsWithIds.put(R.id.bottom_gradient, 10);
        sViewsWithIds.put(R.id.like_comment_container, 11);
    }
    private com.zoho.backstage.gallery.GalleryItemViewModel viewModel;

    /**
     * Adapts the view model to View.OnClickListener. setValue stores the target and returns this,
     * or returns null when the target is null so the view ends up with no listener.
     */
    public static class FullScreenClickHandler implements android.view.View.OnClickListener {
        private com.zoho.backstage.gallery.GalleryItemViewModel value;
        public FullScreenClickHandler setValue(com.zoho.backstage.gallery.GalleryItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onLikesClicked. It depends on a non-null stored value,
            // which executeBindings ensures by calling setValue only inside its viewModel != null
            // check.
            this.value.onLikesClicked(arg0);
        }
    }
    /**
     * Bits: 0x1 slot 0 drawable field, 0x2 likeEnabled, 0x4 comment count text, 0x8 like count
     * text, 0x10 slot 4 drawable field, 0x20 viewModel, 0x40 full refresh. The constructor's
     * invalidateAll replaces the all-ones start value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GalleryFullScreenBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six observable slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Twelve entries: the nine tagged views plus the three id-only views at 9 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomGradient = (android.view.View) bindings[10];
        this.previewImage = (android.widget.ImageView) bindings[7];
        this.previewImage.setTag(null);
        this.captionText = (com.zoho.backstage.view.ZTextView) bindings[8];
        this.captionText.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.likeCommentContainer = (android.widget.LinearLayout) bindings[11];
        this.actionButton = (com.zoho.backstage.view.ZTextView) bindings[6];
        this.actionButton.setTag(null);
        this.titleText = (com.zoho.backstage.view.ZTextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbar.setTag(null);
        this.topGradient = (android.view.View) bindings[9];
        this.viewPager = (com.zoho.backstage.view.CustomViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Guarantees a first pass with 0x40 so the theming is applied before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask checked in executeBindings, so this single bit
                // refreshes every view; there is no child binding to invalidate.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 reaches setViewModel; other ids return false and change nothing.
        if (11 == variableId) {
            setViewModel((com.zoho.backstage.gallery.GalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zoho.backstage.gallery.GalleryItemViewModel viewModel) {
        // Slot 5 tracks the view model itself; a whole-object change later sets 0x20 through
        // onChangeViewModel.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 sits in masks 0x60, 0x61, 0x62, 0x64, 0x68 and 0x70, so a new view model
            // refreshes every data-driven view but not the 0x40 theming.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.zoho.backstage.gallery.GalleryItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its dirty bit; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawableObservable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeEnabledObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTextObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitleObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAvatarObservable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.zoho.backstage.gallery.GalleryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawableObservable(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableObservable, int fieldId) {
        // Only fieldId 0 dirties the binding, here and in every handler below; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledObservable(android.databinding.ObservableBoolean ViewModelLikeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextObservable(android.databinding.ObservableField<java.lang.String> ViewModelTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(android.databinding.ObservableField<java.lang.String> ViewModelSubtitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarObservable(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAvatarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zoho.backstage.gallery.GalleryItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock so an update landing mid-pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.backstage.gallery.GalleryItemViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelLikeIconGet = null;
        java.lang.String viewModelCommentKey = null;
        java.lang.String viewModelCommentCountKey = null;
        java.lang.String viewModelLikeKey = null;
        java.lang.String viewModelLikeCountKey = null;
        FullScreenClickHandler viewModelClickHandler3 = null;
        java.lang.String viewModelCreatorCaption = null;
        java.lang.String viewModelCommentsTextGet = null;
        android.graphics.drawable.Drawable viewModelLikedIconGet = null;
        boolean viewModelLikeEnabledGet = false;
        java.lang.String viewModelLikesTextGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLikedIcon = null;
        android.databinding.ObservableBoolean viewModelLikeEnabled = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommentsText = null;
        android.databinding.ObservableField<java.lang.String> viewModelLikesText = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLikeIcon = null;

        // 0x7f covers every bit, so any change enters this read phase.
        if ((dirtyFlags & 0x7fL) != 0) {



                // Plain getters with no observable behind them, refreshed only on 0x20 or 0x40.
                // With no view model they all stay null, which also leaves the action button with
                // a null listener.
                if (((dirtyFlags & 0x60L) != 0) && viewModel != null) {


                    viewModelCreatorCaption = viewModel.getCreatorCaption();
                    viewModelCommentKey = viewModel.getCommentKey();
                    viewModelLikeCountKey = viewModel.getLikeCountKey();
                    viewModelCommentCountKey = viewModel.getCommentCountKey();
                    // Created once and reused; setValue re-targets the same handler at each bound
                    // view model.
                    if (clickHandler3 == null) {
                        clickHandler3 = new FullScreenClickHandler();
                    }
                    viewModelClickHandler3 = clickHandler3.setValue(viewModel);
                    viewModelLikeKey = viewModel.getLikeKey();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.likedIcon
                            viewModelLikedIcon = viewModel.getLikeIcon();
                        }
                        // Re-registers slot 0 on the current field; a null field clears the slot.
                        updateRegistration(0, viewModelLikedIcon);


                        if (viewModelLikedIcon != null) {
                            // read viewModel.likedIcon.get()
                            viewModelLikedIconGet = viewModelLikedIcon.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.likeEnabled
                            viewModelLikeEnabled = viewModel.getLikeEnabled();
                        }
                        // likeEnabled stays false when the view model or field is null, which
                        // makes the avatar non-clickable below.
                        updateRegistration(1, viewModelLikeEnabled);


                        if (viewModelLikeEnabled != null) {
                            // read viewModel.likeEnabled.get()
                            viewModelLikeEnabledGet = viewModelLikeEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentsText
                            viewModelCommentsText = viewModel.getCommentsCountText();
                        }
                        updateRegistration(2, viewModelCommentsText);


                        if (viewModelCommentsText != null) {
                            // read viewModel.commentsText.get()
                            viewModelCommentsTextGet = viewModelCommentsText.get();
                        }
                }
                // Example: a new like count text sets 0x8. Only the 0x68 tests pass, so just the
                // action button text is read and updated.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.likesText
                            viewModelLikesText = viewModel.getLikesCountText();
                        }
                        updateRegistration(3, viewModelLikesText);


                        if (viewModelLikesText != null) {
                            // read viewModel.likesText.get()
                            viewModelLikesTextGet = viewModelLikesText.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.likeIcon
                            viewModelLikeIcon = viewModel.getLikeIcon();
                        }
                        updateRegistration(4, viewModelLikeIcon);



                        if (viewModelLikeIcon != null) {
                            // read viewModel.likeIcon.get()
                            viewModelLikeIconGet = viewModelLikeIcon.get();
                        }
                }
        }
        // previewImage takes the slot 4 drawable; avatarImage further down takes the slot 0
        // drawable.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.previewImage, viewModelLikeIconGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Transition names exist only from API 21; on older devices the keys are read but not
            // applied.
            if (getBuildSdkInt() >= 21) {
                this.previewImage.setTransitionName(viewModelCommentKey);
                this.captionText.setTransitionName(viewModelCommentCountKey);
                this.avatarImage.setTransitionName(viewModelLikeKey);
                this.actionButton.setTransitionName(viewModelLikeCountKey);
            }
            // A null handler, when no view model is bound, clears the action button listener.
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.actionButton, viewModelClickHandler3);
            com.zoho.backstage.util.binding.ViewUtilsKt.setText((TextView) this.titleText, (CharSequence) viewModelCreatorCaption);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setText((TextView) this.captionText, (CharSequence) viewModelCommentsTextGet);
        }
        // Runs only after invalidateAll: four text views get the primary text colour by name, the
        // toolbar navigation icon turns white and the pager takes the secondary colour.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((View) this.captionText, "primaryTextColor",  0.0f);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((View) this.actionButton, "primaryTextColor",  0.0f);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((View) this.titleText, "primaryTextColor",  0.0f);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((View) this.subtitleText, "primaryTextColor",  0.0f);
            com.zoho.backstage.util.ThemeColorHelper.setNavigationIconColor(this.toolbar, getColorFromResource(this.toolbar, R.color.white));
            com.zoho.backstage.util.ThemeColorHelper.setBackgroundColorByName(this.viewPager, "secondaryColor");
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelLikedIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Installs mClickListener on the avatar and sets it clickable only while likeEnabled
            // is true.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.avatarImage, mClickListener, viewModelLikeEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setText((TextView) this.actionButton, (CharSequence) viewModelLikesTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackOtherEvent1, android.view.View callbackArg_0) {
        // viewModel
        com.zoho.backstage.gallery.GalleryItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model bound does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onLikeToggled(getRoot().getContext());
        }
    }

    public static GalleryFullScreenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GalleryFullScreenBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the root tag.
        View root = inflater.inflate(R.layout.activity_gallery_full_screen, null, false);
        return bind(root, bindingComponent);
    }

    public static GalleryFullScreenBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout is rejected with a RuntimeException naming the tag it
        // found.
        if (!"layout/activity_gallery_full_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryFullScreenBinding(bindingComponent, view);
    }

}
