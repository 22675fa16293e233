/*
 * Lays out two included venue_hotel_item layouts, each with its own HotelItemBinding, inside a
 * ConstraintLayout, and binds no data of its own. This binding drives its two children:
 * invalidateAll, the pending check and setLifecycleOwner are passed down to both. executeBindings
 * clears its own flags and runs both children's bindings. Changes reported in slot 0 or slot 1 set
 * bits 0x1 and 0x2 in mDirtyFlags and so schedule that pass. The static sIncludes table tells
 * mapBindings where the two included layouts sit.
 */
package com.zoho.backstage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;

public class VenueHotelBinding extends ViewDataBinding {

    /**
     * Bit 0x1 marks a change from the first child, 0x2 from the second, and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public final HotelItemBinding firstHotel;
    public final HotelItemBinding secondHotel;
    private final ConstraintLayout rootLayout;

    @Override
    protected boolean onFieldChange(int id, Object object, int type) {
        // Slot 0 belongs to the first child and slot 1 to the second; other slot ids return false.
        switch (id) {
            case 0:
                return onChangeFirstHotel((HotelItemBinding) object, type);
            case 1:
                return onChangeSecondHotel((HotelItemBinding) object, type);
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object object) {
        // Returns true for any id and stores nothing, since no variable is declared.
        boolean isMatch = true;
        return isMatch;
    }

    public VenueHotelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);

        // The three mapped entries are the root layout at index 0 and the two included bindings at
        // indexes 1 and 2, as listed in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        firstHotel = (HotelItemBinding) bindings[1];
        // Registers the child with this binding so that it is treated as part of this layout.
        setContainedBinding(firstHotel);

        secondHotel = (HotelItemBinding) bindings[2];
        setContainedBinding(secondHotel);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both children are refreshed too, so one invalidateAll redraws the whole layout.
        firstHotel.invalidateAll();
        secondHotel.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending even when its own flags are zero.
        if (firstHotel.hasPendingBindings()) {
            return true;
        }
        if (secondHotel.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed to both children so they use the same lifecycle as this binding.
        firstHotel.setLifecycleOwner(owner);
        secondHotel.setLifecycleOwner(owner);
    }

    private boolean onChangeFirstHotel(HotelItemBinding firstHotel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondHotel(HotelItemBinding secondHotel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both included bindings are run on each pass, whatever bits were set.
        executeBindingsOn(firstHotel);
        executeBindingsOn(secondHotel);
    }

    @Nullable
    private final static SparseIntArray sViewsWithIds = null;

    private final static ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The table has three entries, one per mapped index.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // For root index 0, the layout named venue_hotel_item is included twice, at binding
        // indexes 1 and 2, both from R.layout.venue_hotel_item.
        sIncludes.setIncludes(0, new String[]{"venue_hotel_item", "venue_hotel_item"},
                new int[]{1, 2}, new int[]{R.layout.venue_hotel_item, R.layout.venue_hotel_item});
    }

    @NonNull
    public static VenueHotelBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VenueHotelBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because R.layout.venue_hotel is bound to this class.
        return (VenueHotelBinding) DataBindingUtil.inflate(inflater, R.layout.venue_hotel,
                root, attachToRoot, bindingComponent);
    }
}
