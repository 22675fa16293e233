/*
 * Binds one action row, made of two icons and a text label, to a SessionDetailViewModel. Setters
 * and change callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes those bits and refreshes only the views whose inputs changed. Bit 0x1 tracks the view
 * model's action label field, 0x2 its loading flag, 0x4 the view model itself and 0x8 a full
 * refresh. Icon taps come back through numbered callbacks into _internalCallbackOnClick, while
 * label taps go through a reusable ActionClickListener bound to the current view model.
 */
package com.zoho.backstage.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.LayerDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zoho.backstage.sessiondetail.SessionDetailViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

/**
 * Implementing the callback Listener lets leftClickListener and rightClickListener call back into
 * _internalCallbackOnClick with their own ids.
 */
public class ActionItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView leftIcon;
    public final ZTextView label;
    public final LinearLayout container;
    public final ImageView rightIcon;

    private SessionDetailViewModel viewModel;
    private ActionClickListener clickListener;

    /**
     * Carries id 1, which _internalCallbackOnClick turns into shareSession.
     */
    private final View.OnClickListener leftClickListener;

    /**
     * Carries id 2, which _internalCallbackOnClick turns into addToCalendar. dirtyFlags below
     * starts at -1, but invalidateAll in the constructor replaces that with 0x8 before any binding
     * pass.
     */
    private final View.OnClickListener rightClickListener;
    private long dirtyFlags = -1L;

    public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for the label
        // field, 1 for the loading flag and 2 for the view model. onFieldChange switches on the
        // same numbers.
        super(bindingComponent, root, 3);
        // Four views are looked up. Index 0 is the container, 1 the left icon, 2 the right icon
        // and 3 the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.label = (ZTextView) bindings[3];
        this.label.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rightIcon = (ImageView) bindings[2];
        this.rightIcon.setTag(null);
        setRootTag(root);
        // listeners; the ids are dispatched in a(int, View)
        this.leftClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.rightClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to bind every view, including the icon setup that runs only under
        // bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone gives a full pass because every mask tested in executeBindings contains
            // it: 0xf, 0xd, 0xe and 0xc.
            dirtyFlags = 8L;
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
        // 11 is the view model's variable id. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (11 == variableId) {
            setViewModel((SessionDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SessionDetailViewModel viewModel) {
        // Moves slot 2 onto the new view model, so its own change notifications arrive as
        // onFieldChange case 2.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 hits all three data masks. It refreshes the label text (0xd), the enabled state
            // (0xe), and the background, colour and click listener (0xc).
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onViewModelChanged((SessionDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onLabelChanged(ObservableField<String> ActionLabel, int fieldId) {
        // Only field id 0 marks the label dirty. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(SessionDetailViewModel Instance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets new bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String actionLabelViewModelActionLabel = null;
        SessionDetailViewModel viewModel = this.viewModel;
        ActionClickListener viewModelOnClickObjectViewViewOnClick = null;
        boolean loadingAnonymousClass1 = false;
        LayerDrawable drawableLabel = null;
        int viewModelLogin = 0;

        // Example: only the label changed, so flags = 0x1. 0x1 & 0xd is non-zero, but 0x1 & 0xe
        // and 0x1 & 0xc are 0, so only the text is fetched and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> actionLabel = null;
                if (viewModel != null) {
                    actionLabel = viewModel.getActionLabel();
                }
                // Registers slot 0 on the field currently returned, or on null when there is no
                // view model. Later changes to that field set bit 0x1 through onLabelChanged.
                updateRegistration(0, actionLabel);

                if (actionLabel != null) {
                    actionLabelViewModelActionLabel = actionLabel.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                // Slot 1 follows the loading flag the same way, and its changes set bit 0x2.
                updateRegistration(1, loading);

                if (loading != null) {
                    loadingAnonymousClass1 = loading.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                drawableLabel = viewModel.getActionButtonBg();
                viewModelLogin = viewModel.getColumnCount();
                // A single ActionClickListener is created lazily and rebound on each pass instead
                // of being allocated again.
                ActionClickListener listener = (this.clickListener == null) ? (this.clickListener = new ActionClickListener()) : this.clickListener;
                viewModelOnClickObjectViewViewOnClick = listener.bind(viewModel);
            }
        }
        // The icon listeners and tint use no view model data, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            ObservableView.setViewOnClickListener(this.leftIcon, leftClickListener);
            ThemeColorHelper.setImageTintByName(leftIcon, "primaryColor");

            ObservableView.setViewOnClickListener(this.rightIcon, rightClickListener);
            ThemeColorHelper.setImageTintByName(rightIcon, "primaryColor");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model this block still runs and applies the defaults: a null
            // background, a null listener and colour 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.label, drawableLabel);
            ObservableView.setViewOnClickListener(this.label, viewModelOnClickObjectViewViewOnClick);
            this.label.setTextColor(viewModelLogin);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.label.setEnabled(loadingAnonymousClass1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtilsKt.setTextIfChanged(this.label, actionLabelViewModelActionLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        switch (viewId) {
            case 1: {
                // With no view model bound, the tap is ignored.
                SessionDetailViewModel itemViewModel = viewModel;
                boolean itemViewModelNotNull = itemViewModel != null;
                if (itemViewModelNotNull) {
                    Context context = getRoot().getContext();
                    itemViewModel.shareSession(context);
                }
                break;
            }
            case 2: {
                SessionDetailViewModel itemViewModel = viewModel;
                boolean itemViewModelNotNull = itemViewModel != null;
                if (itemViewModelNotNull) {
                    Context context = getRoot().getContext();
                    itemViewModel.addToCalendar(context);
                }
                break;
            }
            default:
        }
    }

    /**
     * Forwards label taps to the bound view model's onActionClick.
     */
    public static class ActionClickListener implements View.OnClickListener {
        private SessionDetailViewModel viewModel;

        public ActionClickListener bind(SessionDetailViewModel value) {
            this.viewModel = value;
            // Returning null for a null model means the label gets a null click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onActionClick(arg0);
        }
    }
}
