package com.zoho.showtime.viewer_aar.activity.presentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.PresenterSetting;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewPresentationActivity extends BaseActivity {

    private static final String TAG;
    public String prevSlideId;
    public int prevAnimState;
    public String goingOnSlideId;
    public int goingOnAnimState;
    public boolean isDisEngaged = false;
    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private String talkTopic;
    private WebView presentationWebView;
    private TextView currentlyRunningStatusText;
    private PresenterRecyclerView presenterRecyclerView;
    private ViewFlipper talkStatusDetailsFlipper;
    private PresentationFrameLayout presentationFrameLayout;
    private ViewGroup publisherVideoView;
    private ViewGroup screenShareVideoView;
    private View chatAudienceBtn;
    private View newChatDotView;
    private ImageView actionAudioButton;
    private View actionPollsLayout;
    private ImageButton askQuesWebBtn;
    private ImageButton viewThumbSlidesBtn;
    private ImageButton takeNotesBtn;
    private View askQuesBtnLayout;
    private ImageView askQuesBtn;
    private TextView unseenQuestionsCountText;
    private View presentationViewBottomLayout;
    private TextView audienceKeyText;
    private TextView presentationNameText;
    private ThumbnailSlide currentThumbnailSlide;
    private LoadPaginationData loadPaginationDataThread;
    private WebInterface webInterface;
    private boolean slideChanged = false;
    /**
     * Starts at Long.MIN_VALUE so the first message's time is always newer and is recorded.
     */
    private long recentServerTime = Long.MIN_VALUE;
    private boolean slideLoadingInProgress = false;
    private boolean presentationLoaded = false;

    private void initBottomBar(SessionSettings sessionSettingsData) {
        if (broadcastTalk) {
            presentationViewBottomLayout = findViewById(R.id.broadcast_presentation_bottom_action_bar);
        } else {
            presentationViewBottomLayout = findViewById(R.id.live_presentation_bottom_action_bar);
        }
        chatAudienceBtn = presentationViewBottomLayout.findViewById(R.id.action_chat_layout);

        // The chat button may be absent from this bottom-bar layout, so its dot and listener are
        // set only when it exists.
        if (null != chatAudienceBtn) {
            newChatDotView = chatAudienceBtn.findViewById(R.id.new_chat_dot);
            chatAudienceBtn.setOnClickListener(clickListener);
        }
        presentationFrameLayout = (PresentationFrameLayout) findViewById(R.id.presentation_frame_layout);

        presentationFrameLayout.setOnLongClickListener(longClickListener);

        publisherVideoView = (ViewGroup) findViewById(R.id.publisher_video_container);
        screenShareVideoView = (ViewGroup) findViewById(R.id.screenshare_video_container);

        viewThumbSlidesBtn = (ImageButton) presentationViewBottomLayout.findViewById(R.id.action_view_thumb_slides_btn);
        takeNotesBtn = (ImageButton) presentationViewBottomLayout.findViewById(R.id.action_take_notes_btn);
        askQuesBtnLayout = presentationViewBottomLayout.findViewById(R.id.action_questions_layout);
        askQuesBtn = (ImageView) presentationViewBottomLayout.findViewById(R.id.action_ask_questions_btn);
        unseenQuestionsCountText = (TextView) presentationViewBottomLayout.findViewById(R.id.new_questions_count_text);
        viewThumbSlidesBtn.setOnClickListener(clickListener);
        takeNotesBtn.setOnClickListener(clickListener);
        askQuesBtnLayout.setOnClickListener(clickListener);

        askQuesWebBtn.setOnClickListener(clickListener);

        // Without session settings the bottom bar is hidden. With them, each action is shown only
        // when its feature is enabled.
        if (sessionSettingsData == null) {
            setViewVisibility(presentationViewBottomLayout, View.INVISIBLE);
        } else {
            setViewVisibility(presentationViewBottomLayout, View.VISIBLE);
            updateCurrentSlideQuesStatus();
            setViewVisibility(actionAudioButton, sessionSettingsData.isAudioEnabled());
            setViewVisibility(chatAudienceBtn, sessionSettingsData.isChatEnabled());
            setViewVisibility(actionPollsLayout, sessionSettingsData.isPollEnabled());
            setViewVisibility(askQuesBtnLayout, sessionSettingsData.isQuestionEnabled());
        }
    }

    /**
     * Opens the link in a Custom Tab with default styling.
     */
    private void openLink(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse(url));
    }

    private void initCache() {
        try {
            File httpCacheDir = new File(getCacheDir(), "http");
            // 10 * 1024 * 1024 = 10,485,760 bytes. If installation fails it is only logged, and
            // requests run without the response cache.
            long httpCacheSize = 10 * 1024 * 1024;
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            Log.i(TAG, "HTTP response cache installation failed:" + e);
        }
    }

    /**
     * Adds the audience identity cookie, then loads through the auth-aware overload.
     */
    private void loadUrl(String url) {
        Map<String, String> headers = new HashMap<>();
        // Cookie value has the form "audienceUserId=<id>; audienceSessionId=<id>".
        headers.put("Cookie", "audienceUserId=" + ViewMoteUtil.INSTANCE.getAnonymousUserId() + "; " + "audienceSessionId=" + ViewMoteUtil.INSTANCE.getPexSessionId());
        loadUrl(url, headers);
    }

    /**
     * The caller's header map is changed in place: an Authorization header is added when login is
     * required. The plain auth-token setup uses the "Zoho-authtoken" scheme. Both callback paths
     * use "Zoho-oauthtoken", and the Bundle path falls back to an empty token.
     */
    private void loadUrl(final String url, final Map<String, String> headers) {
        if (OAuthLoginUtil.INSTANCE.getLoginRequired()) {
            if (OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup()) {
                final String authToken = ViewMoteUtil.INSTANCE.getAuthToken();
                headers.put("Authorization", "Zoho-authtoken " + authToken);
                loadPresentationWebViewUrl(url, headers);
            } else {
                OAuthLoginUtil.INSTANCE.onTokenFetchRunnable(ViewPresentationActivity.this, new OAuthLoginUtil.LoginRunnable() {
                    @Override
                    public void execute(IAMToken result) {
                        String token = result.getToken();
                        headers.put("Authorization", "Zoho-oauthtoken " + token);
                        loadPresentationWebViewUrl(url, headers);
                    }

                    @Override
                    public void execute(Bundle bundle) {
                        String authToken = bundle.getString("authtoken", "");
                        headers.put("Authorization", "Zoho-oauthtoken " + authToken);
                        loadPresentationWebViewUrl(url, headers);
                    }
                });
            }
        } else {
            loadPresentationWebViewUrl(url, headers);
        }
    }

    private void loadPresentationWebViewUrl(String javascript, Map<String, String> headers) {
        if (presentationWebView != null) {
            // Only header names are logged, the values may hold credentials
            VmLog.d(TAG, "url = " + javascript + "\nheaders = " + headers.keySet());
            presentationWebView.loadUrl(javascript, headers);
        }
    }

    private void loadPresentationDetails() {
        Bitmap presenterBitmap = ViewMoteUtil.INSTANCE.decodeBase64(ViewMoteUtil.INSTANCE.getPresenterProfilePic());

        Bitmap profileBitmap;
        // A decoded bitmap with zero bytes is treated like a missing one, and the default picture
        // is used instead.
        if (presenterBitmap != null && presenterBitmap.getByteCount() != 0) {
            profileBitmap = presenterBitmap;
        } else {
            profileBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_profile_dt);
        }

        ViewMoteUtil.getRoundedCornerBitmap(profileBitmap);

        String joinURL = "";
        if (TalkDetails.INSTANCE.session != null) {
            joinURL = TalkDetails.INSTANCE.session.joinUrl;
        }

        if (joinURL != null && joinURL.length() > 0) {
            audienceKeyText.setText(joinURL);
        } else {
            if (ViewMoteUtil.INSTANCE.broadcastSettingsData != null && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings != null && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.size() > 0) {
                SessionSettings sessionSettings = ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.get(0);
                if (sessionSettings != null) {
                    String viewerURL = ViewMoteUtil.INSTANCE.getShortenedUrl();
                    viewerURL = viewerURL.replaceFirst("https://", "");
                    viewerURL = viewerURL.replaceFirst("http://", "");
                    String shortenKey = sessionSettings.shortenKey;
                    // A missing key leaves just the scheme-less viewer URL.
                    if (shortenKey == null || shortenKey.length() == 0) {
                        shortenKey = "";
                    }

                    audienceKeyText.setText(viewerURL + shortenKey);
                }
            }
        }

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(audienceKeyText, 1);

        presentationNameText.setText(talkTopic);

        AudiencePresenterInfo audiencePresenterInfo = TalkDetails.INSTANCE.audiencePresenterInfo;
        if (audiencePresenterInfo != null) {
            // No single presenter is singled out; the whole list and its settings are shown.
            setPresenters(null, audiencePresenterInfo.presenters, audiencePresenterInfo.presenterSettings);
        }
    }

    private void setPresenters(Presenter presenter, List<Presenter> presenters, List<PresenterSetting> presenterSettings) {
        presenterRecyclerView.setProps(true, false);
        presenterRecyclerView.setPresenters(presenter, presenters, presenterSettings, R.layout.presenter_details_inside_info, PresenterRecyclerView.LayoutOffset.HORIZONTAL_LINEAR);
    }

    private void loadJumpToJsUrl(String jsUrl, String goingOnSlideId, int goingOnAnimState) {
        // The slide and animation state are recorded before the script runs, so
        // loadJsCurrentSlideDetails reports this slide afterwards.
        currentSlideDetails.set(goingOnSlideId, goingOnAnimState);

        loadJsUrl(jsUrl);
    }

    private void loadJsUrl(String jsUrl) {
        if (presentationWebView != null) {
            VmLog.e(TAG, "loadJsUrl ::" + jsUrl);
            presentationWebView.loadUrl(jsUrl);
        }
    }

    private void loadJsCurrentSlideDetails() {
        // Nothing is forwarded until a slide id is known.
        if (currentSlideDetails != null && currentSlideDetails.getSlideId() != null) {
            webInterface.processCurrentSlideDetails(currentSlideDetails);
        }
    }

    private void startPaginationThread() {
        loadPaginationDataThread = new LoadPaginationData();
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks rather than waiting
        // on the default serial executor.
        loadPaginationDataThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Connects the base activity's message hooks to this screen's handlers. Chat messages only
     * raise the new-chat dot.
     */
    private void initPex() {
        runningTalkRunnable = slideChangeRunnable;
        likeChangeRunnable = likeValueChangeRunnable;
        voteChangeRunnable = dialogVoteChangeRunnable;
        audienceChatMsgRunnable = new CommandRunnable() {
            @Override
            public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
                // View changes must run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setViewVisibility(newChatDotView, View.VISIBLE);
                    }
                });
            }
        };
    }

    private void onPresentationComplete() {
        // Guards against running the completion steps again once the activity is already
        // finishing.
        if (isFinishing()) {
            return;
        }
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
        TalkDetails.INSTANCE.talk.setStatus(5);

        onPresentationExit(false);
    }

    /**
     * Slide runnables deferred while loading. Each one checks its own time against
     * recentServerTime when it finally runs, so stale entries drop themselves.
     */
    private List<Runnable> lostRunnables = new ArrayList<>();
    private boolean loadingLostData = false;

    private void executeRunningTalk(final RunningTalk runningTalk) {
        VmLog.e(TAG, "executeRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);
        // Messages for any talk other than the current one are ignored.
        if (runningTalk == null || !TalkDetails.INSTANCE.isCurrentTalk(runningTalk.talkId)) {
            return;
        }

        if (isTalkCompleted(runningTalk)) {
            return;
        }

        // A delay of 0 still posts to the handler, so the text changes on the next handler turn,
        // not inline.
        updateCurrentlyRunningStatusText(runningTalk, 0);

        // resourceType: 0 = empty, 1 = presentation, 2 = screen share
        switch (runningTalk.resourceType) {
            // A resourceType other than 0, 1 or 2 takes no action.
            case 0:
                onEmptyRunningTalk(runningTalk);
                break;
            case 1:
                onPresentationRunningTalk(runningTalk);
                break;
            case 2:
                onScreenShareRunningTalk(runningTalk);
                break;
        }
    }

    private void updateCurrentlyRunningStatusText(final RunningTalk runningTalk, int delayInMillis) {
        if (runningTalk == null) {
            return;
        }
        getVmHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (runningTalk.resourceType) {
                    case 0:
                        currentlyRunningStatusText.setText(R.string.talk_empty);
                        break;
                    case 1:
                        currentlyRunningStatusText.setText(R.string.talk_presentation);
                        // The presentation view is reloaded only if the deck had finished loading
                        // before.
                        if (presentationLoaded) {
                            loadPresentationView();
                        }
                        break;
                    case 2:
                        currentlyRunningStatusText.setText(R.string.talk_screen_share);
                        break;
                }
            }
        }, delayInMillis);
    }

    private void onEmptyRunningTalk(RunningTalk runningTalk) {
        // A slide load still in progress is abandoned. presentationLoaded is cleared and the web
        // view reloaded, so a later switch back to the presentation loads afresh.
        if (slideLoadingInProgress) {
            presentationLoaded = false;
            loadWebView();
        }

        loadOpenTokIfRequired();

        // Child 1 is the non-thumbnail status view; showPresentationThumbnails shows child 0.
        talkStatusDetailsFlipper.setDisplayedChild(1);

        setViewVisibility(presentationWebView, View.INVISIBLE);
        makeScreenShareInvisible();
    }

    private Runnable getSlideRunnable(final RunningTalk runningTalk) {
        return new Runnable() {
            @Override
            public void run() {
                VmLog.e(TAG, "lost slideRunnable - \n\t\trun :: " + runningTalk);
                VmLog.i(TAG, "\t\tlost time - " + runningTalk.getLatestTime() + ", recentServerTime = " + recentServerTime);
                if (discard()) {
                    return;
                }
                ThumbnailSlide slide = updateGoingOnSlideForRecentMsg(runningTalk);

                loadNewSlide(slide);
            }

            // A queued message is dropped only when a strictly newer server time has already been
            // recorded. A message with the same time still runs.
            private boolean discard() {
                if (recentServerTime > runningTalk.getLatestTime()) {
                    VmLog.e(TAG, "\t\tlost Old message omitting :: " + runningTalk);
                    return true;
                }
                return false;
            }
        };
    }

    private void onPresentationRunningTalk(final RunningTalk runningTalk) {
        VmLog.e(TAG, "onPresentationRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);
        loadPresentationView();

        Runnable slideRunnable = getSlideRunnable(runningTalk);

        VmLog.e(TAG, "lost loadingLostData = " + loadingLostData + ", slideLoadingInProgress = " + slideLoadingInProgress);
        // While lost data or a slide is still loading, the runnable is queued in lostRunnables
        // instead of posted. The going-on slide state is still moved forward when this message is
        // newer, so it always names the latest slide even before the queue is drained.
        if (loadingLostData || slideLoadingInProgress) {
            VmLog.v(TAG, "Adding lost runnables to process later :: " + runningTalk.slideId + ", a = " + runningTalk.animationState + ", time - " + runningTalk.time);
            lostRunnables.add(slideRunnable);
            if (recentServerTime < runningTalk.time) {
                updateGoingOnSlideForRecentMsg(runningTalk);
                VmLog.v(TAG, "updated goingOnSlideId recentSlideTimeIn :: " + recentServerTime);
            }
        } else {
            VmLog.v(TAG, "runOnUiThread :: " + runningTalk.slideId + " :: time - " + runningTalk.time);
            getVmHandler().post(slideRunnable);
        }

        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_RECEIVED);
    }

    private void showPresentationThumbnails() {
        talkStatusDetailsFlipper.setDisplayedChild(0);

        loadOpenTokIfRequired();
    }

    /**
     * Any status of 5 or more counts as completed. onPresentationComplete sets the status to 5
     * itself.
     */
    private boolean isTalkCompleted(RunningTalk runningTalk) {
        if (runningTalk != null) {
            if (runningTalk.status >= 5) {
                onPresentationComplete();
                return true;
            }
        }
        return false;
    }

    private void onScreenShareRunningTalk(final RunningTalk runningTalk) {
        // Same abandonment of an in-progress slide load as for an empty talk.
        if (slideLoadingInProgress) {
            presentationLoaded = false;
            loadWebView();
        }

        loadOpenTokIfRequired();

        talkStatusDetailsFlipper.setDisplayedChild(1);

        setViewVisibility(screenShareVideoView, View.VISIBLE);
        setViewVisibility(presentationWebView, View.INVISIBLE);

        // Screen share takes the expanded area and the publisher video the minimized one. The
        // minimized-view click listener is cleared for this layout.
        presentationFrameLayout.setMinimizedViewClickListener(null);
        presentationFrameLayout.setExpandedMinimizedViews(screenShareVideoView, publisherVideoView);
        presentationFrameLayout.refreshLayout();

        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SCREEN_SHARE_RECEIVED);
    }

    private CommandRunnable likeValueChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            // The message's data and like fields are read without null checks.
            Like like = pexMessageChangeResponse.data.like;
            processLikeChangeResponse(like);
        }
    };

    private SlideDetails currentSlideDetails = new SlideDetails();

    private ThumbnailSlide updateGoingOnSlideForRecentMsg(RunningTalk runningTalk) {

        if (runningTalk == null) {
            return null;
        }

        if (currentThumbnailSlide != null) {
            // slideChanged is only recomputed when a current slide exists; otherwise it keeps its
            // last value. A null slideId in the message counts as a change.
            slideChanged = !getCurrentThumbnailSlideId().equals(runningTalk.slideId);
        }

        ViewMoteUtil.INSTANCE.currentRunningTalk = runningTalk;
        goingOnSlideId = runningTalk.slideId;
        goingOnAnimState = runningTalk.animationState;

        long latestTime = runningTalk.getLatestTime();
        // recentServerTime only moves forward. An older message never lowers it, and discard()
        // depends on that.
        if (recentServerTime < latestTime) {
            recentServerTime = latestTime;
            VmLog.v(TAG, "\t\tNew recentServerTime :: " + recentServerTime);
        }
        VmLog.i(TAG, "\t\tupdateGoingOnSlideForRecentMsg :: goingOnSlideId :: " + goingOnSlideId + ", goingOnAnimState :: " + goingOnAnimState + ", recentServerTime = " + recentServerTime);

        ThumbnailSlide slide = null;
        // A message without a slideId yields null, and loadNewSlide then returns without doing
        // anything.
        if (runningTalk.slideId != null) {
            slide = new ThumbnailSlide(runningTalk.slideId, runningTalk.animationState);
            setCurrentThumbnailSlideId(slide);
        }

        return slide;
    }

    private void loadNewSlide(ThumbnailSlide newThumbnailSlide) {
        // Null, missing or empty slide ids are ignored here, which is how empty messages pass
        // through safely.
        if (newThumbnailSlide == null || newThumbnailSlide.getSlideId() == null || newThumbnailSlide.getSlideId().length() == 0) {
            return;
        }

        updatePreviousSlidePositionsForAnimation(newThumbnailSlide);

        // When disengaged or on minimal data, the slide is only recorded and marked current in the
        // thumbnail list. Only minimal data also moves the shown slide. A disengaged viewer's view
        // is left where it is.
        if (isDisEngaged || ViewMoteUtil.INSTANCE.isMinimalistData()) {
            thumbnailAdapter.add(newThumbnailSlide);
            thumbnailAdapter.setCurrentSlidePosition(newThumbnailSlide.getSlideId());

            if(ViewMoteUtil.INSTANCE.isMinimalistData()) {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
            return;
        }

        // When the previous slide is the one now going on, the thumbnail selection is set to it
        // before the slide is processed.
        if (prevSlideId != null && prevSlideId.equals(goingOnSlideId)) {
            thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
        }

        processNewSlideImmediatelyWith(newThumbnailSlide);


        loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);

        scrollThumbsToLast();
    }

    private void updatePreviousSlidePositionsForAnimation(ThumbnailSlide newThumbnailSlide) {
        ThumbnailSlide currentSlidePostion = thumbnailAdapter.getCurrentSlidePostion();
        // Previous slide fields change only when the incoming slide differs from the adapter's
        // current one. They take the adapter's stored entry for the incoming slide id, and they
        // stay unchanged when the adapter has no such entry. The adapter's current slide must have
        // a non-null id.
        if (currentSlidePostion != null && !currentSlidePostion.getSlideId().equals(newThumbnailSlide.getSlideId())) {
            ThumbnailSlide thumbnailSlide = thumbnailAdapter.getThumbnailSlide(newThumbnailSlide.getSlideId());
            if (thumbnailSlide != null) {
                VmLog.v(TAG, "toLoad b4: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
                prevSlideId = thumbnailSlide.getSlideId();
                prevAnimState = thumbnailSlide.getAnimState();
            }
            VmLog.v(TAG, "toLoad af: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
        }
    }
}
