/*
 * Binds the discussion-channel screen's views to a ChannelViewModel. The constructor finds the
 * views once. setViewModel, or setVariable with id 11, stores the model and marks it dirty.
 * executeBindings then reads only the model values whose dirty bits are set and pushes them into
 * the views. Each observable read in a pass is registered under a local field id, so a later
 * change comes back through onFieldChange, sets its bit and asks for another pass. Typed text
 * flows the other way, from messageInput into the model's inputText, through an inverse listener.
 */
package com.zoho.backstage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.discussions.channel.ChannelMessagesAdapter;
import com.zoho.backstage.discussions.channel.ChannelViewModel;
import com.zoho.backstage.sectionui.EmptyStateViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.ZEditText;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.backstage.util.theme.RecyclerViewTheming;

public class ActivityDiscussionsChannelBinding extends ViewDataBinding  {

    /**
     * Slot 2 (frameContainer) holds two included layouts, empty_state_new and preview_tag, whose
     * bindings land at indices 9 and 10 of the 12-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(2,
                new String[]{"empty_state_new", "preview_tag"},
                new int[]{9, 10},
                new int[]{R.layout.empty_state_new, R.layout.preview_tag});
        // scroll_down_fab is located by its id at index 11 and has no binding expressions of its
        // own.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll_down_fab, 11);
    }
    // views
    public final ZEditText messageInput;
    public final FrameLayout frameContainer;
    public final EmptyStateBinding emptyState;
    private final RelativeLayout rootLayout;
    public final CardView previewCard;
    public final PreviewTagBinding previewTag;
    public final ZProgressBar progressBar;
    public final ZRecyclerView messageList;
    public final FloatingActionButton scrollDownFab;
    public final ImageView sendButton;
    public final Toolbar toolbar;
    public final ZTextView headerText;
    // variables
    private ChannelViewModel mViewModel;
    // listeners
    private ViewClickListener mViewModelSendMessageAndroidViewViewOnClickListener;
    /**
     * The click listener stubs are kept across passes and re-pointed at the current model rather
     * than rebuilt on every pass.
     */
    private NavigationClickListener mViewModelBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every edit of messageInput once the text watcher from the 0x200 pass is
        // attached. It reads the current text and stores it in viewModel.inputText, and does
        // nothing if the model or that field is null. After inputText has been registered under id
        // 4, the store flags bit 0x10, so the next pass reads the same text back into the view
        // through setTextIfChanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            String isMessageInputandroidText = TextViewBindingAdapter.getTextString(messageInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChannelViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
            // viewModel.inputText
            ObservableField<java.lang.String> viewModelInputText = null;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = viewModelJavaLangObjectNull1;
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    viewModelInputText.set(((java.lang.String) (isMessageInputandroidText)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200, the
     * full-rebind bit. Bits 0x1 to 0x100 match local field ids 0 to 8 in onFieldChange, for
     * example id 4 (inputText) is 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityDiscussionsChannelBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of local field ids, 0 to 8, that this binding can observe.
        super(bindingComponent, root, 9);
        // Returns one slot per bound view or included binding, indexed as laid out in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.messageInput = (ZEditText) bindings[7];
        this.messageInput.setTag(null);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        // Included layouts come back as their own binding objects, which setContainedBinding
        // attaches to this one.
        this.emptyState = (EmptyStateBinding) bindings[9];
        setContainedBinding(this.emptyState);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewCard = (CardView) bindings[6];
        this.previewCard.setTag(null);
        this.previewTag = (PreviewTagBinding) bindings[10];
        setContainedBinding(this.previewTag);
        this.progressBar = (ZProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.messageList = (ZRecyclerView) bindings[3];
        this.messageList.setTag(null);
        // This view is found by id rather than by a binding tag, so there is no tag to clear.
        this.scrollDownFab = (FloatingActionButton) bindings[11];
        this.sendButton = (ImageView) bindings[8];
        this.sendButton.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.headerText = (ZTextView) bindings[5];
        this.headerText.setTag(null);
        setRootTag(root);
        // Called last because it touches emptyState and previewTag, which must already be
        // assigned, and it schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags. Every mask tested in executeBindings includes
        // 0x200, so this one bit makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        emptyState.invalidateAll();
        previewTag.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (previewTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((ChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChannelViewModel ViewModel) {
        // Registers the model itself under local field 7, so changes it reports reach
        // onChangeViewModel; a null model drops that registration.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask in executeBindings except the plain 0x200 one, so a new
            // model re-reads all of its fields and re-registers each observable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public ChannelViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.previewTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewTag((PreviewTagBinding) object, fieldId);
            case 1 :
                return onChangeHeaderText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInputText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTintColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onEmptyStateChanged((EmptyStateBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((ChannelViewModel) object, fieldId);
            case 8 :
                return onChangeSendEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change to the whole object, and ORs in bit 1 << id:
     * id 0 gives 0x1, id 1 gives 0x2, on up to id 8 giving 0x100. Any other fieldId returns false
     * and sets nothing.
     */
    private boolean onChangePreviewTag(PreviewTagBinding PreviewTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderText(ObservableField<java.lang.String> HeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputText(ObservableField<java.lang.String> InputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTintColor(ObservableField<java.lang.Integer> TintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyStateChanged(EmptyStateBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit as setViewModel, so a change reported by the model re-reads every model
     * value, as if the model were set again.
     */
    private boolean onChangeViewModel(ChannelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendEnabled(ObservableBoolean SendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock, so a change that arrives mid-pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, false, 0) are what the views receive when the model or one of its
        // fields is null.
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.String> viewModelInputText = null;
        boolean viewModelLoadingGet = false;
        java.lang.String headerTextGet = null;
        java.lang.Integer tintColorGet = null;
        ObservableBoolean viewModelSendEnabled = null;
        ChannelMessagesAdapter viewModelMessagesAdapter = null;
        boolean sendEnabledGet = false;
        ChannelViewModel viewModel = mViewModel;
        ObservableField<java.lang.Integer> viewModelTintColor = null;
        EmptyStateViewModel viewModelEmptyStateViewModel = null;
        ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelMessageHint = null;
        boolean notLoading = false;
        ObservableField<java.lang.String> headerText = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelInputTextGet = null;
        LinearLayoutManager viewModelLayoutManager = null;
        int viewModelTitleTextColor = 0;
        ViewClickListener viewModelSendMessageAndroidViewViewOnClickListener = null;
        NavigationClickListener viewModelBackAndroidViewViewOnClickListener = null;

        // Mask 0x282 is headerText (0x2), model (0x80) and full rebind (0x200). If only headerText
        // changed, flags 0x2 pass this test but fail, for example, the 0x284 title test, so only
        // headerText is re-set.
        if ((dirtyFlags & 0x0000000000000282L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getHeaderText()
                    headerText = viewModel.getHeaderText();
                }
            // The field is registered even when null, which replaces any observable watched from
            // an earlier model.
            updateRegistration(1, headerText);


            if (headerText != null) {
                // read viewModel.getHeaderText().get()
                headerTextGet = headerText.get();
            }
        }
        // These getters are not observed individually; they are re-read only when bit 0x80 or
        // 0x200 is set.
        if ((dirtyFlags & 0x0000000000000280L) != 0) {


                // Each stub is created on first use and then reused. Its setViewModel returns null
                // for a null model, so sendButton and the toolbar then get no listener.
                if (viewModel != null) {
                    // read viewModel.getEmptyStateViewModel()
                    viewModelEmptyStateViewModel = viewModel.getEmptyStateViewModel();
                    // read viewModel.getTitleTextColor()
                    viewModelTitleTextColor = viewModel.getTitleTextColor();
                    // read viewModel::onSendMessage
                    viewModelSendMessageAndroidViewViewOnClickListener = (((mViewModelSendMessageAndroidViewViewOnClickListener == null) ? (mViewModelSendMessageAndroidViewViewOnClickListener = new ViewClickListener()) : mViewModelSendMessageAndroidViewViewOnClickListener).setViewModel(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel.getMessagesAdapter()
                    viewModelMessagesAdapter = viewModel.getMessagesAdapter();
                    // read viewModel.getMessageHint()
                    viewModelMessageHint = viewModel.getMessageHint();
                    // read viewModel.getLayoutManager()
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel::onBackButtonClick
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new NavigationClickListener()) : mViewModelBackAndroidViewViewOnClickListener).setViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x0000000000000284L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
            updateRegistration(2, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.getTitle().get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // notLoading is derived here so that previewCard and progressBar receive visibleOrGone of
        // opposite values.
        if ((dirtyFlags & 0x0000000000000288L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
            updateRegistration(3, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.getLoading().get()
                viewModelLoadingGet = viewModelLoading.get();
            }


            // read !viewModel.getLoading().get()
            notLoading = !viewModelLoadingGet;
        }
        // 0x290 is inputText (0x10), model and full rebind.
        if ((dirtyFlags & 0x0000000000000290L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getInputText()
                    viewModelInputText = viewModel.getInputText();
                }
            updateRegistration(4, viewModelInputText);


            if (viewModelInputText != null) {
                // read viewModel.getInputText().get()
                viewModelInputTextGet = viewModelInputText.get();
            }
        }
        // 0x2A0 is tintColor (0x20), model and full rebind.
        if ((dirtyFlags & 0x00000000000002A0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTintColor()
                    viewModelTintColor = viewModel.getTintColor();
                }
            updateRegistration(5, viewModelTintColor);


            if (viewModelTintColor != null) {
                // read viewModel.getTintColor().get()
                tintColorGet = viewModelTintColor.get();
            }
        }
        // 0x380 is sendEnabled (0x100), model (0x80) and full rebind (0x200).
        if ((dirtyFlags & 0x0000000000000380L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSendEnabled()
                    viewModelSendEnabled = viewModel.getSendEnabled();
                }
            updateRegistration(8, viewModelSendEnabled);


            if (viewModelSendEnabled != null) {
                // read viewModel.getSendEnabled().get()
                sendEnabledGet = viewModelSendEnabled.get();
            }
        }
        // Applies the model-level values read under 0x280: hint, empty-state model, adapter,
        // layout manager, both click listeners and title colour.
        if ((dirtyFlags & 0x0000000000000280L) != 0) {

            this.messageInput.setHint(viewModelMessageHint);
            this.emptyState.setModel(viewModelEmptyStateViewModel);
            this.messageList.setAdapter(viewModelMessagesAdapter);
            this.messageList.setLayoutManager(viewModelLayoutManager);
            ObservableView.setViewOnClickListener(this.sendButton, viewModelSendMessageAndroidViewViewOnClickListener);
            this.toolbar.setNavigationOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.toolbar.setTitleTextColor(viewModelTitleTextColor);
        }
        if ((dirtyFlags & 0x0000000000000290L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.messageInput, viewModelInputTextGet);
        }
        // Only the full-rebind bit reaches this block, so it runs on the first pass and after each
        // invalidateAll. It attaches the inverse text watcher and applies theme colours by name.
        if ((dirtyFlags & 0x0000000000000200L) != 0) {

            // This watcher is what calls messageInputandroidTextAttrChanged; the before, on and
            // after callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
            com.zoho.backstage.util.ThemeColorHelperKt.setHintColor(this.messageInput, (String) null, 0.54f);
            ViewUtilsKt.bindBottomMarginToHeight(this.frameContainer, this.previewCard);
            RecyclerViewTheming.applyColorByName(this.messageList, "primaryColor");
            ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
            ThemeColorHelper.setBackgroundToPrimary(this.toolbar, getRoot().getContext());
        }
        if ((dirtyFlags & 0x0000000000000288L) != 0) {

            this.previewCard.setVisibility(ViewUtilsKt.visibleOrGone(notLoading));
            this.progressBar.setVisibility(ViewUtilsKt.visibleOrGone(viewModelLoadingGet));
        }
        if ((dirtyFlags & 0x0000000000000380L) != 0) {

            this.sendButton.setEnabled(sendEnabledGet);
        }
        if ((dirtyFlags & 0x00000000000002A0L) != 0) {

            // Image tint lists are set only when the build SDK is 21 or later; below that the tint
            // is skipped. A null colour clears the tint list.
            if (getBuildSdkInt() >= 21) {
                this.sendButton.setImageTintList(tintColorGet == null ? null : Converters.convertColorToColorStateList(tintColorGet));
            }
        }
        if ((dirtyFlags & 0x0000000000000284L) != 0) {

            this.toolbar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x0000000000000282L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.headerText, headerTextGet);
        }
        // The included bindings run their own pending updates after this binding's views are set,
        // on every pass.
        executeBindingsOn(emptyState);
        executeBindingsOn(previewTag);
    }
    // Listener Stub Implementations
    public static class ViewClickListener implements View.OnClickListener{
        private ChannelViewModel value;
        /**
         * Returns null, not the stub, when the model is null, so the caller sets no listener
         * instead of one that would call a null model.
         */
        public ViewClickListener setViewModel(ChannelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The view only gets this stub after setViewModel was given a non-null model.
            this.value.onSendMessage(arg0);
        }
    }
    public static class NavigationClickListener implements View.OnClickListener{
        private ChannelViewModel value;
        public NavigationClickListener setViewModel(ChannelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackButtonClick(arg0);
        }
    }
    public static ActivityDiscussionsChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDiscussionsChannelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return bind(inflater.inflate(R.layout.activity_discussions_channel, null, false), bindingComponent);
    }
    public static ActivityDiscussionsChannelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from any other layout, or one with
        // no tag, throws RuntimeException.
        if (!"layout/activity_discussions_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiscussionsChannelBinding(bindingComponent, view);
    }

}
