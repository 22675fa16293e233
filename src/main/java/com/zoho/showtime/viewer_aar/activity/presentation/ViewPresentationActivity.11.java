package com.zoho.showtime.viewer_aar.activity.presentation;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.Orientation;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideKey;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideList;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewPresentationActivity extends BaseActivity {
    private static final String TAG;

    /* An instance of this class is registered as a JavaScript interface of the presentation web view. */
    @SuppressWarnings("unused")
    private class WebInterface {

        public WebInterface(Context c) {
        }

        @JavascriptInterface
        public void getSlideContent(String slideId) {
            VmLog.i(TAG, "loadJsUrl :: getSlideContent :: " + slideId);
        }

        @JavascriptInterface
        public void getAllSlideDetails(String slidesListJsonStr) {
            VmLog.i(TAG, "loadJsUrl :: getAllSlideDetails");
            // The slide list is parsed only on the first call while it is still empty. Later calls
            // keep the list they have but can still join the collaboration below.
            if (slidesList.size() == 0) {
                // The JS side passes a bare JSON array, so it is wrapped as the "slides" field to
                // match the SlideList shape Gson expects.
                SlideList slideList = APIUtility.parseResponseUsingGson("{ \"slides\" :" + slidesListJsonStr + "}", SlideList.class);
                slidesList = slideList.slidesList;
                VmLog.v(TAG, "slidesList : " + slidesList);
                // A result of 0 means the presenter's slide is the first in the list, and only
                // then is the current slide requested here. Any other result, including a miss,
                // leaves that request to other callers.
                int slideNoIndex = ViewMoteUtil.slidesListIndexSearch(slidesList, goingOnSlideId);
                if (slideNoIndex == 0) {
                    // JavascriptInterface callbacks run off the UI thread, so web view work is
                    // posted to the view's thread.
                    presentationWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadJsUrl("javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                        }
                    });
                }
            }
            if (slideLoadingInProgress) {
                joinCollaboration(0);
            }
        }

        /**
         * This method has no JavascriptInterface annotation, so page scripts cannot reach it. Only
         * Java callers can.
         */
        public void onInitialLoadSuccess() {
            loadJsCurrentSlideDetails();
            if (slideLoadingInProgress) {
                joinCollaboration(0);
            }
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void getCurrentSlideDetails(String currSlideDetailsJsonStr) {
            VmLog.i(TAG, "loadJsUrl :: getCurrentSlideDetails = " + currSlideDetailsJsonStr);
            SlideDetails slideDetails = APIUtility.INSTANCE.getSlideDetailsForJson(currSlideDetailsJsonStr);
            processCurrentSlideDetails(slideDetails);
        }

        public void processCurrentSlideDetails(SlideDetails slideDetails) {
            VmLog.i(TAG, "loadJsUrl :: processCurrentSlideDetails = " + slideDetails);
            if (slideDetails == null) return;
            final String currentSlideId = slideDetails.getSlideId();
            final int currentAnimIndex = slideDetails.getAnimIndex();
            if (currentSlideId == null) return;

            // While a slide load is in progress, only details for the presenter's slide are
            // accepted. Details for any other slide are dropped so the view does not settle on the
            // wrong slide.
            if (slideLoadingInProgress && goingOnSlideId != null && !goingOnSlideId.equals(currentSlideId)) {
                return;
            }

            VmLog.i(TAG,"Going on slide id :: " + goingOnSlideId + " myId :: " + currentSlideId + " myNo :: " + slideDetails.getSlideNo());
            // Details for a slide id that is not in the known slide list are dropped before
            // prevSlideId or the database row is updated.
            if (isDifferentTalkMsg(currentSlideId)) return;
            prevSlideId = currentSlideId;
            prevAnimState = currentAnimIndex;
            ViewmoteDBContract.getInstance().addRowToSlide(currentSlideId, slideDetails.getSlideNo(), ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);
            presentationWebView.post(new Runnable() {
                @Override
                public void run() {
                    // release a portrait request so the orientation follows the device again
                    if(getRequestedOrientation() == Configuration.ORIENTATION_PORTRAIT)
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

                    setViewVisibility(presentationWebView, View.VISIBLE);
                    presentationDetailsLayout.setVisibility(View.VISIBLE);
                    setProgressVisibility(ProgressBar.INVISIBLE);
                    likeSlideBtn.setVisibility(View.VISIBLE);
                    presentationViewBottomLayout.setVisibility((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? View.GONE : View.VISIBLE);
                    setCurrentThumbnailSlideId(new ThumbnailSlide(currentSlideId, currentAnimIndex, slideDetails.getSlideNo()));
                    if (slideLoadingInProgress) {
                        // During a load, thumbnails are queued in thumbsAddedOnLoad instead of
                        // going to the adapter, so the strip and bottom layout stay unchanged
                        // until the load ends.
                        thumbsAddedOnLoad.add(currentThumbnailSlide);
                    } else {
                        addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
                        updateSlidePosition(currentThumbnailSlide);
                        updateBottomLayout();
                    }

                    // A pending poll dialog is shown only while the activity is not paused.
                    // Otherwise the runnable is left in place.
                    if (!isPaused && pollDialogRunnable != null) pollDialogRunnable.run();
                }
            });
            callUserJoinedForMe();
        }

        private boolean isDifferentTalkMsg(String currentSlideId) {
            // An empty or null slide list means nothing is known yet, so every slide id is
            // accepted.
            if (slidesList != null && slidesList.size() > 0) {
                int slideNoIndex = ViewMoteUtil.slidesListIndexSearch(slidesList, currentSlideId);
                if (slideNoIndex < 0) {
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DIFFERENT_TALK_MSG_RECEIVED, "slideId", currentSlideId, "stackTrace", ViewMoteUtil.INSTANCE.getStackTrace());
                    String string = "slideNoIndex = " + slideNoIndex +
                            " \ngetCurrentSlideDetails :: " + currentSlideId + " " + "\nDifferent Talk";
                    VmLog.e(TAG, string);
                    VmLog.toast(string);
                    return true;
                }
            }
            return false;
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void getOrientation(String orientationJsonString) {
            VmLog.i(TAG, "loadJsUrl :: getOrientation");
            Orientation orientationObj = APIUtility.parseResponseUsingGson(orientationJsonString, Orientation.class);
            // SIXTEEN_BY_NINE returns before the padding runnable. FOUR_BY_THREE and any other
            // screen type both reach it, but only FOUR_BY_THREE changes the adapter.
            if (orientationObj.screenType.equals("FOUR_BY_THREE")) {
                thumbnailAdapter.setResFourByThree(true);
            } else if (orientationObj.screenType.equals("SIXTEEN_BY_NINE")) {
                thumbnailAdapter.setResFourByThree(false);
                return;
            }
            runOnUiThread(fourByThreeFullScnPaddingRunnable);
        }
    }

    private Runnable pollDialogRunnable;

    private WebView presentationWebView;
    private View presentationDetailsFullScreenLayout, presentationViewBottomLayout;
    private boolean slideShowLoaded = false;
    /**
     * LoadPaginationData adds itself here before it starts.
     */
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    private View presentationDetailsLayout;
    private boolean slideLoadingInProgress = false;

    private ThumbnailSlide currentThumbnailSlide;

    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private ThumbnailListView thumbnailList;

    public boolean isDisEngaged = false;
    public String prevSlideId, goingOnSlideId, presentationResId, talkId;
    public int prevAnimState, goingOnAnimState;

    public List<SlideKey> slidesList = new ArrayList<>();

    private SlideDetails currentSlideDetails = new SlideDetails();

    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<>();

    private String talkTopic;
    /**
     * This is true while pagination data is being fetched and set back to false once it is
     * applied.
     */
    private Boolean loadingFullData = false;

    private enum PresentationZoom {
        ZOOMED_IN, ZOOMED_OUT, DEFAULT
    }

    private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;

    private ImageButton likeSlideBtn;

    private boolean isFullScreenDetailsShown = false;

    private class PresentationViewListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_MAX_OFF_PATH = 250;

        private static final int SWIPE_MIN_DISTANCE = 100;
        private static final int SWIPE_THRESHOLD_VELOCITY = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            VmLog.i(TAG, "PresentationViewListener onLongPress");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (presentationZoom == PresentationZoom.ZOOMED_IN) {
                return false;
            }
            // check if we need to do scroll or swipe.
            float deltaY = Math.abs(e1.getY() - e2.getY());
            // Example: a vertical drift of 300 px is more than 250, so the gesture counts as a
            // scroll and no slide change happens.
            if (deltaY > SWIPE_MAX_OFF_PATH) {
                // this is scroll
                return false;
            }
            // Example: a finger moving from x=500 to x=350 covers 150 px, more than 100. If the
            // horizontal speed is also above 100, this counts as a left swipe.
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // left swipe.. load forward slide
                loadAvailableSlideOnSwipe(true);
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // right swipe.. load backward slide
                loadAvailableSlideOnSwipe(false);
            }
            // The fling is never reported as consumed, so the web view still receives the gesture.
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Tap handling applies only in landscape, when no slide is loading, and for a
            // presentation-type talk.
            if (slideLoadingInProgress || !(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) || !isCurrentRunningTalkPresentationType()) {
                return false;
            }
            // A tap outside the open full-screen details closes them. Any other tap opens or keeps
            // them open.
            if (isFullScreenDetailsShown && !ThumbnailListView.isMotionEventInsideView(e, presentationDetailsFullScreenLayout)) {
                showPresentationDetailsInFullView(false);
            } else {
                showPresentationDetailsInFullView(true);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double-tap zoom works only on Lollipop and above. On older versions the event is
            // passed on.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                switch (presentationZoom) {
                    case ZOOMED_IN:
                        zoomOutPresentation();
                        break;
                    case ZOOMED_OUT:
                        zoomInPresentation();
                        break;
                    case DEFAULT:
                        // The first double tap from the default state shows a hint and then zooms
                        // in.
                        VmToast.defaultToast(getApplicationContext(), R.string.presentation_zoom, Toast.LENGTH_SHORT).show();
                        zoomInPresentation();
                        break;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    private class DelayedRunnable implements Runnable {
        private int toPosition;

        @Override
        public void run() {
            // setToPosition must be called before this runs, or the list scrolls to position 0.
            thumbnailAdapter.setFastScroll(true);
            thumbnailList.bringToMiddle(toPosition);
        }

        public void setToPosition(int toPosition) {
            this.toPosition = toPosition;
        }
    }

    private class LoadPaginationData extends AsyncTask<Void, Void, Void> {
        private Runnable lazyLoadingFailedRunnable = new Runnable() {
            @Override
            public void run() {
                // Nothing happens if the slide show finished loading in the meantime. Otherwise
                // the cached show data is cleared and the activity restarts with lazy loading
                // turned off.
                if (!slideShowLoaded) {
                    ViewMoteUtil.showInfoObj = null;
                    ViewMoteUtil.showFullInfoObj = null;
                    ViewMoteUtil.INSTANCE.setMinimalistData(false);
                    VmLog.i(TAG, "60 secs wait for initSlideShowConfig failed.. So reloading without lazy loading!!");
                    // reload the screen without the lazy loading mechanism
                    getIntent().putExtra("use_lazy_loading_intent", false);
                    recreate();
                }
            }
        };

        @Override
        protected void onPreExecute() {
            // asyncTasks must be set before execute() is called, or this line throws.
            asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            loadingFullData = true;
            // The steps run in a fixed order: fetch the initial data, wait until the slide show is
            // ready, send the init config, fetch the full data, then wait until the slide show has
            // loaded. Each wait blocks on this task's monitor, so another thread must notify this
            // same task object to let it go on.
            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);

            if (!ViewMoteUtil.INSTANCE.isMinimalistData())
                ViewmoteDBContract.getInstance().postPresentationData(talkTopic, talkId, String.valueOf(ViewMoteUtil.showInfoObj));
            // The while loop rechecks the flag after every wake-up, so a notify that comes before
            // the flag is set only sends the thread back to waiting.
            while (!slideShowReady) {
                putThreadToWait();
            }
            // publishProgress moves the initSlideShowConfig call onto the UI thread. It is made
            // only while a slide load is still in progress.
            if (slideLoadingInProgress) {
                this.publishProgress();
            }
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }
            while (!slideShowLoaded) {
                putThreadToWait();
            }
            return null;
        }

        private void putThreadToWait() {
            synchronized (this) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    VmLog.e(TAG, e.getMessage());
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            if (ViewMoteUtil.showInfoObj != null) {
                // The show data is inserted as raw JS through its string form. goingOnSlideId is
                // quoted, so a null id reaches JS as the text 'null'.
                String initJsUrl = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                // evaluateJavascript exists only from KitKat on. Older devices fall back to
                // loading a javascript: URL.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
                    presentationWebView.evaluateJavascript(initJsUrl, null);
                else
                    loadJsUrl(initJsUrl);
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                String showFullDataString = "javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");";
                loadJsUrl(showFullDataString);
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                // loadingFullData ends up false on both paths.
                loadingFullData = false;

                loadPostSetPresentationData();
            }
            loadingFullData = false;

        }

        private void loadPostSetPresentationData() {
            // load after loading full data.
            if (isDisEngaged) {
                // we need to load the requisite position.
                ThumbnailSlide clickedPos = thumbnailAdapter.getClickedPosition();
                if (clickedPos != null) {
                    loadSlideWithFullAnimation(clickedPos.getSlideId());
                }
            } else {
                // we need to load to the presenter's position.
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }

    /**
     * This thread follows the same order as LoadPaginationData, but it polls flags instead of
     * waiting. It does not post data to the database.
     */
    private class PaginationThread extends Thread {
        /**
         * Setting stop ends the run at the next check, including inside the posted UI runnable.
         */
        boolean stop = false;

        public void run() {
            try {
                loadPagination();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        protected void onProgressUpdate(Void... values) {
            if (ViewMoteUtil.showInfoObj != null) {
                String initJsUrl = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
                    presentationWebView.evaluateJavascript(initJsUrl, null);
                else
                    loadJsUrl(initJsUrl);
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        protected void onPostExecute(Void aVoid) {
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                String showFullDataString = "javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");";
                loadJsUrl(showFullDataString);
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                loadingFullData = false;

                loadPostSetPresentationData();
            }
            loadingFullData = false;

        }

        private void loadPostSetPresentationData() {
            // load after loading full data.
            if (isDisEngaged) {
                // we need to load the requisite position.
                ThumbnailSlide clickedPos = thumbnailAdapter.getClickedPosition();
                if (clickedPos != null) {
                    loadSlideWithFullAnimation(clickedPos.getSlideId());
                }
            } else {
                // we need to load to the presenter's position.
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }

        private void loadPagination() throws InterruptedException {
            loadingFullData = true;
            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);
            // The loop keeps checking until the slide show is ready or stop is set, with no pause
            // between checks.
            while (!slideShowReady && !stop) {
            }
            if (stop) return;
            if (slideLoadingInProgress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onProgressUpdate();
                    }
                });
            }
            if (stop) return;
            while (!slideShowLoaded && !stop) {
            }
            if (stop) return;
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }
            if (stop) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // stop is checked again on the UI thread because it may have been set after
                    // this runnable was posted.
                    if (stop) {
                        return;
                    }
                    onPostExecute(null);
                }
            });
        }
    }

    private boolean slideShowReady = false;
}
