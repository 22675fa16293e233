/*
 * Binds a speaker row, made of an avatar, two text views and four social-link images, to a
 * SpeakerItemViewModel. Only one observable slot is used, for the view model itself, so any change
 * to it sets bit 0x1 and refreshes every data-driven view. Bit 0x2 marks a full refresh that also
 * applies theme text colours. executeBindings takes and clears the bits, reads every value from
 * the view model once, then pushes them to the views. Row taps go through a reusable
 * SpeakerClickListener, and the static inflate helpers build the binding from the
 * session_detail_speaker_item layout.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.sectionui.SpeakerItemViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ImageView.AvatarView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class SpeakerItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final AvatarView avatar;
    private final ConstraintLayout container;
    public final ZTextView roleText;
    public final ImageView coverImage;
    public final ImageView badgeImage;
    public final ImageView flagImage;
    public final ImageView iconImage;
    public final ZTextView nameText;

    private SpeakerItemViewModel viewModel;
    private SpeakerClickListener listener;
    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public SpeakerItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is used: slot 0 holds the view model.
        super(bindingComponent, root, 1);
        // Eight views are looked up. Index 0 is the root container, and the others are assigned to
        // the fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (AvatarView) bindings[1];
        this.avatar.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.roleText = (ZTextView) bindings[2];
        this.roleText.setTag(null);
        this.coverImage = (ImageView) bindings[4];
        this.coverImage.setTag(null);
        this.badgeImage = (ImageView) bindings[6];
        this.badgeImage.setTag(null);
        this.flagImage = (ImageView) bindings[7];
        this.flagImage.setTag(null);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        this.nameText = (ZTextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone gives a full pass because the data mask 0x3 also contains it.
            dirtyFlags = 0x2L;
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
        // Only variable id 11, the view model, is accepted. Other ids return false.
        if (11 == variableId) {
            setViewModel((SpeakerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public SpeakerItemViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(SpeakerItemViewModel viewModel) {
        // Moves slot 0 onto the new model so its notifications reach onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((SpeakerItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(SpeakerItemViewModel Instance, int fieldId) {
        // Only field id 0 marks the row dirty. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits for the next one.
            this.dirtyFlags = 0;
        }

        SpeakerItemViewModel viewModel = this.viewModel;
        java.lang.String cFacebookCoverImage = null;
        View.OnClickListener viewModelOnClickObjectViewViewOnClick = null;
        EventMember viewModelGetMember = null;
        java.lang.String viewModelGetDesignationNameText = null;
        java.lang.String viewModelGetNameNameText = null;
        java.lang.String cLinkedinBadgeImage = null;
        java.lang.String cTwitterIconImage = null;
        java.lang.String cShowTimeFlagImage = null;
        int viewModelGetDesignationVisibilityNameTextSetVisibility = 0;

        // Example: a model change sets 0x1, and 0x1 & 0x3 is non-zero, so every value is read
        // again. With a null model the locals keep their null or 0 defaults.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            cFacebookCoverImage = viewModel.getFacebook();

            // Created once, then rebound on each pass.
            SpeakerClickListener listener = (this.listener == null) ? (this.listener = new SpeakerClickListener()) : this.listener;

            viewModelOnClickObjectViewViewOnClick = listener.bind(viewModel);

            viewModelGetMember = viewModel.getMember();
            viewModelGetDesignationNameText = viewModel.getDesignation();
            viewModelGetNameNameText = viewModel.getName();
            cLinkedinBadgeImage = viewModel.getLinkedin();
            cTwitterIconImage = viewModel.getTwitter();
            cShowTimeFlagImage = viewModel.getShowTime();
            viewModelGetDesignationVisibilityNameTextSetVisibility = viewModel.getDesignationVisibility();
        }
        // This block also runs with a null model, so the views receive the defaults instead of
        // keeping the previous speaker's values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatar.setMember(viewModelGetMember);

            // A null listener from a null model removes the row's click handling.
            ObservableView.setViewOnClickListener(this.container, viewModelOnClickObjectViewViewOnClick);

            ViewUtilsKt.setTextIfChanged(roleText, viewModelGetNameNameText);

            ViewUtilsKt.setSocialLinkClick(coverImage, cFacebookCoverImage);

            ViewUtilsKt.setSocialLinkClick(badgeImage, cLinkedinBadgeImage);

            ViewUtilsKt.setSocialLinkClick(flagImage, cShowTimeFlagImage);

            ViewUtilsKt.setSocialLinkClick(iconImage, cTwitterIconImage);

            ViewUtilsKt.setTextIfChanged(nameText, viewModelGetDesignationNameText);

            // The visibility int comes straight from the model. With no model it is 0, which is
            // View.VISIBLE.
            this.nameText.setVisibility(viewModelGetDesignationVisibilityNameTextSetVisibility);
        }
        // Theme colours use no model data, so they are applied only on a full refresh: roleText at
        // 0.87 and nameText at 0.54.
        if ((dirtyFlags & 0x2L) != 0) {
            ThemeColorHelper.setTextOrTitleColor(this.roleText, "secondaryTextColor", 0.87f);
            ThemeColorHelper.setTextOrTitleColor(this.nameText, "secondaryTextColor", 0.54f);
        }
    }

    public static SpeakerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SpeakerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation and binding creation are left to DataBindingUtil. attachToRoot decides whether
        // the new view is added to root.
        return (SpeakerItemBinding) DataBindingUtil.inflate(inflater, R.layout.session_detail_speaker_item, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Forwards row taps to the bound model's onItemClick.
     */
    public static class SpeakerClickListener implements View.OnClickListener {

        private SpeakerItemViewModel viewModel;

        public SpeakerClickListener bind(SpeakerItemViewModel value) {
            this.viewModel = value;
            // Returning null for a null model means the container gets a null listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onItemClick(arg0);
        }
    }
}
