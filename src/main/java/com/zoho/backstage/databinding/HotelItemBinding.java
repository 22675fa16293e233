/*
 * Binds a hotel card to a HotelViewModel. It shows text from the model, an image, and a tappable
 * card. Bit 0x1 marks a model change and bit 0x2 a full refresh. executeBindings reads every model
 * value under mask 0x3 and applies theme gravity and colours only under 0x2. A reused
 * ItemClickListener sends card taps to the current model's onViewClick.
 */
package com.zoho.backstage.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtils;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class HotelItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.zoho.backstage.view.ZTextView actionText;
    public final android.support.v7.widget.CardView card;
    public final android.widget.ImageView image;
    public final com.zoho.backstage.view.ZTextView primaryText;
    public final com.zoho.backstage.view.ZTextView secondaryText;
    // variables
    private com.zoho.backstage.venue.hotels.HotelViewModel model;
    // listeners
    private com.zoho.backstage.databinding.HotelItemBinding.ItemClickListener mModelOnViewClickAndroidViewViewOnClickListener;

    /**
     * One observable slot for the model and five mapped views, with index 0 as the root card.
     */
    public HotelItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionText = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.actionText.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.primaryText = (com.zoho.backstage.view.ZTextView) bindings[4];
        this.primaryText.setTag(null);
        this.secondaryText = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only 0x2, the full-refresh bit. Because mask 0x3 also matches 0x2, the first pass
     * still reads the model and sets every text.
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
     * Accepts variable id 11 only and returns false for any other id. A mismatched type fails in
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((com.zoho.backstage.venue.hotels.HotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new model in slot 0, sets bit 0x1, broadcasts id 11 and requests a rebind. A
     * null model clears everything on the next pass.
     */
    public void setModel(@Nullable com.zoho.backstage.venue.hotels.HotelViewModel Model) {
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
                return onModelChanged((com.zoho.backstage.venue.hotels.HotelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model dirty. Notifications for other property ids return false and
     * do not rebind.
     */
    private boolean onModelChanged(com.zoho.backstage.venue.hotels.HotelViewModel Model, int fieldId) {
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
     * Reads name, distance text, group code text, image and the group-code flag, then writes them
     * all at once. No individual property has its own bit, so any model change refreshes every
     * value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDistanceText = null;
        int secondaryTextVISIBLEModelHasGroupCode = 0;
        java.lang.String modelGroupCodeText = null;
        com.zoho.backstage.databinding.HotelItemBinding.ItemClickListener modelOnViewClickAndroidViewViewOnClickListener = null;
        boolean modelHasGroupCode = false;
        com.zoho.backstage.venue.hotels.HotelViewModel model = this.model;
        java.lang.String modelName = null;
        com.zoho.backstage.model.eventDetails.HotelImage modelHotelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, these stay null and hasGroupCode stays false, so the texts
                // are cleared and the image loader is passed null.
                if (model != null) {
                    // read model.distanceText
                    modelDistanceText = model.getDistanceText();
                    // read model.groupCodeText
                    modelGroupCodeText = model.getGroupCodeText();
                    // read model.name
                    modelName = model.getName();
                    // read model.hotelImage
                    modelHotelImage = model.getHotelImage();
                }

                // The same ItemClickListener is reused across passes. With a null model it stays
                // null and the card gets no click target.
                if((dirtyFlags & 0x3L) != 0) {
                    if(model != null) {
                        // read model::onViewClick
                        modelOnViewClickAndroidViewViewOnClickListener = (((mModelOnViewClickAndroidViewViewOnClickListener == null) ? (mModelOnViewClickAndroidViewViewOnClickListener = new com.zoho.backstage.databinding.HotelItemBinding.ItemClickListener()) : mModelOnViewClickAndroidViewViewOnClickListener).setValue(model));
                    }
                }

                // The visibility of the secondary text depends only on this flag and is recomputed
                // every time the model changes.
                if (model != null) {
                    // read model.hasGroupCode
                    modelHasGroupCode = model.getHasGroupCode();
                }
            // visibility from model.hasGroupCode
            secondaryTextVISIBLEModelHasGroupCode = ViewUtils.visibleOrGone(modelHasGroupCode);
        }
        // Gravity and colours depend on the theme, not on the model, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                ThemeColorHelper.setGravity(this.actionText, com.zoho.backstage.util.ThemeColorHelper.getGravityStart());
                ThemeColorHelper.setTextOrTitleColor(this.actionText, "secondaryTextColor", 0.0f);
                ThemeColorHelper.setGravity(this.primaryText, com.zoho.backstage.util.ThemeColorHelper.getGravityStart());
                ThemeColorHelper.setTextOrTitleColor(this.primaryText, "secondaryTextColor", 0.87f);
                ThemeColorHelper.setTextOrTitleColor(this.secondaryText, "primaryTextColor", 0.0f);
        }
        // Every model value and the click target are rewritten together whenever bit 0x1 or 0x2 is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewUtils.setTextIfChanged(this.actionText, modelName);
                ObservableView.setViewOnClickListener(this.card, modelOnViewClickAndroidViewViewOnClickListener);
                ViewUtils.setTextIfChanged(this.primaryText, modelDistanceText);
                ViewUtils.setTextIfChanged(this.secondaryText, modelGroupCodeText);
                this.secondaryText.setVisibility(secondaryTextVISIBLEModelHasGroupCode);
                // The image is passed through a static helper on HotelViewModel, which also
                // receives null when no model is set.
                com.zoho.backstage.venue.hotels.HotelViewModel.loadHotelImage(this.image, modelHotelImage);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.zoho.backstage.venue.hotels.HotelViewModel value;
        /**
         * Stores the model and returns this, or returns null for a null model so the card is left
         * without a listener.
         */
        public ItemClickListener setValue(com.zoho.backstage.venue.hotels.HotelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onViewClick on the model held by the last setValue call.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
