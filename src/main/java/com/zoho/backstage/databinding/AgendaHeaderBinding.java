/*
 * Binds an agenda tab header, a root LinearLayout holding two text views, to an
 * AgendaTabViewModel. setItem stores the model and schedules a rebind, observed-field callbacks
 * set bits in mDirtyFlags, and executeBindings consumes those bits to push the day string, the
 * formatted date and one shared text colour into the views. Three dirty bits are used: 0x1 for the
 * colour ObservableInt, 0x2 for the item and 0x4 for a full invalidation. The constructor maps the
 * views before calling invalidateAll, so the first pass can write to every view.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class AgendaHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.zoho.backstage.view.ZTextView titleView;
    public final com.zoho.backstage.view.ZTextView subtitleView;
    private final android.widget.LinearLayout mboundView0;
    private com.zoho.backstage.agenda.AgendaTabViewModel mItem;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding pass reads it.
     */
    private long mDirtyFlags = -1;

    public AgendaHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Maps three tagged views from the root: index 0 is the root container, 1 the subtitle and
        // 2 the title, which is why the casts below read those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleView = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (com.zoho.backstage.view.ZTextView) bindings[1];
        this.subtitleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 on its own is the full-refresh bit, and executeBindings
            // tests it through both the 0x6 and 0x7 masks, so every view is rewritten.
            mDirtyFlags = 0x4L;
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
        // Only variable id 11 is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setItem((com.zoho.backstage.agenda.AgendaTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.zoho.backstage.agenda.AgendaTabViewModel Item) {
        // Registers the new model as observed slot 1, replacing any earlier registration, so the
        // model's own change notifications arrive in onFieldChange as localFieldId 1.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the colour ObservableInt registered during executeBindings; slot 1 is the item
        // registered in setItem.
        switch (localFieldId) {
            case 0:
                return onTextColorChanged((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onItemChanged((com.zoho.backstage.agenda.AgendaTabViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTextColorChanged(android.databinding.ObservableInt localFieldObj, int fieldId) {
        // fieldId 0 is the only notification acted on; any other field id returns false and sets
        // no dirty bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(com.zoho.backstage.agenda.AgendaTabViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColorGet = 0;
        java.lang.String itemFormattedDate = null;
        android.databinding.ObservableInt textColor = null;
        java.lang.String itemDayNumber = null;
        com.zoho.backstage.agenda.AgendaTabViewModel item = mItem;

        // 0x7 covers colour, item and full invalidation, while 0x6 narrows to item or full
        // invalidation, the only cases where the strings can change. Example: a colour-only change
        // (0x1) skips the string reads and leaves both texts untouched, but it still reapplies the
        // colour.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {

                        if (item != null) {
                            // read item.formattedDate
                            itemFormattedDate = item.getFormattedDateString();
                            // read item.dayNumber
                            itemDayNumber = item.getDayString();
                        }
                }
                if (item != null) {
                    // read item.tabColor
                    textColor = item.getFormattedDateColor();
                }
            // Re-registered on every pass so the binding follows whichever colour observable the
            // current item returns; with a null item or observable, textColorGet stays 0 and both
            // views get colour value 0.
            updateRegistration(0, textColor);

            if (textColor != null) {
                // read textColor.get()
                textColorGet = textColor.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.titleView, itemDayNumber);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.subtitleView, itemFormattedDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both text views share the single colour value read above.
            this.titleView.setTextColor(textColorGet);
            this.subtitleView.setTextColor(textColorGet);
        }
    }

    /**
     * Inflates the agenda_tab_header layout and binds its views using the given
     * DataBindingComponent.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout
     * @param parent           The parent of the inflated layout
     * @param attachToParent   Whether the inflated hierarchy should be attached to the parent parameter.
     * @param bindingComponent The DataBindingComponent to be passed to the new binding class.
     *
     * @return The new binding instance
     */
    public static AgendaHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AgendaHeaderBinding>inflate(inflater, com.tedbree.eventbree.corporate.R.layout.agenda_tab_header, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the agenda_tab_header layout and binds its views using the default
     * DataBindingComponent.
     *
     * @param inflater       The LayoutInflater used to inflate the binding layout
     * @param parent         The parent of the inflated layout
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
     *
     * @return The new binding instance
     */
    public static AgendaHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
}
