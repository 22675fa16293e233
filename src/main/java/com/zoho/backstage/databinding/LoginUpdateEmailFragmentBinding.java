/*
 * Binds the update-email screen's views to an UpdateEmailPresenter and passes clicks, the keyboard
 * action and typed email text back to it. Bits in mDirtyFlags record which observable presenter
 * values or setup steps are stale; change callbacks raise them, and executeBindings takes a copy
 * of them and refreshes only the views that depend on them. Three ObservableFields and the
 * presenter itself are watched through registration slots 0 to 3, which map back into
 * onFieldChange.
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
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.login.updateemail.UpdateEmailPresenter;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

/**
 * Both callback Listener interfaces send their events here, told apart by sourceId.
 */
public class LoginUpdateEmailFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnEditorActionListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    public final ZTextInputEditText emailInput;
    public final ZTextInputLayout emailInputLayout;
    public final ConstraintLayout contentLayout;
    private final ConstraintLayout mboundView0;
    public final ZTextView submitText;
    public final ZTextView helperText;
    public final ZTextView termsText;
    public final ImageView clearIcon;
    private UpdateEmailPresenter viewModel;
    /**
     * Bits: 0x1 emailInput text, 0x2 errorMessage, 0x4 errorVisibility, 0x8 the presenter, 0x10
     * full invalidation; -1 makes every bit set before the first bind.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final TextView.OnEditorActionListener mCallback3;

    public LoginUpdateEmailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four registration slots (0 to 3) and eight views in the bindings array.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emailInput = (ZTextInputEditText) bindings[6];
        this.emailInput.setTag(null);
        this.emailInputLayout = (ZTextInputLayout) bindings[5];
        this.emailInputLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitText = (ZTextView) bindings[7];
        this.submitText.setTag(null);
        this.helperText = (ZTextView) bindings[2];
        this.helperText.setTag(null);
        this.termsText = (ZTextView) bindings[4];
        this.termsText.setTag(null);
        this.clearIcon = (ImageView) bindings[3];
        this.clearIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback3 = new android.databinding.generated.callback.OnEditorActionListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 (16) is contained in every mask below, so this one bit runs the whole bind.
                mDirtyFlags = 16L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((UpdateEmailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UpdateEmailPresenter viewModel) {
        // Slot 3 watches the presenter; a new presenter replaces any earlier registration in that
        // slot.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every refresh mask, so a new presenter causes a complete re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers: 0 email text, 1 error message, 2 error visibility, 3 presenter.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIconVisibility((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((UpdateEmailPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(ObservableField<String> ViewModelEmailText, int fieldId) {
        // Only fieldId 0 is honoured, here and in the three handlers that follow; other ids leave
        // the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(ObservableField<String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconVisibility(ObservableField<Integer> ViewModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(UpdateEmailPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the same lock means that updates arriving
            // mid-bind queue a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Left at 0 or null when the presenter or a field is absent, which clears text, hints and
        // errors on the views.
        int helperTextAndroidIntTextIntensity = 0;
        String emailInputLayoutUpdateLabel = null;
        String emailInputLayoutEmailIdLabel = null;
        String submitTextSkipLabel = null;
        Spanned termsTextDescription = null;
        String emailInputEmailText = null;
        int clearIconAndroidIntIconVisibility = 0;
        String emailInputLayoutEmailError = null;
        UpdateEmailPresenter viewModel = this.viewModel;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        // Example: dirtyFlags 0x1 runs this block (0x19 matches) but skips the
                        // 0x18 label block, whose mask does not include 0x1.
                        ObservableField<String> emailTextField = viewModel != null ? viewModel.getEmailInput() : null;
                        updateRegistration(0, emailTextField);

                        if (emailTextField != null) {
                            emailInputEmailText = emailTextField.get();
                        }
                }
                // These getters are not observable, so new values are picked up only through a
                // presenter swap or full invalidation.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        emailInputLayoutUpdateLabel = viewModel.getUpdateLabel();
                        emailInputLayoutEmailIdLabel = viewModel.getEmailIdLabel();
                        submitTextSkipLabel = viewModel.getSkipLabel();
                        // This int is later converted into clearIcon's tint colour list.
                        helperTextAndroidIntTextIntensity = viewModel.getInputType();
                        termsTextDescription = viewModel.getDescription();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> emailErrorField = viewModel != null ? viewModel.getErrorMessage() : null;
                        updateRegistration(1, emailErrorField);

                        if (emailErrorField != null) {
                            emailInputLayoutEmailError = emailErrorField.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<Integer> iconVisibilityField = viewModel != null ? viewModel.getErrorVisibility() : null;
                        updateRegistration(2, iconVisibilityField);

                        // A null Integer gives 0, which is View.VISIBLE, so clearIcon is visible
                        // unless the presenter sets something else.
                        clearIconAndroidIntIconVisibility = ViewDataBinding.safeUnbox(iconVisibilityField != null ? iconVisibilityField.get() : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            ViewUtilsKt.setTextIfChanged(this.emailInput, emailInputEmailText);
        }
        // Setup that runs only on full invalidation: the editor listener, two-way text watcher,
        // theme colours and both click listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.emailInput.setOnEditorActionListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.emailInputLayout, "primaryColor");
            ThemeColorHelper.setBackgroundColorByName(this.contentLayout, "primaryColor");
            ObservableView.setViewOnClickListener(this.submitText, mCallback4);
            ThemeColorHelper.setTextOrTitleColor(this.submitText, "primaryColor", 0.0f);
            ThemeColorHelper.setTextOrTitleColor(this.helperText, "primaryColorContrast", 0.0f);
            ThemeColorHelper.setTextOrTitleColor(this.termsText, "primaryColorContrast", 0.0f);
            ObservableView.setViewOnClickListener(this.clearIcon, mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.emailInputLayout.setHint(emailInputLayoutEmailIdLabel);
            ViewUtilsKt.setTextIfChanged(this.submitText, submitTextSkipLabel);
            ViewUtilsKt.setTextIfChanged(this.helperText, emailInputLayoutUpdateLabel);
            ViewUtilsKt.setSpannedText(this.termsText, termsTextDescription);
            // Image tint lists need API 21 or later; older devices keep the untinted icon.
            if (getBuildSdkInt() >= 21) {
                this.clearIcon.setImageTintList(Converters.convertColorToColorStateList(helperTextAndroidIntTextIntensity));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The error text and clearIcon visibility are driven by separate fields, so each
            // refreshes on its own bit.
            this.emailInputLayout.setError(emailInputLayoutEmailError);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.clearIcon.setVisibility(clearIconAndroidIntIconVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The presenter is looked up at click time; with none set, clicks are ignored.
        final UpdateEmailPresenter viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        switch(sourceId) {
            case 1:
            {
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearEmail();
                }
                break;
            }
            case 3:
            {
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSkipClick();
                }
                break;
            }
        }
    }
    /**
     * Passes only the action id to the presenter; returns false when there is no presenter,
     * leaving the action to the TextView's default handling.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        final UpdateEmailPresenter viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null ? viewModel.onEditorAction(callbackArg_1) : false
        return viewModelJavaLangObjectNull ? viewModel.onEditorAction(callbackArg_1) : false;
    }
    /**
     * Keeps the presenter's emailInput field in step with what the user types; nothing is written
     * if the presenter or its field is null.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.emailText
            String emailInputEmailText = TextViewBindingAdapter.getTextString(emailInput);
            UpdateEmailPresenter viewModel = LoginUpdateEmailFragmentBinding.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> viewModelEmailText = viewModel.getEmailInput();

                if (viewModelEmailText != null) {
                    viewModelEmailText.set(emailInputEmailText);
                }
            }
        }
    };

    /**
     * Inflates with the default DataBindingComponent.
     */
    public static LoginUpdateEmailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * login_update_email_fragment is the layout this binding class belongs to, which is why the
     * cast from DataBindingUtil holds.
     */
    public static LoginUpdateEmailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LoginUpdateEmailFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.login_update_email_fragment, root, attachToRoot, bindingComponent);
    }
}
