/*
 * Connects the login ID entry screen's views to a LoginIdEnterViewModel. setViewModel and change
 * callbacks from three observable fields of the view model set bits in dirtyFlags, and
 * executeBindings then re-reads only the affected values and pushes them into the input field, its
 * layout, the helper, footer and link texts and the action icon. Typing flows the other way
 * through inputChangedListener into the view model's ID text. Taps on the back button and action
 * icon, and keyboard actions, are routed by callback id to the view model's close, submit and
 * editor-action handlers. Listener and theme setup runs only on a full invalidate.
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
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.login.idEnter.LoginIdEnterViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.BindingAdapters;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class LoginIdEnterFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnEditorActionListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; the static block places qr_code_image
     * at slot 10 so that mapBindings still returns it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView actionIcon;
    public final ImageView backButton;
    public final ZTextInputEditText inputField;
    public final ZTextInputLayout inputLayout;
    public final ZTextView linkText;
    public final ZTextView footerText;
    public final ZTextView helperText;
    public final ImageView qrCodeImage;
    public final ConstraintLayout root;
    public final ZTextView submitText;
    private LoginIdEnterViewModel viewModel;
    // Two-way binding: pushes the edited text back into viewModel.inputText
    private InverseBindingListener inputChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the current text only when both the view model and its ID field are present;
            // if either is null the typed text is dropped.
            String inputFieldTextString = TextViewBindingAdapter.getTextString(inputField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel
            LoginIdEnterViewModel viewModel = LoginIdEnterFragmentBinding.this.viewModel;
            // viewModel.inputText
            ObservableField<String> viewModelInputText = null;



            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {



                viewModelInputText = viewModel.getIdText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != null;
                if (viewModelInputTextJavaLangObjectNull) {




                    // When the field reports this change, onInputTextChanged sets bit 1 and
                    // executeBindings writes the text back into inputField.
                    viewModelInputText.set(((String) (inputFieldTextString)));
                }
            }
        }
    };
    /**
     * Bits: 1 ID text, 2 error text, 4 action-icon visibility, 8 view model, 16 full refresh;
     * every masked branch in executeBindings includes 16, so invalidateAll refreshes everything.
     */
    private long dirtyFlags = -1L;
    /**
     * Outer layout at binding slot 0, distinct from the public root field, which is the inner
     * layout at slot 1.
     */
    private final ConstraintLayout container;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener actionClickListener;
    private final TextView.OnEditorActionListener editorActionListener;

    static {
        sViewsWithIds.put(R.id.qr_code_image, 10);
    }

    public LoginIdEnterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots: 0 ID text, 1 error text, 2 icon visibility, 3 the
        // view model itself.
        super(bindingComponent, root, 4);
        // The layout yields 11 views by index; qrCodeImage at slot 10 comes from sViewsWithIds
        // and, unlike the others, keeps its tag.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.actionIcon = (android.widget.ImageView) bindings[4];
        this.actionIcon.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        this.inputField = (com.zoho.backstage.view.ZTextInputEditText) bindings[7];
        this.inputField.setTag(null);
        this.inputLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[6];
        this.inputLayout.setTag(null);
        this.linkText = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.linkText.setTag(null);
        this.footerText = (com.zoho.backstage.view.ZTextView) bindings[5];
        this.footerText.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.helperText = (com.zoho.backstage.view.ZTextView) bindings[8];
        this.helperText.setTag(null);
        this.qrCodeImage = (android.widget.ImageView) bindings[10];
        this.root = (android.support.constraint.ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.submitText = (com.zoho.backstage.view.ZTextView) bindings[9];
        this.submitText.setTag(null);
        setRootTag(root);


        // The integer given to each wrapper is the callback id the _internalCallback methods
        // receive: 1 back button, 2 action icon, 3 keyboard action.
        backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        editorActionListener = new android.databinding.generated.callback.OnEditorActionListener(this, 3);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 16, which every branch of executeBindings tests, so one pass re-reads
            // all view-model values and also installs listeners and theme colours.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (11 == variableId) {
            this.setViewModel((LoginIdEnterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(LoginIdEnterViewModel ViewModel) {
        // Slot 3 follows the view model object itself; bit 8 then forces its three observable
        // fields to be fetched and registered again in executeBindings, which moves the listeners
        // from the old view model's fields to the new one's.
        this.updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // localFieldId is the slot given to updateRegistration, so it selects which dirty
                // bit the handler sets.
                return this.onInputTextChanged((ObservableField)object, fieldId);
            case 1:
                return this.onErrorTextChanged((ObservableField)object, fieldId);
            case 2:
                return this.onVisibilityChanged((ObservableField)object, fieldId);
            case 3:
                return this.onViewModelChanged((LoginIdEnterViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onInputTextChanged(ObservableField<String> InputText, int fieldId) {
        // Field id 0 is the only change these handlers act on; other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onErrorTextChanged(ObservableField<String> ErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onVisibilityChanged(ObservableField<Integer> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onViewModelChanged(LoginIdEnterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int ViewModelGetActionIconGetColor = 0;
        String ViewModelGetFragmentHintGet = null;
        String ViewModelGetFooterTextGet = null;
        String ViewModelGetHelperTextGet = null;
        String ViewModelGetLinkTextGet = null;
        String ViewModelGetInputErrorGet = null;
        String ViewModelGetInputTextGet = null;
        int ViewModelGetActionIconVisibilityGet = 0;
        ObservableField<String> inputText = null;
        ObservableField<String> viewModelErrorText = null;
        ObservableField<Integer> viewModelGetActionIconVisibility = null;
        // Snapshot and clear under the lock; changes arriving during the update set fresh bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginIdEnterViewModel viewModel = this.viewModel;

        // 0x1f covers every bit, so all reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model these plain values stay 0 or null and are still
                    // written out below, so the hint and texts are set to null.
                    if (viewModel != null) {
                        // read viewModel.iconTint
                        ViewModelGetActionIconGetColor = viewModel.getIconResId();
                        // read viewModel.hint
                        ViewModelGetFragmentHintGet = viewModel.getHint();
                        // read viewModel.helperText
                        ViewModelGetHelperTextGet = viewModel.getOrText();
                        // read viewModel.footerText
                        ViewModelGetFooterTextGet = viewModel.getDescription();
                        // read viewModel.linkText
                        ViewModelGetLinkTextGet = viewModel.getTitle();
                    }
            }
            // Mask 0x19 = ID text, view model or full refresh. Example: typing sets only bit 1, 1
            // & 0x19 is non-zero, and of the data branches only this read and the inputField write
            // below run.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputText
                            inputText = viewModel.getIdText();
                        }
                        // Re-registers slot 0 with the current field, or with null when there is
                        // no view model, so later ID text changes keep reaching
                        // onInputTextChanged.
                        updateRegistration(0, inputText);


                        if (inputText != null) {
                            // read viewModel.inputText.get()
                            ViewModelGetInputTextGet = inputText.get();
                        }
            }
            // Mask 0x1a = error text, view model or full refresh; slot 1 is registered again the
            // same way.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelErrorText = viewModel.getErrorMessage();
                        }
                        updateRegistration(1, viewModelErrorText);


                        if (viewModelErrorText != null) {
                            // read viewModel.error.get()
                            ViewModelGetInputErrorGet = viewModelErrorText.get();
                        }
            }
            // Mask 0x1c = icon visibility, view model or full refresh; slot 2 follows the
            // visibility field.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.actionIconVisibility
                            viewModelGetActionIconVisibility = viewModel.getClearButtonVisibility();
                        }
                        updateRegistration(2, viewModelGetActionIconVisibility);


                        // read viewModel.actionIconVisibility.get()
                        ViewModelGetActionIconVisibilityGet = ViewDataBinding.safeUnbox(viewModelGetActionIconVisibility != null ? viewModelGetActionIconVisibility.get() : null);
            }
        }
        // Runs only on a full refresh, so listeners, the two-way text watcher and theme colours
        // are installed once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            ObservableView.setViewOnClickListener(this.backButton, backClickListener);
            ObservableView.setViewOnClickListener(this.actionIcon, actionClickListener);
            // Here root is the inner layout field, not the constructor's root view.
            ThemeColorHelper.setBackgroundToPrimary(root, getRoot().getContext());
            this.inputField.setOnEditorActionListener(editorActionListener);
            // The watcher's change notification calls inputChangedListener, which completes the
            // two-way link for the ID text; the other three hooks are null.
            TextViewBindingAdapter.setTextWatcher(inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,
                    (TextViewBindingAdapter.AfterTextChanged)null, inputChangedListener);
            com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(inputLayout, "primaryColor");
            ThemeColorHelper.setBackgroundColorByName(submitText, "primaryColor");
            ThemeColorHelper.setTextOrTitleColor(submitText, "primaryColorContrast", 0f);
            ThemeColorHelper.setTextOrTitleColor(footerText, "primaryColorContrast", 0f);
            ThemeColorHelper.setTextOrTitleColor(linkText, "primaryColorContrast", 0f);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setImageTintList exists only from API 21, so older devices keep untinted icons; both
            // icons take the same colour value from getIconResId.
            if (getBuildSdkInt() >= 21) {
                this.backButton.setImageTintList(Converters.convertColorToColorStateList(ViewModelGetActionIconGetColor));
                this.actionIcon.setImageTintList(Converters.convertColorToColorStateList(ViewModelGetActionIconGetColor));
            }
            this.inputLayout.setHint(ViewModelGetFragmentHintGet);
            BindingAdapters.setTextIfChanged((TextView)this.helperText, (CharSequence)ViewModelGetHelperTextGet);
            BindingAdapters.setTextIfChanged((TextView)this.footerText, (CharSequence)ViewModelGetFooterTextGet);
            BindingAdapters.setTextIfChanged((TextView)this.linkText, (CharSequence)ViewModelGetLinkTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.actionIcon.setVisibility(ViewModelGetActionIconVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setTextIfChanged((TextView)this.inputField, (CharSequence)ViewModelGetInputTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null error, for example when the view model or its error field is missing, is
            // passed straight to setError.
            this.inputLayout.setError(ViewModelGetInputErrorGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg) {
        // Ids other than 1 and 2 do nothing, and both cases do nothing when no view model is
        // bound.
        switch(callbackId) {
            case 1:
                LoginIdEnterViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClicked();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitId();
                }
                break;
        }
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(int callbackId, android.widget.TextView callbackArg, int actionId,
                                   android.view.KeyEvent event) {
        // The callback id is not checked. The returned value tells the TextView whether the action
        // was handled; with no view model it is false, so the default handling goes on.
        LoginIdEnterViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEditorAction
        boolean viewModelSubmitId = false;

        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {



            viewModelSubmitId = viewModel.onEditorAction(actionId);
        }
        return viewModelSubmitId;
    }
    /**
     * Uses the default binding component; the overload below inflates the login ID layout through
     * DataBindingUtil and casts the result to this binding.
     */
    public static LoginIdEnterFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoginIdEnterFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LoginIdEnterFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.login_id_enter_fragment, root, attachToRoot, bindingComponent);
    }
}
