/*
 * Binds one gallery grid cell to a GalleryItemViewModel. When the item or any of its eight
 * observable fields changes, a bit is set in dirtyFlags and a rebind is requested. executeBindings
 * later reads and clears those bits under the lock, then pushes only the affected values into the
 * views. Replacing the item (0x100) or a full bind (0x200) refreshes everything derived from the
 * item: transition names, click listeners, image loading and layout size. Each observable bit
 * refreshes one view property, and clicks on the card and play button come back through
 * _internalCallbackOnClick with the root view's context. Until setItem is called, each bound view
 * receives null, false or zero.
 */
package com.zoho.backstage.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.gallery.GalleryImageView;
import com.zoho.backstage.gallery.GalleryItemViewModel;
import com.zoho.backstage.model.gallery.Gallery;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.CircularProgressBar;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

/**
 * Implementing OnClickListener.Listener lets the two callbacks built in the constructor route
 * clicks, tagged with source id 1 or 2, back into _internalCallbackOnClick.
 */
public class GalleryItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no bound expression to their slots in the bindings
     * array; slots 8 to 10 follow the tagged views at 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_gradient, 8);
        sViewsWithIds.put(R.id.gallery_loader, 9);
        sViewsWithIds.put(R.id.retry_upload, 10);
    }

    // Bits 0x1-0x100 mark changed observables and the item, 0x200 marks the initial full bind.
    private long dirtyFlags = -1;
    public final ImageView thumbnail;
    public final ZTextView title;
    public final ZProgressBar loader;
    public final ImageView playButton;
    public final GalleryImageView image;
    public final View gradient;
    public final ZTextView caption;
    private final ConstraintLayout container;
    private final CardView card;
    public final TextView retryButton;
    public final CircularProgressBar progressBar;
    private GalleryItemViewModel item;
    private final View.OnClickListener cardClickCallback;
    private final View.OnClickListener playButtonClickCallback;

    public GalleryItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of observable slots, 0 to 8, that this binding can register listeners
        // on; onFieldChange switches on these same slot numbers.
        super(bindingComponent, root, 9);
        // Walks the view tree once and fills an 11-entry array: slots 0 to 7 are found through the
        // layout's tags and slots 8 to 10 through the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.thumbnail = (ImageView) bindings[6];
        // Clearing the tag drops the layout marker that mapBindings matched on; the image view's
        // tag is later reused to hold the gallery id.
        this.thumbnail.setTag(null);
        this.title = (ZTextView) bindings[7];
        this.title.setTag(null);
        // loader, gradient and retryButton keep their tags because they were located by id rather
        // than by tag, and nothing is bound to them here.
        this.loader = (ZProgressBar) bindings[9];
        this.playButton = (ImageView) bindings[4];
        this.playButton.setTag(null);
        this.image = (GalleryImageView) bindings[1];
        this.image.setTag(null);
        this.gradient = (View) bindings[8];
        this.caption = (ZTextView) bindings[5];
        this.caption.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.card = (CardView) bindings[3];
        this.card.setTag(null);
        this.retryButton = (TextView) bindings[10];
        this.progressBar = (CircularProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1
        // retries the upload and 2 toggles the like.
        this.cardClickCallback = new OnClickListener(this, 1);
        this.playButtonClickCallback = new OnClickListener(this, 2);
        // Sets bit 0x200 so the first executeBindings runs every branch, including the one-time
        // theme colours and card click setup that nothing else triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every view branch in executeBindings includes 0x200 in its
            // mask, so this single bit is enough to force a full refresh.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means at least one dirty bit is set; executeBindings zeroes the flags, so this
        // reads false right after a bind until the next change arrives.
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
        // 11 is the only variable id this binding accepts as its item; any other id returns false
        // and leaves the binding unchanged.
        if (11 == variableId) {
            setItem((GalleryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GalleryItemViewModel Item) {
        // Registers the item in slot 8 so its own change notifications reach onItemChanged;
        // registering in a slot replaces the listener held on the previous item there.
        updateRegistration(8, Item);
        this.item = Item;
        synchronized (this) {
            // Bit 0x100 refreshes everything read from the item and, because each observable block
            // also tests 0x100, re-fetches all eight fields so slots 0 to 7 move onto the new
            // item's fields.
            dirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each handler maps slot
        // n to dirty bit 1 << n; for example slot 4, upload progress, sets 0x10.
        switch (localFieldId) {
            case 0:
                return onPlayIconChanged((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onPlayButtonClickableChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onCaptionChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onProgressChanged((ObservableInt) object, fieldId);
            case 5:
                return onProgressVisibilityChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onCardVisibilityChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onThumbnailChanged((ObservableField<Drawable>) object, fieldId);
            case 8:
                return onItemChanged((GalleryItemViewModel) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled for it.
        return false;
    }

    private boolean onPlayIconChanged(ObservableField<Drawable> PlayIconObservable, int fieldId) {
        // Field id 0 means the observable's whole value changed; any other id is ignored and
        // reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlayButtonClickableChanged(ObservableBoolean PlayButtonClickableObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> TitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCaptionChanged(ObservableField<String> CaptionObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(ObservableInt ProgressObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressVisibilityChanged(ObservableBoolean ProgressVisibilityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardVisibilityChanged(ObservableBoolean CardVisibilityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onThumbnailChanged(ObservableField<Drawable> ThumbnailObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(GalleryItemViewModel Item, int fieldId) {
        // Only a whole-object change, field id 0, on the item marks it dirty; notifications for a
        // single property id leave the flags untouched, so item-derived values refresh only when
        // the item signals a change to everything.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every step of this pass works on the same item even if setItem
        // runs meanwhile.
        final GalleryItemViewModel item = this.item;

        // Each local starts as null, false or zero; a value is read under the same mask that later
        // writes it to its view, so these defaults reach a view only when the item or the field is
        // null.
        String itemImageUrl = null;
        String itemThumbnailUrl = null;
        String itemPreviewUrl = null;
        String thumbnailTransitionName = null;
        String titleTransitionName = null;
        String playButtonTransitionName = null;
        String imageTransitionName = null;
        String captionTransitionName = null;
        boolean itemFullscreen = false;
        boolean itemVideo = false;
        Gallery itemImage = null;
        String itemImageId = null;
        int itemImageWidth = 0;
        int itemImageHeight = 0;
        ImageClickListener imageClick = null;
        CaptionClickListener captionClick = null;
        ProgressClickListener progressClick = null;
        ObservableField<Drawable> playIconObservable = null;
        Drawable playIconObservableGet = null;
        ObservableBoolean playButtonClickableObservable = null;
        boolean playButtonClickableObservableGet = false;
        ObservableField<String> titleObservable = null;
        String titleObservableGet = null;
        ObservableField<String> captionObservable = null;
        String captionObservableGet = null;
        ObservableInt progressObservable = null;
        int progressObservableGet = 0;
        ObservableBoolean progressVisibilityObservable = null;
        boolean progressVisibilityObservableGet = false;
        ObservableBoolean cardVisibilityObservable = null;
        boolean cardVisibilityObservableGet = false;
        ObservableField<Drawable> thumbnailObservable = null;
        Drawable thumbnailObservableGet = null;

        // 0x3ff covers all ten bits; when none is set, nothing is read from the item.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x300 means the item was replaced or a full bind was requested; only then are the
            // item's plain getters read and the click listeners re-pointed.
            if ((dirtyFlags & 0x300L) != 0) {

                if (item != null) {
                    itemImageUrl = item.getAlbumId();
                    itemThumbnailUrl = item.getThumbnailUrl();
                    thumbnailTransitionName = item.getCommentKey();
                    itemFullscreen = item.isFromFullscreen();
                    itemVideo = item.isSectionView();
                    captionTransitionName = item.getLikeCountKey();
                    itemPreviewUrl = item.getPreviewUrl();
                    titleTransitionName = item.getCommentCountKey();

                    // Each listener object is created once per binding and re-bound to the current
                    // item on each pass, so a reused cell keeps the same listener instance.
                    if (this.imageClickListener == null) {
                        this.imageClickListener = new ImageClickListener();
                    }
                    imageClick = this.imageClickListener.bind(item);

                    imageTransitionName = item.getGalleryId();

                    if (this.captionClickListener == null) {
                        this.captionClickListener = new CaptionClickListener();
                    }
                    captionClick = this.captionClickListener.bind(item);

                    itemImage = item.getGallery();
                    playButtonTransitionName = item.getLikeKey();

                    if (this.progressClickListener == null) {
                        this.progressClickListener = new ProgressClickListener();
                    }
                    progressClick = this.progressClickListener.bind(item);
                }


                // Without a Gallery the id stays null and width and height stay 0, which is what
                // bindLayout then receives.
                if (itemImage != null) {
                    itemImageId = itemImage.getId();
                    itemImageWidth = itemImage.getWidth();
                    itemImageHeight = itemImage.getHeight();
                }
            }
            // Each observable block re-reads its field when its own bit or 0x300 is set, then
            // re-registers the slot; with a null item, registering null drops the listener held on
            // the previous item's field.
            if ((dirtyFlags & 0x301L) != 0) {

                if (item != null) {
                    playIconObservable = item.getLikeIcon();
                }
                // Slot 0 must match case 0 in onFieldChange, which sets bit 0x1, the same bit
                // tested above.
                updateRegistration(0, playIconObservable);


                if (playIconObservable != null) {
                    playIconObservableGet = playIconObservable.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (item != null) {
                    playButtonClickableObservable = item.getLikeEnabled();
                }
                updateRegistration(1, playButtonClickableObservable);


                if (playButtonClickableObservable != null) {
                    playButtonClickableObservableGet = playButtonClickableObservable.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (item != null) {
                    titleObservable = item.getCommentsCountText();
                }
                updateRegistration(2, titleObservable);


                if (titleObservable != null) {
                    titleObservableGet = titleObservable.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (item != null) {
                    captionObservable = item.getLikesCountText();
                }
                updateRegistration(3, captionObservable);


                if (captionObservable != null) {
                    captionObservableGet = captionObservable.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (item != null) {
                    progressObservable = item.getUploadProgress();
                }
                updateRegistration(4, progressObservable);


                if (progressObservable != null) {
                    progressObservableGet = progressObservable.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (item != null) {
                    progressVisibilityObservable = item.getUploadingVisible();
                }
                updateRegistration(5, progressVisibilityObservable);


                if (progressVisibilityObservable != null) {
                    progressVisibilityObservableGet = progressVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (item != null) {
                    cardVisibilityObservable = item.getUploadFailedVisible();
                }
                updateRegistration(6, cardVisibilityObservable);


                if (cardVisibilityObservable != null) {
                    cardVisibilityObservableGet = cardVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (item != null) {
                    thumbnailObservable = item.getCommentsIcon();
                }
                updateRegistration(7, thumbnailObservable);


                if (thumbnailObservable != null) {
                    thumbnailObservableGet = thumbnailObservable.get();
                }
            }
        }
        // View writes follow, each gated by the same mask that read its value.
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbnail, thumbnailObservableGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // setTransitionName exists only from API 21, so on older builds the names are skipped
            // while listeners and image binding still run.
            if (getBuildSdkInt() >= 21) {
                this.thumbnail.setTransitionName(thumbnailTransitionName);
                this.title.setTransitionName(titleTransitionName);
                this.playButton.setTransitionName(playButtonTransitionName);
                this.image.setTransitionName(imageTransitionName);
                this.caption.setTransitionName(captionTransitionName);
            }
            ObservableView.setViewOnClickListener(this.image, imageClick);
            // The image view's tag holds the gallery id, or null when the item has no Gallery.
            this.image.setTag(itemImageId);
            GalleryItemViewModel.bindImage(this.image, itemImage, itemVideo, this.loader, itemImageUrl, itemThumbnailUrl, itemPreviewUrl);
            ObservableView.setViewOnClickListener(this.caption, captionClick);
            // Receives width and height 0 when the item has no Gallery.
            GalleryItemViewModel.bindLayout(this.container, itemFullscreen, itemImageWidth, itemImageHeight);
            ObservableView.setViewOnClickListener(this.progressBar, progressClick);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewUtilsKt.setTextIfChanged((TextView) this.title, (CharSequence) titleObservableGet);
        }
        // Theme colours and the card click callback do not depend on the item, so they are set
        // only on a full bind and not when the item is replaced.
        if ((dirtyFlags & 0x200L) != 0) {

            ThemeColorHelper.setTextOrTitleColor((View) this.title, "primaryTextColor", 0.87f);
            ThemeColorHelper.setTextOrTitleColor((View) this.caption, "primaryTextColor", 0.87f);
            ObservableView.setViewOnClickListener(this.card, cardClickCallback);
            ThemeColorHelper.setCardColorWithAlpha(this.card, getColorFromResource(this.card, com.zoho.showtime.viewer_aar.R.color.black), 0.5f);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, playIconObservableGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Wires the play button to callback 2 and sets its clickable state from the slot-1
            // field; with a null item or field the button is not clickable.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.playButton, playButtonClickCallback, playButtonClickableObservableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ViewUtilsKt.setTextIfChanged((TextView) this.caption, (CharSequence) captionObservableGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.card.setVisibility(ViewUtilsKt.visibleOrGone(cardVisibilityObservableGet));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.progressBar.setVisibility(ViewUtilsKt.visibleOrGone(progressVisibilityObservableGet));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Progress is written whenever its bit is set, even while the bar is hidden; with a
            // null item it becomes 0.
            this.progressBar.setProgress(progressObservableGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        GalleryItemViewModel item = this.item;


        boolean itemNotNull = false;
        Context rootContext = null;

        switch (sourceId) {

            case 1:
                itemNotNull = item != null;
                if (itemNotNull) {


                    // Context is taken from the root view at the moment of the click.
                    rootContext = getRoot().getContext();

                    item.retryUpload(rootContext);
                }
                break;
            case 2:
                itemNotNull = item != null;
                if (itemNotNull) {



                    rootContext = getRoot().getContext();

                    item.onLikeToggled(rootContext);
                }
                break;
        }
    }
    // Listener stub implementations
    public static class ImageClickListener implements View.OnClickListener {
        /**
         * Points at the item from the most recent bind call.
         */
        private GalleryItemViewModel value;

        /**
         * Returns this instance for a non-null item and null otherwise, so the result is null
         * exactly when there is no item to call.
         */
        public ImageClickListener bind(GalleryItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the item set by the last bind.
            this.value.onGalleryClicked(arg0);
        }
    }

    public static class CaptionClickListener implements View.OnClickListener {
        private GalleryItemViewModel value;

        public CaptionClickListener bind(GalleryItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Routes caption clicks to onLikesClicked on the bound item, following the same bind
            // pattern as ImageClickListener.
            this.value.onLikesClicked(arg0);
        }
    }

    public static class ProgressClickListener implements View.OnClickListener {
        private GalleryItemViewModel value;

        public ProgressClickListener bind(GalleryItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Routes progress bar clicks to cancelUpload on the bound item.
            this.value.cancelUpload(arg0);
        }
    }
    /**
     * Created lazily on the first pass with a non-null item and afterwards only re-bound, never
     * replaced.
     */
    private ImageClickListener imageClickListener;
    private CaptionClickListener captionClickListener;
    private ProgressClickListener progressClickListener;
}
