/*
 * Binds an AgendaViewModel to the agenda tab layout: a sticky header holding a card, a tab layout,
 * a RecyclerView and two included child bindings. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes those bits, reads only the
 * view-model values whose bits are set, re-registers the observables it read, and pushes the
 * values into the views and child bindings. The tab selection flows the other way, through
 * tabIndexListener into viewModel.selectedTabPosition. mDirtyFlags is always touched under a lock
 * on this, because change callbacks and the binding pass both write it.
 */
package com.zoho.backstage.databinding;

import android.view.View;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.binding.BindingAdaptersKt;

public class AgendaTabBinding extends android.databinding.ViewDataBinding  {

    /**
     * Ten binding slots in all. The static block below says which slots are filled by included
     * layouts (7 and 8) and which by plain id lookup (9), and mapBindings uses this table when it
     * scans the root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
        new android.databinding.ViewDataBinding.IncludedLayouts(10);
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The view in slot 2 (frameLayout) contains the agenda_single_day_tab include, whose
        // binding lands in slot 8 and becomes singleDayTab.
        INCLUDES.setIncludes(2, 
            new String[] {"agenda_single_day_tab"},
            new int[] {8},
            new int[] {R.layout.agenda_single_day_tab});
        // The root view in slot 0 contains the agenda_layout include, whose binding lands in slot
        // 7 and becomes agendaLayout.
        INCLUDES.setIncludes(0, 
            new String[] {"agenda_layout"},
            new int[] {7},
            new int[] {R.layout.agenda_layout});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // tab_header is found by its android id and placed in slot 9; it gets no setTag(null) and
        // nothing in executeBindings writes to it.
        VIEWS_WITH_IDS.put(R.id.tab_header, 9);
    }
    // views
    public final com.zoho.backstage.databinding.AgendaTrackBinding agendaLayout;
    public final com.zoho.backstage.view.StickyHeaderLayout stickyHeader;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.CardView card;
    private final android.widget.FrameLayout frameLayout;
    public final com.zoho.backstage.view.ZTextView title;
    public final android.widget.LinearLayout emptyContainer;
    public final com.zoho.backstage.databinding.SessionTitleBinding singleDayTab;
    public final android.widget.LinearLayout tabHeader;
    public final com.zoho.backstage.view.CustomTablayout tabLayout;
    // variables
    private com.zoho.backstage.agenda.AgendaViewModel viewModel;
    // listeners
    private AgendaItemClickListener clickListener;
    /**
     * Inverse listener for the tab selection, handed to bindTabListener. It copies the tab
     * layout's position into viewModel.selectedTabPosition, and the change is dropped when there
     * is no view model or no ObservableInt. Because executeBindings registers that ObservableInt
     * as field 2, the set raises flag 0x4 and schedules a pass that calls selectTabAt and addTabs
     * with the new position.
     */
    private android.databinding.InverseBindingListener tabIndexListener = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            // writes the tab layout's selected position back into viewModel.selectedTabPosition
            int tabLayoutTabLayoutGetSelectedTabPosition = BindingAdaptersKt.getSelectedTabPosition(AgendaTabBinding.this.tabLayout);
            // viewModel
            com.zoho.backstage.agenda.AgendaViewModel viewModel1 = viewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.selectedTabPosition
                android.databinding.ObservableInt viewModelSelectedTabPosition2 = viewModel1.getSelectedTabPosition();

