package com.zoho.showtime.viewer_aar.fragment;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.pex.JoinCollaborationResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlide;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewPresentationFragment extends BaseFragment {
    private static final String TAG = ViewPresentationFragment.class.getSimpleName();

    /**
     * Hides both status texts and restores the action bar items. It is posted after every resume
     * task, whether or not the resync succeeded.
     */
    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };

    protected static boolean isUserMinimized;
    private boolean isUserTimedOut = false;

    public int goingOnAnimState;
    private long recentServerTime = Long.MIN_VALUE;
 
    public boolean isDisEngaged = false;

    public String presentationResId;
    private WebView presentationWebView;
    private View presentationRefreshView;
    private TextView pexStatusText;
    
    /**
     * Work queued while the audience was away. A successful resume puts the current-slide runnable
     * at index 0, so it runs before the others.
     */
    private List<Runnable> lostRunnables = new ArrayList<>();
    private FragmentThumbnailArrayAdapter thumbnailAdapter;


    private WebInterface webInterface;
    
    private int myProgress = 0;
    public String talkId;
    public String goingOnSlideId;

    private boolean loadingLostData = false;
    private boolean slideLoadingInProgress = false;
    private boolean isUserJoined = false;
    private boolean slideShowReady = false;
    private boolean presentationLoaded = false;
    private boolean slideShowLoaded = false;

    private LoadPaginationData loadPaginationDataThread;

    /**
     * Each UserEngagementTask adds itself here in onPreExecute, so the set must exist before any
     * task is executed.
     */
    public Set<AsyncTask<?, ?, ?>> asyncTasks;


    public enum UserEngagement {
        USER_JOINED,
        USER_MINIMIZED,
        USER_RESUMED,
        USER_PROPER_QUIT,
        USER_DISTRACTED,
        USER_SYNCHRONIZED
    }

    /**
     * Sends one engagement event in the background, then updates viewer state on the UI thread.
     * Only USER_MINIMIZED and USER_RESUMED act on the result.
     */
    public class UserEngagementTask extends AsyncTask<String, Object, Integer> {
        
        private UserEngagement userEngagement;
        /**
         * This is returned whenever no branch returns a server code: a null response, or the
         * joined, synchronized, quit and distracted cases. onPostExecute then treats the result as
         * not HTTP_OK.
         */
        private Integer responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
        private RunningTalk runningTalk;
        
        public UserEngagementTask(UserEngagement userEngagement) {
            this.userEngagement = userEngagement;
        }
        
        @Override
        protected void onPreExecute() {
            asyncTasks.add(this);
            
            switch (userEngagement) {
            
                case USER_RESUMED:
                    setPexText(R.string.syncing_in_progress);
                    // This stays true if the resume fails. It is cleared only on an HTTP_OK
                    // result.
                    loadingLostData = true;
                    break;
                    
                default:
                    break;
            }
        }
        
        @Override
        protected void onProgressUpdate(Object... value) {
            
            if (value != null && value.length > 0) {
                switch (userEngagement) {
                
                    case USER_RESUMED:
                        // Thumbnails published from handlePresentationLostData arrive here, so the
                        // adapter is changed on the UI thread.
                        if (value[0] instanceof ThumbnailSlide) {
                            thumbnailAdapter.add((ThumbnailSlide) value[0]);
                        }
                        break;
                            
                    default:
                        break;
                }
            }
        }
        
        @Override
        protected Integer doInBackground(String... params) {
            
            switch (userEngagement) {
                case USER_JOINED:
                    // The joined message goes out at most once per fragment. The flag is set even
                    // if it was already true.
                    if (!isUserJoined) {
                        PEXUtility.getInstance().sendUserJoinedInfo(talkId);
                    }
                    isUserJoined = true;
                    break;
                
                case USER_MINIMIZED:
                    AudienceQuitResponse audienceQuitResponseMinimize = APIUtility.INSTANCE.userMinimizedShow(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, "forceQuit");
                    if (audienceQuitResponseMinimize != null) {
                        if (audienceQuitResponseMinimize.responseCode != HttpURLConnection.HTTP_OK) {
                            handleEngagementErrorStream(audienceQuitResponseMinimize);
                        }
                        // A non-OK code is still returned, so the minimize timer starts only on
                        // HTTP_OK.
                        return audienceQuitResponseMinimize.responseCode;
                    }
                    break;
                    
                case USER_RESUMED:
                    JoinCollaborationResponse joinCollaborationResponse = APIUtility.INSTANCE.userResumedShow(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, isDisEngaged);
                    if (joinCollaborationResponse != null) {
                        if (joinCollaborationResponse.responseCode == HttpURLConnection.HTTP_OK) {
                            onJoinCollabResponse(joinCollaborationResponse);
                            loadAccessRequestIfRequired();
                        } else {
                            handleEngagementErrorStream(joinCollaborationResponse);
                        }
                        
                        return joinCollaborationResponse.responseCode;
                    }

                    break;
                
                case USER_SYNCHRONIZED:
                    // Needs two params. Fewer throws ArrayIndexOutOfBoundsException.
                    PEXUtility.getInstance().sendUserSynchronizedInfo(params[0], params[1]);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
                    break;

                case USER_PROPER_QUIT:
                    AudienceQuitResponse audienceQuitResponseProper = APIUtility.INSTANCE.userProperQuit(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, "properQuit");
                    // The response is passed on even when null. This case always returns the
                    // default code.
                    onProperQuitResponse(audienceQuitResponseProper);
                    break;
                    
                case USER_DISTRACTED:
                    break;
            }
            
            return responseCode;
        }

        private void loadAccessRequestIfRequired() {
            VmLog.i(TAG, "loadAccessRequestIfRequired :: broadcastTalk = " + broadcastTalk);
            // Access request and OpenTok loading apply only to broadcast talks.
            if (broadcastTalk) {
                SessionAccessRequest recentSessionAccessRequest = APIUtility.INSTANCE.getSessionAccessRequestDetails(talkId);
                if (recentSessionAccessRequest != null) {
                    AccessRequest accessRequest = recentSessionAccessRequest.getAccessRequest();
                    VmLog.i(TAG, "JoinCollab recentSessionAccessRequest :: " + accessRequest);
                    OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
                }

                loadOpenTokIfRequired();
            }
        }

        /**
         * Blocks the calling thread for 5000 ms, so it must not run on the UI thread. An interrupt
         * is only logged, and the thread's interrupt flag stays cleared.
         */
        private void waitForFewSecs() {
            try {
                VmLog.e(TAG, "Adding lost :: Waiting for 5 secs");
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        private void handleEngagementErrorStream(ErrorResponse errorResponse) {
            VmLog.e(TAG, "Error stream :: " + errorResponse);
            // With no error body, the screen is closed only when the network is up. Offline,
            // nothing is done here.
            if (errorResponse != null) {
                processErrorResponse(errorResponse);
            } else if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                justCloseScreen();
            }
        }
        
        @Override
        protected void onPostExecute(Integer result) {
            
            switch (userEngagement) {

                case USER_MINIMIZED:
                    // The null check comes before the comparison because unboxing a null Integer
                    // throws NullPointerException.
                    if (result!=null && result == HttpURLConnection.HTTP_OK) {
                        isUserMinimized = true;
                        userEngagementTimer.start();
                    }
                    break;
                
                case USER_RESUMED:
                    if (result!=null && result == HttpURLConnection.HTTP_OK) {
                        onPostJoinCollab();
                        loadingLostData = false;
                        slideLoadingInProgress = false;
                        isUserMinimized = false;
                        // Timer and flags are reset only on success. A failed resume keeps the
                        // minimized state.
                        userEngagementTimer.cancel();
                        isUserTimedOut = false;
                    }
                    pexStatusText.post(pexStatusRunnable);
                    break;

                default:
                    break;
                
            }
        }
        
        private void onJoinCollabResponse(JoinCollaborationResponse joinCollaborationResponse) {
            VmLog.i(TAG, "onJoinCollabResponse");
            if (joinCollaborationResponse != null) {
                AudiencePresenterInfo presenterInfo = joinCollaborationResponse.runningTalkData;
                if (presenterInfo != null && presenterInfo.getRunningTalk() != null) {

                    this.runningTalk = presenterInfo.getRunningTalk();
                    int resourceType = runningTalk.resourceType;
                    handlePresentationLostData(joinCollaborationResponse);
                }
            }
        }

        private void handlePresentationLostData(JoinCollaborationResponse joinCollaborationResponse) {
            VmLog.i(TAG, "handlePresentationLostData");
            // Audience likes
            AudienceLikes audienceLikes = joinCollaborationResponse.totalAudienceLikes;
            if (audienceLikes != null) {
                ViewmoteDBContract.getInstance().saveAudienceLikes(audienceLikes);
            }

            // Presentations' completed slides
            CompletedSlidesResponse completedSlidesResponse = joinCollaborationResponse.completedSlidesResponse;
            if (completedSlidesResponse != null && completedSlidesResponse.completedSlides != null) {
                List<CompletedSlide> completedSlides = completedSlidesResponse.completedSlides;
                // Slides are stored before their thumbnails are published, one progress update per
                // slide in list order.
                ViewmoteDBContract.getInstance().addRowsToSlide(completedSlides, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);

                for (CompletedSlide completedSlide : completedSlides) {
                    publishProgress(new ThumbnailSlide(completedSlide.slideId, completedSlide.animationIndex));
                }
            }

            // refresh
            if (joinCollaborationResponse.requiresRefresh()) {
                loadAskedAudienceQuestions();

                PEXUtility.getInstance().sendDataRefreshMsgToAll();
            }

            // Polls are reloaded only when a refresh is required and the talk is still running.
            if (joinCollaborationResponse.requiresRefresh() && !isTalkCompleted(runningTalk)) {
                fragmentInterface.loadConductedPolls();
            }
        }

        protected void onPostJoinCollab() {
            int resourceType;
            VmLog.i(TAG, "lost onPostJoinCollab :: " + runningTalk + ", recentTime = " + recentServerTime);
            if (runningTalk != null) {
                // For a completed talk nothing is replayed: no slide load and no lost-data
                // handling.
                if (isTalkCompleted(runningTalk)) {
                    return;
                }

                resourceType = runningTalk.resourceType;
                // Any resourceType other than 1 is executed directly. Type 1 also goes through the
                // slide and lost-data path.
                if (resourceType != 1) {
                    executeRunningTalk(runningTalk);
                } else {
                    Runnable joinCollabSlideRunnable = getSlideRunnable(runningTalk);

                    // If the presentation is already loaded, the slide runnable is queued ahead of
                    // the lost runnables instead of being executed now.
                    if (presentationLoaded) {
                        VmLog.e(TAG, "presentationLoaded already, so first load joinCollabSlideRunnable and then run lostRunnables.");
                        lostRunnables.add(0, joinCollabSlideRunnable);
                    } else {
                        executeRunningTalk(runningTalk);
                    }

                    onPostLoadingLostData();
                }
            }
        }

        private void onPostLoadingLostData() {
            VmLog.i(TAG, "onPostLoadingLostData :: slideLoadingInProgress = " + slideLoadingInProgress);
            // onLoadedFirst and showDetailsRunnable run only if the initial slide load was still
            // pending.
            if (slideLoadingInProgress) {
                onLoadedFirst();
                showDetailsRunnable.run();
            }

            isUserTimedOut = false;

            ThumbnailSlide newSlide = new ThumbnailSlide(goingOnSlideId, goingOnAnimState);
            loadNewSlide(newSlide);
            VmLog.v(TAG, "Recent time in joincollab ::" + recentServerTime);
            thumbnailAdapter.refreshMyLikes();
            processSlidesAddedOnLoadingLostData();
            scrollThumbsToLast(1000);
        }
    }

    private class CustomWebViewClient extends WebViewClient {

        private boolean isPageFinished = false;
        /**
         * A page finishing on a URL that contains this string is treated as a 404.
         */
        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        @Override
        public boolean shouldOverrideUrlLoading (WebView view, String url) {
            // False lets the WebView load every URL itself.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Reset on each start so the next "#slideshowloaded" repeats the initial setup.
            isPageFinished = false;
            VmLog.w(TAG, "onPageStarted url :" + url );
            presentationRefreshView.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            // When offline at page start, pexNetworkListener is registered.
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished url :" + url );

            // Reported as an error, and the rest of the finish handling is skipped.
            if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
                return;
            }

            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                VmLog.i(TAG, "pageNotLoadedListener removed :: onPageFinished");
                // The listener is removed only when online, so it stays registered after an
                // offline finish.
                removeListener(pageNotLoadedListener);
            }


            // The first "#slideshowloaded" while loading asks the page for orientation and slide
            // ids, jumps to the current slide and fetches presenter details. isPageFinished stops
            // this from repeating. Later finishes only refresh the current slide details.
            if (slideLoadingInProgress && url.contains("#slideshowloaded") && !isPageFinished) {
                loadJsUrl("javascript:window.Android.getOrientation(JSON.stringify(slideShowConfig.get.orientation.call(slideShowConfig)))");
                loadJsUrl("javascript:window.Android.getAllSlideDetails(JSON.stringify(slideShowConfig.get.slideIds.call(slideShowConfig)))");
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                VmLog.v(TAG, "#slideshowloaded goingOnSlideId:" + goingOnSlideId);
                isPageFinished = true;

                new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else if (isPageFinished) {
                VmLog.v(TAG, "slideLoadingInProgress :" + slideLoadingInProgress + " isPageFinished:" + isPageFinished + " goingOnSlideId:" + goingOnSlideId);
                loadJsCurrentSlideDetails();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :" + failingUrl );
            // Refresh is requested only when online. Offline failures do not trigger it here.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }

    private class PaginationWebViewClient extends WebViewClient {

        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs containing "showtime" stay in the WebView. Any other URL goes to openLink,
                // and true cancels the WebView load.
                if (url.contains("showtime")) {
                    return false;
                } else {
                    openLink(url);
                    return true;
                }
            }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Progress and pageNotLoadedListener are reset on every page start.
            myProgress = 0;
            setNetworkListener(pageNotLoadedListener, false);
            VmLog.w(TAG, "onPageStarted url :" + url );
            presentationRefreshView.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished loadJsUrl url :" + url );

            // Each flag is set before notify, so the waiting pagination task sees it once it
            // wakes.
            if (url.contains("#slideshowready")) {
                slideShowReady = true;
                notifyPaginationThread();
            } else if (url.contains("#slideshowloaded")) {
                slideShowLoaded = true;
                notifyPaginationThread();

                setViewVisibility(presentationWebView, View.VISIBLE);
                setProgressVisibility(View.INVISIBLE);

                showPresentationThumbnails();
                VmLog.e(TAG, "onPageFinished :: slideShowLoaded :: goingOnSlideId = " + goingOnSlideId + ", goingOnAnimState = " + goingOnAnimState);
                // With no known current slide, the page is asked for it. Otherwise the known slide
                // is shown and onInitialLoadSuccess fires.
                if (goingOnSlideId == null) {
                    loadJsUrl("javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                } else {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                    webInterface.onInitialLoadSuccess();
                }

                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else if (url.contains("#slideshownavigated")) {
                VmLog.v(TAG, "loadJsUrl :: slideshownavigated");
                loadJsCurrentSlideDetails();

            } else if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
            }
        }

        // Wakes the pagination task waiting on its own monitor.
        private void notifyPaginationThread() {
            if (loadPaginationDataThread != null) {
                // notify must be called while holding this monitor, or it throws
                // IllegalMonitorStateException.
                synchronized(loadPaginationDataThread) {
                    loadPaginationDataThread.notify();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :" + failingUrl );
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }
}
