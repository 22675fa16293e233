/*
 * Keeps the mic-access layout in step with an OpenTokViewModel. Five ObservableView states from
 * the model drive a status banner, a request button, an end button and two progress bars. The
 * static inflate and bind methods build the instance, and the constructor looks up the views once.
 * After that, setOpenTokViewModel or a change in one of the observed states sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and writes only the views whose bits are set, so each observable slot 0 to 4 pairs
 * one state, one dirty bit and one group of views.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

/**
 * Concrete binding for R.layout.mic_access_layout; one instance owns one inflated view tree and is
 * built by the static bind and inflate methods or by the public constructor with a root from that
 * layout.
 */
public class MicAccessLayoutBinding extends ViewDataBinding {

    /**
     * No included layouts are passed to mapBindings for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two button containers fixed slots 6 and 7 in the array mapBindings fills; slots 0
     * to 5 come from the views the layout marks for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_mic_end_state_button, 6);
        sViewsWithIds.put(R.id.layout_mic_request_state_button, 7);
    }
    // views
    public final FrameLayout layoutMicEndStateButton;
    public final FrameLayout layoutMicRequestStateButton;
    /**
     * Root view of the layout, slot 0; besides being the root it takes its background, visibility
     * and the banner role from the alert state.
     */
    public final RelativeLayout micAccessLayoutView;
    public final TerminaDosisTextView micAccessStatusText;
    public final TerminaDosisSemiBoldButton micEndStateButton;
    public final TerminaDosisSemiBoldButton micRequestStateButton;
    // variables
    private OpenTokViewModel mOpenTokViewModel;
    /**
     * Bits: 0x1 alert, 0x2 mic button, 0x4 end-mic progress, 0x8 mic progress, 0x10 end button,
     * 0x20 view model replaced, 0x40 full invalidation. Starting at -1 means hasPendingBindings
     * reports true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MicAccessLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots, 0 to 4, that executeBindings registers with
        // updateRegistration and onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // 8 is the number of view slots; the casts below read indices 0 to 7, with 6 and 7 placed
        // by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutMicEndStateButton = (FrameLayout) bindings[6];
        this.layoutMicRequestStateButton = (FrameLayout) bindings[7];
        this.mboundView2 = (ProgressBar) bindings[2];
        // Clearing the tag removes the marker mapBindings used to locate the view, so the tag is
        // free afterwards; the same is done for each bound view below.
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.micAccessLayoutView = (RelativeLayout) bindings[0];
        this.micAccessLayoutView.setTag(null);
        this.micAccessStatusText = (TerminaDosisTextView) bindings[5];
        this.micAccessStatusText.setTag(null);
        this.micEndStateButton = (TerminaDosisSemiBoldButton) bindings[1];
        this.micEndStateButton.setTag(null);
        this.micRequestStateButton = (TerminaDosisSemiBoldButton) bindings[3];
        this.micRequestStateButton.setTag(null);
        // Stores this binding on the root so later lookups on the same view can return it.
        setRootTag(root);
        // Queues a first full pass, so initial values reach the views even when no view model has
        // been set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x40 lies inside every mask executeBindings tests,
            // so any pending per-field bits are covered by it anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unconsumed bit counts as pending; executeBindings resets the flags to 0 when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value that is not an OpenTokViewModel fails in the cast.
        if (6 == variableId) {
            setOpenTokViewModel((OpenTokViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOpenTokViewModel(OpenTokViewModel OpenTokViewModel) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mOpenTokViewModel = OpenTokViewModel;
        synchronized (this) {
            // 0x20 is in every group mask, so a new model makes the next pass re-read and
            // re-register all five observables; for example, flags 0x20 match 0x61, 0x62, 0x64,
            // 0x68 and 0x70.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 6 as setVariable, so property-change listeners on this binding hear
        // about the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public OpenTokViewModel getOpenTokViewModel() {
        return mOpenTokViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 alert, 1 mic button, 2 end-mic
        // progress, 3 mic progress, 4 end button; an unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeOpenTokViewModelActionMicStateAlert((ObservableView) object, fieldId);
            case 1:
                return onChangeOpenTokViewModelActionMicButton((ObservableView) object, fieldId);
            case 2:
                return onChangeOpenTokViewModelActionEndMicProgress((ObservableView) object, fieldId);
            case 3:
                return onChangeOpenTokViewModelActionMicProgress((ObservableView) object, fieldId);
            case 4:
                return onChangeOpenTokViewModelActionEndMicButton((ObservableView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionMicStateAlert(ObservableView OpenTokViewModelActionMicStateAlert, int fieldId) {
        // Only fieldId 0 marks the state dirty; any other field id returns false and leaves the
        // views alone. Returning true is what lets the base class schedule the rebind; the four
        // handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionMicButton(ObservableView OpenTokViewModelActionMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionEndMicProgress(ObservableView OpenTokViewModelActionEndMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionMicProgress(ObservableView OpenTokViewModelActionMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionEndMicButton(ObservableView OpenTokViewModelActionEndMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a change that arrives while views are being
        // written sets a fresh bit and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidDatabindingViewAdaptersViewActionEndMicButtonOnClickButtonOnClickListener = null;
        android.view.View.OnClickListener androidDatabindingViewAdaptersViewActionMicButtonOnClickButtonOnClickListener = null;
        java.lang.String androidDatabindingViewAdaptersViewActionEndMicButtonTextView1 = null;
        java.lang.String androidDatabindingViewAdaptersViewActionMicButtonTextView = null;
        // These defaults are what reach the views when the model or a state is null; visibility 0
        // equals View.VISIBLE, so such views stay shown with null text and a zero background
        // resource.
        int openTokViewModelActionMicStateAlertVisibility = 0;
        int openTokViewModelActionMicStateAlertBackgroundResource = 0;
        int openTokViewModelActionMicButtonVisibility = 0;
        int openTokViewModelActionEndMicProgressVisibility = 0;
        int openTokViewModelActionMicProgressVisibility = 0;
        int openTokViewModelActionEndMicButtonVisibility = 0;
        ObservableView openTokViewModelActionMicStateAlert = null;
        OpenTokViewModel openTokViewModel = mOpenTokViewModel;
        ObservableView openTokViewModelActionEndMicProgress = null;
        ObservableView openTokViewModelActionMicProgress = null;
        ObservableView openTokViewModelActionMicButton = null;
        ObservableView openTokViewModelActionEndMicButton = null;
        java.lang.String openTokViewModelActionMicStateAlertText = null;

        // 0x7f covers all seven bits; every mask below is a subset of it, so with no bit set
        // nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1. Example: only the alert changed gives flags 0x1, so this
            // block runs while the 0x62, 0x64, 0x68 and 0x70 blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                openTokViewModelActionMicStateAlert = openTokViewModel != null ? openTokViewModel.getActionMicStateAlert() : null;
                // Points slot 0 at the current observable, dropping the listener on any previous
                // one, also when the new value is null, so a replaced model stops driving these
                // views.
                updateRegistration(0, openTokViewModelActionMicStateAlert);


                if (openTokViewModelActionMicStateAlert != null) {
                    // read openTokViewModel.actionMicStateAlert.backgroundResource
                    openTokViewModelActionMicStateAlertBackgroundResource = openTokViewModelActionMicStateAlert.getBackgroundResource();
                    // read openTokViewModel.actionMicStateAlert.text
                    openTokViewModelActionMicStateAlertText = openTokViewModelActionMicStateAlert.getText();
                    // read openTokViewModel.actionMicStateAlert.visibility
                    openTokViewModelActionMicStateAlertVisibility = openTokViewModelActionMicStateAlert.getVisibility();
                }
            }
            // 0x62 is 0x40 | 0x20 | 0x2 for the mic button; the later blocks follow the same
            // pattern with 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x62L) != 0) {


                openTokViewModelActionMicButton = openTokViewModel != null ? openTokViewModel.getActionMicButton() : null;
                // Slot 1 must match the localFieldId that onFieldChange routes to the mic-button
                // handler; the later slots 2, 3 and 4 match the same way.
                updateRegistration(1, openTokViewModelActionMicButton);


                if (openTokViewModelActionMicButton != null) {
                    // read openTokViewModel.actionMicButton.visibility
                    openTokViewModelActionMicButtonVisibility = openTokViewModelActionMicButton.getVisibility();
                    // read openTokViewModel.actionMicButton.text
                    androidDatabindingViewAdaptersViewActionMicButtonTextView = openTokViewModelActionMicButton.getText();
                    // read openTokViewModel.actionMicButton.OnClickListener
                    androidDatabindingViewAdaptersViewActionMicButtonOnClickButtonOnClickListener = openTokViewModelActionMicButton.getOnClickListener();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                openTokViewModelActionEndMicProgress = openTokViewModel != null ? openTokViewModel.getActionEndMicProgress() : null;
                updateRegistration(2, openTokViewModelActionEndMicProgress);


                if (openTokViewModelActionEndMicProgress != null) {
                    // read openTokViewModel.actionEndMicProgress.visibility
                    openTokViewModelActionEndMicProgressVisibility = openTokViewModelActionEndMicProgress.getVisibility();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                openTokViewModelActionMicProgress = openTokViewModel != null ? openTokViewModel.getActionMicProgress() : null;
                updateRegistration(3, openTokViewModelActionMicProgress);


                if (openTokViewModelActionMicProgress != null) {
                    // read openTokViewModel.actionMicProgress.visibility
                    openTokViewModelActionMicProgressVisibility = openTokViewModelActionMicProgress.getVisibility();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                openTokViewModelActionEndMicButton = openTokViewModel != null ? openTokViewModel.getActionEndMicButton() : null;
                updateRegistration(4, openTokViewModelActionEndMicButton);


                if (openTokViewModelActionEndMicButton != null) {
                    // read openTokViewModel.actionEndMicButton.OnClickListener
                    androidDatabindingViewAdaptersViewActionEndMicButtonOnClickButtonOnClickListener = openTokViewModelActionEndMicButton.getOnClickListener();
                    // read openTokViewModel.actionEndMicButton.text
                    androidDatabindingViewAdaptersViewActionEndMicButtonTextView1 = openTokViewModelActionEndMicButton.getText();
                    // read openTokViewModel.actionEndMicButton.visibility
                    openTokViewModelActionEndMicButtonVisibility = openTokViewModelActionEndMicButton.getVisibility();
                }
            }
        }
        // The write phase reuses the read masks, so a view is written only when its group was read
        // above, and with the defaults when that state was null.
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView2 is the end-mic progress bar from bindings[2]; mboundView4 below is the
            // mic progress bar from bindings[4].
            this.mboundView2.setVisibility(openTokViewModelActionEndMicProgressVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(openTokViewModelActionMicProgressVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Background, visibility and status text of the banner all come from the alert state
            // read in the 0x61 block.
            ViewUtilsKt.setBackgroundColor(this.micAccessLayoutView, openTokViewModelActionMicStateAlertBackgroundResource);
            this.micAccessLayoutView.setVisibility(openTokViewModelActionMicStateAlertVisibility);
            ViewUtilsKt.setTextIfChanged(this.micAccessStatusText, openTokViewModelActionMicStateAlertText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The end button gets its listener, text and visibility from slot 4; when that state
            // is null, a null listener is passed.
            ObservableView.setViewOnClickListener(this.micEndStateButton, androidDatabindingViewAdaptersViewActionEndMicButtonOnClickButtonOnClickListener);
            ViewUtilsKt.setTextIfChanged(this.micEndStateButton, androidDatabindingViewAdaptersViewActionEndMicButtonTextView1);
            this.micEndStateButton.setVisibility(openTokViewModelActionEndMicButtonVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The request button gets the same three settings from slot 1, the mic-button state.
            ObservableView.setViewOnClickListener(this.micRequestStateButton, androidDatabindingViewAdaptersViewActionMicButtonOnClickButtonOnClickListener);
            ViewUtilsKt.setTextIfChanged(this.micRequestStateButton, androidDatabindingViewAdaptersViewActionMicButtonTextView);
            this.micRequestStateButton.setVisibility(openTokViewModelActionMicButtonVisibility);
        }
    }
    /**
     * Private: only executeBindings writes these two progress bars.
     */
    private  final ProgressBar mboundView2;
    private  final ProgressBar mboundView4;

