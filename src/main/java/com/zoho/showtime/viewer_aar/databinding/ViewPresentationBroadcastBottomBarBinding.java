/*
 * Binds the broadcast bottom action bar layout to a single OpenTokViewModel, keeping the voice and
 * video buttons in step with two observable button states that the model exposes. The constructor
 * maps the inflated hierarchy into typed view fields and then marks everything dirty. Setters and
 * change callbacks set bits in a shared dirty mask under the object lock and request a rebind.
 * executeBindings later takes and clears that mask, re-reads only the button states whose bits are
 * set, re-registers observers on them, and pushes alpha, click listener, image and visibility onto
 * the two image views. The other views are exposed only as references for callers.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zoho.showtime.viewer_aar.R;

/**
 * Holds one OpenTokViewModel variable and two observed fields: local field 0 is its audio button
 * state and local field 1 is its video button state. These numbers must agree between
 * onFieldChange and the updateRegistration calls in executeBindings.
 */
public class ViewPresentationBroadcastBottomBarBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings has no include sub-bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 through 16 of the bindings array. Slots 0 to 2 hold the root and
     * the two data-bound buttons, which are found by their binding tags rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.black_separator, 3);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.action_questions_layout, 4);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.action_ask_questions_btn, 5);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.new_questions_count_text, 6);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.action_chat_layout, 7);
        sViewsWithIds.put(R.id.action_chat_btn, 8);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.new_chat_dot, 9);
        sViewsWithIds.put(R.id.action_view_thumb_layout, 10);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.thumbnail_curve_flipper, 11);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.action_view_thumb_slides_btn, 12);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.action_polls_layout, 13);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.action_polls_btn, 14);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.poll_unanswered_count, 15);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.action_take_notes_btn, 16);
    }



    // views
    public final android.widget.ImageView actionAskQuestionsBtn;
    public final android.widget.ImageView actionChatBtn;
    public final android.widget.FrameLayout actionChatLayout;
    public final android.widget.ImageView actionPollsBtn;
    public final android.widget.FrameLayout actionPollsLayout;
    public final android.widget.FrameLayout actionQuestionsLayout;
    public final android.widget.ImageButton actionTakeNotesBtn;
    public final android.widget.ImageView actionVideoBtn;
    public final android.widget.FrameLayout actionViewThumbLayout;
    public final android.widget.ImageButton actionViewThumbSlidesBtn;
    public final android.widget.ImageView actionVoiceBtn;
    public final android.view.View blackSeparator;
    public final android.widget.RelativeLayout broadcastPresentationBottomActionBar;
    public final com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldTextView newChatDot;
    public final com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldTextView newQuestionsCountText;
    public final com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldTextView pollUnansweredCount;
    public final android.widget.ViewFlipper thumbnailCurveFlipper;
    // variables
    private com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel mOpenTokViewModel;

    // long used to indicate dirty bits
    private long mDirtyFlags = -1L;

    /**
     * Wraps an already inflated root. Callers normally reach it through bind or inflate, which
     * check the layout tag first.
     */
    public ViewPresentationBroadcastBottomBarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding can register, matching local field
        // ids 0 and 1.
        super(bindingComponent, root, 2);
        // Walks the hierarchy once and fills a 17-slot array, one slot per view with an id or
        // binding tag, which the casts below index into.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.actionAskQuestionsBtn = (android.widget.ImageView) bindings[5];
        this.actionChatBtn = (android.widget.ImageView) bindings[8];
        this.actionChatLayout = (android.widget.FrameLayout) bindings[7];
        this.actionPollsBtn = (android.widget.ImageView) bindings[14];
        this.actionPollsLayout = (android.widget.FrameLayout) bindings[13];
        this.actionQuestionsLayout = (android.widget.FrameLayout) bindings[4];
        this.actionTakeNotesBtn = (android.widget.ImageButton) bindings[16];
        this.actionVideoBtn = (android.widget.ImageView) bindings[2];
        // Clearing the binding tag after mapping frees the view's tag for ordinary use; the same
        // is done for the voice button and the root.
        this.actionVideoBtn.setTag(null);
        this.actionViewThumbLayout = (android.widget.FrameLayout) bindings[10];
        this.actionViewThumbSlidesBtn = (android.widget.ImageButton) bindings[12];
        this.actionVoiceBtn = (android.widget.ImageView) bindings[1];
        this.actionVoiceBtn.setTag(null);
        this.blackSeparator = (android.view.View) bindings[3];
        this.broadcastPresentationBottomActionBar = (android.widget.RelativeLayout) bindings[0];
        this.broadcastPresentationBottomActionBar.setTag(null);
        this.newChatDot = (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldTextView) bindings[9];
        this.newQuestionsCountText = (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldTextView) bindings[6];
        this.pollUnansweredCount = (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldTextView) bindings[15];
        this.thumbnailCurveFlipper = (android.widget.ViewFlipper) bindings[11];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings refreshes both buttons even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies both the 0xd and 0xe masks,
                // so every binding is recomputed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change notification that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable this binding accepts. Any other id is rejected by returning
        // false, so callers can try other bindings.
        if (6 == variableId) {
            setOpenTokViewModel((com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the model before raising bit 0x4 ensures the next executeBindings reads the new
     * model. The property change notice lets an enclosing binding that depends on this one react.
     */
    public void setOpenTokViewModel(com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel OpenTokViewModel) {
        this.mOpenTokViewModel = OpenTokViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel getOpenTokViewModel() {
        return mOpenTokViewModel;
    }

    /**
     * Routes observable notifications by the local field index given to updateRegistration. A true
     * result tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpenTokViewModelActionAudioButton((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 1 :
                return onChangeOpenTokViewModelActionVideoButton((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionAudioButton(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionAudioButton, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the audio state dirty.
        // Notifications for individual properties return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionVideoButton(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionVideoButton, int fieldId) {
        // Same rule as for audio, but it sets bit 0x2 so that only the video button is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives while views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a button state is null:
        // alpha 0, visibility 0 (View.VISIBLE), no listener and image resource 0.
        int openTokViewModelActionAudioButtonImageResource = 0;
        int openTokViewModelActionVideoButtonVisibility = 0;
        int openTokViewModelActionVideoButtonImageResource = 0;
        android.view.View.OnClickListener openTokViewModelActionVideoButtonOnClickListener = null;
        int openTokViewModelActionAudioButtonVisibility = 0;
        android.view.View.OnClickListener openTokViewModelActionAudioButtonOnClickListener = null;
        com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel openTokViewModel = mOpenTokViewModel;
        float openTokViewModelActionAudioButtonAlpha = 0f;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionAudioButton = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionVideoButton = null;
        float openTokViewModelActionVideoButtonAlpha = 0f;

        // 0xf covers all four bits; 0xd is audio, model and invalidate-all, and 0xe is video,
        // model and invalidate-all. For example, a fresh model gives mask 0x4, which passes both,
        // so both buttons are re-read. A lone audio notification gives 0x1, and 0x1 & 0xe is 0, so
        // the video button is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (openTokViewModel != null) {
                            // read openTokViewModel.actionAudioButton
                            openTokViewModelActionAudioButton = openTokViewModel.getActionAudioButton();
                        }
                        // Registers an observer on the current audio state as local field 0,
                        // replacing any earlier one. A null value just drops the old observer, so
                        // a swapped or cleared model stops notifying this binding.
                        updateRegistration(0, openTokViewModelActionAudioButton);

                        if (openTokViewModelActionAudioButton != null) {
                            // read openTokViewModel.actionAudioButton.alpha
                            openTokViewModelActionAudioButtonAlpha = openTokViewModelActionAudioButton.getAlpha();
                            // read openTokViewModel.actionAudioButton.visibility
                            openTokViewModelActionAudioButtonVisibility = openTokViewModelActionAudioButton.getVisibility();
                            // read openTokViewModel.actionAudioButton.onClickListener
                            openTokViewModelActionAudioButtonOnClickListener = openTokViewModelActionAudioButton.getOnClickListener();
                            // read openTokViewModel.actionAudioButton.imageResource
                            openTokViewModelActionAudioButtonImageResource = openTokViewModelActionAudioButton.getImageResource();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (openTokViewModel != null) {
                            // read openTokViewModel.actionVideoButton
                            openTokViewModelActionVideoButton = openTokViewModel.getActionVideoButton();
                        }
                        // Same registration for the video state under local field 1, which
                        // onFieldChange maps back to bit 0x2.
                        updateRegistration(1, openTokViewModelActionVideoButton);

                        if (openTokViewModelActionVideoButton != null) {
                            // read openTokViewModel.actionVideoButton.onClickListener
                            openTokViewModelActionVideoButtonOnClickListener = openTokViewModelActionVideoButton.getOnClickListener();
                            // read openTokViewModel.actionVideoButton.visibility
                            openTokViewModelActionVideoButtonVisibility = openTokViewModelActionVideoButton.getVisibility();
                            // read openTokViewModel.actionVideoButton.alpha
                            openTokViewModelActionVideoButtonAlpha = openTokViewModelActionVideoButton.getAlpha();
                            // read openTokViewModel.actionVideoButton.imageResource
                            openTokViewModelActionVideoButtonImageResource = openTokViewModelActionVideoButton.getImageResource();
                        }
                }
        }
        // Video state is written to the view held in actionVideoBtn whenever the video, model or
        // invalidate-all bit is set.
        if ((dirtyFlags & 0xeL) != 0) {

            // View.setAlpha exists only from API level 11, so older devices skip alpha but still
            // get the listener, image and visibility.
            if (getBuildSdkInt() >= 11) {
                this.actionVideoBtn.setAlpha(openTokViewModelActionVideoButtonAlpha);
            }
            // Static adapters on ObservableView apply the listener and the image resource, so any
            // special handling of a null listener or resource 0 lives there.
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.actionVideoBtn, openTokViewModelActionVideoButtonOnClickListener);
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setImageResource(this.actionVideoBtn, openTokViewModelActionVideoButtonImageResource);
            this.actionVideoBtn.setVisibility(openTokViewModelActionVideoButtonVisibility);
        }
        // Audio state is written to actionVoiceBtn, whenever the audio, model or invalidate-all
        // bit is set.
        if ((dirtyFlags & 0xdL) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.actionVoiceBtn.setAlpha(openTokViewModelActionAudioButtonAlpha);
            }
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.actionVoiceBtn, openTokViewModelActionAudioButtonOnClickListener);
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setImageResource(this.actionVoiceBtn, openTokViewModelActionAudioButtonImageResource);
            this.actionVoiceBtn.setVisibility(openTokViewModelActionAudioButtonVisibility);
        }
    }
    /**
     * Uses the default binding component; the inflate overloads differ only in whether a parent
     * and attach flag are supplied.
     */
    public static ViewPresentationBroadcastBottomBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPresentationBroadcastBottomBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passing the parent lets layout params be computed from it, while attachToRoot decides
        // whether the inflated view is added to that parent.
        return android.databinding.DataBindingUtil.<ViewPresentationBroadcastBottomBarBinding>inflate(inflater, com.zoho.showtime.viewer_aar.R.layout.view_presentation_broadcast_bottom_bar, root, attachToRoot, bindingComponent);
    }
    public static ViewPresentationBroadcastBottomBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPresentationBroadcastBottomBarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(com.zoho.showtime.viewer_aar.R.layout.view_presentation_broadcast_bottom_bar, null, false), bindingComponent);
    }
    public static ViewPresentationBroadcastBottomBarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPresentationBroadcastBottomBarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from another layout, or one whose
        // tag was overwritten, fails here with a RuntimeException naming the tag it found.
        if (!"layout/view_presentation_broadcast_bottom_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPresentationBroadcastBottomBarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): openTokViewModel.actionAudioButton
        flag 1 (0x2L): openTokViewModel.actionVideoButton
        flag 2 (0x4L): openTokViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
