package com.zoho.showtime.viewer_aar.fragment;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.http.HttpResponseCache;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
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

public class ViewPresentationFragment extends BaseFragment {

    private static final String TAG;

    private ThumbnailListView thumbnailList;

    private Animation scaleInAnim, scaleOutAnim;

    private TextView talkTopicText, fullScnTalkTopicText, progressCount;

    private ProgressBar showLoadingProgress;

    private Runnable swipeRunnable;

    public String presentationResId, talkId;

    private FragmentThumbnailArrayAdapter thumbnailAdapter;

    private WebView presentationWebView;

    private View presentationInfoLayout, presentationInfoAlone;

    private boolean slideLoadingInProgress = false;

    private ImageButton likeSlideBtn, webLikeSlideBtn;

    private ImageView micActionItem;

    private View micItemClickLayout;

    private TextView peopleLikesText, meAndPeopleLikesText, fullScnPeopleLikesText, fullScnMeAndPeopleLikesText;

    private View heartView, meAndPeopleLikesView, fullScnHeartView, fullScnMeAndPeopleLikesView;

    /**
     * Static, so the minimized flag is shared by all instances.
     */
    protected static boolean isUserMinimized;

    private Animation slideUpIn;

    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Shown while a mic request is still in flight.
            VmToast.defaultToast(getContext(), R.string.mic_api_call_in_progress, Toast.LENGTH_SHORT).show();
        }
    };

    private boolean isUserTimedOut = false;

    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Both dialog buttons share this listener. Only the positive button exits.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                asyncPresentationExit();
            }
        }
    };

    private MenuItem micMenuItem;

    private Menu presentationMenu;

    private DelayedRunnable delayedRunnable = new DelayedRunnable();

    private boolean swipedFirst = false;

    private boolean isFullScreenDetailsShown = false;

    private View presentationDetailsFullScreenLayout;

    // screen share controls
    private ImageButton fsSpeakerBtn, fsVideoBtn;

    /**
     * Creates the thumbnail adapter and attaches it to the thumbnail list.
     */
    public void setThumbnailsAdapter() {
        // Starts empty and replaces any earlier adapter, which drops its clicked position.
        thumbnailAdapter = new FragmentThumbnailArrayAdapter(getContext(), talkId, thumbAdapterInterface, new ArrayList<ThumbnailSlide>());
        thumbnailList.setAdapter(thumbnailAdapter);

    }

    private void zoomInPresentation() {
        // Zooming is skipped while there is no web view. Otherwise it is queued on the view's
        // thread.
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
     * Method to load available slides on swipe.
     */
    private void loadAvailableSlideOnSwipe(boolean isFwdSwipe) {
        ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();

        if (clickedPosition != null) {
            int listPosition = clickedPosition.getListPosition();

            // A forward swipe on the last slide returns without moving. With 5 slides, position 4
            // forward does nothing. Nothing happens when no slide is clicked.
            if (isFwdSwipe) {
                if (listPosition + 1 < thumbnailAdapter.getCount()) {
                    moveSlideTo(listPosition + 1);
                    return;
                }
            }

            if (!isFwdSwipe) {
                if (listPosition > 0) {
                    moveSlideTo(listPosition - 1);
                }
            }
        }
    }

    /**
     * Move slide and set clicked position at runtime.
     *
     * @param position position of the slide to be displayed
     */
    private synchronized void moveSlideTo(final int position) {
        // The position must be within the adapter's list. loadAvailableSlideOnSwipe checks both
        // bounds before calling.
        final ThumbnailSlide thumbSlide = (ThumbnailSlide) thumbnailAdapter.getThumbnailList().get(position);
        final String newSlideId = thumbSlide.getSlideId();
        final int newAnimState = thumbSlide.getAnimState();

        thumbSlide.setListPosition(position);
        thumbnailAdapter.setClickedPosition(thumbSlide);
        setCurrentThumbnailSlideId(thumbSlide);

        int slidePosition = thumbnailAdapter.getPosition(thumbSlide);
        talkTopicText.setText("Slide " + slidePosition);
        fullScnTalkTopicText.setText("Slide " + slidePosition);
        updatePresentingNowInFullScreen(slidePosition);

        clearLikesLayout();
        // The like button stays disabled until updateCurrentSlideLikeStatus enables it again, and
        // only if PEX is connected.
        webLikeSlideBtn.setEnabled(false);

        fullScnPeopleLikesText.setVisibility(View.VISIBLE);
        fullScnPeopleLikesText.setText(R.string.loading_slide);

        // Portrait keeps the thumbnail strip in sync. Any other orientation shows the full-screen
        // details overlay instead.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (swipedFirst) {
                thumbnailList.bringToMiddle(position);
            } else {
                // The first swipe scrolls 50 ms later through delayedRunnable. Every later swipe
                // scrolls at once.
                delayedRunnable.setToPosition(position);
                thumbnailList.postDelayed(delayedRunnable, 50);
                swipedFirst = true;
            }

            // Null when the row is scrolled off screen. The highlight is then not applied here.
            View thumbnailRowView = getChildWithSlidePosition(position);

            if (thumbnailRowView != null) {
                thumbnailAdapter.applyClickedPosition(thumbSlide, (FragmentThumbnailArrayAdapter.ViewHolder) thumbnailRowView.getTag());
            }
        } else {
            showPresentationDetailsInFullView(true);
        }

        if (swipeRunnable != null) {
            thumbnailList.removeCallbacks(swipeRunnable);
        }

        // Debounce: any pending load from an earlier swipe was removed above, so a burst of swipes
        // loads only the last slide, 400 ms after the final swipe.
        swipeRunnable = new Runnable() {
            @Override
            public void run() {
                // If loadPresentingNow returns false, the chosen slide is loaded without
                // animation. Engagement is updated either way.
                if (!loadPresentingNow()) {
                    loadSlideAndLastAnimationWithoutAnimate(newSlideId, newAnimState);
                }
                thumbnailAdapter.updateEngagement(position, thumbSlide);
            }
        };

        thumbnailList.postDelayed(swipeRunnable, 400);
    }

    private void updatePresentingNowInFullScreen(int slidePosition) {
        ThumbnailSlide clickedSlide = thumbnailAdapter.getClickedPosition();

        // Reference equality: the clicked slide must be the same object as the current slide and
        // also the last in the list. Only then is the "presenting now" text shown and the sync
        // control hidden.
        if (clickedSlide != null && clickedSlide == thumbnailAdapter.getCurrentSlidePostion() &&
                clickedSlide.getListPosition() == (thumbnailAdapter.getCount() - 1)) {

            // Replaces the "Slide N" text that moveSlideTo has just set.
            fullScnTalkTopicText.setText(String.format(getString(R.string.presenting_now_full_scn), slidePosition));
            hideFullScreenSync();

        } else {

            showFullScreenSync();
        }
    }

    /**
     * Method to get slide view position.
     *
     * @param position position
     * @return slide position
     */
    private View getChildWithSlidePosition(int position) {
        // Searches only the rows on screen. It relies on every child carrying a ViewHolder tag.
        for (int index = 0; index < thumbnailList.getChildCount(); index++) {
            View thmbNailRowView = thumbnailList.getChildAt(index);
            FragmentThumbnailArrayAdapter.ViewHolder holder = (FragmentThumbnailArrayAdapter.ViewHolder) thmbNailRowView.getTag();
            if (holder.position == position) {
                return thmbNailRowView;
            }
        }

        return null;
    }

    /**
     * Set Progress Visibility in presentation.
     *
     * @param visibility visibility
     */
    private void setProgressVisibility(int visibility) {
        // The spinner and the counter always change visibility together.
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

    private void setFsAudioBtnState(boolean state) {
        fsSpeakerBtn.setImageResource(state ? R.drawable.v_volume_up : R.drawable.v_volume_off);
    }

    private void setFsVideoBtnState(boolean state) {
        fsVideoBtn.setImageResource(state ? R.drawable.ic_video_on : R.drawable.ic_video_off);
    }

    private void assignFullScreenDetailsLayout() {
        // Hides whichever layout is referenced before the reference changes, so the old layout
        // does not stay on screen. For screen-share talks the screen-share layout stays
        // referenced, and it stays hidden unless the caller shows it.
        presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
        if (isCurrentRunningTalkPresentationType()) {
            presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initScreenShareFullScreenControls must have run first, because the layout reference is used
     * right away.
     */
    public void showPresentationDetailsInFullView(boolean shouldShow) {
        assignFullScreenDetailsLayout();

        // Cancels any pending auto-hide, so each call restarts the 4000 ms timer.
        presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);

        if (shouldShow) {
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);

            // The slide-up animation plays only on the change from hidden to shown.
            if (!isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.startAnimation(slideUpIn);
            }
            presentationDetailsFullScreenLayout.postDelayed(presentationDetailsFullScreenHideAnimation, 4000);
        } else {

            // The hide runs only if the overlay was shown. The flag is updated after these checks,
            // so the checks see the old state.
            if (isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.post(presentationDetailsFullScreenHideAnimation);
            }
        }

        isFullScreenDetailsShown = shouldShow;
    }

    /**
     * Method to process the newslide row.
     *
     * @param thumbNailSlide handle the new slide
     */
    private void processNewSlideImmediatelyWith(ThumbnailSlide thumbNailSlide) {
        // The database row is always written. The adapter and position change only when no slide
        // load is in progress.
        ViewmoteDBContract.getInstance().addRowToSlide(thumbNailSlide.getSlideId(), thumbNailSlide.getSlideNo(), ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);

        if (!slideLoadingInProgress) {
            addThumbToAdapterAndSetCurrentSlidePosition(thumbNailSlide);
            updateSlidePosition(thumbNailSlide);
        }

        updateBottomLayout();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.presentation_menu, menu);
        presentationMenu = menu;
        initMicActionItem(menu);
    }

    private void initMicActionItem(Menu menu) {
        // A null menu leaves micMenuItem null, and onMicFinalStateChange then returns early.
        if (menu == null) {
            return;
        }
        micMenuItem = menu.findItem(R.id.action_mic_request);

        micItemClickLayout = micMenuItem.getActionView();

        // mic action stays hidden until it is enabled
        disableMicAction();

        micActionItem = (ImageView) micItemClickLayout.findViewById(R.id.mic_request_button);

        micItemClickLayout.setOnClickListener(micClickListener);
    }

    private void sendMicRequest() {
        if (OpenTok.getInstance().isConnected()) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(getContext())
                    .setMessage(R.string.mic_request_confirmation)
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setTitle(R.string.action_mic_request)
                    .setPositiveButton(R.string.mic_request_confirmation_yes, micDialogClickListener)
                    .setNegativeButton(R.string.mic_request_confirmation_no, micDialogClickListener)
                    .show();
        } else {
            VmToast.defaultToast(getContext(), R.string.mic_request_cant_complete, Toast.LENGTH_SHORT).show();
        }
    }

    private void micRequestInProgress() {
        // The item is dimmed and a click only shows a toast until onMicFinalStateChange restores
        // the listener.
        micActionItem.setAlpha(0.3f);
        micItemClickLayout.setOnClickListener(micDisabledClickListener);
    }

    /**
     * Will be called when mic state confirmed
     */
    private void onMicFinalStateChange(OpenTokStates.AccessRequestState accessRequestState) {
        VmLog.e(TAG, "ViewPresentationActivity onMicStateChange :: " + accessRequestState);

        // no mic menu item, so nothing to update
        if (micMenuItem == null) {
            return;
        }

        // The normal click listener comes back for every final state, even ones that hide the
        // item. This undoes micRequestInProgress.
        micItemClickLayout.setOnClickListener(micClickListener);

        // states are matched by their ordinal
        switch (accessRequestState.ordinal()) {
            // Ordinal 1 shows the item but dimmed to 0.3 alpha.
            case 1:
                enableMicAction(0.3f);
                break;
            case 0:
                // When not connected, the item's visibility and alpha are left as they were.
                // Nothing hides it.
                if (OpenTok.getInstance().isConnected()) {
                    enableMicAction(1.0f);
                }
                break;
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
                enableMicAction(1.0f);
                break;

            default:
                disableMicAction();
                break;
        }
    }

    private void disableMicAction() {
        VmLog.i(TAG, "disableMicAction :: ");
        setMenuItemVisibility(micMenuItem, false);
        setViewVisibility(micItemClickLayout, View.GONE);
    }

    private void enableMicAction(float alpha) {
        VmLog.i(TAG, "enableMicAction :: " + alpha);
        // Only broadcast talks show the mic item. For any other talk the requested alpha is
        // ignored and the item is hidden.
        if (broadcastTalk) {
            setViewAlpha(micActionItem, alpha);
            setMenuItemVisibility(micMenuItem, true);
            setViewVisibility(micItemClickLayout, View.VISIBLE);
        } else {
            disableMicAction();
        }
    }

    @Override
    protected void processPrivateAccessRequestAction(AccessRequest accessRequest) {
        // A null request is ignored. Only a presenter denial or a presenter ending shows a
        // message.
        if (accessRequest != null) {
            VmLog.e(TAG, "processPrivateAccessRequest :: " + accessRequest.accessRequestState);
            switch (accessRequest.accessRequestState) {
                case PRESENTER_DENIED_USER_REQUEST:
                    VmToast.makeActionBarText(getContext(), R.string.mic_presenter_denied, Toast.LENGTH_SHORT).show();
                    break;
                case PRESENTER_ENDS:
                    VmToast.makeActionBarText(getContext(), R.string.mic_presenter_revoked, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Method to update audience liked state and count.
     */
    private void updateAudienceLikesDetails(int likesCount, boolean isMeALikes) {
        // A count of zero or less clears the layout. The combined "you and others" view is used
        // only when you liked and the count is above 1.
        if (likesCount > 0) {
            if (isMeALikes && likesCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(R.string.you_loves_slides);
                fullScnPeopleLikesText.setText(R.string.you_loves_slides);
            } else if (isMeALikes && likesCount > 1) {
                peopleLikesText.setVisibility(View.GONE);
                heartView.setVisibility(View.GONE);
                fullScnPeopleLikesText.setVisibility(View.GONE);
                fullScnHeartView.setVisibility(View.GONE);
                meAndPeopleLikesView.setVisibility(View.VISIBLE);
                fullScnMeAndPeopleLikesView.setVisibility(View.VISIBLE);

                // The count is formatted exactly as passed, so 3 shows the number 3.
                meAndPeopleLikesText.setText(String.format(getString(R.string.you_and_people_loves_slides_before), likesCount));
                fullScnMeAndPeopleLikesText.setText(String.format(getString(R.string.you_and_people_loves_slides_before), likesCount));
            } else if (!isMeALikes && likesCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(R.string.person_loves_slides);
                fullScnPeopleLikesText.setText(R.string.person_loves_slides);
            } else if (!isMeALikes && likesCount > 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(String.format(getString(R.string.people_loves_slides), likesCount));
                fullScnPeopleLikesText.setText(String.format(getString(R.string.people_loves_slides), likesCount));
            }
        } else {
            clearLikesLayout();
        }
    }

    private void clearLikesLayout() {
        // Some views use INVISIBLE and some GONE, so some keep their layout space and some don't.
        // Only the web like icon is reset here.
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
    }

    private void updateCurrentSlideLikeStatus(String updatedSlideId) {
        String currentSlideId = getCurrentThumbnailSlideId();
        if (currentSlideId == null || currentSlideId.length() == 0) {
            return;
        }

        // Refreshes only when the update concerns the slide now shown.
        if (updatedSlideId != null && currentSlideId.equals(updatedSlideId)) {
            updateCurrentSlideLikeStatus();
        }
    }

    private void updateCurrentSlideLikeStatus() {
        String slideId = getCurrentThumbnailSlideId();
        if (slideId == null || slideId.length() == 0) {
            return;
        }

        LikeInfoRowStatus likeStatusForSlide = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());

        // Any status other than LIKED shows the unliked icon.
        switch (likeStatusForSlide) {
            case LIKED:
                likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                break;
            default:
                likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                break;
        }

        webLikeSlideBtn.setEnabled(PEXUtility.getInstance().isConnected());

        updateAudienceLikesDetails(ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(slideId), ViewmoteDBContract.getInstance().getMyLikeStatusForSlideId(slideId));
    }

    @Override
    public void onViewerResumed() {
        // A resume is sent only after an earlier minimize.
        if (isUserMinimized) {
            onUserResumed();
        }
    }

    @Override
    public void onViewerMinimized() {
        // While a presentation slide is still loading, no minimize event is sent.
        if (isCurrentRunningTalkPresentationType() && slideLoadingInProgress) {
            VmLog.e(TAG, "CurrentRunningTalkPresentationType && slideLoadingInProgress.. So userMinimized api not called");
            return;
        }
        new UserEngagementTask(UserEngagement.USER_MINIMIZED).execute();
        isUserTimedOut = false;
    }

    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED
    }

    private void removeCache() {
        // With no installed cache this does nothing. flush writes buffered entries to storage and
        // does not delete them.
        HttpResponseCache cache = HttpResponseCache.getInstalled();

        if (cache != null) {
            cache.flush();
        }
    }

    private void asyncPresentationExit() {
        // The dialog callback may run off the UI thread, so the exit is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPresentationExit(true);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_presentation_info) {

            // When the info panel is visible, only the scale-out animation is started here.
            if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
                presentationInfoAlone.startAnimation(scaleOutAnim);
            } else {
                loadPresentationDetails();
                presentationInfoLayout.setVisibility(View.VISIBLE);
                presentationInfoAlone.startAnimation(scaleInAnim);
            }

        } else if (item.getItemId() == R.id.menu_action_exit_presentation) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(getActivity())
                    .setMessage(R.string.exit_presentation_confirmation)
                    .setTitle(R.string.exit_presentation_title)
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setPositiveButton(R.string.exit_presentation_confirmation_yes, dialogClickListener)
                    .setNegativeButton(R.string.exit_presentation_confirmation_no, dialogClickListener)
                    .show();

        }

        // Every item, including ones not handled above, is reported as consumed.
        return true;
    }

    /**
     * Method to revert settings.
     */
    private void revertSettings() {
        ViewMoteUtil.INSTANCE.resetTalkData();
        PEXUtility.getInstance().quitPex();
    }

}
