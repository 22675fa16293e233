/*
 * Backs a list of slide thumbnails for one talk: it binds rows, marks the selected row and the
 * slide being presented, and handles taps on rows and like buttons. getView fills a recycled
 * ViewHolder from the ViewMoteUtil memory cache and, unless fast scrolling, starts a
 * GetThumbnailTask that fetches the bitmap, stores its bytes in the database and caches it. The
 * slide being presented is appended a second time at the end of the shared list so it shows as the
 * last row; swapItBack removes that copy before a new slide is added or a new current slide is
 * chosen. Taps go through handleChildClick: the like button sends a PEX like or unlike request,
 * and any other tap selects the row and reports the viewer as synchronized or distracted. Like
 * states are held in myLikes, reloaded from the database.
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

public class FragmentThumbnailArrayAdapter extends ArrayAdapter<ThumbnailSlide> {

    private static final String TAG = FragmentThumbnailArrayAdapter.class.getSimpleName();
    private String talkId;
    /**
     * Cache taken from ViewMoteUtil: keys equal to a slide id hold Bitmaps, and keys of "-" plus
     * the slide id hold screenshot byte objects from getBAOSObjFromArr.
     */
    private LruCache<String, Object> mMemoryCache = ViewMoteUtil.mMemoryCache;
    /**
     * This is the list given to ArrayAdapter, so getCount and getItem read it directly. While
     * swappedFrom is not -1, it ends with an extra copy of the current slide.
     */
    private List<ThumbnailSlide> thumbnailSlides;
    private LayoutInflater inflater;
    /**
     * Maps slide id to whether the current user liked it; a missing id counts as not liked.
     */
    private Map<String, Boolean> myLikes = new HashMap<>();
    /**
     * Holder last styled as selected, kept so applyClickedPosition can undo its styling. Holders
     * are recycled, so it may now show another slide.
     */
    private ViewHolder previousClickedViewHolder;
    /**
     * The selected slide object itself. Its listPosition records the row index, which is the only
     * way to tell the original row from the appended copy of the same slide.
     */
    private ThumbnailSlide clickedPosition = null;
    /**
     * Slide being presented; only the last row shows it as "presenting now".
     */
    private ThumbnailSlide currentSlidePosition = null;
    /**
     * While true, getView starts no background loads; loadImagesForPositions can start them once
     * scrolling settles.
     */
    private boolean fastScroll;
    private Drawable selectedThumbnailBgDrawable;
    private ThumbAdapterInterface thumbAdapterInterface;
    /**
     * Slide for which a distracted event was last sent, so repeated taps on the same slide send it
     * only once.
     */
    private String previouslyDisEngagedSlideId;
    /**
     * Original index of the current slide when its copy sits at the list end; -1 means no copy was
     * appended.
     */
    private int swappedFrom = -1;
    private boolean isResFourByThree = true;

    /**
     * Slide last added or matched in add; getThumbnailSlide checks it before scanning the list.
     */
    private ThumbnailSlide recentlySearched = null;

    /**
     * Posted from elsewhere to reload likes from the database and redraw the rows.
     */
    public Runnable notifyChangedRunnable = new Runnable() {
        @Override
        public void run() {
            refreshMyLikes();
        }
    };

    public FragmentThumbnailArrayAdapter(Context context, String talkId, ThumbAdapterInterface thumbAdapterInterface, List<ThumbnailSlide> objects) {
        // Resource 0 is passed because getView inflates its own layouts.
        this(context, 0, objects);
        this.talkId = talkId;
        this.thumbnailSlides = objects;

        this.thumbAdapterInterface = thumbAdapterInterface;
        this.inflater = LayoutInflater.from(context);
        // Reads the selected-row background from the current theme; the TypedArray must be
        // recycled only after getDrawable has copied the value out.
        int[] btnAttr = new int[]{R.attr.vm_thumbnail_selected_bg};
        TypedArray a = context.obtainStyledAttributes(btnAttr);
        this.selectedThumbnailBgDrawable = a.getDrawable(0);
        a.recycle();
        // The static cache may not exist yet, so it is created and the field re-read from
        // ViewMoteUtil.
        if (mMemoryCache == null) {
            ViewMoteUtil.loadCache();
            mMemoryCache = ViewMoteUtil.mMemoryCache;
        }
        refreshMyLikes();
    }

    private FragmentThumbnailArrayAdapter(Context context, int resource, List<ThumbnailSlide> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The layout is chosen only when a row is first inflated. Recycled rows keep the
            // aspect ratio they were built with, so setResFourByThree affects only new rows.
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
        ThumbnailSlide thumbnailSlide = getItem(position);
        // Position and slide are reset on every bind because the holder may come from a row that
        // showed another slide.
        viewHolder.position = position;
        viewHolder.thumbnailSlide = thumbnailSlide;

        String slideId = thumbnailSlide.getSlideId();

        // This tag records which slide the row shows now; async results compare against it and are
        // dropped if the row has since been reused.
        viewHolder.verticalThumbnail.setTag(slideId);

        if (!fastScroll) {
            loadThumbAsync(viewHolder, null);
        }

        // Shows the cached bitmap at once, or the loader placeholder with a visible progress view
        // if nothing is cached yet.
        setSlideThumbnail(slideId, viewHolder);

        // getPosition gives the 1-based index of the first row with this slide id, so the appended
        // copy shows the original number. For example, index 4 is formatted by %02d as "05".
        int slidePosition = getPosition(thumbnailSlide);
        SpannableString spanString = new SpannableString(String.format("%02d", slidePosition));
        // Both slide id and row index must match, so only one of the original row and the appended
        // copy is highlighted.
        if ((clickedPosition != null) && (clickedPosition.getSlideId().equals(slideId)) && (position == clickedPosition.getListPosition())) {
            viewHolder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);

            viewHolder.slidePosition.setTypeface(viewHolder.slidePosition.getTypeface(), Typeface.BOLD);
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            viewHolder.slidePosition.setText(spanString);
            previousClickedViewHolder = viewHolder;
        } else {
            viewHolder.slidePosition.setTypeface(Typeface.create(viewHolder.slidePosition.getTypeface(), Typeface.NORMAL));
            viewHolder.slidePosition.setText(spanString);
        }
        // The presenting-now view replaces the thumbnail only on the last row, where the appended
        // copy of the current slide sits. Its background turns gray unless the row already has the
        // selected drawable, compared here by identity.
        if ((position == (getCount() - 1)) && (currentSlidePosition != null) && (currentSlidePosition.getSlideId().equals(slideId))) {
            viewHolder.verticalThumbnail.setVisibility(View.INVISIBLE);
            viewHolder.presentingNowView.setVisibility(View.VISIBLE);
            if (viewHolder.verticalImgThumbnailLayout.getBackground() != (selectedThumbnailBgDrawable)) {
                viewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            }
            viewHolder.verticalImgProgress.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.verticalThumbnail.setVisibility(View.VISIBLE);
            viewHolder.presentingNowView.setVisibility(View.INVISIBLE);
        }

        // Uses the in-memory like map rather than a database query per row, and re-enables a
        // button that a like tap disabled.
        updateCurrentSlideLikeStatusFromMap(slideId, viewHolder.likeSlideButton);

        return convertView;
    }

    /**
     * Re-applies selection and presenting-now styling after a late bitmap arrives, because
     * onImageBitmapAvailable has just reset the row background to gray.
     */
    private void updateMyEntireThumbBackground(ThumbnailSlide thumbnailSlide, ViewHolder viewHolder) {
        String slideId = thumbnailSlide.getSlideId();
        if ((clickedPosition != null) && (clickedPosition.getSlideId().equals(slideId)) && (viewHolder.position == clickedPosition.getListPosition())) {
            viewHolder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
        }
        if ((viewHolder.position == (getCount() - 1)) && (currentSlidePosition != null) && (currentSlidePosition.getSlideId().equals(slideId))) {
            viewHolder.verticalThumbnail.setVisibility(View.INVISIBLE);
            viewHolder.presentingNowView.setVisibility(View.VISIBLE);
            if (viewHolder.verticalImgThumbnailLayout.getBackground() != (selectedThumbnailBgDrawable)) {
                viewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            }
            viewHolder.verticalImgProgress.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.verticalThumbnail.setVisibility(View.VISIBLE);
            viewHolder.presentingNowView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Restyles holders directly without notifyDataSetChanged: the previous holder goes back to
     * gray and normal weight, and the new one gets the selected drawable, bold type and an
     * underlined number.
     */
    public void applyClickedPosition(ThumbnailSlide clickedPosition, ViewHolder viewHolder) {
        if (this.previousClickedViewHolder != null) {
            if (this.previousClickedViewHolder.presentingNowView.getVisibility() == View.VISIBLE) {
                this.previousClickedViewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            } else {
                this.previousClickedViewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            }
            this.previousClickedViewHolder.slidePosition.setTypeface(viewHolder.slidePosition.getTypeface(), Typeface.NORMAL);
            // Setting the plain String drops the UnderlineSpan from the old selection.
            this.previousClickedViewHolder.slidePosition.setText(this.previousClickedViewHolder.slidePosition.getText().toString());
        }
        viewHolder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
        viewHolder.slidePosition.setTypeface(viewHolder.slidePosition.getTypeface(), Typeface.BOLD);

        int slidePosition = getPosition(clickedPosition);

        SpannableString spanString = new SpannableString(String.format("%02d", slidePosition));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        viewHolder.slidePosition.setText(spanString);
        this.previousClickedViewHolder = viewHolder;
    }

    /**
     * Slides are unique by id. A duplicate only raises the stored animState if the new one is
     * higher; the list is left unchanged.
     */
    @Override
    public void add(ThumbnailSlide thumbnailSlide) {
        Object[] refContainsThumbnailData = this.contains(thumbnailSlide);
        boolean containsThumbnailData = (boolean) refContainsThumbnailData[0];
        if (containsThumbnailData) {
            ThumbnailSlide existingThumbnailSlide = (ThumbnailSlide) refContainsThumbnailData[1];
            if (thumbnailSlide.getAnimState() > existingThumbnailSlide.getAnimState()) {
                existingThumbnailSlide.setAnimState(thumbnailSlide.getAnimState());
            }
            this.recentlySearched = existingThumbnailSlide;
        } else {
            // The appended copy must go before appending, or it would end up in the middle of the
            // list and a later swapItBack would remove the new slide instead.
            swapItBack();

            this.recentlySearched = thumbnailSlide;
            // Called before super.add, so getCount is the old size. With 3 slides the arguments
            // are 3 and 2.
            ViewMoteUtil.INSTANCE.addSlideOrderAndNo(getCount(), getCount() - 1);
            // ArrayAdapter.add appends to the shared list and notifies observers by default, so
            // the likes are reloaded afterwards without a second notify.
            super.add(thumbnailSlide);
            refreshMyLikesButDontNotify();
        }
    }

    /**
     * Returns the first slide with this id, so the original row wins over the appended copy;
     * returns null if no slide matches.
     */
    public ThumbnailSlide getThumbnailSlide(String slideId) {
        if ((recentlySearched != null) && (slideId.equals(recentlySearched.getSlideId()))) {
            return recentlySearched;
        }
        for (ThumbnailSlide currentThumbnailSlide : thumbnailSlides) {
            if (currentThumbnailSlide.getSlideId().equals(slideId)) {
                return currentThumbnailSlide;
            }
        }
        return null;
    }

    /**
     * Returns a two-element array: a Boolean saying whether a slide with the same id exists, then
     * that slide or null.
     */
    public Object[] contains(ThumbnailSlide thumbnailSlide) {
        Object[] refContainsAndExistingThumbnailData = new Object[]{false, null};
        for (ThumbnailSlide currentThumbnailSlide : thumbnailSlides) {
            if (currentThumbnailSlide.getSlideId().equals(thumbnailSlide.getSlideId())) {
                refContainsAndExistingThumbnailData = new Object[]{true, currentThumbnailSlide};
                break;
            }
        }
        return refContainsAndExistingThumbnailData;
    }

    @Override
    public int getPosition(ThumbnailSlide item) {
        int index = 0;
        for (ThumbnailSlide currentThumbnailSlide : thumbnailSlides) {
            if (currentThumbnailSlide.getSlideId().equals(item.getSlideId())) {
                return index + 1;
            }
            index++;
        }
        return thumbnailSlides.size();
    }

    private void sortThumbnails() {
        // Sorts the shared list in place by ThumbnailSlide's natural order, so it also changes
        // what the adapter shows.
        Collections.sort(this.thumbnailSlides);
    }

    private void updateCurrentSlideLikeStatusFromMap(String slideId, ImageButton likeSlideButton) {
        likeSlideButton.setEnabled(true);
        Boolean isCurrentUserHasLiked = myLikes.get(slideId);
        if (isCurrentUserHasLiked == null) {
            isCurrentUserHasLiked = false;
        }
        likeSlideButton.setImageResource(isCurrentUserHasLiked ? R.drawable.liked_slide_ic : R.drawable.unlike_slide_ic);
    }

    private void refreshMyLikesButDontNotify() {
        this.myLikes.clear();
        // Replaces the whole map with the database's view for the current audience-talk mapping,
        // so slides removed there also disappear here.
        this.myLikes = ViewmoteDBContract.getInstance().getLikeStatusOfAllSlides(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
    }

    public void refreshMyLikes() {
        this.myLikes.clear();
        this.myLikes = ViewmoteDBContract.getInstance().getLikeStatusOfAllSlides(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        // Notifies so the visible rows rebind and pick up the new like icons.
        notifyDataSetChanged();
    }

    /**
     * Queries the database for one slide; every status other than LIKED shows the unliked icon.
     */
    private void updateCurrentSlideLikeStatus(String slideId, ImageButton likeSlideBtn) {
        likeSlideBtn.setEnabled(true);
        LikeInfoRowStatus likeRowStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        switch (likeRowStatus) {
            case LIKED:
                likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                break;
            default:
                likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                break;
        }
    }

    /**
     * Toggles the like from the stored status. LIKED updates the existing record to "false",
     * UNLIKED updates it to "true", and CREATE sends a new like. The icon changes before any reply
     * arrives.
     */
    private void changeLikeStatusForSlide(String slideId, ImageButton likeSlideBtn) {
        LikeInfoRowStatus likeRowStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        switch (likeRowStatus) {
            case LIKED:
                // This id is the current user's existing like record for the slide, which the
                // update request changes in place.
                String pexIdForLikedSlide = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), pexIdForLikedSlide, "false", talkId);
                likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
                break;

            case CREATE:
                PEXUtility.getInstance().sendPEXLikeRequest(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, slideId, "true");
                likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;

            case UNLIKED:
                pexIdForLikedSlide = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), pexIdForLikedSlide, "true", talkId);
                likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
        }
        ViewMoteUtil.INSTANCE.makeBounceAnimation(likeSlideBtn);

        // While disabled, handleChildClick ignores further taps on this button. The next bind
        // through getView re-enables it, for example after refreshMyLikes.
        likeSlideBtn.setEnabled(false);
    }

    public ThumbnailSlide getCurrentSlidePostion() {
        return currentSlidePosition;
    }

    /**
     * Removes any earlier copy, then finds the first row with this id. When the viewer is engaged,
     * that slide becomes selected and its index is recorded. swapCurrentThumbToLast then moves the
     * recorded index to the appended copy. For [a, b, c, d] with current b, the list becomes [a,
     * b, c, d, b], swappedFrom is 1 and the selection index is 4.
     */
    public void setCurrentSlidePosition(String slideId) {
        currentSlidePosition = null;
        swapItBack();
        int index = 0;
        for (ThumbnailSlide currentThumbnailSlide : thumbnailSlides) {
            if (currentThumbnailSlide.getSlideId().equals(slideId)) {
                currentSlidePosition = currentThumbnailSlide;
                if (!thumbAdapterInterface.isDisEngaged()) {
                    setClickedPosition(currentSlidePosition);
                    clickedPosition.setListPosition(index);
                }
                swapCurrentThumbToLast(index);
                break;
            }
            index++;
        }
        // When the id is not found, the last slide is used and selected even if the viewer is
        // disengaged. Its list position is not set here.
        if ((currentSlidePosition == null) && (thumbnailSlides.size() > 0)) {
            currentSlidePosition = thumbnailSlides.get(thumbnailSlides.size() - 1);
            setClickedPosition(currentSlidePosition);
        }
        notifyDataSetChanged();
    }

    private void swapItBack() {
        // Removes the last element without checking it, which relies on the copy still being at
        // the end.
        if (swappedFrom != -1) {
            thumbnailSlides.remove(thumbnailSlides.size() - 1);
            swappedFrom = -1;
        }
    }

    // Appends the current slide at the end of the list so it shows as the last thumbnail
    private void swapCurrentThumbToLast(int fromPosition) {
        // A slide already in the last row needs no copy; then nothing is appended and swappedFrom
        // stays -1.
        if (fromPosition < (thumbnailSlides.size() - 1)) {
            thumbnailSlides.add(currentSlidePosition);
            if (!thumbAdapterInterface.isDisEngaged()){
                // Done only when engaged, matching setCurrentSlidePosition, which set
                // clickedPosition only in that case.
                clickedPosition.setListPosition(thumbnailSlides.size() - 1);
            }
            swappedFrom = fromPosition;
        }
    }

    /**
     * Returns true only when the touch lands on the like button. The touch is consumed even if
     * nothing is sent because PEX is offline or the button is disabled. Any other touch selects
     * the row and returns false, and a view without a ViewHolder tag is ignored.
     */
    public boolean handleChildClick(View v, MotionEvent motionEvent, int dataSetIndex, ThumbnailSlide thumbnailSlide) {
        Object viewTag = v.getTag();
        if (viewTag instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) viewTag;
            if (ThumbnailListView.isMotionEventInsideView(motionEvent, viewHolder.likeSlideButton)) {
                if (PEXUtility.getInstance().isConnected() && viewHolder.likeSlideButton.isEnabled()) {
                    // A 10 ms vibration confirms the like tap.
                    ViewMoteUtil.vibrate(v.getContext(), 10);
                    changeLikeStatusForSlide(thumbnailSlide.getSlideId(), viewHolder.likeSlideButton);
                }
                return true;
            }
            applyChildClick(viewHolder, dataSetIndex, thumbnailSlide);
        }
        return false;
    }

    /**
     * Order matters: the selection and its row index are set first, because applyClickedPosition
     * and updateEngagement read clickedPosition.
     */
    public void applyChildClick(ViewHolder viewHolder, int dataSetIndex, ThumbnailSlide thumbnailSlide) {
        setClickedPosition(thumbnailSlide);
        clickedPosition.setListPosition(dataSetIndex);
        applyClickedPosition(thumbnailSlide, viewHolder);
        updateEngagement(dataSetIndex, thumbnailSlide);
    }

    public void updateEngagement(int dataSetIndex, ThumbnailSlide thumbnailSlide) {
        // Tapping the last row while the selection is the current slide counts as syncing back; a
        // synchronized event is sent only if the viewer was disengaged. Any other tap counts as
        // distraction. With [a, b, c, b] and current b, tapping index 1 sends distracted and
        // tapping index 3 sends synchronized.
        if ((dataSetIndex == (getCount() - 1)) && (currentSlidePosition != null) && (clickedPosition.getSlideId().equals(currentSlidePosition.getSlideId()))) {
            if (thumbAdapterInterface.isDisEngaged()) {
                new UserEngagementTask(ViewPresentationActivity.UserEngagement.USER_SYNCHRONIZED).execute(talkId, thumbnailSlide.getSlideId());
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
                thumbAdapterInterface.setDisEngaged(false);
                previouslyDisEngagedSlideId = null;
            }
        } else if ((previouslyDisEngagedSlideId == null) || (!thumbnailSlide.getSlideId().equals(previouslyDisEngagedSlideId))) {
            new UserEngagementTask(ViewPresentationActivity.UserEngagement.USER_DISTRACTED).execute(talkId, thumbnailSlide.getSlideId());
            if (!thumbAdapterInterface.isDisEngaged()) {
                // The analytics event is sent only when going from engaged to disengaged, while
                // the server event goes out for each newly viewed slide.
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_DISENGAGED);
            }
            thumbAdapterInterface.setDisEngaged(true);
            previouslyDisEngagedSlideId = thumbnailSlide.getSlideId();
        }
    }

    /**
     * Sends the engagement event to PEX off the UI thread. The parameters are talkId then slideId,
     * and execute() uses AsyncTask's default serial executor.
     */
    private class UserEngagementTask extends AsyncTask<String, Void, Void> {

        private ViewPresentationActivity.UserEngagement userEngagement;

        public UserEngagementTask(ViewPresentationActivity.UserEngagement userEngagement) {
            this.userEngagement = userEngagement;
        }

        @Override
        protected Void doInBackground(String... strings) {
            switch (userEngagement) {
                case USER_DISTRACTED:
                    PEXUtility.getInstance().sendUserDistractedInfo(strings[0], strings[1]);
                    break;
                case USER_SYNCHRONIZED:
                    PEXUtility.getInstance().sendUserSynchronizedInfo(strings[0], strings[1]);
                    break;
            }
            return null;
        }
    }

    /**
     * Shows the bitmap only if the row still displays this slide. The background is reset to gray,
     * so callers re-apply selection afterwards.
     */
    private void onImageBitmapAvailable(ViewHolder viewHolder, Bitmap bitmap, String slide_id) {
        String tag = (String) viewHolder.verticalThumbnail.getTag();
        if (tag.equals(slide_id)) {
            viewHolder.verticalThumbnail.setImageBitmap(bitmap);
            viewHolder.verticalThumbnail.setBackgroundResource(R.drawable.dropshadow);
            viewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            viewHolder.verticalImgProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loader image with no drop shadow and a visible progress view until a bitmap
     * arrives.
     */
    private void onImageBitmapUnavailable(ViewHolder viewHolder) {
        viewHolder.verticalThumbnail.setImageBitmap(null);
        viewHolder.verticalThumbnail.setImageResource(R.drawable.pre_img_loader);
        viewHolder.verticalThumbnail.setBackgroundResource(0);
        viewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
        viewHolder.verticalImgProgress.setVisibility(View.VISIBLE);
    }

    public void setSlideThumbnail(String slideId, ViewHolder viewHolder) {
        viewHolder.verticalThumbnail.setTag(slideId);
        Bitmap bitmap = ViewMoteUtil.getBitmapFromMemCache(slideId);
        if (bitmap != null) {
            onImageBitmapAvailable(viewHolder, bitmap, slideId);
        } else {
            onImageBitmapUnavailable(viewHolder);
        }
    }

    /**
     * Stores screenshot bytes under "-" plus the id, for example "-s1" for slide "s1". This is
     * skipped when the bytes are null or a real bitmap is already cached under the plain id.
     */
    public void addScreenshotBitmapToMemoryCache(String slideId, byte[] byteArr) {
        if ((byteArr != null) && (mMemoryCache.get(slideId) == null)) {
            mMemoryCache.put("-" + slideId, ViewMoteUtil.INSTANCE.getBAOSObjFromArr(byteArr));
        }
    }

    /**
     * Only the first bitmap for an id is kept. Storing it also drops the "-" screenshot entry,
     * since the bitmap supersedes it.
     */
    private void addBitmapToMemoryCache(String slideId, Bitmap bitmap) {
        if ((bitmap != null) && (mMemoryCache.get(slideId) == null)) {
            mMemoryCache.put(slideId, bitmap);
            mMemoryCache.remove("-" + slideId);
        }
    }

    /**
     * Checks the plain slide-id key only, so a cached screenshot entry does not count.
     */
    public boolean isBitmapInCache(String slideId) {
        return mMemoryCache.get(slideId) != null;
    }

    public void setResFourByThree(boolean resFourByThree) {
        this.isResFourByThree = resFourByThree;
    }

    public void loadImagesForPositions(ViewGroup parent) {
        Bitmap bitmap = null;

        // The loop runs up to getChildCount inclusive; getChildAt returns null past the last
        // child, which the null check skips.
        for (int index = 0; index <= parent.getChildCount(); index++) {
            View currentChild = parent.getChildAt(index);
            if (currentChild != null) {
                ViewHolder viewHolder = (ViewHolder) currentChild.getTag();
                bitmap = ViewMoteUtil.getBitmapFromMemCache(viewHolder.thumbnailSlide.getSlideId());
                if (bitmap == null) {
                    viewHolder.verticalThumbnail.setTag(viewHolder.thumbnailSlide.getSlideId());
                    loadThumbAsync(viewHolder, null);
                }
            }
        }
    }

    /**
     * Ignores results for rows reused by another slide. A null bitmap leaves the placeholder with
     * a drop shadow and hides the progress view; here the selected background is matched by slide
     * id alone.
     */
    public void updateImageView(String slide_id, ViewHolder viewHolder, Bitmap bitmap) {
        String tag = (String) viewHolder.verticalThumbnail.getTag();
        if (tag.equals(slide_id)) {
            if (bitmap != null) {
                viewHolder.verticalThumbnail.setImageBitmap(bitmap);
            } else {
                viewHolder.verticalThumbnail.setImageResource(R.drawable.pre_img_loader);
                viewHolder.verticalThumbnail.setBackgroundResource(R.drawable.dropshadow);
                if ((clickedPosition != null) && clickedPosition.getSlideId().equals(tag)) {
                    viewHolder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
                } else {
                    viewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
                }
                viewHolder.verticalImgProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ids of slides with a load in flight, so a slide is never fetched twice at once. It is
     * touched only on the UI thread: here and in onPostExecute.
     */
    private List<String> currentlyRunningAsyncList = new ArrayList<>();

    /**
     * With a holder, the result is cached and shown in that row; with only a slide, it is just
     * cached. When both arguments are null, nothing happens. The thread pool lets several
     * thumbnails load in parallel.
     */
    private void loadThumbAsync(ViewHolder viewHolder, ThumbnailSlide thumbnailSlide) {
        if (viewHolder != null) {
            String slideId = viewHolder.thumbnailSlide.getSlideId();
            if (!currentlyRunningAsyncList.contains(slideId) && !isBitmapInCache(slideId)) {
                currentlyRunningAsyncList.add(slideId);
                new GetThumbnailTask(viewHolder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
            }
        } else if (thumbnailSlide != null) {
            String slideId = thumbnailSlide.getSlideId();
            if (!currentlyRunningAsyncList.contains(slideId) && !isBitmapInCache(slideId)) {
                currentlyRunningAsyncList.add(slideId);
                new GetThumbnailTask(thumbnailSlide).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
            }
        }
    }

    private class GetThumbnailTask extends AsyncTask<String, Void, Bitmap> {

        private ThumbnailSlide thumbnailSlide;
        private ViewHolder viewHolder;
        private byte[] bitmapByteArr;

        public GetThumbnailTask(ThumbnailSlide thumbnailSlide) {
            this.thumbnailSlide = thumbnailSlide;
        }

        public GetThumbnailTask(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
            this.thumbnailSlide = viewHolder.thumbnailSlide;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // If another path cached the bitmap meanwhile, null is returned, so onPostExecute only
            // clears the in-flight entry.
            Bitmap thumbnailBitmap = ViewMoteUtil.getBitmapFromMemCache(thumbnailSlide.getSlideId());
            if (thumbnailBitmap != null) {
                return null;
            } else {
                if ((thumbnailBitmap == null)) {
                    // Fetches from the API by talk id and slide id, falling back to a bitmap
                    // already carried by the slide.
                    thumbnailBitmap = APIUtility.INSTANCE.getThumbnailForSlideId(strings[0], thumbnailSlide.getSlideId());
                    if (thumbnailBitmap == null) {
                        thumbnailBitmap = thumbnailSlide.getThumbnailBitmap();
                    }
                }
                if (thumbnailBitmap != null) {
                    // The bytes are saved to the database and the slide's own bitmap reference is
                    // cleared, so later loads rely on the cache or the API.
                    bitmapByteArr = ViewMoteUtil.INSTANCE.getBitmapInBytes(thumbnailBitmap);
                    ViewmoteDBContract.getInstance().addThumbnailToSlide(bitmapByteArr, thumbnailSlide.getSlideId());
                    thumbnailSlide.setThumbnailBitmap(null);
                }
                return thumbnailBitmap;
            }

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                addBitmapToMemoryCache(thumbnailSlide.getSlideId(), bitmap);
                if ((viewHolder != null) && thumbnailSlide.getSlideId().equals(viewHolder.verticalThumbnail.getTag())) {
                    onImageBitmapAvailable(viewHolder, bitmap, thumbnailSlide.getSlideId());
                    updateMyEntireThumbBackground(thumbnailSlide, viewHolder);
                }
            }
            currentlyRunningAsyncList.remove(thumbnailSlide.getSlideId());
        }
    }

    /**
     * Returns the live list, including any appended copy of the current slide.
     */
    public List<ThumbnailSlide> getThumbnailList() {
        return thumbnailSlides;
    }

    public ThumbnailSlide getClickedPosition() {
        return clickedPosition;
    }

    /**
     * Also starts a load for the selected slide, so its bitmap is fetched even when its row is off
     * screen; a null slide starts nothing.
     */
    public void setClickedPosition(ThumbnailSlide clickedPosition) {
        this.clickedPosition = clickedPosition;
        loadThumbAsync(null, clickedPosition);
    }

    public void setFastScroll(boolean fastScroll) {
        this.fastScroll = fastScroll;
    }

    public boolean isFastScroll() {
        return fastScroll;
    }

    /**
     * Holds a row's views plus its current position and slide; both are reassigned on every bind
     * because rows are recycled.
     */
    public static class ViewHolder {
        View verticalImgThumbnailLayout;
        public int position;
        View presentingNowView;
        ImageView verticalThumbnail;
        TextView slidePosition;
        View verticalImgProgress;
        View likeCountLayout;
        TextView slideLikeCount;
        ImageButton likeSlideButton;
        ThumbnailSlide thumbnailSlide;
    }

    /**
     * Implemented by the host to hold the engaged/disengaged flag. The adapter reads it when
     * choosing the current slide and writes it when reporting engagement.
     */
    public interface ThumbAdapterInterface {
        void setDisEngaged(boolean isDisEngaged);

        boolean isDisEngaged();
    }
}
