/*
 * Binds a section layout of several texts, images and frames to a SectionViewModel for the Android
 * data binding library. The model and five of its observables (enabled, color, text, visibility,
 * icon drawable) occupy listener slots 5 and 0–4. Each slot's handler raises its own dirty bit,
 * 0x20 for the model and 0x1 through 0x10 for the observables, and invalidateAll raises 0x40.
 * executeBindings re-reads only the values whose masks overlap the pending bits and writes only
 * the matching views. Clicks on the action text go through a reused SectionClickListener to the
 * model's onClick.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zoho.backstage.customSection.SectionData;
import com.zoho.backstage.customSection.SectionViewModel;
import com.zoho.backstage.util.ImageScaleType;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.theme.SectionTextKt;
import com.zoho.backstage.view.ZTextView;
import com.zoho.eventz.proto.community.SectionProto;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class SectionWrapperBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The container has no binding expression, so it is found by id and stored at index 9,
        // after the nine tagged views at indices 0–8.
        viewsWithIds.put(R.id.container, 9);
    }

    @NonNull
    public final ZTextView actionText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    private final FrameLayout leadingFrame;
    @NonNull
    private final ImageView leadingIcon;
    @NonNull
    public final ZTextView timeText;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ZTextView labelText;

    private SectionViewModel viewModel;
    private SectionWrapperBinding.SectionClickListener clickHandler;

    private long dirtyFlags = -1L;

    public SectionWrapperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Six observable slots, one for each local field id (0–5) that onFieldChange handles.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.actionText = (ZTextView) bindings[8];
        this.actionText.setTag(null);
        // No tag is cleared here because the container was located by id, not by a binding tag.
        this.container = (LinearLayout) bindings[9];
        this.subtitleText = (ZTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.leadingFrame = (FrameLayout) bindings[0];
        this.leadingFrame.setTag(null);
        this.leadingIcon = (ImageView) bindings[5];
        this.leadingIcon.setTag(null);
        this.timeText = (ZTextView) bindings[6];
        this.timeText.setTag(null);
        this.footer = (LinearLayout) bindings[4];
        this.footer.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.frame = (FrameLayout) bindings[7];
        this.frame.setTag(null);
        this.labelText = (ZTextView) bindings[3];
        this.labelText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the invalidate bit, and every mask in executeBindings includes it, so this
            // rebinds every view. For example, 0x40 & 0x61 is nonzero, so enabled is re-read and
            // the footer and frame visibilities are set.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((SectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SectionViewModel viewModel) {
        // Registering first moves slot 5's listener from the previous model to this one, or
        // removes it for null, so the old model no longer marks this binding dirty.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by listener slot: slots 0–4 are the model's observables registered
        // during executeBindings, and slot 5 is the model itself. An unknown slot returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onIntChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onStringChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onSecondFlagChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onViewModelChanged((SectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFlagChanged(ObservableBoolean observable, int fieldId) {
        // Only fieldId 0, the library's whole-object change id, raises a bit;
        // ObservableBoolean.set notifies with that id. Any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onIntChanged(ObservableField<Integer> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onStringChanged(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondFlagChanged(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onDrawableChanged(ObservableField<Drawable> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change on the model raises 0x20, the same bit setViewModel uses. 0x20 is in
     * every read mask except the invalidate-only one, so all model values and observables are
     * re-read.
     */
    private boolean onViewModelChanged(SectionViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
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
            // Copy-and-reset under the lock: bits raised by observables while views are being
            // written start a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelColor = 0;
        final SectionViewModel viewModel = this.viewModel;
        SectionProto.Section viewModelSectionDataSection = null;
        String viewModelTitle2 = null;
        ObservableField<Drawable> viewModelIconDrawable = null;
        boolean viewModelEnabled = false;
        Drawable viewModelIconDrawable1 = null;
        int viewModelStartPadding = 0;
        String viewModelSectionDataSectionName = null;
        boolean viewModelSectionDataExpanded = false;
        String viewModelText = null;
        ObservableBoolean viewModelVisibility = null;
        boolean viewModelVisibility1 = false;
        SectionWrapperBinding.SectionClickListener viewModelOnClick4 = null;
        boolean viewModelHasTitle = false;
        int bcgetGravityStart = 0;
        int viewModelBottomPadding = 0;
        SectionData viewModelSectionData = null;
        Drawable viewModelIconPlaceHolder = null;
        ObservableBoolean viewModelEnabled1 = null;
        int viewModelTopPadding = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelEna = false;
        String viewModelHeading = null;
        ObservableField<String> viewModelText1 = null;
        ObservableField<Integer> viewModelColor1 = null;

        if ((dirtyFlags & 0x40L) != 0) {

                // read the start gravity
                bcgetGravityStart = ThemeColorHelper.getGravityStart();
        }
        // 0x7f is the union of all seven bits, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers enabled (0x1), the model (0x20) and invalidation (0x40). Example: the
            // enabled observable toggles, the flags become 0x1, and this block and the footer and
            // frame write at the end run, while the 0x60 reads are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled1 = viewModel.getEnabled();
                    }
                    // This is called even when the observable is null, so slot 0 follows whichever
                    // enabled field the current model exposes, or is cleared.
                    updateRegistration(0, viewModelEnabled1);


                    if (viewModelEnabled1 != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabled = viewModelEnabled1.get();
                    }


                    // read !viewModel.enabled.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelEna = !viewModelEnabled;
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title2
                        viewModelTitle2 = viewModel.getTitle();
                        // read viewModel.sectionData
                        viewModelSectionData = viewModel.getSectionData();
                        // read viewModel.hasTitle
                        viewModelHasTitle = viewModel.getHasTitle();
                        // read viewModel.iconPlaceHolder
                        viewModelIconPlaceHolder = viewModel.getIcon();
                        // read viewModel.topPadding
                        viewModelTopPadding = viewModel.getTopPadding();
                        // read viewModel.heading
                        viewModelHeading = viewModel.getHeading();
                        // read viewModel::onClick
                        if (clickHandler == null) {
                            // The listener is created once and re-pointed to each new model by
                            // bindModel, not allocated on every pass.
                            clickHandler = new SectionWrapperBinding.SectionClickListener();
                        }
                        // With a null model this line is skipped, and the action text receives a
                        // null listener.
                        viewModelOnClick4 = clickHandler.bindModel(viewModel);
                        // read viewModel.startPadding
                        viewModelStartPadding = viewModel.getStartPadding();
                        // read viewModel.bottomPadding
                        viewModelBottomPadding = viewModel.getBottomPadding();
                    }


                    // The section name and expanded state feed loadBackgroundImage; without
                    // section data they stay null and false, and the name is also null when
                    // getSection returns null.
                    if (viewModelSectionData != null) {
                        // read viewModel.sectionData.isExpanded
                        viewModelSectionDataExpanded = viewModelSectionData.getExpanded();
                        // read viewModel.sectionData.getSection()
                        viewModelSectionDataSection = viewModelSectionData.getSection();
                    }


                    if (viewModelSectionDataSection != null) {
                        // read viewModel.sectionData.getSection().getName()
                        viewModelSectionDataSectionName = viewModelSectionDataSection.getName();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor1 = viewModel.getColor();
                    }
                    // The slot is registered even for a null observable. The value then goes
                    // through safeUnbox, so a missing observable or a null Integer becomes colour
                    // 0.
                    updateRegistration(1, viewModelColor1);


                    // read safeUnbox(viewModel.color.get())
                    viewModelColor = ViewDataBinding.safeUnbox(viewModelColor1 != null ? viewModelColor1.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText1 = viewModel.getText();
                    }
                    updateRegistration(2, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text.get()
                        viewModelText = viewModelText1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(3, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibility1 = viewModelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconDrawable
                        viewModelIconDrawable = viewModel.getIconDrawable();
                    }
                    updateRegistration(4, viewModelIconDrawable);


                    if (viewModelIconDrawable != null) {
                        // read viewModel.iconDrawable.get()
                        viewModelIconDrawable1 = viewModelIconDrawable.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so each view is touched only when one of its
        // inputs is pending.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, viewModelIconDrawable1);
        }
        // Plain model properties have no listener slot of their own. These views change only when
        // the model is replaced, a whole-object change arrives, or invalidateAll runs.
        if ((dirtyFlags & 0x60L) != 0) {

            ObservableView.setViewOnClickListener(this.actionText, viewModelOnClick4);
            ViewUtilsKt.setTextIfChanged(this.subtitleText, viewModelTitle2);
            this.subtitleText.setTextColor(viewModelTopPadding);
            this.subtitleText.setVisibility(ViewUtilsKt.visibleOrGone(viewModelHasTitle));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leadingIcon, viewModelIconPlaceHolder);
            ViewUtilsKt.setTextIfChanged(this.timeText, viewModelHeading);
            this.timeText.setTextColor(viewModelStartPadding);
            ThemeColorHelper.loadBackgroundImage(this.icon, "home", viewModelSectionDataSectionName, (ImageScaleType) null, Boolean.valueOf(viewModelSectionDataExpanded), false);
            this.labelText.setTextColor(viewModelBottomPadding);
            SectionTextKt.bindSubHeading(this.labelText, viewModelSectionDataSection);
            if(getBuildSdkInt() >= 21) {
                this.leadingIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelStartPadding));
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.actionText, viewModelText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.actionText.setTextColor(viewModelColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.actionText.setVisibility(ViewUtilsKt.visibleOrGone(viewModelVisibility1));
        }
        // Gravity and image alpha depend only on the theme, so they are applied on invalidation
        // alone; setImageAlpha requires API 16.
        if ((dirtyFlags & 0x40L) != 0) {

            ThemeColorHelper.setGravity(this.subtitleText, bcgetGravityStart);
            ThemeColorHelper.setGravity(this.labelText, bcgetGravityStart);
            if(getBuildSdkInt() >= 16) {
                // 0x7f is 127 out of 255, about half opacity.
                this.icon.setImageAlpha(0x7f);
            }
        }
        // The footer and frame receive opposite flags from the same enabled value; a missing model
        // or observable leaves enabled false, so the frame receives true.
        if ((dirtyFlags & 0x61L) != 0) {

            this.footer.setVisibility(ViewUtilsKt.visibleOrGone(viewModelEnabled));
            this.frame.setVisibility(ViewUtilsKt.visibleOrGone(androidDatabindingViewDataBindingSafeUnboxViewModelEna));
        }
    }

    @NonNull
    public static SectionWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static SectionWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Creation is left to DataBindingUtil, which inflates the layout and constructs its
        // binding; root and attachToRoot behave as in LayoutInflater.inflate.
        return DataBindingUtil.<SectionWrapperBinding>inflate(inflater, com.tedbree.eventbree.corporate.R.layout.section_wrapper, root, attachToRoot, bindingComponent);
    }


    /**
     * Adapts a View click to the bound model's onClick; one instance is kept per binding and
     * re-pointed by bindModel.
     */
    public static class SectionClickListener implements android.view.View.OnClickListener{
        private SectionViewModel value;
        public SectionClickListener bindModel(SectionViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is attached, rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to whichever model the last bindModel stored.
            this.value.onClick(arg0); 
        }
    }
}
