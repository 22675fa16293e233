/*
 * Wraps a bottom sheet layout made of a container, a coordinator, a sheet frame and a frame for
 * pinned content, and exposes those views as public fields. It binds no variables and observes
 * nothing, so its flag word only records whether the initial pass is still pending. Callers get an
 * instance through bind, which checks the root's layout tag, or through inflate, which inflates
 * the layout and then calls bind.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zoho.backstage.view.BottomSheetContainer;
import com.zoho.showtime.viewer_aar.R;

public class BottomSheetDialogWrapperBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the mapBindings array. Views found this way keep their
     * tags, while the root at slot 0 is found by its tag and then cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BottomSheetContainer bottomSheetContainer;
    public final CoordinatorLayout coordinator;
    public final FrameLayout designBottomSheet;
    public final FrameLayout pinnedViewContainer;
    private long pendingFlags;

    static {
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.design_bottom_sheet, 2);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.pinned_view_container, 3);
    }
    
    public BottomSheetDialogWrapperBinding(final DataBindingComponent component, final View root) {
        // Zero observed local fields, because the layout has no variables.
        super(component, root, 0);
        this.pendingFlags = -1L;
        // Four slots: the root container at 0 and the three id-mapped views at 1 to 3.
        final Object[] mapBindings = mapBindings(component, root, 4, BottomSheetDialogWrapperBinding.sIncludes, BottomSheetDialogWrapperBinding.sViewsWithIds);
        this.bottomSheetContainer = (BottomSheetContainer)mapBindings[0];
        this.bottomSheetContainer.setTag((Object)null);
        this.coordinator = (CoordinatorLayout)mapBindings[1];
        this.designBottomSheet = (FrameLayout)mapBindings[2];
        this.pinnedViewContainer = (FrameLayout)mapBindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static BottomSheetDialogWrapperBinding bind(final View view, final DataBindingComponent component) {
        // The root must carry this exact layout tag; any other tag, including null, throws, so
        // only views inflated from this layout can be bound.
        if ("layout/bottom_sheet_dialog_wrapper_0".equals(view.getTag())) {
            return new BottomSheetDialogWrapperBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static BottomSheetDialogWrapperBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static BottomSheetDialogWrapperBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent component) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container itself.
        return bind(layoutInflater.inflate(com.tedbree.eventbree.corporate.R.layout.bottom_sheet_dialog_wrapper, null, false), component);
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending bits; no view here depends on data.
            final long pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                if (this.pendingFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered, so no change can mark this binding dirty.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
}
