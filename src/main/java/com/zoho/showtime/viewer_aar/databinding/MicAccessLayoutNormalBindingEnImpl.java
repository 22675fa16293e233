/*
 * Keeps a mic-access panel's views in step with two bound inputs: a nullable Boolean broadcast
 * switch and an OpenTok view model whose six observable sub-objects supply texts, visibilities,
 * click listeners and a background resource. Setters and change callbacks only OR bits into the
 * shared mDirtyFlags word under the instance lock and ask for a rebind. executeBindings later
 * takes and clears that word in one step, reads only the sources whose bits are set, and then
 * writes only the views that depend on them. The panel itself shows the view model's normal-alert
 * visibility while broadcasting and is GONE otherwise.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zoho.showtime.viewer_aar.R;

public class MicAccessLayoutNormalBindingEnImpl extends MicAccessLayoutNormalBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this view tree.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two FrameLayouts are found by view id and put in slots 6 and 7 of the bindings
        // array, so the constructor does not clear their tags as it does for the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_mic_end_state_button_normal, 6);
        sViewsWithIds.put(R.id.layout_mic_request_state_button_normal, 7);
    }
    // views
    private final android.widget.ProgressBar mboundView2;
    /**
     * These two ProgressBars, in slots 2 and 4, are held here because the base constructor takes
     * only six views; their visibility comes from the end-mic and mic progress observables.
     */
    private final android.widget.ProgressBar mboundView4;

    public MicAccessLayoutNormalBindingEnImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array: slots 0 to 5 from tagged views, plus 6 and 7 from
        // sViewsWithIds. This count, the id map and the casts below must change together if the
        // layout changes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MicAccessLayoutNormalBindingEnImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can listen to. It matches cases 0 to 5
        // in onFieldChange and the slots passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView) bindings[5]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[1]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[3]
            );
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        // Clears the lookup tags that mapBindings used to locate these views, now that the views
        // are held in fields.
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.micAccessLayoutViewNormal.setTag(null);
        this.micAccessStatusTextNormal.setTag(null);
        this.micEndStateButtonNormal.setTag(null);
        this.micRequestStateButtonNormal.setTag(null);
        // Stores this binding on the root view, which has just had its own lookup tag cleared.
        setRootTag(root);
        // Runs last, after every view field is assigned. Flag 8 is in every mask that
        // executeBindings tests, so the first pass reads all sources and writes all views even
        // while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 8 already forces every block. For example,
                // pending 0x42 becomes 0x100, and 0x100 still passes both the 0x1e0 and 0x182
                // tests. This also replaces the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; with sIncludes null, there are no child bindings
            // to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 3 and 6 are accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3: isBroadcast, 6: openTokViewModel
        if (3 == variableId) {
            setIsBroadcast((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setOpenTokViewModel((com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBroadcast(java.lang.Boolean IsBroadcast) {
        // There is no equality check, so even the same value marks flag 6 and requests a rebind.
        // Flag 6 lies only in mask 0x1e0, so that pass redoes just the broadcast branch and the
        // panel visibility.
        this.mIsBroadcast = IsBroadcast;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners hear of property 3 before the rebind runs, so they see the stored value but
        // not yet the updated views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOpenTokViewModel(com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel OpenTokViewModel) {
        // Flag 7 is in every read mask, so a new model leads to all six observables being fetched
        // again. updateRegistration then moves each slot's listener off the old model's objects.
        this.mOpenTokViewModel = OpenTokViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and case k sets bit 1<<k
        // (0 gives 0x1, 5 gives 0x20). Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenTokViewModelActionMicStateAlert((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 1 :
                return onChangeOpenTokViewModelActionMicButton((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 2 :
                return onChangeOpenTokViewModelActionEndMicProgress((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 3 :
                return onChangeOpenTokViewModelActionMicProgress((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 4 :
                return onChangeOpenTokViewModelActionEndMicButton((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 5 :
                return onChangeOpenTokViewModelNormalAlertView((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeOpenTokViewModelActionMicStateAlert(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionMicStateAlert, int fieldId) {
        // Returning true lets the base binding schedule a rebind. A notification for a single
        // property (fieldId not 0) returns false and sets no bit, so it refreshes no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicButton(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionEndMicProgress(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionEndMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicProgress(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionEndMicButton(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionEndMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x1e0, so a normal-alert change recomputes the broadcast
     * branch and the panel visibility without touching any button or progress bar.
     */
    private boolean onChangeOpenTokViewModelNormalAlertView(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelNormalAlertView, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives mid-pass sets bits in
        // mDirtyFlags again and causes another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBroadcast = mIsBroadcast;
        com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel openTokViewModel = mOpenTokViewModel;
        // Every derived value starts at 0 or null and keeps that default when the model or an
        // observable is null. A visibility of 0 equals View.VISIBLE, so a missing source shows
        // that view.
        int openTokViewModelActionMicStateAlertBackgroundResourceMentorModelMicPermissionBackgroundColorLiveTheme = 0;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionEndMicButton = null;
        int openTokViewModelNormalAlertViewVisibleMentorModelMicPermissionVisibilityGoneLiveVisibleMentorModelEndMicVisibilityGoneLive = 0;
        boolean isBroadcast1 = false;
        java.lang.String openTokViewModelActionEndMicButtonTextMentorModelMicPermissionEndButtonTextEndTheirMic = null;
        int openTokViewModelActionEndMicProgressVisibleMentorModelMicPermissionVisibilityVisibleGone = 0;
        android.view.View.OnClickListener openTokViewModelActionMicButtonOnClickListener = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicStateAlert = null;
        int openTokViewModelActionMicButtonVisibleMentorModelMicPermissionMicTheirVisibilityVisibleConstGone = 0;
        java.lang.String openTokViewModelActionMicButtonTextMentorModelMicPermissionMicTheirTextMicTheirMic = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionEndMicProgress = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicButton = null;
        android.view.View.OnClickListener openTokViewModelActionEndMicButtonOnClickListener = null;
        int openTokViewModelActionMicProgressVisibleMentorModelMicPermissionVisibilityVisibleGone = 0;
        java.lang.String openTokViewModelActionMicStateAlertTextMentorModelMicPermissionStatusTextMentorModelMicPermissionRequestedLive1 = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicProgress = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelNormalAlertView = null;
        int openTokViewModelNormalAlertViewVisible = 0;
        int openTokViewModelActionEndMicButtonVisibleMentorModelMicPermissionVisibilityVisibleConstGone = 0;

        // 0x1e0 covers invalidate-all, model, isBroadcast and normalAlertView. safeUnbox turns a
        // null isBroadcast into false, which leads to a GONE panel.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read isBroadcast
                isBroadcast1 = ViewDataBinding.safeUnbox(isBroadcast);
            if((dirtyFlags & 0x1e0L) != 0) {
                if(isBroadcast1) {
                        // The branch bits are set only on this local copy and never on
                        // mDirtyFlags. They must be set before the 0x400 test below: for example,
                        // 0x40 with isBroadcast true becomes 0x440.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x19f is bits 0 to 4 plus model and invalidate-all, so a pass caused only by isBroadcast
        // or normalAlertView (such as 0x440) skips all five reads here.
        if ((dirtyFlags & 0x19fL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionMicStateAlert
                        openTokViewModelActionMicStateAlert = openTokViewModel.getActionMicStateAlert();
                    }
                    // Called even with null, so slot 0 follows whichever object the current model
                    // holds, or stops listening when there is none.
                    updateRegistration(0, openTokViewModelActionMicStateAlert);


                    if (openTokViewModelActionMicStateAlert != null) {
                        // read openTokViewModel.actionMicStateAlert.backgroundResource
                        openTokViewModelActionMicStateAlertBackgroundResourceMentorModelMicPermissionBackgroundColorLiveTheme = openTokViewModelActionMicStateAlert.getBackgroundResource();
                        // read openTokViewModel.actionMicStateAlert.text
                        openTokViewModelActionMicStateAlertTextMentorModelMicPermissionStatusTextMentorModelMicPermissionRequestedLive1 = openTokViewModelActionMicStateAlert.getText();
                    }
            }
            // 0x182 is mic button, model or invalidate-all. A mic-button change alone gives dirty
            // 0x2, which runs only this read and the request-button writes at the end.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionMicButton
                        openTokViewModelActionMicButton = openTokViewModel.getActionMicButton();
                    }
                    updateRegistration(1, openTokViewModelActionMicButton);


                    if (openTokViewModelActionMicButton != null) {
                        // read openTokViewModel.actionMicButton.visible
                        openTokViewModelActionMicButtonVisibleMentorModelMicPermissionMicTheirVisibilityVisibleConstGone = openTokViewModelActionMicButton.getVisibility();
                        // read openTokViewModel.actionMicButton.text
                        openTokViewModelActionMicButtonTextMentorModelMicPermissionMicTheirTextMicTheirMic = openTokViewModelActionMicButton.getText();
                        // read openTokViewModel.actionMicButton.onClickListener
                        openTokViewModelActionMicButtonOnClickListener = openTokViewModelActionMicButton.getOnClickListener();
                    }
            }
            // The end-mic progress visibility read here feeds only the ProgressBar in slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionEndMicProgress
                        openTokViewModelActionEndMicProgress = openTokViewModel.getActionEndMicProgress();
                    }
                    updateRegistration(2, openTokViewModelActionEndMicProgress);


                    if (openTokViewModelActionEndMicProgress != null) {
                        // read openTokViewModel.actionEndMicProgress.visible
                        openTokViewModelActionEndMicProgressVisibleMentorModelMicPermissionVisibilityVisibleGone = openTokViewModelActionEndMicProgress.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionMicProgress
                        openTokViewModelActionMicProgress = openTokViewModel.getActionMicProgress();
                    }
                    updateRegistration(3, openTokViewModelActionMicProgress);


                    if (openTokViewModelActionMicProgress != null) {
                        // read openTokViewModel.actionMicProgress.visible
                        openTokViewModelActionMicProgressVisibleMentorModelMicPermissionVisibilityVisibleGone = openTokViewModelActionMicProgress.getVisibility();
                    }
            }
            // Listener, text and visibility are all read from one actionEndMicButton object, so
            // they are refreshed together.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionEndMicButton
                        openTokViewModelActionEndMicButton = openTokViewModel.getActionEndMicButton();
                    }
                    updateRegistration(4, openTokViewModelActionEndMicButton);


                    if (openTokViewModelActionEndMicButton != null) {
                        // read openTokViewModel.actionEndMicButton.onClickListener
                        openTokViewModelActionEndMicButtonOnClickListener = openTokViewModelActionEndMicButton.getOnClickListener();
                        // read openTokViewModel.actionEndMicButton.text
                        openTokViewModelActionEndMicButtonTextMentorModelMicPermissionEndButtonTextEndTheirMic = openTokViewModelActionEndMicButton.getText();
                        // read openTokViewModel.actionEndMicButton.visible
                        openTokViewModelActionEndMicButtonVisibleMentorModelMicPermissionVisibilityVisibleConstGone = openTokViewModelActionEndMicButton.getVisibility();
                    }
            }
        }
        // normalAlertView is read and registered only while broadcasting. When isBroadcast is
        // false this pass skips it and leaves slot 5's registration unchanged.
        if ((dirtyFlags & 0x400L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.normalAlertView
                    openTokViewModelNormalAlertView = openTokViewModel.getNormalAlertView();
                }
                updateRegistration(5, openTokViewModelNormalAlertView);


                if (openTokViewModelNormalAlertView != null) {
                    // read openTokViewModel.normalAlertView.visible
                    openTokViewModelNormalAlertViewVisible = openTokViewModelNormalAlertView.getVisibility();
                }
        }
        // Example: broadcasting with normalAlertView reporting View.INVISIBLE gives INVISIBLE;
        // broadcasting with a null model stays 0 (VISIBLE); not broadcasting gives View.GONE.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read isBroadcast ? openTokViewModel.normalAlertView.visible : View.GONE
                openTokViewModelNormalAlertViewVisibleMentorModelMicPermissionVisibilityGoneLiveVisibleMentorModelEndMicVisibilityGoneLive = ((isBroadcast1) ? (openTokViewModelNormalAlertViewVisible) : (View.GONE));
        }

        // All writes come after all reads. Each write uses the same mask as its read, so a view is
        // set only when its source may have changed.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView2.setVisibility(openTokViewModelActionEndMicProgressVisibleMentorModelMicPermissionVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setVisibility(openTokViewModelActionMicProgressVisibleMentorModelMicPermissionVisibilityVisibleGone);
        }
        // Both the panel background and the status text come from actionMicStateAlert, so they
        // change together under mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor(this.micAccessLayoutViewNormal, openTokViewModelActionMicStateAlertBackgroundResourceMentorModelMicPermissionBackgroundColorLiveTheme);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micAccessStatusTextNormal, openTokViewModelActionMicStateAlertTextMentorModelMicPermissionStatusTextMentorModelMicPermissionRequestedLive1);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            this.micAccessLayoutViewNormal.setVisibility(openTokViewModelNormalAlertViewVisibleMentorModelMicPermissionVisibilityGoneLiveVisibleMentorModelEndMicVisibilityGoneLive);
        }
        // The end button's listener, text and visibility are applied as a group from the values
        // read under mask 0x190.
        if ((dirtyFlags & 0x190L) != 0) {

            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.micEndStateButtonNormal, openTokViewModelActionEndMicButtonOnClickListener);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micEndStateButtonNormal, openTokViewModelActionEndMicButtonTextMentorModelMicPermissionEndButtonTextEndTheirMic);
            this.micEndStateButtonNormal.setVisibility(openTokViewModelActionEndMicButtonVisibleMentorModelMicPermissionVisibilityVisibleConstGone);
        }
        // The request button is updated from the actionMicButton values read under mask 0x182.
        if ((dirtyFlags & 0x182L) != 0) {

            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.micRequestStateButtonNormal, openTokViewModelActionMicButtonOnClickListener);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micRequestStateButtonNormal, openTokViewModelActionMicButtonTextMentorModelMicPermissionMicTheirTextMicTheirMic);
            this.micRequestStateButtonNormal.setVisibility(openTokViewModelActionMicButtonVisibleMentorModelMicPermissionMicTheirVisibilityVisibleConstGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openTokViewModel.actionMicStateAlert
        flag 1 (0x2L): openTokViewModel.actionMicButton
        flag 2 (0x4L): openTokViewModel.actionEndMicProgress
        flag 3 (0x8L): openTokViewModel.actionMicProgress
        flag 4 (0x10L): openTokViewModel.actionEndMicButton
        flag 5 (0x20L): openTokViewModel.normalAlertView
        flag 6 (0x40L): isBroadcast
        flag 7 (0x80L): openTokViewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): isBroadcast is false
        flag 10 (0x400L): isBroadcast is true, openTokViewModel.normalAlertView.visible needed
    flag mapping end*/
}
