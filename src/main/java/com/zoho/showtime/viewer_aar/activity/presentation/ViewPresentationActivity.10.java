package com.zoho.showtime.viewer_aar.activity.presentation;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.async.LoadPollData;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import java.util.Set;

/**
 * Shows a talk's slides in a WebView and fetches the talk's poll data in the background. Page
 * progress is driven by URL fragments the slide page reports: #slideshowready, #slideshowloaded
 * and #slideshownavigated.
 */
public class ViewPresentationActivity extends BaseActivity {

    private static final String TAG;
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    public String goingOnSlideId;
    public int goingOnAnimState;
    public String talkId;
    private WebView presentationWebView;
    private boolean slideLoadingInProgress = false;
    private WebInterface webInterface;
    private View presentationViewBottomLayout;
    private View presentationRefreshView;
    private BounceTask pollBounceTask;
    private View actionPollsLayout;
    private TextView progressCount;
    private boolean pollsOnOpen = false;
    private LoadPaginationData loadPaginationDataThread;
    private boolean slideShowReady = false;
    private int myProgress = 0;
    private boolean slideShowLoaded = false;;

    /**
     * Runs one poll request for talkId on a worker thread. The PollManagement value given to the
     * constructor picks the request.
     */
    public class PollManagementTask extends AsyncTask<String, Void, Void> {
        private PollManagement pollManagement;

        public PollManagementTask(PollManagement pollManagement) {
            this.pollManagement = pollManagement;
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread, so the task is added to asyncTasks before any
            // background work starts.
            asyncTasks.add(PollManagementTask.this);
        }

