/*
 * Binds the OTP entry screen's views to an OtpViewModel and sends user actions back to it. A long
 * bit set, mDirtyFlags, records which view-model values have changed; the set methods and the
 * onChange handlers raise bits under a lock, and executeBindings later takes a copy of the set and
 * refreshes only the views those bits cover. Each ObservableField that is read is registered in a
 * numbered slot so that its changes flow back in through onFieldChange. Clicks and the keyboard
 * action reach the view model through the two _internalCallback methods, and edits typed in
 * otpInput are copied into the view model's otpText field.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.login.otp.OtpViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

/**
 * Implements both callback Listener interfaces so that each callback object created in the
 * constructor sends its events here, marked with the integer sourceId it was given.
 */
public class LoginOtpValidatorFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnEditorActionListener.Listener {
    
    /**
     * Both tables are null, so mapBindings finds every view by its index in the bindings array
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final ZTextView headerText;
    public final ConstraintLayout contentLayout;
    /**
     * The root view, index 0 in the bindings array; it is kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    public final ZTextInputEditText otpInput;
    public final ZTextInputLayout otpInputLayout;
    public final ZTextView subtitleText;
    public final ZTextView footerText;
    public final ZTextView actionText;
    public final ZTextView hintText;
    /**
     * Can be null until setViewModel is called, and every read of it below is guarded for that.
     */
    private OtpViewModel viewModel;
    /**
     * Bit meanings: 0x1 otpText, 0x2 the timer-low-warning flag, 0x4 errorMessage, 0x8 email, 0x10
     * resendLabel, 0x20 resendVisibility, 0x40 otpTimer, 0x80 the view model itself, 0x100 full
     * invalidation; it starts at -1 so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback10;
    private final TextView.OnEditorActionListener mCallback12;
    private final View.OnClickListener mCallback11;

    public LoginOtpValidatorFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observable registration slots, 0 through 7, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 8);
        // 11 is the count of bound views, filling bindings[0] to bindings[10].
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backIcon = (ImageView) bindings[2];
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.backIcon.setTag(null);
        this.clearIcon = (ImageView) bindings[4];
        this.clearIcon.setTag(null);
        this.headerText = (ZTextView) bindings[6];
        this.headerText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpInput = (ZTextInputEditText) bindings[8];
        this.otpInput.setTag(null);
        this.otpInputLayout = (ZTextInputLayout) bindings[7];
        this.otpInputLayout.setTag(null);
        this.subtitleText = (ZTextView) bindings[5];
        this.subtitleText.setTag(null);
        this.footerText = (ZTextView) bindings[10];
        this.footerText.setTag(null);
        this.actionText = (ZTextView) bindings[9];
        this.actionText.setTag(null);
        this.hintText = (ZTextView) bindings[3];
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback12 = new android.databinding.generated.callback.OnEditorActionListener(this, 3);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field is assigned, so that the first bind can reach all views and
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR'd, because 0x100 alone is enough: every mask in
                // executeBindings includes 0x100, so this bit makes every branch run.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for viewModel; any other id is left unhandled and reported as
        // false.
        if (11 == variableId) {
            setViewModel((OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OtpViewModel viewModel) {
        // Slot 7 watches the view model itself; registering a new object drops the listener on the
        // one it replaces.
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 is part of every refresh mask below, so a new view model re-reads every value.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; the cast in each case
        // matches the type that was registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelActionVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFooterText((ObservableField<SpannedString>) object, fieldId);
            case 5 :
                return onChangeViewModelIconVisibility((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelActionText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModel((OtpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtpText(ObservableField<String> ViewModelOtpText, int fieldId) {
        // Only a fieldId of 0 marks the value dirty; any other property id returns false and
        // causes no rebind. The other handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionVisible(ObservableField<Boolean> ViewModelActionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(ObservableField<String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterText(ObservableField<SpannedString> ViewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconVisibility(ObservableField<Integer> ViewModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(ObservableField<String> ViewModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises the same 0x80 bit as setViewModel, so a whole-object change notice refreshes every
     * view bound to the model.
     */
    private boolean onChangeViewModel(OtpViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so that a change arriving during
            // the bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or a field is null: empty text,
        // a tint of 0, and a visibility of 0.
        int viewModelTintColor = 0;
        String viewModelOtpHint = null;
        String viewModelSubtitle = null;
        String viewModelTitle = null;
        int clearIconAndroidIntIconVisibility = 0;
        String viewModelHeaderText = null;
        String viewModelOtpText = null;
        boolean viewModelActionVisibleGetValue = false;
        String viewModelErrorMessage = null;
        SpannedString footerTextFooterText = null;
        String viewModelActionText = null;
        OtpViewModel viewModel = this.viewModel;

        // 0x1ff covers all nine bits; when it is zero, no value needs to be read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // These four plain getters are not observable, so they are re-read only when the
                // model is replaced or everything is invalidated (the 0x180 mask).
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                        viewModelSubtitle = viewModel.getOtpSentToMessage();
                        viewModelOtpHint = viewModel.getEnterOtpMessage();
                        viewModelTitle = viewModel.getEnterOtpLabel();
                        viewModelTintColor = viewModel.getAccentColor();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        // Example: with dirtyFlags 0x1, only this block and its matching view
                        // update run; updateRegistration re-points slot 0 at the current field, or
                        // unregisters it when the field is null.
                        ObservableField<String> otpTextField = viewModel != null ? viewModel.getOtpText() : null;
                        updateRegistration(0, otpTextField);

                        if (otpTextField != null) {
                            viewModelOtpText = otpTextField.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        ObservableField<Boolean> actionVisibleField = viewModel != null ? viewModel.getTimerLowWarning() : null;
                        updateRegistration(1, actionVisibleField);

                        // safeUnbox turns a null Boolean into false, so actionText is then set
                        // from visibleOrGone(false).
                        viewModelActionVisibleGetValue = ViewDataBinding.safeUnbox(actionVisibleField != null ? actionVisibleField.get() : null);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        ObservableField<String> errorMessageField = viewModel != null ? viewModel.getErrorMessage() : null;
                        updateRegistration(2, errorMessageField);

                        if (errorMessageField != null) {
                            viewModelErrorMessage = errorMessageField.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        // headerText is filled from the model's email field.
                        ObservableField<String> headerTextField = viewModel != null ? viewModel.getEmail() : null;
                        updateRegistration(3, headerTextField);

                        if (headerTextField != null) {
                            viewModelHeaderText = headerTextField.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        ObservableField<SpannedString> footerTextField = viewModel != null ? viewModel.getResendLabel() : null;
                        updateRegistration(4, footerTextField);

                        if (footerTextField != null) {
                            footerTextFooterText = footerTextField.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableField<Integer> iconVisibilityField = viewModel != null ? viewModel.getResendVisibility() : null;
                        updateRegistration(5, iconVisibilityField);

                        // A null Integer unboxes to 0, which equals View.VISIBLE, so clearIcon
                        // stays visible when resendVisibility is null.
                        clearIconAndroidIntIconVisibility = ViewDataBinding.safeUnbox(iconVisibilityField != null ? iconVisibilityField.get() : null);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        ObservableField<String> actionTextField = viewModel != null ? viewModel.getOtpTimer() : null;
                        updateRegistration(6, actionTextField);

                        if (actionTextField != null) {
                            viewModelActionText = actionTextField.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on full invalidation (0x100): listeners, theme colours and the text
            // watcher are attached once and are not repeated for each field change.
            ObservableView.setViewOnClickListener(this.backIcon, mCallback10);
            ObservableView.setViewOnClickListener(this.clearIcon, mCallback11);
            ThemeColorHelper.setBackgroundToPrimary(this.contentLayout, this.getRoot().getContext());
            this.otpInput.setOnEditorActionListener(mCallback12);
            // Attaches only the after-change hook, otpInputandroidTextAttrChanged, which copies
            // typed text back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.otpInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otpInputandroidTextAttrChanged);
            com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.otpInputLayout, "primaryColor");
            ThemeColorHelper.setTextOrTitleColor(this.hintText, "primaryColorContrast", 0.0f);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // setImageTintList exists only from API 21; on older platforms both icons are left
            // untinted.
            if (getBuildSdkInt() >= 21) {
                this.backIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelTintColor));
                this.clearIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelTintColor));
            }
            this.otpInputLayout.setHint(viewModelOtpHint);
            ViewUtilsKt.setTextIfChanged(this.subtitleText, viewModelSubtitle);
            ViewUtilsKt.setTextIfChanged(this.hintText, viewModelTitle);
        }
        // clearIcon visibility follows the model's resendVisibility value.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.clearIcon.setVisibility(clearIconAndroidIntIconVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewUtilsKt.setTextIfChanged(this.headerText, viewModelHeaderText);
        }
        // Refreshes otpInput through setTextIfChanged whenever otpText, the model or everything is
        // marked dirty.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewUtilsKt.setTextIfChanged(this.otpInput, viewModelOtpText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.otpInputLayout.setError(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewUtilsKt.setSpannedText(this.footerText, footerTextFooterText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewUtilsKt.setTextIfChanged(this.actionText, viewModelActionText);
        }
        // actionText is shown or hidden from the timer-low-warning flag, while its text comes from
        // otpTimer (0x1c0).
        if ((dirtyFlags & 0x182L) != 0) {
            this.actionText.setVisibility(ViewUtilsKt.visibleOrGone(viewModelActionVisibleGetValue));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read when the click happens, not when the listener was attached; while
        // it is null, clicks do nothing.
        final OtpViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        switch(sourceId) {
            case 1:
            {
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            case 2:
            {
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearOtp();
                }
                break;
            }
        }
    }
    /**
     * Only the action id is passed on; with no view model it returns false, which tells the
     * TextView that the action was not handled.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        final OtpViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null ? viewModel.onEditorAction(callbackArg_1) : false
        return viewModelJavaLangObjectNull ? viewModel.onEditorAction(callbackArg_1) : false;
    }
    /**
     * Instance initialisers run before the constructor body, so this is already set by the time
     * the 0x100 pass attaches it.
     */
    private InverseBindingListener otpInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.otpText
            String otpInputText = TextViewBindingAdapter.getTextString(otpInput);
            // Reaches the outer binding's current view model; the text is dropped if the model or
            // its otpText field is null.
            OtpViewModel viewModel = LoginOtpValidatorFragmentBinding.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> viewModelOtpText = viewModel.getOtpText();

                if (viewModelOtpText != null) {
                    viewModelOtpText.set(otpInputText);
                }
            }
        }
    };

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    public static LoginOtpValidatorFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates login_otp_validator_fragment; DataBindingUtil builds this binding for it, so the
     * cast holds.
     */
    public static LoginOtpValidatorFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LoginOtpValidatorFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.login_otp_validator_fragment, root, attachToRoot, bindingComponent);
    }
}
