/*
 * Binds a single text view to an AgendaFilterTagViewModel as a removable tag. The label is shown
 * as the text and a close drawable is placed at the end of it. Tapping that drawable goes through
 * mCallback1 into _internalCallbackOnClick, which calls clearTag on the model bound at that
 * moment. Dirty bit 0x1 tracks the item and 0x2 a full invalidation: the drawable, the click
 * listener and the theme colour are applied only on the full pass, while the label is refreshed on
 * either bit.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.tedbree.eventbree.corporate.R;

public class AgendaTagBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final com.zoho.backstage.view.ZTextView titleView;
    private com.zoho.backstage.agenda.AgendaFilterTagViewModel mItem;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;
    // calls item.clearTag() when the close drawable is tapped
    private final android.view.View.OnClickListener mCallback1;

    public AgendaTagBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (com.zoho.backstage.view.ZTextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setItem((com.zoho.backstage.agenda.AgendaFilterTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.zoho.backstage.agenda.AgendaFilterTagViewModel Item) {
        // Registers the model as slot 0, so its change notifications set bit 0x1 through
        // onItemChanged.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((com.zoho.backstage.agenda.AgendaFilterTagViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(com.zoho.backstage.agenda.AgendaFilterTagViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so a change that arrives while the
            // views are being written is kept for the next pass.
            mDirtyFlags = 0;
        }
        String itemLabel = null;
        com.zoho.backstage.agenda.AgendaFilterTagViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        // Setup that applies only on full invalidation, because none of these values depend on the
        // item; an item-only change (0x1) skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleView, getDrawableFromResource(this.titleView, R.drawable.agenda_tag_close));
            com.zoho.backstage.util.ViewUtilsKt.setRightDrawableClickListener(this.titleView, this.mCallback1);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.titleView, "secondaryTextColor", 0.87f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 means either a new or changed item or a full refresh; with no item the label
            // passed here is null.
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.titleView, itemLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zoho.backstage.agenda.AgendaFilterTagViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.clearTag();
        }
    }

}