        @Override
        protected Void doInBackground(String... params) {
            switch (pollManagement) {
                case RETRIEVE_ALL_POLLS_DATA:
                    ViewMoteUtil.INSTANCE.setAllPollsResponse(APIUtility.INSTANCE.getPollsData(talkId));
                    final ConductedPollsResponse conductedPollsResponse = APIUtility.INSTANCE.getConductedPolls(talkId);
                    ViewMoteUtil.INSTANCE.setConductedPollResponse(conductedPollsResponse);

                    ViewMoteUtil.INSTANCE.setMyPollResponse(APIUtility.INSTANCE.getUserPollResults(talkId));

                    // The poll icon is shown only when at least one poll has been conducted. A
                    // null response or a null list counts as none.
                    if (conductedPollsResponse != null && conductedPollsResponse.pollRuntimeDetails != null && conductedPollsResponse.pollRuntimeDetails.size() > 0) {
                        // doInBackground runs off the UI thread, so the view change is posted with
                        // runOnUiThread.
                        runOnUiThread(showPollIconRunnable);
                    }
                    break;
                case GET_ALL_POLLS:
                    ViewMoteUtil.INSTANCE.setAllPollsResponse(APIUtility.INSTANCE.getPollsData(talkId));
                    break;
                case GET_CONDUCTED_POLLS:
                    final ConductedPollsResponse polls = APIUtility.INSTANCE.getConductedPolls(talkId);
                    if (polls != null && polls.pollRuntimeDetails != null && polls.pollRuntimeDetails.size() > 0) {
                        // The boolean returned here decides whether the bounce may start.
                        final boolean reqBeat = ViewMoteUtil.INSTANCE.setConductedPollResponse(polls);
                        LoadPollData.nofityAfterLoad(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(showPollIconRunnable);
                                // The bounce starts only while the polls panel is not open, and
                                // only when no earlier bounce task is still running. This keeps
                                // two tasks from animating the same layout.
                                if (!pollsOnOpen && reqBeat && (pollBounceTask == null || pollBounceTask.isCancelled())) {
                                    pollBounceTask = new BounceTask(actionPollsLayout, ViewPresentationActivity.this);
                                    pollBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        });
                    }
                    break;
                case GET_USER_POLL_RESULTS:
                    APIUtility.INSTANCE.getUserPollResults(talkId);
                    break;
            }
            return null;
        }
    }

    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED
    }

    public enum PollManagement {
        RETRIEVE_ALL_POLLS_DATA, GET_ALL_POLLS, GET_CONDUCTED_POLLS, GET_USER_POLL_RESULTS
    }

    final class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress only moves upward. A lower value is ignored until myProgress is reset, for
            // example to 0 when a new page starts.
            if (newProgress <= 100 && newProgress > ViewPresentationActivity.this.myProgress) {
                ViewPresentationActivity.this.myProgress = newProgress;
                // The shown progress never reaches 100
                if (myProgress == 100) {
                    myProgress = 98;
                }
                progressCount.setText(String.valueOf(ViewPresentationActivity.this.myProgress));
            }
        }
    }

    private class CustomWebViewClient extends WebViewClient {
        /**
         * Makes sure the one-time setup for #slideshowloaded runs once per page load. It is
         * cleared in onPageStarted.
         */
        private boolean  isPageFinished = false;
        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            isPageFinished = false;
            VmLog.w(TAG, "onPageStarted url :" + url);
            presentationRefreshView.setVisibility(View.INVISIBLE);
            // The bottom layout is hidden in landscape and shown in portrait.
            presentationViewBottomLayout.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
            // The WebView stays hidden while the page loads.
            view.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished url :" + url);
            // Reaching the access-request page counts as a 404. The method returns early, so the
            // page-not-loaded listener stays registered.
            if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
                return;
            }
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                VmLog.i(TAG, "pageNotLoadedListener removed :: onPageFinished");
                removeListener(pageNotLoadedListener);
            }

            if (slideLoadingInProgress && url.contains("#slideshowloaded") && !isPageFinished) {
                // These javascript: URLs call the page's slideShowConfig and pass the results back
                // through the window.Android bridge.
                loadJsUrl("javascript:window.Android.getOrientation(JSON.stringify(slideShowConfig.get.orientation.call(slideShowConfig)))");
                loadJsUrl("javascript:window.Android.getAllSlideDetails(JSON.stringify(slideShowConfig.get.slideIds.call(slideShowConfig)))");
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                VmLog.v(TAG, "#slideshowloaded goingOnSlideId:" + goingOnSlideId);
                isPageFinished = true;
                new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else {
                // Any page finish after the first #slideshowloaded only refreshes the current
                // slide details.
                if (isPageFinished) {
                    VmLog.v(TAG, "slideLoadingInProgress :" + slideLoadingInProgress + " isPageFinished:" + isPageFinished + " goingOnSlideId:" + goingOnSlideId);
                    loadJsCurrentSlideDetails();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG,"onReceivedError url :" + failingUrl);
            // A refresh is offered only while connected. When offline, the network listener set in
            // onPageStarted handles recovery.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every URL itself.
            return false;
        }
    }

    private class PaginationWebViewClient extends WebViewClient {

        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs containing "showtime" stay in the WebView. Any other URL goes to openLink, and
            // returning true stops the WebView from loading it.
            if (url.contains("showtime")) {
                return false;
            } else {
                openLink(url);
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Resets progress so the upward-only check in onProgressChanged accepts values from
            // the new page.
            myProgress = 0;
            setNetworkListener(pageNotLoadedListener, false);
            VmLog.w(TAG, "onPageStarted url :" + url);
            presentationRefreshView.setVisibility(View.INVISIBLE);
            presentationViewBottomLayout.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
            setProgressVisibility(View.VISIBLE);

            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished loadJsUrl url :" + url);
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
                // With no known slide, the page is asked for its current slide. Otherwise it jumps
                // straight to the known slide and animation state.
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

        // Wakes the pagination task waiting on the slide show state
        private void notifyPaginationThread() {
            // The pagination task may not exist yet. notify() must be called while holding the
            // object's monitor, or Java throws IllegalMonitorStateException.
            if (loadPaginationDataThread != null) {
                synchronized (loadPaginationDataThread) {
                    loadPaginationDataThread.notify();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :" + failingUrl);
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }
}
