/*
 * Binds the account settings screen's views to an AccountSettingsViewModel. It finds the views
 * once in the constructor, watches the view model and four of its observables, and redraws only
 * the views whose inputs changed. Changes are recorded as bits in dirtyFlags: 0x1 name, 0x2
 * designation, 0x4 has-tickets, 0x8 profile, 0x10 the view model itself and 0x20 a full refresh.
 * executeBindings later takes and clears those bits and applies the matching updates. Every update
 * mask also includes 0x10 and 0x20, so replacing the view model or calling invalidateAll refreshes
 * every view, while theme colours are applied by name only on a full refresh.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.accountSettings.AccountSettingsViewModel;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.ImageView.AvatarView;
import com.zoho.backstage.view.ZCollapsingToolbarLayout;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class ActivityAccountSettingsBinding extends ViewDataBinding {
    /**
     * No included layouts. sViewsWithIds maps views that have an id but no binding tag to slots 9,
     * 10 and 11 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_content, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    
    // views
    public final ZTextView primaryText;
    public final AppBarLayout appBar;
    public final ConstraintLayout rootLayout;
    public final AvatarView avatar;
    public final ZRecyclerView recyclerView;
    public final ZCollapsingToolbarLayout collapsingToolbar;
    public final ZTextView nameText;
    private final CoordinatorLayout coordinator;
    public final ZTextView emailText;
    public final Space space;
    public final CustomTablayout tabLayout;
    public final Toolbar toolbar;
    // variables
    private AccountSettingsViewModel viewModel;
    // listeners
    private AccountSettingsClickListener clickListener;
    // dirty flag
    private  long dirtyFlags = -1;
    public ActivityAccountSettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five observable slots, 0 to 4, match the localFieldId cases in onFieldChange.
        // mapBindings fills 12 slots: 0 to 8 from view tags, and 9 to 11 from sViewsWithIds.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.primaryText = (ZTextView) bindings[7];
        // Each tag used for lookup is cleared once its view is found. rootLayout, recyclerView and
        // space are found by id, so their tags are left alone.
        this.primaryText.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[9];
        this.avatar = (AvatarView) bindings[4];
        this.avatar.setTag(null);
        this.collapsingToolbar = (ZCollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.nameText = (ZTextView) bindings[6];
        this.nameText.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.emailText = (ZTextView) bindings[5];
        this.emailText.setTag(null);
        this.recyclerView = (ZRecyclerView) bindings[11];
        this.space = (Space) bindings[10];
        this.tabLayout = (CustomTablayout) bindings[8];
        this.tabLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces a full first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone is enough: every mask checked
                // in executeBindings includes it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false so the caller knows the
        // variable was not set here.
        if (11 == variableId) {
            setViewModel((AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AccountSettingsViewModel ViewModel) {
        // Slot 4 watches the view model itself, so its own change notifications also set 0x10.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 11 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public AccountSettingsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot localFieldId to the handler that sets that slot's
        // bit; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEmail((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVisible((com.zoho.backstage.util.rx.ObservableValue<Boolean>) object, fieldId);
            case 3 :
                return onChangeProfile((android.databinding.ObservableField<UserProfile>) object, fieldId);
            case 4 :
                return onChangeViewModel((AccountSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty; any other field id is ignored and returns false. The
     * same rule holds for the handlers below.
     */
    private boolean onChangeName(android.databinding.ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the bit read by the emailText update.
     */
    private boolean onChangeEmail(android.databinding.ObservableField<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, the bit read by the primaryText visibility update.
     */
    private boolean onChangeVisible(com.zoho.backstage.util.rx.ObservableValue<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, the bit read by the avatar update.
     */
    private boolean onChangeProfile(android.databinding.ObservableField<UserProfile> Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AccountSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> name = null;
        java.lang.String primaryTextValue = null;
        android.databinding.ObservableField<String> email = null;
        ObservableValue<Boolean> visible = null;
        boolean visibleGetValue = false;
        android.databinding.ObservableField<UserProfile> profile = null;
        UserProfile profileGet = null;
        java.lang.String nameTextGetValue = null;
        boolean nameTextGetValueNonNull = false;
        AccountSettingsViewModel viewModel = this.viewModel;
        GradientDrawable primaryTextViewModelResourceGetDrawable = null;
        java.lang.String emailTextGetValue = null;
        AccountSettingsClickListener primaryTextViewModelOnClickInterface = null;

        // 0x3f is the union of all six bits, so nothing below runs when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The label, background and click listener are not observables, so they refresh
                // only on 0x10 or 0x20. With a null view model they stay null.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.getMyTicketsLabel()
                    primaryTextValue = viewModel.getMyTicketsLabel();


                    // One listener is created lazily and reused; setValue only points it at the
                    // current view model.
                    if (clickListener == null) {
                        clickListener = new AccountSettingsClickListener();
                    }
                    primaryTextViewModelOnClickInterface = clickListener.setValue(viewModel);
                    // read viewModel.getMyTicketsBackground()
                    primaryTextViewModelResourceGetDrawable = viewModel.getMyTicketsBackground();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.getUserName()
                        name = viewModel != null ? viewModel.getUserName() : null;
                        // Re-registers slot 0 on each pass, so the binding follows whatever
                        // ObservableField the view model now returns, or none when the view model
                        // is null.
                        updateRegistration(0, name);


                        if (name != null) {
                            // read viewModel.getUserName().get()
                            nameTextGetValue = name.get();
                        }


                        // nameText visibility follows this check, so an unset field or a null view
                        // model both give false.
                        nameTextGetValueNonNull = nameTextGetValue != null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.getDesignation()
                        email = viewModel != null ? viewModel.getDesignation() : null;
                        updateRegistration(1, email);


                        if (email != null) {
                            // read viewModel.getDesignation().get()
                            emailTextGetValue = email.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.getHasTickets()
                        visible = viewModel != null ? viewModel.getHasTickets() : null;
                        updateRegistration(2, visible);


                        // safeUnbox turns a missing or null Boolean into false.
                        visibleGetValue = ViewDataBinding.safeUnbox(visible != null ? visible.get() : null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.getUserProfile()
                        profile = viewModel != null ? viewModel.getUserProfile() : null;
                        updateRegistration(3, profile);


                        if (profile != null) {
                            // read viewModel.getUserProfile().get()
                            profileGet = profile.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs when the view model changes or on a full refresh. A null view model passes null
            // for the background, listener and text.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.primaryText, primaryTextViewModelResourceGetDrawable);
            ObservableView.setViewOnClickListener(this.primaryText, primaryTextViewModelOnClickInterface);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.primaryText, primaryTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // primaryText visibility follows the has-tickets flag.
            this.primaryText.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(visibleGetValue));
        }
        // Theme colours are looked up by name only on a full refresh, never on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.primaryText, "primaryColorContrast", 0.0F);
            com.zoho.backstage.util.ThemeColorHelper.setBackgroundColorByName(this.appBar, "primaryColor");
            com.zoho.backstage.util.ThemeColorHelper.setCollapsedTitleColor(this.collapsingToolbar, "primaryColorContrast");
            com.zoho.backstage.util.ThemeColorHelper.setExpandedTitleColorByName(this.collapsingToolbar, "primaryColorContrast");
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.nameText, "primaryColorContrast", 0.0F);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.emailText, "primaryColorContrast", 0.0F);
            com.zoho.backstage.util.ThemeColorHelper.setTabIndicatorColor(this.tabLayout, "primaryColorContrast");
            com.zoho.backstage.util.ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes null when there is no profile.
            this.avatar.setUserProfile(profileGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.nameText, nameTextGetValue);
            this.nameText.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(nameTextGetValueNonNull));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.emailText, emailTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AccountSettingsClickListener implements android.view.View.OnClickListener{
        private AccountSettingsViewModel value;
        /**
         * Returns null for a null view model, so the binding sets no click listener at all.
         */
        public AccountSettingsClickListener setValue(AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click to the view model from the last setValue call.
            this.value.onMyTicketsClicked(view); 
        }
    }

    public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, so the caller places the root.
        return bind(inflater.inflate(com.tedbree.eventbree.corporate.R.layout.activity_account_settings, null, false), bindingComponent);
    }
    public static ActivityAccountSettingsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException before the binding is built.
        if (!"layout/activity_account_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSettingsBinding(bindingComponent, view);
    }

}
