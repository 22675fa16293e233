package com.zoho.showtime.viewer_aar.activity.presentation;

import android.content.res.Configuration;
import android.net.http.HttpResponseCache;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.persistance.LikeInfoRowStatus;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import java.util.ArrayList;

public class ViewPresentationActivity extends BaseActivity {

    private static final String TAG;
    protected static boolean isUserMinimized;
    public String talkId;
    public String presentationResId;

    private Menu presentationMenu;
    private MenuItem micMenuItem;
    private View micItemClickLayout;
    private ImageView micActionItem;

    private View presentationDetailsFullScreenLayout;
    private View meAndPeopleLikesView;
    private View heartView;
    private TextView meAndPeopleLikesText;
    private TextView peopleLikesText;

    private View fullScnMeAndPeopleLikesView;
    private View fullScnHeartView;
    private TextView fullScnMeAndPeopleLikesText;
    private TextView fullScnPeopleLikesText;
    private TextView fullScnTalkTopicText;


    private ImageButton fsSpeakerBtn;
    private ImageButton fsVideoBtn;

    private ThumbnailListView thumbnailList;
    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private WebView presentationWebView;
    private TextView talkTopicText;
    private ProgressBar showLoadingProgress;
    private TextView progressCount;
    private ViewFlipper thumbnailCurveFlipper;



    private TextView pexStatusText;

    private ImageButton viewThumbSlidesBtn;
    private ImageButton likeSlideBtn;
    private ImageView askQuesBtn;
    private TextView unseenQuestionsCountText;
    private ImageButton webLikeSlideBtn;
    private Runnable swipeRunnable;
    private boolean slideLoadingInProgress = false;
    private boolean saveToDiskEnabled = true;

    private DelayedRunnable delayedRunnable = new DelayedRunnable();

    /**
     * The first swipe scrolls the thumbnail list after a short delay; once it has
     * happened this flag is set to true and later swipes scroll immediately.
     */
    private boolean swipedFirst = false;

    private boolean isUserTimedOut = false;


    /**
     * Uses talkTopicText's tag as a call counter while saving to disk is off. The first call sets
     * the tag to 1, the second sets it to 2, and the third sets it to 3 and turns saving on. After
     * that the flag stays true and the tag is no longer touched. If the tag holds anything other
     * than an Integer, the counter never advances and this keeps returning false.
     */
    private boolean isSaveToDiskEnabled() {
        if (!saveToDiskEnabled) {
            Object tag = talkTopicText.getTag();
            if (tag == null) {
                talkTopicText.setTag(1);
            } else if (tag instanceof Integer) {
                Integer value = (Integer) tag;
                // The pre-increment means the value stored in the tag and the value compared below
                // are the same new count.
                talkTopicText.setTag(++value);
                saveToDiskEnabled = value >= 3;
            }
        }

        return saveToDiskEnabled;
    }


