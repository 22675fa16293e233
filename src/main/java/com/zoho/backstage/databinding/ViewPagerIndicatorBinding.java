/*
 * Binds a view pager and a circular page indicator to a VenueHotelsSection view model. The model
 * occupies listener slot 0. setViewModel or a whole-object change raises 0x1, and invalidateAll
 * raises 0x2. On either bit executeBindings sets the pager adapter, the indicator's fill-colour
 * input and the indicator's visibility. The 0x2 pass alone applies the pager background and links
 * the indicator to the pager.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zoho.backstage.venue.hotels.HotelPagerAdapter;
import com.zoho.backstage.venue.hotels.VenueHotelsSection;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;

public class ViewPagerIndicatorBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final CustomViewPager viewPager;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final CircularPageIndicator pageIndicator;

    private VenueHotelsSection viewModel;

    private long dirtyFlags = -1L;

    public ViewPagerIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 1);
        // Three tagged views are mapped by position: 0 is the container, 1 the pager and 2 the
        // indicator.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.viewPager = (CustomViewPager) bindings[1];
        this.viewPager.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.pageIndicator = (CircularPageIndicator) bindings[2];
        this.pageIndicator.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidation also re-reads the model.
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
        if (11 == variableId) {
            setViewModel((VenueHotelsSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VenueHotelsSection viewModel) {
        // Registering before assignment moves the listener from the old model to this one, so a
        // replaced model no longer marks this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPagerChanged((VenueHotelsSection) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, a whole-object change, by raising the same bit as setViewModel;
     * other ids return false.
     */
    private boolean onPagerChanged(VenueHotelsSection viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelHasManyHotels = false;
        synchronized(this) {
            // Copy-and-clear under the lock, so bits raised while binding schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VenueHotelsSection viewModel = this.viewModel;
        int viewModelHotelCount = 0;
        HotelPagerAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves a count of 0, a false flag and a null adapter, and these are
                // still written below.
                if (viewModel != null) {
                    // read viewModel.hotelCount
                    viewModelHotelCount = viewModel.getHotelCount();
                    // read viewModel.hasManyHotels
                    viewModelHasManyHotels = viewModel.getHasManyHotels();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewPager.setAdapter(viewModelAdapter);
            ThemeColorHelper.setIndicatorFillColor(this.pageIndicator, viewModelHotelCount);
            this.pageIndicator.setVisibility(ViewUtilsKt.visibleOrGone(viewModelHasManyHotels));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.zoho.backstage.util.ThemeColorHelper.setBackgroundColorByName(this.viewPager, "primaryColor");
            // Linking happens only on invalidation, after the pager has its adapter for this pass;
            // a later model change sets a new adapter without calling setViewPager again.
            this.pageIndicator.setViewPager(this.viewPager);
        }
    }


}
