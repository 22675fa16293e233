/*
 * Binds a GetInTouchSection to a CardView form of five text inputs, each inside a
 * ZTextInputLayout, in both directions. The section and eleven of its observable fields each own
 * an observed slot and a dirty bit: slot n uses bit 1 << n, the section in slot 11 uses 0x800, and
 * invalidateAll sets 0x1000. executeBindings reads a field only when its own bit, 0x800 or 0x1000
 * is set, then pushes text, errors, hints and enabled state to the views. Edits flow back through
 * the InverseBindingListener fields into the same observables. The IME action on subjectEditText
 * and clicks on subjectsEditText are routed to the section.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.home.get_in_touch.GetInTouchSection;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class GetInTouchFormBinding extends ViewDataBinding implements android.databinding.generated.callback.OnEditorActionListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1000. Bits 0x1
     * to 0x400 follow observed slots 0 to 10, 0x800 the view model and 0x1000 a full rebind.
     */
    private long mDirtyFlags = -1;
    public final ZTextInputEditText emailEditText;
    public final ZTextInputLayout emailLayout;
    public final ZTextInputEditText nameEditText;
    public final ZTextInputLayout nameLayout;
    public final ZTextInputEditText phoneEditText;
    public final ZTextInputLayout phoneLayout;
    private GetInTouchSection viewModel;
    /**
     * Created lazily on the first bind that has a view model, then reused. Later passes only
     * rebind this one instance to the current section instead of allocating a new listener.
     */
    private GetInTouchClickListener clickListener;
    private final CardView rootCard;
    public final ZTextInputEditText subjectEditText;
    public final ZTextInputLayout subjectLayout;
    public final ZTextInputEditText subjectsEditText;
    public final ZTextInputLayout subjectsLayout;

    // Two-way bindings: copy the edited text back into the view model
    private InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reads nameEditText's current text and stores it into getName(). If the view model or
        // that field is null, the edit is dropped. Setting the field notifies slot 2, which sets
        // bit 0x4 and writes the text back through the 0x1804 block of executeBindings.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
            GetInTouchSection viewModel = GetInTouchFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies emailEditText's text into getEmail(), the same field that executeBindings reads for
     * this box under bit 0x8.
     */
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEditText);
            GetInTouchSection viewModel = GetInTouchFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * phoneEditText writes into the field returned by getLastName. executeBindings reads that same
     * field back into phoneEditText under bit 0x1, so edit and rebind stay on one observable.
     */
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText);
            GetInTouchSection viewModel = GetInTouchFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getLastName();
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * subjectsEditText writes into getMessage(), the field read back into it under bit 0x20.
     */
    private InverseBindingListener subjectsEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subjectsEditText);
            GetInTouchSection viewModel = GetInTouchFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMessage = viewModel.getMessage();
                if (viewModelMessage != null) {
                    viewModelMessage.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * subjectEditText writes into the field returned by getPhone, the one read back into
     * subjectEditText under bit 0x40.
     */
    private InverseBindingListener subjectEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subjectEditText);
            GetInTouchSection viewModel = GetInTouchFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSubject = viewModel.getPhone();
                if (viewModelSubject != null) {
                    viewModelSubject.set(callbackArg_0);
                }
            }
        }
    };


    public GetInTouchFormBinding(DataBindingComponent bindingComponent, View root) {
        // 12 observed fields
        super(bindingComponent, root, 12);
        // There are eleven tagged views. Index 0 is the card, and each layout precedes its edit
        // text: 1/2 email, 3/4 phone, 5/6 name, 7/8 subject, 9/10 subjects.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.emailEditText = (ZTextInputEditText) bindings[2];
        this.emailEditText.setTag(null);
        this.emailLayout = (ZTextInputLayout) bindings[1];
        this.emailLayout.setTag(null);
        this.nameEditText = (ZTextInputEditText) bindings[6];
        this.nameEditText.setTag(null);
        this.nameLayout = (ZTextInputLayout) bindings[5];
        this.nameLayout.setTag(null);
        this.phoneEditText = (ZTextInputEditText) bindings[4];
        this.phoneEditText.setTag(null);
        this.phoneLayout = (ZTextInputLayout) bindings[3];
        this.phoneLayout.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.subjectEditText = (ZTextInputEditText) bindings[8];
        this.subjectEditText.setTag(null);
        this.subjectLayout = (ZTextInputLayout) bindings[7];
        this.subjectLayout.setTag(null);
        this.subjectsEditText = (ZTextInputEditText) bindings[10];
        this.subjectsEditText.setTag(null);
        this.subjectsLayout = (ZTextInputLayout) bindings[9];
        this.subjectsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnEditorActionListener(this, 1);
        // mCallback1 is assigned just above, before this first invalidation, because the 0x1000
        // branch of executeBindings installs it on subjectEditText. Its id 1 returns as
        // callbackArg_0 in _internalCallbackOnEditorAction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other pending bits, but every mask in executeBindings includes
                // 0x1000, so each view is still refreshed.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setViewModel((GetInTouchSection) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(GetInTouchSection viewModel) {
        // Slot 11 observes the section itself, and replacing the section moves that listener off
        // the old one. Bit 0x800 then forces every field and plain getter to be re-read from the
        // new section.
        updateRegistration(11, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number, fixed by the updateRegistration calls in executeBindings, picks the
        // handler. Each handler ORs in bit 1 << slot; for example, slot 7 (the emailError field)
        // sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSubjectErrorChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onSubjectChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onEmailErrorChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onCounterChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onMessageErrorChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onNameErrorChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onViewModelChanged((GetInTouchSection) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; any other property id returns false and requests no rebind. The
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onPhoneChanged(ObservableField<String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubjectErrorChanged(ObservableField<String> ViewModelSubjectError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmailChanged(ObservableField<String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMessageChanged(ObservableField<String> ViewModelMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubjectChanged(ObservableField<String> ViewModelSubject, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmailErrorChanged(ObservableField<String> ViewModelEmailError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCounterChanged(ObservableBoolean ViewModelCounter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMessageErrorChanged(ObservableField<String> ViewModelMessageError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameErrorChanged(ObservableField<String> ViewModelNameError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(GetInTouchSection ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive while the
            // views are updated set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetInTouchSection viewModel = this.viewModel;
        java.lang.CharSequence viewModelNameHint;
        java.lang.CharSequence viewModelEmailHint;
        java.lang.String viewModelPhoneHint;
        boolean viewModelVisible;
        GetInTouchClickListener viewModelOnMessageClick;
        java.lang.CharSequence viewModelMessageHint;
        java.lang.String viewModelName;
        java.lang.String viewModelSubjectHint;
        boolean viewModelEnabled;
        java.lang.String viewModelPhone;
        java.lang.String viewModelMessage;
        boolean viewModelCounter;
        java.lang.String viewModelMessageError;
        java.lang.String viewModelSubject;
        java.lang.String viewModelSubjectError;
        java.lang.String viewModelEmailError;
        java.lang.String viewModelNameError;
        java.lang.String viewModelEmail;

        // 0x1fff covers all thirteen bits. If none is set, the else branch only fills defaults,
        // and no view update below runs because each needs one of these bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Hints, card visibility and the click listener come from plain getters that have no
            // observed slot. They are re-read only when the section is replaced (0x800) or
            // everything is invalidated (0x1000).
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                GetInTouchClickListener listener;
                if (clickListener == null) {
                    listener = new GetInTouchClickListener();
                    clickListener = listener;
                } else {
                    listener = clickListener;
                }
                // bind returns null only for a null section, which this branch excludes, so the
                // shared listener itself is returned.
                viewModelOnMessageClick = listener.bind(viewModel);
                viewModelSubjectHint = viewModel.getPhoneLabel();
                viewModelNameHint = viewModel.getFirstNameLabel();
                viewModelEmailHint = viewModel.getEmailLabel();
                viewModelMessageHint = viewModel.getMessageLabel();
                viewModelVisible = viewModel.isEnabled();
                viewModelPhoneHint = viewModel.getLastNameLabel();
            } else {
                viewModelOnMessageClick = null;
                viewModelSubjectHint = null;
                viewModelNameHint = null;
                viewModelEmailHint = null;
                viewModelMessageHint = null;
                viewModelVisible = false;
                viewModelPhoneHint = null;
            }
            // Mask 0x1801 is the phone slot's bit plus 0x800 and 0x1000. If only the subject field
            // changed, the flags are 0x40, and 0x40 & 0x1801 = 0. Phone is then not re-read and
            // viewModelPhone stays null, which is unused because its setText below has the same
            // mask.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read ViewModel.phone
                ObservableField<String> field = viewModel != null ? viewModel.getLastName() : null;
                // Re-registering on every read points slot 0 at whichever field the section
                // returns now, and a null field clears the slot.
                updateRegistration(0, field);
                viewModelPhone = field != null ? field.get() : null;
            } else {
                viewModelPhone = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read ViewModel.subjectError
                ObservableField<String> field = viewModel != null ? viewModel.getPhoneError() : null;
                updateRegistration(1, field);
                viewModelSubjectError = field != null ? field.get() : null;
            } else {
                viewModelSubjectError = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read ViewModel.name
                ObservableField<String> field = viewModel != null ? viewModel.getName() : null;
                updateRegistration(2, field);
                viewModelName = field != null ? field.get() : null;
            } else {
                viewModelName = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read ViewModel.email
                ObservableField<String> field = viewModel != null ? viewModel.getEmail() : null;
                updateRegistration(3, field);
                viewModelEmail = field != null ? field.get() : null;
            } else {
                viewModelEmail = null;
            }
            // This ObservableBoolean from getFirstNameEditable drives nameEditText.setEnabled. The
            // card's visibility comes separately from isEnabled.
            if ((dirtyFlags & 0x1810L) != 0) {
                // read ViewModel.enabled
                ObservableBoolean field = viewModel != null ? viewModel.getFirstNameEditable() : null;
                updateRegistration(4, field);
                viewModelEnabled = field != null ? field.get() : false;
            } else {
                viewModelEnabled = false;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read ViewModel.message
                ObservableField<String> field = viewModel != null ? viewModel.getMessage() : null;
                updateRegistration(5, field);
                viewModelMessage = field != null ? field.get() : null;
            } else {
                viewModelMessage = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read ViewModel.subject
                ObservableField<String> field = viewModel != null ? viewModel.getPhone() : null;
                updateRegistration(6, field);
                viewModelSubject = field != null ? field.get() : null;
            } else {
                viewModelSubject = null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read ViewModel.emailError
                ObservableField<String> field = viewModel != null ? viewModel.getEmailError() : null;
                updateRegistration(7, field);
                viewModelEmailError = field != null ? field.get() : null;
            } else {
                viewModelEmailError = null;
            }
            // getSendEnabled feeds subjectsLayout.setCounterEnabled below, and a missing field
            // turns the counter off.
            if ((dirtyFlags & 0x1900L) != 0) {
                // read ViewModel.counter
                ObservableBoolean field = viewModel != null ? viewModel.getSendEnabled() : null;
                updateRegistration(8, field);
                viewModelCounter = field != null ? field.get() : false;
            } else {
                viewModelCounter = false;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read ViewModel.messageError
                ObservableField<String> field = viewModel != null ? viewModel.getMessageError() : null;
                updateRegistration(9, field);
                viewModelMessageError = field != null ? field.get() : null;
            } else {
                viewModelMessageError = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // read ViewModel.nameError
                ObservableField<String> field = viewModel != null ? viewModel.getNameError() : null;
                updateRegistration(10, field);
                viewModelNameError = field != null ? field.get() : null;
            } else {
                viewModelNameError = null;
            }
        } else {
            viewModelNameHint = null;
            viewModelEmailHint = null;
            viewModelPhoneHint = null;
            viewModelVisible = false;
            viewModelOnMessageClick = null;
            viewModelMessageHint = null;
            viewModelName = null;
            viewModelSubjectHint = null;
            viewModelEnabled = false;
            viewModelNameError = null;
            viewModelEmail = null;
            viewModelEmailError = null;
            viewModelPhone = null;
            viewModelMessage = null;
            viewModelCounter = false;
            viewModelMessageError = null;
            viewModelSubject = null;
            viewModelSubjectError = null;
        }
        // Each block below uses the same mask as the read that produced its value, so a view is
        // written only when its value was computed in this pass.
        if ((dirtyFlags & 0x1810L) != 0) {
            this.nameEditText.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewUtilsKt.setText((TextView) this.nameEditText, (CharSequence) viewModelName);
        }
        // Text watchers and tints are installed only on a full rebind. The inverse listeners look
        // up this.viewModel each time they fire, so swapping the section needs no reinstall.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, beforeTextChanged, onTextChanged, afterTextChanged, nameEditTextandroidTextAttrChanged);
            com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.nameLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, beforeTextChanged, onTextChanged, afterTextChanged, emailEditTextandroidTextAttrChanged);
            com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.emailLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, beforeTextChanged, onTextChanged, afterTextChanged, phoneEditTextandroidTextAttrChanged);
            com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.phoneLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(this.subjectsEditText, beforeTextChanged, onTextChanged, afterTextChanged, subjectsEditTextandroidTextAttrChanged);
            com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.subjectsLayout, "primaryColor");
            // IME actions from the subject box go through mCallback1 to
            // _internalCallbackOnEditorAction.
            this.subjectEditText.setOnEditorActionListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.subjectEditText, beforeTextChanged, onTextChanged, afterTextChanged, subjectEditTextandroidTextAttrChanged);
            com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.subjectLayout, "primaryColor");
        }
        // With a null section these calls clear every hint and the click listener, and visibility
        // is derived from false.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.nameLayout.setHint(viewModelNameHint);
            this.emailLayout.setHint(viewModelEmailHint);
            this.phoneLayout.setHint(viewModelPhoneHint);
            this.rootCard.setVisibility(ViewUtilsKt.toVisibility(viewModelVisible));
            // Clicks on the message box reach openMessageDialog on the section through the shared
            // GetInTouchClickListener.
            ObservableView.setViewOnClickListener(this.subjectsEditText, viewModelOnMessageClick);
            this.subjectsLayout.setHint(viewModelMessageHint);
            this.subjectLayout.setHint(viewModelSubjectHint);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.nameLayout.setError(viewModelNameError);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewUtilsKt.setText((TextView) this.emailEditText, (CharSequence) viewModelEmail);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.emailLayout.setError(viewModelEmailError);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewUtilsKt.setText((TextView) this.phoneEditText, (CharSequence) viewModelPhone);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewUtilsKt.setText((TextView) this.subjectsEditText, (CharSequence) viewModelMessage);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.subjectsLayout.setCounterEnabled(viewModelCounter);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.subjectsLayout.setError(viewModelMessageError);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewUtilsKt.setText((TextView) this.subjectEditText, (CharSequence) viewModelSubject);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.subjectLayout.setError(viewModelSubjectError);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnEditorAction(int callbackArg_0, TextView callbackArg_1, int callbackArg_2, KeyEvent callbackArg_3) {
        // callbackArg_0 carries mCallback1's id and is not checked. The KeyEvent is dropped, and
        // without a section the method returns false, reporting the action unhandled.
        GetInTouchSection viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEditorAction(TextView,int)
        boolean viewModelOnEditorActionTextViewInt = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelOnEditorActionTextViewInt = viewModel.onEditorAction(callbackArg_1, callbackArg_2);
        }
        return viewModelOnEditorActionTextViewInt;
    }
    private final TextView.OnEditorActionListener mCallback1;
    /**
     * Holds the current section and forwards each click, with the clicked view, to its
     * openMessageDialog.
     */
    public static class GetInTouchClickListener implements android.view.View.OnClickListener{
        private GetInTouchSection value;
        @Override
        public void onClick(android.view.View arg0) {
            value.openMessageDialog(arg0);
        }

        /**
         * Returning null for a null section lets executeBindings clear the click listener instead
         * of installing one with no section behind it.
         */
        public GetInTouchClickListener bind(GetInTouchSection value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
