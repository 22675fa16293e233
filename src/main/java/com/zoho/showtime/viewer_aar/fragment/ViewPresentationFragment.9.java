package com.zoho.showtime.viewer_aar.fragment;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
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

public class ViewPresentationFragment extends BaseFragment {

    private static final String TAG;

    public Set<AsyncTask<?, ?, ?>> asyncTasks;

    public String talkId;
    private String talkTopic;
    public String presentationResId;
    public String prevSlideId;
    public int prevAnimState;
    public String goingOnSlideId;
    public int goingOnAnimState;


    private WebView presentationWebView;
    private ThumbnailListView thumbnailList;
    private TextView progressCount;

    private ImageButton likeSlideBtn;

    private View presentationDetailsLayout;

    /* Presentation detail full screen layout to make full screen view*/
    private View presentationDetailsFullScreenLayout;


    private FragmentThumbnailArrayAdapter thumbnailAdapter;

    private ThumbnailSlide currentThumbnailSlide;

    private boolean slideLoadingInProgress = false;

    private boolean slideShowReady = false;

    public boolean isDisEngaged = false;

    public List<SlideKey> slidesList = new ArrayList<>();

    private SlideDetails currentSlideDetails = new SlideDetails();

    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<>();


    private Boolean loadingFullData = false;

    private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;

    private boolean isFullScreenDetailsShown = false;

    private int myProgress = 0;

    private boolean slideShowLoaded = false;


    final class CustomWebChromeClient extends WebChromeClient
    {
        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            // Progress updates above 100 or not above the last shown value are ignored, so the
            // counter never moves backward. For example, after 40, a report of 30 is dropped.
            if(newProgress > 100 || newProgress <= myProgress)
                return;

            myProgress = newProgress;
            // A finished load (100) is shown as 98, so WebView progress alone never makes the
            // counter read 100.
            if(myProgress == 100)
                myProgress = 98;

            progressCount.setText(String.valueOf(myProgress));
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

    private enum PresentationZoom {
        ZOOMED_IN,
        ZOOMED_OUT,
        DEFAULT
    }

    private class LoadPaginationData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(Void... params) {

            loadingFullData = true;


            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);

            if (!ViewMoteUtil.INSTANCE.isMinimalistData()) {
                ViewmoteDBContract.getInstance().postPresentationData(talkTopic, talkId, String.valueOf(ViewMoteUtil.showInfoObj));
            }
            // Each pass blocks on this task's own monitor, so slideShowReady is only rechecked
            // after this task object is notified. An interrupt is logged and the loop waits again.
            while (!slideShowReady) {
                putThreadToWait();
            }