    /**
     * Inflates the layout hierarchy using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The parent of the inflated hierarchy, may be null.
     * @param attachToRoot Whether to attach the inflated hierarchy to root.
     */
    public static MicAccessLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default one and delegate to the versions that take
        // a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout hierarchy using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The parent of the inflated hierarchy, may be null.
     * @param attachToRoot Whether to attach the inflated hierarchy to root.
     */
    public static MicAccessLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.mic_access_layout under root and returns the binding
        // created for its root view.
        return DataBindingUtil.inflate(inflater, R.layout.mic_access_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout hierarchy unattached, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     */
    public static MicAccessLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout hierarchy unattached, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     */
    public static MicAccessLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(R.layout.mic_access_layout, null, false), bindingComponent);
    }

    /**
     * Binds the layout hierarchy to a newly instantiated DataBinding object.
     *
     * @param view The root View of the layout.
     * @return A DataBinding object instance.
     */
    public static MicAccessLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout hierarchy to a newly instantiated DataBinding object.
     *
     * @param view The root View of the layout.
     * @return A DataBinding object instance.
     */
    public static MicAccessLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Reject views whose tag does not belong to this layout.
        if (!"layout/mic_access_layout_0".equals(view.getTag())) {
            // A view inflated from another layout, or one whose tag is missing, fails here, and
            // the message shows the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the eight views and queues the first full rebind.
        return new MicAccessLayoutBinding(bindingComponent, view);
    }
}
