/*
 * Binds the app-update alert layout to an AppUpdateAlertUI, which supplies text labels, colours
 * and an icon drawable. Views are located once in the constructor. setAppUpdateAlertUi marks bit 1
 * dirty and requests a rebind, and invalidateAll marks bit 2. executeBindings then pulls every
 * value from the model and applies them in one pass. The static inflate and bind methods build the
 * binding from the version_alert layout and check the root tag before wrapping it.
 */
package com.zoho.zanalytics.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.zanalytics.AppUpdateAlertUI;
import com.zoho.zanalytics.R;

public class VersionAlertBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // actionsLayout has an id but no binding tag, so it is mapped by id into slot 8, after the
        // eight tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.actions, 8);
    }

    private long mDirtyFlags = -1L;

    public VersionAlertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Unlike the tagged views, actionsLayout keeps its tag.
        this.actionsLayout = (LinearLayout) bindings[8];
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.versionText = (TextView) bindings[6];
        this.versionText.setTag((Object) null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag((Object) null);
        this.updateText = (TextView) bindings[4];
        this.updateText.setTag((Object) null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag((Object) null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag((Object) null);
        this.sizeText = (TextView) bindings[2];
        this.sizeText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh. Because 2 & 3 is nonzero, the next executeBindings
            // rewrites every bound view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, and its value must be an AppUpdateAlertUI. Other ids return
        // false and leave the binding unchanged.
        if (10 == variableId) {
            this.setAppUpdateAlertUi((AppUpdateAlertUI) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAppUpdateAlertUi(AppUpdateAlertUI appUpdateAlertUi) {
        this.appUpdateAlertUi = appUpdateAlertUi;
        synchronized (this) {
            // Or-ing in bit 1 keeps any pending bit 2; for example, 2 | 1 = 3, which still passes
            // the mask of 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String modelIgnoreUpdateMessageJavaLangString = null;
        int modelBlackColorInt = 0;
        String modelUpdateLaterMessageJavaLangString = null;
        int modelLightTextColorInt = 0;
        int modelBlack70ColorInt = 0;
        Drawable modelAlertIconAndroidGraphicsDrawableDrawable = null;
        int modelLimeGreenColorInt = 0;
        int modelWhiteColorInt = 0;
        String modelUpdateNowMessageJavaLangString = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AppUpdateAlertUI appUpdateAlertUi = this.appUpdateAlertUi;
        // With no model, these locals stay 0 and null, and the views below receive those defaults.
        if ((dirtyFlags & 3L) != 0L && appUpdateAlertUi != null) {

            modelIgnoreUpdateMessageJavaLangString = appUpdateAlertUi.getIgnoreLabel();
            modelBlackColorInt = appUpdateAlertUi.getBlackColor();
            modelUpdateLaterMessageJavaLangString = appUpdateAlertUi.getRemindLaterLabel();
            modelLightTextColorInt = appUpdateAlertUi.getLightTextColor();
            modelBlack70ColorInt = appUpdateAlertUi.getBlack70Color();
            modelAlertIconAndroidGraphicsDrawableDrawable = appUpdateAlertUi.getAlertIcon();
            modelLimeGreenColorInt = appUpdateAlertUi.getThemeColor();
            modelWhiteColorInt = appUpdateAlertUi.getWhiteColor();
            modelUpdateNowMessageJavaLangString = appUpdateAlertUi.getUpdateLabel();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Labels and views are paired as bound: titleText shows the ignore label, versionText
            // the remind-later label and descriptionText the update label, each with its own
            // colour.
            this.titleText.setTextColor(modelLimeGreenColorInt);
            ViewUtilsKt.setTextIfChanged(this.titleText, modelIgnoreUpdateMessageJavaLangString);
            ViewUtilsKt.setBackgroundColor(this.rootLayout, modelWhiteColorInt);
            this.versionText.setTextColor(modelLimeGreenColorInt);
            ViewUtilsKt.setTextIfChanged(this.versionText, modelUpdateLaterMessageJavaLangString);
            this.descriptionText.setTextColor(modelLightTextColorInt);
            ViewUtilsKt.setTextIfChanged(this.descriptionText, modelUpdateNowMessageJavaLangString);
            this.updateText.setTextColor(modelBlack70ColorInt);
            // iconImage takes the model's alert icon, while updateText, dateText and sizeText get
            // only colours and no text.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, modelAlertIconAndroidGraphicsDrawableDrawable);
            this.dateText.setTextColor(modelBlackColorInt);
            this.sizeText.setTextColor(modelBlack70ColorInt);
        }

    }

    public static VersionAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VersionAlertBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, so the caller must add the
        // returned root view to a container itself.
        return bind(inflater.inflate(R.layout.version_alert, null, false), bindingComponent);
    }

    public static VersionAlertBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/version_alert_0, or a RuntimeException is thrown. The
        // constructor clears the root's tag, so a view that has already been bound also fails this
        // check.
        if (!"layout/version_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VersionAlertBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final LinearLayout actionsLayout;
    public final TextView titleText;
    public final TextView versionText;
    public final TextView descriptionText;
    public final TextView updateText;
    public final ImageView iconImage;
    public final TextView dateText;
    public final TextView sizeText;
    private final RelativeLayout rootLayout;

    /**
     * Holds the last value from setAppUpdateAlertUi. It may be null, in which case executeBindings
     * applies the defaults.
     */
    private AppUpdateAlertUI appUpdateAlertUi;
}
