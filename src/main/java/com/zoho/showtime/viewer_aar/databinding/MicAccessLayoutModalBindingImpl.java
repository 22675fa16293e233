/*
 * Binds the mic-access modal layout to an OpenTokViewModel and a Boolean broadcast flag. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and clears them, re-reads only the view-model parts whose
 * own bit, the view-model bit or the invalidate-all bit is set, and then applies visibility, text,
 * background and click listeners to the views. Six ObservableView slots (0–5) are registered
 * through updateRegistration, so their change events come back through onFieldChange. The modal
 * container can be visible only while the flag is true, and then it takes the modal dialog view's
 * visibility.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class MicAccessLayoutModalBindingImpl extends MicAccessLayoutModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three ids that carry no binding expression to indices 7–9 of the bindings
        // array, so mapBindings can find them and the constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modal_dialog_view, 7);
        sViewsWithIds.put(R.id.layout_mic_request_state_button_modal, 8);
        sViewsWithIds.put(R.id.layout_mic_end_state_button_modal, 9);
    }
    // views
    @NonNull
    private final ProgressBar mboundView4;
    /**
     * Its visibility tracks actionMicEndProgress (slot 3, bit 0x8).
     */
    @NonNull
    private final ProgressBar mboundView6;

    public MicAccessLayoutModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array: the tagged
        // expression views at indices 0–6 and the id-mapped views at 7–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MicAccessLayoutModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0–5 in onFieldChange. The array
        // indices must line up with the superclass constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView) bindings[2]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[5]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[3]
            , (android.view.View) bindings[7]
            );
        // mboundView4's visibility tracks actionMicProgress (slot 4, bit 0x10).
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        // The tags that mapBindings used to locate each view are cleared after lookup.
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.micAccessLayoutModalView.setTag(null);
        this.micAccessMainViewModal.setTag(null);
        this.micAccessStatusTextModal.setTag(null);
        this.micEndStateButtonModal.setTag(null);
        this.micRequestStateButtonModal.setTag(null);
        // Associates this binding with the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings,
                // so any earlier bits are covered anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than 3 and 6, the same ids the setters pass to
        // notifyPropertyChanged. A variable of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setIsBroadcast((Boolean) variable);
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
    public void setIsBroadcast(@Nullable Boolean IsBroadcast) {
        // Only sets bit 0x40 and requests a rebind. The views change later in executeBindings,
        // where a null flag is read as false and hides the modal container.
        this.mIsBroadcast = IsBroadcast;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOpenTokViewModel(@Nullable OpenTokViewModel OpenTokViewModel) {
        // Sets bit 0x80, which is in the mask of every view-model read. A new view model therefore
        // refreshes all observables that are read and moves their listeners.
        this.mOpenTokViewModel = OpenTokViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Unknown
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenTokViewModelActionMicStateAlert((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 1 :
                return onChangeOpenTokViewModelActionMicButton((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 2 :
                return onChangeOpenTokViewModelModalDialogView((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 3 :
                return onChangeOpenTokViewModelActionEndMicProgress((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 4 :
                return onChangeOpenTokViewModelActionMicProgress((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 5 :
                return onChangeOpenTokViewModelActionEndMicButton((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicStateAlert(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionMicStateAlert, int fieldId) {
        // Only fieldId 0, a notification that the whole observable changed, dirties the slot and
        // returns true so a rebind follows. Notifications for a single property are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicButton(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionMicButton, int fieldId) {
        // Same rule as the handler above, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelModalDialogView(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelModalDialogView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionEndMicProgress(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionEndMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicProgress(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionEndMicButton(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionEndMicButton, int fieldId) {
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
        // The snapshot and clear happen under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one consistent pair of
        // values.
        java.lang.Boolean isBroadcast = mIsBroadcast;
        // These defaults stay when the view model or an observable is null. A visibility of 0
        // equals View.VISIBLE, and text and listeners stay null.
        int isBroadcastModalDialogViewVisibility = 0;
        java.lang.String actionEndMicButtonGetText = null;
        android.view.View.OnClickListener actionEndMicButtonOnClickListener = null;
        int modalDialogViewGetVisibility = 0;
        int actionMicStateAlertGetVisibility = 0;
        java.lang.String actionMicStateAlertGetText = null;
        java.lang.String actionMicButtonGetText = null;
        boolean isBroadcastBoolean = false;
        android.view.View.OnClickListener actionMicButtonOnClickListener = null;
        com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel openTokViewModel = mOpenTokViewModel;
        int actionMicStateAlertGetBackgroundResource = 0;
        int actionMicButtonGetVisibility = 0;
        int actionEndMicButtonGetVisibility = 0;
        int actionMicProgressGetVisibility = 0;
        int actionEndMicProgressGetVisibility = 0;

        // Example: setIsBroadcast(true) leaves bit 0x40. Since 0x40 & 0x1c4 is non-zero, the flag
        // is unboxed, 0x400 is added and the modal dialog view block below runs. With false or
        // null, 0x200 is added instead and that block is skipped.
        if ((dirtyFlags & 0x1c4L) != 0) {
            if(isBroadcast != null) {
                // read isBroadcast.booleanValue()
                isBroadcastBoolean = isBroadcast.booleanValue();
            }
            if ((dirtyFlags & 0x1c4L) != 0) {
                if(isBroadcastBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x1bb combines invalidate-all, the view model and the five observable bits other than
        // modalDialogView (0x4). Each nested block then tests its own bit together with 0x180.
        if ((dirtyFlags & 0x1bbL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableView micStateAlert = null;

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionMicStateAlert
                        micStateAlert = openTokViewModel.getActionMicStateAlert();
                    }
                    // updateRegistration moves the slot-0 listener to the current observable, or
                    // drops it when that is null, so a view model that swaps its ObservableView
                    // still reports changes.
                    updateRegistration(0, micStateAlert);


                if (micStateAlert != null) {
                    // read openTokViewModel.actionMicStateAlert.backgroundResource
                    actionMicStateAlertGetBackgroundResource = micStateAlert.getBackgroundResource();
                    // read openTokViewModel.actionMicStateAlert.text
                    actionMicStateAlertGetText = micStateAlert.getText();
                    // read openTokViewModel.actionMicStateAlert.visibility
                    actionMicStateAlertGetVisibility = micStateAlert.getVisibility();
                }
            }
            // The request button takes its visibility, text and listener from actionMicButton,
            // tracked in slot 1.
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableView micButton = null;

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionMicButton
                        micButton = openTokViewModel.getActionMicButton();
                    }
                    updateRegistration(1, micButton);


                if (micButton != null) {
                    // read openTokViewModel.actionMicButton.visibility
                    actionMicButtonGetVisibility = micButton.getVisibility();
                    // read openTokViewModel.actionMicButton.text
                    actionMicButtonGetText = micButton.getText();
                    // read openTokViewModel.actionMicButton.onClickListener
                    actionMicButtonOnClickListener = micButton.getOnClickListener();
                }
            }
            // Only visibility is read for the end-mic progress bar, tracked in slot 3.
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableView endMicProgress = null;

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionEndMicProgress
                        endMicProgress = openTokViewModel.getActionEndMicProgress();
                    }
                    updateRegistration(3, endMicProgress);


                if (endMicProgress != null) {
                    // read openTokViewModel.actionEndMicProgress.visibility
                    actionEndMicProgressGetVisibility = endMicProgress.getVisibility();
                }
            }
            // Only visibility is read for the request progress bar, tracked in slot 4.
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableView micProgress = null;

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionMicProgress
                        micProgress = openTokViewModel.getActionMicProgress();
                    }
                    updateRegistration(4, micProgress);


                if (micProgress != null) {
                    // read openTokViewModel.actionMicProgress.visibility
                    actionMicProgressGetVisibility = micProgress.getVisibility();
                }
            }
            // The end button takes its listener, text and visibility from actionEndMicButton,
            // tracked in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableView endMicButton = null;

                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionEndMicButton
                        endMicButton = openTokViewModel.getActionEndMicButton();
                    }
                    updateRegistration(5, endMicButton);


                if (endMicButton != null) {
                    // read openTokViewModel.actionEndMicButton.onClickListener
                    actionEndMicButtonOnClickListener = endMicButton.getOnClickListener();
                    // read openTokViewModel.actionEndMicButton.text
                    actionEndMicButtonGetText = endMicButton.getText();
                    // read openTokViewModel.actionEndMicButton.visibility
                    actionEndMicButtonGetVisibility = endMicButton.getVisibility();
                }
            }
        }
        // Reached only when isBroadcast is true. With false, the modal dialog view is neither read
        // nor re-registered in slot 2, because GONE overrides its visibility below.
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableView openTokViewModelModalDialogView = null;

                    if (openTokViewModel != null) {
                        // read openTokViewModel.modalDialogView
                        openTokViewModelModalDialogView = openTokViewModel.getModalDialogView();
                    }
                    updateRegistration(2, openTokViewModelModalDialogView);


                if (openTokViewModelModalDialogView != null) {
                    // read openTokViewModel.modalDialogView.visibility
                    modalDialogViewGetVisibility = openTokViewModelModalDialogView.getVisibility();
                }
        }
        // Example: isBroadcast true with a modalDialogView visibility of INVISIBLE gives
        // INVISIBLE. isBroadcast false gives GONE whatever the view model holds.
        if ((dirtyFlags & 0x1c4L) != 0) {
                // read isBroadcast ? openTokViewModel.modalDialogView.visibility : View.GONE
                isBroadcastModalDialogViewVisibility = isBroadcastBoolean ? modalDialogViewGetVisibility : android.view.View.GONE;
        }
        // Each write runs only when its view's inputs were marked dirty, using the same masks as
        // the reads above.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView4.setVisibility(actionMicProgressGetVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView6.setVisibility(actionEndMicProgressGetVisibility);
        }
        // The mask includes 0x4, so a modalDialogView change re-applies the container visibility
        // even when the flag itself is unchanged.
        if ((dirtyFlags & 0x1c4L) != 0) {

                this.micAccessLayoutModalView.setVisibility(isBroadcastModalDialogViewVisibility);
        }
        // The state alert drives three properties at once: the main container's background and
        // visibility, and the status text.
        if ((dirtyFlags & 0x181L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor((LinearLayout) this.micAccessMainViewModal, actionMicStateAlertGetBackgroundResource);
            this.micAccessMainViewModal.setVisibility(actionMicStateAlertGetVisibility);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micAccessStatusTextModal, actionMicStateAlertGetText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The listener is set before text and visibility. It is null when actionEndMicButton
            // or the view model is null.
            ObservableView.setViewOnClickListener(this.micEndStateButtonModal, actionEndMicButtonOnClickListener);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micEndStateButtonModal, actionEndMicButtonGetText);
            this.micEndStateButtonModal.setVisibility(actionEndMicButtonGetVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Mirrors the end-button writes for the request button, with values from slot 1.
            ObservableView.setViewOnClickListener(this.micRequestStateButtonModal, actionMicButtonOnClickListener);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micRequestStateButtonModal, actionMicButtonGetText);
            this.micRequestStateButtonModal.setVisibility(actionMicButtonGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openTokViewModel.actionMicStateAlert
        flag 1 (0x2L): openTokViewModel.actionMicButton
        flag 2 (0x4L): openTokViewModel.modalDialogView
        flag 3 (0x8L): openTokViewModel.actionEndMicProgress
        flag 4 (0x10L): openTokViewModel.actionMicProgress
        flag 5 (0x20L): openTokViewModel.actionEndMicButton
        flag 6 (0x40L): isBroadcast
        flag 7 (0x80L): openTokViewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): isBroadcast is false
        flag 10 (0x400L): isBroadcast is true, read openTokViewModel.modalDialogView
    flag mapping end*/
}
