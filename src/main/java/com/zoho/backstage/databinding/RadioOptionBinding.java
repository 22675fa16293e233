/*
 * Binds one radio option row: a label showing a city, and a radio button kept in step with the
 * item's selected ObservableBoolean in both directions. Two observables are watched: local field 0
 * is the selected flag (bit 0x1) and local field 1 is the item itself (bit 0x2), while bit 0x4
 * means a full rebind. executeBindings writes the flag into the button, and checkedChangeCallback
 * writes the button's state back into the flag when the user toggles it. Tapping the row container
 * calls the item's select method.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zoho.backstage.city.CityChooserItemViewModel;

public class RadioOptionBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView label;
    @NonNull
    public final RadioButton radioButton;
    // variables
    private CityChooserItemViewModel item;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedChangeCallback = new InverseBindingListener() {
        // Runs when the radio button's checked state changes and copies that state into
        // item.selected. With a null item or a null selected flag, the change stays on the button
        // only.
        @Override
        public void onChange() {
            // Inverse of item.selected.get()
            boolean isChecked = radioButton.isChecked();
            // item != null
            boolean itemNotNull = false;
            // item.selected
            android.databinding.ObservableBoolean itemSelected = null;
            // item.selected != null
            boolean itemSelectedNotNull = false;
            // item
            CityChooserItemViewModel item = RadioOptionBinding.this.item;



            itemNotNull = (item) != (null);
            if (itemNotNull) {


                itemSelected = item.getSelected();

                itemSelectedNotNull = (itemSelected) != (null);
                if (itemSelectedNotNull) {


                    itemSelected.set(isChecked);
                }
            }
        }
    };

    private final LinearLayout container;

    private final android.view.View.OnClickListener containerClickListener;
    /**
     * Bits: 0x1 means the selected flag changed, 0x2 means the item was replaced or notified, 0x4
     * means a full rebind; -1 sets all of them for the first pass.
     */
    private long dirtyFlags = -1;

    public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 for the selected flag, slot 1 for the item.
        super(bindingComponent, root, 2);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.radioButton = (android.widget.RadioButton) bindings[2];
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is 4 here, not 2, because the two lower bits belong to the
            // observables.
            dirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((CityChooserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CityChooserItemViewModel item) {
        // The item takes slot 1 so slot 0 stays free for its selected flag, which executeBindings
        // registers.
        updateRegistration(1, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
        }
        android.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        java.lang.String itemCity = null;
        // item
        CityChooserItemViewModel item = this.item;

        // Any of the three bits re-reads the flag. For example, toggling selected alone gives
        // flags 0x1, which refreshes the button but skips the city label and the listeners.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                // Runs on every such pass, so the watched flag always follows the current item; a
                // new item with a different ObservableBoolean moves the listener to it, and a null
                // item clears it.
                updateRegistration(0, itemSelected);

            if (itemSelected != null) {


                itemSelectedGet = itemSelected.get();
            }
            // The city is read only when the item changed or on a full rebind (0x6), since a flag
            // toggle cannot change it.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                // read item.city
                itemCity = item.getCity();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.label, itemCity);
        }
        // Both listeners read the item when they fire, so they are attached only once per full
        // rebind; passing a null change listener leaves checkedChangeCallback as the only reaction
        // to toggles.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.container, containerClickListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, (CompoundButton.OnCheckedChangeListener)null, checkedChangeCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Setting checked from the flag can fire checkedChangeCallback, which writes the same
            // value back; ObservableBoolean.set notifies only when the value differs, so this does
            // not loop.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is not checked because the container is the only click source; a null item
        // makes the tap do nothing.
        CityChooserItemViewModel item = this.item;
        boolean itemNotNull = false;
        itemNotNull = item != null;
        if (itemNotNull) {
            item.select();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Slot 0 routes flag changes and slot 1 routes item changes; any other slot returns false.
        case 0 :
            return onCheckedObservableChanged((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onItemChanged((CityChooserItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedObservableChanged(android.databinding.ObservableBoolean ChecedObservable, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the flag sets bit 0x1, which rebinds only the checked state.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemChanged(CityChooserItemViewModel Item, int fieldId) {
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
}