            // publishProgress moves the initSlideShowConfig call to onProgressUpdate on the UI
            // thread, because the WebView must not be touched from this background thread.
            if (slideLoadingInProgress) {
                publishProgress();
            }
            // The full presentation data is fetched only once, and only when the minimal data set
            // was loaded first.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);

            }
            // The task does not complete until slideShowLoaded is true, so setPresentationData in
            // onPostExecute never runs before the slide show has loaded.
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
                // showInfoObj's string form is inserted as a JavaScript literal, and
                // goingOnSlideId is inserted inside single quotes.
                String line = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                // evaluateJavascript is only available from KITKAT; older devices run the script
                // through loadJsUrl.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    presentationWebView.evaluateJavascript(line, null);
                } else {
                    loadJsUrl(line);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Clearing the minimalist flag here keeps later loads from fetching and applying the
            // full data again.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                loadJsUrl("javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");");
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                loadingFullData = false;
                loadPostSetPresentationData();
            }
            loadingFullData = false;
        }

        private void loadPostSetPresentationData() {
            // A disengaged viewer returns to the thumbnail they clicked, if any. Otherwise the
            // live slide and animation state are followed.
            if (isDisEngaged) {
                ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
                if (clickedPosition != null) {
                    loadSlideWithFullAnimation(clickedPosition.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }

    private class PaginationThread extends Thread {
        boolean stop = false;
        @Override
        public void run() {
            try {
                loadPagination();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * This follows the same steps as LoadPaginationData, except that the full data is fetched
         * after slideShowLoaded instead of before. stop is checked between every step and again on
         * the UI thread, so a stopped thread posts nothing further.
         */
        private void loadPagination() throws InterruptedException {
            loadingFullData = true;
            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);
            while (!slideShowReady && !stop);
            if(stop)
                return;
            if (slideLoadingInProgress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onProgressUpdate();
                    }
                });
            }
            if(stop)
                return;
            while (!slideShowLoaded && !stop);
            if(stop)
                return;
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }
            if(stop)
                return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(stop)
                        return;
                    onPostExecute(null);
                }
            });
        }

        protected void onProgressUpdate(Void... values) {
            if (ViewMoteUtil.showInfoObj != null) {
                String line = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    presentationWebView.evaluateJavascript(line, null);
                } else {
                    loadJsUrl(line);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        protected void onPostExecute(Void aVoid) {
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                loadJsUrl("javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");");
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                loadingFullData = false;
                loadPostSetPresentationData();
            }
            loadingFullData = false;
        }

        private void loadPostSetPresentationData() {
            if (isDisEngaged) {
                ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
                if (clickedPosition != null) {
                    loadSlideWithFullAnimation(clickedPosition.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }


    private class PresentationViewListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_MIN_DISTANCE = 100;
        private static final int SWIPE_THRESHOLD_VELOCITY = 100;

        @Override
        public void onLongPress(MotionEvent e) {
            VmLog.i(TAG, "PresentationViewListener onLongPress");
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // Double-tap zoom is handled only on LOLLIPOP and later. Returning false leaves the
            // event unhandled.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                return false;

            switch (presentationZoom) {
                // The hint toast is shown only from DEFAULT. It then falls through, so the first
                // double tap also zooms in.
                case DEFAULT:
                    VmToast.defaultToast(getContext(), R.string.presentation_zoom, 0).show();
                    // falls through to zoom in
                case ZOOMED_OUT:
                    zoomInPresentation();
                    break;
                case ZOOMED_IN:
                    zoomOutPresentation();
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // The detail overlay toggles only in landscape, while no slide is loading, and for
            // presentation-type talks. A tap outside the shown overlay hides it; any other tap
            // shows it.
            if (!slideLoadingInProgress && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && isCurrentRunningTalkPresentationType()) {
                if (isFullScreenDetailsShown && !ThumbnailListView.isMotionEventInsideView(event, presentationDetailsFullScreenLayout)) {
                    showPresentationDetailsInFullView(false);
                    return true;
                }
                showPresentationDetailsInFullView(true);
                return true;
            }

            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are ignored while zoomed in, or when the vertical drift is over 250 px. A
            // horizontal move over 100 px at more than 100 px/s changes the slide, and false is
            // returned in every case.
            if (presentationZoom == PresentationZoom.ZOOMED_IN || Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;

            // right to left swipe
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(true);
            }
            // left to right swipe
            else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(false);
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }
    }

    private class WebInterface {

        public WebInterface() {
        }

        @JavascriptInterface
        public void getSlideContent(String response) {
            VmLog.i(TAG, "loadJsUrl :: getSlideContent :: " + response);
        }

        @JavascriptInterface
        public void getOrientation(String response) {
            VmLog.i(TAG, "loadJsUrl :: getOrientation");

            // 4:3 and any unrecognised screenType both reach the padding runnable. Only 16:9
            // returns before it, and an unrecognised type leaves the adapter's ratio flag
            // unchanged.
            Orientation orientation = APIUtility.parseResponseUsingGson(response, Orientation.class);
            if (orientation.screenType.equals("FOUR_BY_THREE")) {
                thumbnailAdapter.setResFourByThree(true);
            } else if (orientation.screenType.equals("SIXTEEN_BY_NINE")) {
                thumbnailAdapter.setResFourByThree(false);
                return;
            }
            runOnUiThread(fourByThreeFullScnPaddingRunnable);
        }

        @JavascriptInterface
        public void getAllSlideDetails(String response) {
            VmLog.i(TAG, "loadJsUrl :: getAllSlideDetails");

            // The slide list is parsed only once. The raw JSON array is wrapped as {"slides": …}
            // so Gson can map it onto SlideList.
            if (slidesList.size() == 0) {
                SlideList slideList = APIUtility.parseResponseUsingGson("{ \"slides\" :" + response + "}", SlideList.class);
                slidesList = slideList.slidesList;

                VmLog.v(TAG, "slidesList : " + slidesList);

                // When the ongoing slide is the first in the list, the current slide details are
                // requested from the page.
                if (ViewMoteUtil.slidesListIndexSearch(slidesList, goingOnSlideId) == 0) {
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

        public void onInitialLoadSuccess() {
            loadJsCurrentSlideDetails();

            if (slideLoadingInProgress) {
                joinCollaboration(0);
            }
        }

        @JavascriptInterface
        public void getCurrentSlideDetails(String response) {
            VmLog.i(TAG, "loadJsUrl :: getCurrentSlideDetails = " + response);
            SlideDetails slideDetails = APIUtility.INSTANCE.getSlideDetailsForJson(response);
            processCurrentSlideDetails(slideDetails);
        }


        public void processCurrentSlideDetails(SlideDetails slideDetails) {
            VmLog.i(TAG, "loadJsUrl :: processCurrentSlideDetails = " + slideDetails);

            if (slideDetails == null) {
                return;
            }

            final String slideId = String.valueOf(slideDetails.getSlideId());
            final int animIndex = slideDetails.getAnimIndex();

            // While a slide is loading, details for any slide other than goingOnSlideId are
            // dropped.
            if (slideId == null || (slideLoadingInProgress && goingOnSlideId != null && !goingOnSlideId.equals(slideId))) {
                return;
            }

            final SlideDetails finalSlideDetails = slideDetails;

            VmLog.i(TAG, "Going on slide id :: " + goingOnSlideId + " myId :: " + slideId + " " +
                    "myNo :: " + slideDetails.getSlideNo());

            // A slide id missing from a non-empty slide list is treated as a message for another
            // talk and ignored.
            if (isDifferentTalkMsg(slideId)) {
                return;
            }

            // To save the last running slide details into the DB.
            prevSlideId = slideId;
            prevAnimState = animIndex;
            ViewmoteDBContract.getInstance().addRowToSlide(slideId, slideDetails.getSlideNo(),
                    ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);

            presentationWebView.post(new Runnable() {
                @Override
                public void run() {
                    // A portrait lock is released once a slide is ready to be shown.
                    if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                    setViewVisibility(presentationWebView, View.VISIBLE);
                    presentationDetailsLayout.setVisibility(View.VISIBLE);
                    setProgressVisibility(View.INVISIBLE);
                    likeSlideBtn.setVisibility(View.VISIBLE);

                    setCurrentThumbnailSlideId(new ThumbnailSlide(slideId, animIndex, finalSlideDetails.getSlideNo()));

                    // While loading, thumbnails are collected in thumbsAddedOnLoad instead of
                    // going to the adapter and its position and bottom-layout updates.
                    if (slideLoadingInProgress) {
                        thumbsAddedOnLoad.add(currentThumbnailSlide);
                    } else {
                        addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
                        updateSlidePosition(currentThumbnailSlide);
                        updateBottomLayout();
                    }
                    fragmentInterface.showPollsInvokedOnLoad();
                }
            });
            // This runs on the calling thread and does not wait for the posted UI update.
            callUserJoinedForMe();
        }

        /**
         * Returns true if the slide id is not part of the current talk's slide list,
         * i.e. a message of a different talk was received.
         *
         * @param slideId id of the received slide
         */
        private boolean isDifferentTalkMsg(String slideId) {
            // A null or empty slide list never counts as a different talk.
            if (slidesList != null && slidesList.size() > 0) {

                int slideNoIndex = ViewMoteUtil.slidesListIndexSearch(slidesList, slideId);

                if (slideNoIndex < 0) {

                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DIFFERENT_TALK_MSG_RECEIVED, "slideId", slideId, "stackTrace", ViewMoteUtil.INSTANCE.getStackTrace());
                    String s = "slideNoIndex = " + slideNoIndex + " \ngetCurrentSlideDetails :: " + slideId + " \nDifferent Talk";
                    VmLog.e(TAG, s);
                    VmLog.toast(s);
                    return true;
                }
            }
            return false;
        }
    }

    private class DelayedRunnable implements Runnable {

        private int toPosition;

        @Override
        public void run() {
            // Fast scroll is enabled before the list is centred on toPosition. setToPosition must
            // be called before this runnable runs.
            thumbnailAdapter.setFastScroll(true);
            thumbnailList.bringToMiddle(toPosition);
        }

        public void setToPosition(int toPosition) {
            this.toPosition = toPosition;
        }
    }
}
