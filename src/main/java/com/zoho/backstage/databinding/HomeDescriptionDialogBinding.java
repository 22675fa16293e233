/*
 * Binds the home description dialog, a title above a scrollable description with tappable links,
 * to a DescriptionItem. Setting or changing the item sets bit 0x1, and the constructor's
 * invalidateAll sets 0x2 for one-time setup. On the 0x2 pass executeBindings applies start
 * gravity, theme colours and a LinkMovementMethod. On either bit it writes the title and spanned
 * description and hides the title when the item reports none. inflate and bind create instances
 * after checking the root view's tag.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.home.description.DescriptionItem;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.BindingAdapters;
import com.zoho.backstage.util.theme.ThemeUtils;
import com.zoho.backstage.view.ZTextView;

public class HomeDescriptionDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ZTextView descriptionView;
    private final LinearLayout container;
    private final ScrollView scrollView;
    public final ZTextView titleView;

    private DescriptionItem description;

    private long dirtyFlags = -1;

    public HomeDescriptionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, used for the DescriptionItem.
        super(bindingComponent, root, 1);

        // Four views are mapped, each from the layout's bound views, and their tags are cleared
        // after pickup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.descriptionView = (ZTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.titleView = (ZTextView) bindings[1];
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate marker; it also meets the 0x3 mask, so the item's
            // values are read on the first pass too.
            dirtyFlags = 0x2L;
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
        // Variable id 11 is the only one accepted; any other id returns false.
        if (11 == variableId) {
            setDescription((DescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDescription(DescriptionItem description) {
        // Slot 0 observes the item, so its whole-object notifications reach onDescriptionChanged
        // and set the same 0x1 bit.
        updateRegistration(0, description);
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDescriptionChanged((DescriptionItem) object, fieldId);
        }
        return false;
    }
    private boolean onDescriptionChanged(DescriptionItem Description, int fieldId) {
        // Only fieldId 0 marks the item dirty; other property ids return false with no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes during this pass set new bits
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DescriptionItem description = this.description;
        String descriptionTitle = null;
        boolean descriptionHasTitle = false;
        Spanned descriptionDescription = null;

        int gravity = 0;
        MovementMethod movementMethodDescriptionView = null;

        if ((dirtyFlags & 0x2L) != 0) {
                // LinkMovementMethod makes link spans in the spanned description respond to taps;
                // it depends on no item data, so it is set only on the 0x2 pass.
                movementMethodDescriptionView = LinkMovementMethod.getInstance();
                // The same start gravity goes to the title, the description and the container
                // below.
                gravity = ThemeColorHelper.getGravityStart();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the title and description stay null and hasTitle stays false,
                // so the title view ends up gone.
                if (description != null) {
                    // read description.title
                    descriptionTitle = description.getTitle();
                    // read description.hasTitle
                    descriptionHasTitle = description.getHasTitle();
                    // read description.description
                    descriptionDescription = description.getSpannedDescription();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.descriptionView.setGravity(gravity);
            this.descriptionView.setMovementMethod(movementMethodDescriptionView);
            ThemeColorHelper.setTextOrTitleColor((View) this.descriptionView, "secondaryTextColor", 0.87f);
            this.container.setGravity(gravity);
            ThemeUtils.setBackgroundColorByName(this.scrollView, "primaryColor");
            this.titleView.setGravity(gravity);
            ThemeColorHelper.setTextOrTitleColor((View) this.titleView, "secondaryTextColor", 0.87f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextIfChanged(this.descriptionView, descriptionDescription);
            BindingAdapters.setTextIfChanged((TextView) this.titleView, (CharSequence) descriptionTitle);
            // Visibility comes from hasTitle, not from whether the title string is empty.
            this.titleView.setVisibility(BindingAdapters.visibleOrGone(descriptionHasTitle));
        }
    }

    public static HomeDescriptionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDescriptionDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_description_dialog, null, false), bindingComponent);
    }
    public static HomeDescriptionDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout fails with a
        // RuntimeException.
        if (!"layout/home_description_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDescriptionDialogBinding(bindingComponent, view);
    }


}
