package com.zoho.showtime.viewer_aar.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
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
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.SaveToDisk;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ViewPresentationFragment extends BaseFragment {

    /*---------------------------------------Class Objects-------------------------------------*/
    private final static String TAG = ViewPresentationFragment.class.getSimpleName();
    //When set, the pagination web view client is used for the presentation web view.
    private boolean useLazyLoading = true;
    //Horizontal thumbnail list.
    private ThumbnailListView thumbnailList;
    //Object handling the functionality of the Async tasks used in this fragment.
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    //Object handling the functionality of the thumbnails.
    private FragmentThumbnailArrayAdapter thumbnailAdapter;
    //Webview Interface to show the live presentation.
    private WebView presentationWebView;
    private View presentationDetailsLayout, presentationInfoLayout, closeOnTouchView, blackSeparator, presentationInfoAlone;
    private View presentationDetailsFullScreenLayout;
    //Compound view that contains the count of people liked the slide.
    private View meAndPeopleLikesView, fullScnMeAndPeopleLikesView;
    private View fullScnHeartView;
    private View presentationRefreshView, presentationRefreshBtn;
    private View dummyActionBarLayout, fullScnSyncView, fullScnSyncSeparator;
    private View noNetworkLayout;
    private View heartView;
    private ViewFlipper talkStatusDetailsFlipper, detailsThumbnailFlipper;
    //Load progress of the presentation will be shown in this view.
    private TextView progressCount;
    //To show various talk status.
    private TextView pexStatusText, restrictedNtkText, currentlyRunningStatusText, talkAuthorText, talkTopicText;
    private TextView fullScnTalkTopicText;
    //To show who liked the slide.
    private TextView peopleLikesText, meAndPeopleLikesText, fullScnMeAndPeopleLikesText, fullScnPeopleLikesText;
    //viewers key to join the talk.
    private TextView audienceKeyText, networkStatusLandscapeText, presentationNameText, presenterNameText;
    private View audienceKeyLayout;
    //Reference object for question answer dialog.
    protected QuestionDialog questionDialog;
    private ImageButton likeSlideBtn, webLikeSlideBtn, askQuesWebBtn;
    private View micItemClickLayout;
    //Scrolls the thumbnail list to a position after a delay.
    private DelayedRunnable delayedRunnable = new DelayedRunnable();
    //Container in which the screen share video view gets inflated.
    private ViewGroup screenShareVideoView;
    //Thumbnail Presenter Image View.
    private ImageView thumbnailPresenterImg;
    private String talkAuthor;
    /**
     * Together with goingOnSlideId, this holds the live slide and animation step that
     * loadPresentingNow jumps back to.
     */
    public int goingOnAnimState;
    public String goingOnSlideId;
    //Slide and audience key scale animations.
    private Animation slideUpIn, slideDownOut, scaleInAnim, scaleOutAnim;
    private Button retryOpenTokButton;
    private ProgressBar showLoadingProgress;
    /**
     * Saving to disk starts enabled. Once it is switched off, isSaveToDiskEnabled turns it back on
     * only after repeated calls.
     */
    private boolean lightTheme, saveToDiskEnabled = true;
    private WebInterface webInterface;
    private String talkTopic;
    public String talkId;
    private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;
    private MicAccessLayoutModalBinding micAccessLayoutModalBinding;
    /*---------------------------------------Class Objects-------------------------------------*/

    /**
     * Void => View drawing and other initial stuffs before web view display.
     */
    private void initViews() {
        //Initialize and call Web View.
        loadWebView();
        questionDialog = new QuestionDialog(getBaseActivity(), talkId);
        lightTheme = (ViewMoteUtil.INSTANCE.getVmTheme(getContext()) == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal());
        // Single add and remove calls on this set are synchronized. Iterating over it still needs
        // a block synchronized on the set.
        asyncTasks = Collections.synchronizedSet(new HashSet<AsyncTask<?, ?, ?>>());
        //Initializing the views.
        initMic();
        progressCount = (TextView) findViewById(R.id.progress_text);
        noNetworkLayout = findViewById(R.id.no_network_layout);
        restrictedNtkText = (TextView) findViewById(R.id.network_restricted_text);
        showLoadingProgress = (ProgressBar) findViewById(R.id.load_presentation_progress);
        //A video view wrapper in which video template gets inflated.
        screenShareVideoView = (ViewGroup) findViewById(R.id.screenshare_video_container);
        thumbnailList = (ThumbnailListView) findViewById(R.id.horizontal_listview);
        thumbnailList.setThumbnailScrollListener(thumbnailScrollListener);
        thumbnailList.setThumbnailItemClickListener(thumbnailClickListener);
        //Flipper for talk status details and scrinshare details.
        talkStatusDetailsFlipper = (ViewFlipper) findViewById(R.id.presentation_screenshare_details_flipper);
        detailsThumbnailFlipper = (ViewFlipper) findViewById(R.id.details_thumbnail_flipper);
        currentlyRunningStatusText = (TextView) findViewById(R.id.currently_projected_status_text);
        //Retry btn for screen share broadcast.
        retryOpenTokButton = (Button) findViewById(R.id.retry_opentok_btn);
        // The retry button stays hidden until it is shown elsewhere.
        retryOpenTokButton.setVisibility(View.GONE);
        // With no session the topic is an empty string rather than null.
        talkTopic = TalkDetails.INSTANCE.session != null ? TalkDetails.INSTANCE.session.sessionName : "";
        talkTopicText = (TextView) findViewById(R.id.presentation_header_text);
        talkTopicText.setText(talkTopic);
        talkAuthorText = (TextView) findViewById(R.id.presentation_author_name_text);
        talkAuthorText.setText(talkAuthor);
        peopleLikesText = (TextView) findViewById(R.id.people_likes_text);
        heartView = findViewById(R.id.ic_heart_1);
        meAndPeopleLikesView = findViewById(R.id.people_likes_compound_layout);
        meAndPeopleLikesText = (TextView) findViewById(R.id.people_likes_before_text);
        presentationRefreshView = findViewById(R.id.refresh_network_layout);
        presentationRefreshBtn = presentationRefreshView.findViewById(R.id.refresh_view);
        //Toolbar actionbar items.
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
        //Initializing slide In and slide out animations.
        slideUpIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_in);
        slideDownOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_out);
        //Initializing scale animations
        scaleInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.audience_key_scale_in);
        scaleOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.audience_key_scale_out);
        // Both scale animations report to one listener, which has to tell them apart itself.
        scaleInAnim.setAnimationListener(scaleAnimationListener);
        scaleOutAnim.setAnimationListener(scaleAnimationListener);
        //Black separator
        blackSeparator = findViewById(R.id.black_separator_1);
        presentationInfoLayout = findViewById(R.id.presentation_info_layout);
        //View to close full screen info layout, on touch.
        closeOnTouchView = findViewById(R.id.close_on_touch_view);
        presentationInfoAlone = findViewById(R.id.info_layout_alone);
        audienceKeyLayout = findViewById(R.id.audience_key_layout);
        presentationDetailsLayout = findViewById(R.id.presenter_details_layout);
        presentationInfoAlone.setOnTouchListener(infoTouchListener);
        audienceKeyText = (TextView) findViewById(R.id.audience_key_value_text);
        presentationNameText = (TextView) findViewById(R.id.presentation_name_text);
        thumbnailPresenterImg = (ImageView) findViewById(R.id.thumbnail_presenter_img);
        presenterNameText = (TextView) findViewById(R.id.text_presenter_name);
        audienceKeyText.setOnLongClickListener(longClickListener);
        presentationRefreshBtn.setOnClickListener(clickListener);
        likeSlideBtn.setOnClickListener(clickListener);
        fullScnSyncView.setOnClickListener(clickListener);
        retryOpenTokButton.setOnClickListener(clickListener);

    }

    private void initMic() {
        micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));

        micAccessLayoutNormalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutModalBinding.setIsBroadcast(broadcastTalk);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

    }

    private boolean loadPresentingNow() {
        ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
        // The two slides are compared with ==, so this is true only when the adapter returns the
        // very same ThumbnailSlide object for both. Equal content in separate objects does not
        // match.
        if ((clickedPosition != null) && (clickedPosition == thumbnailAdapter.getCurrentSlidePostion())) {
            // This applies only to the last item. With 5 thumbnails, only list position 4 loads
            // the live slide from goingOnSlideId and goingOnAnimState without animation.
            if (clickedPosition.getListPosition() == thumbnailAdapter.getCount() - 1) {
                /*---------------------Load Presenting now when last slide is following its immediate slide------------------------*/
                loadSlideAndLastAnimationWithoutAnimate(goingOnSlideId, goingOnAnimState);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPexError(PEXUtility.SuccessResult errorType, Response errorResponse) {
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
        // Error types without a case here are only tracked.
        switch (errorType) {
            case AUDIENCE_QUESTION:
                updateUIOnAskedQuesStatus(false);
                break;

            case LIKE_OR_UNLIKE:
                thumbnailAdapter.notifyDataSetChanged();
                // This runs only while the buttons are disabled, which means a like change is
                // still pending. The displayed status is restored before the buttons are enabled
                // again.
                if (!likeSlideBtn.isEnabled()) {
                    updateCurrentSlideLikeStatus();
                    likeSlideBtn.setEnabled(true);
                    webLikeSlideBtn.setEnabled(true);
                }
                break;
            case ACCESS_REQUEST:
                // Attaches micClickListener again so the mic item can be tapped after a failed
                // access request.
                micItemClickLayout.setOnClickListener(micClickListener);
                break;
        }
    }

    /**
     * In every case the UI changes before the request is sent. A failed request reaches onPexError
     * as LIKE_OR_UNLIKE, which re-reads the slide's like status. CREATE sends a new like, while
     * LIKED and UNLIKED update the user's existing entry for this slide with "false" or "true".
     */
    public void changeLikeStatusForSlide(String slideId) {
        VmLog.i(TAG, "Like clicked");
        //Getting like status from db.
        LikeInfoRowStatus values = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        switch (values) {
            case CREATE:
                changeUILikeStatus(true, slideId);
                PEXUtility.getInstance().sendPEXLikeRequest(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, slideId, "true");
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
            case LIKED:
                changeUILikeStatus(false, slideId);
                String audienceEmotionalId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), audienceEmotionalId, "false", talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
                break;
            case UNLIKED:
                changeUILikeStatus(true, slideId);
                String audienceEmotionalId1 = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), audienceEmotionalId1, "true", talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
        }
    }

    private void changeUILikeStatus(boolean isLiked, String slideId) {
        // Both like buttons stay disabled from here on. The only shown path that enables them
        // again is the LIKE_OR_UNLIKE error branch in onPexError.
        likeSlideBtn.setEnabled(false);
        webLikeSlideBtn.setEnabled(false);
        /*----------------------------Changing icon on Action bar --------------------------------*/
        int likesCount = ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(slideId);
        if (isLiked) {
            likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
            webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
            likesCount++;
        } else {
            likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
            webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
            likesCount--;
        }
        /*-----------------------------------Making the heart like animation------------------------------*/
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewMoteUtil.INSTANCE.makeBounceAnimation(likeSlideBtn);
        } else {
            ViewMoteUtil.INSTANCE.makeBounceAnimation(webLikeSlideBtn);
        }
        /*------------------------------setting like counts in percentage and number of likes-------------------------*/
        updateAudienceLikesDetails(likesCount, isLiked);
    }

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

    //Flip between Details view and thumbnails
    private void flipThumbnailsAndDetails() {
        // Child 1 of this flipper is the thumbnail list, and any other child counts as the details
        // side.
        if (detailsThumbnailFlipper.getDisplayedChild() == 1) {
            //Show Currently presenting
            showCurrentlyPresenting();
        } else {
            //Show child 1 and scroll the thumbnails to the last one.
            detailsThumbnailFlipper.setDisplayedChild(1);
            scrollThumbsToLast();
        }
    }

    private void scrollThumbsToLast(int millis) {
        // With an empty adapter the target is -1. The single delayedRunnable is shared, so a later
        // call also changes the target of a post that has not run yet.
        delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);
        // Posting on the list delays the scroll until the list has had a chance to lay out its new
        // items.
        thumbnailList.postDelayed(delayedRunnable, millis);
    }

    private void scrollThumbsToLast() {
        scrollThumbsToLast(50);
    }
    /*************************************Webview initialization*****************************************/

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        // The WebView databases and cache are cleared before the view is set up, so each load
        // starts without stored state.
        getActivity().deleteDatabase("webview.db");
        getActivity().deleteDatabase("webviewCache.db");
        webInterface = new WebInterface();
        presentationWebView = (WebView) findViewById(R.id.mobile_presentation_wv);
        ViewMoteUtil.INSTANCE.initializeCookies(getContext(), presentationWebView);
        presentationWebView.getSettings().setLoadWithOverviewMode(true);
        presentationWebView.getSettings().setJavaScriptEnabled(true);
        presentationWebView.getSettings().setDomStorageEnabled(true);
        presentationWebView.getSettings().setUseWideViewPort(false);
        //Hide horizontal and vertical scroll bars.
        presentationWebView.setHorizontalScrollBarEnabled(false);
        presentationWebView.setVerticalScrollBarEnabled(false);
        addPresentationWebViewZoom();
        presentationWebView.clearCache(true);
        presentationWebView.setWebChromeClient(new CustomWebChromeClient());
        // useLazyLoading is initialised to true, so the pagination client is used unless the flag
        // changes before this runs.
        presentationWebView.setWebViewClient((useLazyLoading) ? new PaginationWebViewClient() : new CustomWebViewClient());
        // Page scripts reach webInterface under the name "Android". The interface is added before
        // the first load so that page already has it.
        presentationWebView.addJavascriptInterface(webInterface, "Android");
        // The blank page is loaded only after all settings and clients are in place.
        presentationWebView.loadUrl("about:blank");

        String userAgent = presentationWebView.getSettings().getUserAgentString();
        VmLog.v(TAG, "userAgent :: " + userAgent);
        CookieSyncManager.createInstance(getContext());
        CookieManager.getInstance().setAcceptCookie(true);
        //Route web view touches through the gesture detector.
        webViewTouchListener();
    }

    private void takeScreenshot() {
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        // Snapshots are taken only while saving to disk is enabled and a running talk exists with
        // resourceType 1. In any other case nothing is written.
        if (saveToDiskEnabled && runningTalk != null && runningTalk.resourceType == 1)
            SaveToDisk.INSTANCE.saveScaledBitmapFromView(presentationWebView, getString(R.string.snapshot_presentation));
    }

    final class CustomWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only progress that rises above the last shown value and stays within 0 to 100
            // updates the counter, so it never moves backwards: after 40, a report of 30 is
            // ignored. A report of 100 is stored and shown as 98, and because 98 is what is kept,
            // a later 99 or 100 still passes this check.
            if (newProgress > 100 || newProgress <= myProgress)
                return;
            myProgress = newProgress;
            //Never show 100 from here.
            if (myProgress == 100)
                myProgress = 98;
            progressCount.setText(String.valueOf(myProgress));
        }
    }

    private boolean isSaveToDiskEnabled() {
        // Once saveToDiskEnabled is true it is returned straight away and the tag is left alone.
        // While it is false, calls go null→1 (false), 1→2 (false), 2→3 (true). A tag that is not
        // an Integer leaves it false on every call.
        if (saveToDiskEnabled) return saveToDiskEnabled;
        //Counter kept in the topic text's tag; enabled again from the third call on.
        Object counterObj = talkTopicText.getTag();
        if (counterObj == null) {
            talkTopicText.setTag(Integer.valueOf(1));
        } else if (counterObj instanceof Integer) {
            Integer count = (Integer) counterObj;
            talkTopicText.setTag(count = Integer.valueOf(count.intValue() + 1));
            saveToDiskEnabled = (count.intValue() >= 3);
        }
        return saveToDiskEnabled;
    }

    private void setPexText(int resId) {
        // Showing any PEX status also hides every action bar menu item.
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(resId);
        hideAllActionBarMenuItems();
    }

    private void setPexText(String text) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(text);
        hideAllActionBarMenuItems();
    }

    /**
     * Passes web view touches to a PresentationViewListener gesture detector and turns off
     * long clicks and haptic feedback on the web view.
     */
    public void webViewTouchListener() {
        final GestureDetector detector = new GestureDetector(new PresentationViewListener());
        presentationWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector reports true, the event is consumed here and the WebView's own
                // touch handling does not see it.
                return detector.onTouchEvent(event);
            }
        });
        // setOnLongClickListener makes the view long-clickable, so setLongClickable(false) has to
        // come after it or it is undone.
        presentationWebView.setOnLongClickListener(longClickListener);
        presentationWebView.setLongClickable(false);
        presentationWebView.setHapticFeedbackEnabled(false);
    }
}
