/*
 * Binds a RecyclerView to the TicketPlanAdapter exposed by a TicketPlansSection view model. The
 * model occupies listener slot 0. A new model from setViewModel or a whole-object change from it
 * raises 0x1, and invalidateAll raises 0x2. executeBindings sets the adapter on either bit and
 * calls scrollLinearToPosition only on the invalidate bit.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.zoho.backstage.ticketing.TicketPlanAdapter;
import com.zoho.backstage.ticketing.TicketPlansSection;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class TicketListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final RecyclerView recyclerView;

    private TicketPlansSection viewModel;

    private long dirtyFlags = -1L;

    public TicketListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // One observable slot, used by the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Pending bits are replaced by 0x2, but the 0x3 mask still includes that bit, so the
            // adapter is reapplied along with the scroll.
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
            setViewModel((TicketPlansSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TicketPlansSection viewModel) {
        // Moves the slot 0 listener to the new model, or drops it for null, before the model is
        // stored, so a replaced model no longer triggers rebinds.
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
                return onViewModelChanged((TicketPlansSection) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(TicketPlansSection viewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the model dirty; notifications for single
        // properties return false and request nothing.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TicketPlansSection viewModel = this.viewModel;
        TicketPlanAdapter viewModelTicketPlans = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ticketPlans
                    viewModelTicketPlans = viewModel.getTicketPlans();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the adapter is null, which detaches any previous adapter from the
            // list.
            this.recyclerView.setAdapter(viewModelTicketPlans);
        }
        // Runs at construction and on invalidateAll only, never when the model alone changes.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtilsKt.scrollLinearToPosition(this.recyclerView, 4);
        }
    }


}
