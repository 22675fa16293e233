/*
 * Binds the announcement comment screen to an AnnouncementCommentsViewModel. The constructor maps
 * the inflated views. Each change of the view model or of one of its observable fields sets a bit
 * in dirtyFlags and requests a rebind. executeBindings reads the flags once and updates only the
 * views whose bits are set, with bit 0x20 standing for the one-time theme, text watcher and click
 * setup. Text typed into the comment box flows back through commentTextListener into the view
 * model's commentText field, and a tap on the send button reaches sendComment through
 * _internalCallbackOnClick.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.announcements.AnnouncementCommentAdapter;
import com.zoho.backstage.announcements.AnnouncementCommentsViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.theme.ThemeUtils;
import com.zoho.backstage.view.ZEditText;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class AnnouncementCommentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; entries here are placed into the array that
     * mapBindings fills, at the index given.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 6 is the slot the constructor reads to get sendContainer; it lies just past the
        // six tagged views at indices 0 to 5.
        sViewsWithIds.put(R.id.comment_send_container, 6);
    }
    // views
    public final ZEditText commentInput;
    public final CardView sendContainer;
    private final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final ImageView sendButton;
    public final ZTextView titleView;
    public final Toolbar toolbar;
    // variables
    private AnnouncementCommentsViewModel viewModel;
    // listeners
    private final View.OnClickListener sendButtonClickListener;
    /**
     * Called by the text watcher installed in executeBindings whenever commentInput changes. It
     * copies the text into viewModel.commentText, which fires onChangeCommentText (bit 0x2) and
     * schedules a rebind that hands the same text back to setTextIfChanged. With no view model, or
     * a null commentText field, the edit is not stored anywhere.
     */
    private InverseBindingListener commentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.commentText
                String viewModelCommentText = TextViewBindingAdapter.getTextString(commentInput);
            // querying local listener and variables
            AnnouncementCommentsViewModel viewModel = AnnouncementCommentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCommentTextField = viewModel.getCommentText();
                boolean viewModelCommentTextJavaLangObjectNull = (viewModelCommentTextField) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {
                    viewModelCommentTextField.set(viewModelCommentText);
                }
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = -1;

    public AnnouncementCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Five observer slots are reserved, one for each localFieldId from 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);

        // Seven views are mapped: 0 to 5 come from the layout's bound views and 6 is the id-only
        // send container; each view's tag is cleared once it has been picked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commentInput = (ZEditText) bindings[4];
        this.commentInput.setTag(null);
        this.sendContainer = (CardView) bindings[6];
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.sendButton = (ImageView) bindings[5];
        this.sendButton.setTag(null);
        this.titleView = (ZTextView) bindings[2];
        this.titleView.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);

        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; this is the only click callback
        // the binding creates.
        this.sendButtonClickListener = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass runs the one-time setup as well
        // as every view-model read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, but 0x20 alone satisfies every
            // mask checked in executeBindings, so every view still rebinds.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the only one this layout accepts; any other id returns false so the
        // caller knows the value was not taken.
        if (11 == variableId) {
            setViewModel((AnnouncementCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AnnouncementCommentsViewModel viewModel) {
        // Slot 3 observes the view model object itself, so its whole-object change notifications
        // arrive in onChangeViewModel and set the same 0x8 bit.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of every view-model-dependent mask, so a new view model rereads all
            // its values and re-registers the field observers in slots 0, 1, 2 and 4.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-bit map: 0 commentLabel to 0x1, 1 commentText to 0x2, 2 sendButtonColor to 0x4,
        // 3 the view model to 0x8, 4 commentInputEnabled to 0x10. These slot numbers must match
        // the updateRegistration calls in executeBindings and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommentText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSendTint((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((AnnouncementCommentsViewModel) object, fieldId);
            case 4 :
                return onChangeSendEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the bit dirty; any other property id returns false and causes no
        // rebind. The same rule holds for each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentText(ObservableField<java.lang.String> CommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTint(ObservableField<Integer> SendTint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AnnouncementCommentsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendEnabled(ObservableBoolean SendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnnouncementCommentsViewModel viewModel = this.viewModel;
        AnnouncementCommentAdapter viewModelCommentAdapter = null;
        java.lang.String viewModelCommentText = null;
        boolean viewModelCommentInputEnabled = false;
        java.lang.String viewModelPlaceholderText = null;
        java.lang.String viewModelCommentLabel = null;
        ObservableField<java.lang.String> viewModelCommentLabel1 = null;
        ObservableField<java.lang.String> viewModelCommentText1 = null;
        ObservableField<Integer> viewModelSendButtonColor = null;
        int viewModelAccentColor = 0;
        ObservableBoolean viewModelCommentInputEnabled1 = null;
        Integer viewModelSendButtonColor1 = null;

        // 0x3f covers all six bits. Each mask below is its own field bit plus 0x8 (new view model)
        // and 0x20 (full invalidate), e.g. 0x29 = 0x20 | 0x8 | 0x1 for the label.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentLabel
                            viewModelCommentLabel1 = viewModel.getCommentLabel();
                        }
                        // Registering slot 0 again on each pass moves the observer to the
                        // commentLabel field of whichever view model is current.
                        updateRegistration(0, viewModelCommentLabel1);

                        if (viewModelCommentLabel1 != null) {
                            // read viewModel.commentLabel.get()
                            viewModelCommentLabel = viewModelCommentLabel1.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentText
                            viewModelCommentText1 = viewModel.getCommentText();
                        }
                        updateRegistration(1, viewModelCommentText1);

                        if (viewModelCommentText1 != null) {
                            // read viewModel.commentText.get()
                            viewModelCommentText = viewModelCommentText1.get();
                        }
                }
                // Adapter, placeholder and accent colour are read without observation, so they
                // refresh only on a new view model or a full invalidate (0x28).
                if ((dirtyFlags & 0x28L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentAdapter
                            viewModelCommentAdapter = viewModel.getAdapter();
                            // read viewModel.placeholderText
                            viewModelPlaceholderText = viewModel.getPlaceholderText();
                            // read viewModel.accentColor
                            viewModelAccentColor = viewModel.getAccentColor();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sendButtonColor
                            viewModelSendButtonColor = viewModel.getSendButtonColor();
                        }
                        updateRegistration(2, viewModelSendButtonColor);

                        if (viewModelSendButtonColor != null) {
                            // read viewModel.sendButtonColor.get()
                            viewModelSendButtonColor1 = viewModelSendButtonColor.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentInputEnabled
                            viewModelCommentInputEnabled1 = viewModel.getCommentInputEnabled();
                        }
                        updateRegistration(4, viewModelCommentInputEnabled1);

                        if (viewModelCommentInputEnabled1 != null) {
                            // read viewModel.commentInputEnabled.get()
                            viewModelCommentInputEnabled = viewModelCommentInputEnabled1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.commentInput.setHint(viewModelPlaceholderText);
            this.recyclerView.setAdapter(viewModelCommentAdapter);
            this.titleView.setTextColor(viewModelAccentColor);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewUtilsKt.setTextIfChanged((TextView) this.commentInput, (CharSequence) viewModelCommentText);
        }
        // Setup that needs no view-model data: theme colours, the text watcher feeding
        // commentTextListener, the send click listener, and bindBottomMarginToHeight linking the
        // list to the send container.
        if ((dirtyFlags & 0x20L) != 0) {
            ThemeColorHelper.setTextOrTitleColor(this.commentInput, "secondaryTextColor", 0.54f);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.commentTextListener);
            ViewUtilsKt.bindBottomMarginToHeight(this.recyclerView, this.sendContainer);
            ThemeUtils.setBackgroundColorByName(this.recyclerView, "primaryColor");
            ObservableView.setViewOnClickListener(this.sendButton, this.sendButtonClickListener);
            ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
            ThemeColorHelper.setBackgroundToPrimary(this.toolbar, getRoot().getContext());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The send button follows commentInputEnabled; with a null view model or field the
            // value stays false and the button is disabled.
            this.sendButton.setEnabled(viewModelCommentInputEnabled);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                // A null sendButtonColor becomes 0 before conversion, which avoids a
                // NullPointerException from unboxing the Integer.
                this.sendButton.setImageTintList(Converters.convertColorToColorStateList(viewModelSendButtonColor1 == null ? 0 : viewModelSendButtonColor1));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewUtilsKt.setTextIfChanged((TextView) this.titleView, (CharSequence) viewModelCommentLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AnnouncementCommentsViewModel viewModel = AnnouncementCommentBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the tap is ignored; sourceId is never checked, since the send button
        // is the only source wired to this callback.
        if (viewModelJavaLangObjectNull) {
            // getRoot().getContext()
            android.content.Context getRootContext = getRoot().getContext();

            viewModel.sendComment(getRootContext);
        }
    }

    public static AnnouncementCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AnnouncementCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        return bind(inflater.inflate(R.layout.activity_announcement_comment, null, false), bindingComponent);
    }
    public static AnnouncementCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view inflated from any other layout
        // fails here with a RuntimeException.
        if (!"layout/activity_announcement_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AnnouncementCommentBinding(bindingComponent, view);
    }


}
