/*
 * Connects the speaker screen layout to one EventMember. The constructor locates the views, and
 * setEventMember or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, re-reads the member's profile and featured flag when bit 0x2
 * or 0x4 is set, and applies named theme colours only on the full-rebind bit 0x4. Each pass ends
 * by running the included preview tag binding. The setters and the binding pass share mDirtyFlags
 * and guard it by synchronizing on the binding. Instances come from inflate or bind, and both
 * require the root to carry this layout's tag.
 */
package com.zoho.backstage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.theme.ThemeUtils;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.ImageView.AvatarView;
import com.zoho.backstage.view.ZTextView;

public class ActivitySpeakerBinding extends ViewDataBinding {
    /**
     * Records that slot 14 holds the included preview_tag layout, which sits inside the view at
     * slot 0. The static block fills it in.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    /**
     * Maps the resource ids of views that have no binding tag to slots 15 to 17, so mapBindings
     * can find them by id.
     */
    private static final SparseIntArray sViewsWithIds
            ;
    public final AppBarLayout appBarLayout;
    public final AvatarView avatarView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView facebookIcon;
    public final ZTextView featuredLabel;
    public final FrameLayout frameLayout;
    public final ImageView linkedinIcon;
    public final LinearLayout linearLayout;
    public final ZTextView nameText;
    public final PreviewTagBinding previewTagBinding;
    public final RecyclerView recyclerView;
    public final LinearLayout socialIcons;
    public final ZTextView speakerTitle;
    public final ZTextView subtitleText;
    public final ImageView timeIcon;
    public final Toolbar toolbar;
    public final ImageView twitterIcon;
    private EventMember eventMember;
    /**
     * Pending-work bits: 0x1 is an all-properties change from the included preview tag, 0x2 is a
     * new event member, and 0x4 is a full rebind that also reapplies theme colours. The
     * constructor's invalidateAll overwrites the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpeakerBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding may use; onFieldChange shows that
        // slot 0 is the included preview tag.
        super(bindingComponent, root, 1);
        // Fills 18 slots from the inflated tree: bound views by tag, the preview tag through
        // sIncludes, and the id-only views through sViewsWithIds. Each index used below must match
        // that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        // Each bound view's tag is cleared once it has been mapped; the id-only views at slots 15
        // to 17 are left as they are.
        this.appBarLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[15];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.previewTagBinding = (PreviewTagBinding) bindings[14];
        // Makes the preview tag binding a child of this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.previewTagBinding);
        this.recyclerView = (RecyclerView) bindings[12];
        this.recyclerView.setTag(null);
        this.socialIcons = (LinearLayout) bindings[16];
        this.avatarView = (AvatarView) bindings[13];
        this.avatarView.setTag(null);
        this.facebookIcon = (ImageView) bindings[7];
        this.facebookIcon.setTag(null);
        this.featuredLabel = (ZTextView) bindings[6];
        this.featuredLabel.setTag(null);
        this.linkedinIcon = (ImageView) bindings[9];
        this.linkedinIcon.setTag(null);
        this.subtitleText = (ZTextView) bindings[4];
        this.subtitleText.setTag(null);
        this.timeIcon = (ImageView) bindings[10];
        this.timeIcon.setTag(null);
        this.speakerTitle = (ZTextView) bindings[17];
        this.toolbar = (Toolbar) bindings[11];
        this.toolbar.setTag(null);
        this.twitterIcon = (ImageView) bindings[8];
        this.twitterIcon.setTag(null);
        this.nameText = (ZTextView) bindings[5];
        this.nameText.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // Schedules the first full pass, which applies the theme colours and the member, even when
        // the member is still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x4 alone satisfies the 0x6 mask as
                // well, so keeping 0x1 or 0x2 would add nothing.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so a full rebind redraws it as well.
        previewTagBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding's own bits or the included binding's pending work still
     * await a pass.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (previewTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 4, telling the caller the variable does not belong to
     * this layout.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the eventMember variable
        if (4 == variableId) {
            setEventMember((EventMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public EventMember getEventMember() {
        return eventMember;
    }

    /**
     * The member is stored but not registered for change notification, so edits inside an existing
     * EventMember only show after this setter or invalidateAll runs again.
     */
    public void setEventMember(EventMember eventMember) {
        this.eventMember = eventMember;
        synchronized(this) {
            // OR keeps bits that are already pending; for example, 0x4 from the constructor stays
            // set alongside 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        previewTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the preview tag, is observed; any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onPreviewTagChange((PreviewTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPreviewTagChange(PreviewTagBinding PreviewTag, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1; it only keeps hasPendingBindings
                    // true so that a pass runs and reaches executeBindingsOn for the included
                    // binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the member or its profile is null: null profile and links, and
        // featured false.
        java.lang.String eventMemberUserProfileShowTime = null;
        boolean eventMemberFeatured = false;
        java.lang.String eventMemberUserProfileLinkedin = null;
        java.lang.String eventMemberUserProfileTwitter = null;
        java.lang.String eventMemberUserProfileFacebook = null;
        UserProfile eventMemberUserProfile = null;
        EventMember eventMember = this.eventMember;

        // Mask 0x6 is bits 0x2 and 0x4, meaning a new member or a full rebind. After
        // setEventMember alone the bits are 0x2, so this block runs but the 0x4 theme block below
        // does not.
        if ((dirtyFlags & 0x6L) != 0) {



                if (eventMember != null) {
                    // read eventMember.userProfile
                    eventMemberUserProfile = eventMember.getUserProfile();
                    // read eventMember.featured
                    eventMemberFeatured = eventMember.getFeatured();
                }


                // A member without a profile leaves all four links null, the same result as having
                // no member at all.
                if (eventMemberUserProfile != null) {
                    // read eventMember.userProfile.showTime
                    eventMemberUserProfileShowTime = eventMemberUserProfile.getShowTime();
                    // read eventMember.userProfile.facebook
                    eventMemberUserProfileFacebook = eventMemberUserProfile.getFacebook();
                    // read eventMember.userProfile.linkedin
                    eventMemberUserProfileLinkedin = eventMemberUserProfile.getLinkedin();
                    // read eventMember.userProfile.twitter
                    eventMemberUserProfileTwitter = eventMemberUserProfile.getTwitter();
                }
        }
        // Theme colours are looked up by name and do not depend on the member, so they are applied
        // only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            ThemeColorHelper.setBackgroundColorByName(this.appBarLayout, "primaryColor");
            ThemeColorHelper.setContentScrimColorByName(this.collapsingToolbar, "primaryColor");
            ThemeColorHelper.setStatusBarScrimColorByName(this.collapsingToolbar, "primaryColor");
            ThemeColorHelper.setBackgroundColorByName(this.linearLayout, "secondaryLightColor");
            ThemeUtils.setEdgeEffectColorByName(this.recyclerView, "primaryColor");
            ThemeColorHelper.setStrokeColorByName(this.featuredLabel, "secondaryTextColor", 0.2f);
            ThemeColorHelper.setTextOrTitleColor(this.featuredLabel, "secondaryTextColor", 0f);
            ThemeColorHelper.setProgressAndBackgroundTint(this.featuredLabel, "secondaryLightColor", 0f);
            ThemeColorHelper.setTextOrTitleColor(this.subtitleText, "secondaryTextColor", 0f);
            // Unlike the calls around it, this one takes the root's Context rather than a colour
            // name.
            ThemeColorHelper.setBackgroundToPrimary(this.toolbar, getRoot().getContext());
            ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
            ThemeColorHelper.setTextOrTitleColor(this.nameText, "secondaryTextColor", 0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 mask as the reads above, so the views always receive the values
            // just read, including nulls when the member is gone.
            this.avatarView.setUserProfile(eventMemberUserProfile);
            ViewUtilsKt.setSocialLinkClick(this.facebookIcon, eventMemberUserProfileFacebook);
            // featured false, which is also the default for a null member, is what visibleOrGone
            // receives in that case.
            this.featuredLabel.setVisibility(ViewUtilsKt.visibleOrGone(eventMemberFeatured));
            ViewUtilsKt.setSocialLinkClick(this.linkedinIcon, eventMemberUserProfileLinkedin);
            // The time icon gets the profile's showTime value through the same click helper that
            // the social icons use.
            ViewUtilsKt.setSocialLinkClick(this.timeIcon, eventMemberUserProfileShowTime);
            ViewUtilsKt.setSocialLinkClick(this.twitterIcon, eventMemberUserProfileTwitter);
        }
        // Runs the included preview tag binding's pending work on every pass, whatever bits were
        // set.
        executeBindingsOn(previewTagBinding);
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static ActivitySpeakerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpeakerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root through bind.
        return bind(inflater.inflate(R.layout.activity_speaker, null, false), bindingComponent);
    }
    public static ActivitySpeakerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException rather than with a bad cast later.
        if (!"layout/activity_speaker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpeakerBinding(bindingComponent, view);
    }

    static {
        // 18 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits in the view at slot 0, the root frame, and its binding goes into slot
        // 14.
        sIncludes.setIncludes(0, new String[]{"preview_tag"}, new int[]{14}, new int[]{R.layout.preview_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 15);
        sViewsWithIds.put(R.id.socialIcons, 16);
        sViewsWithIds.put(R.id.speakerTitle, 17);
    }
}
