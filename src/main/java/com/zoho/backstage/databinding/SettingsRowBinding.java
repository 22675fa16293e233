/*
 * Fills a row from a Description: item values set the title and subtitle texts and the title's
 * alpha. The subtitle is colored with a fixed alpha. setItem sets dirty bit 1 and invalidateAll
 * sets bit 2. Item values are applied on either bit, and the subtitle color only on bit 2.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.accountSettings.profile.Description;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;

/**
 * Binds a Description. The title shows the display description and the subtitle shows the
 * label.
 */
public class SettingsRowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ZTextView title;
    public final ZTextView subtitle;
    private final ConstraintLayout container;
    private Description item;
    private long dirtyFlags = -1;

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the container, 1 the subtitle and 2 the title, all found through binding tags
        // that are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.title = (ZTextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (ZTextView) bindings[1];
        this.subtitle.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
        // Only id 11 is accepted. Any other id returns false.
        if (11 == variableId) {
            setItem((Description) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Description item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Description item = this.item;
        String itemLabel = null;
        float itemAlpha = 0.0f;
        CharSequence itemDisplayDescription = null;
        // A null item leaves the title and subtitle null and the title colored with alpha 0.0.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemAlpha = item.getAlpha();
                itemDisplayDescription = item.getDisplayDescription();
                itemLabel = item.getLabel();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The display description is a CharSequence, so the title can receive styled text,
            // while the label is a plain String.
            ViewUtilsKt.setText(this.title, itemDisplayDescription);
            ThemeColorHelper.setTextOrTitleColor((View) this.title, "secondaryTextColor", itemAlpha);
            ViewUtilsKt.setText((TextView) this.subtitle, (CharSequence) itemLabel);
        }
        // The subtitle color doesn't depend on the item, so setItem alone never reapplies it.
        if ((dirtyFlags & 2) != 0) {
            ThemeColorHelper.setTextOrTitleColor((View) this.subtitle, "secondaryTextColor", 0.54f);
        }
    }
}
