/*
 * Binds the claim-ticket entry screen's views to a ClaimTicketViewModel. The constructor maps
 * eleven view slots, creates three callback listeners (source ids 1, 2 and 3) and calls
 * invalidateAll, which schedules the first executeBindings pass. Changes to the view model or to
 * its three observable fields reach onFieldChange and set bits in mDirtyFlags. executeBindings
 * then reads and clears those bits and updates only the matching views. Clicks and editor actions
 * come back through the two _internalCallback methods, and typed text flows back into the view
 * model's ticket-id field through ticketIdTextAttrChanged.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.ticketing.claimTicket.otp.ClaimTicketViewModel;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;

/**
 * The class implements both callback Listener interfaces so the listener objects built in the
 * constructor can send every click and editor action back to this one binding, tagged with a
 * source id.
 */
public class FragmentClaimTicketEnterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnEditorActionListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two views that have ids but no binding expressions into slots 9 and 10 of the array
     * that mapBindings fills. Slots 0 to 8 come from tagged views, which is why the constructor
     * clears their tags with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.claim_card, 10);
    }
    // views
    public final CardView claimCard;
    public final ZTextView ticketTitle;
    public final ZTextView ticketSubtitle;
    public final ImageView scanButton;
    public final ImageView shareButton;
    private final ConstraintLayout contentLayout;
    private final ConstraintLayout rootLayout;
    public final ZTextInputEditText ticketIdEditText;
    public final ZTextInputLayout ticketIdLayout;
    public final ZTextView ticketLabel;
    public final CardView toolbarCard;
    // variables
    private ClaimTicketViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener shareClickListener;
    /**
     * Each listener is created once in the constructor and attached in the one-time branch of
     * executeBindings, so a later invalidateAll reattaches the same objects.
     */
    private final TextView.OnEditorActionListener editorActionListener;
    private final android.view.View.OnClickListener scanClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener ticketIdTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the edit text changes and writes its text back into viewModel.ticketId. It
        // does nothing while no view model is set or getIdText() returns null, so typed text
        // then stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.ticketId.get()
            String ticketIdString = android.databinding.adapters.TextViewBindingAdapter.getTextString(ticketIdEditText);
            // Reads mViewModel once into a local, so the null check and the write below both use
            // the same model even if setViewModel runs meanwhile.
            ClaimTicketViewModel viewModel = mViewModel;
            boolean viewModelTicketIdJavaLangObjectNull = false;
            // viewModel.ticketId
            android.databinding.ObservableField<String> viewModelTicketId = null;

            viewModelTicketIdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTicketIdJavaLangObjectNull) {
                viewModelTicketId = viewModel.getIdText();
                if (viewModelTicketId != null) {
                    // viewModel.ticketId.set(ticketIdString)
                    viewModelTicketId.set(ticketIdString);
                }
            }
        }
    };

    /**
     * Bit set of pending updates: 0x1 ticket-id field, 0x2 error message, 0x4 valid flag, 0x8 view
     * model, 0x10 one-time setup requested by invalidateAll. It starts as -1 (all bits), but the
     * constructor's invalidateAll overwrites it with 0x10 before any bind pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentClaimTicketEnterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observed slots, matching the local field ids 0 to 3 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        // Collects the root's eleven binding slots. The casts below rely on the layout putting
        // each view at the index used.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.claimCard = (CardView) bindings[10];
        this.ticketTitle = (ZTextView) bindings[6];
        this.ticketTitle.setTag(null);
        this.ticketSubtitle = (ZTextView) bindings[5];
        this.ticketSubtitle.setTag(null);
        this.scanButton = (ImageView) bindings[2];
        this.scanButton.setTag(null);
        this.shareButton = (ImageView) bindings[4];
        this.shareButton.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.ticketIdEditText = (ZTextInputEditText) bindings[8];
        this.ticketIdEditText.setTag(null);
        this.ticketIdLayout = (ZTextInputLayout) bindings[7];
        this.ticketIdLayout.setTag(null);
        this.ticketLabel = (ZTextView) bindings[3];
        this.ticketLabel.setTag(null);
        this.toolbarCard = (CardView) bindings[9];
        setRootTag(root);
        // listeners
        shareClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        editorActionListener = new android.databinding.generated.callback.OnEditorActionListener(this, 3);
        scanClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Without this call nothing would be bound. It sets 0x10, and every mask in
        // executeBindings includes 0x10, so the first pass reads every view-model value and also
        // runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 alone already selects every branch in
            // executeBindings and so covers any bits pending before.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setViewModel((ClaimTicketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ClaimTicketViewModel ViewModel) {
        // Observes the view model itself as slot 3 before storing it. After that, only a
        // whole-object notification (fieldId 0) sets 0x8 through onChangeViewModel, and
        // single-property notifications are ignored.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 alone refreshes every view that depends on the model. The masks 0x18, 0x19,
            // 0x1a and 0x1c all contain it, so each observable is fetched again from the new model
            // and registered again.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 ticket id, 1 error message, 2
        // valid flag, 3 view model. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeTicketIdObservable((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeErrorObservable((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVisibilityObservable((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModel((ClaimTicketViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTicketIdObservable(android.databinding.ObservableField<String> TicketIdObservable, int fieldId) {
        // fieldId 0 is the notification an ObservableField sends when its value is set. Any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorObservable(android.databinding.ObservableField<String> ErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityObservable(android.databinding.ObservableField<Boolean> VisibilityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ClaimTicketViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so changes that arrive while the views are
        // being updated set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTicketIdGet = null;
        boolean viewModelVisibilityObservableGet = false;
        java.lang.String viewModelPrompt = null;
        java.lang.String viewModelHint = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelErrorObservableGet = null;
        com.zoho.backstage.ticketing.claimTicket.otp.ClaimTicketViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTicketId = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorObservable = null;
        android.databinding.ObservableField<Boolean> viewModelVisibilityObservable = null;

        // 0x1f is the union of all five bits. Example: if only the error field changed, dirtyFlags
        // is 0x2, so only the 0x1a branch runs here and below, and only setError is applied.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                // With no view model these three strings stay null, and the title, subtitle, label
                // and hint are then set to null.
                if (viewModel != null) {
                    // read viewModel.prompt
                    viewModelPrompt = viewModel.getPrompt();
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle21();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketId
                        viewModelTicketId = viewModel.getIdText();
                    }
                    // This runs even when viewModel is null. A null here drops the listener on the
                    // previous ticket-id field, and a field from a new model takes its place.
                    updateRegistration(0, viewModelTicketId);

                if (viewModelTicketId != null) {
                    // read viewModel.ticketId.get()
                    viewModelTicketIdGet = viewModelTicketId.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorObservable = viewModel.getErrorMessage();
                    }
                    updateRegistration(1, viewModelErrorObservable);

                if (viewModelErrorObservable != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorObservableGet = viewModelErrorObservable.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valid
                        viewModelVisibilityObservable = viewModel.getValid();
                    }
                    updateRegistration(2, viewModelVisibilityObservable);

                if (viewModelVisibilityObservable != null) {
                    // read viewModel.valid.get()
                    viewModelVisibilityObservableGet = ViewDataBinding.safeUnbox(viewModelVisibilityObservable.get());
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // ticketTitle shows the prompt, while ticketSubtitle and ticketLabel both show the
            // value of getTitle21().
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.ticketTitle, (CharSequence) viewModelPrompt);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.ticketSubtitle, (CharSequence) viewModelTitle);
            this.ticketIdLayout.setHint(viewModelHint);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.ticketLabel, (CharSequence) viewModelTitle);
        }
        // one-time bindings, set by invalidateAll()
        if ((dirtyFlags & 0x10L) != 0) {
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((View) this.ticketSubtitle, "primaryColor", 0.0F);
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.scanButton, scanClickListener);
            com.zoho.backstage.util.ThemeColorHelper.setImageTintByName(this.scanButton, "primaryColorContrast");
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.shareButton, shareClickListener);
            com.zoho.backstage.util.ThemeColorHelper.setImageTintByName(this.shareButton, "primaryColorContrast");
            com.zoho.backstage.util.ThemeColorHelper.setBackgroundToPrimary(this.rootLayout, getRoot().getContext());
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.ticketIdEditText, getDrawableFromResource(this.ticketIdEditText, R.drawable.ticket_id_qr_code));
            this.ticketIdEditText.setOnEditorActionListener(editorActionListener);
            // Installs ticketIdTextAttrChanged as the text-change hook. That hook carries typed
            // text back into viewModel.getIdText().
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ticketIdEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ticketIdTextAttrChanged);
            com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.ticketIdLayout, "primaryColor");
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((View) this.ticketLabel, "primaryColorContrast", 0.0F);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.shareButton.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(viewModelVisibilityObservableGet));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.ticketIdEditText, (CharSequence) viewModelTicketIdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ticketIdLayout.setError(viewModelErrorObservableGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zoho.backstage.ticketing.claimTicket.otp.ClaimTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click on source 2 (the share button) calls submitTicketId, and a click on source 1
        // (the scan button) calls close(). With no view model a click does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitTicketId();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId, android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.zoho.backstage.ticketing.claimTicket.otp.ClaimTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEditorAction(callbackArg_1)
        boolean viewModelOnEditorActionCallbackArg1 = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The view model's answer becomes the consumed flag. With no view model the method
            // returns false, so the edit text keeps its default handling of the action.
            viewModelOnEditorActionCallbackArg1 = viewModel.onEditorAction(callbackArg_1);
        }
        return viewModelOnEditorActionCallbackArg1;
    }

    /**
     * Inflates with the default binding component; the four-argument form lets the caller supply
     * its own.
     */
    public static FragmentClaimTicketEnterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClaimTicketEnterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentClaimTicketEnterBinding)android.databinding.DataBindingUtil.inflate(inflater, com.tedbree.eventbree.corporate.R.layout.fragment_claim_ticket_enter, root, attachToRoot, bindingComponent);
    }
}
