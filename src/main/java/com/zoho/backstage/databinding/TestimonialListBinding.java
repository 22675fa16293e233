/*
 * Binds a TestimonialSection to a single RecyclerView by installing the section's adapter. Bit 0x1
 * is set by setViewModel or a change notification with field id 0, and bit 0x2 by invalidateAll.
 * Both bits replace the adapter, while only 0x2 also calls scrollLinearToPosition with 4.
 * executeBindings reads and clears the bits under the object lock before touching the list.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.zoho.backstage.customSection.testimonial.TestimonialAdapter;
import com.zoho.backstage.customSection.testimonial.TestimonialSection;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class TestimonialListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    public final RecyclerView sectionList;

    /**
     * The constructor's invalidateAll replaces this -1 with 0x2 before any pass runs.
     */
    private long dirtyFlags = -1;

    public TestimonialListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.sectionList = (RecyclerView) bindings[0];
        this.sectionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false without changing the model.
        if (11 == variableId) {
            setViewModel((TestimonialSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TestimonialSection viewModel) {
        // Slot 0 registration sends this section's notifications into onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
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
                return onViewModelChanged((TestimonialSection) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(TestimonialSection viewModel, int fieldId) {
        // Notifications with a field id other than 0 are ignored and return false.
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
        synchronized (this) {
            // Clearing inside the lock lets a change made during this pass set bits for a later
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TestimonialAdapter adapter = null;
        TestimonialSection viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // A null section leaves the adapter null, so the list is given no adapter.
                    adapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.sectionList.setAdapter(adapter);
        }
        // Example: flags 0x1 from setViewModel give 0x1 & 0x2 = 0, so the scroll call runs only on
        // the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtilsKt.scrollLinearToPosition(this.sectionList, 4);
        }
    }
    private TestimonialSection mViewModel;
}
