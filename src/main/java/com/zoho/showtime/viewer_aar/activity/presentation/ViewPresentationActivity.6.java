package com.zoho.showtime.viewer_aar.activity.presentation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.poll.PollListActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.persistance.LikeInfoRowStatus;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.util.service.SaveToDisk;
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Screen that shows a running talk in a WebView, with slide thumbnails, slide likes, questions,
 * polls and mic access controls.
 */
public class ViewPresentationActivity extends BaseActivity {
    private static final String TAG;
    public String talkId;
    private boolean pollsOnOpen = false;
    private boolean useLazyLoading = true;
    private boolean saveToDiskEnabled = true;
    private boolean lightTheme;
    private String talkTopic, talkAuthor;
    private Button retryOpenTokButton;
    
    private Animation slideUpIn, slideDownOut;
    private Animation scaleInAnim, scaleOutAnim;
    private TextView progressCount, presentationNameText;
    private View noNetworkLayout;
    private TextView restrictedNtkText;
    private ProgressBar showLoadingProgress;
    public String goingOnSlideId;
    public int goingOnAnimState;

    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private ThumbnailListView thumbnailList;
    private ViewFlipper talkStatusDetailsFlipper, detailsThumbnailFlipper, thumbnailCurveFlipper;
    private TextView currentlyRunningStatusText;
    private TextView openTokStatusText;
    private TextView talkTopicText, talkAuthorText, peopleLikesText, meAndPeopleLikesText;
    private View heartView, dummyActionBarLayout, presentationDetailsFullScreenLayout;
    private View meAndPeopleLikesView, micItemClickLayout, closeOnTouchView, audienceKeyLayout;
    private View presentationRefreshView, presentationRefreshBtn, presentationDetailsLayout;
    private View askQuesBtnLayout;
    private ImageButton likeSlideBtn, askQuesWebBtn, viewThumbSlidesBtn, webLikeSlideBtn;

    // presentationDetailsFullScreenLayout
    private TextView fullScnTalkTopicText, networkStatusLandscapeText, fullScnPeopleLikesText;
    private View fullScnSyncView, fullScnSyncSeparator, fullScnHeartView, fullScnMeAndPeopleLikesView;
    private TextView fullScnMeAndPeopleLikesText;
    private WebView presentationWebView;
    private WebInterface webInterface;
    
    private View presentationInfoLayout, presentationInfoAlone, blackSeparator;

    private TextView audienceKeyText;
    private PresenterRecyclerView presenterRecyclerView;
    private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;
    private MicAccessLayoutModalBinding micAccessLayoutModalBinding;


    // to bounce questions and polls
    private BounceTask questionBounceTask, pollBounceTask;
    protected QuestionDialog questionDialog;
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    private DelayedRunnable delayedRunnable = new DelayedRunnable();

