/*
 * Binds a session list screen to an AgendaSessionsViewModel: a FrameLayout root holding a content
 * LinearLayout with a ZRecyclerView, plus an included empty-state layout that has its own child
 * binding. setTrack and the observable callbacks set bits in mDirtyFlags (0x1 hasItems, 0x2
 * loading, 0x4 empty-state child, 0x8 track, 0x10 full invalidation), and executeBindings reads
 * only the model values whose masks are dirty. Invalidation, the pending-binding check, the
 * lifecycle owner and execution are all passed on to the child binding, so calls on this binding
 * also reach the included layout.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.tedbree.eventbree.corporate.R;

public class AgendaTrackBinding extends ViewDataBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The include table is sized for four bound views; the empty_state_new layout is included
     * under the root (index 0), and its binding lands at index 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        sIncludes.setIncludes(0, new String[]{"empty_state_new"}, new int[]{3}, new int[]{R.layout.empty_state_new});
    }

    public final com.zoho.backstage.databinding.EmptyStateBinding emptyStateLayout;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.LinearLayout contentLayout;
    public final com.zoho.backstage.view.ZRecyclerView recyclerView;
    private com.zoho.backstage.agenda.AgendaSessionsViewModel mTrack;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;

    public AgendaTrackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // Four bound entries: 0 is the root frame, 1 the content layout, 2 the recycler and 3 the
        // included empty-state binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyStateLayout = (com.zoho.backstage.databinding.EmptyStateBinding) bindings[3];
        // Attaches the child binding to this one, so the child is run and tracked along with it.
        setContainedBinding(this.emptyStateLayout);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.recyclerView = (com.zoho.backstage.view.ZRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 on its own marks a full refresh, and every mask tested in executeBindings
            // (0x18, 0x19, 0x1a, 0x10) includes it.
            mDirtyFlags = 0x10L;
        }
        // Also invalidates the child, so the empty-state layout is fully redrawn together with
        // this one.
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, so a caller that flushes this binding
        // also flushes the empty-state layout.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and it sets the track; any other id returns false.
        if (11 == variableId) {
            setTrack((com.zoho.backstage.agenda.AgendaSessionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTrack(com.zoho.backstage.agenda.AgendaSessionsViewModel Track) {
        // Slot 3 observes the track itself, and its notifications set bit 0x8.
        updateRegistration(3, Track);
        this.mTrack = Track;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout observes the same lifecycle.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the track's two ObservableBooleans registered during executeBindings;
        // slot 3 is the track registered in setTrack.
        switch (localFieldId) {
            case 0:
                return onHasItemsChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onEmptyStateChanged((com.zoho.backstage.databinding.EmptyStateBinding) object, fieldId);
            case 3:
                return onTrackChanged((com.zoho.backstage.agenda.AgendaSessionsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onHasItemsChanged(android.databinding.ObservableBoolean localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(android.databinding.ObservableBoolean localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyStateChanged(com.zoho.backstage.databinding.EmptyStateBinding localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTrackChanged(com.zoho.backstage.agenda.AgendaSessionsViewModel Track, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so changes made while
            // binding are picked up on the next pass.
            mDirtyFlags = 0;
        }
        boolean hasItemsGet = false;
        boolean loadingGet = false;
        android.databinding.ObservableBoolean trackHasItems = null;
        android.databinding.ObservableBoolean trackLoading = null;
        com.zoho.backstage.sectionui.EmptyStateViewModel emptyStateLayoutModel = null;
        com.zoho.backstage.sectionui.EmptyStateViewModel trackEmptyState = null;
        com.zoho.backstage.agenda.SessionListAdapter trackAdapter = null;
        com.zoho.backstage.agenda.AgendaSessionsViewModel track = mTrack;

        // 0x1b means hasItems, loading, track or full; each inner block then narrows to the bits
        // that affect its own value. Example: a loading toggle sets only 0x2, so only the 0x1a
        // block runs, and of the view updates only the recycler's visibility is rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x18L) != 0) {
                        if (track != null) {
                            // read track.emptyState
                            trackEmptyState = track.getEmptyState();
                            // read track.adapter
                            trackAdapter = track.getAdapter();
                        }

                        emptyStateLayoutModel = trackEmptyState;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (track != null) {
                            // read track.hasItems
                            trackHasItems = track.getShowEmpty();
                        }
                        // Registered even when null, so an observable left over from a previous
                        // track is dropped.
                        updateRegistration(0, trackHasItems);

                        if (trackHasItems != null) {
                            // read track.hasItems.get()
                            hasItemsGet = trackHasItems.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (track != null) {
                            // read track.loading
                            trackLoading = track.getLoading();
                        }
                        // Slot 1 tracks the loading observable; when it changes, bit 0x2 is set
                        // and only the 0x1a path is recomputed.
                        updateRegistration(1, trackLoading);

                        if (trackLoading != null) {
                            // read track.loading.get()
                            loadingGet = trackLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The empty-state model and the adapter change only with the track or a full refresh;
            // a null track passes null to both.
            this.emptyStateLayout.setModel(emptyStateLayoutModel);
            this.recyclerView.setAdapter(trackAdapter);
        }
        // Fixed view setup that depends on nothing in the track, so it runs only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setMinHeightToScreenFraction(this.frameContainer, 0.5f);
            com.zoho.backstage.agenda.AgendaSessionsViewModel.setRecycledViewPoolSize(this.recyclerView, 20);
            com.zoho.backstage.util.binding.ViewUtilsKt.scrollLinearToPosition(this.recyclerView, 4);
            com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.recyclerView, "primaryColor");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility follows hasItemsGet, which stays false when the track or its observable
            // is null.
            this.contentLayout.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(hasItemsGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility of the recycler follows the loading flag read above.
            this.recyclerView.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(loadingGet));
        }
        // Runs the child binding last, after setModel above, so the empty-state layout binds the
        // model it was just given in this same pass.
        executeBindingsOn(emptyStateLayout);
    }

}
