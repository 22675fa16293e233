/*
 * Binds the gallery comment screen to a GalleryCommentViewModel: toolbar title, comment list,
 * input box, send button and a nested empty-state binding. The view model and its observable
 * fields sit in six registration slots. Each change ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then reads only the values whose bits are set and pushes them into the
 * views. Typed text flows back through commentInverseListener into the view model, and a tap on
 * the send button reaches _internalCallbackOnClick, which asks the view model to send. Instances
 * come from inflate or bind, after which setViewModel drives all data.
 */
package com.zoho.backstage.databinding;

import android.view.View;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;

public class GalleryCommentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final com.zoho.backstage.view.ZEditText commentEditText;
    public final android.support.v7.widget.CardView cardView;
    public final com.zoho.backstage.databinding.EmptyStateBinding emptyState;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.FrameLayout frameContainer;
    public final android.support.v7.widget.RecyclerView commentList;
    public final android.widget.ImageView sendButton;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.zoho.backstage.view.ZTextView titleText;
    private final android.view.View.OnClickListener mClickListener;

    static {
        // Reserves nine binding slots. Index 3 (frameContainer) hosts the included empty_state_new
        // layout, whose binding object lands at index 8 of the mapped array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[] {"empty_state_new"},
                new int[] {8},
                new int[] {R.layout.empty_state_new});
        // No view is looked up by id; all nine entries come from layout tags and the include.
        sViewsWithIds = null;
    }
    private com.zoho.backstage.gallery.comment.GalleryCommentViewModel viewModel;
    // Writes the edited comment text back into viewModel.commentText
    private android.databinding.InverseBindingListener commentInverseListener = new android.databinding.InverseBindingListener() {
        // Registered as the inverse listener of the edit text's watcher in the 0x40 pass of
        // executeBindings. On each edit it reads the current text and stores it in
        // viewModel.commentText, doing nothing when either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentText.get()
            //         is viewModel.commentText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentEditText);
            // viewModel
            com.zoho.backstage.gallery.comment.GalleryCommentViewModel viewModel = ((com.zoho.backstage.gallery.comment.GalleryCommentViewModel) GalleryCommentBinding.this.viewModel);
            // viewModel.commentText
            android.databinding.ObservableField<java.lang.String> viewModelCommentText = null;
            // Reused for both null checks below: first the view model, then its commentText field.
            boolean viewModelCommentTextJavaLangObjectNull = false;

            // viewModel != null
            viewModelCommentTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCommentTextJavaLangObjectNull) {


                viewModelCommentText = viewModel.getCommentText();

                // viewModel.commentText != null
                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {
                    viewModelCommentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows it to 0x40.
     * Bits: 0x1 loggedIn, 0x2 commentText, 0x4 sendColor, 0x8 emptyState, 0x10 viewModel, 0x20
     * send-enabled, 0x40 full refresh including one-time theming and listener wiring.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GalleryCommentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six observable slots, matching localFieldId 0 to 5 in onFieldChange and the slot numbers
        // passed to updateRegistration.
        super(bindingComponent, root, 6);
        // Returns the views and the included binding indexed by their layout tags; each index used
        // below must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.commentEditText = (com.zoho.backstage.view.ZEditText) bindings[6];
        // Clears the binding tag once the view is captured; the same step follows each mapped view
        // below.
        this.commentEditText.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[5];
        this.cardView.setTag(null);
        this.emptyState = (com.zoho.backstage.databinding.EmptyStateBinding) bindings[8];
        // Registers the included binding as a child so its rebinding is driven through this
        // binding.
        this.setContainedBinding(this.emptyState);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        this.commentList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.commentList.setTag(null);
        this.sendButton = (android.widget.ImageView) bindings[7];
        this.sendButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.titleText = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so the 0x40 theming and listener wiring run before the screen
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this one bit makes the next pass re-read and re-apply everything.
                mDirtyFlags = 0x40L;
        }
        // The child binding is invalidated too; executeBindingsOn at the end of executeBindings
        // flushes it in the same pass.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty-state binding counts as pending here as well.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (11 == variableId) {
            setViewModel((com.zoho.backstage.gallery.comment.GalleryCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zoho.backstage.gallery.comment.GalleryCommentViewModel viewModel) {
        // Points slot 4 at the new view model, replacing the old registration, so whole-object
        // changes later set bit 0x10.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every data mask (0x51, 0x52, 0x50, 0x54, 0x70), so a new view model
            // refreshes all of its values but skips the one-time 0x40 setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the included layout observes with the same lifecycle owner.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case ORs its own bit
        // into mDirtyFlags and returns true so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTextObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTintObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeEmptyStateBinding((com.zoho.backstage.databinding.EmptyStateBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.zoho.backstage.gallery.comment.GalleryCommentViewModel) object, fieldId);
            case 5 :
                return onChangeEnabledObservable((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots are ignored and request no rebind.
        return false;
    }
    private boolean onChangeLoadingObservable(android.databinding.ObservableBoolean ViewModelLoadingObservable, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false. Every change handler
        // below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextObservable(android.databinding.ObservableField<java.lang.String> ViewModelTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTintObservable(android.databinding.ObservableField<java.lang.Integer> ViewModelTintObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateBinding(com.zoho.backstage.databinding.EmptyStateBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zoho.backstage.gallery.comment.GalleryCommentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledObservable(android.databinding.ObservableBoolean ViewModelEnabledObservable, int fieldId) {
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
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.backstage.gallery.comment.GalleryCommentViewModel viewModel = this.viewModel;
        java.lang.String viewModelCommentHint = null;
        com.zoho.backstage.gallery.comment.GalleryCommentAdapter viewModelAdapter = null;
        int viewModelListSize = 0;
        java.lang.String viewModelCommentsLabel = null;
        int viewModelThemeColor = 0;
        java.lang.String viewModelCommentTextGet = null;
        boolean viewModelLoggedInGet = false;
        boolean viewModelIsEnableGet = false;
        java.lang.Integer viewModelSendColorGet = null;
        android.databinding.ObservableBoolean viewModelLoggedIn = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommentText = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSendColor = null;
        android.databinding.ObservableBoolean viewModelIsEnable = null;

        // 0x77 is every bit except 0x8; a change in the empty-state binding alone needs no
        // view-model reads.
        if ((dirtyFlags & 0x77L) != 0) {



                // Example: toggling loggedIn sets 0x1. 0x1 & 0x51 is non-zero, while 0x52, 0x50,
                // 0x54 and 0x70 all miss, so only this read and the card visibility update run.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loggedIn
                            viewModelLoggedIn = viewModel.getLoggedIn();
                        }
                        // Re-registers slot 0 on the current field, or clears it when the view
                        // model is null, so later toggles reach onChangeLoadingObservable.
                        updateRegistration(0, viewModelLoggedIn);


                        if (viewModelLoggedIn != null) {
                            // read viewModel.loggedIn.get()
                            viewModelLoggedInGet = viewModelLoggedIn.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commentText
                            viewModelCommentText = viewModel.getCommentText();
                        }
                        updateRegistration(1, viewModelCommentText);


                        if (viewModelCommentText != null) {
                            // read viewModel.commentText.get()
                            viewModelCommentTextGet = viewModelCommentText.get();
                        }
                }
                // These four values come from plain getters, not observables, so they refresh only
                // on a new view model (0x10) or a full refresh (0x40).
                if ((dirtyFlags & 0x50L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.themeColor
                            viewModelThemeColor = viewModel.getThemeColor();
                            // read viewModel.commentsLabel
                            viewModelCommentsLabel = viewModel.getCommentsLabel();
                            // read viewModel.commentHint
                            viewModelCommentHint = viewModel.getCommentHint();
                        }


                        // Item count stays 0 when there is no view model or adapter.
                        if (viewModelAdapter != null) {
                            // read viewModel.adapter.getItemCount()
                            viewModelListSize = viewModelAdapter.getItemCount();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendColor
                            viewModelSendColor = viewModel.getSendColor();
                        }
                        updateRegistration(2, viewModelSendColor);


                        if (viewModelSendColor != null) {
                            // read viewModel.sendColor.get()
                            viewModelSendColorGet = viewModelSendColor.get();
                        }
                }
                // 0x70 combines the send-enabled bit 0x20 with the view-model and full-refresh
                // bits.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEnable()
                            viewModelIsEnable = viewModel.getSendEnabled();
                        }
                        updateRegistration(5, viewModelIsEnable);


                        if (viewModelIsEnable != null) {
                            // read viewModel.isEnable().get()
                            viewModelIsEnableGet = viewModelIsEnable.get();
                        }
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.commentEditText.setHint(viewModelCommentHint);
            this.commentList.setAdapter(viewModelAdapter);
            // Passes the item count, one past the last index: with 5 comments this is position 5;
            // with no adapter it is 0.
            this.commentList.scrollToPosition(viewModelListSize);
            com.zoho.backstage.util.binding.ViewUtilsKt.setText((TextView) this.titleText, (CharSequence) viewModelCommentsLabel);
            this.titleText.setTextColor(viewModelThemeColor);
        }
        // Also runs after commentInverseListener writes typed text back, because that set on
        // commentText raises bit 0x2.
        if ((dirtyFlags & 0x52L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setText((TextView) this.commentEditText, (CharSequence) viewModelCommentTextGet);
        }
        // Setup that depends on no view-model value; it runs only after invalidateAll, including
        // the constructor's first pass.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.commentEditText, "secondaryTextColor",  0.54000002f);
            // Attaches commentInverseListener so edits reach viewModel.commentText; the three null
            // callbacks add no other text-change hooks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInverseListener);
            com.zoho.backstage.util.binding.ViewUtilsKt.bindBottomMarginToHeight(this.commentList, this.cardView);
            com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.commentList, "primaryColor");
            // Routes send-button taps through mClickListener to _internalCallbackOnClick.
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.sendButton, mClickListener);
            com.zoho.backstage.util.ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
            com.zoho.backstage.util.ThemeColorHelper.setBackgroundToPrimary(this.toolbar,getRoot().getContext());
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Shows or hides the input card from loggedIn via toVisibility; false is used when the
            // view model or field is null.
            this.cardView.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(viewModelLoggedInGet));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.sendButton.setEnabled(viewModelIsEnableGet);
        }
        // Image tint lists are applied only on API 21 and later; a null sendColor becomes colour
        // 0.
        if (((dirtyFlags & 0x54L) != 0) && (getBuildSdkInt() >= 21)) {

            this.sendButton.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelSendColorGet == null ? 0 : viewModelSendColorGet));
        }
        // Flushes the included empty-state binding as part of this pass.
        executeBindingsOn(emptyState);
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackOtherEvent1, android.view.View callbackArg_0) {
        // viewModel
        com.zoho.backstage.gallery.comment.GalleryCommentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps while no view model is bound are dropped.
        if (viewModelJavaLangObjectNull) {
            viewModel.sendComment(getRoot().getContext());
        }
    }

    public static GalleryCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GalleryCommentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller places the root in a container.
        View root = inflater.inflate(R.layout.activity_gallery_comment, null, false);
        return bind(root, bindingComponent);
    }

    public static GalleryCommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's tag is rejected with a RuntimeException naming
        // the tag it found.
        if (!"layout/activity_gallery_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryCommentBinding(bindingComponent, view);
    }
}
