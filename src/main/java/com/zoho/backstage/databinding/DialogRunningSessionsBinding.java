/*
 * Binds the running-sessions card: a view pager of sessions with a circular page indicator, a
 * title that toggles the card's expand state, and a join view below it, all driven by a
 * RunningSessionsViewModel. Four observable slots feed a dirty-bit mask: 0x1 join visibility, 0x2
 * multiple-sessions flag, 0x4 expand state, 0x8 the view model itself, and 0x10 full rebind.
 * executeBindings reads only the view-model values whose bits are set, then applies them. The
 * card's bottom sheet state runs both ways: it flows into the card through setBottomSheetState and
 * back into expandState through countCallback. Clicks come back through _internalCallbackOnClick,
 * keyed by source id.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.agenda.RunningSessionsViewModel;
import com.zoho.backstage.agenda.SessionPagerAdapter;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.BindingAdaptersKt;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class DialogRunningSessionsBinding extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final com.zoho.backstage.view.ZTextView titleView;
    public final com.zoho.backstage.view.ZTextView subtitleView;
    public final CircularPageIndicator pageIndicator;
    public final CardView cardView;
    public final CustomViewPager viewPager;
    // variables
    private RunningSessionsViewModel viewModel;
    // writes the card's bottom sheet state back into viewModel.expandState
    private InverseBindingListener countCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the sheet state from the card at the moment of the change. With no view model,
            // or no expandState, the value is dropped.
            int sheetState = BindingAdaptersKt.getBottomSheetState(cardView);
            RunningSessionsViewModel viewModel = DialogRunningSessionsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableInt expandState = viewModel.getExpandState();
                if (expandState != null) {
                    // Setting the observable marks bit 0x4 through the slot-2 registration. The
                    // next pass therefore hands setBottomSheetState the value just read from the
                    // card.
                    expandState.set(sheetState);
                }
            }
        }
    };
    // listeners
    private final View.OnClickListener firstClickListener;
    /**
     * Both listeners are created once in the constructor, with source ids 1 and 2. Each forwards
     * to _internalCallbackOnClick, so a click uses the view model current at click time, not the
     * one present when the listener was attached.
     */
    private final View.OnClickListener secondClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x10.
     */
    private long dirtyFlags = -1;

    public DialogRunningSessionsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves four observable slots, numbered as in onFieldChange.
        super(bindingComponent, root, 4);
        // Fills a five-slot array: 0 card, 1 title, 2 join view, 3 pager, 4 page indicator.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleView = (com.zoho.backstage.view.ZTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.subtitleView.setTag(null);
        this.pageIndicator = (CircularPageIndicator) bindings[4];
        this.pageIndicator.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.viewPager = (CustomViewPager) bindings[3];
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which every mask tested in executeBindings includes, so one pass
            // re-reads and reapplies everything.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask counts; nothing nested is checked.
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
            setViewModel((RunningSessionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RunningSessionsViewModel viewModel) {
        // Observing the view model in slot 3 means a change notification with field id 0 sets 0x8
        // and re-reads every view-model value, just as replacing the view model does.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public RunningSessionsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps slots 0 to 3 to the four handlers. Go by the registrations in executeBindings, not
        // the handler names: slot 2 holds the view model's expandState.
        switch (localFieldId) {
            case 0:
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 1:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onCardColorChanged((ObservableInt) object, fieldId);
            case 3:
                return onViewModelChanged((RunningSessionsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onVisibilityChanged(ObservableInt joinButtonVisibility, int fieldId) {
        // Each handler marks its bit only for field id 0. For any other field id it returns false
        // and the views are left untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean multipleSessions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardColorChanged(ObservableInt expandState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(RunningSessionsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask atomically, so bits set during this pass schedule another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals start as zero, false or null, and with a null view model these defaults are
        // what the views receive. For example, the join view gets visibility 0 (VISIBLE) and the
        // pager's adapter becomes null.
        int joinButtonVisibilityGetValue = 0;
        ObservableBoolean multipleSessions = null;
        boolean multipleSessionsGetValue = false;
        int cardColorGetValue = 0;
        ObservableInt cardColor = null;
        SessionPagerAdapter viewModelAdapter = null;
        int adapterCount = 0;
        String joinLabelGet = null;
        ObservableInt joinButtonVisibility = null;
        LayerDrawable viewModelActionButtonBg2 = null;
        int viewModelSpanCount = 0;
        String viewModelRunningSessionsLabel = null;
        RunningSessionsViewModel viewModel = this.viewModel;

        // 0x1f covers every bit, so this guard skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full rebind, view model, or join-visibility change. For example, a mask of
            // 0x4 alone skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.joinButtonVisibility
                            joinButtonVisibility = viewModel.getJoinButtonVisibility();
                        }
                        // Re-registers slot 0 on whatever observable the view model now returns.
                        // Replacing the view model therefore moves the observation to the new
                        // ObservableInt.
                        updateRegistration(0, joinButtonVisibility);


                if (joinButtonVisibility != null) {
                    // read viewModel.joinButtonVisibility.get()
                    joinButtonVisibilityGetValue = joinButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.multipleSessions
                            multipleSessions = viewModel.getMultipleSessions();
                        }
                        updateRegistration(1, multipleSessions);


                if (multipleSessions != null) {
                    // read viewModel.multipleSessions.get()
                    multipleSessionsGetValue = multipleSessions.get();
                }
            }

            // 0x18 fires only for a full rebind or a view-model change. The adapter, labels,
            // background and span count are not observed one by one, so changing them inside the
            // view model shows only after a view-model notification.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.joinLabel
                        joinLabelGet = viewModel.getJoinLabel();
                        // read viewModel.actionButtonBg2
                        viewModelActionButtonBg2 = viewModel.getActionButtonBg();
                        // read viewModel.spanCount
                        viewModelSpanCount = viewModel.getSpanCount();
                        // read viewModel.runningSessionsLabel
                        viewModelRunningSessionsLabel = viewModel.getRunningSessionsLabel();
                    }


                // The adapter's count is read here to become the pager's off-screen page limit
                // below. With no adapter it stays 0.
                if (viewModelAdapter != null) {
                    // read viewModel.adapter.count
                    adapterCount = viewModelAdapter.getCount();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.expandState
                        cardColor = viewModel.getExpandState();
                    }
                    // Slot 2 observes expandState, which countCallback also writes; this closes
                    // the two-way loop with the card.
                    updateRegistration(2, cardColor);


                if (cardColor != null) {
                    // read viewModel.expandState.get()
                    cardColorGetValue = cardColor.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            ObservableView.setViewOnClickListener(this.titleView, firstClickListener);

            ThemeColorHelper.setTextOrTitleColor(this.titleView, "secondaryTextColor", 0.54f);

            ObservableView.setViewOnClickListener(this.subtitleView, secondClickListener);

            ThemeColorHelper.setIndicatorFillColorByName(this.pageIndicator, "primaryColor");

            // The indicator follows this pager; the pager's adapter is set in the 0x18 block below
            // during the same pass.
            this.pageIndicator.setViewPager(this.viewPager);

            BindingAdaptersKt.bindBottomSheetState(cardView, countCallback);
        }
        // Applies the values read above. A mask of 0x8 runs this block and the three below, while
        // 0x2 alone reaches only the indicator's visibility.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.titleView, viewModelRunningSessionsLabel);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleView, viewModelActionButtonBg2);
            ViewUtilsKt.setTextIfChanged(this.subtitleView, joinLabelGet);
            this.subtitleView.setTextColor(viewModelSpanCount);
            this.viewPager.setAdapter(viewModelAdapter);
            this.viewPager.setOffscreenPageLimit(adapterCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.subtitleView.setVisibility(joinButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The indicator's visibility is derived by visibleOrGone from the multiple-sessions
            // flag, which stays false when no view model is set.
            this.pageIndicator.setVisibility(ViewUtilsKt.visibleOrGone(multipleSessionsGetValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes expandState into the card; with a null view model or expandState, 0 is
            // passed.
            BindingAdaptersKt.setBottomSheetState(this.cardView, cardColorGetValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 comes from the title's listener and 2 from the join view's; any other id
        // does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RunningSessionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A title click with no view model set is ignored.
                    viewModel.toggleExpandState();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RunningSessionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null? viewModel.onJoinClicked(getRoot().getContext(), viewPager.getCurrentItem()) : null
                CustomViewPager viewPager = this.viewPager;
                // viewPager.getCurrentItem()
                int viewPagerGetCurrentItem = 0;
                // viewPager != null
                boolean viewModelJavaLangObjectNull_1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Joining needs both a view model and the pager. The pager's current page
                    // index is passed along with the root's context.
                    viewModelJavaLangObjectNull_1 = (viewPager) != (null);
                    if (viewModelJavaLangObjectNull_1) {


                        viewPagerGetCurrentItem = viewPager.getCurrentItem();

                        viewModel.onJoinClicked(getRoot().getContext(), viewPager.getCurrentItem());
                    }
                }
                break;
            }
        }
    }
    public static DialogRunningSessionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRunningSessionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout, and the cast relies on that layout
        // mapping to this class.
        return (DialogRunningSessionsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_running_sessions, root, attachToRoot, bindingComponent);
    }
}
