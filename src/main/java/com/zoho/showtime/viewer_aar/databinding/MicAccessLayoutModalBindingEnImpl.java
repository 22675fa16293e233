/*
 * Keeps a modal microphone-access layout in step with two variables: a broadcast flag and an
 * OpenTokViewModel whose six ObservableView members each describe one part of the layout (status
 * alert, request and end buttons, two progress bars, dialog view). Setters and change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the affected members and re-registers for their changes. It then pushes
 * visibility, text, background and click listeners into the views. The constructor calls
 * invalidateAll, so the first pass writes every view.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class MicAccessLayoutModalBindingEnImpl extends MicAccessLayoutModalBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 7 to 9 in the bindings array;
        // slots 0 to 6 hold the tagged views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modal_dialog_view, 7);
        sViewsWithIds.put(R.id.layout_mic_end_state_button_modal, 8);
        sViewsWithIds.put(R.id.layout_mic_request_state_button_modal, 9);
    }
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    /**
     * Bits 0x1 to 0x20 mark the six observed members, in slot order 0 to 5. 0x40 marks the
     * broadcast flag, 0x80 the view model and 0x100 a full invalidate. Bits 0x200 and 0x400 are
     * only set on a local copy inside executeBindings. The value starts at -1 (all bits), so
     * nothing counts as clean before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MicAccessLayoutModalBindingEnImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the size of the bindings array, one slot for each of indexes 0 to 9 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MicAccessLayoutModalBindingEnImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView) bindings[6]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[2]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        // Clears the tag each bound view carried so that mapBindings could locate it. The same is
        // done for the other expression-driven views below.
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.micAccessLayoutModalView.setTag(null);
        this.micAccessMainViewModal.setTag(null);
        this.micAccessStatusTextModal.setTag(null);
        this.micEndStateButtonModal.setTag(null);
        this.micRequestStateButtonModal.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x100 is part of every mask that
                // executeBindings tests, so this one bit forces every read and every view write.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the branch bits, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows this binding did not take the
        // variable.
        if (3 == variableId) {
            setIsBroadcast((Boolean) variable);
        }
        else if (6 == variableId) {
            setOpenTokViewModel((OpenTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBroadcast(@Nullable Boolean IsBroadcast) {
        // The field is written before the dirty bit is set, so a pass triggered by this bit sees
        // the new value.
        this.mIsBroadcast = IsBroadcast;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // The same id checked in setVariable is reported, so observers of this binding hear of the
        // change before the rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOpenTokViewModel(@Nullable OpenTokViewModel OpenTokViewModel) {
        this.mOpenTokViewModel = OpenTokViewModel;
        // 0x80 sits in every view-model mask in executeBindings, so a new view model re-reads and
        // re-registers all six members.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateRegistration in executeBindings, so slot 0
        // is actionMicStateAlert, 1 actionMicButton, 2 modalDialogView, 3 actionEndMicProgress, 4
        // actionMicProgress and 5 actionEndMicButton. Unknown slots report no change.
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

    private boolean onChangeOpenTokViewModelActionMicStateAlert(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView object, int fieldId) {
        // Only a notification with field id 0 marks the member dirty and returns true. Changes
        // reported under any other property id are ignored. The five handlers below follow the
        // same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicButton(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelModalDialogView(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionEndMicProgress(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicProgress(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionEndMicButton(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView object, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String openTokViewModelActionMicStateAlertText = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionEndMicProgress = null;
        int openTokViewModelActionEndMicButtonVisibility = 0;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicButton = null;
        java.lang.String openTokViewModelActionEndMicButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBroadcast = false;
        java.lang.String openTokViewModelActionMicButtonText = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicStateAlert = null;
        int openTokViewModelActionMicStateAlertVisibility = 0;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicProgress = null;
        int openTokViewModelActionMicStateAlertBackgroundResource = 0;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionEndMicButton = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelModalDialogView = null;
        java.lang.Boolean isBroadcast = mIsBroadcast;
        int openTokViewModelModalDialogViewVisibility = 0;
        int isBroadcastViewVISIBLEViewGONE = 0;
        int openTokViewModelActionEndMicProgressVisibility = 0;
        int openTokViewModelActionMicButtonVisibility = 0;
        com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel openTokViewModel = mOpenTokViewModel;
        int openTokViewModelActionMicProgressVisibility = 0;
        android.view.View.OnClickListener openTokViewModelActionMicButtonOnClickListener = null;
        android.view.View.OnClickListener openTokViewModelActionEndMicButtonOnClickListener = null;

        // 0x1c4 covers the broadcast flag, the view model, modalDialogView and a full invalidate.
        // For example, after setIsBroadcast(true) alone, dirtyFlags is 0x40, so the flag is
        // unboxed and 0x400 is added. safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read ViewDataBinding.safeUnbox(isBroadcast)
                androidxDatabindingViewDataBindingSafeUnboxIsBroadcast = ViewDataBinding.safeUnbox(isBroadcast);
            if ((dirtyFlags & 0x1c4L) != 0) {
                // the modal dialog view is only read when broadcasting
                if (androidxDatabindingViewDataBindingSafeUnboxIsBroadcast) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        // 0x200 only records the not-broadcast branch. No later test depends on
                        // it, so the dialog view is not read in that case.
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // 0x1bb covers the five members other than modalDialogView, plus the view model and a full
        // invalidate. In the setIsBroadcast example (0x40), this whole block is skipped.
        if ((dirtyFlags & 0x1bbL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                // With a null view model the member stays null, its registration is cleared, and
                // the defaults of 0 and null are written to the views. Since View.VISIBLE is 0,
                // those views show with empty content.
                if (openTokViewModel != null) {
                    // read openTokViewModel.actionMicStateAlert
                    openTokViewModelActionMicStateAlert = openTokViewModel.getActionMicStateAlert();
                }
                // Registering slot 0 makes later changes to this member arrive in onFieldChange
                // with localFieldId 0, which sets bit 0x1. The other sections register slots 1 to
                // 5 the same way.
                updateRegistration(0, openTokViewModelActionMicStateAlert);

                if (openTokViewModelActionMicStateAlert != null) {
                    // read openTokViewModel.actionMicStateAlert.background_resource
                    openTokViewModelActionMicStateAlertBackgroundResource = openTokViewModelActionMicStateAlert.getBackgroundResource();
                    // read openTokViewModel.actionMicStateAlert.text
                    openTokViewModelActionMicStateAlertText = openTokViewModelActionMicStateAlert.getText();
                    // read openTokViewModel.actionMicStateAlert.visibility
                    openTokViewModelActionMicStateAlertVisibility = openTokViewModelActionMicStateAlert.getVisibility();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.actionMicButton
                    openTokViewModelActionMicButton = openTokViewModel.getActionMicButton();
                }
                updateRegistration(1, openTokViewModelActionMicButton);

                // read openTokViewModel.actionMicButton.visibility
                if (openTokViewModelActionMicButton != null) {
                    openTokViewModelActionMicButtonVisibility = openTokViewModelActionMicButton.getVisibility();
                    // read openTokViewModel.actionMicButton.text
                    openTokViewModelActionMicButtonText = openTokViewModelActionMicButton.getText();
                    // read openTokViewModel.actionMicButton.onClickListener
                    openTokViewModelActionMicButtonOnClickListener = openTokViewModelActionMicButton.getOnClickListener();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.actionEndMicProgress
                    openTokViewModelActionEndMicProgress = openTokViewModel.getActionEndMicProgress();
                }
                updateRegistration(3, openTokViewModelActionEndMicProgress);

                // read openTokViewModel.actionEndMicProgress.visibility
                if (openTokViewModelActionEndMicProgress != null) {
                    openTokViewModelActionEndMicProgressVisibility = openTokViewModelActionEndMicProgress.getVisibility();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.actionMicProgress
                    openTokViewModelActionMicProgress = openTokViewModel.getActionMicProgress();
                }
                updateRegistration(4, openTokViewModelActionMicProgress);

                if (openTokViewModelActionMicProgress != null) {
                    // read openTokViewModel.actionMicProgress.visibility
                    openTokViewModelActionMicProgressVisibility = openTokViewModelActionMicProgress.getVisibility();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.actionEndMicButton
                    openTokViewModelActionEndMicButton = openTokViewModel.getActionEndMicButton();
                }
                updateRegistration(5, openTokViewModelActionEndMicButton);

                if (openTokViewModelActionEndMicButton != null) {
                    // read openTokViewModel.actionEndMicButton.onClickListener
                    openTokViewModelActionEndMicButtonOnClickListener = openTokViewModelActionEndMicButton.getOnClickListener();
                    // read openTokViewModel.actionEndMicButton.text
                    openTokViewModelActionEndMicButtonText = openTokViewModelActionEndMicButton.getText();
                    // read openTokViewModel.actionEndMicButton.visibility
                    openTokViewModelActionEndMicButtonVisibility = openTokViewModelActionEndMicButton.getVisibility();
                }
            }
        }

        // This block runs only when the flag unboxed to true during this pass. In the example it
        // reads modalDialogView and its visibility.
        if ((dirtyFlags & 0x400L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.modalDialogView
                    openTokViewModelModalDialogView = openTokViewModel.getModalDialogView();
                }
                updateRegistration(2, openTokViewModelModalDialogView);

                if (openTokViewModelModalDialogView != null) {
                    // read openTokViewModel.modalDialogView.visibility
                    openTokViewModelModalDialogViewVisibility = openTokViewModelModalDialogView.getVisibility();
                }
        }
        // Completing the example, a true flag yields the dialog view's own visibility and a false
        // or null flag yields View.GONE.
        if ((dirtyFlags & 0x1c4L) != 0) {

                    // read isBroadcast ? openTokViewModel.modalDialogView.visibility : View.GONE
                    isBroadcastViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsBroadcast) ? (openTokViewModelModalDialogViewVisibility) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Progress bar index 3 follows actionEndMicProgress and index 5 follows
            // actionMicProgress. Each is written only when its own member, the view model or a
            // full invalidate is dirty.
            this.mboundView3.setVisibility(openTokViewModelActionEndMicProgressVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView5.setVisibility(openTokViewModelActionMicProgressVisibility);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // The root layout is hidden outright when not broadcasting, whatever the view model
            // holds.
            this.micAccessLayoutModalView.setVisibility(isBroadcastViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The status alert's background, visibility and text are pushed together, because all
            // three come from the same actionMicStateAlert read under mask 0x181.
            com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor((android.widget.RelativeLayout) this.micAccessMainViewModal, openTokViewModelActionMicStateAlertBackgroundResource);
            this.micAccessMainViewModal.setVisibility(openTokViewModelActionMicStateAlertVisibility);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micAccessStatusTextModal, openTokViewModelActionMicStateAlertText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The end button takes its listener, text and visibility from actionEndMicButton (mask
            // 0x1a0). The request button below uses actionMicButton (mask 0x182) in the same
            // order.
            ObservableView.setViewOnClickListener(this.micEndStateButtonModal, openTokViewModelActionEndMicButtonOnClickListener);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micEndStateButtonModal, openTokViewModelActionEndMicButtonText);
            this.micEndStateButtonModal.setVisibility(openTokViewModelActionEndMicButtonVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ObservableView.setViewOnClickListener(this.micRequestStateButtonModal, openTokViewModelActionMicButtonOnClickListener);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.micRequestStateButtonModal, openTokViewModelActionMicButtonText);
            this.micRequestStateButtonModal.setVisibility(openTokViewModelActionMicButtonVisibility);
        }
    }
}
