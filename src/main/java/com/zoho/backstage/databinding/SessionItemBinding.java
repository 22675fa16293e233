/*
 * Keeps a session row (title, time, track, room, badge, speaker, status and avatar icons, and a
 * tag row) in step with a SessionItemViewModel. The model sits in observable slot 10 and ten of
 * its observable fields in slots 0 to 9. A change in any of them, or a new model, sets its bit in
 * dirtyFlags and asks for a rebind. executeBindings takes and clears the bits, re-reads only the
 * sources whose bits are set and updates the matching views. Values from plain getters, such as
 * title, time, room and the session flags, are read only when the model changes or on the initial
 * pass, and theme colors are applied only on the initial pass.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.sessiondetail.SessionItemViewModel;
import com.zoho.backstage.sessiondetail.ViewBackgrounds;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class SessionItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the text layout is found by id, in slot 13; it is kept as a field, but
        // executeBindings never touches it.
        sViewsWithIds.put(R.id.text_linear_layout, 13);
    }
    // views
    public final android.widget.ImageView featuredBadge;
    public final com.zoho.backstage.view.ZTextView titleText;
    public final android.widget.ImageView statusIcon;
    public final com.zoho.backstage.view.ZTextView subtitleText;
    public final android.widget.ImageView avatarImage;
    public final android.widget.LinearLayout rootLayout;
    public final com.zoho.backstage.view.ZTextView timeText;
    public final com.zoho.backstage.view.ZTextView trackText;
    public final com.zoho.backstage.view.ZTextView roomText;
    public final android.widget.LinearLayout tagsLayout;
    public final android.widget.HorizontalScrollView tagsScroll;
    public final android.widget.LinearLayout textLayout;
    public final com.zoho.backstage.view.ZTextView speakerText;
    public final com.zoho.backstage.view.ZTextView badgeText;
    // variables
    private com.zoho.backstage.sessiondetail.SessionItemViewModel viewModel;
    // listeners
    private SessionClickHandler clickHandler;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 0x800.
     */
    private long dirtyFlags = -1;
    public SessionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 observable slots, indices 0 to 10, matching the updateRegistration calls in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 11);
        // 14 mapped views: index 0 is the root layout and 13 is the text layout mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.featuredBadge = (android.widget.ImageView) bindings[8];
        this.featuredBadge.setTag(null);
        this.titleText = (com.zoho.backstage.view.ZTextView) bindings[7];
        this.titleText.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.subtitleText = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (com.zoho.backstage.view.ZTextView) bindings[9];
        this.timeText.setTag(null);
        this.trackText = (com.zoho.backstage.view.ZTextView) bindings[1];
        this.trackText.setTag(null);
        this.roomText = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.roomText.setTag(null);
        this.tagsLayout = (android.widget.LinearLayout) bindings[12];
        this.tagsLayout.setTag(null);
        this.tagsScroll = (android.widget.HorizontalScrollView) bindings[11];
        this.tagsScroll.setTag(null);
        this.textLayout = (android.widget.LinearLayout) bindings[13];
        this.speakerText = (com.zoho.backstage.view.ZTextView) bindings[10];
        this.speakerText.setTag(null);
        this.badgeText = (com.zoho.backstage.view.ZTextView) bindings[6];
        this.badgeText.setTag(null);
        setRootTag(root);
        // With only bit 0x800 set, every block in executeBindings runs, so a row with no model
        // still gets its theme colors and null or default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x800 lies in every mask executeBindings tests, so this
                // alone schedules a full pass.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false, and a wrong type fails the
        // cast.
        if (11 == variableId) {
            setViewModel((SessionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SessionItemViewModel viewModel) {
        // Slot 10 watches the model itself; registering a new model replaces the previous one in
        // that slot.
        updateRegistration(10, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x400 is in every data mask (0xc01 through 0xe00) but is not 0x800. A new model
            // therefore refreshes all data and the click handler, but does not reapply the theme
            // colors.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public SessionItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, and each case casts
        // to the type registered there. For example, slot 1 holds the ObservableInt from
        // getAttendingVisibility, slot 5 the ObservableBoolean from isRunning, and slot 7 the
        // ColorFilter field from getSessionColorFilter.
        switch (localFieldId) {
            case 0 :
                return onColorChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onIconVisibilityChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSpeakerChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTrackChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSpeakerVisibleChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onRunningChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onAvatarChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onIconTintChanged((ObservableField<android.graphics.ColorFilter>) object, fieldId);
            case 8 :
                return onBadgeTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onViewModelChanged((com.zoho.backstage.sessiondetail.SessionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onColorChanged(ObservableField<Integer> ObservableField, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id is ignored and returns
        // false. Every on...Changed handler below follows the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
       return false;
    }
    private boolean onIconVisibilityChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
       return false;
    }
    private boolean onSpeakerChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
       return false;
    }
    private boolean onTrackChanged(ObservableField<String> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
       return false;
    }
    private boolean onSpeakerVisibleChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
       return false;
    }
    private boolean onRunningChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
       return false;
    }
    private boolean onAvatarChanged(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
       return false;
    }
    private boolean onIconTintChanged(ObservableField<ColorFilter> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
       return false;
    }
    private boolean onBadgeTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
       return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
       return false;
    }
    private boolean onViewModelChanged(SessionItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
       return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes made during this pass set
            // fresh bits for the next one instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zoho.backstage.sessiondetail.SessionItemViewModel viewModel = this.viewModel;
        int colorSafeUnbox = 0;
        int viewModelIconVisibilityGet = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelRoomName = null;
        com.zoho.backstage.model.eventDetails.Session viewModelSession = null;
        SessionClickHandler sessionClickHandlerBindViewModel = null;
        java.lang.String viewModelTime = null;
        boolean viewModelSessionIsFeatured = false;
        boolean viewModelSessionIsTimeTba = false;
        int featuredBadgeVisibility = 0;
        int trackTextVisibility = 0;
        int roomTextVisibility = 0;
        java.lang.String viewModelSpeakerNameGet = null;
        java.lang.String viewModelTrackNameGet = null;
        boolean viewModelIsSpeakerVisibleGet = false;
        boolean viewModelRunningGet = false;
        android.graphics.drawable.Drawable viewModelScheduleStartTimerGet = null;
        android.graphics.ColorFilter viewModelObserveLoginGet = null;
        java.lang.String viewModelBadgeTextGet = null;
        boolean badgeTextNotEmpty = false;
        java.lang.String viewModelSubtitleGet = null;
        boolean subtitleNotEmpty = false;

        // 0xfff covers bits 0x1 through 0x800. Each block then tests its own bit ORed with 0xc00
        // (model or initial). For example, if only isRunning changed, dirtyFlags is 0x20, so only
        // the 0xc20 block re-reads its value and only titleText's visibility is set again.
        if ((dirtyFlags & 0xfffL) != 0) {


                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableField<java.lang.Integer> viewModelColor = null;
                        if (viewModel != null) {
                            // read viewModel.color
                            viewModelColor = viewModel.getColor();
                        }
                        // Registered even when null, so a color field from a previous model stops
                        // triggering updates.
                        updateRegistration(0, viewModelColor);


                        // read safeUnbox(viewModel.color.get())
                        colorSafeUnbox = ViewDataBinding.safeUnbox(viewModelColor != null ? viewModelColor.get() : null);
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableInt viewModelIconVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.iconVisibility
                            viewModelIconVisibility = viewModel.getAttendingVisibility();
                        }
                        updateRegistration(1, viewModelIconVisibility);


                        if (viewModelIconVisibility != null) {
                            // read viewModel.iconVisibility.get()
                            viewModelIconVisibilityGet = viewModelIconVisibility.get();
                        }
                }
            // These values come from plain getters rather than observables, so they refresh only
            // when the model is replaced or on the initial pass. A change inside the session
            // object is not seen until one of those happens.
            if ((dirtyFlags & 0xc00L) != 0) {


                    // The click handler is created once and rebound to each model. With a null
                    // model, the title, room, time, session and handler all stay null.
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                        // read viewModel.session
                        viewModelSession = viewModel.getSession();
                        // read viewModel::handleClick
                        sessionClickHandlerBindViewModel = (((clickHandler == null) ? (clickHandler = new SessionClickHandler()) : clickHandler).bind(viewModel));
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }


                    // A null session leaves both flags false. In the expressions below, isFeatured
                    // true shows the badge, otherwise it is INVISIBLE. isTimeTba true makes
                    // trackText INVISIBLE and roomText VISIBLE, and false does the reverse, so
                    // exactly one of the two is shown. INVISIBLE keeps each view's space in the
                    // layout.
                    if (viewModelSession != null) {
                        // read viewModel.session.isFeatured
                        viewModelSessionIsFeatured = viewModelSession.isFeatured();
                        // read viewModel.session.isTimeTba
                        viewModelSessionIsTimeTba = viewModelSession.isTimeTba();
                    }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelSessionIsFeatured) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelSessionIsTimeTba) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.session.isFeatured ? View.VISIBLE : View.INVISIBLE
                    featuredBadgeVisibility = ((viewModelSessionIsFeatured)) ? (View.VISIBLE) : (View.INVISIBLE);
                    // read viewModel.session.isTimeTba ? View.INVISIBLE : View.VISIBLE
                    trackTextVisibility = ((viewModelSessionIsTimeTba)) ? (View.INVISIBLE) : (View.VISIBLE);
                    // read !viewModel.session.isTimeTba ? View.INVISIBLE : View.VISIBLE
                    roomTextVisibility = ((!viewModelSessionIsTimeTba)) ? (View.INVISIBLE) : (View.VISIBLE);
            }
                if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableField<java.lang.String> viewModelSpeakerName = null;
                        if (viewModel != null) {
                            // read viewModel.speakerName
                            viewModelSpeakerName = viewModel.getSpeakerName();
                        }
                        // Slot 2 now follows this model's speaker name field; a null field clears
                        // the slot.
                        updateRegistration(2, viewModelSpeakerName);


                        if (viewModelSpeakerName != null) {
                            // read viewModel.speakerName.get()
                            viewModelSpeakerNameGet = viewModelSpeakerName.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        ObservableField<java.lang.String> viewModelTrackName = null;
                        if (viewModel != null) {
                            // read viewModel.getTrackName()
                            viewModelTrackName = viewModel.getTrackName();
                        }
                        // Slot 3 follows the track name field. Its text is set under 0xc08, while
                        // trackText's visibility is set separately from isTimeTba under 0xc00.
                        updateRegistration(3, viewModelTrackName);


                        if (viewModelTrackName != null) {
                            // read viewModel.trackName.get()
                            viewModelTrackNameGet = viewModelTrackName.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        ObservableBoolean viewModelIsSpeakerVisible = null;
                        if (viewModel != null) {
                            // read viewModel.isSpeakerVisible
                            viewModelIsSpeakerVisible = viewModel.isSpeakerVisible();
                        }
                        // Slot 4 holds the speaker-visible flag; a missing field leaves it false,
                        // which hides speakerText via visibleOrGone.
                        updateRegistration(4, viewModelIsSpeakerVisible);


                        if (viewModelIsSpeakerVisible != null) {
                            // read viewModel.isSpeakerVisible.get()
                            viewModelIsSpeakerVisibleGet = viewModelIsSpeakerVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableBoolean viewModelRunning = null;
                        if (viewModel != null) {
                            // read viewModel.isRunning
                            viewModelRunning = viewModel.isRunning();
                        }
                        // Slot 5 holds the running flag; a missing field leaves it false, and that
                        // value drives titleText's visibility.
                        updateRegistration(5, viewModelRunning);


                        if (viewModelRunning != null) {
                            // read viewModel.isRunning.get()
                            viewModelRunningGet = viewModelRunning.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        ObservableField<android.graphics.drawable.Drawable> viewModelScheduleStartTimer = null;
                        if (viewModel != null) {
                            // read viewModel.scheduleStartTimer()
                            viewModelScheduleStartTimer = viewModel.getSessionIcon();
                        }
                        // The drawable field comes from getSessionIcon and is shown in
                        // avatarImage; a missing field or value passes null.
                        updateRegistration(6, viewModelScheduleStartTimer);


                        if (viewModelScheduleStartTimer != null) {
                            // read viewModel.scheduleStartTimer().get()
                            viewModelScheduleStartTimerGet = viewModelScheduleStartTimer.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        ObservableField<android.graphics.ColorFilter> viewModelObserveLogin = null;
                        if (viewModel != null) {
                            // read viewModel.observeLogin()
                            viewModelObserveLogin = viewModel.getSessionColorFilter();
                        }
                        // The ColorFilter field comes from getSessionColorFilter and tints
                        // statusIcon; a missing field passes a null filter.
                        updateRegistration(7, viewModelObserveLogin);


                        if (viewModelObserveLogin != null) {
                            // read viewModel.observeLogin().get()
                            viewModelObserveLoginGet = viewModelObserveLogin.get();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableField<java.lang.String> viewModelBadgeText = null;
                        if (viewModel != null) {
                            // read viewModel.getBadgeText()
                            viewModelBadgeText = viewModel.getBadgeText();
                        }
                        // Slot 8 follows the badge text field.
                        updateRegistration(8, viewModelBadgeText);


                        if (viewModelBadgeText != null) {
                            // read viewModel.badgeText.get()
                            viewModelBadgeTextGet = viewModelBadgeText.get();
                        }


                        // read !viewModel.badgeText.get().equals(""), true when there is no badge text object
                        badgeTextNotEmpty = (viewModelBadgeTextGet != null) ? !viewModelBadgeTextGet.equals("") : true;
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                        ObservableField<java.lang.String> viewModelSubtitle = null;
                        if (viewModel != null) {
                            // read viewModel.getSubtitle()
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        // Slot 9 follows the subtitle field.
                        updateRegistration(9, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }


                        // read ((viewModel.subtitle.get()).length()) != 0
                        subtitleNotEmpty = ((viewModelSubtitleGet != null) ? viewModelSubtitleGet.length() : 0) != 0;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
                    // Every call in this block depends only on the model or initial bits, so they
                    // run together. The session, which may be null, is handed to addSpeakerAvatars
                    // with tagsLayout on each such pass.
                    this.featuredBadge.setVisibility(featuredBadgeVisibility);
                    ViewUtilsKt.setTextIfChanged(this.titleText, viewModelTitle);
                    ObservableView.setViewOnClickListener(this.rootLayout, sessionClickHandlerBindViewModel);
                    ViewUtilsKt.setTextIfChanged(this.timeText, viewModelTime);
                    this.trackText.setVisibility(trackTextVisibility);
                    ViewUtilsKt.setTextIfChanged(this.roomText, viewModelRoomName);
                    this.roomText.setVisibility(roomTextVisibility);
                    SessionItemViewModel.addSpeakerAvatars(this.tagsLayout, viewModelSession);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // titleText's visibility follows the running flag through visibleOrGone, separately
            // from the title text set above.
            this.titleText.setVisibility(ViewUtilsKt.visibleOrGone(viewModelRunningGet));
        }
            if ((dirtyFlags & 0x800L) != 0) {
                    // Backgrounds and colors picked by theme name are applied only on bit 0x800.
                    // Replacing the model does not reapply them; only invalidateAll sets that bit
                    // again.
                    ViewBackgrounds.setRoundedBackground(this.titleText, getColorFromResource(this.titleText, R.color.running_session_bg));
                    ThemeColorHelper.setTextOrTitleColor(this.subtitleText, "secondaryColor", 0.54F);
                    ThemeColorHelper.setTextOrTitleColor(this.timeText, "secondaryColor", 0.0F);
                    ThemeColorHelper.setTextOrTitleColor(this.trackText, "secondaryColor", 0.0F);
                    ThemeColorHelper.setBackgroundColorByName(this.roomText, "borderColor");
                    ThemeColorHelper.setTextOrTitleColor(this.roomText, "secondaryColor", 0.0F);
                    com.zoho.backstage.util.theme.ThemeUtils.setEdgeEffectColorByName(this.tagsScroll, "primaryColor");
                    ThemeColorHelper.setTextOrTitleColor(this.speakerText, "secondaryTextColor", 0.87F);
            }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.statusIcon.setVisibility(viewModelIconVisibilityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Applied on a change of the filter field or of the model; a null filter is passed
            // through as is.
            this.statusIcon.setColorFilter(viewModelObserveLoginGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewUtilsKt.setTextIfChanged(this.subtitleText, viewModelSubtitleGet);
            // subtitleNotEmpty, worked out above, decides visibility, so a null or empty subtitle
            // is hidden through visibleOrGone.
            this.subtitleText.setVisibility(ViewUtilsKt.visibleOrGone(subtitleNotEmpty));
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelScheduleStartTimerGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewUtilsKt.setTextIfChanged(this.trackText, viewModelTrackNameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewUtilsKt.setTextIfChanged(this.speakerText, viewModelSpeakerNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.speakerText.setVisibility(ViewUtilsKt.visibleOrGone(viewModelIsSpeakerVisibleGet));
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ViewUtilsKt.setTextIfChanged(this.badgeText, viewModelBadgeTextGet);
            // badgeTextNotEmpty is true for non-empty text and also when the value is null, so
            // only "" hides the badge.
            this.badgeText.setVisibility(ViewUtilsKt.visibleOrGone(badgeTextNotEmpty));
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Uses colorSafeUnbox, so a missing color field or value yields 0.
            ViewBackgrounds.setRoundedBackground(this.badgeText, colorSafeUnbox);
        }
    }

    /**
     * Same as the four-argument overload, using the default DataBindingComponent from
     * DataBindingUtil.
     */
    public static SessionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SessionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SessionItemBinding) DataBindingUtil.inflate(inflater, R.layout.session_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Click listener that forwards clicks to the bound model's onItemClick. bind returns null for
     * a null model, so the root gets no listener holding a null model.
     */
    public static class SessionClickHandler implements android.view.View.OnClickListener{
        private SessionItemViewModel viewModel;
        public SessionClickHandler bind(SessionItemViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        public void onClick(android.view.View arg0) {
            viewModel.onItemClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.color
        flag 1 (0x2L): viewModel.iconVisibility
        flag 2 (0x4L): viewModel.speakerName
        flag 3 (0x8L): viewModel.trackName
        flag 4 (0x10L): viewModel.isSpeakerVisible
        flag 5 (0x20L): viewModel.isRunning
        flag 6 (0x40L): viewModel.scheduleStartTimer
        flag 7 (0x80L): viewModel.observeLogin
        flag 8 (0x100L): viewModel.badgeText
        flag 9 (0x200L): viewModel.subtitle
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial binding
        flag 12 (0x1000L): !viewModel.session.isTimeTba
        flag 13 (0x2000L): viewModel.session.isTimeTba
        flag 14 (0x4000L): !viewModel.session.isFeatured
        flag 15 (0x8000L): viewModel.session.isFeatured
        flag 16 (0x10000L): !viewModel.session.isTimeTba
        flag 17 (0x20000L): viewModel.session.isTimeTba
    flag mapping end*/
}
