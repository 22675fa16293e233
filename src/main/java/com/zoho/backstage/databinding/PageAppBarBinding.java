/*
 * Drives a collapsing app bar from a PageViewModel: header image, title, subtitle, action text, a
 * live value line, the footer and toolbar navigation. setModel sets dirty bit 4 and invalidateAll
 * sets bit 8. The model's observable text field and observable int set bits 1 and 2 through
 * onFieldChange, once executeBindings has registered them. Each pass reads only the model parts a
 * set bit calls for and writes each view group under its own mask, so a text change touches only
 * the value line. The two click listeners are cached wrappers that are rebound to each new model.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.backstage.sectionui.BackgroundBinder;
import com.zoho.backstage.sectionui.PageViewModel;
import com.zoho.backstage.util.ImageScaleType;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ImageView.ZImageView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.eventz.proto.community.SectionProto;
import com.zoho.eventz.proto.community.ThemeProto;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class PageAppBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ZImageView image;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ZTextView label;
    public final ZTextView actionText;
    public final LinearLayout container;
    public final ZTextView captionText;
    public final ZTextView valueText;
    public final ZTextView footerText;
    public final Toolbar toolbar;
    private final FrameLayout frame;
    private PageViewModel model;
    private long dirtyFlags = -1;
    /**
     * Created on the first pass with a non-null model, then reused, with bind swapping in the
     * current model.
     */
    private ActionClickListener actionListener;
    private NavigationClickListener navigationListener;

    public PageAppBarBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 for the model's text field and slot 1 for its int.
        super(bindingComponent, root, 2);
        // Ten views, from index 0 (the collapsing toolbar) to index 9 (the value text), are found
        // through binding tags. Each tag is cleared after the view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.image = (ZImageView) bindings[2];
        this.image.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[0];
        this.collapsingToolbar.setTag(null);
        this.label = (ZTextView) bindings[4];
        this.label.setTag(null);
        this.actionText = (ZTextView) bindings[6];
        this.actionText.setTag(null);
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.frame = (FrameLayout) bindings[1];
        this.frame.setTag(null);
        this.captionText = (ZTextView) bindings[5];
        this.captionText.setTag(null);
        this.valueText = (ZTextView) bindings[9];
        this.valueText.setTag(null);
        this.footerText = (ZTextView) bindings[8];
        this.footerText.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 enters every block below, including the theme styling that no other bit
            // reaches.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted and cast to PageViewModel. Any other id returns false.
        if (11 == variableId) {
            setModel((PageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public PageViewModel getModel() {
        return model;
    }

    public void setModel(PageViewModel model) {
        this.model = model;
        synchronized (this) {
            // Makes the next pass reread the whole model and move both observable registrations to
            // the new model's instances.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onObservableTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onFontVariantChanged((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onObservableTextChanged(ObservableField<String> observable, int fieldId) {
        // Field id 0 is the data binding catch-all property id, so only a whole-value change marks
        // bit 1. Returning true asks the base class to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onFontVariantChanged(ObservableInt observable, int fieldId) {
        // Same rule for the int in slot 1, which marks bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    // Dirty bits: 1 observable text, 2 font variant, 4 model, 8 initial binding.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits under the lock, so changes arriving mid-pass are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageViewModel model = this.model;
        String value = null;
        int modelFontVariant = 0;
        ThemeProto.Banner modelBanner = null;
        SectionProto.Section modelItem = null;
        int modelThemeAccentColor = 0;
        String modelHeaderImage = null;
        String modelActionText = null;
        String modelHeaderSubtitle = null;
        NavigationClickListener modelOnMenuClickListener = null;
        int modelThemeColor = 0;
        Drawable modelBackground = null;
        int modelSubtitleTextColor = 0;
        String modelTitle = null;
        String modelFooterText = null;
        int modelActionTextColor = 0;
        ActionClickListener modelOnHeaderClickListener = null;
        boolean modelShowPageHeader = false;
        boolean modelShowAction = false;
        boolean headerTitleExists = false;
        boolean headerSubtitleExists = false;
        boolean headerValueExists = false;
        if ((dirtyFlags & 15) != 0) {
            // Bits 4 or 8 mean the model was replaced or a full rebind was asked for, so every
            // plain getter is read here. The outer mask 15 also lets bits 1 and 2 reach the
            // observable reads below.
            if ((dirtyFlags & 12) != 0) {
                // With a null model every value keeps its default (null strings, false flags, 0
                // colors), and null listeners are passed to the action text and the toolbar.
                if (model != null) {
                    modelBanner = model.getBanner();
                    modelItem = model.getSection();
                    modelThemeAccentColor = model.getThemeAccentColor();
                    // The page name is the string handed to both loadBackgroundImage and
                    // setupTicketsLink below.
                    modelHeaderImage = model.getPageName();
                    modelActionText = model.getActionText();
                    modelHeaderSubtitle = model.getHeaderSubtitle();
                    NavigationClickListener navigationListener;
                    if (this.navigationListener == null) {
                        navigationListener = new NavigationClickListener();
                        this.navigationListener = navigationListener;
                    } else {
                        navigationListener = this.navigationListener;
                    }
                    modelOnMenuClickListener = navigationListener.bind(model);
                    modelThemeColor = model.getThemeColor();
                    modelBackground = model.getBackground();
                    modelSubtitleTextColor = model.getThemeTextColor();
                    modelTitle = model.getTitle();
                    modelFooterText = model.getHeaderTitle();
                    // The status bar height getter supplies the int used as the action text's
                    // color.
                    modelActionTextColor = model.getStatusBarHeight();
                    ActionClickListener actionListener;
                    if (this.actionListener == null) {
                        actionListener = new ActionClickListener();
                        this.actionListener = actionListener;
                    } else {
                        actionListener = this.actionListener;
                    }
                    modelOnHeaderClickListener = actionListener.bind(model);
                    modelShowPageHeader = model.getShowPageHeader();
                    modelShowAction = model.isShowAction();
                }
                // The label shows only when a title exists, and the caption only when a subtitle
                // exists.
                headerSubtitleExists = modelHeaderSubtitle != null;
                headerTitleExists = modelTitle != null;
                if ((dirtyFlags & 12) != 0) {
                    if (headerTitleExists) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            }
            // Bits 1, 4 or 8. updateRegistration moves the slot-0 listener to the current field,
            // or drops it when the model or its field is null.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> modelObservableText;
                if (model != null) {
                    modelObservableText = model.getObservableText();
                } else {
                    modelObservableText = null;
                }
                updateRegistration(0, modelObservableText);
                if (modelObservableText != null) {
                    value = modelObservableText.get();
                }
                // An empty string still counts as present and keeps the value line visible. Only
                // null hides it.
                headerValueExists = value != null;
            }
            // Bits 2, 4 or 8. The int comes from getSectionVisibility, is applied as the label's
            // font variant and is 0 without a model.
            if ((dirtyFlags & 14) != 0) {
                ObservableInt modelFontVariantObservable;
                if (model != null) {
                    modelFontVariantObservable = model.getSectionVisibility();
                } else {
                    modelFontVariantObservable = null;
                }
                updateRegistration(1, modelFontVariantObservable);
                if (modelFontVariantObservable != null) {
                    modelFontVariant = modelFontVariantObservable.get();
                }
            }
        }
        boolean modelHeaderVisible;
        // The header text is visible if a title or a subtitle exists. For example, a null title
        // with subtitle "Agenda" gives true, and the container then shows even when showAction is
        // false.
        if ((dirtyFlags & 12) != 0) {
            if (headerTitleExists) {
                modelHeaderVisible = true;
            } else {
                modelHeaderVisible = headerSubtitleExists;
            }
            if ((dirtyFlags & 12) != 0) {
                if (modelHeaderVisible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            modelHeaderVisible = false;
        }
        boolean headerExists = false;
        if ((dirtyFlags & 12) != 0) {
            // With both texts null, only showAction can make the container visible.
            headerExists = modelHeaderVisible ? true : modelShowAction;
        }
        if ((dirtyFlags & 12) != 0) {
            // Both loaders target the same image view, and the section background runs second.
            ThemeColorHelper.loadBackgroundImage(this.image, modelHeaderImage, "pageHeader", (ImageScaleType) null, Boolean.valueOf(true), false);
            BackgroundBinder.loadSectionBackground(this.image, modelItem, modelBanner);
            ViewUtilsKt.setText((TextView) this.label, (CharSequence) modelTitle);
            this.label.setTextColor(modelThemeAccentColor);
            this.label.setVisibility(ViewUtilsKt.getVisibleOrGone(headerTitleExists));
            ViewBindingAdapter.setBackground(this.actionText, modelBackground);
            ObservableView.setViewOnClickListener(this.actionText, modelOnHeaderClickListener);
            ViewUtilsKt.setText((TextView) this.actionText, (CharSequence) modelActionText);
            this.actionText.setTextColor(modelActionTextColor);
            this.actionText.setVisibility(ViewUtilsKt.getVisibleOrGone(modelShowAction));
            BackgroundBinder.setupTicketsLink(this.actionText, modelHeaderImage);
            this.container.setVisibility(ViewUtilsKt.getVisibleOrGone(headerExists));
            this.frame.setVisibility(ViewUtilsKt.getVisibleOrGone(modelShowPageHeader));
            ViewUtilsKt.setText((TextView) this.captionText, (CharSequence) modelHeaderSubtitle);
            this.captionText.setTextColor(modelSubtitleTextColor);
            this.captionText.setVisibility(ViewUtilsKt.getVisibleOrGone(headerSubtitleExists));
            this.valueText.setTextColor(modelThemeColor);
            ViewUtilsKt.setText((TextView) this.footerText, (CharSequence) modelFooterText);
            this.footerText.setTextColor(modelThemeColor);
            this.toolbar.setNavigationOnClickListener(modelOnMenuClickListener);
        }
        if ((dirtyFlags & 8) != 0) {
            // Color-name theming and the line limits (2 for the label, 3 for the caption) take
            // nothing from the model, so they run only on full rebinds.
            ThemeColorHelper.setContentScrimColorByName(this.collapsingToolbar, "primaryColor");
            ThemeColorHelper.setStatusBarScrimColorByName(this.collapsingToolbar, "primaryColor");
            ViewUtilsKt.setMaxLinesWithToggle(this.label, 2, false);
            ViewUtilsKt.setMaxLinesWithToggle(this.captionText, 3, false);
            ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
            ThemeColorHelper.setBackgroundToPrimary(this.toolbar, getRoot().getContext());
        }
        // Bit 1 alone skips this block, so the font changes only when the int, the model or
        // everything is invalidated.
        if ((dirtyFlags & 14) != 0) {
            this.label.setFontVariant(modelFontVariant);
        }
        // Bit 1 alone reaches only this block, updating the value line without reloading images or
        // listeners.
        if ((dirtyFlags & 13) != 0) {
            ViewUtilsKt.setText((TextView) this.valueText, (CharSequence) value);
            this.valueText.setVisibility(ViewUtilsKt.getVisibleOrGone(headerValueExists));
        }
    }

    /**
     * Holds the model that receives action text clicks, so the same listener object survives model
     * swaps.
     */
    public static class ActionClickListener implements View.OnClickListener {
        private PageViewModel model;

        /**
         * Returns null for a null model, so the view gets no listener. Otherwise it returns this
         * instance with its model replaced.
         */
        public ActionClickListener bind(PageViewModel value) {
            this.model = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to onHeaderClick of the model bound most recently.
            this.model.onHeaderClick(arg0);
        }
    }

    public static class NavigationClickListener implements View.OnClickListener {
        private PageViewModel model;

        public NavigationClickListener bind(PageViewModel value) {
            this.model = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to onHamburgerClick of the model bound most recently.
            this.model.onHamburgerClick(arg0);
        }
    }
}
