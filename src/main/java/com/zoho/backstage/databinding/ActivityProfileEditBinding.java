/*
 * Drives the profile edit screen. It binds a ProfileEditViewModel to a collapsing app bar, an
 * avatar and a toolbar, and it embeds the profile_edit layout as a child binding. setViewModel and
 * observable changes set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * those bits, refreshes only the views whose inputs changed, and re-registers the avatar overlay
 * and user profile fields so later changes return through onFieldChange. Invalidation, the pending
 * check, the lifecycle owner and each binding pass are passed on to the child as well, which keeps
 * the two in step.
 */
package com.zoho.backstage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.accountSettings.edit.ProfileEditViewModel;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.ImageView.AvatarView;
import com.zoho.backstage.view.ZCollapsingToolbarLayout;

public class ActivityProfileEditBinding extends ViewDataBinding {
    /**
     * Seven binding slots in total, and the include declared below puts the child binding into
     * slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // the profile_edit layout is included inside the scroll view at index 5
        sIncludes.setIncludes(5, new String[]{"profile_edit"}, new int[]{6}, new int[]{R.layout.profile_edit});
    }

    public final AppBarLayout appBar;
    public final AvatarView avatar;
    public final ZCollapsingToolbarLayout collapsingToolbar;
    public final NestedScrollView contentScroll;
    public final CoordinatorLayout coordinator;
    /**
     * The child binding for the included layout. setContainedBinding in the constructor makes this
     * binding its container, so the child's rebind requests go through this parent.
     */
    public final AccountSettingsEditBinding profileEdit;
    public final Toolbar toolbar;
    private long mDirtyFlags;
    /**
     * Null until setViewModel runs, and in that case the bound views receive null or 0 values.
     */
    private ProfileEditViewModel viewModel;

    public ActivityProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves local observable slots 0 to 3, which match the cases in onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.collapsingToolbar = (ZCollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.profileEdit = (AccountSettingsEditBinding) bindings[6];
        setContainedBinding(this.profileEdit);
        this.contentScroll = (NestedScrollView) bindings[5];
        this.contentScroll.setTag(null);
        this.avatar = (AvatarView) bindings[3];
        this.avatar.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the initial-bind bit. On its own it reruns every branch in executeBindings,
            // because each mask there (29, 25, 24, 28, 16) contains 16.
            this.mDirtyFlags = 16;
        }
        // Invalidates the child too, so both bindings repaint fully on the next pass.
        this.profileEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, and a pending pass in the child also
        // counts as pending here.
        if (this.profileEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the view model. Any other id returns false so the caller knows the
        // value was not applied.
        if (11 == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProfileEditViewModel viewModel2) {
        // Moves the slot 3 listener to the new model, so its later notifications arrive in
        // onChangeViewModel and set bit 8.
        updateRegistration(3, viewModel2);
        this.viewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Tells observers of this binding that variable 11 changed, and then schedules the pass
        // that applies bit 8.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the child so both bindings observe under the same lifecycle.
        this.profileEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered slot to its dirty bit: slot 0, the avatar overlay, to 1; slot 1,
        // the child binding, to 2; slot 2, the user profile, to 4; slot 3, the view model, to 8. A
        // true return means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeAvatarDrawable((ObservableField) object, fieldId);
            case 1:
                return onChangeProfileEditBinding((AccountSettingsEditBinding) object, fieldId);
            case 2:
                return onChangeUserProfile((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModel((ProfileEditViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAvatarDrawable(ObservableField<Drawable> observableField, int fieldId) {
        // Only field id 0 marks the overlay dirty, and changes reported with any other field id
        // are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeProfileEditBinding(AccountSettingsEditBinding accountSettingsEditBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeUserProfile(ObservableField<UserProfile> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModel(ProfileEditViewModel profileEditViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so that every branch of this pass sees the same model.
        ProfileEditViewModel viewModel2 = this.viewModel;
        int toolbarColor = 0;
        Drawable avatarDrawableGet;
        UserProfile userProfileField;
        // flag bits: 1 avatar overlay, 4 user profile, 8 view model, 16 initial bind
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableField<Drawable> avatarDrawable;
                if (viewModel2 != null) {
                    avatarDrawable = viewModel2.getAvatarOverlay();
                } else {
                    avatarDrawable = null;
                }
                // Re-registering on each read moves the slot 0 listener to the current model's
                // field, and a null field clears it.
                updateRegistration(0, avatarDrawable);
                if (avatarDrawable != null) {
                    avatarDrawableGet = avatarDrawable.get();
                } else {
                    avatarDrawableGet = null;
                }
            } else {
                avatarDrawableGet = null;
            }
            if ((dirtyFlags & 24) != 0 && viewModel2 != null) {
                // toolbarColor stays 0 when there is no view model, and that 0 is still applied to
                // the collapsing toolbar further down.
                toolbarColor = viewModel2.getSessionTimeout();
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<UserProfile> userProfile;
                if (viewModel2 != null) {
                    userProfile = viewModel2.getUserProfileField();
                } else {
                    userProfile = null;
                }
                // Same re-registration for slot 2, so that replacing the model stops updates from
                // the old profile field.
                updateRegistration(2, userProfile);
                if (userProfile != null) {
                    userProfileField = userProfile.get();
                } else {
                    userProfileField = null;
                }
            } else {
                userProfileField = null;
            }
        } else {
            avatarDrawableGet = null;
            userProfileField = null;
        }
        // Theme styling that runs only on the initial-bind bit: the primary colour goes on the app
        // bar, the scrim and the toolbar, and the avatar gets a top margin taken from a dimension
        // resource.
        if ((dirtyFlags & 16) != 0) {
            ThemeColorHelper.setBackgroundColorByName(this.appBar, "primaryColor");
            ThemeColorHelper.setContentScrimColorByName(this.collapsingToolbar, "primaryColor");
            ViewUtilsKt.addTopMargin(this.avatar, this.avatar.getResources().getDimension(R.dimen.profile_edit_avatar_vertical_margin));
            ThemeColorHelper.setBackgroundColorByName((View) this.toolbar, "primaryColor");
            ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
        }
        if ((dirtyFlags & 24) != 0) {
            // Runs whenever the model changes or on first bind, so a null model paints colour 0.
            ViewUtilsKt.setBackgroundColor(this.collapsingToolbar, toolbarColor);
        }
        // View.setForeground is only available from API 23
        if ((dirtyFlags & 25) != 0 && getBuildSdkInt() >= 23) {
            this.avatar.setForeground(avatarDrawableGet);
        }
        if ((dirtyFlags & 28) != 0) {
            // A null profile, from a missing model or an empty field, is passed on to the avatar
            // unchanged.
            this.avatar.setUserProfile(userProfileField);
        }
        // Runs the child's pending bindings in the same pass, after this binding's own views are
        // updated.
        executeBindingsOn(this.profileEdit);
    }

    public static ActivityProfileEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_profile_edit, null, false), bindingComponent);
    }

    public static ActivityProfileEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted, and any other tag makes the
        // method throw with the tag in the message.
        if ("layout/activity_profile_edit_0".equals(view.getTag())) {
            return new ActivityProfileEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
