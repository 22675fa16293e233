/*
 * Binds the ticket list screen, a pager with a page indicator, to a ClaimTicketSection view model.
 * setViewModel and the two observed slots set dirty bits, and executeBindings uses them to swap in
 * the model's adapter, set the indicator fill and offscreen limit, and show or hide the indicator.
 * The first pass, queued by the constructor, also links the indicator to the pager once.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class MyTicketsListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view in this layout is reached through binding tags, so no id table is needed.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.zoho.backstage.view.CircularPageIndicator pageIndicator;
    public final com.zoho.backstage.view.CustomViewPager viewPager;
    // variables
    private android.support.v4.view.ViewPager.OnPageChangeListener mPageChangeListener;
    private com.zoho.backstage.ticketing.ClaimTicketSection mViewModel;
    // bit 0: viewModel.noTicketsVisibility, bit 1: viewModel, bit 3: the first full bind
    private long mDirtyFlags = -1L;

    public MyTicketsListBinding(DataBindingComponent bindingComponent, View root) {
        // Two local observable slots: 0 for the model's noTicketsVisibility and 1 for the model
        // itself.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageIndicator = (com.zoho.backstage.view.CircularPageIndicator) bindings[2];
        this.pageIndicator.setTag(null);
        this.viewPager = (com.zoho.backstage.view.CustomViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks 0xa and 0xb, so this one bit refreshes every view
                // and also links the indicator.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to the page change listener and id 11 to the view model; any other id returns
        // false.
        if (1 == variableId) {
            setPageChangeListener((android.support.v4.view.ViewPager.OnPageChangeListener) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.zoho.backstage.ticketing.ClaimTicketSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageChangeListener(android.support.v4.view.ViewPager.OnPageChangeListener PageChangeListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mPageChangeListener = PageChangeListener;
    }
    public void setViewModel(com.zoho.backstage.ticketing.ClaimTicketSection ViewModel) {
        // Moves slot 1's listener to the new model, and bit 0x2 then forces the adapter, count and
        // indicator visibility to be read again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((com.zoho.backstage.ticketing.ClaimTicketSection) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(android.databinding.ObservableBoolean Loading, int fieldId) {
        // Slot 0 is the model's noTicketsVisibility observable; fieldId 0 marks a whole-value
        // change and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.zoho.backstage.ticketing.ClaimTicketSection ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelNoTicketsVisibility = null;
        com.zoho.backstage.ticketing.ClaimTicketSection viewModel = mViewModel;
        boolean viewModelNoTicketsVisibilityGet = false;
        int viewModelItemCount = 0;
        int viewModelPageCount = 0;
        com.zoho.backstage.ticketing.adapter.AttendeePagerAdapter viewModelAttendeeAdapter = null;

        // 0xb is bits 0, 1 and 3. Example: a noTicketsVisibility flip alone gives 0x1, which
        // passes this test but not 0xa, so only the indicator's visibility is refreshed.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa is bits 1 and 3: the adapter and counts are read only for a new or changed model
            // or the first pass.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemCount
                    viewModelItemCount = viewModel.getItemCount();
                    // read viewModel.attendeeAdapter
                    viewModelAttendeeAdapter = viewModel.getAttendeeAdapter();
                }


                // Without a model or adapter the page count stays 0 and the pager receives a null
                // adapter.
                if (viewModelAttendeeAdapter != null) {
                    // read viewModel.attendeeAdapter.getCount()
                    viewModelPageCount = viewModelAttendeeAdapter.getCount();
                }
            }


                if (viewModel != null) {
                    // read viewModel.noTicketsVisibility
                    viewModelNoTicketsVisibility = viewModel.getNoTicketsVisibility();
                }
                // Registered on every 0xb pass, so the listener always follows the current model's
                // observable, or is cleared when there is none.
                updateRegistration(0, viewModelNoTicketsVisibility);


                if (viewModelNoTicketsVisibility != null) {
                    // read viewModel.noTicketsVisibility.get()
                    viewModelNoTicketsVisibilityGet = viewModelNoTicketsVisibility.get();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ThemeColorHelper.setIndicatorFillColor(this.pageIndicator, viewModelItemCount);
            this.viewPager.setAdapter(viewModelAttendeeAdapter);
            // The offscreen limit equals the adapter's page count, so every page is kept alive.
            this.viewPager.setOffscreenPageLimit(viewModelPageCount);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.pageIndicator.setVisibility(ViewUtilsKt.getVisibleOrGone(viewModelNoTicketsVisibilityGet));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the first pass, after the adapter has already been set in the same
            // pass, because the two views never change.
            this.pageIndicator.setViewPager(this.viewPager);
        }
    }
    public static MyTicketsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyTicketsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tedbree.eventbree.corporate.R.layout.my_tickets_list, null, false), bindingComponent);
    }
    public static MyTicketsListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/my_tickets_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyTicketsListBinding(bindingComponent, view);
    }
}
