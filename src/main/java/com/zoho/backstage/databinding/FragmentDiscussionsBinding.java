/*
 * Binds the discussions screen (tab bar, view pager, swipe-refresh layout, progress bar and empty
 * state) to a DiscussionsTabsViewModel, and owns three nested bindings for the app bar, empty
 * state and preview tag. Changes to the view model or to its four ObservableBoolean fields arrive
 * through onFieldChange as bits in mDirtyFlags. executeBindings clears those bits and updates the
 * matching views. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to the nested bindings; executeBindings does so after updating this binding's own
 * views. Pull-to-refresh is forwarded to the view model by one reused DiscussionsRefreshListener.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.discussions.DiscussionsTabsViewModel;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.ZProgressBar;

public class FragmentDiscussionsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view at slot 1 holds the page_app_bar layout, bound into slot 7. The view at slot 4
        // holds empty_state_new and preview_tag, bound into slots 8 and 9. The 10 given to
        // IncludedLayouts is the slot count.
        sIncludes.setIncludes(
                1
                , new String[]{"page_app_bar"}
                , new int[]{7}
                , new int[]{R.layout.page_app_bar});
        sIncludes.setIncludes(
                4
                , new String[]{"empty_state_new", "preview_tag"}
                , new int[]{8, 9}
                , new int[]{R.layout.empty_state_new,
                        R.layout.preview_tag});
        // No id-only views need mapping, so every slot comes from a tagged view or an include.
        sViewsWithIds = null;
    }

    // views
    public final AppBarLayout appBarLayout;
    public final PageAppBarBinding pageAppBar;
    public final CoordinatorLayout coordinatorLayout;
    public final EmptyStateBinding emptyStateLayout;
    private final FrameLayout contentFrame;
    public final PreviewTagBinding previewTag;
    public final ZProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomTablayout tabLayout;
    public final RtlViewPager viewPager;
    // variables
    private DiscussionsTabsViewModel mViewModel;
    /**
     * Created lazily in executeBindings and then reused, so the swipe layout gets the same
     * listener object each time the view model changes.
     */
    private DiscussionsRefreshListener mRefreshListener;

    /**
     * Bits: 0x1 preview-tag binding, 0x2 hasPrivileges, 0x4 showLoading, 0x8 refreshRequested,
     * 0x10 showContent, 0x20 app-bar binding, 0x40 empty-state binding, 0x80 view model, 0x100
     * one-time setup from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiscussionsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 observed slots, matching local field ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.pageAppBar = (PageAppBarBinding) bindings[7];
        setContainedBinding(this.pageAppBar);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyStateLayout = (EmptyStateBinding) bindings[8];
        setContainedBinding(this.emptyStateLayout);
        this.contentFrame = (FrameLayout) bindings[4];
        this.contentFrame.setTag(null);
        this.previewTag = (PreviewTagBinding) bindings[9];
        setContainedBinding(this.previewTag);
        this.progressBar = (ZProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.swipeRefresh.setTag(null);
        this.tabLayout = (CustomTablayout) bindings[2];
        this.tabLayout.setTag(null);
        this.viewPager = (RtlViewPager) bindings[6];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // The nested bindings are invalidated too, so they rerun their full setup in the
        // executeBindingsOn calls at the end of the next pass.
        pageAppBar.invalidateAll();
        emptyStateLayout.invalidateAll();
        previewTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a nested binding also counts, since it is flushed only by this binding's
        // executeBindings.
        if (pageAppBar.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        if (previewTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false.
        if (11 == variableId) {
            setViewModel((DiscussionsTabsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DiscussionsTabsViewModel ViewModel) {
        // Observes the view model as slot 7. After that, only a whole-object notification (fieldId
        // 0) sets 0x80.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every branch mask (0x180, 0x182, 0x184, 0x188, 0x190), so a new view
            // model makes every value be read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public DiscussionsTabsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested layouts observe with the same lifecycle owner as this binding.
        pageAppBar.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
        previewTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 preview-tag binding, 1 to 4 the four ObservableBoolean fields registered in
        // executeBindings, 5 app-bar binding, 6 empty-state binding, 7 view model.
        switch (localFieldId) {
            case 0:
                return onChangePreviewTagBinding((PreviewTagBinding) object, fieldId);
            case 1:
                return onChangeIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeIsRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeIsEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangePageAppBarBinding((PageAppBarBinding) object, fieldId);
            case 6:
                return onChangeEmptyStateBinding((EmptyStateBinding) object, fieldId);
            case 7:
                return onChangeViewModel((DiscussionsTabsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is in no mask of executeBindings, so it only marks the binding as pending. The
     * nested binding's own pass, run by executeBindingsOn, does the work.
     */
    private boolean onChangePreviewTagBinding(PreviewTagBinding PreviewTagBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered with viewModel.getHasPrivileges() in executeBindings, so bit 0x2 drives
     * the visibility of the tab bar and the pager.
     */
    private boolean onChangeIsEmpty(android.databinding.ObservableBoolean IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds showLoading, so bit 0x4 drives the progress bar's visibility.
     */
    private boolean onChangeIsLoading(android.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds refreshRequested, so bit 0x8 drives setRefreshing on the swipe layout.
     */
    private boolean onChangeIsRefreshing(android.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds showContent, so bit 0x10 enables or disables the swipe layout.
     */
    private boolean onChangeIsEnabled(android.databinding.ObservableBoolean IsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Like 0x1, bit 0x20 is in no mask of executeBindings. It only marks the binding as pending,
     * and the app bar binds itself through executeBindingsOn.
     */
    private boolean onChangePageAppBarBinding(PageAppBarBinding PageAppBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is handled the same way: it is in no mask and only marks the binding as pending.
     */
    private boolean onChangeEmptyStateBinding(EmptyStateBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DiscussionsTabsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so changes made during the pass set fresh bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowContentGet = false;
        boolean viewModelRefreshRequestedGet = false;
        boolean viewModelShowLoadingGet = false;
        boolean viewModelHasPrivilegesGet = false;
        com.zoho.backstage.sectionui.EmptyStateViewModel viewModelEmptyState = null;
        com.zoho.backstage.discussions.TabPagerAdapter viewModelTabAdapter = null;
        com.zoho.backstage.discussions.DiscussionsTabsViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelShowContent = null;
        android.databinding.ObservableBoolean viewModelRefreshRequested = null;
        android.databinding.ObservableBoolean viewModelShowLoading = null;
        android.databinding.ObservableBoolean viewModelHasPrivileges = null;
        DiscussionsRefreshListener viewModelRefreshListener = null;

        // Example: if only showLoading changed, dirtyFlags is 0x4. Then only the 0x184 branch
        // reads its value, and only the progress bar's visibility is set below, while the nested
        // bindings still get their executeBindingsOn calls.
        if ((dirtyFlags & 0x19eL) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.getEmptyState();
                    // read viewModel.tabAdapter
                    viewModelTabAdapter = viewModel.getTabAdapter();

                    // One listener object is reused, and withViewModel points it at the current
                    // view model.
                    if (mRefreshListener == null) {
                        mRefreshListener = new DiscussionsRefreshListener();
                    }
                    viewModelRefreshListener = mRefreshListener.withViewModel(viewModel);
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPrivileges
                        viewModelHasPrivileges = viewModel.getHasPrivileges();
                    }
                    // This runs even when viewModel is null, which moves slot 1 off any previous
                    // model's field. The same holds for slots 2 to 4 below.
                    updateRegistration(1, viewModelHasPrivileges);

                if (viewModelHasPrivileges != null) {
                    // read viewModel.hasPrivileges.get()
                    viewModelHasPrivilegesGet = viewModelHasPrivileges.get();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateRegistration(2, viewModelShowLoading);

                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.get()
                    viewModelShowLoadingGet = viewModelShowLoading.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshRequested
                    viewModelRefreshRequested = viewModel.getRefreshRequested();
                }
                updateRegistration(3, viewModelRefreshRequested);

                if (viewModelRefreshRequested != null) {
                    // read viewModel.refreshRequested.get()
                    viewModelRefreshRequestedGet = viewModelRefreshRequested.get();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelShowContent = viewModel.getShowContent();
                    }
                    updateRegistration(4, viewModelShowContent);

                if (viewModelShowContent != null) {
                    // read viewModel.showContent.get()
                    viewModelShowContentGet = viewModelShowContent.get();
                }
            }
        }
        // one-time bindings, set by invalidateAll()
        if ((dirtyFlags & 0x100L) != 0) {
            com.zoho.backstage.util.ThemeColorHelper.setBackgroundColorByName(this.appBarLayout, "primaryColor");
            com.zoho.backstage.util.binding.ViewUtilsKt.setSwipeColorScheme(this.swipeRefresh, "primaryColor");
            com.zoho.backstage.discussions.DiscussionsTabsViewModel.setupTabs(this.tabLayout, getRoot().getContext());
            com.zoho.backstage.util.ThemeColorHelper.setBackgroundColorByName((View) this.tabLayout, "primaryColor");
            com.zoho.backstage.agenda.AgendaViewModel.linkPager(this.viewPager, this.tabLayout);
            com.zoho.backstage.util.theme.ThemeUtils.setEdgeEffectColorByName(this.viewPager, "primaryColor");
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // With a null view model, the empty-state model, the refresh listener and the pager
            // adapter are all set to null here.
            this.emptyStateLayout.setModel(viewModelEmptyState);
            this.swipeRefresh.setOnRefreshListener(viewModelRefreshListener);
            this.viewPager.setAdapter(viewModelTabAdapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.progressBar.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(viewModelShowLoadingGet));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The swipe gesture is enabled only while showContent holds true. A null field leaves
            // the value false, which disables it.
            this.swipeRefresh.setEnabled(viewModelShowContentGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelRefreshRequestedGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.tabLayout.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(viewModelHasPrivilegesGet));
            this.viewPager.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(viewModelHasPrivilegesGet));
        }
        // The nested bindings run after this binding's views, so the empty-state binding sees the
        // model set just above in the same pass.
        executeBindingsOn(pageAppBar);
        executeBindingsOn(emptyStateLayout);
        executeBindingsOn(previewTag);
    }

    public static FragmentDiscussionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscussionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentDiscussionsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_discussions, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards pull-to-refresh to the view model last passed to withViewModel.
     */
    public static class DiscussionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private DiscussionsTabsViewModel viewModel;

        public DiscussionsRefreshListener withViewModel(DiscussionsTabsViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the caller installs no listener rather than
            // one whose onRefresh would call refresh on null.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onRefresh() {
            viewModel.refresh();
        }
    }
}
