/*
 * Turns a list of slides into rows of a thumbnail strip, each showing an image, a two-digit slide
 * number, a like button and, on the last row, a "presenting now" marker. Images come from the
 * shared in-memory cache in ViewMoteUtil; when one is missing, GetThumbnailTask fetches it on a
 * thread pool, stores its bytes in the database and the cache, and redraws the row only if the row
 * still shows the same slide. The slide being presented is appended again at the end of the
 * backing list by setCurrentSlidePosition, and that extra entry is removed by swapItBack before
 * the list or the current slide changes. Taps go through handleChildClick: a tap on the like
 * button toggles the like through PEXUtility, and any other tap selects the row and reports to the
 * server whether the viewer is synchronized with the presenter or distracted, updating the
 * activity's isDisEngaged flag.
 */
package com.zoho.showtime.viewer_aar.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.persistance.LikeInfoRowStatus;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lookups by slide id (contains, getPosition, getThumbnailSlide) scan the thumbnailSlides field
 * directly, while getCount and getItem come from ArrayAdapter over the list given to the
 * constructor.
 */
public class HorizontalThumbnailArrayAdapter extends ArrayAdapter<ThumbnailSlide> {

    private static final String TAG = "HorizontalThumbnailArrayAdapter";
    private LayoutInflater inflater;
    /**
     * Values are typed Object because the cache holds Bitmaps under the plain slide id and
     * screenshot byte-stream objects under "-" plus the slide id; the constructor reloads the
     * cache if this shared reference is still null.
     */
    private LruCache<String, Object> mMemoryCache = ViewMoteUtil.mMemoryCache;
    /**
     * Maps slide id to the current user's liked flag; it is replaced wholesale from the database,
     * and an id with no entry is treated as not liked.
     */
    private Map<String, Boolean> myLikes = new HashMap<>();
    /**
     * previouslyDisEngagedSlideId holds the slide of the last distracted report, so that tapping
     * the same slide again does not send another report.
     */
    private String talkId, previouslyDisEngagedSlideId;
    private ViewPresentationActivity presentationActivity;
    /**
     * clickedPosition is the selected slide, and its list position tells which row is selected,
     * because the current slide can appear in two rows; currentSlidePosition is the slide being
     * presented.
     */
    private ThumbnailSlide clickedPosition = null, currentSlidePosition = null;
    /**
     * Stays -1 while no extra copy of the current slide sits at the end of the list; otherwise it
     * holds the index the copy was taken from.
     */
    private int swappedFrom = -1;
    /**
     * Lets a new selection remove the old row's highlight in place, without rebinding every row.
     */
    private ViewHolder previousClickedViewHolder;
    private Drawable selectedThumbnailBgDrawable;
    private boolean isResFourByThree = true;
    private List<ThumbnailSlide> thumbnailSlides;
    /**
     * While true, getView binds cached images only and starts no downloads; loadImagesForPositions
     * starts them later for the visible rows.
     */
    private boolean fastScroll;
    /**
     * One-entry shortcut checked first by getThumbnailSlide; add sets it to the slide it just
     * added or matched.
     */
    private ThumbnailSlide recentlySearched = null;

    /**
     * Can be posted from elsewhere to reload likes from the database and redraw every row.
     */
    public Runnable notifyChangedRunnable = new Runnable() {
        @Override
        public void run() {
            refreshMyLikes();
        }
    };

    /**
     * Slide ids with a download in flight; an id here blocks a second task for the same slide
     * until onPostExecute removes it.
     */
    private List<String> currentlyRunningAsyncList = new ArrayList<>();

    /**
     * Resource 0 is passed because getView inflates its own layouts.
     */
    private HorizontalThumbnailArrayAdapter(Context context, int resource, List<ThumbnailSlide> objects) {
        super(context, resource, objects);
    }