    /**
     * loadWebView runs first, so the WebView and its clients exist before the rest of the screen
     * is wired.
     */
    private void initViews() {
        loadWebView();
        questionDialog = new QuestionDialog(this, talkId);
        lightTheme = ViewMoteUtil.INSTANCE.getVmTheme(this) == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal();
        // The synchronized wrapper keeps adds and removes from different threads from corrupting
        // the set.
        asyncTasks = Collections.synchronizedSet(new HashSet<>());
        initMic();
        progressCount = (TextView) findViewById(R.id.progress_text);

        noNetworkLayout = findViewById(R.id.no_network_layout);
        restrictedNtkText = (TextView) findViewById(R.id.network_restricted_text);
        showLoadingProgress = (ProgressBar) findViewById(R.id.load_presentation_progress);

        thumbnailList = (ThumbnailListView) findViewById(R.id.horizontal_listview);
        thumbnailList.setThumbnailScrollListener(thumbnailScrollListener);
        thumbnailList.setThumbnailItemClickListener(thumbnailClickListener);
        talkStatusDetailsFlipper = (ViewFlipper) findViewById(R.id.presentation_screenshare_details_flipper);
        detailsThumbnailFlipper = (ViewFlipper) findViewById(R.id.details_thumbnail_flipper);
        thumbnailCurveFlipper = (ViewFlipper) findViewById(R.id.thumbnail_curve_flipper);
        // The curve flipper starts on its third child (index 2).
        thumbnailCurveFlipper.setDisplayedChild(2);
        
        currentlyRunningStatusText = (TextView) findViewById(R.id.currently_projected_status_text);
        
        openTokStatusText = (TextView) findViewById(R.id.opentok_state_changes_msg);
        retryOpenTokButton = (Button) findViewById(R.id.retry_opentok_btn);
        retryOpenTokButton.setVisibility(View.GONE);
        // Falls back to an empty topic when there is no session, so setText is never given a null
        // session name.
        talkTopic = (TalkDetails.INSTANCE.session != null) ? TalkDetails.INSTANCE.session.sessionName : "";
        talkTopicText = (TextView) findViewById(R.id.presentation_header_text);
        talkTopicText.setText(talkTopic);
        talkAuthorText = (TextView) findViewById(R.id.presentation_author_name_text);
        talkAuthorText.setText(talkAuthor);
        peopleLikesText = (TextView) findViewById(R.id.people_likes_text);
        heartView = findViewById(R.id.ic_heart_1);
        meAndPeopleLikesView = findViewById(R.id.people_likes_compound_layout);
        meAndPeopleLikesText = (TextView) findViewById(R.id.people_likes_before_text);

        // action buttons in action bar
        presentationRefreshView = findViewById(R.id.refresh_network_layout);
        presentationRefreshBtn = presentationRefreshView.findViewById(R.id.refresh_view);
        likeSlideBtn = (ImageButton) findViewById(R.id.action_like_slide_btn);
        askQuesWebBtn = (ImageButton) findViewById(R.id.action_web_ques_btn);

        dummyActionBarLayout = findViewById(R.id.dummy_action_bar);
        presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
        fullScnTalkTopicText = (TextView) findViewById(R.id.full_scn_presentation_header_text);
        fullScnPeopleLikesText = (TextView) findViewById(R.id.full_scn_people_likes_text);
        fullScnSyncView = findViewById(R.id.action_web_sync_btn);
        fullScnSyncSeparator = findViewById(R.id.separator_fs_1);

        fullScnHeartView = findViewById(R.id.full_scn_heart_1);
        fullScnMeAndPeopleLikesView = findViewById(R.id.full_scn_people_likes_compound_layout);
        fullScnMeAndPeopleLikesText = (TextView) findViewById(R.id.full_scn_people_likes_before_text);
        networkStatusLandscapeText = (TextView) findViewById(R.id.network_status_landscape_text);
        webLikeSlideBtn = (ImageButton) findViewById(R.id.action_web_like_slide_btn);

        webLikeSlideBtn.setOnClickListener(clickListener);

        // for the animations
        slideUpIn = AnimationUtils.loadAnimation(this, R.anim.slide_up_in);
        slideDownOut = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
        scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.audience_key_scale_in);
        scaleOutAnim = AnimationUtils.loadAnimation(this, R.anim.audience_key_scale_out);
        scaleInAnim.setAnimationListener(scaleAnimationListener);
        scaleOutAnim.setAnimationListener(scaleAnimationListener);

        blackSeparator = findViewById(R.id.black_separator_1);
        presentationInfoLayout = findViewById(R.id.presentation_info_layout);

        closeOnTouchView = findViewById(R.id.close_on_touch_view);
        presentationInfoAlone = findViewById(R.id.info_layout_alone);
        audienceKeyLayout = findViewById(R.id.audience_key_layout);
        presentationDetailsLayout = findViewById(R.id.presenter_details_layout);

        presentationInfoAlone.setOnTouchListener(infoTouchListener);

        audienceKeyText = (TextView) findViewById(R.id.audience_key_value_text);
        presentationNameText = (TextView) findViewById(R.id.presentation_name_text);
        presenterRecyclerView = new PresenterRecyclerView(this);

        audienceKeyText.setOnLongClickListener(longClickListener);
        presentationRefreshBtn.setOnClickListener(clickListener);
        likeSlideBtn.setOnClickListener(clickListener);
        fullScnSyncView.setOnClickListener(clickListener);
        retryOpenTokButton.setOnClickListener(clickListener);

