/*
 * Fills a dialog's title and description from a TextSectionContent view model, inside a themed
 * scroll view. Two dirty bits drive executeBindings: 0x1 marks a new model from setViewModel, and
 * 0x2 marks a full invalidation from the constructor or invalidateAll. Theme-derived gravity and
 * colours are applied only when 0x2 is set, while the texts and title visibility are refreshed on
 * either bit. The model is never registered as an observable, so changes inside it reach the views
 * only when setViewModel is called again.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.customSection.TextSectionContent;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;

public class SectionTextOverflowDialogBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final ZTextView descriptionText;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    public final ZTextView titleText;

    private TextSectionContent viewModel;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public SectionTextOverflowDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Four tagged views are mapped by position: 0 is the container, 1 the title, 2 the scroll
        // view and 3 the description.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.descriptionText = (ZTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.titleText = (ZTextView) bindings[1];
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, but the 0x3 mask also
            // covers 0x2, so the text bindings still run.
            dirtyFlags = 0x2L;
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
        // Only variable id 11 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this binding.
        if (11 == variableId) {
            setViewModel((TextSectionContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TextSectionContent viewModel) {
        // The model is stored before the bit is raised, so the rebind requested next reads it; a
        // null model is allowed and binds null texts and a false heading flag.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so bits raised while views are being written
        // schedule a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TextSectionContent viewModel = this.viewModel;
        String viewModelContent = null;
        String viewModelHeading = null;
        int bcgetGravityStart = 0;
        boolean viewModelHasHeading = false;

        if ((dirtyFlags & 0x2L) != 0) {

                // read the start gravity
                bcgetGravityStart = ThemeColorHelper.getGravityStart();
        }
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // three reads and text writes run; 0x1 & 0x2 is zero, so gravity and colours keep their
        // last values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.hasHeading
                    viewModelHasHeading = viewModel.getHasHeading();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.descriptionText.setGravity(bcgetGravityStart);
            ThemeColorHelper.setTextOrTitleColor(this.descriptionText, "secondaryTextColor", 0.87f);
            this.container.setGravity(bcgetGravityStart);
            com.zoho.backstage.util.ThemeColorHelper.setBackgroundColorByName(this.scrollView, "primaryColor");
            this.titleText.setGravity(bcgetGravityStart);
            ThemeColorHelper.setTextOrTitleColor(this.titleText, "secondaryTextColor", 0.87f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.descriptionText, viewModelContent);
            ViewUtilsKt.setTextIfChanged(this.titleText, viewModelHeading);
            this.titleText.setVisibility(ViewUtilsKt.visibleOrGone(viewModelHasHeading));
        }
    }

@NonNull
    public static SectionTextOverflowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static SectionTextOverflowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.section_text_overflow_dialog, null, false), bindingComponent);
    }


    @NonNull
    public static SectionTextOverflowDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that the layout assigns for this layout file; any other
        // view, including one with a null tag, throws instead of being bound.
        if (!"layout/section_text_overflow_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SectionTextOverflowDialogBinding(bindingComponent, view);
    }


}