    public HorizontalThumbnailArrayAdapter(Context context, String talkId, ViewPresentationActivity presentationActivity, List<ThumbnailSlide> objects) {
        this(context, 0, objects);
        this.talkId = talkId;
        this.thumbnailSlides = objects;
        this.presentationActivity = presentationActivity;
        this.inflater = LayoutInflater.from(context);

        // Reads the selected-row background from the theme attribute; the TypedArray must be
        // recycled once the drawable is taken.
        TypedArray ta = context.obtainStyledAttributes(new int[] {R.attr.vm_thumbnail_selected_bg});
        selectedThumbnailBgDrawable = ta.getDrawable(0);
        ta.recycle();

        if(mMemoryCache == null) {
            ViewMoteUtil.loadCache();
            mMemoryCache = ViewMoteUtil.mMemoryCache;
        }
        // Loads the like states and notifies, so the first bind already shows the correct like
        // icons.
        refreshMyLikes();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        ViewHolder viewHolder;

        // Recycled rows keep the layout they were first inflated with, so setResFourByThree only
        // affects rows inflated after the call.
        if (convertView == null) {
            convertView = inflater.inflate(isResFourByThree ? R.layout.vertical_thumbnail_list_item : R.layout.vertical_thumbnail_list_item_16_9, null);
            viewHolder = new ViewHolder();
            viewHolder.position = position;
            viewHolder.verticalImgThumbnailLayout = convertView.findViewById(R.id.vertical_img_thumbnail_layout);
            viewHolder.verticalThumbnail = (ImageView) convertView.findViewById(R.id.vertical_img_thumbnail);
            viewHolder.presentingNowView = convertView.findViewById(R.id.presenting_now_info);
            viewHolder.verticalImgProgress = convertView.findViewById(R.id.load_download_progress);
            viewHolder.slidePosition = (TextView) convertView.findViewById(R.id.slide_position);
            viewHolder.likeCountLayout = convertView.findViewById(R.id.like_count_layout);
            viewHolder.slideLikeCount = (TextView) convertView.findViewById(R.id.slide_like_count_text);
            viewHolder.likeSlideButton = (ImageButton) convertView.findViewById(R.id.action_like_slide_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ThumbnailSlide thumbnailSlide = getItem(position);

        // Both fields are written on every bind because a recycled holder may have shown a
        // different slide before.
        viewHolder.position = position;
        viewHolder.thumbnailSlide = thumbnailSlide;

        String slideId = thumbnailSlide.getSlideId();

        // The slide id tag on the image view is what async callbacks compare against, so a late
        // result for a recycled row is ignored.
        viewHolder.verticalThumbnail.setTag(slideId);

        if(!fastScroll){
            loadThumbAsync(viewHolder, null);
        }

        // Runs before the highlight logic below because binding an image resets the row background
        // to gray, which would erase the highlight.
        setSlideThumbnail(slideId, viewHolder);

        // getPosition returns a 1-based index, so the third slide is shown as "03"; the extra copy
        // of the current slide at the end shows the same number as its original, because the
        // lookup returns the first row with that id.
        int slidePosition = this.getPosition(thumbnailSlide);

        SpannableString spanString = new SpannableString(String.format("%02d", slidePosition));

        // Both the slide id and the row position must match, so of the two rows showing the
        // current slide only the tapped one is highlighted.
        if (clickedPosition != null && clickedPosition.getSlideId().equals(slideId) && position == clickedPosition.getListPosition()) {
            viewHolder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
            viewHolder.slidePosition.setTypeface(viewHolder.slidePosition.getTypeface(), Typeface.BOLD);

            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            viewHolder.slidePosition.setText(spanString);
            previousClickedViewHolder = viewHolder;
        } else {
            viewHolder.slidePosition.setTypeface(Typeface.create(viewHolder.slidePosition.getTypeface(), Typeface.NORMAL));
            viewHolder.slidePosition.setText(spanString);
        }

        // The "presenting now" marker appears only on the last row and only when that row holds
        // the current slide, which is where setCurrentSlidePosition places it.
        if (position == getCount() - 1 && currentSlidePosition != null && currentSlidePosition.getSlideId().equals(slideId)) {
            viewHolder.verticalThumbnail.setVisibility(View.INVISIBLE);
            viewHolder.presentingNowView.setVisibility(View.VISIBLE);
            // A selected background is kept; any other row gets the plain gray frame.
            if (viewHolder.verticalImgThumbnailLayout.getBackground() != selectedThumbnailBgDrawable) {
                viewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            }
            viewHolder.verticalImgProgress.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.verticalThumbnail.setVisibility(View.VISIBLE);
            viewHolder.presentingNowView.setVisibility(View.INVISIBLE);
        }

        // Uses the in-memory likes map, so binding a row does not query the database.
        updateCurrentSlideLikeStatusFromMap(slideId, viewHolder.likeSlideButton);
        return convertView;
    }

    /**
     * Runs after a download completes. onImageBitmapAvailable resets the frame to gray, so this
     * re-applies the selected background and the "presenting now" state, and only if the row still
     * shows this slide.
     */
    private void updateMyEntireThumbBackground(ThumbnailSlide slide, ViewHolder viewHolder) {
        String slideId = slide.getSlideId();
        if (!slideId.equals(viewHolder.verticalThumbnail.getTag())) {
            return;
        }

        if (clickedPosition != null && clickedPosition.getSlideId().equals(slideId) && viewHolder.position == clickedPosition.getListPosition()) {
            viewHolder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
        }

        if (viewHolder.position == getCount() - 1 && currentSlidePosition != null && currentSlidePosition.getSlideId().equals(slideId)) {
            viewHolder.verticalThumbnail.setVisibility(View.INVISIBLE);
            viewHolder.presentingNowView.setVisibility(View.VISIBLE);
            if (viewHolder.verticalImgThumbnailLayout.getBackground() != selectedThumbnailBgDrawable) {
                viewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            }
            viewHolder.verticalImgProgress.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.verticalThumbnail.setVisibility(View.VISIBLE);
            viewHolder.presentingNowView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Removes the bold and underline from the previously highlighted row, since setText with a
     * plain String drops the span, then highlights the given row and remembers it for the next
     * call.
     */
    public void applyClickedPosition(ThumbnailSlide slide, ViewHolder viewHolder) {
        if (previousClickedViewHolder != null) {
            if(previousClickedViewHolder.presentingNowView.getVisibility() == View.VISIBLE){
                previousClickedViewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            } else {
                previousClickedViewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            }
            previousClickedViewHolder.slidePosition.setTypeface(viewHolder.slidePosition.getTypeface(), Typeface.NORMAL);
            previousClickedViewHolder.slidePosition.setText(previousClickedViewHolder.slidePosition.getText().toString());
        }
        viewHolder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);

        viewHolder.slidePosition.setTypeface(viewHolder.slidePosition.getTypeface(), Typeface.BOLD);

        int slidePosition = this.getPosition(slide);
        SpannableString spanString = new SpannableString(String.format("%02d", slidePosition));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

        viewHolder.slidePosition.setText(spanString);

        previousClickedViewHolder = viewHolder;
    }

    /**
     * Adds a slide only if no slide with the same id exists. For a duplicate, only a higher anim
     * state is copied onto the existing slide.
     */
    @Override
    public void add(ThumbnailSlide slide) {
        Object[] enclosure = contains(slide);
        if((boolean) enclosure[0]){
            ThumbnailSlide containeeSlide = (ThumbnailSlide) enclosure[1];
            if(slide.getAnimState()>containeeSlide.getAnimState()){
                containeeSlide.setAnimState(slide.getAnimState());
            }
            recentlySearched = containeeSlide;
        } else {
            // Removes the extra copy of the current slide first, so that the new slide goes after
            // the real last slide and not after the copy.
            swapItBack();
            recentlySearched = slide;
            // Called before super.add, so with four slides already in the list it receives 4 and
            // 3.
            ViewMoteUtil.INSTANCE.addSlideOrderAndNo(getCount(), getCount() - 1);
            super.add(slide);
            // Likes are reloaded without a second notify, because ArrayAdapter.add notifies by
            // default.
            refreshMyLikesButDontNotify();
        }
    }

    /**
     * Returns the one-entry shortcut when its id matches, otherwise the first slide with that id,
     * or null if none.
     */
    public ThumbnailSlide getThumbnailSlide(String slideId) {
        if(recentlySearched != null && slideId.equals(recentlySearched.getSlideId())){
            return recentlySearched;
        }
        for (ThumbnailSlide slide : thumbnailSlides){
            if(slide.getSlideId().equals(slideId)){
                return slide;
            }
        }
        return null;
    }

    /**
     * Returns a pair: a Boolean found flag, then the matching slide or null; the match is by slide
     * id, and the first one wins.
     */
    public Object[] contains(ThumbnailSlide slide) {
        for (ThumbnailSlide containeeSlide : thumbnailSlides){
            if(containeeSlide.getSlideId().equals(slide.getSlideId())){
                return new Object[]{true, containeeSlide};
            }
        }
        return new Object[]{false, null};
    }

    /**
     * Returns the 1-based index of the first slide with the same id, and the list size when there
     * is none. For [a,b,c], b gives 2 and an unknown slide gives 3. Within this class the result
     * only feeds the two-digit labels.
     */
    @Override
    public int getPosition(ThumbnailSlide slide) {
        int i = 0;
        for (ThumbnailSlide containeeSlide : thumbnailSlides){
            i++;
            if(containeeSlide.getSlideId().equals(slide.getSlideId())){
                return i;
            }
        }
        return thumbnailSlides.size();
    }

    private void sortThumbnails() {
        Collections.sort(thumbnailSlides);
    }

    /**
     * The button is re-enabled on every bind, which undoes the disabling done by
     * changeLikeStatusForSlide.
     */
    private void updateCurrentSlideLikeStatusFromMap(String slideId, ImageButton likeButton) {
        likeButton.setEnabled(true);

        Boolean liked = myLikes.get(slideId);
        if (liked == null) {
            liked = false;
        }
        likeButton.setImageResource(liked ? R.drawable.liked_slide_ic : R.drawable.unlike_slide_ic);
    }

    /**
     * Replaces the map with a fresh one loaded for the current audience-talk mapping id.
     */
    private void refreshMyLikesButDontNotify() {
        myLikes.clear();
        myLikes = ViewmoteDBContract.getInstance().getLikeStatusOfAllSlides(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
    }

    public void refreshMyLikes() {
        myLikes.clear();
        myLikes = ViewmoteDBContract.getInstance().getLikeStatusOfAllSlides(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        notifyDataSetChanged();
    }

    private void updateCurrentSlideLikeStatus(String slideId, ImageButton likeButton) {
        likeButton.setEnabled(true);

        LikeInfoRowStatus likeInfoRowStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());

        switch (likeInfoRowStatus) {
            case CREATE:
            case UNLIKED:
            default:
                likeButton.setImageResource(R.drawable.unlike_slide_ic);
                break;

            case LIKED:
                likeButton.setImageResource(R.drawable.liked_slide_ic);
                break;
        }
    }

    /**
     * Chooses the request from the stored row status. CREATE means no like record exists yet, so a
     * new like is sent. LIKED and UNLIKED update the existing record by its audience emotion id
     * with the flipped value. The icon changes at once, without waiting for a server reply.
     */
    private void changeLikeStatusForSlide(String slideId, ImageButton likeButton) {
        String audEmoId;
        LikeInfoRowStatus likeInfoRowStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());

        switch (likeInfoRowStatus) {
            case CREATE:
                PEXUtility.getInstance().sendPEXLikeRequest(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, slideId, "true");
                likeButton.setImageResource(R.drawable.liked_slide_ic);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;

            case LIKED:
                //UNLIKE
                audEmoId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), audEmoId, "false", talkId);
                likeButton.setImageResource(R.drawable.unlike_slide_ic);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
                break;

            case UNLIKED:
                //LIKE
                audEmoId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), audEmoId, "true", talkId);
                likeButton.setImageResource(R.drawable.liked_slide_ic);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;

            default:
                break;
        }

