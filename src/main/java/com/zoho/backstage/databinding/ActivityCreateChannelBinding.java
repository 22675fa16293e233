/*
 * Keeps the create-channel screen in sync with a CreateChannelViewModel in both directions. Seven
 * observables from the view model, including the view model itself, are tracked as local slots
 * 0–6, and slot n sets dirty bit 1<<n. Bit 0x80 marks a full refresh. executeBindings takes all
 * pending bits under the lock and compares them with per-field masks. It re-reads only the values
 * whose bits are set, then writes them to the views. Four inverse listeners run the other way:
 * they copy text or checked state from the views back into the view model's observables. They are
 * installed only during a full refresh.
 */
package com.zoho.backstage.databinding;

import android.support.annotation.Nullable;
import android.view.View;
import com.zoho.backstage.util.binding.ViewUtilsKt;


public class ActivityCreateChannelBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts and no extra id-only views, so mapBindings finds views by their binding
     * tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.zoho.backstage.view.ZTextInputEditText nameInput;
    public final com.zoho.backstage.view.ZTextInputLayout nameLayout;
    public final com.zoho.backstage.discussions.createChannel.addMember.AddMemberView addMemberView;
    public final com.zoho.backstage.view.ZTextView memberLabel;
    private final android.widget.LinearLayout rootLayout;
    public final com.zoho.backstage.view.ZTextInputEditText descriptionInput;
    public final com.zoho.backstage.view.ZTextInputLayout descriptionLayout;
    public final com.zoho.backstage.view.ZTextView titleLabel;
    public final com.zoho.backstage.view.ZTextView nameLabel;
    public final android.widget.RadioButton publicRadio;
    public final com.zoho.backstage.view.ZTextView publicLabel;
    public final com.zoho.backstage.view.ZTextView privateLabel;
    public final android.widget.RadioButton privateRadio;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.zoho.backstage.discussions.createChannel.CreateChannelViewModel viewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener() {
        // Runs on every text change of nameInput. It reads the current string and stores it in the
        // view model observable it targets. If the view model or that observable is null, the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.descriptionField.get()
            //         is viewModel.descriptionField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            com.zoho.backstage.discussions.createChannel.CreateChannelViewModel viewModel = ActivityCreateChannelBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.descriptionField
            android.databinding.ObservableField<java.lang.String> viewModelDescriptionField = null;



            // The view can fire before setViewModel has been called, so a null view model must be
            // allowed here.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescriptionField = viewModel.getDescriptionField();

                if (viewModelDescriptionField != null) {
                    viewModelDescriptionField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed on descriptionInput as a text watcher during the full-refresh pass. It copies the
     * edited text into a view model ObservableField with the same null guards.
     */
    private android.databinding.InverseBindingListener descriptionInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameField.get()
            //         is viewModel.nameField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            // viewModel
            com.zoho.backstage.discussions.createChannel.CreateChannelViewModel viewModel = ActivityCreateChannelBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameField
            android.databinding.ObservableField<java.lang.String> viewModelNameField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameField = viewModel.getNameField();

                if (viewModelNameField != null) {
                    viewModelNameField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed on publicRadio through CompoundButtonBindingAdapter.setListeners. Each
     * checked-state change is written into a view model ObservableBoolean.
     */
    private android.databinding.InverseBindingListener publicRadioandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameEnabledState.get()
            //         is viewModel.nameEnabledState.set((boolean) callbackArg_0)
            boolean callbackArg_0 = publicRadio.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameEnabledState
            android.databinding.ObservableBoolean viewModelNameEnabledState = null;
            // viewModel
            com.zoho.backstage.discussions.createChannel.CreateChannelViewModel viewModel = ActivityCreateChannelBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameEnabledState = viewModel.getNameEnabledState();

                if (viewModelNameEnabledState != null) {
                    viewModelNameEnabledState.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed on privateRadio. It copies isChecked into an ObservableBoolean, and the write is
     * skipped when the view model or the observable is null.
     */
    private android.databinding.InverseBindingListener privateRadioandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadingState.get()
            //         is viewModel.loadingState.set((boolean) callbackArg_0)
            boolean callbackArg_0 = privateRadio.isChecked();
            // viewModel
            com.zoho.backstage.discussions.createChannel.CreateChannelViewModel viewModel = ActivityCreateChannelBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadingState
            android.databinding.ObservableBoolean viewModelLoadingState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadingState = viewModel.getLoadingState();

                if (viewModelLoadingState != null) {
                    viewModelLoadingState.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Passes 7 as the number of observable slots, which matches local ids 0–6 in onFieldChange. It
     * then maps 14 views, with index 0 as the root LinearLayout.
     */
    public ActivityCreateChannelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        // Each view's layout marker tag is cleared below once it has been found, which leaves the
        // tag free for other use.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.addMemberView = (com.zoho.backstage.discussions.createChannel.addMember.AddMemberView) bindings[4];
        this.addMemberView.setTag(null);
        this.memberLabel = (com.zoho.backstage.view.ZTextView) bindings[7];
        this.memberLabel.setTag(null);
        this.nameInput = (com.zoho.backstage.view.ZTextInputEditText) bindings[6];
        this.nameInput.setTag(null);
        this.nameLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[5];
        this.nameLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionInput = (com.zoho.backstage.view.ZTextInputEditText) bindings[3];
        this.descriptionInput.setTag(null);
        this.descriptionLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[2];
        this.descriptionLayout.setTag(null);
        this.titleLabel = (com.zoho.backstage.view.ZTextView) bindings[13];
        this.titleLabel.setTag(null);
        this.nameLabel = (com.zoho.backstage.view.ZTextView) bindings[12];
        this.nameLabel.setTag(null);
        this.publicRadio = (android.widget.RadioButton) bindings[11];
        this.publicRadio.setTag(null);
        this.publicLabel = (com.zoho.backstage.view.ZTextView) bindings[10];
        this.publicLabel.setTag(null);
        this.privateLabel = (com.zoho.backstage.view.ZTextView) bindings[9];
        this.privateLabel.setTag(null);
        this.privateRadio = (android.widget.RadioButton) bindings[8];
        this.privateRadio.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        // setRootTag records this binding on the root view so the framework can look the binding
        // up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x80 alone. Since 0x80 is in every mask, the
        // first pass still refreshes every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag. Any slot bits still pending are dropped, which does no
     * harm because every mask in executeBindings includes 0x80. For example, 0x80 & 0xa4 = 0x80 is
     * non-zero, so the private radio is refreshed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the state between construction and the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is handled here. Any other id returns false, meaning this layout has no
     * such variable. A value of the wrong type fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.zoho.backstage.discussions.createChannel.CreateChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in slot 5 so its own notifications reach onViewModelChanged. It
     * then sets bit 0x20, which drives every mask except the full-refresh one, so all
     * view-model-derived values are read again.
     */
    public void setViewModel(@Nullable com.zoho.backstage.discussions.createChannel.CreateChannelViewModel ViewModel) {
        // A null argument simply leaves slot 5 with nothing to observe.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The same id 11 that setVariable accepts is broadcast, so anything observing this binding
        // learns that the variable changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.zoho.backstage.discussions.createChannel.CreateChannelViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Maps a registered observable's change to its handler. A true result tells the base class to
     * schedule a rebind; unknown slots return false and cause none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNameField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoadingState((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDescriptionField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNameError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChanged((com.zoho.backstage.discussions.createChannel.CreateChannelViewModel) object, fieldId);
            case 6 :
                return onChangeDescriptionError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern: only field id 0 sets the slot's bit and asks
     * for a rebind, and any other id returns false. The bits are slot 0→0x1, 1→0x2, 2→0x4, 3→0x8,
     * 4→0x10, 5→0x20, 6→0x40.
     */
    private boolean onChangeNameEnabled(android.databinding.ObservableBoolean NameEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNameField(android.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingState(android.databinding.ObservableBoolean LoadingState, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDescriptionField(android.databinding.ObservableField<java.lang.String> DescriptionField, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNameError(android.databinding.ObservableField<java.lang.String> NameError, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 marks the whole view model as changed, so every non-constant value is re-read on
     * the next pass.
     */
    private boolean onViewModelChanged(com.zoho.backstage.discussions.createChannel.CreateChannelViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDescriptionError(android.databinding.ObservableField<java.lang.String> DescriptionError, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. It first reads view model values under each mask, then writes them to
     * views under the same masks, so a view is touched only when one of its inputs is dirty.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits inside one lock means a change arriving during this pass
        // sets fresh bits and gets its own pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass, even if setViewModel runs
        // meanwhile.
        com.zoho.backstage.discussions.createChannel.CreateChannelViewModel viewModel = this.viewModel;
        io.realm.RealmResults<com.zoho.backstage.model.discussions.ChannelMember> viewModelMembers = null;
        java.lang.String viewModelPublicLabel = null;
        int nameLabelVISIBLEViewModelNewChannel = 0;
        int viewModelLimit = 0;
        int titleLabelVISIBLEViewModelNewChannel = 0;
        boolean viewModelIsNewChannel = false;
        java.lang.String viewModelChannelDescMessage = null;
        java.lang.String viewModelAddMembersLabel = null;
        java.lang.String viewModelPrivateDescMessage = null;
        android.databinding.ObservableBoolean NameEnabled = null;
        boolean PrivateRadioAndroidCheckedNameLoadingState = false;
        android.databinding.ObservableBoolean LoadingState = null;
        int memberLabelVISIBLEViewModelNewChannel = 0;
        java.lang.String DescriptionFieldname = null;
        android.databinding.ObservableField<java.lang.String> NameField = null;
        int privateLabelVISIBLEViewModelNewChannel = 0;
        java.lang.String viewModelAccessLabel = null;
        boolean PublicRadioAndroidCheckedNameEnabledState = false;
        java.lang.String viewModelEnterNameMessage = null;
        java.lang.String viewModelCreateLabel = null;
        java.lang.String viewModelPrivateLabel = null;
        android.databinding.ObservableField<java.lang.String> NameError = null;
        java.lang.String nameErrorget = null;
        java.lang.String descriptionFielderror = null;
        int privateRadioVISIBLEViewModelNewChannel = 0;
        android.databinding.ObservableField<java.lang.String> DescriptionError = null;
        java.lang.String viewModelPublicDescMessage = null;
        android.databinding.ObservableField<java.lang.String> DescriptionField = null;
        java.lang.String NameFieldname = null;

        // 0xff covers all eight bits, so when nothing is pending every read is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


                // read viewModel.nameEnabledState
                if ((dirtyFlags & 0xa1L) != 0) {
                        // Mask 0xa1 = 0x80 | 0x20 | 0x1: full refresh, new view model, or the
                        // slot-0 boolean changed. If only slot 2 changed (0x4), then 0x4 & 0xa1 =
                        // 0 and this read is skipped.
                        if (viewModel != null) {
                            // read viewModel.nameEnabledState
                            NameEnabled = viewModel.getNameEnabledState();
                        }
                        // Re-registering on every read points slot 0 at whatever observable the
                        // current view model returns. A null view model leaves NameEnabled null,
                        // and the checked value stays false.
                        updateRegistration(0, NameEnabled);
                    if (NameEnabled != null) {
                        // read viewModel.nameEnabledState.get()
                        PublicRadioAndroidCheckedNameEnabledState = NameEnabled.get();
                    }
                }
                // 0xa0 has no slot bit, because these getters are plain values with no observable.
                // They are read only on a full refresh or when the view model is replaced.
                if ((dirtyFlags & 0xa0L) != 0) {


                        // With a null view model, every value below keeps its default: null
                        // strings, 0 for limit, and false for isNewChannel.
                        if (viewModel != null) {
                            // read viewModel.members
                            viewModelMembers = viewModel.getMembers();
                            // read viewModel.publicLabel
                            viewModelPublicLabel = viewModel.getPublicLabel();
                            // read viewModel.isNewChannel()
                            viewModelIsNewChannel = viewModel.isNewChannel();
                            // read viewModel.limit
                            viewModelLimit = viewModel.getLimit();
                            // read viewModel.channelDescMessage
                            viewModelChannelDescMessage = viewModel.getChannelDescMessage();
                            // read viewModel.addMembersLabel
                            viewModelAddMembersLabel = viewModel.getAddMembersLabel();
                            // read viewModel.privateDescMessage
                            viewModelPrivateDescMessage = viewModel.getPrivateDescMessage();
                            // read viewModel.privateLabel
                            viewModelPrivateLabel = viewModel.getPrivateLabel();
                            // read viewModel.createLabel
                            viewModelCreateLabel = viewModel.getCreateLabel();
                            // read viewModel.publicDescMessage
                            viewModelPublicDescMessage = viewModel.getPublicDescMessage();
                            // read viewModel.accessLabel
                            viewModelAccessLabel = viewModel.getAccessLabel();
                            // read viewModel.enterNameMessage
                            viewModelEnterNameMessage = viewModel.getEnterNameMessage();
                        }
                    // visibility from viewModel.isNewChannel()
                    nameLabelVISIBLEViewModelNewChannel = ViewUtilsKt.visibleOrGone(viewModelIsNewChannel);
                    // All five visibility values come from the same isNewChannel flag, so these
                    // views are shown or hidden together.
                    titleLabelVISIBLEViewModelNewChannel = ViewUtilsKt.visibleOrGone(viewModelIsNewChannel);
                    memberLabelVISIBLEViewModelNewChannel = ViewUtilsKt.visibleOrGone(viewModelIsNewChannel);
                    privateLabelVISIBLEViewModelNewChannel = ViewUtilsKt.visibleOrGone(viewModelIsNewChannel);
                    privateRadioVISIBLEViewModelNewChannel = ViewUtilsKt.visibleOrGone(viewModelIsNewChannel);
                }
                // 0xa2 refreshes slot 1, re-registering it before reading its current string.
                if ((dirtyFlags & 0xa2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.nameField
                            NameField = viewModel.getNameField();
                        }
                        updateRegistration(1, NameField);
                        if (NameField != null) {
                            // read viewModel.nameField.get()
                            NameFieldname = NameField.get();
                        }
                }
                // 0xa4 refreshes slot 2. A change to that boolean alone (0x4) touches only this
                // read and the matching setChecked below.
                if ((dirtyFlags & 0xa4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loadingState
                            LoadingState = viewModel.getLoadingState();
                        }
                        updateRegistration(2, LoadingState);
                    if (LoadingState != null) {
                        // read viewModel.loadingState.get()
                        PrivateRadioAndroidCheckedNameLoadingState = LoadingState.get();
                    }
                }
                // 0xa8 refreshes slot 3 and its string.
                if ((dirtyFlags & 0xa8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.descriptionField
                            DescriptionField = viewModel.getDescriptionField();
                        }
                        updateRegistration(3, DescriptionField);
                        if (DescriptionField != null) {
                            // read viewModel.descriptionField.get()
                            DescriptionFieldname = DescriptionField.get();
                        }
                }
                // 0xb0 = 0x80 | 0x20 | 0x10 refreshes slot 4, an error string.
                if ((dirtyFlags & 0xb0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.nameError
                            NameError = viewModel.getNameError();
                        }
                        updateRegistration(4, NameError);
                        if(NameError != null)
                        {
                            // read viewModel.nameError.get()
                            nameErrorget = NameError.get();
                        }
                }
                // 0xe0 = 0x80 | 0x40 | 0x20 refreshes slot 6, the second error string.
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.descriptionError
                            DescriptionError = viewModel.getDescriptionError();
                        }
                        updateRegistration(6, DescriptionError);
                        if(DescriptionError != null)
                        {
                            // read viewModel.descriptionError.get()
                            descriptionFielderror = DescriptionError.get();
                        }
                }
        }
        // These views depend only on plain getters, so they are rewritten only on a full refresh
        // or a view model swap. Slot changes alone never reach them.
        if ((dirtyFlags & 0xa0L) != 0) {

                // The member list is handed to the add-member view unchanged and may be null when
                // there is no view model.
                this.addMemberView.setMembers(viewModelMembers);
                this.addMemberView.setHintText(viewModelAddMembersLabel);
                ViewUtilsKt.setTextIfChanged(this.memberLabel, viewModelAccessLabel);
                this.memberLabel.setVisibility(memberLabelVISIBLEViewModelNewChannel);
                ViewUtilsKt.setTextIfChanged(this.nameLabel, viewModelPrivateLabel);
                this.nameLabel.setVisibility(nameLabelVISIBLEViewModelNewChannel);
                ViewUtilsKt.setTextIfChanged(this.publicLabel, viewModelPublicDescMessage);
                this.publicLabel.setVisibility(titleLabelVISIBLEViewModelNewChannel);
                ViewUtilsKt.setTextIfChanged(this.privateLabel, viewModelPublicLabel);
                this.privateLabel.setVisibility(privateLabelVISIBLEViewModelNewChannel);
                ViewUtilsKt.setTextIfChanged(this.titleLabel, viewModelPrivateDescMessage);
                this.titleLabel.setVisibility(privateLabelVISIBLEViewModelNewChannel);
                this.privateRadio.setVisibility(privateRadioVISIBLEViewModelNewChannel);
                this.publicRadio.setVisibility(privateRadioVISIBLEViewModelNewChannel);
                this.descriptionLayout.setHint(viewModelEnterNameMessage);
                this.nameLayout.setHint(viewModelChannelDescMessage);
                this.toolbar.setTitle(viewModelCreateLabel);
                this.toolbar.setTitleTextColor(viewModelLimit);
        }
        // 0x80 is set only by invalidateAll, so theming and the four inverse listeners are
        // installed once per full invalidation, not on every view model change. The same listener
        // objects are reused each time.
        if ((dirtyFlags & 0x80L) != 0) {

                com.zoho.backstage.util.ThemeColorHelper.setBackgroundToPrimary(this.toolbar, getRoot().getContext());
                com.zoho.backstage.util.ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
                com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.descriptionLayout, "primaryColor");
                com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.nameLayout, "primaryColor");
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionInputandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privateRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, privateRadioandroidCheckedAttrChanged);
                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.publicRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, publicRadioandroidCheckedAttrChanged);
        }
        // Pushes the slot-0 boolean into publicRadio whenever 0xa1 matched in the read phase, so
        // the value read there is the one applied.
        if ((dirtyFlags & 0xa1L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.publicRadio, PublicRadioAndroidCheckedNameEnabledState);
        }
        // Same pattern for privateRadio with mask 0xa4.
        if ((dirtyFlags & 0xa4L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privateRadio, PrivateRadioAndroidCheckedNameLoadingState);
        }
        // Applied under the same mask used to read slot 1, so the text is only rewritten when that
        // string was actually re-read.
        if ((dirtyFlags & 0xa2L) != 0) {

                ViewUtilsKt.setTextIfChanged(this.descriptionInput, NameFieldname);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                ViewUtilsKt.setTextIfChanged(this.nameInput, DescriptionFieldname);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                this.nameLayout.setError(descriptionFielderror);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                this.descriptionLayout.setError(nameErrorget);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the process-wide default binding component.
     */
    public static ActivityCreateChannelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach the view, so the caller must add the root to a
     * container.
     */
    public static ActivityCreateChannelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tedbree.eventbree.corporate.R.layout.activity_create_channel, null, false), bindingComponent);
    }
    /**
     * Rejects any view whose tag is not this layout's root marker, including a null tag, by
     * throwing a RuntimeException.
     */
    public static ActivityCreateChannelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_create_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateChannelBinding(bindingComponent, view);
    }
}
