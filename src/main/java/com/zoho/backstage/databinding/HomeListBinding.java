/*
 * Binds a single RecyclerView to a SponsorListSection view model. The model's adapter is installed
 * whenever the model is set or reports a change. A scroll call with 4 and the "primaryColor"
 * theming run only after a full invalidation. Setters and change callbacks record pending work as
 * bits in dirtyFlags under the object lock: 0x1 means the model changed and 0x2 means a full
 * refresh. executeBindings later takes and clears those bits and applies only the matching
 * updates.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.zoho.backstage.home.SponsorTypeAdapter;
import com.zoho.backstage.sponsors.SponsorListSection;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class HomeListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    public final RecyclerView homeList;

    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x2. The first pass
     * therefore installs the adapter and runs the one-time setup.
     */
    private long dirtyFlags = -1;

    public HomeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.homeList = (RecyclerView) bindings[0];
        this.homeList.setTag(null);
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
        if (11 == variableId) {
            setViewModel((SponsorListSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SponsorListSection viewModel) {
        // Registering in slot 0 routes later change notifications from this model into
        // onFieldChange with localFieldId 0.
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
                return onViewModelChanged((SponsorListSection) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(SponsorListSection viewModel, int fieldId) {
        // Only a notification with field id 0 marks the model dirty. Other field ids are ignored
        // and return false.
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
        // Flags are read and cleared in one locked step. A change arriving while the views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SponsorTypeAdapter adapter = null;
        SponsorListSection viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // With a null model the adapter stays null, and the list is given no adapter.
                    adapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.homeList.setAdapter(adapter);
        }
        // Example: after setViewModel the flags are 0x1, so 0x1 & 0x3 installs the adapter, but
        // 0x1 & 0x2 is 0 and this block is skipped. After invalidateAll (0x2) both blocks run.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtilsKt.scrollLinearToPosition(this.homeList, 4);
            com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.homeList, "primaryColor");
        }
    }
    private SponsorListSection mViewModel;
}