        ViewMoteUtil.INSTANCE.makeBounceAnimation(likeButton);

        // A disabled button makes handleChildClick ignore further taps until a rebind re-enables
        // it in updateCurrentSlideLikeStatusFromMap.
        likeButton.setEnabled(false);
    }

    public ThumbnailSlide getCurrentSlidePostion() {
        return currentSlidePosition;
    }

    /**
     * Removes any earlier copy, then finds the slide by id. While the viewer is not disengaged,
     * the selection follows the presenter, and the slide is copied to the end. For [a,b,c,d] with
     * b current: i is 1, the list becomes [a,b,c,d,b], swappedFrom is 1, and the selected list
     * position is 4.
     */
    public void setCurrentSlidePosition(String slideId) {
        currentSlidePosition = null;
        swapItBack();

        int i = 0;
        for(ThumbnailSlide slide : thumbnailSlides){
            if(!slide.getSlideId().equals(slideId)){
                i++;
                continue;
            }
            currentSlidePosition = slide;
            if(!presentationActivity.isDisEngaged){
                setClickedPosition(currentSlidePosition);
                // This index is overwritten by swapCurrentThumbToLast when a copy is appended.
                clickedPosition.setListPosition(i);
            }
            swapCurrentThumbToLast(i);
            break;
        }

        // If the id is not found, the last slide becomes current and selected, whatever the
        // engagement state.
        if(currentSlidePosition == null && thumbnailSlides.size()>0){
            currentSlidePosition = thumbnailSlides.get(thumbnailSlides.size()-1);
            setClickedPosition(currentSlidePosition);
        }
        notifyDataSetChanged();
    }

    /**
     * The extra copy is always the last element, so removing the tail is enough; this must run
     * before the list grows or the current slide changes, or the copy would end up mid-list.
     */
    private void swapItBack(){
        if(swappedFrom!=-1){
            thumbnailSlides.remove(thumbnailSlides.size()-1);
            swappedFrom = -1;
        }
    }

    private void swapCurrentThumbToLast(int i) {
        // No copy is made when the current slide is already last, so swappedFrom stays -1 and
        // swapItBack later removes nothing.
        if(i<thumbnailSlides.size()-1){
            thumbnailSlides.add(currentSlidePosition);
            if(!presentationActivity.isDisEngaged){
                clickedPosition.setListPosition(thumbnailSlides.size()-1);
            }
            swappedFrom = i;
        }
    }

    /**
     * A touch inside the like button is consumed (returns true) even when offline or while the
     * button is disabled. Any other touch is passed on for selection and returns false.
     * eventAction is used by the methods it is passed to as the row index.
     */
    public boolean handleChildClick(View v, MotionEvent e, int eventAction, ThumbnailSlide thumbnailSlide) {
        Object tag = v.getTag();
        if(tag instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder)tag;
            if (ThumbnailListView.isMotionEventInsideView(e, viewHolder.likeSlideButton)) {
                if (PEXUtility.getInstance().isConnected() && viewHolder.likeSlideButton.isEnabled()) {
                    ViewMoteUtil.vibrate(v.getContext(), 10); // Vibrate for 10 milliseconds
                    changeLikeStatusForSlide(thumbnailSlide.getSlideId(), viewHolder.likeSlideButton);
                }
                return true;
            } else {
                applyChildClick(viewHolder, eventAction, thumbnailSlide);
            }
        }
        return false;
    }

    /**
     * setClickedPosition must come first because it replaces clickedPosition, which the next line
     * and updateEngagement both read.
     */
    public void applyChildClick(ViewHolder viewHolder, int eventAction, ThumbnailSlide thumbnailSlide) {
        setClickedPosition(thumbnailSlide);
        clickedPosition.setListPosition(eventAction);
        applyClickedPosition(thumbnailSlide, viewHolder);
        updateEngagement(eventAction, thumbnailSlide);
    }

    /**
     * A tap on the last row while it holds the current slide counts as synchronized, and it is
     * reported only if the viewer was disengaged. Any other tap is reported as distracted unless
     * it is on the slide already reported. Tapping slide 2 twice sends one report, tapping slide 3
     * sends another, and tapping the current row then sends synchronized and clears the remembered
     * slide.
     */
    public void updateEngagement(int eventAction, ThumbnailSlide thumbnailSlide) {
        if (eventAction == getCount() - 1 && currentSlidePosition != null && clickedPosition.getSlideId().equals(currentSlidePosition.getSlideId())) {
            if (presentationActivity.isDisEngaged) {
                // Synchronized
                UserEngagementTask userSyncTask = new UserEngagementTask(ViewPresentationActivity.UserEngagement.USER_SYNCHRONIZED);
                userSyncTask.execute(talkId, thumbnailSlide.getSlideId());
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
                presentationActivity.isDisEngaged = false;
                previouslyDisEngagedSlideId = null;
            }
        } else {
            if((previouslyDisEngagedSlideId == null) || !thumbnailSlide.getSlideId().equals(previouslyDisEngagedSlideId)){
                //Distracted
                UserEngagementTask userDistractedTask = new UserEngagementTask(ViewPresentationActivity.UserEngagement.USER_DISTRACTED);
                userDistractedTask.execute(talkId, thumbnailSlide.getSlideId());
                // The analytics event fires only on the change from engaged to disengaged, while
                // the server gets a report for each new slide.
                if(!presentationActivity.isDisEngaged){
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_DISENGAGED);
                }
                presentationActivity.isDisEngaged = true;
                previouslyDisEngagedSlideId = thumbnailSlide.getSlideId();
            }
        }
    }

    /**
     * The tag check drops results for rows now bound to another slide; the frame is reset to gray,
     * so callers re-apply any highlight afterwards.
     */
    private void onImageBitmapAvailable(ViewHolder viewHolder, Bitmap imageBitmap, String slideId) {
            if (((String) viewHolder.verticalThumbnail.getTag()).equals(slideId)) {
                viewHolder.verticalThumbnail.setImageBitmap(imageBitmap);
                viewHolder.verticalThumbnail.setBackgroundResource(R.drawable.dropshadow);
                viewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
                viewHolder.verticalImgProgress.setVisibility(View.GONE);
            }
    }

    /**
     * Shows the loader image and the progress view until a download finishes and replaces them.
     */
    private void onImageBitmapUnavailable(ViewHolder viewHolder) {
        viewHolder.verticalThumbnail.setImageBitmap(null);
        viewHolder.verticalThumbnail.setImageResource(R.drawable.pre_img_loader);
        viewHolder.verticalThumbnail.setBackgroundResource(0);
        viewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
        viewHolder.verticalImgProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Binds only from the cache, synchronously; it never starts a download itself.
     */
    public void setSlideThumbnail(String slideId, ViewHolder viewHolder) {
        viewHolder.verticalThumbnail.setTag(slideId);

        Bitmap cachedBitmap = ViewMoteUtil.getBitmapFromMemCache(slideId);

        if (cachedBitmap != null) {
            onImageBitmapAvailable(viewHolder, cachedBitmap, slideId);
        } else {
            onImageBitmapUnavailable(viewHolder);
        }

    }

    /**
     * Stores screenshot bytes under "-" plus the slide id, and only while no bitmap is cached
     * under the plain id.
     */
    public void addScreenshotBitmapToMemoryCache(String slideId, byte[] screenshotByteArr){
        if(screenshotByteArr!=null && mMemoryCache.get(slideId)==null){
            mMemoryCache.put("-"+slideId, ViewMoteUtil.INSTANCE.getBAOSObjFromArr(screenshotByteArr));
        }
    }

    /**
     * The first bitmap stored for a key is kept; storing it also drops the "-" screenshot entry
     * for the same slide.
     */
    private void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (bitmap != null) {
            if (mMemoryCache.get(key) == null) {
                mMemoryCache.put(key, bitmap);
                mMemoryCache.remove("-"+key);
            }
        }
    }

    /**
     * Checks only the plain key, so a "-" screenshot entry does not stop a download.
     */
    public boolean isBitmapInCache(String slideId){
        return (mMemoryCache.get(slideId) != null);
    }

    public void setResFourByThree(boolean isFourByThree) {
        this.isResFourByThree = isFourByThree;
    }

    /**
     * Used after fast scrolling to start downloads for the attached rows; each row is reached
     * through its ViewHolder tag, and slides already cached are skipped.
     */
    public void loadImagesForPositions(ViewGroup parent) {
        ViewHolder viewHolder;
        for(int i=0; i <= parent.getChildCount(); i++){
            View childAt = parent.getChildAt(i);
            if (childAt != null) {
                viewHolder = (ViewHolder) childAt.getTag();
                if(ViewMoteUtil.getBitmapFromMemCache(viewHolder.thumbnailSlide.getSlideId())==null){
                    viewHolder.verticalThumbnail.setTag(viewHolder.thumbnailSlide.getSlideId());
                    loadThumbAsync(viewHolder, null);
                }
            }
        }
    }

    /**
     * Acts only if the row still shows the given slide. A null bitmap shows the loader image with
     * a selection-aware frame and hides the progress view.
     */
    public void updateImageView(String firstVisibleRowSlideId, ViewHolder viewHolder, Bitmap bitmap) {
        String imageSlideId = (String) viewHolder.verticalThumbnail.getTag();

        if (imageSlideId.equals(firstVisibleRowSlideId)){
            if(bitmap!=null){
                viewHolder.verticalThumbnail.setImageBitmap(bitmap);
            } else {
                viewHolder.verticalThumbnail.setImageResource(R.drawable.pre_img_loader);
                viewHolder.verticalThumbnail.setBackgroundResource(R.drawable.dropshadow);
                if (clickedPosition != null && clickedPosition.getSlideId().equals(imageSlideId)) {
                    viewHolder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
                } else {
                    viewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
                }
                viewHolder.verticalImgProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works in two modes: with a holder, the row is redrawn when the image arrives; with only a
     * slide, the image just goes into the cache. The slide argument is ignored when a holder is
     * given. THREAD_POOL_EXECUTOR lets several thumbnails download in parallel.
     */
    private void loadThumbAsync(ViewHolder viewHolder, ThumbnailSlide thumbnailSlide) {
        if (viewHolder != null) {
            String slideId = viewHolder.thumbnailSlide.getSlideId();
            if (!currentlyRunningAsyncList.contains(slideId) && !isBitmapInCache(slideId)) {
                currentlyRunningAsyncList.add(slideId);

                GetThumbnailTask getThumbnailTask = new GetThumbnailTask(viewHolder);
                getThumbnailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
            }
        } else if (thumbnailSlide != null) {
            String slideId = thumbnailSlide.getSlideId();

            if (!currentlyRunningAsyncList.contains(slideId) && !isBitmapInCache(slideId)) {
                currentlyRunningAsyncList.add(slideId);

                GetThumbnailTask getThumbnailTask = new GetThumbnailTask(thumbnailSlide);
                getThumbnailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
            }
        }
    }

    public List<ThumbnailSlide> getThumbnailList(){
        return thumbnailSlides;
    }

    public ThumbnailSlide getClickedPosition(){
        return clickedPosition;
    }

    /**
     * Also starts caching the selected slide's image, even if no row for it is on screen.
     */
    public void setClickedPosition(ThumbnailSlide slide){
        clickedPosition=slide;
        loadThumbAsync(null, slide);
    }

    public void setFastScroll(boolean fastScroll) {
        this.fastScroll = fastScroll;
    }

    public boolean isFastScroll(){
        return this.fastScroll;
    }

    /**
     * Kept as the row view's tag; position is the row index from the last bind.
     */
    public static class ViewHolder {
        ThumbnailSlide thumbnailSlide;
        ImageView verticalThumbnail;
        public int position;
        View verticalImgThumbnailLayout, presentingNowView, verticalImgProgress, likeCountLayout;
        TextView slidePosition, slideLikeCount;
        ImageButton likeSlideButton;
    }

    /**
     * params[0] is the talk id; the holder is null when the task was started only to fill the
     * cache.
     */
    private class GetThumbnailTask extends AsyncTask<String, Void, Bitmap> {

        private ViewHolder viewHolder;
        private ThumbnailSlide thumbnailSlide;
        private byte[] bitmapByteArr;

        public GetThumbnailTask(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
            this.thumbnailSlide = viewHolder.thumbnailSlide;
        }

        public GetThumbnailTask(ThumbnailSlide thumbnailSlide) {
            this.thumbnailSlide = thumbnailSlide;
        }

        @Override
        protected void onPreExecute() {
            presentationActivity.asyncTasks.add(this);
        }

        /**
         * A slide already cached returns null, so onPostExecute only clears the in-flight entry.
         * Otherwise the image is fetched by talk and slide id, with the bitmap held on the slide
         * as a fallback.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap imageBitmap = ViewMoteUtil.getBitmapFromMemCache(thumbnailSlide.getSlideId());
            if (imageBitmap != null) {
                return null;
            } else {
                if (imageBitmap == null) {
                    imageBitmap = APIUtility.INSTANCE.getThumbnailForSlideId(params[0], thumbnailSlide.getSlideId());
                    if (imageBitmap == null) {
                        imageBitmap = thumbnailSlide.getThumbnailBitmap();
                    }
                }
            }

            // The bytes are saved to the database, and the slide's own bitmap reference is dropped
            // once it has been stored.
            if (imageBitmap != null) {
                bitmapByteArr = ViewMoteUtil.INSTANCE.getBitmapInBytes(imageBitmap);
                ViewmoteDBContract.getInstance().addThumbnailToSlide(bitmapByteArr, thumbnailSlide.getSlideId());
                thumbnailSlide.setThumbnailBitmap(null);
            }
            return imageBitmap;
        }

        /**
         * Runs on the main thread. The in-flight id is removed even when no bitmap arrived, so a
         * later bind can try again.
         */
        @Override
        protected void onPostExecute(Bitmap thumb) {
            if (thumb != null) {
                addBitmapToMemoryCache(thumbnailSlide.getSlideId(), thumb);
                if(viewHolder != null){
                    onImageBitmapAvailable(viewHolder, thumb, thumbnailSlide.getSlideId());
                    updateMyEntireThumbBackground(thumbnailSlide, viewHolder);
                }
            }
            currentlyRunningAsyncList.remove(thumbnailSlide.getSlideId());
        }
    }

    /**
     * params are the talk id and the slide id; started with plain execute from updateEngagement.
     */
    private class UserEngagementTask extends AsyncTask<String, Void, Void>{

        private ViewPresentationActivity.UserEngagement userEngagement;
        public UserEngagementTask(ViewPresentationActivity.UserEngagement userEngagement) {
            this.userEngagement = userEngagement;
        }

        @Override
        protected void onPreExecute() {
            presentationActivity.asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(String... params) {
            switch (userEngagement){
                case USER_SYNCHRONIZED:
                    PEXUtility.getInstance().sendUserSynchronizedInfo(params[0], params[1]);
                    break;
                case USER_DISTRACTED:
                    PEXUtility.getInstance().sendUserDistractedInfo(params[0], params[1]);
                    break;
                default:
                    break;
            }
            return null;
        }
    }
}
