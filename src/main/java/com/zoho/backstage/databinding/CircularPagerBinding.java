/*
 * Binds a featured-sessions pager and its circular page indicator to a FeaturedSessionSection.
 * Setting or changing the view model sets bit 0x1, and the constructor's invalidateAll sets 0x4.
 * executeBindings reads the pager adapter, page count and featured flag, then shows or hides the
 * whole layout, installs the adapter, and hides the indicator when there is at most one page. The
 * indicator is attached to the pager only on the 0x4 pass.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zoho.backstage.home.featured.FeaturedSessionPagerAdapter;
import com.zoho.backstage.home.featured.FeaturedSessionSection;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.BindingAdapters;
import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;

public class CircularPagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final CircularPageIndicator pageIndicator;
    private final LinearLayout rootLayout;
    public final CustomViewPager viewPager;
    // variables
    private android.support.v4.view.ViewPager.OnPageChangeListener pageListener;
    private FeaturedSessionSection viewModel;
    // dirty flag
    private long dirtyFlags = -1;

    public CircularPagerBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, used for the view model itself.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageIndicator = (CircularPageIndicator) bindings[2];
        this.pageIndicator.setTag(null);
        this.viewPager = (CustomViewPager) bindings[1];
        this.viewPager.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks the one-time pass that attaches the indicator; it also meets the 0x5
            // mask, so every view-model read runs as well.
            dirtyFlags = 0x4L;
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
        // Variable ids 1 and 11 are accepted; any other id returns false.
        if (1 == variableId) {
            setPageListener((android.support.v4.view.ViewPager.OnPageChangeListener) variable);
        }
        else if (11 == variableId) {
            setViewModel((FeaturedSessionSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPageListener(android.support.v4.view.ViewPager.OnPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }
    public void setViewModel(FeaturedSessionSection viewModel) {
        // Slot 0 observes the view model, so its notifications reach onViewModelChanged and set
        // the same 0x1 bit.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onViewModelChanged((FeaturedSessionSection) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(FeaturedSessionSection ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other property ids return false and cause no
        // rebind.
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
            // Flags are copied and cleared under the lock so changes made during this pass set new
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeaturedSessionSection viewModel = this.viewModel;
        int viewModelPageCount = 0;
        int viewPagerOffscreenPageLimit = 0;
        boolean viewModelIsFeaturedEnabled = false;
        FeaturedSessionPagerAdapter viewModelPagerAdapter = null;
        int viewPagerAdapterCount = 0;
        boolean viewPagerAdapterCountInt1 = false;
        int rootLayoutVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageCount
                    viewModelPageCount = viewModel.getPageCount();
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.getPagerAdapter();
                    // read viewModel.isFeaturedEnabled
                    viewModelIsFeaturedEnabled = viewModel.isFeaturedEnabled();
                }

                // A null view model or adapter leaves the count at 0, which hides the indicator
                // and sets the offscreen limit to 0.
                if (viewModelPagerAdapter != null) {
                    // read viewModel.pagerAdapter.getCount()
                    viewPagerAdapterCount = viewModelPagerAdapter.getCount();
                }

                // read viewModel.pagerAdapter.getCount() > 1
                viewPagerAdapterCountInt1 = (viewPagerAdapterCount) > (1);

                // every page stays loaded
                viewPagerOffscreenPageLimit = viewPagerAdapterCount;

                // read visibleOrGone(viewModel.isFeaturedEnabled)
                rootLayoutVisibility = BindingAdapters.visibleOrGone(viewModelIsFeaturedEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            ThemeColorHelper.setIndicatorFillColor(this.pageIndicator, viewModelPageCount);
            this.pageIndicator.setVisibility(BindingAdapters.visibleOrGone(viewPagerAdapterCountInt1));
            this.viewPager.setAdapter(viewModelPagerAdapter);
            this.viewPager.setOffscreenPageLimit(viewPagerOffscreenPageLimit);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // viewPager is final, so linking the indicator once is enough; later adapter changes
            // go through the same pager.
            this.pageIndicator.setViewPager(this.viewPager);
        }
    }


}
