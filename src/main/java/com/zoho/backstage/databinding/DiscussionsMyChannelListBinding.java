/*
 * Binds the user's channel list: a recycler view taking its adapter and divider from a
 * ChannelListViewModel, and a text view for the empty message whose visibility follows the view
 * model's emptyVisible flag. The view model is observed in slot 1 (bit 0x2) and the flag in slot 0
 * (bit 0x1); 0x4 forces a full rebind. Each pass reads only what its bits need, so a flag change
 * alone updates just the message view's visibility.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.discussions.channelitem.ChannelListViewModel;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class DiscussionsMyChannelListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout container;
    public final com.zoho.backstage.view.ZTextView titleView;
    public final com.zoho.backstage.view.ZRecyclerView recyclerView;
    // variables
    private ChannelListViewModel viewModel;
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1;

    public DiscussionsMyChannelListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Three view slots: 0 the root container, 1 the recycler view, 2 the message text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.titleView.setTag(null);
        this.recyclerView = (com.zoho.backstage.view.ZRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (11 == variableId) {
            setViewModel((ChannelListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChannelListViewModel viewModel) {
        // Observing the view model means its own change notifications with field id 0 set 0x2, the
        // same bit this setter sets.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onViewModelChanged((ChannelListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean mEmptyVisible, int fieldId) {
        // Bit 0x1 is marked only for field id 0; anything else returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(ChannelListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step, so work flagged during this pass triggers
        // another.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.support.v7.widget.DividerItemDecoration divider = null;
        java.lang.String emptyMessage = null;
        ObservableBoolean mEmptyVisible = null;
        com.zoho.backstage.discussions.channelitem.ChannelListAdapter adapter = null;
        ChannelListViewModel viewModel = this.viewModel;
        boolean mEmptyVisibleGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: after the flag flips the mask is 0x1, so divider, message and adapter
                // stay null here, and the 0x6 block below skips them.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.divider
                    divider = viewModel.getDivider();
                    // read viewModel.emptyMessage
                    emptyMessage = viewModel.getEmptyMessage();
                    // read viewModel.adapter
                    adapter = viewModel.getAdapter();
                }


                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        mEmptyVisible = viewModel.getEmptyVisible();
                    }
                    // Follows the current view model's flag in slot 0; replacing the view model
                    // moves the observation to its flag.
                    updateRegistration(0, mEmptyVisible);


                if (mEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    mEmptyVisibleGetValue = mEmptyVisible.get();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.titleView, emptyMessage);
            // Adapter and message are applied together, on a full rebind or a view-model change.
            this.recyclerView.setAdapter(adapter);
            ViewUtilsKt.addDecoration(this.recyclerView, divider);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; a null view model or flag leaves the value false.
            this.titleView.setVisibility(ViewUtilsKt.visibleOrGone(mEmptyVisibleGetValue));
        }
    }
    public static DiscussionsMyChannelListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiscussionsMyChannelListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout, and the cast relies on that
        // mapping.
        return (DiscussionsMyChannelListBinding)DataBindingUtil.inflate(inflater, R.layout.discussions_my_channel_list, root, attachToRoot, bindingComponent);
    }
}
