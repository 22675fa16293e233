/*
 * Binds the list of available discussion channels: a recycler view with its adapter and divider,
 * plus a message view for the empty case, all taken from an AvailableChannelsViewModel. Two
 * observable slots feed the mask: slot 0 watches the emptyVisible flag (bit 0x1), slot 1 the view
 * model (bit 0x2), and 0x4 means full rebind. executeBindings reads the adapter, decoration and
 * message only when the view model changes or everything is invalidated. The empty flag is re-read
 * on every pass.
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
import com.zoho.backstage.discussions.availablechannels.AvailableChannelsViewModel;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class DiscussionsAvailableChannelListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout container;
    public final com.zoho.backstage.view.ZTextView titleView;
    public final com.zoho.backstage.view.ZRecyclerView recyclerView;
    // variables
    private AvailableChannelsViewModel viewModel;
    private long dirtyFlags = -1;

    public DiscussionsAvailableChannelListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots. The three views fill a three-slot array: 0 container, 1 recycler
        // view, 2 message view.
        super(bindingComponent, root, 2);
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
            setViewModel((AvailableChannelsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AvailableChannelsViewModel viewModel) {
        // Registering the view model in slot 1 makes its field-id-0 notifications set 0x2 too, so
        // the adapter and message are re-read without calling this setter again.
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
        // Slot 0 is the emptyVisible observable and slot 1 the view model; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onViewModelChanged((AvailableChannelsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean mEmptyVisible, int fieldId) {
        // Field id 0 alone sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(AvailableChannelsViewModel ViewModel, int fieldId) {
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
        // Swapping and clearing under the lock keeps bits set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.support.v7.widget.DividerItemDecoration dividerDecoration = null;
        java.lang.String emptyMessage = null;
        ObservableBoolean mEmptyVisible = null;
        com.zoho.backstage.discussions.availablechannels.ChannelsAdapter adapter = null;
        AvailableChannelsViewModel viewModel = this.viewModel;
        boolean mEmptyVisibleGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Adapter, divider and message are read only for bits 0x2 or 0x4. A lone
                // emptyVisible change (mask 0x1) skips them and leaves them null.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.dividerDecoration
                    dividerDecoration = viewModel.getDividerDecoration();
                    // read viewModel.emptyMessage
                    emptyMessage = viewModel.getEmptyMessage();
                    // read viewModel.adapter
                    adapter = viewModel.getAdapter();
                }


                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        mEmptyVisible = viewModel.getEmptyVisible();
                    }
                    // Re-registers slot 0 on the flag the current view model returns, so a
                    // replaced view model's flag is observed instead of the old one.
                    updateRegistration(0, mEmptyVisible);


                if (mEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    mEmptyVisibleGetValue = mEmptyVisible.get();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.titleView, emptyMessage);
            this.recyclerView.setAdapter(adapter);
            // Runs on each view-model change or full rebind, with the current decoration.
            ViewUtilsKt.addDecoration(this.recyclerView, dividerDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The message's visibility is derived by visibleOrGone from the empty flag, which
            // stays false when there is no view model.
            this.titleView.setVisibility(ViewUtilsKt.visibleOrGone(mEmptyVisibleGetValue));
        }
    }
    public static DiscussionsAvailableChannelListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiscussionsAvailableChannelListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DiscussionsAvailableChannelListBinding)DataBindingUtil.inflate(inflater, R.layout.discussions_available_channel_list, root, attachToRoot, bindingComponent);
    }
}
