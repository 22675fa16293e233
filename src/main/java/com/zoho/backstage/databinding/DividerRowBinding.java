/*
 * Fills a divided row from an Address: item values set the title and subtitle texts and the
 * title's alpha. The subtitle's color always uses a fixed alpha. setItem sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings applies the item values when either bit is set, but
 * recolors the subtitle only on bit 2.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.accountSettings.profile.Address;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;

/**
 * Binds an Address. The title shows the display address and the subtitle shows the label.
 */
public class DividerRowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.divider to slot 3, so mapBindings finds the divider by its id instead of by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ZTextView title;
    public final ZTextView subtitle;
    public final View divider;
    private final ConstraintLayout container;
    private Address item;
    private long dirtyFlags = -1;

    public DividerRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the container, 1 the subtitle, 2 the title and 3 the divider. The divider's
        // tag is left untouched because it was found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.title = (ZTextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (ZTextView) bindings[1];
        this.subtitle.setTag(null);
        this.divider = (View) bindings[3];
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
            setItem((Address) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Address item) {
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
        // A null item leaves both texts null and the title colored with alpha 0.0.
        Address item = this.item;
        String itemLabel = null;
        float itemAlpha = 0.0f;
        String itemDisplayAddress = null;
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemDisplayAddress = item.getDisplayAddress();
                itemLabel = item.getLabel();
                itemAlpha = item.getAlpha();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewUtilsKt.setText((TextView) this.title, (CharSequence) itemDisplayAddress);
            ThemeColorHelper.setTextOrTitleColor((View) this.title, "secondaryTextColor", itemAlpha);
            ViewUtilsKt.setText((TextView) this.subtitle, (CharSequence) itemLabel);
        }
        // The subtitle color doesn't depend on the item, so it is set only on a full rebind, such
        // as the first pass after construction. A later setItem alone doesn't repeat it.
        if ((dirtyFlags & 2) != 0) {
            ThemeColorHelper.setTextOrTitleColor((View) this.subtitle, "secondaryTextColor", 0.54f);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 3);
    }
}
