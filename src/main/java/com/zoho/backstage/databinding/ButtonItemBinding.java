/*
 * Binds a card that shows an image and a floating action button to a VenueMapSection model. Bit
 * 0x1 marks a model change and bit 0x2 a full refresh. The image and button styling are set only
 * on a full refresh, while the button's click listener is rebuilt for each model. Clicks go
 * through a reusable listener object that forwards to the current model's onDirectionsClick.
 */
package com.zoho.backstage.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class ButtonItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.design.widget.FloatingActionButton fab;
    private final android.support.v7.widget.CardView card;
    private final android.widget.ImageView image;
    // variables
    private com.zoho.backstage.venue.VenueMapSection model;
    // listeners
    private com.zoho.backstage.databinding.ButtonItemBinding.ButtonClickListener mModelOnDirectionsClickAndroidViewViewOnClickListener;

    /**
     * One observable slot (the model) and three mapped views, with index 0 as the root card.
     */
    public ButtonItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[2];
        this.fab.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x2. Mask 0x3 still matches it, so the first pass also sets
     * up the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 11 is the only one accepted. Other ids return false, and a value of the wrong
     * type throws in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((com.zoho.backstage.venue.VenueMapSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in slot 0 so its own notifications mark bit 0x1. It then flags 0x1,
     * broadcasts id 11 and schedules a rebind.
     */
    public void setModel(@Nullable com.zoho.backstage.venue.VenueMapSection Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.zoho.backstage.venue.VenueMapSection) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a model change. Any other property id returns false and causes no
     * rebind.
     */
    private boolean onModelChanged(com.zoho.backstage.venue.VenueMapSection Model, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * With model bit 0x1 or refresh bit 0x2 set, it re-creates the click target. With 0x2, it also
     * applies styling and loads the image once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.backstage.databinding.ButtonItemBinding.ButtonClickListener modelOnDirectionsClickAndroidViewViewOnClickListener = null;
        com.zoho.backstage.venue.VenueMapSection model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // The inner test repeats the outer one. With a null model the listener stays null,
                // so the button ends up with no click target.
                if((dirtyFlags & 0x3L) != 0) {
                    if(model != null) {
                        // read model::onDirectionsClick
                        modelOnDirectionsClickAndroidViewViewOnClickListener = (((mModelOnDirectionsClickAndroidViewViewOnClickListener == null) ? (mModelOnDirectionsClickAndroidViewViewOnClickListener = new com.zoho.backstage.databinding.ButtonItemBinding.ButtonClickListener()) : mModelOnDirectionsClickAndroidViewViewOnClickListener).setValue(model));
                    }
                }
        }
        // Runs only on a full refresh, so the image is not reloaded when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

                ThemeColorHelper.setProgressAndBackgroundTint(this.fab, "primaryColor", 0.0f);
                com.zoho.backstage.home.VenueSection.loadVenueMap(this.image, getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ObservableView.setViewOnClickListener(this.fab, modelOnDirectionsClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        private com.zoho.backstage.venue.VenueMapSection value;
        /**
         * Returning null for a null value lets the caller install no listener, so onClick is never
         * reached with no model.
         */
        public ButtonClickListener setValue(com.zoho.backstage.venue.VenueMapSection value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onDirectionsClick on whichever model the last setValue stored.
            this.value.onDirectionsClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
