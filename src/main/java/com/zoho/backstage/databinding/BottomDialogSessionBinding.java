/*
 * Binds a bottom-sheet session layout to a SessionDetailViewModel and a list of EventMember
 * values, and keeps an included sub-layout bound alongside it. Setters and change callbacks only
 * record work as bits in the shared dirtyFlags mask under the object's lock, then request a
 * rebind. executeBindings later takes and clears that mask and updates only the views whose bits
 * are set. The view model holds registration slot 8 and eight of its observable fields hold slots
 * 0–7, each slot setting bit 1<<slot, so a change to one field repaints only the views that read
 * it. Theme colors and drawables are applied only on a full invalidation.
 */
package com.zoho.backstage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.ColorFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.SessionTranslation;
import com.zoho.backstage.sessiondetail.SessionDetailViewModel;
import com.zoho.backstage.sessiondetail.ViewBackgrounds;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.ZTextView;

import java.util.List;

/**
 * Dirty bits: 0x1–0x80 follow observable slots 0–7, 0x100 is the session itself, 0x200 is the
 * member list and 0x400 is a full invalidation. Each mask in executeBindings combines a slot bit
 * with 0x100 and 0x400, so a new session or a full refresh also repaints that slot's views.
 */
public class BottomDialogSessionBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots, indices 0–17. The include entry says the view at index 4 hosts
        // the session_detail_pinned_view layout, and that layout's binding lands at index 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, new String[] {"session_detail_pinned_view"},
            new int[] {17}, new int[] {R.layout.session_detail_pinned_view});
        // No view is mapped by id alone, so every view below is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView sessionIcon;
    @NonNull
    public final LinearLayout detailsContainer;
    @NonNull
    public final ZTextView roleText;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final LinearLayout featuredContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ZTextView statusText;
    // variables
    @Nullable
    private SessionDetailViewModel session;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private List<EventMember> members;
    @NonNull
    private final android.widget.LinearLayout membersContainer;
    @NonNull
    private final ZTextView mboundView13;
    @NonNull
    private final ActionItemBinding mboundView17;
    @NonNull
    public final ZTextView timeText;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final ZTextView descriptionText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ZTextView locationText;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final ZTextView footerText;
    // pending dirty flags
    private long dirtyFlags = -1L;

    public BottomDialogSessionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 9 reserves observable registration slots 0–8, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 9);
        // mapBindings walks the inflated hierarchy and returns the views by binding index. Each
        // cast below must match the view type found at that index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.sessionIcon = (ImageView) bindings[7];
        // Clearing the tag removes the binding marker once the view has been mapped; the same
        // applies to each view below.
        this.sessionIcon.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[4];
        this.detailsContainer.setTag(null);
        this.roleText = (ZTextView) bindings[10];
        this.roleText.setTag(null);
        this.titleText = (ZTextView) bindings[16];
        this.titleText.setTag(null);
        this.featuredContainer = (LinearLayout) bindings[15];
        this.featuredContainer.setTag(null);
        this.dividerView = (View) bindings[14];
        this.dividerView.setTag(null);
        this.statusText = (ZTextView) bindings[9];
        this.statusText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membersContainer = (LinearLayout) bindings[12];
        this.membersContainer.setTag(null);
        this.mboundView13 = (ZTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (ActionItemBinding) bindings[17];
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView17);
        this.timeText = (ZTextView) bindings[6];
        this.timeText.setTag(null);
        this.contentScroll = (NestedScrollView) bindings[3];
        this.contentScroll.setTag(null);
        this.descriptionText = (ZTextView) bindings[8];
        this.descriptionText.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.locationText = (ZTextView) bindings[2];
        this.locationText.setTag(null);
        this.subtitleText = (ZTextView) bindings[5];
        this.subtitleText.setTag(null);
        this.footerText = (ZTextView) bindings[11];
        this.footerText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; nothing from the model reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // This replaces the mask rather than OR-ing into it. Every mask tested in
                    // executeBindings includes 0x400, so each view block runs on the next pass.
                    dirtyFlags = 0x400L;
        }
        // The included layout keeps its own flags, so it is invalidated separately before the
        // rebind is requested.
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5 and 11 are the only ones accepted, and the two setters pass the same ids
        // to notifyPropertyChanged. Any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (5 == variableId) {
            setMembers((List<EventMember>) variable);
        }
        else if (11 == variableId) {
            setSession((SessionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public List<EventMember> getMembers() {
        return members;
    }

    public void setMembers(@Nullable List<EventMember> Members) {
        // The list is stored as given and is not registered for changes. Edits inside it are not
        // seen until setMembers is called again or everything is invalidated.
        this.members = Members;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setSession(@Nullable SessionDetailViewModel Session) {
        // Moves slot 8's listener to the new view model, or drops it when null is passed, so that
        // model's whole-object notifications reach onChangeSession.
        updateRegistration(8, Session);
        this.session = Session;
        synchronized(this) {
            // Bit 0x100 makes every session-derived block reread its source, which also
            // re-registers slots 0–7 on the new model's fields.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same lifecycle owner as this binding.
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered in a slot notifies. The slot number picks the handler, and
     * a true result makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrackColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeRole((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFeatured((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRoleText((ObservableValue<String>) object, fieldId);
            case 5 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeColorFilter((ObservableField<ColorFilter>) object, fieldId);
            case 7 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeSession((SessionDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-value notification an observable field sends on set, marks the
     * bit; any other id returns false and is ignored. Each handler below follows this pattern with
     * the bit for its own slot.
     */
    private boolean onChangeTrackColor(ObservableField<Integer> TrackColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProgress(ObservableInt Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRole(ObservableField<String> Role, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFeatured(ObservableBoolean Featured, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRoleText(ObservableValue<String> RoleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeColorFilter(ObservableField<ColorFilter> ColorFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * For the view model, only a whole-object notification sets 0x100. Notifications naming a
     * single property are ignored and do not refresh the views.
     */
    private boolean onChangeSession(SessionDetailViewModel Session, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<EventMember> members = this.members;
        SessionDetailViewModel Session = this.session;
        // Member views depend on the list bit 0x200 or a full refresh 0x400.
        long membersDirtyFlags = dirtyFlags & 0x600L;
        // a null member list counts as non-empty here
        boolean membersNotEmpty = membersDirtyFlags != 0 && ((members != null) ? !members.isEmpty() : true);
        // These defaults are what the views receive when the session is null: null texts and
        // filter, 0 for ints and false for flags.
        android.graphics.ColorFilter drawableColorFilterGet = null;
        java.lang.String sessionRunningLabel = null;
        java.lang.String roleTextGet = null;
        java.lang.String trackColors = null;
        Spanned showVisibleText = null;
        java.lang.String sessionTranslationGetTitle = null;
        java.lang.String sessionAllTracksColor = null;
        java.lang.String subtitleGet = null;
        java.lang.String footerGet = null;
        int progressGet = 0;
        int venueTranslation = 0;
        boolean sessionVisibleGetMembersIsEmpty = false;
        boolean sessionGetIsFeatured = false;
        boolean trackColorsPrimaryTextInverse = false;
        boolean alphaGet = false;
        boolean subtitleIsNotEmpty = false;
        int trackColorGet = 0;
        boolean footerVisibleGet = false;

        // Skips all reads when neither the session, any of its observed fields nor a full refresh
        // is dirty. For example, a lone setMembers call leaves only 0x200, and 0x200 & 0x5ff is 0.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<Integer> TrackColor = null;
                if (Session != null) {
                    // read session.trackColorObservable
                    TrackColor = Session.getTrackColorField();
                }
                // Registering again on every pass moves slot 0 to whatever field the current
                // session returns, or unregisters the slot when there is none.
                updateRegistration(0, TrackColor);

                // safeUnbox turns a missing field or a null Integer into 0.
                trackColorGet = ViewDataBinding.safeUnbox((TrackColor != null) ? TrackColor.get() : null);
            }
            // These values come from plain getters with no registration. They refresh only when
            // the session is set, reports a whole-object change, or everything is invalidated.
            if ((dirtyFlags & 0x500L) != 0) {
                com.zoho.backstage.model.eventDetails.Session sessionGet = null;
                SessionTranslation sessionTranslationGet = null;
                if (Session != null) {
                    sessionRunningLabel = Session.getRunningLabel();
                    sessionAllTracksColor = Session.getFeaturedLabel();
                    sessionVisibleGetMembersIsEmpty = Session.getHasDescription();
                    sessionGet = Session.getSession();
                    trackColors = Session.getSpeakersLabel();
                    venueTranslation = Session.getTitleMaxLines();
                    showVisibleText = Session.getDescription();
                    sessionTranslationGet = Session.getSessionTranslation();
                }

                // read session.session.isFeatured
                sessionGetIsFeatured = (sessionGet != null) ? sessionGet.isFeatured() : false;
                java.lang.String sessionTranslationGetDescription = null;
                if (sessionTranslationGet != null) {
                    sessionTranslationGetDescription = sessionTranslationGet.getDescription();
                    sessionTranslationGetTitle = sessionTranslationGet.getTitle();
                }

                // read session.scheduleEndTimer().description != null
                trackColorsPrimaryTextInverse = sessionTranslationGetDescription != null;
            }
            // The int is later passed straight to setVisibility, so the field must hold a View
            // visibility constant. With no session it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableInt Progress = null;
                if (Session != null) {
                    Progress = Session.getActionVisibility();
                }
                updateRegistration(1, Progress);

                if (Progress != null) {
                    progressGet = Progress.get();
                }
            }
            // The venue-name field feeds footerText's text, while footerText's visibility comes
            // separately from the boolean in slot 3.
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableField<String> Role = null;
                if (Session != null) {
                    Role = Session.getVenueNameField();
                }
                updateRegistration(2, Role);

                if (Role != null) {
                    footerGet = Role.get();
                }
            }
            // Text and visibility are bound independently, so either can change on a pass without
            // the other. With no session or field, the flag stays false.
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableBoolean Featured = null;
                if (Session != null) {
                    // read session.footerVisibleObservable
                    Featured = Session.getVenueNameVisibilityField();
                }
                updateRegistration(3, Featured);

                if (Featured != null) {
                    footerVisibleGet = Featured.get();
                }
            }
            // sessionDateAndTime is registered in slot 4 like the framework observables, so its
            // changes arrive through onChangeRoleText.
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableValue<String> RoleText = null;
                if (Session != null) {
                    // read session.sessionDateAndTime
                    RoleText = Session.getSessionDateAndTime();
                }
                updateRegistration(4, RoleText);

                if (RoleText != null) {
                    roleTextGet = RoleText.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableBoolean Visible = null;
                if (Session != null) {
                    Visible = Session.getIsVisible();
                }
                updateRegistration(5, Visible);

                if (Visible != null) {
                    alphaGet = Visible.get();
                }
            }
            // A null filter, as when the session is absent, clears any tint on sessionIcon.
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableField<ColorFilter> ActionColorFilter = null;
                if (Session != null) {
                    // read session.actionColorFilter
                    ActionColorFilter = Session.getActionColorFilter();
                }
                updateRegistration(6, ActionColorFilter);

                if (ActionColorFilter != null) {
                    drawableColorFilterGet = ActionColorFilter.get();
                }
            }
            // The title field drives subtitleText. Worked case: "" gives subtitleIsNotEmpty false
            // and hides the view, while null keeps the view visible with no text.
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableField<String> Subtitle = null;
                if (Session != null) {
                    // read session.subtitleObservable
                    Subtitle = Session.getTitle();
                }
                updateRegistration(7, Subtitle);

                if (Subtitle != null) {
                    subtitleGet = Subtitle.get();
                }

                // a null subtitle counts as non-empty here
                subtitleIsNotEmpty = (subtitleGet != null) ? !subtitleGet.equals("") : true;
            }
        }
        // Each view update is guarded by the same mask that was used to read its value, so a view
        // is touched only when its inputs were reread.
        if ((dirtyFlags & 0x502L) != 0) {
            this.sessionIcon.setVisibility(progressGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            this.sessionIcon.setColorFilter(drawableColorFilterGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            ViewUtilsKt.setTextIfChanged((TextView) this.roleText, (CharSequence) roleTextGet);
        }
        // Session-level values land as follows. titleText shows getDescription, descriptionText
        // shows the translation title and timeText shows getRunningLabel. featuredContainer
        // follows getHasDescription and dividerView follows a non-null translation description.
        // statusText shows getFeaturedLabel and is visible when the session is featured. The
        // toolbar icon color receives getTitleMaxLines.
        if ((dirtyFlags & 0x500L) != 0) {
            ViewUtilsKt.setTextIfChanged(this.titleText, showVisibleText);
            this.featuredContainer.setVisibility(ViewUtilsKt.visibleOrGone(sessionVisibleGetMembersIsEmpty));
            this.dividerView.setVisibility(ViewUtilsKt.visibleOrGone(trackColorsPrimaryTextInverse));
            ViewUtilsKt.setTextIfChanged((TextView) this.statusText, (CharSequence) sessionAllTracksColor);
            this.statusText.setVisibility(ViewUtilsKt.visibleOrGone(sessionGetIsFeatured));
            ViewUtilsKt.setTextIfChanged((TextView) this.mboundView13, (CharSequence) trackColors);
            ViewUtilsKt.setTextIfChanged((TextView) this.timeText, (CharSequence) sessionRunningLabel);
            ViewUtilsKt.setTextIfChanged((TextView) this.descriptionText, (CharSequence) sessionTranslationGetTitle);
            ThemeColorHelper.setNavigationIconColor(this.toolbar, venueTranslation);
        }
        // Theme styling runs only on a full refresh, because none of it reads the session or the
        // members.
        if ((dirtyFlags & 0x400L) != 0) {
            ThemeColorHelper.setBackgroundColorByName(this.dividerView, "borderColor");
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.statusText, getDrawableFromResource(statusText, R.drawable.ic_star_24dp));
            ThemeColorHelper.setTextOrTitleColor((View) this.statusText, "secondaryTextColor", 0.87f);
            ThemeColorHelper.setProgressAndBackgroundTint(this.statusText, "outlineColor", 0.0f);
            ThemeColorHelper.setTextOrTitleColor((View) this.mboundView13, "secondaryTextColor", 0.54f);
            ViewBackgrounds.setRoundedBackground(this.timeText, getColorFromResource(timeText, R.color.running_session_bg));
            ThemeColorHelper.setTextOrTitleColor((View) this.timeText, "primaryTextColor", 0.0f);
            com.zoho.backstage.util.theme.ThemeUtils.setEdgeEffectColorByName(this.contentScroll, "primaryColor");
            ThemeColorHelper.setTextOrTitleColor((View) this.descriptionText, "secondaryTextColor", 0.0f);
            ThemeColorHelper.setBackgroundToPrimary(this.toolbar, getRoot().getContext());
            ThemeColorHelper.setTextOrTitleColor((View) this.locationText, "primaryColorContrast", 0.0f);
            ThemeColorHelper.setTextOrTitleColor((View) this.subtitleText, "primaryTextColor", 0.0f);
            ThemeColorHelper.setTextOrTitleColor((View) this.footerText, "secondaryTextColor", 0.54f);
        }
        if (membersDirtyFlags != 0) {
            // The container's children are rebuilt from the list whenever members are dirty. The
            // container is hidden for an empty list and stays visible for a null one.
            SessionDetailViewModel.addMemberViews(this.membersContainer, members);
            this.membersContainer.setVisibility(ViewUtilsKt.visibleOrGone(membersNotEmpty));
        }
        // isVisible in slot 5 controls timeText's visibility, independently of its text.
        if ((dirtyFlags & 0x520L) != 0) {
            this.timeText.setVisibility(ViewUtilsKt.visibleOrGone(alphaGet));
        }
        if ((dirtyFlags & 0x580L) != 0) {
            ViewUtilsKt.setTextIfChanged((TextView) this.subtitleText, (CharSequence) subtitleGet);
            this.subtitleText.setVisibility(ViewUtilsKt.visibleOrGone(subtitleIsNotEmpty));
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The track color becomes subtitleText's rounded background; a null color is drawn as
            // 0.
            ViewBackgrounds.setRoundedBackground(this.subtitleText, trackColorGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            ViewUtilsKt.setTextIfChanged((TextView) this.footerText, (CharSequence) footerGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.footerText.setVisibility(ViewUtilsKt.visibleOrGone(footerVisibleGet));
        }
        // The included layout is rebound last, in the same pass.
        executeBindingsOn(this.mboundView17);
    }

    @NonNull
    public static BottomDialogSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialogSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates bottom_dialog_session and builds its binding, so the cast
        // relies on that layout's binding class being this one.
        return (BottomDialogSessionBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_session, root, attachToRoot, bindingComponent);
    }
}