        // Only the first broadcast talk setting is used. A null or empty settings list passes null
        // to initBottomBar.
        if (ViewMoteUtil.INSTANCE.broadcastSettingsData != null && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings != null && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.size() > 0) {
            initBottomBar(ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.get(0));
        } else {
            initBottomBar(null);
        }

    }

    /**
     * The normal and modal mic layouts get the same setup, so either one shows consistent text
     * sizing and non-broadcast state.
     */
    private void initMic() {
        micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));

        micAccessLayoutNormalBinding.setIsBroadcast(false);
        micAccessLayoutModalBinding.setIsBroadcast(false);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, 1);
    }

    /**
     * Returns true only when the clicked thumbnail is the current-slide object itself, compared by
     * reference, and is the last item in the adapter. With 10 items, that is list position 9. In
     * that case the live slide and animation state are reloaded without animation instead of the
     * clicked slide.
     */
    private boolean loadPresentingNow() {
        ThumbnailSlide curClickedThumbnail = thumbnailAdapter.getClickedPosition();
        if (curClickedThumbnail != null && curClickedThumbnail == thumbnailAdapter.getCurrentSlidePostion()
            && curClickedThumbnail.getListPosition() == thumbnailAdapter.getCount() - 1) {
            // if the user has already clicked presenting-now
            // we will load CurrentSlide instead
            loadSlideAndLastAnimationWithoutAnimate(goingOnSlideId, goingOnAnimState);
            return true;
        }
        return false;
    }

    @Override
    public void onTalkCompleted() {
        // The talk has ended, so the screen closes after the toast.
        VmToast.normalToast(this, R.string.talk_completed, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Rolls the UI back for the request kind that failed, so the screen does not keep showing an
     * unconfirmed change.
     */
    @Override
    public void onPexError(PEXUtility.SuccessResult status, Response response) {
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
        switch (status) {
            case AUDIENCE_QUESTION:
                updateUIOnAskedQuesStatus(false);
                break;
            case LIKE_OR_UNLIKE:
                thumbnailAdapter.notifyDataSetChanged();
                // A disabled button means changeUILikeStatus already applied the optimistic state.
                // The stored status is restored before the buttons are enabled again.
                if (likeSlideBtn.isEnabled() == false) {
                    updateCurrentSlideLikeStatus();
                    likeSlideBtn.setEnabled(true);
                    webLikeSlideBtn.setEnabled(true);
                }
                break;
            case ACCESS_REQUEST:
                // Reattached so the mic item responds to taps again after a failed access request.
                micItemClickLayout.setOnClickListener(micClickListener);
                break;
        }
    }


    /**
     * A slide with no like record (CREATE) gets a new like request. An existing record (LIKED or
     * UNLIKED) is toggled by updating it through its creation id. Any other status sends nothing.
     */
    public void changeLikeStatusForSlide(String slideId) {
        VmLog.i(TAG, "Like clicked");
        LikeInfoRowStatus temp = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId,
            ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        switch (temp) {
            case CREATE:
                changeUILikeStatus(true, slideId);
                PEXUtility.getInstance().sendPEXLikeRequest(ViewMoteUtil.INSTANCE.getAuthToken(), talkId,
                    slideId, "true");
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
            case LIKED:
                changeUILikeStatus(false, slideId);
                String creationId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId,
                    ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), creationId,
                    "false", talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
                break;
            case UNLIKED:
                changeUILikeStatus(true, slideId);
                creationId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId,
                    ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), creationId,
                    "true", talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
            default:
                break;
        }
    }

    /**
     * Both like buttons stay disabled until the request outcome is handled. onPexError re-enables
     * them on failure.
     */
    private void changeUILikeStatus(boolean isLiked, String changedSlideId) {
        likeSlideBtn.setEnabled(false);
        webLikeSlideBtn.setEnabled(false);
        // The count is read before the like request is sent, then shifted by one to show the
        // pending change. For example, 4 stored likes shows 5 after liking and 3 after unliking.
        int countLikes = ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(changedSlideId);
        if (isLiked) {
            likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
            webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
            countLikes++;
        } else {
            likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
            webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
            countLikes--;
        }
        // Only the button visible in the current orientation bounces: the action-bar button in
        // portrait, the web button in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewMoteUtil.INSTANCE.makeBounceAnimation(likeSlideBtn);
        } else {
            ViewMoteUtil.INSTANCE.makeBounceAnimation(webLikeSlideBtn);
        }
        updateAudienceLikesDetails(countLikes, isLiked);
    }


    /**
     * Polls are now on screen, so the poll-button bounce is stopped. pollsOnOpen records that the
     * poll list was opened from here.
     */
    private void showPollsDisplay() {
        Intent viewQuestion = new Intent(this, PollListActivity.class);
        viewQuestion.putExtra("current_slide_id_intent", getCurrentThumbnailSlideId());
        viewQuestion.putExtra("talk_id_intent", talkId);
        startActivity(viewQuestion);
        pollsOnOpen = true;
        stopBouncing();
    }

    private void stopBouncing() {
        if (pollBounceTask != null) {
            // cancel(true) also interrupts the task if it is mid-run.
            pollBounceTask.cancel(true);
        }
    }
    
    
    /**
     * A cancelled AsyncTask cannot be executed again, so a fresh BounceTask is created.
     * THREAD_POOL_EXECUTOR lets it run alongside other AsyncTasks instead of queuing behind them
     * on the serial default executor.
     */
    private void startQuestionBouncing() {
        if (questionBounceTask == null || questionBounceTask.isCancelled()) {
            questionBounceTask = new BounceTask(askQuesBtnLayout, this);
            questionBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
    
    private void stopQuestionBouncing() {
        if (questionBounceTask != null) {
            questionBounceTask.cancel(true);
        }
    }

    /**
     * The animation is cleared first so it cannot leave the view in an animated state after the
     * visibility change.
     */
    private void showFullScreenSync() {
        fullScnSyncView.clearAnimation();
        fullScnSyncView.setVisibility(View.VISIBLE);
        fullScnSyncSeparator.setVisibility(View.VISIBLE);
    }
    
    private void hideFullScreenSync() {
        fullScnSyncView.clearAnimation();
        fullScnSyncView.setVisibility(View.GONE);
        fullScnSyncSeparator.setVisibility(View.GONE);
    }
    
    /**
     * Child 1 of the details flipper is the thumbnail strip. When it is already shown, this flips
     * back to the currently presenting view; otherwise it opens the strip scrolled to the last
     * slide.
     */
    private void flipThumbnailsAndDetails() {
        if (detailsThumbnailFlipper.getDisplayedChild() == 1) {
            showCurrentlyPresenting();
        } else {
            detailsThumbnailFlipper.setDisplayedChild(1);
            thumbnailCurveFlipper.setDisplayedChild(1);
            viewThumbSlidesBtn.setImageResource(R.drawable.slides_ic_selected);
            scrollThumbsToLast();
        }
    }

    /**
     * The same delayedRunnable is reused. Posting again before it runs only updates the target
     * position, so every pending run scrolls to the latest last index.
     */
    private void scrollThumbsToLast(int delay) {
        delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);
        thumbnailList.postDelayed(delayedRunnable, delay);
    }

    private void scrollThumbsToLast() {
        delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);
        thumbnailList.postDelayed(delayedRunnable, 50);
    }

    /**
     * The WebView databases and cache are cleared before setup, so content from an earlier session
     * is not reused.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
        webInterface = new WebInterface(this);
        presentationWebView = (WebView) findViewById(R.id.mobile_presentation_wv);

        ViewMoteUtil.INSTANCE.initializeCookies(this, presentationWebView);
        presentationWebView.getSettings().setLoadWithOverviewMode(true);
        presentationWebView.getSettings().setJavaScriptEnabled(true);
        presentationWebView.getSettings().setDomStorageEnabled(true);
        presentationWebView.getSettings().setUseWideViewPort(false);
        presentationWebView.setHorizontalScrollBarEnabled(false);
        presentationWebView.setVerticalScrollBarEnabled(false);

        addPresentationWebViewZoom();

        presentationWebView.clearCache(true);
        presentationWebView.setWebChromeClient(new CustomWebChromeClient());
        // useLazyLoading selects the pagination client; otherwise the plain client is used.
        presentationWebView.setWebViewClient((useLazyLoading) ? new PaginationWebViewClient() :
            new CustomWebViewClient());
        // Page scripts reach webInterface under the name "Android". Renaming it breaks every
        // script call that uses this name.
        presentationWebView.addJavascriptInterface(webInterface, "Android");
        // Starts from a blank page so nothing from an earlier load is visible while the
        // presentation loads.
        presentationWebView.loadUrl("about:blank");
        String ua = presentationWebView.getSettings().getUserAgentString();
        VmLog.v(TAG, "userAgent :: " + ua);

        CookieSyncManager.createInstance(this);
        // Cookies are accepted so the cookies set by initializeCookies are kept for later
        // requests.
        CookieManager.getInstance().setAcceptCookie(true);

        webViewTouchListener();
    }

    /**
     * The counter only moves forward. If 40 is reported and then 30, the counter stays at 40.
     */
    final class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // progress is capped at 98 so the counter never shows completion
            if ((progress <= 100) && (progress > myProgress)) {
                myProgress = progress;
                if (myProgress == 100) {
                    myProgress = 98;
                }
                progressCount.setText(String.valueOf(myProgress));
            }
        }
    }

    private void takeScreenshot() {
        RunningTalk runningPresentation = TalkDetails.INSTANCE.runningTalk;
        // Snapshots are saved only when saving is enabled and the running talk has resourceType 1.
        if (saveToDiskEnabled && runningPresentation != null && runningPresentation.resourceType == 1) {
            SaveToDisk.INSTANCE.saveScaledBitmapFromView(presentationWebView, getString(R.string.snapshot_presentation));
        }
    }
}
