/*
 * Binds the home fragment layout to an EventHeader view model. setViewModel registers the model
 * for change notices, and executeBindings copies its name, venue text, colors, visibility flags
 * and social handles onto the collapsing toolbar, title, date, ticket action and social icons. Two
 * observables inside the model, the date-and-time value and the countdown flag, are registered as
 * their own local fields, so either one can refresh its view without redoing the rest. mDirtyFlags
 * records which of five sources changed (bits 0x1 to 0x10), and executeBindings chooses its work
 * by masking those bits. A click on the ticket action view goes through the cached
 * HomeClickHandler to the model's addToCalendar.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.home.CoverMediaView;
import com.zoho.backstage.home.EventHeader;
import com.zoho.backstage.home.HeaderMediaView;
import com.zoho.backstage.home.description.CountDownTimer;
import com.zoho.backstage.model.eventDetails.EventSocialHandle;
import com.zoho.backstage.util.ThemeUtils;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.ZCollapsingToolbarLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class FragmentHomeBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one bound entries. Only index 3, the content layout, holds an include:
        // buy_ticket_action_button at index 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[]{"buy_ticket_action_button"},
            new int[]{16},
            new int[]{R.layout.buy_ticket_action_button});
        // These four views are found by id, not by binding tag, at indexes 17 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_media, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.header_media_view, 19);
        sViewsWithIds.put(R.id.scroll_up_container, 20);
    }
    // views
    public final AppBarLayout appBarLayout;
    public final BuyTicketActionButtonBinding buyTicketActionButtonBinding;
    public final ZCollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final CoverMediaView coverMediaView;
    public final ZTextView ticketActionView;
    public final ZTextView eventTitleView;
    public final ConstraintLayout contentLayout;
    public final HeaderMediaView headerMediaView;
    public final ImageView facebookIcon;
    public final ImageView instagramIcon;
    public final ImageView linkedinIcon;
    public final ImageView twitterIcon;
    public final ImageView youtubeIcon;
    public final ZTextView eventDateView;
    public final RecyclerView recyclerView;
    public final FrameLayout scrollUpContainer;
    public final ImageView scrollUpIcon;
    public final LinearLayout socialLinksLayout;
    public final CountDownTimer countDownTimer;
    public final Toolbar toolbar;
    // variables
    private EventHeader mViewModel;
    // listeners
    private HomeClickHandler mAndroidViewViewOnClickListener;

    public FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observed local fields: 0 date-and-time, 1 countdown visibility, 2 the included
        // ticket button binding, 3 the view model.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.buyTicketActionButtonBinding = (BuyTicketActionButtonBinding) bindings[16];
        setContainedBinding(this.buyTicketActionButtonBinding);
        this.collapsingToolbar = (ZCollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // coverMediaView, headerMediaView, scrollUpContainer and toolbar were found by id, so they
        // get no tag clearing.
        this.coverMediaView = (CoverMediaView) bindings[17];
        this.ticketActionView = (ZTextView) bindings[5];
        this.ticketActionView.setTag(null);
        this.eventTitleView = (ZTextView) bindings[4];
        this.eventTitleView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.headerMediaView = (HeaderMediaView) bindings[19];
        this.facebookIcon = (ImageView) bindings[10];
        this.facebookIcon.setTag(null);
        this.instagramIcon = (ImageView) bindings[12];
        this.instagramIcon.setTag(null);
        this.linkedinIcon = (ImageView) bindings[11];
        this.linkedinIcon.setTag(null);
        this.twitterIcon = (ImageView) bindings[9];
        this.twitterIcon.setTag(null);
        this.youtubeIcon = (ImageView) bindings[13];
        this.youtubeIcon.setTag(null);
        this.eventDateView = (ZTextView) bindings[6];
        this.eventDateView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[15];
        this.recyclerView.setTag(null);
        this.scrollUpContainer = (FrameLayout) bindings[20];
        this.scrollUpIcon = (ImageView) bindings[14];
        this.scrollUpIcon.setTag(null);
        this.socialLinksLayout = (LinearLayout) bindings[8];
        this.socialLinksLayout.setTag(null);
        this.countDownTimer = (CountDownTimer) bindings[7];
        this.countDownTimer.setTag(null);
        this.toolbar = (Toolbar) bindings[18];
        setRootTag(root);
        // The first pass carries only bit 0x10, which every mask in executeBindings includes, so
        // everything is computed once.
        invalidateAll();
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x10 set, each mask (0x1b, 0x18, 0x19, 0x1a) matches, so a full pass
                // recomputes every value.
                mDirtyFlags = 0x10L;
        }
        buyTicketActionButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buyTicketActionButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the view model variable id; any other id is rejected with false.
        if (11 == variableId) {
            setViewModel((EventHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(EventHeader ViewModel) {
        // Registers the model as local field 3 so its whole-object change notices reach
        // onChangeViewModel; a new model replaces the earlier registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the model-derived blocks run on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included ticket button binding follows the same lifecycle owner.
        buyTicketActionButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration index to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateAndTime((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountdownVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBuyTicketActionButtonBinding((BuyTicketActionButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((EventHeader) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateAndTime(ObservableValue<String> object, int fieldId) {
        // Only field id 0, a change of the whole value, is handled; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownVisible(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyTicketActionButtonBinding(BuyTicketActionButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EventHeader object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass schedules another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works from the same model, even if
        // setViewModel runs meanwhile.
        EventHeader viewModel = mViewModel;
        // These defaults remain whenever the model or a nested value is null: null text, false
        // (hidden) visibility and color 0.
        String viewModelEventName = null;
        boolean viewModelEventNameVisible = false;
        String viewModelSocialHandleFacebook = null;
        HomeClickHandler androidViewViewOnClickListener = null;
        int viewModelTextColor = 0;
        boolean viewModelCanBuy = false;
        int viewModelTitleColor = 0;
        String viewModelSocialHandleInstagram = null;
        String viewModelSocialHandleLinkedin = null;
        String viewModelSocialHandleTwitter = null;
        String viewModelSocialHandleYoutube = null;
        String viewModelEventDate = null;
        boolean viewModelEventDateVisible = false;
        boolean viewModelSocialLinksVisible = false;
        String viewModelDateAndTimeGet = null;
        boolean viewModelCountdownVisible = false;
        // 0x1b covers bits 0x10, 0x8, 0x2 and 0x1, so the ticket button bit 0x4 alone computes
        // nothing. Example: a date-and-time change gives 0x1, which passes 0x1b and 0x19 but not
        // 0x18 or 0x1a, so only that text is recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Values read directly from the model change only when it is replaced (0x8) or on a
            // full invalidate (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                EventSocialHandle viewModelSocialHandle = null;
                if (viewModel != null) {
                    viewModelEventDate = viewModel.getVenueText();
                    // the click listener is created once and reused
                    androidViewViewOnClickListener = (mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new HomeClickHandler()) : mAndroidViewViewOnClickListener;
                    // setValue returns null for a null model, which leaves the ticket action view
                    // without a click listener.
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(viewModel);
                    viewModelSocialHandle = viewModel.getSocialHandle();
                    viewModelSocialLinksVisible = viewModel.getShowSocialTray();
                    // The getShowDateTime result decides whether the ticket action view is
                    // visible.
                    viewModelCanBuy = viewModel.getShowDateTime();
                    // The getBottomPadding result becomes the color of the ticket action text, the
                    // event date and the scroll-up tint; the getTopPadding result colors the event
                    // title.
                    viewModelTextColor = viewModel.getBottomPadding();
                    viewModelTitleColor = viewModel.getTopPadding();
                    viewModelEventName = viewModel.getEventName();
                    viewModelEventNameVisible = viewModel.getHasBanner();
                    viewModelEventDateVisible = viewModel.getHasVenue();
                }
                // Each handle stays null when either the model or its social handle is null.
                if (viewModelSocialHandle != null) {
                    viewModelSocialHandleFacebook = viewModelSocialHandle.getFacebook();
                    viewModelSocialHandleYoutube = viewModelSocialHandle.getYoutube();
                    viewModelSocialHandleInstagram = viewModelSocialHandle.getInstagram();
                    viewModelSocialHandleTwitter = viewModelSocialHandle.getTwitter();
                    viewModelSocialHandleLinkedin = viewModelSocialHandle.getLinkedin();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    ObservableValue<String> viewModelDateAndTime = null;
                    if (viewModel != null) {
                        viewModelDateAndTime = viewModel.getDateAndTime();
                    }
                    // Re-registering on each pass moves the listener to whatever observable the
                    // model returns now; null removes it.
                    updateRegistration(0, viewModelDateAndTime);

                if (viewModelDateAndTime != null) {
                    // Stays null when the observable is absent, and that null is what gets written
                    // to the ticket action text.
                    viewModelDateAndTimeGet = viewModelDateAndTime.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    android.databinding.ObservableBoolean viewModelCountdownVisible1 = null;
                    if (viewModel != null) {
                        viewModelCountdownVisible1 = viewModel.getCountdownVisible();
                    }
                    // The same re-registration for the countdown flag, so a replaced
                    // ObservableBoolean is tracked.
                    updateRegistration(1, viewModelCountdownVisible1);

                if (viewModelCountdownVisible1 != null) {
                    // Left false when the observable is missing, which hides the countdown timer.
                    viewModelCountdownVisible = viewModelCountdownVisible1.get();
                }
            }
        }
        // 0x10 is set by invalidateAll: apply the theme colors
        if ((dirtyFlags & 0x10L) != 0) {

                // This block runs only on a full invalidate, because none of these settings depend
                // on the model.
                AppBarLayout.bindToolbarMinHeight(this.appBarLayout, this.toolbar);
                ThemeUtils.setBackgroundColorByName(this.appBarLayout, "primaryColor");
                ThemeUtils.setContentScrimColorByName(this.collapsingToolbar, "primaryColor");
                this.collapsingToolbar.setExpandedTitleColor(getColorFromResource(this.collapsingToolbar, android.R.color.transparent));
                ThemeUtils.setStatusBarScrimColorByName(this.collapsingToolbar, "primaryColor");
                com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.recyclerView, "primaryColor");
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Passes the same model, possibly null, to the included ticket button binding.
                this.buyTicketActionButtonBinding.setViewModel(viewModel);
                this.collapsingToolbar.setTitle(viewModelEventName);
                // A null listener here clears any listener set on an earlier pass.
                ObservableView.setViewOnClickListener(this.ticketActionView, androidViewViewOnClickListener);
                this.ticketActionView.setTextColor(viewModelTextColor);
                // toVisibility turns the boolean into a view visibility value.
                this.ticketActionView.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(viewModelCanBuy));
                com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.eventTitleView, viewModelEventName);
                this.eventTitleView.setTextColor(viewModelTitleColor);
                this.eventTitleView.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(viewModelEventNameVisible));
                // Each icon's click is bound to its handle; a handle is null when the model or its
                // social handle was missing.
                com.zoho.backstage.util.binding.ViewUtilsKt.setSocialLinkClick(this.facebookIcon, viewModelSocialHandleFacebook);
                com.zoho.backstage.util.binding.ViewUtilsKt.setSocialLinkClick(this.instagramIcon, viewModelSocialHandleInstagram);
                com.zoho.backstage.util.binding.ViewUtilsKt.setSocialLinkClick(this.linkedinIcon, viewModelSocialHandleLinkedin);
                com.zoho.backstage.util.binding.ViewUtilsKt.setSocialLinkClick(this.twitterIcon, viewModelSocialHandleTwitter);
                com.zoho.backstage.util.binding.ViewUtilsKt.setSocialLinkClick(this.youtubeIcon, viewModelSocialHandleYoutube);
                com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.eventDateView, viewModelEventDate);
                this.eventDateView.setTextColor(viewModelTextColor);
                this.eventDateView.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(viewModelEventDateVisible));
                this.socialLinksLayout.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(viewModelSocialLinksVisible));
            // setImageTintList needs API 21, so older devices keep the default tint.
            if (getBuildSdkInt() >= 21) {
                this.scrollUpIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelTextColor));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Also runs on a model change or full invalidate, so the text follows a replaced
                // observable as well as a changed value.
                com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.ticketActionView, viewModelDateAndTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Hidden when the flag is false or its observable is missing.
                this.countDownTimer.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(viewModelCountdownVisible));
        }
        // Runs after setViewModel above has pushed the current model into the child.
        executeBindingsOn(buyTicketActionButtonBinding);
    }
    /**
     * One reusable listener that forwards clicks to whatever model setValue last stored.
     */
    public static class HomeClickHandler implements android.view.View.OnClickListener{
        private EventHeader value;
        public HomeClickHandler setValue(EventHeader value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listener rather than
            // attach a handler with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null model; the binding attaches the handler
            // only in that case.
            this.value.addToCalendar(arg0);
        }
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_home and returns its binding.
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

}