                if (viewModelSelectedTabPosition2 != null) {
                    viewModelSelectedTabPosition2.set(tabLayoutTabLayoutGetSelectedTabPosition);
                }
            }
        }
    };


    public AgendaTabBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven observable slots, local field ids 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7);
        // Fills the ten-slot array from root's binding tags, INCLUDES and VIEWS_WITH_IDS. Each
        // cast below relies on the slot numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS);
        this.agendaLayout = (com.zoho.backstage.databinding.AgendaTrackBinding) bindings[7];
        // Registers the included binding as a child of this one; singleDayTab is registered the
        // same way below.
        this.setContainedBinding(this.agendaLayout);
        this.stickyHeader = (com.zoho.backstage.view.StickyHeaderLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // every tagged view below.
        this.stickyHeader.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[1];
        this.card.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.title = (com.zoho.backstage.view.ZTextView) bindings[4];
        this.title.setTag(null);
        this.emptyContainer = (android.widget.LinearLayout) bindings[3];
        this.emptyContainer.setTag(null);
        this.singleDayTab = (com.zoho.backstage.databinding.SessionTitleBinding) bindings[8];
        this.setContainedBinding(this.singleDayTab);
        this.tabHeader = (android.widget.LinearLayout) bindings[9];
        this.tabLayout = (com.zoho.backstage.view.CustomTablayout) bindings[5];
        this.tabLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Forces a full first pass. invalidateAll sets flag 0x80, and every mask in
        // executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 alone already makes every branch of
            // executeBindings run.
            mDirtyFlags = 0x80L;
        }
        // Child bindings are invalidated too, so their own views refresh when executeBindingsOn
        // runs them at the end of the next pass.
        agendaLayout.invalidateAll();
        singleDayTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, and the children are asked afterwards; pending work
        // in either child counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (agendaLayout.hasPendingBindings()) {
            return true;
        }
        if (singleDayTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is handled. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((com.zoho.backstage.agenda.AgendaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.zoho.backstage.agenda.AgendaViewModel viewModel) {
        // Observes the new view model as field 6, so its own change notifications with fieldId 0
        // reach onChangeViewModel.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in masks 0xc0, 0xc4, 0xc8, 0xd0 and 0xe0, so swapping the view model
            // re-reads every value taken from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to both child bindings.
        super.setLifecycleOwner(lifecycleOwner);
        agendaLayout.setLifecycleOwner(lifecycleOwner);
        singleDayTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot it was registered under. Each handler reacts only
        // to fieldId 0: it sets the matching dirty bit and returns true so a rebind is requested.
        // Any other fieldId returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeAgendaLayout((com.zoho.backstage.databinding.AgendaTrackBinding) object, fieldId);
            case 1 :
                return onChangeSingleDayTab((com.zoho.backstage.databinding.SessionTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelInt((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBoolean((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelString((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((com.zoho.backstage.agenda.AgendaSessionsViewModel) object, fieldId);
            case 6 :
                return onChangeViewModel((com.zoho.backstage.agenda.AgendaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgendaLayout(com.zoho.backstage.databinding.AgendaTrackBinding AgendaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleDayTab(com.zoho.backstage.databinding.SessionTitleBinding SingleDayTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInt(android.databinding.ObservableInt ViewModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoolean(android.databinding.ObservableBoolean ViewModelBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelString(android.databinding.ObservableField<String> ViewModelString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zoho.backstage.agenda.AgendaSessionsViewModel ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zoho.backstage.agenda.AgendaViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Takes the bits and clears them in one locked step. A change that arrives during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        android.databinding.ObservableInt viewModelSelectedTabPosition = null;
        hirondelle.date4j.DateTime viewModelEventStartDate = null;
        boolean viewModelHasTracks = false;
        int viewModelSelectedTabPosition1 = 0;
        com.zoho.backstage.agenda.filter.FilterTagAdapter viewModelTabsAdapter = null;
        boolean viewModelHasSessions = false;
        com.zoho.backstage.agenda.EventDateViewModel viewModelEvent = null;
        AgendaItemClickListener clickListener = null;
        com.zoho.backstage.agenda.AgendaSessionsViewModel viewModelTabsBinder = null;
        // Reads the field once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.zoho.backstage.agenda.AgendaViewModel viewModel = this.viewModel;
        int viewModelLiveCount = 0;
        java.lang.String viewModelSelectedDateText = null;

        // 0xfc covers bits 2 to 7; bits 0 and 1 belong to the child bindings, which need no reads
        // here. For example, after invalidateAll dirtyFlags is 0x80, so this block and every inner
        // branch run.
        if ((dirtyFlags & 0xfcL) != 0) {

            // Needs the view model itself (0x40) or a full invalidate (0x80). If the view model is
            // null, these locals keep null, 0 and false, and the apply step below still pushes
            // them into the adapter, the click listener, the background, the visibility and the
            // child session.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // One listener object is created lazily and reused across passes; setItem points
                // it at the current view model.
                if (this.clickListener == null) {
                    clickListener = new AgendaItemClickListener();
                    this.clickListener = clickListener;
                } else {
                    clickListener = this.clickListener;
                }
                clickListener = clickListener.setItem(viewModel);
                // read viewModel::getTabsAdapter
                viewModelTabsAdapter = viewModel.getTabsAdapter();
                // read viewModel::getLiveCount
                viewModelLiveCount = viewModel.getTabHeadersColor();
                // read viewModel::hasSessions
                viewModelHasSessions = viewModel.getHasSessions();
                // read viewModel::getEvent
                viewModelEvent = viewModel.getSingleDayTabViewModel();
            }

            // Also reruns when the selected position alone changes (0x4).
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getSelectedTabPosition
                    viewModelSelectedTabPosition = viewModel.getSelectedTabPosition();
                    // read viewModel::getEventStartDate
                    viewModelEventStartDate = viewModel.getEventStartDate();
                    // read viewModel::getTitle
                    viewModelTitle = viewModel.getEventId();
                }
                // Runs even with a null view model. Registering null releases the watch on the
                // previous ObservableInt, and a non-null one is watched as field 2.
                updateRegistration(2, viewModelSelectedTabPosition);

                if (viewModelSelectedTabPosition != null) {
                    // read viewModel.selectedTabPosition.get()
                    viewModelSelectedTabPosition1 = viewModelSelectedTabPosition.get();
                }
            }

            // Same pattern for hasTracks, watched as field 3. A missing field leaves
            // viewModelHasTracks false.
            if ((dirtyFlags & 0xc8L) != 0) {
                android.databinding.ObservableBoolean viewModelHasTracksField = null;
                if (viewModel != null) {
                    // read viewModel::getHasTracks
                    viewModelHasTracksField = viewModel.getHasTracks();
                }
                updateRegistration(3, viewModelHasTracksField);

                if (viewModelHasTracksField != null) {
                    viewModelHasTracks = viewModelHasTracksField.get();
                }
            }

            // selectedDateText is watched as field 4. With no field, the title is set from null.
            if ((dirtyFlags & 0xd0L) != 0) {
                android.databinding.ObservableField<String> viewModelSelectedDate = null;
                if (viewModel != null) {
                    // read viewModel::getSelectedDateText
                    viewModelSelectedDate = viewModel.getSelectedDateText();
                }
                updateRegistration(4, viewModelSelectedDate);

                if (viewModelSelectedDate != null) {
                    // read viewModel.selectedDateText.get()
                    viewModelSelectedDateText = viewModelSelectedDate.get();
                }
            }

            // The sessions view model is itself observed as field 5. A change there sets 0x20,
            // which refreshes only agendaLayout's track.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getTabsBinder
                    viewModelTabsBinder = viewModel.getSessionsViewModel();
                }
                updateRegistration(5, viewModelTabsBinder);
            }
        }

        // Each view is written only under the same mask that guarded its read. That way a local
        // left at its default is never pushed under a bit that skipped its read.
        if ((dirtyFlags & 0xe0L) != 0) {

                agendaLayout.setTrack(viewModelTabsBinder);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                recyclerView.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(viewModelHasTracks));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                recyclerView.setAdapter(viewModelTabsAdapter);
                com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(card, clickListener);
                com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor(frameLayout, viewModelLiveCount);
                // setting view visibility
                emptyContainer.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(viewModelHasSessions));
                singleDayTab.setSession(viewModelEvent);
        }
        // Runs only after invalidateAll. Theme colours and the tab listener are set once per full
        // invalidation, not on view-model changes, so bindTabListener is not reattached every
        // pass.
        if ((dirtyFlags & 0x80L) != 0) {

                // theme colors
                com.zoho.backstage.util.ThemeColorHelper.setBackgroundColorByName(recyclerView, "primaryColor");
                com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((View) title, "secondaryTextColor", 0.54f);
                com.zoho.backstage.util.ThemeColorHelper.setBackgroundColorByName(tabLayout, "primaryColor");
                com.zoho.backstage.util.ThemeColorHelper.setTabIndicatorColor(tabLayout, "primaryColor");
                // setting tablayout listeners
                BindingAdaptersKt.bindTabListener(tabLayout, (android.support.design.widget.TabLayout.OnTabSelectedListener) null, this.tabIndexListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((android.widget.TextView) this.title, (java.lang.CharSequence) viewModelSelectedDateText);
        }
        // Both tab calls share mask 0xc4. selectTabAt runs first with the position read above,
        // then addTabs gets the ObservableInt itself together with the other view-model values.
        if ((dirtyFlags & 0xc4L) != 0) {

                // setting tablayout values
                com.zoho.backstage.util.binding.BindingAdaptersKt.selectTabAt(this.tabLayout, viewModelSelectedTabPosition1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                com.zoho.backstage.agenda.AgendaViewModel.addTabs(this.tabLayout, viewModelTitle, viewModelSelectedTabPosition, viewModelEventStartDate);
        }
        // The children run their pending work after this binding has handed them the new track and
        // session.
        executeBindingsOn(agendaLayout);
        executeBindingsOn(singleDayTab);
    }
    // Listener Stub Implementations
    public static class AgendaItemClickListener implements android.view.View.OnClickListener{
        private com.zoho.backstage.agenda.AgendaViewModel item;

        public AgendaItemClickListener setItem(com.zoho.backstage.agenda.AgendaViewModel item) {
            this.item = item;
            return (item == null)? null: this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.item.onClickFilter(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agendaLayout
        flag 1 (0x2L): singleDayTab
        flag 2 (0x4L): viewModel.selectedTabPosition
        flag 3 (0x8L): viewModel.hasTracks
        flag 4 (0x10L): viewModel.selectedDateText
        flag 5 (0x20L): viewModel.tabsBinder
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