    /**
     * Showing a PEX status also hides every action bar item.
     */
    private void setPexText(int textId) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(textId);
        hideAllActionBarMenuItems();
    }

    private void setPexText(String text) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(text);
        hideAllActionBarMenuItems();
    }


    public void webViewTouchListener() {
        final GestureDetector gdt = new GestureDetector(new PresentationViewListener());
        presentationWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning the detector's result leaves unhandled touches to the WebView's own
                // handling.
                return gdt.onTouchEvent(event);
            }
        });

        presentationWebView.setOnLongClickListener(longClickListener);
        // Must come after setOnLongClickListener, because setting a listener makes the view
        // long-clickable again.
        presentationWebView.setLongClickable(false);
        presentationWebView.setHapticFeedbackEnabled(false);
    }

    public void setThumbnailsAdapter() {
        thumbnailAdapter = new HorizontalThumbnailArrayAdapter(this, talkId, this, new ArrayList<ThumbnailSlide>());
        thumbnailList.setAdapter(thumbnailAdapter);
    }

    /**
     * Posting runs the zoom on the WebView's queue. The null check covers calls made before the
     * view is bound.
     */
    private void zoomInPresentation() {
        if (presentationWebView != null) {
            presentationWebView.post(zoomInRunnable);
        }
    }

    private void zoomOutPresentation() {
        if (presentationWebView != null) {
            presentationWebView.post(zoomOutRunnable);
        }
    }

    /**
     * Does nothing when no slide is selected. The previous and next indexes are bounded by 0 and
     * the adapter count, so a swipe past either end moves nowhere. For example, with 5 slides and
     * the current index at 4, a next swipe computes 5, which is not below 5. The flipper and
     * thumbs icon still switch even when no move happens.
     */
    private void loadAvailableSlideOnSwipe(boolean next) {
        ThumbnailSlide thumbnailSlide = thumbnailAdapter.getClickedPosition();
        if (thumbnailSlide != null) {
            thumbnailCurveFlipper.setDisplayedChild(1);
            viewThumbSlidesBtn.setImageResource(R.drawable.slides_ic_selected);

            final int currentPos = thumbnailSlide.getListPosition();
            if (next) {
                int futurePos = currentPos + 1;
                if (futurePos < thumbnailAdapter.getCount()) {
                    moveSlideTo(futurePos);
                    return;
                }
            }
            // A next swipe at the last slide reaches this point, but the check fails because next
            // is true, so it is not turned into a previous move.
            if (!next) {
                if (currentPos > 0) {
                    moveSlideTo(currentPos - 1);
                }
            }
        }
    }

    /**
     * Selects the slide at this adapter index and updates the labels and thumbnails at once. The
     * slide load itself is debounced. Callers must pass an index inside the thumbnail list,
     * because get(position) is not bounds-checked here.
     */
    private synchronized void moveSlideTo(final int position) {
        final ThumbnailSlide thumbSlide = (ThumbnailSlide) thumbnailAdapter.getThumbnailList().get(position);
        final String newSlideId = thumbSlide.getSlideId();
        final int newAnimState = thumbSlide.getAnimState();
        thumbSlide.setListPosition(position);
        thumbnailAdapter.setClickedPosition(thumbSlide);

        setCurrentThumbnailSlideId(thumbSlide);
        updateCurrentSlideQuesStatus();

        int thumbSlidePosition = thumbnailAdapter.getPosition(thumbSlide);

        talkTopicText.setText("Slide " + thumbSlidePosition);
        fullScnTalkTopicText.setText("Slide " + thumbSlidePosition);
        updatePresentingNowInFullScreen(thumbSlidePosition);
        clearLikesLayout();
        webLikeSlideBtn.setEnabled(false);
        fullScnPeopleLikesText.setVisibility(View.VISIBLE);
        fullScnPeopleLikesText.setText(R.string.loading_slide);

        // Only portrait scrolls the thumbnail strip and highlights the row. In other orientations
        // the full-screen details overlay is shown instead.
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            if (swipedFirst) {
                thumbnailList.bringToMiddle(position);
            } else {
                delayedRunnable.setToPosition(position);
                thumbnailList.postDelayed(delayedRunnable, 50);
                swipedFirst = true;
            }

            // The row is found only if it is currently laid out. When it is scrolled off screen,
            // the highlight is not applied here.
            View childWithSlidePosition = getChildWithSlidePosition(position);
            if (childWithSlidePosition != null) {
                HorizontalThumbnailArrayAdapter.ViewHolder viewHolder = (HorizontalThumbnailArrayAdapter.ViewHolder) childWithSlidePosition.getTag();
                thumbnailAdapter.applyClickedPosition(thumbSlide, viewHolder);
            }

        } else {
            showPresentationDetailsInFullView(true);
        }

        // Cancelling the pending load before posting a new one means rapid swipes load only the
        // last slide reached. Only the latest runnable fires, 400 ms after the final swipe.
        if (swipeRunnable != null) {
            thumbnailList.removeCallbacks(swipeRunnable);
        }
        // The slide id and animation state were read when this move started, so the load uses the
        // slide chosen by this swipe even if later moves change the selection.
        swipeRunnable = new Runnable() {
            @Override
            public void run() {
                if (!loadPresentingNow()) {
                    loadSlideAndLastAnimationWithoutAnimate(newSlideId, newAnimState);
                }
                thumbnailAdapter.updateEngagement(position, thumbSlide);
            }
        };

        thumbnailList.postDelayed(swipeRunnable, 400);
    }

    private void updatePresentingNowInFullScreen(int position) {

        ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
        // Reference equality: the label reads "presenting now" only when the selected slide is the
        // very object the adapter holds as current and it is the last in the list.
        if (clickedPosition != null &&
                clickedPosition == thumbnailAdapter.getCurrentSlidePostion() &&
                clickedPosition.getListPosition() == (thumbnailAdapter.getCount() - 1)) {
            fullScnTalkTopicText.setText(String.format(getString(R.string.presenting_now_full_scn), position));
            hideFullScreenSync();
        } else {
            showFullScreenSync();
        }
    }

    /**
     * Walks only the attached children, so the result is null for rows that are not laid out.
     * Every child's tag is assumed to be a ViewHolder.
     */
    private View getChildWithSlidePosition(int position) {
        for (int i = 0; i < thumbnailList.getChildCount(); i++) {
            View childAt = thumbnailList.getChildAt(i);
            HorizontalThumbnailArrayAdapter.ViewHolder tag = (HorizontalThumbnailArrayAdapter.ViewHolder) childAt.getTag();
            if (tag.position == position) {
                return childAt;
            }
        }
        return null;
    }

    /**
     * The spinner and the count text are always shown or hidden together.
     */
    private void setProgressVisibility(int visibility) {
        showLoadingProgress.setVisibility(visibility);
        progressCount.setVisibility(visibility);
    }

    private void initScreenShareFullScreenControls() {
        presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_screenshare_details_layout);
        fsSpeakerBtn = (ImageButton) presentationDetailsFullScreenLayout.findViewById(R.id.action_fs_speaker_btn);
        fsVideoBtn = (ImageButton) presentationDetailsFullScreenLayout.findViewById(R.id.action_fs_video_btn);

        fsSpeakerBtn.setOnClickListener(clickListener);
        fsVideoBtn.setOnClickListener(clickListener);
    }

    private void setFsAudioBtnState(boolean isAudioEnable) {
        fsSpeakerBtn.setImageResource(isAudioEnable ? R.drawable.v_volume_up : R.drawable.v_volume_off);
    }

    private void setFsVideoBtnState(boolean isVideoEnable) {
        fsVideoBtn.setImageResource(isVideoEnable ? R.drawable.ic_video_on : R.drawable.ic_video_off);
    }

    /**
     * The current layout is hidden before the field is reassigned, so the screenshare layout does
     * not stay visible once the presentation layout replaces it. For other talk types the field
     * keeps the now-invisible screenshare layout.
     */
    private void assignFullScreenDetailsLayout() {
        presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
        if (isCurrentRunningTalkPresentationType()) {
            presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
        }
    }

    private boolean isFullScreenDetailsShown = false;
    private Animation slideUpIn;

    /**
     * Each show restarts a 4000 ms auto-hide. The slide-in animation plays only on a
     * hidden-to-shown change, and a hide is posted only when the overlay is currently shown.
     */
    public void showPresentationDetailsInFullView(boolean isShow) {
        assignFullScreenDetailsLayout();

        presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);

        if (isShow) {
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
            if (!isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.startAnimation(slideUpIn);
            }
            presentationDetailsFullScreenLayout.postDelayed(presentationDetailsFullScreenHideAnimation, 4000);
        } else {
            if (isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.post(presentationDetailsFullScreenHideAnimation);
            }
        }
        isFullScreenDetailsShown = isShow;
    }

    /**
     * The slide row is always stored, but the adapter and position are updated only when no slide
     * load is running. The bottom layout is refreshed in both cases.
     */
    private void processNewSlideImmediatelyWith(ThumbnailSlide newSlide) {
        ViewmoteDBContract.getInstance().addRowToSlide(
                newSlide.getSlideId(),
                newSlide.getSlideNo(),
                ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);
        if (!slideLoadingInProgress) {
            addThumbToAdapterAndSetCurrentSlidePosition(newSlide);
            updateSlidePosition(newSlide);
        }

        updateBottomLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.presentation_menu, menu);
        presentationMenu = menu;
        initMicActionItem(presentationMenu);
        return true;
    }


    /**
     * The mic item starts hidden and appears only after a state change enables it.
     * disableMicAction does not touch micActionItem, so it is safe to call before that field is
     * set.
     */
    private void initMicActionItem(Menu menu) {
        micMenuItem = menu.findItem(R.id.action_mic_request);
        micItemClickLayout = micMenuItem.getActionView();
        disableMicAction();
        micActionItem = (ImageView) micItemClickLayout.findViewById(R.id.mic_request_button);
        micItemClickLayout.setOnClickListener(micClickListener);
    }

    private void sendMicRequest() {
        if (OpenTok.getInstance().isConnected()) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this)
                    .setMessage(R.string.mic_request_confirmation)
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setTitle(R.string.action_mic_request)
                    .setPositiveButton(R.string.mic_request_confirmation_yes, micDialogClickListener)
                    .setNegativeButton(R.string.mic_request_confirmation_no, micDialogClickListener)
                    .show();
        } else {
            VmToast.defaultToast(this, R.string.mic_request_cant_complete, 0).show();
        }

    }

    /**
     * While a request is pending, taps show a toast instead of sending another request.
     */
    private void micRequestInProgress() {
        micActionItem.setAlpha(0.3f);
        micItemClickLayout.setOnClickListener(micDisabledClickListener);
    }

    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_api_call_in_progress, 0).show();
        }
    };

    private void onMicFinalStateChange(OpenTokStates.AccessRequestState state) {
        VmLog.e(TAG, "ViewPresentationActivity onMicStateChange :: " + state);
        // The mic views exist only after onCreateOptionsMenu, so state changes that arrive earlier
        // are ignored.
        if (micMenuItem == null) {
            return;
        }

        // Restores the normal listener that micRequestInProgress swapped out, whatever the final
        // state is.
        micItemClickLayout.setOnClickListener(micClickListener);
        // Cases are the ordinals of AccessRequestState.
        switch (state.ordinal()) {
            case 0:
                if (OpenTok.getInstance().isConnected()) {
                    enableMicAction(1.0f);
                }
                break;
            case 1:
                enableMicAction(0.3f);
                break;
            case 7:
            case 8:
            case 12:
            case 11:
            case 9:
                enableMicAction(1.0f);
                break;
            default:
                disableMicAction();
        }
    }

    private void disableMicAction() {
        setMenuItemVisibility(micMenuItem, false);
        setViewVisibility(micItemClickLayout, View.GONE);
    }

    /**
     * The mic is shown only for broadcast talks. Otherwise it is hidden whatever alpha is passed.
     */
    private void enableMicAction(float alpha) {
        if (broadcastTalk) {
            setViewAlpha(micActionItem, alpha);
            setMenuItemVisibility(micMenuItem, true);
            setViewVisibility(micItemClickLayout, View.VISIBLE);
        } else {
            disableMicAction();
        }
    }

    @Override
    protected void processPrivateAccessRequestAction(AccessRequest privateAccessRequest) {
        if (privateAccessRequest != null) {
            VmLog.e(TAG, "processPrivateAccessRequest :: " + privateAccessRequest.accessRequestState);

            switch (privateAccessRequest.accessRequestState) {
                case PRESENTER_ENDS:
                    VmToast.makeActionBarText(this, R.string.mic_presenter_revoked, 0).show();
                    break;
                case PRESENTER_DENIED_USER_REQUEST:
                    VmToast.makeActionBarText(this, R.string.mic_presenter_denied, 0).show();
                    break;
            }

        }
    }

    /**
     * Four cases are handled for a positive count. For example, a count of 3 with meOnlyLiked true
     * shows the combined view formatted with 3. A count of zero or below clears the layout.
     */
    private void updateAudienceLikesDetails(int audienceLikeCount, boolean meOnlyLiked) {

        if (audienceLikeCount > 0) {
            if (meOnlyLiked && audienceLikeCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);

                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(R.string.you_loves_slides);
                fullScnPeopleLikesText.setText(R.string.you_loves_slides);
            } else if (meOnlyLiked && audienceLikeCount > 1) {
                peopleLikesText.setVisibility(View.GONE);
                heartView.setVisibility(View.GONE);
                fullScnPeopleLikesText.setVisibility(View.GONE);
                fullScnHeartView.setVisibility(View.GONE);

                meAndPeopleLikesView.setVisibility(View.VISIBLE);
                fullScnMeAndPeopleLikesView.setVisibility(View.VISIBLE);

                meAndPeopleLikesText.setText(
                        String.format(getString(R.string.you_and_people_loves_slides_before), audienceLikeCount)
                );

                fullScnMeAndPeopleLikesText.setText(
                        String.format(getString(R.string.you_and_people_loves_slides_before), audienceLikeCount)
                );
            } else if (!meOnlyLiked && audienceLikeCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);

                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(R.string.person_loves_slides);
                fullScnPeopleLikesText.setText(R.string.person_loves_slides);
            } else if (!meOnlyLiked && audienceLikeCount > 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);

                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(String.format(getString(R.string.people_loves_slides), audienceLikeCount));
                fullScnPeopleLikesText.setText(String.format(getString(R.string.people_loves_slides), audienceLikeCount));
            }
        } else {
            clearLikesLayout();
        }
    }

    /**
     * The heart and the full-screen text use INVISIBLE, so they keep their space, while the other
     * views collapse with GONE. The web like icon also resets to unliked.
     */
    private void clearLikesLayout() {
        heartView.setVisibility(View.INVISIBLE);
        peopleLikesText.setVisibility(View.GONE);
        fullScnPeopleLikesText.setVisibility(View.INVISIBLE);
        fullScnHeartView.setVisibility(View.GONE);
        meAndPeopleLikesView.setVisibility(View.GONE);
        fullScnMeAndPeopleLikesView.setVisibility(View.GONE);
        webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
    }

    public void updateBottomLayout() {
        updateCurrentSlideLikeStatus();
        updateCurrentSlideQuesStatus();
    }

    private void updateCurrentSlideQuesStatus() {
        int newQuestionsCount = ViewmoteDBContract.getInstance().getNewQuestionsCount();
        int newRepliesCount = ViewmoteDBContract.getInstance().getNewRepliesCount();
        // The badge shows when either count is positive. INVISIBLE keeps its space in the layout.
        if (newQuestionsCount > 0 || newRepliesCount > 0) {
            setViewVisibility(unseenQuestionsCountText, View.VISIBLE);
        } else {
            setViewVisibility(unseenQuestionsCountText, View.INVISIBLE);
        }
        askQuesBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes only when the given id is the current slide. A null argument or an empty current
     * id does nothing.
     */
    private void updateCurrentSlideLikeStatus(String slideIdToCheck) {
        String currentThumbnailSlideId = getCurrentThumbnailSlideId();
        if (currentThumbnailSlideId == null || currentThumbnailSlideId.length() == 0) {
            return;
        }

        if (slideIdToCheck != null && currentThumbnailSlideId.equals(slideIdToCheck)) {
            updateCurrentSlideLikeStatus();
        }


    }

    private void updateCurrentSlideLikeStatus() {
        String currentThumbnailSlideId = getCurrentThumbnailSlideId();
        if (currentThumbnailSlideId == null || currentThumbnailSlideId.length() == 0) {
            return;
        }

        LikeInfoRowStatus likeStatusForSlideId = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(
                currentThumbnailSlideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId()
        );
        // Any status other than LIKED shows the unliked icon.
        switch (likeStatusForSlideId) {
            case LIKED:
                likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                break;
            default:
                likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                break;
        }
        PEXUtility.getInstance();
        // The web like button is usable only while PEX reports a connection.
        webLikeSlideBtn.setEnabled(PEXUtility.isConnected());
        updateAudienceLikesDetails(
                ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(currentThumbnailSlideId),
                ViewmoteDBContract.getInstance().getMyLikeStatusForSlideId(currentThumbnailSlideId)
        );
    }

    private void startEngagementTimer() {
        userEngagementTimer.start();
    }

    private void stopEngagementTimer() {
        userEngagementTimer.cancel();
    }

    /**
     * For presentation talks, a minimize during a slide load sends no USER_MINIMIZED event and
     * leaves isUserTimedOut unchanged.
     */
    @Override
    public void onViewerMinimized() {
        if (isCurrentRunningTalkPresentationType()) {
            if (slideLoadingInProgress) {
                VmLog.e(TAG, "CurrentRunningTalkPresentationType && slideLoadingInProgress.. So userMinimized api not called");
                return;
            }
        }
        new UserEngagementTask(UserEngagement.USER_MINIMIZED).execute();
        isUserTimedOut = false;
    }

    @Override
    public void onViewerResumed() {
        // Resume handling runs only after a recorded minimize.
        if (isUserMinimized) {
            onUserResumed();
        }
    }

    public enum UserEngagement {
        USER_JOINED,
        USER_MINIMIZED,
        USER_RESUMED,
        USER_PROPER_QUIT,
        USER_DISTRACTED,
        USER_SYNCHRONIZED
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void removeCache() {
        // When no response cache is installed, this does nothing.
        HttpResponseCache httpResponseCache = HttpResponseCache.getInstalled();
        if (httpResponseCache != null) {
            httpResponseCache.flush();
        }
    }

    private void preResume() {
        saveTimer();
    }


    /**
     * Can be called from any thread; the exit itself always runs on the UI thread.
     */
    private void asyncPresentationExit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPresentationExit(true);
            }
        });
    }
}
