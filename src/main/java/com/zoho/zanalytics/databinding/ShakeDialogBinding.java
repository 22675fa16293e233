/*
 * Binds the shake dialog layout to a ShakeDialogModel, which supplies colours, a background
 * drawable and four click actions. executeBindings copies these onto four buttons, two text views,
 * four container layouts and an icon. setModel marks bit 1 dirty and requests a rebind, and
 * invalidateAll marks bit 2. executeBindings reads and clears those bits under the object lock
 * before it touches any view. Click listeners are small holder objects, created once per binding
 * and pointed at the current model on each rebind.
 */
package com.zoho.zanalytics.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.zanalytics.ShakeDialogModel;

public class ShakeDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone: every view is found through its binding tag, in slots 0 to
     * 10.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this value with 2.
     */
    private long mDirtyFlags = -1L;

    public ShakeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot numbers follow the layout's binding tags. Slot 0 is the root, which is held here as
        // cancelLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cancelButton = (Button)bindings[7];
        // Each view's binding tag is cleared once the view has been captured into its field.
        this.cancelButton.setTag((Object)null);
        this.retryButton = (Button)bindings[9];
        this.retryButton.setTag((Object)null);
        this.sendButton = (Button)bindings[10];
        this.sendButton.setTag((Object)null);
        this.closeButton = (Button)bindings[5];
        this.closeButton.setTag((Object)null);
        this.titleText = (TextView)bindings[3];
        this.titleText.setTag((Object)null);
        this.messageText = (TextView)bindings[2];
        this.messageText.setTag((Object)null);
        this.cancelLayout = (LinearLayout)bindings[0];
        this.cancelLayout.setTag((Object)null);
        this.retryLayout = (LinearLayout)bindings[4];
        this.retryLayout.setTag((Object)null);
        this.sendLayout = (LinearLayout)bindings[6];
        this.sendLayout.setTag((Object)null);
        this.closeLayout = (LinearLayout)bindings[8];
        this.closeLayout.setTag((Object)null);
        this.iconImage = (ImageView)bindings[1];
        this.iconImage.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full refresh. Because 2 & 3 is nonzero, the next executeBindings
            // rebinds every view, even when no model is set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable this binding accepts, and its value must be a ShakeDialogModel
        // or the cast throws ClassCastException. Any other id returns false.
        if (8 == variableId) {
            this.setModel((ShakeDialogModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(ShakeDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Or-ing in bit 1 keeps a pending bit 2 from invalidateAll; for example, 2 | 1 = 3.
            this.mDirtyFlags |= 1L;
        }

        // Observers registered for id 8 are told that the model changed. requestRebind then
        // schedules executeBindings instead of running it at once.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Locals start at 0 or null so that, when no model is set, views receive these defaults
        // instead of stale values.
        OnClickListenerImpl modelShowFeedbackDialogAndroidViewViewOnClickListener = null;
        int modelBlackColorInt = 0;
        OnClickListenerImpl2 modelShowDialogAndroidViewViewOnClickListener = null;
        Drawable modelWhiteDrawableAndroidGraphicsDrawableDrawable = null;
        int modelGreenColorInt = 0;
        OnClickListenerImpl1 modelDownloadClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelCancelScreenshotAndroidViewViewOnClickListener = null;
        int modelGreyColorInt = 0;
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ShakeDialogModel Model = this.mModel;
        // Model values are read only when bit 1 or bit 2 is set and a model exists. With a null
        // model this block is skipped and the defaults stay.
        if ((dirtyFlags & 3L) != 0L && Model != null) {
            // Listener holders are created lazily and reused across rebinds; setModel repoints
            // each holder at the current model and returns it.
            if (this.mModelShowFeedbackDialogAndroidViewView == null) {
                this.mModelShowFeedbackDialogAndroidViewView = new OnClickListenerImpl();
            }

            modelShowFeedbackDialogAndroidViewViewOnClickListener = this.mModelShowFeedbackDialogAndroidViewView.setModel(Model);
            modelGreenColorInt = Model.getGreenColor();
            modelWhiteDrawableAndroidGraphicsDrawableDrawable = Model.getWhiteDrawable();
            modelGreyColorInt = Model.getGreyColor();
            if (this.mModelDownloadClickAndroidViewView == null) {
                this.mModelDownloadClickAndroidViewView = new OnClickListenerImpl1();
            }

            modelDownloadClickAndroidViewViewOnClickListener = this.mModelDownloadClickAndroidViewView.setModel(Model);
            if (this.mModelShowDialogAndroidViewView == null) {
                this.mModelShowDialogAndroidViewView = new OnClickListenerImpl2();
            }

            modelShowDialogAndroidViewViewOnClickListener = this.mModelShowDialogAndroidViewView.setModel(Model);
            if (this.mModelCancelScreenshotAndroidViewView == null) {
                this.mModelCancelScreenshotAndroidViewView = new OnClickListenerImpl3();
            }

            modelCancelScreenshotAndroidViewViewOnClickListener = this.mModelCancelScreenshotAndroidViewView.setModel(Model);
            modelBlackColorInt = Model.getBlackColor();
        }

        // Views are rebound whenever either dirty bit is set, whether or not a model exists. For
        // example, after setModel the flags are 1, and 1 & 3 = 1, so this block runs.
        if ((dirtyFlags & 3L) != 0L) {
            this.cancelButton.setTextColor(modelBlackColorInt);
            // Wiring as bound: cancelButton calls captureScreenshot, retryButton calls
            // onDisableClick, sendButton calls onDismissClick and closeButton calls
            // showFeedbackDialog on the model.
            ObservableView.setViewOnClickListener(this.cancelButton, modelShowDialogAndroidViewViewOnClickListener);
            ObservableView.setViewOnClickListener(this.retryButton, modelDownloadClickAndroidViewViewOnClickListener);
            this.retryButton.setTextColor(modelGreenColorInt);
            ObservableView.setViewOnClickListener(this.sendButton, modelCancelScreenshotAndroidViewViewOnClickListener);
            this.sendButton.setTextColor(modelGreenColorInt);
            ObservableView.setViewOnClickListener(this.closeButton, modelShowFeedbackDialogAndroidViewViewOnClickListener);
            this.closeButton.setTextColor(modelBlackColorInt);
            this.titleText.setTextColor(modelBlackColorInt);
            this.messageText.setTextColor(modelBlackColorInt);
            // Only cancelLayout takes the model's drawable as its background; the other three
            // layouts get the grey colour through ViewUtilsKt.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.cancelLayout, modelWhiteDrawableAndroidGraphicsDrawableDrawable);
            ViewUtilsKt.setBackgroundColor(this.retryLayout, modelGreyColorInt);
            ViewUtilsKt.setBackgroundColor(this.sendLayout, modelGreyColorInt);
            ViewUtilsKt.setBackgroundColor(this.closeLayout, modelGreyColorInt);

            // ImageView.setImageTintList exists only from API level 21, so on older devices the
            // icon is left untinted.
            if (this.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(modelBlackColorInt));
            }
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final Button cancelButton;
    public final Button retryButton;
    public final Button sendButton;
    public final Button closeButton;
    public final TextView titleText;
    public final TextView messageText;
    private final LinearLayout cancelLayout;
    private final LinearLayout retryLayout;
    private final LinearLayout sendLayout;
    private final LinearLayout closeLayout;
    public final ImageView iconImage;
    /**
     * Holds the last model passed to setModel; it is read only in executeBindings and may be null.
     */
    private ShakeDialogModel mModel;
    private OnClickListenerImpl mModelShowFeedbackDialogAndroidViewView;
    private OnClickListenerImpl1 mModelDownloadClickAndroidViewView;
    private OnClickListenerImpl2 mModelShowDialogAndroidViewView;
    private OnClickListenerImpl3 mModelCancelScreenshotAndroidViewView;

    /**
     * Click holder for sendButton. Its setModel returns null for a null model, so the view is
     * given no listener rather than one that would call into a null model.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private ShakeDialogModel value;

        public OnClickListenerImpl3 setModel(ShakeDialogModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onDismissClick(arg0);
        }
    }

    /**
     * The same null-returning holder pattern, bound to cancelButton.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ShakeDialogModel value;

        public OnClickListenerImpl2 setModel(ShakeDialogModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.captureScreenshot(arg0);
        }
    }

    /**
     * The same null-returning holder pattern, bound to retryButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ShakeDialogModel value;

        public OnClickListenerImpl1 setModel(ShakeDialogModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onDisableClick(arg0);
        }
    }

    /**
     * The same null-returning holder pattern, bound to closeButton.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ShakeDialogModel value;

        public OnClickListenerImpl setModel(ShakeDialogModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showFeedbackDialog(arg0);
        }
    }
}
