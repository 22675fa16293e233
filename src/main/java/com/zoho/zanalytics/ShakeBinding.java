/*
 * Binds the shake-feedback screen layout to a DefaultFeedbackModel using Android data binding. The
 * constructor resolves the view tree into a 25-slot array, keeps the views as fields, then
 * schedules a full binding pass. setModel or setVariable stores the model and marks a dirty bit.
 * executeBindings later reads and clears those bits under the instance lock and, if either model
 * bit is set, pushes the model's drawables onto five views and click listeners onto six. Each
 * listener is a small cached object whose bind call points it at the current model and forwards
 * clicks to one model method.
 */
package com.zoho.zanalytics;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class ShakeBinding extends ViewDataBinding {
    private  DefaultFeedbackModel model;
    /**
     * Stays null, so mapBindings treats the layout as having no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    public final Switch anonymousSwitch;
    public final ImageView arrowView;
    public final ImageView blurView;
    public final LinearLayout cancelLayout;
    public final ScrollView feedbackScroll;
    public final TouchView touchView;
    public final ImageView scribbleView;
    public final LinearLayout shareLayout;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings, covering slots 9 to 24.
        // Slots 0 to 8 are absent here, so mapBindings finds those views through the layout's
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_activity_card_face, 9);
        sViewsWithIds.put(R.id.civ_touchview, 10);
        sViewsWithIds.put(R.id.main_activity_card_back, 11);
        // These ids come from the viewer_aar resource class rather than this package's R, so that
        // library's resources must define them.
        sViewsWithIds.put(com.zoho.showtime.viewer_aar.R.id.mail_detail, 12);
        sViewsWithIds.put(com.zoho.showtime.viewer_aar.R.id.anoyn_switch, 13);
        sViewsWithIds.put(com.zoho.showtime.viewer_aar.R.id.email, 14);
        sViewsWithIds.put(R.id.sv_feedback_text, 15);
        sViewsWithIds.put(R.id.et_feedback, 16);
        sViewsWithIds.put(R.id.hellofab, 17);
        sViewsWithIds.put(R.id.ll_undo, 18);
        sViewsWithIds.put(R.id.iv_undo, 19);
        sViewsWithIds.put(R.id.ll_redo, 20);
        sViewsWithIds.put(R.id.iv_redo, 21);
        sViewsWithIds.put(R.id.iv_send, 22);
        sViewsWithIds.put(R.id.iv_next, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
    }

    private final LinearLayout bottomBarLayout;
    public final JpFab helloFab;
    public final ImageView backButton;
    public final ImageView nextButton;
    public final ImageView redoButton;
    public final ImageView sendButton;
    public final ImageView undoButton;
    public final LinearLayout sendLayout;
    public final LinearLayout redoLayout;
    public final LinearLayout undoLayout;
    public final RelativeLayout mailDetailLayout;
    public final RelativeLayout cardBackLayout;
    public final RelativeLayout cardFaceLayout;

    public final EditText feedbackInput;

    public final FrameLayout rootFrame;
    public final RelativeLayout formLayout;
    public final TextView emailView;
    /**
     * Bit 1 means the model was replaced and bit 2 means a full invalidation. executeBindings acts
     * only when one of these two low bits is set.
     */
    private long dirtyFlags;
    /**
     * Each cached listener is reused across binding passes and only re-pointed at the current
     * model. The field name does not indicate which handler it calls or which view gets it;
     * executeBindings shows the actual routing.
     */
    private com.zoho.zanalytics.ShakeBinding.OnClickListenerImpl cancelListener;
    private com.zoho.zanalytics.ShakeBinding.OnClickListenerImpl1 sendListener;
    private com.zoho.zanalytics.ShakeBinding.OnClickListenerImpl2 blurListener;
    private com.zoho.zanalytics.ShakeBinding.OnClickListenerImpl3 scribbleListener;
    private com.zoho.zanalytics.ShakeBinding.OnClickListenerImpl4 shareListener;
    private com.zoho.zanalytics.ShakeBinding.OnClickListenerImpl5 sendLayoutListener;
    public ShakeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Set to all ones first. invalidateAll below replaces it with 2, so the first pass runs
        // even before any model is set.
        this.dirtyFlags = -1L;
        // Each cast below must match the view type the layout puts in that slot, or construction
        // throws a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 25, ShakeBinding.sIncludes, ShakeBinding.sViewsWithIds);
        this.anonymousSwitch = (Switch) bindings[13];
        this.arrowView = (ImageView) bindings[3];
        // Views in slots 0 to 8 were found by binding tag, so each has that tag replaced, either
        // with a plain string as here or with null. Views found by id keep their tags.
        this.arrowView.setTag("arrow");
        this.blurView = (ImageView) bindings[4];
        this.blurView.setTag("blur");
        this.cancelLayout = (LinearLayout) bindings[7];
        this.cancelLayout.setTag(null);
        this.feedbackScroll = (ScrollView) bindings[15];
        this.touchView =  (TouchView) bindings[10];
        this.scribbleView = (ImageView) bindings[5];
        this.scribbleView.setTag("scribble");
        this.shareLayout = (LinearLayout) bindings[6];
        this.shareLayout.setTag(null);
        this.feedbackInput = (EditText) bindings[16];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.helloFab = (JpFab) bindings[17];
        this.backButton = (ImageView) bindings[24];
        this.nextButton = (ImageView) bindings[23];
        this.redoButton = (ImageView) bindings[21];
        this.sendButton = (ImageView) bindings[22];
        this.undoButton = (ImageView) bindings[19];
        this.sendLayout = (LinearLayout) bindings[8];
        this.sendLayout.setTag(null);
        this.redoLayout = (LinearLayout) bindings[20];
        this.undoLayout = (LinearLayout) bindings[18];
        this.mailDetailLayout = (RelativeLayout) bindings[12];
        this.cardBackLayout = (RelativeLayout) bindings[11];
        this.cardFaceLayout = (RelativeLayout) bindings[9];
        this.formLayout = (RelativeLayout) bindings[1];
        this.formLayout.setTag(null);
        this.bottomBarLayout = (LinearLayout) bindings[2];
        this.bottomBarLayout.setTag(null);
        this.emailView = (TextView) bindings[14];
        // Links the root view back to this binding so the binding can be retrieved from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value rather than OR-ing it, so a pending bit 1 is dropped. Nothing
            // is lost, because executeBindings treats bits 1 and 2 alike through the mask 3.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // True while any dirty bit is set, including right after construction, when the value
            // is 2.
            return flags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 2 is the only one this binding accepts. Any other id is ignored and returns
        // false.
        if (2 != variableId) {
            handled = false;
        } else {
            // Throws a ClassCastException if id 2 is given anything other than a
            // DefaultFeedbackModel or null.
            this.setModel((DefaultFeedbackModel) variable);
        }
        return handled;
    }

    public void setModel(DefaultFeedbackModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property id 2, the same id setVariable accepts, before scheduling the rebind.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are read and cleared together under the lock. A setModel arriving during
            // this pass then sets a fresh bit and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DefaultFeedbackModel currentModel = this.model;
        // Example: after invalidateAll, flags is 2 and 2 & 3 is 2, so the views are rebound. A
        // later setModel gives 1 & 3 = 1, which also rebinds.
        long modelFlags = flags & 3L;
        OnClickListenerImpl4 arrowClickListener = null;
        Drawable blurIcon = null;
        Drawable scribbleIcon = null;
        OnClickListenerImpl5 sendLayoutClickListener = null;
        Drawable formBackground = null;
        Drawable bottomBarBackground = null;
        OnClickListenerImpl shareLayoutClickListener = null;
        Drawable arrowIcon = null;
        OnClickListenerImpl1 blurClickListener = null;
        OnClickListenerImpl2 scribbleClickListener = null;
        OnClickListenerImpl3 cancelLayoutClickListener = null;
        // Drawables and listeners are fetched only for a non-null model. With a null model every
        // local keeps its null value.
        if (modelFlags != 0L && currentModel != null) {
            scribbleIcon = currentModel.getScribbleIcon();
            blurIcon = currentModel.getBlurIcon();
            formBackground = currentModel.getRoundRectDrawable();
            bottomBarBackground = currentModel.getTransparentDrawable();
            if (this.cancelListener == null) {
                this.cancelListener = new OnClickListenerImpl();
            }
            // OnClickListenerImpl forwards to onSendClick, and this listener ends up on
            // shareLayout.
            shareLayoutClickListener = this.cancelListener.bind(currentModel);
            arrowIcon = currentModel.getArrowIcon();
            if (this.sendListener == null) {
                this.sendListener = new OnClickListenerImpl1();
            }
            // OnClickListenerImpl1 forwards to onBlurClick and is set on blurView.
            blurClickListener = this.sendListener.bind(currentModel);
            if (this.blurListener == null) {
                this.blurListener = new OnClickListenerImpl2();
            }
            // OnClickListenerImpl2 forwards to onArrowClick and is set on arrowView.
            scribbleClickListener = this.blurListener.bind(currentModel);
            if (this.scribbleListener == null) {
                this.scribbleListener = new OnClickListenerImpl3();
            }
            // OnClickListenerImpl3 forwards to onFeedbackFaceClick and is set on cancelLayout.
            cancelLayoutClickListener = this.scribbleListener.bind(currentModel);
            if (this.shareListener == null) {
                this.shareListener = new OnClickListenerImpl4();
            }
            // OnClickListenerImpl4 forwards to onScribbleClick and is set on scribbleView.
            arrowClickListener = this.shareListener.bind(currentModel);
            if (this.sendLayoutListener == null) {
                this.sendLayoutListener = new OnClickListenerImpl5();
            }
            // OnClickListenerImpl5 forwards to onScreenshotFaceClick and is set on sendLayout.
            sendLayoutClickListener = this.sendLayoutListener.bind(currentModel);
        }

        // This runs whenever a model bit is set, even with a null model. Clearing the model
        // therefore removes every listener and image and sets both backgrounds to null.
        if (modelFlags != 0L) {
            // Click listeners are applied through ObservableView's adapter, while images and
            // backgrounds use the standard data binding adapters.
            ObservableView.setViewOnClickListener(this.arrowView, scribbleClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.arrowView, arrowIcon);
            ObservableView.setViewOnClickListener(this.blurView, blurClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.blurView, blurIcon);
            ObservableView.setViewOnClickListener(this.scribbleView, arrowClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.scribbleView, scribbleIcon);
            ObservableView.setViewOnClickListener(this.sendLayout, sendLayoutClickListener);
            ObservableView.setViewOnClickListener(this.cancelLayout, cancelLayoutClickListener);
            ObservableView.setViewOnClickListener(this.shareLayout, shareLayoutClickListener);
            ViewBindingAdapter.setBackground(this.formLayout, formBackground);
            ViewBindingAdapter.setBackground(this.bottomBarLayout, bottomBarBackground);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change callbacks never request a rebind.
        return false;
    }

    /**
     * All six listener classes share this shape: one model field, a bind that re-points it, and an
     * onClick that forwards to one model method.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private DefaultFeedbackModel value;
        public OnClickListenerImpl5 bind(DefaultFeedbackModel model) {
            this.value = model;
            // Returns null for a null model, so the view receives no listener. The stored value is
            // still overwritten, so the cached instance always points at the latest model.
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onScreenshotFaceClick(view);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private DefaultFeedbackModel value;
        public OnClickListenerImpl4 bind(DefaultFeedbackModel model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onScribbleClick(view);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private DefaultFeedbackModel value;
        public OnClickListenerImpl3 bind(DefaultFeedbackModel model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onFeedbackFaceClick(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private DefaultFeedbackModel value;
        public OnClickListenerImpl2 bind(DefaultFeedbackModel model) {
            this.value = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onArrowClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DefaultFeedbackModel value;
        public OnClickListenerImpl1 bind(DefaultFeedbackModel model) {
            this.value = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onBlurClick(view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private DefaultFeedbackModel value;
        public OnClickListenerImpl bind(DefaultFeedbackModel model) {
            this.value = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSendClick(view);

        }
    }
}
