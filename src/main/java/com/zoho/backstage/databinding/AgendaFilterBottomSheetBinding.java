/*
 * Binds a filter bottom sheet to an AgendaFilterViewModel, which supplies the list adapter and the
 * labels for the two text views. setViewModel registers the model in observable slot 0, so its
 * all-properties notifications set bit 0x1, while invalidateAll sets 0x2 for a full rebind.
 * executeBindings applies the adapter and the labels when either bit is set. It applies theme
 * colours, the edge-effect colour and the margin link between the list and the pinned content only
 * on the full-rebind bit.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.agenda.filter.AgendaFilterViewModel;
import com.zoho.backstage.agenda.filter.FilterGroupAdapter;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.theme.ThemeUtils;
import com.zoho.backstage.view.ZTextView;

public class AgendaFilterBottomSheetBinding extends ViewDataBinding {
    public final RecyclerView agendaList;
    public final LinearLayout bottomSheetContent;
    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    private static final SparseIntArray sViewsWithIds
            ;
    /**
     * Root view from slot 0; here only its tag is touched.
     */
    private final FrameLayout pinnedView;
    public final ZTextView subtitleText;
    private AgendaFilterViewModel viewModel;
    /**
     * Bits: 0x1 means the view model was set or changed, and 0x2 means a full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AgendaFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 to 3 are found by tag, and slot 4 is found by the pinned_view id listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.agendaList = (RecyclerView) bindings[1];
        this.agendaList.setTag(null);
        this.pinnedView = (FrameLayout) bindings[0];
        this.pinnedView.setTag(null);
        this.subtitleText = (ZTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (ZTextView) bindings[2];
        this.titleText.setTag(null);
        // Slot 4 is an id-only view, so its tag is not cleared.
        this.bottomSheetContent = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((AgendaFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AgendaFilterViewModel ViewModel) {
        // Moves observation from the old model to the new one; a null model simply unregisters
        // slot 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR leaves a pending 0x2 in place, so a model set right after construction still gets
            // the full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((AgendaFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(AgendaFilterViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.zoho.backstage.agenda.filter.FilterGroupAdapter viewModelAdapter = null;
        java.lang.String viewModelSubtitle = null;
        com.zoho.backstage.agenda.filter.AgendaFilterViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        // Mask 0x3 means either bit. With a null model, all three values stay null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.okLabel (the subtitle text applies the filters)
                    viewModelSubtitle = viewModel.getOkLabel();
                    // read viewModel.cancelLabel (the title text reverts them)
                    viewModelTitle = viewModel.getCancelLabel();
                }
        }
        // After a model notification the bits are 0x1, so this block rebinds the labels and the
        // adapter while the 0x2 block below is skipped. A null adapter clears the list.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.titleText, viewModelTitle);
            this.agendaList.setAdapter(viewModelAdapter);
            ViewUtilsKt.setTextIfChanged(this.subtitleText, viewModelSubtitle);
        }
        // Theme colours looked up by name do not read the model, so they sit in the full-rebind
        // block too.
        if ((dirtyFlags & 0x2L) != 0) {

            ThemeColorHelper.setTextOrTitleColor(this.titleText, "primaryColor", 0f);
            // Called only on a full rebind: the list keeps clear of the pinned content below it.
            ViewUtilsKt.bindBottomMarginToHeight(this.agendaList, this.bottomSheetContent);
            ThemeUtils.setEdgeEffectColorByName(this.agendaList, "primaryColor");
            ThemeColorHelper.setTextOrTitleColor(this.subtitleText, "primaryColor", 0f);
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static AgendaFilterBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on agenda_filter_bottom_sheet mapping to this class.
     */
    public static AgendaFilterBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AgendaFilterBottomSheetBinding)DataBindingUtil.inflate(inflater, R.layout.agenda_filter_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    public final ZTextView titleText;

    static {
        sIncludes = null;
        // Maps pinned_view to slot 4, which the constructor stores as bottomSheetContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinned_view, 4);
    }
}
