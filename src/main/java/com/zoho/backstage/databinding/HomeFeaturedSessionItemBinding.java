/*
 * Binds a FeaturedSessionItem onto the featured-session card: image, headline, title, subtitle,
 * featured label, speaker, time, venue and track scroll. The item and five of its observable
 * fields each get a registration slot (0 to 5), and each slot sets its own dirty bit.
 * executeBindings therefore rewrites only the views fed by the bits that changed, while bit 64
 * from invalidateAll refreshes everything, including theme colours and drawables. Clicks take two
 * routes: the card gets a FeaturedSessionClickListener that opens the session detail, and the
 * session image goes through _internalCallbackOnClick to add the session to the calendar.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.home.featured.FeaturedSessionItem;
import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.sessiondetail.ViewBackgrounds;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class HomeFeaturedSessionItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views with layout ids, root layout and track view, land at indices 13 and 14. They
     * are found by id, not by tag, and no expression binds them, so the constructor leaves their
     * tags alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 13);
        sViewsWithIds.put(R.id.track_view, 14);
    }

    public final ImageView sessionImage;
    public final ZTextView title;
    public final ZTextView subtitle;
    public final ZTextView featuredLabel;
    public final LinearLayout tagsLayout;
    public final HorizontalScrollView tracksScroll;
    public final ZTextView timeText;
    public final ZTextView speakerText;
    public final FrameLayout trackView;
    public final ZTextView venueText;
    private final FrameLayout container;
    private final CardView card;
    private final View border;
    private final ZTextView headline;
    /**
     * Listener attached to the session image; each click it delivers carries source id 1 into
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener clickListener;
    public final ConstraintLayout rootLayout;
    private FeaturedSessionItem item;
    /**
     * Created on the first pass that has a non-null item, then reused and rebound to each new
     * item.
     */
    private HomeFeaturedSessionItemBinding.FeaturedSessionClickListener sessionClickListener;
    /**
     * Bits: 1 track colour field, 2 venue name field, 4 venue visibility field, 8 time field, 16
     * headline field, 32 the item, 64 full invalidation.
     */
    private long dirtyFlags = -1L;

    public HomeFeaturedSessionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable slots back localFieldIds 0 to 5 in onFieldChange, and the fifteen mapped
        // views fill indices 0 to 14 of the bindings array.
        super(bindingComponent, root, 6);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.sessionImage = (ImageView) bindings[4];
        this.sessionImage.setTag((Object) null);
        this.title = (ZTextView) bindings[9];
        this.title.setTag((Object) null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.card = (CardView) bindings[1];
        this.card.setTag((Object) null);
        this.border = (View) bindings[5];
        this.border.setTag((Object) null);
        this.headline = (ZTextView) bindings[6];
        this.headline.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[13];
        this.subtitle = (ZTextView) bindings[10];
        this.subtitle.setTag((Object) null);
        this.featuredLabel = (ZTextView) bindings[7];
        this.featuredLabel.setTag((Object) null);
        this.tagsLayout = (LinearLayout) bindings[12];
        this.tagsLayout.setTag((Object) null);
        this.tracksScroll = (HorizontalScrollView) bindings[11];
        this.tracksScroll.setTag((Object) null);
        this.timeText = (ZTextView) bindings[2];
        this.timeText.setTag((Object) null);
        this.speakerText = (ZTextView) bindings[8];
        this.speakerText.setTag((Object) null);
        this.trackView = (FrameLayout) bindings[14];
        this.venueText = (ZTextView) bindings[3];
        this.venueText.setTag((Object) null);
        this.setRootTag(root);
        // Built before invalidateAll so the first bit-64 pass has a listener to attach to the
        // session image.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }

    public static HomeFeaturedSessionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, using the library's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFeaturedSessionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates home_featured_session_item through DataBindingUtil; the returned binding is
        // cast to this class.
        return (HomeFeaturedSessionItemBinding) DataBindingUtil.inflate(inflater, R.layout.home_featured_session_item, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 64 (127, 97, 96, 98, 100, 104, 112 and
            // 64 itself). Replacing the flags with 64 therefore refreshes every view on the next
            // pass.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setItem((FeaturedSessionItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(FeaturedSessionItem item) {
        // Slot 5 watches the item itself. Its nested observables are registered in slots 0 to 4
        // during executeBindings, not here.
        this.updateRegistration(5, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: slot 0 sets 1 and slot 5 sets 32. A change in one field
        // therefore dirties only the views that read that field.
        switch (localFieldId) {
            case 0:
                return this.onChangeItemBackgroundColor((ObservableField) object, fieldId);
            case 1:
                return this.onChangeItemVenueName((ObservableField) object, fieldId);
            case 2:
                return this.onChangeItemVenueNameVisible((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeItemTime((ObservableValue) object, fieldId);
            case 4:
                return this.onChangeItemHeadline((ObservableField) object, fieldId);
            case 5:
                return this.onChangeItem((FeaturedSessionItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemBackgroundColor(ObservableField<Integer> object, int fieldId) {
        // Like every handler below, this counts only field id 0. Returning true tells the library
        // a rebind is needed, and any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemVenueName(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemVenueNameVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemTime(ObservableValue<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemHeadline(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItem(FeaturedSessionItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FeaturedSessionItem item = this.item;
        int backgroundColorValue;
        Spanned titleValue;
        boolean titleVisibility;
        FeaturedSessionClickListener sessionClickListenerItem;
        String strSpeaker;
        int speakerTextColor;
        String subtitle;
        boolean tracksVisible;
        String featured;
        boolean featuredVisibility;
        String time;
        String headline;
        String venue;
        boolean shouldExecute;
        int lineCount;
        // Mask 127 covers bits 1 to 64, so this block runs whenever anything is dirty. Example: a
        // change to the time field alone leaves flags at 8. That passes 127 and 104 but none of
        // 97, 96, 98, 100, 112 or 64, so only timeText is rewritten below.
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                ObservableField<Integer> backgroundColor = null;
                if (item != null) {
                    backgroundColor = item.getTrackColorField();
                }

                // Re-registering slot 0 with the current item's field moves the listener when the
                // item is replaced, and a null field clears the slot. safeUnbox turns a missing or
                // null colour into 0.
                this.updateRegistration(0, backgroundColor);
                backgroundColorValue = safeUnbox(backgroundColor != null ? backgroundColor.get() : null);
            } else {
                backgroundColorValue = 0;
            }

            if ((dirtyFlags & 96L) != 0L) {
                boolean featuredValue;
                if (item != null) {
                    strSpeaker = item.getSessionTitle();
                    speakerTextColor = item.getFeaturedTextColor();
                    titleVisibility = item.getHasDescriptionText();
                    Session session = item.getSession();
                    subtitle = item.getSpeakersText();
                    featured = item.getFeaturedLabel();
                    if (this.sessionClickListener == null) {
                        sessionClickListenerItem = new HomeFeaturedSessionItemBinding.FeaturedSessionClickListener();
                        this.sessionClickListener = sessionClickListenerItem;
                    } else {
                        sessionClickListenerItem = this.sessionClickListener;
                    }

                    // bind returns null only for a null item. Here the item is non-null, so the
                    // card receives this listener bound to the current item.
                    sessionClickListenerItem = sessionClickListenerItem.bind(item);
                    titleValue = item.getDescriptionText();
                    tracksVisible = item.getContainSpeakers();
                    lineCount = item.getDescriptionMaxLines();
                    // The featured label is visible only when the item has a session and that
                    // session reports isFeatured; a missing session counts as not featured.
                    if (session != null) {
                        featuredValue = session.isFeatured();
                    } else {
                        featuredValue = false;
                    }
                } else {
                    sessionClickListenerItem = null;
                    featuredValue = false;
                    titleValue = null;
                    strSpeaker = null;
                    subtitle = null;
                    featured = null;
                    tracksVisible = false;
                    lineCount = 0;
                    speakerTextColor = 0;
                    titleVisibility = false;
                }

                featuredVisibility = featuredValue;
            } else {
                // Without bits 32 or 64 these values fall back to defaults. Each one is applied
                // only inside the mask-96 block, so these defaults never reach a view.
                sessionClickListenerItem = null;
                subtitle = null;
                strSpeaker = null;
                tracksVisible = false;
                lineCount = 0;
                titleValue = null;
                speakerTextColor = 0;
                titleVisibility = false;
                featured = null;
                featuredVisibility = false;
            }

            if ((dirtyFlags & 98L) != 0L) {
                ObservableField<String> venueNameField = null;
                if (item != null) {
                    venueNameField = item.getVenueNameField();
                }

                // Same slot-rewiring pattern as slot 0. The venue name uses slot 1, and the venue
                // visibility, time and headline fields below use slots 2, 3 and 4.
                this.updateRegistration(1, venueNameField);
                if (venueNameField != null) {
                    venue = venueNameField.get();
                } else {
                    venue = null;
                }
            } else {
                venue = null;
            }

            if ((dirtyFlags & 100L) != 0L) {
                ObservableBoolean venueNameVisibleModel = null;
                if (item != null) {
                    venueNameVisibleModel = item.getVenueNameVisibilityField();
                }

                this.updateRegistration(2, venueNameVisibleModel);
                if (venueNameVisibleModel != null) {
                    shouldExecute = venueNameVisibleModel.get();
                } else {
                    shouldExecute = false;
                }
            } else {
                shouldExecute = false;
            }

            if ((dirtyFlags & 104L) != 0L) {
                ObservableValue<String> timeField = null;
                if (item != null) {
                    timeField = item.getTime();
                }

                this.updateRegistration(3, timeField);
                if (timeField != null) {
                    time = timeField.get();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }

            if ((dirtyFlags & 112L) != 0L) {
                ObservableField<String> headlineValue = null;
                if (item != null) {
                    headlineValue = item.getTitle();
                }

                this.updateRegistration(4, headlineValue);
                if (headlineValue != null) {
                    headline = headlineValue.get();
                } else {
                    headline = null;
                }
            } else {
                headline = null;
            }
        } else {
            // When no bit is set, nothing below is applied; these assignments exist only so every
            // local is definitely assigned.
            headline = null;
            lineCount = 0;
            shouldExecute = false;
            time = null;
            venue = null;
            featured = null;
            strSpeaker = null;
            speakerTextColor = 0;
            featuredVisibility = false;
            subtitle = null;
            titleVisibility = false;
            tracksVisible = false;
            backgroundColorValue = 0;
            titleValue = null;
            sessionClickListenerItem = null;
        }

        // The theme colours, start drawables, scroll edge colour and image click listener do not
        // depend on the item, so they are set only on a full invalidation.
        if ((dirtyFlags & 64L) != 0L) {
            ObservableView.setViewOnClickListener(this.sessionImage, this.clickListener);
            ThemeColorHelper.setBackgroundColorByName(this.sessionImage, "primaryColor");
            ThemeColorHelper.setTextOrTitleColor(this.title, "secondaryTextColor", 0.87F);
            ThemeColorHelper.setBackgroundColorByName(this.border, "borderColor");
            ThemeColorHelper.setTextOrTitleColor(this.headline, "primaryTextColor", 0.0F);
            ThemeColorHelper.setTextOrTitleColor(this.subtitle, "secondaryTextColor", 0.87F);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.featuredLabel, getDrawableFromResource(this.featuredLabel, R.drawable.ic_star_24dp));
            ThemeColorHelper.setTextOrTitleColor(this.featuredLabel, "secondaryTextColor", 0.87F);
            com.zoho.backstage.util.theme.ThemeUtils.setEdgeEffectColorByName(this.tracksScroll, "primaryColor");
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.timeText, getDrawableFromResource(this.timeText, R.drawable.ic_time_icon));
            ThemeColorHelper.setTextOrTitleColor(this.timeText, "secondaryTextColor", 0.87F);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.venueText, getDrawableFromResource(this.venueText, R.drawable.ic_place_black_24dp));
            ThemeColorHelper.setTextOrTitleColor(this.venueText, "secondaryTextColor", 0.87F);
        }

        // Mask 96 means the item was replaced or everything was invalidated. tracksVisible drives
        // three views at once: subtitle, tagsLayout and tracksScroll.
        if ((dirtyFlags & 96L) != 0L) {
            this.title.setMaxLines(lineCount);
            // The title's line limit is set just before its text and comes from
            // getDescriptionMaxLines; with no item it is 0.
            ViewUtilsKt.bindSpannedText(this.title, titleValue);
            this.title.setVisibility(ViewUtilsKt.toVisibility(titleVisibility));
            ObservableView.setViewOnClickListener(this.card, sessionClickListenerItem);
            ViewUtilsKt.bindText(this.subtitle, subtitle);
            this.subtitle.setVisibility(ViewUtilsKt.toVisibility(tracksVisible));
            ViewUtilsKt.bindText(this.featuredLabel, featured);
            this.featuredLabel.setVisibility(ViewUtilsKt.toVisibility(featuredVisibility));
            this.tagsLayout.setVisibility(ViewUtilsKt.toVisibility(tracksVisible));
            this.tracksScroll.setVisibility(ViewUtilsKt.toVisibility(tracksVisible));
            ViewUtilsKt.bindText(this.speakerText, strSpeaker);
            this.speakerText.setTextColor(speakerTextColor);
        }

        if ((dirtyFlags & 112L) != 0L) {
            ViewUtilsKt.bindText(this.headline, headline);
        }

        // The headline's rounded background uses the track colour. A change to that field (bit 1)
        // repaints it without touching the headline text, which bit 16 controls.
        if ((dirtyFlags & 97L) != 0L) {
            ViewBackgrounds.setRoundedBackground(this.headline, backgroundColorValue);
        }

        if ((dirtyFlags & 104L) != 0L) {
            ViewUtilsKt.bindText(this.timeText, time);
        }

        if ((dirtyFlags & 98L) != 0L) {
            ViewUtilsKt.bindText(this.venueText, venue);
        }

        if ((dirtyFlags & 100L) != 0L) {
            // Venue text and venue visibility come from separate observable fields, so either one
            // can change without rebinding the other.
            this.venueText.setVisibility(ViewUtilsKt.toVisibility(shouldExecute));
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        FeaturedSessionItem item = this.item;
        boolean hasItem = item != null;
        if (hasItem) {
            item.addToCalendar(this.getRoot().getContext());
        }

    }

    /**
     * Reusable card listener: bind stores the item and returns itself, or returns null for a null
     * item so that no listener is attached to the card.
     */
    public static class FeaturedSessionClickListener implements View.OnClickListener {
        private FeaturedSessionItem item;

        public FeaturedSessionClickListener bind(FeaturedSessionItem item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Expects the item stored by the last bind call to be non-null when a click arrives.
            this.item.openSessionDetail(v);
        }
    }
}
