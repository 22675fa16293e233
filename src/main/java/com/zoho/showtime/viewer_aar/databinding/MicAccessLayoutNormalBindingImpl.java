/*
 * Binds a mic-access panel to a nullable Boolean broadcast flag and an OpenTok view model whose
 * six observable sub-objects provide texts, visibilities, click listeners and a background
 * resource. Every change source only marks bits in the shared mDirtyFlags word under the instance
 * lock and requests a rebind. executeBindings then snapshots and clears that word, reads the
 * sources named by the set bits, and writes only the dependent views. The panel's own visibility
 * tracks the normal-alert observable while broadcasting and is View.GONE otherwise.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zoho.showtime.viewer_aar.R;

public class MicAccessLayoutNormalBindingImpl extends MicAccessLayoutNormalBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapping creates no child
     * bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two FrameLayout ids to binding slots 6 and 7. These views are located by id
        // rather than by tag, which is why the constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_mic_end_state_button_normal, 6);
        sViewsWithIds.put(R.id.layout_mic_request_state_button_normal, 7);
    }
    // views
    private final android.widget.ProgressBar mboundView2;
    /**
     * The slot 2 and slot 4 ProgressBars live here because the base constructor receives only six
     * views. Their visibility is driven by the end-mic and mic progress observables.
     */
    private final android.widget.ProgressBar mboundView4;

    public MicAccessLayoutNormalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots in total: 0 to 5 come from tagged views and 6 and 7 from sViewsWithIds. Adding
        // or removing a bound view means changing this count, the map and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MicAccessLayoutNormalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable listener slots, one per case in onFieldChange and per
        // updateRegistration slot used in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView) bindings[5]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[1]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[3]
            );
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        // Removes the tag that mapping relied on for each tagged view once that view is stored in
        // a field.
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.micAccessLayoutViewNormal.setTag(null);
        this.micAccessStatusTextNormal.setTag(null);
        this.micEndStateButtonNormal.setTag(null);
        this.micRequestStateButtonNormal.setTag(null);
        // Records this binding as the root view's tag after the root's own lookup tag was cleared.
        setRootTag(root);
        // Must stay last so every field is set. Flag 8 matches every mask, so the first pass
        // writes every view even though isBroadcast and the model are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since flag 8 alone already enables every block. For
                // example, pending 0x1 turns into 0x100, which still satisfies mask 0x181. It also
                // discards the all-ones initial value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any bit is set; sIncludes is null, so no child binding can
            // add more.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable ids 3 and 6 are handled. Others return false without side effects, and a
        // wrongly typed value makes the cast throw ClassCastException.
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
        // Every call marks flag 6 and rebinds, even when the value is unchanged. That flag matches
        // only mask 0x1e0, so just the panel visibility is recomputed.
        this.mIsBroadcast = IsBroadcast;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property 3 is announced before the rebind request, so an observer reacting here sees the
        // new field but views not yet updated.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOpenTokViewModel(com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel OpenTokViewModel) {
        // Flag 7 appears in every read mask, so swapping the model refetches all six observables,
        // and updateRegistration re-points each listener slot at the new objects.
        this.mOpenTokViewModel = OpenTokViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; slot k ORs in bit 1<<k, so
        // slot 3 gives 0x8. Unknown slots return false.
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
        // Only fieldId 0 sets the bit and returns true, which lets the base binding schedule a
        // rebind. A property-specific notification returns false and changes no view.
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
     * 0x20 is covered only by mask 0x1e0, so this change recomputes the broadcast branch and the
     * panel visibility and leaves the buttons and progress bars alone.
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
        // Taking and zeroing the flags in one locked step means bits set by a change during this
        // pass survive in mDirtyFlags and cause a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBroadcast = mIsBroadcast;
        com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel openTokViewModel = mOpenTokViewModel;
        // Defaults of 0 and null remain whenever the model or an observable is null. Because
        // View.VISIBLE is 0, such views end up visible, and texts and listeners are passed as
        // null.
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

        // Runs for invalidate-all, model, isBroadcast or normalAlertView changes. safeUnbox turns
        // a null flag into false, so null behaves like not broadcasting.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read isBroadcast
                isBroadcast1 = ViewDataBinding.safeUnbox(isBroadcast);
            if((dirtyFlags & 0x1e0L) != 0) {
                if(isBroadcast1) {
                        // Branch bits live only in the local copy. 0x400 enables the normal-alert
                        // read below, so this must run first: for example, 0x100 with isBroadcast
                        // false becomes 0x300.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Guards the five action-observable reads with bits 0 to 4, model and invalidate-all. A
        // pass with only 0x40 or 0x20 set skips them all.
        if ((dirtyFlags & 0x19fL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionMicStateAlert
                        openTokViewModelActionMicStateAlert = openTokViewModel.getActionMicStateAlert();
                    }
                    // Re-registers slot 0 even for null, so the listener follows the current alert
                    // object, or is dropped when there is none.
                    updateRegistration(0, openTokViewModelActionMicStateAlert);


                    if (openTokViewModelActionMicStateAlert != null) {
                        // read openTokViewModel.actionMicStateAlert.backgroundResource
                        openTokViewModelActionMicStateAlertBackgroundResourceMentorModelMicPermissionBackgroundColorLiveTheme = openTokViewModelActionMicStateAlert.getBackgroundResource();
                        // read openTokViewModel.actionMicStateAlert.text
                        openTokViewModelActionMicStateAlertTextMentorModelMicPermissionStatusTextMentorModelMicPermissionRequestedLive1 = openTokViewModelActionMicStateAlert.getText();
                    }
            }
            // A lone actionMicButton change leaves dirty at 0x2, which passes only this mask and
            // the matching write mask 0x182.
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
            // Feeds the visibility of the ProgressBar in slot 2 only.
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
            // One actionEndMicButton object supplies the end button's listener, text and
            // visibility, so all three update together.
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
        // The normal-alert observable is fetched and registered only when broadcasting. A false
        // flag skips both, so slot 5 is not re-registered in that pass.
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
        // Example: broadcasting with the alert's visibility View.INVISIBLE hides the panel as
        // INVISIBLE; broadcasting with no model leaves 0 (VISIBLE); not broadcasting forces
        // View.GONE.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read isBroadcast ? openTokViewModel.normalAlertView.visible : View.GONE
                openTokViewModelNormalAlertViewVisibleMentorModelMicPermissionVisibilityGoneLiveVisibleMentorModelEndMicVisibilityGoneLive = ((isBroadcast1) ? (openTokViewModelNormalAlertViewVisible) : (View.GONE));
        }

        // Writes begin only after all reads are done, and each write repeats its read's mask, so
        // an untouched source leaves its view unchanged.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView2.setVisibility(openTokViewModelActionEndMicProgressVisibleMentorModelMicPermissionVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setVisibility(openTokViewModelActionMicProgressVisibleMentorModelMicPermissionVisibilityVisibleGone);
        }
        // Background resource and status text both come from actionMicStateAlert and are applied
        // together.
        if ((dirtyFlags & 0x181L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor(this.micAccessLayoutViewNormal, openTokViewModelActionMicStateAlertBackgroundResourceMentorModelMicPermissionBackgroundColorLiveTheme);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micAccessStatusTextNormal, openTokViewModelActionMicStateAlertTextMentorModelMicPermissionStatusTextMentorModelMicPermissionRequestedLive1);
        }
        // Panel visibility uses the value computed under the same 0x1e0 mask just above.
        if ((dirtyFlags & 0x1e0L) != 0) {

            this.micAccessLayoutViewNormal.setVisibility(openTokViewModelNormalAlertViewVisibleMentorModelMicPermissionVisibilityGoneLiveVisibleMentorModelEndMicVisibilityGoneLive);
        }
        // Applies the end button's listener, text and visibility from the mask 0x190 reads.
        if ((dirtyFlags & 0x190L) != 0) {

            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.micEndStateButtonNormal, openTokViewModelActionEndMicButtonOnClickListener);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micEndStateButtonNormal, openTokViewModelActionEndMicButtonTextMentorModelMicPermissionEndButtonTextEndTheirMic);
            this.micEndStateButtonNormal.setVisibility(openTokViewModelActionEndMicButtonVisibleMentorModelMicPermissionVisibilityVisibleConstGone);
        }
        // Applies the request button's listener, text and visibility from the mask 0x182 reads.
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
