package com.zoho.showtime.viewer_aar.activity.presentation;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.poll.PollDialogActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.pex.JoinCollaborationResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlide;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewPresentationActivity extends BaseActivity {

    private static final String     TAG;
    private              TextView   unseenQuestionsCountText;
    private              TextView   pexStatusText;
    private              TextView   unAnsweredPollCountText;
    private              ImageView  actionPollsBtn;
    private              View       actionPollsLayout;
    public               String     talkId;
    public               String     presentationResId;
    public               String     goingOnSlideId;
    public               int        goingOnAnimState;
    private              ThumbnailSlide currentThumbnailSlide;
    private              HorizontalThumbnailArrayAdapter         thumbnailAdapter;
    public               Set<AsyncTask<?, ?, ?>>                 asyncTasks;
    protected            QuestionDialog                          questionDialog;
    private              BounceTask                              pollBounceTask;

    private long                recentServerTime     = Long.MIN_VALUE;
    /**
     * Static, so the minimized state is shared by every instance of this activity.
     */
    protected static boolean     isUserMinimized      = false;
    private List<Runnable>       lostRunnables        = new ArrayList<>();
    private boolean              loadingLostData      = false, slideLoadingInProgress = false, isUserJoined = false;


    private boolean              pollsOnOpen         = false;
    private Runnable             pollDialogRunnable;
    private boolean isFullScreenDetailsShown = false;

    @Override
    public void onNewAudienceQuestion(AudienceQuestion question, boolean isUserIsPresenter) {
        // questionDialog must already exist. The slide status update is posted to the UI thread,
        // so it works from any calling thread.
        questionDialog.onNewAudienceQuestion(question, isUserIsPresenter);
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + this.getClass().getSimpleName());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateCurrentSlideQuesStatus();
            }
        });
    }

    /**
     * Opens nothing while the activity is hidden or stopped. It only shows the poll icon and
     * bounces it, unless polls are already open, in which case bouncing stops. When visible but
     * paused, nothing happens at all.
     */
    private void onPollActionChange(PollRuntimeDetail pollRuntimeDetail) {
        if (!ViewMoteApplication.isActivityVisible() || isStopped) {
            runOnUiThread(showPollIconRunnable);
            if (!pollsOnOpen) {
                // A new bounce task starts only if none exists or the last one was cancelled, so
                // two tasks never animate the same layout at once.
                if (pollBounceTask == null || pollBounceTask.isCancelled()) {
                    pollBounceTask = new BounceTask(actionPollsLayout, this);
                    pollBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } else {
                stopBouncing();
            }
            return;
        }
        if (!isPaused) {
            runOnUiThread(new ShowPollRunnable(pollRuntimeDetail));
        }
    }

    private class ShowPollRunnable implements Runnable {

        PollRuntimeDetail pollRuntimeDetail;

        ShowPollRunnable(PollRuntimeDetail pollRuntimeDetail) {
            this.pollRuntimeDetail = pollRuntimeDetail;
        }

        @Override
        public void run() {
            showPollDialog(pollRuntimeDetail);
        }
    }

    /**
     * A null detail is ignored. The runnable runs at once and is then cleared, so
     * pollDialogRunnable is non-null only while it runs.
     */
    private void showPollDialog(PollRuntimeDetail pollRuntimeDetail) {
        if (pollRuntimeDetail == null) {
            return;
        }
        pollDialogRunnable = new Runnable() {
            @Override
            public void run() {
                // Once stopped, neither the icon update nor the PollDialogActivity launch happens.
                if (isStopped) {
                    return;
                }
                actionPollsBtn.setImageResource(R.drawable.ic_poll_selected);
                actionPollsBtn.setVisibility(View.VISIBLE);
                unAnsweredPollCountText.setVisibility(View.INVISIBLE);
                // Full opacity when at least one conducted poll exists, otherwise dimmed to 0.3.
                actionPollsLayout.setAlpha(ViewMoteUtil.INSTANCE.getConductedPollResponse().pollRuntimeDetails.size() > 0 ? 1.0f
                                                                   : 0.3f);
                Intent intent = new Intent(ViewPresentationActivity.this, PollDialogActivity.class);
                // Sends an empty string when no current slide has been recorded yet.
                intent.putExtra("current_slide_id_intent", getCurrentThumbnailSlideId());
                intent.putExtra("talk_id_intent", talkId);
                intent.putExtra("poll_id_intent", pollRuntimeDetail.pollId);
                ThemeUtils.startActivity(ViewPresentationActivity.this, intent);
            }
        };
        pollDialogRunnable.run();
        pollDialogRunnable = null;
    }

    /**
     * A null slide or a slide with a null id is ignored, so the previously recorded slide stays
     * current.
     */
    private void setCurrentThumbnailSlideId(ThumbnailSlide thumbnailSlide) {
        if (thumbnailSlide != null && thumbnailSlide.getSlideId() != null) {
            currentThumbnailSlide = thumbnailSlide;
        }
    }

    private String getCurrentThumbnailSlideId() {
        return currentThumbnailSlide != null ? currentThumbnailSlide.getSlideId() : "";
    }

    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED
    }

    /**
     * Deletes the registered talk only for a non-null, non-200 response whose error code is
     * ST_103. Any exception, including a null error code, is printed and swallowed so the quit
     * flow continues.
     */
    private void onProperQuitResponse(AudienceQuitResponse audienceQuitResponse) {
        try {
            if (audienceQuitResponse != null && audienceQuitResponse.responseCode != 200
                && audienceQuitResponse.error != null && audienceQuitResponse.error.code.equals("ST_103")) {
                ViewmoteDBContractAsync.deleteRegisteredTalk(TalkDetails.INSTANCE.talk.sessionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs one engagement event. It registers itself in asyncTasks, so that set must exist before
     * execution. doInBackground returns the server response code for minimize and resume, and 400
     * otherwise.
     */
    public class UserEngagementTask extends AsyncTask<String, Object, Integer> {

        private UserEngagement userEngagement;
        private RunningTalk    runningTalk;
        /**
         * Returned when there is no server response or it is null. onPostExecute treats anything
         * but 200 as failure.
         */
        private Integer        responseCode = 400;

        public UserEngagementTask(UserEngagement userEngagement) {
            this.userEngagement = userEngagement;

        }

        @Override
        protected void onPreExecute() {
            asyncTasks.add(this);
            switch (userEngagement) {
                case USER_RESUMED:
                    setPexText(R.string.syncing_in_progress);
                    // Stays true until a resume finishes with 200 in onPostExecute.
                    loadingLostData = true;
                    break;
            }
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            // Progress is used only on resume, to append thumbnails of slides completed while
            // away.
            if (values == null || values.length <= 0) {
                return;
            }
            switch (userEngagement) {
                case USER_RESUMED:
                    if (values[0] instanceof ThumbnailSlide) {
                        thumbnailAdapter.add((ThumbnailSlide) values[0]);
                    }
                    break;
            }
        }

        @Override
        protected Integer doInBackground(String... params) {
            switch (userEngagement) {
                case USER_JOINED:
                    // The joined message goes out once per activity instance; later USER_JOINED
                    // runs only set the flag again.
                    if (!isUserJoined) {
                        PEXUtility.getInstance().sendUserJoinedInfo(talkId);
                    }
                    isUserJoined = true;
                    break;
                case USER_MINIMIZED:
                    AudienceQuitResponse audienceQuitResponse = APIUtility.INSTANCE.userMinimizedShow(
                            ViewMoteUtil.INSTANCE.getAuthToken(), talkId, "forceQuit");
                    if (audienceQuitResponse != null) {
                        if (audienceQuitResponse.responseCode != 200) {
                            handleEngagementErrorStream(audienceQuitResponse);
                        }
                        return audienceQuitResponse.responseCode;
                    }
                    break;
                case USER_RESUMED:
                    JoinCollaborationResponse joinCollaborationResponse
                            = APIUtility.INSTANCE.userResumedShow(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, isDisEngaged);
                    if (joinCollaborationResponse != null) {
                        if (joinCollaborationResponse.responseCode == 200) {
                            // Runs on the background thread. Thumbnails reach the adapter through
                            // publishProgress, and likes and slides are written to the database
                            // here.
                            onJoinCollabResponse(joinCollaborationResponse);
                            loadAccessRequestIfRequired();
                        } else {
                            handleEngagementErrorStream(joinCollaborationResponse);
                        }
                        return joinCollaborationResponse.responseCode;
                    }
                    break;
                case USER_SYNCHRONIZED:
                    // USER_SYNCHRONIZED needs at least two params; fewer throws
                    // ArrayIndexOutOfBoundsException.
                    PEXUtility.getInstance().sendUserSynchronizedInfo(params[0], params[1]);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
                    break;
                case USER_PROPER_QUIT:
                    AudienceQuitResponse audienceQuit
                            = APIUtility.INSTANCE.userProperQuit(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, "properQuit");
                    onProperQuitResponse(audienceQuit);
                    break;
            }
            return responseCode;
        }

        /**
         * Only for broadcast talks. The latest access request is stored when details come back,
         * and OpenTok loading is attempted either way.
         */
        private void loadAccessRequestIfRequired() {
            VmLog.i(TAG, "loadAccessRequestIfRequired :: broadcastTalk = " + broadcastTalk);
            if (broadcastTalk) {
                SessionAccessRequest sessionAccessRequest = APIUtility.INSTANCE.getSessionAccessRequestDetails(talkId);
                if (sessionAccessRequest != null) {
                    AccessRequest accessRequest = sessionAccessRequest.getAccessRequest();
                    VmLog.i(TAG, "JoinCollab recentSessionAccessRequest :: " + accessRequest);
                    OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
                }
                loadOpenTokIfRequired();
            }
        }

        /**
         * Blocks the calling thread for 5000 ms; an interrupt is printed and ends the wait early.
         */
        private void waitForFewSecs() {
            try {
                VmLog.e(TAG, "Adding lost :: Waiting for 5 secs");
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Handled on the UI thread. A null error closes the screen only while the network is
         * connected, so an offline failure keeps the screen open.
         */
        private void handleEngagementErrorStream(final ErrorResponse errorStream) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VmLog.e(TAG, "Error stream :: " + errorStream);
                    if (errorStream != null) {
                        processErrorResponse(errorStream);
                    } else {
                        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                            justCloseScreen();
                        }
                    }
                }
            });
        }

        @Override
        protected void onPostExecute(Integer responseCode) {
            switch (userEngagement) {
                case USER_MINIMIZED:
                    if (responseCode != null && responseCode == 200) {
                        isUserMinimized = true;
                    }
                    break;
                case USER_RESUMED:
                    if (responseCode != null && responseCode == 200) {
                        onPostJoinCollab();
                        loadingLostData = false;
                        slideLoadingInProgress = false;
                        isUserMinimized = false;
                        isUserTimedOut = false;
                    }
                    // Posted whether or not the resume succeeded, so the status text is hidden
                    // even after a failure.
                    pexStatusText.post(pexStatusRunnable);
                    break;
            }
        }

        /**
         * runningTalk is set only when the response carries one. Without it, lost data is not
         * applied and onPostJoinCollab does nothing.
         */
        private void onJoinCollabResponse(JoinCollaborationResponse response) {
            VmLog.i(TAG, "onJoinCollabResponse");
            if (response != null) {
                AudiencePresenterInfo runningTalkData = response.runningTalkData;
                if (runningTalkData != null && runningTalkData.getRunningTalk() != null) {
                    runningTalk = runningTalkData.getRunningTalk();
                    int resourceType = runningTalk.resourceType;
                    handlePresentationLostData(response);
                }
            }
        }

        private void handlePresentationLostData(JoinCollaborationResponse response) {
            VmLog.i(TAG, "handlePresentationLostData");
            AudienceLikes totalAudienceLikes = response.totalAudienceLikes;
            if (totalAudienceLikes != null) {
                ViewmoteDBContract.getInstance().saveAudienceLikes(totalAudienceLikes);
            }
            CompletedSlidesResponse csr = response.completedSlidesResponse;
            if (csr != null && csr.completedSlides != null) {
                List<CompletedSlide> completedSlides = csr.completedSlides;
                // Slides are stored before their thumbnails are published, in the server's order.
                ViewmoteDBContract.getInstance().addRowsToSlide(completedSlides,
                        ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(),
                        presentationResId);
                for (CompletedSlide slide : completedSlides) {
                    publishProgress(new ThumbnailSlide(slide.slideId, slide.animationIndex));
                }
            }
            if (response.requiresRefresh()) {
                loadAskedAudienceQuestions();
                PEXUtility.getInstance().sendDataRefreshMsgToAll();
            }
            // Conducted polls are refetched only on refresh and only while the talk is not
            // completed.
            if (response.requiresRefresh() && !isTalkCompleted(runningTalk)) {
                new PollManagementTask(PollManagement.GET_CONDUCTED_POLLS).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        /**
         * Does nothing for a completed talk. A resourceType other than 1 is executed directly and
         * skips onPostLoadingLostData. For type 1, an already loaded presentation gets the slide
         * runnable queued instead of executed.
         */
        protected void onPostJoinCollab() {
            VmLog.i(TAG, "lost onPostJoinCollab :: " + runningTalk + ", recentTime = " + recentServerTime);
            if (runningTalk != null) {
                if (ViewPresentationActivity.this.isTalkCompleted(runningTalk)) {
                    return;
                }
                if (runningTalk.resourceType != 1) {
                    ViewPresentationActivity.this.executeRunningTalk(runningTalk);
                } else {
                    Runnable joinCollabSlideRunnable = ViewPresentationActivity.this.getSlideRunnable(runningTalk);
                    if (presentationLoaded) {
                        VmLog.e(TAG, "presentationLoaded already, so first load joinCollabSlideRunnable and then run lostRunnables.");
                        // Index 0 makes the current slide load before any runnables queued while
                        // away.
                        lostRunnables.add(0, joinCollabSlideRunnable);
                    } else {
                        ViewPresentationActivity.this.executeRunningTalk(runningTalk);
                    }
                    onPostLoadingLostData();
                }
            }
        }

        /**
         * First-load callbacks run only if a slide load was interrupted. Then the going-on slide
         * loads before likes, question status and added slides are refreshed, and the thumbnails
         * scroll to the end.
         */
        private void onPostLoadingLostData() {
            VmLog.i(TAG, "onPostLoadingLostData :: slideLoadingInProgress = " + slideLoadingInProgress);
            if (slideLoadingInProgress) {
                onLoadedFirst();
                showDetailsRunnable.run();
            }
            isUserTimedOut = false;
            ThumbnailSlide thumbnailSlide = new ThumbnailSlide(goingOnSlideId, goingOnAnimState);
            loadNewSlide(thumbnailSlide);
            VmLog.v(TAG, "Recent time in joincollab ::" + recentServerTime);
            thumbnailAdapter.refreshMyLikes();
            updateCurrentSlideQuesStatus();
            processSlidesAddedOnLoadingLostData();
            scrollThumbsToLast(1000);
        }
    }

    @Override
    protected void processPrivateAnswer(PresenterAnswer presenterAnswer) {
        // Only private answers show the unseen count and start bouncing.
        if (presenterAnswer.state == AnswerType.PRIVATE.ordinal()) {
            setViewVisibility(unseenQuestionsCountText, TextView.VISIBLE);
            startQuestionBouncing();
        }
    }

    public void onPresenterAnswerReceived(PresenterAnswer presenterAnswer) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateCurrentSlideQuesStatus();
            }
        });
    }

    public enum PollManagement {
        RETRIEVE_ALL_POLLS_DATA, GET_ALL_POLLS, GET_CONDUCTED_POLLS, GET_USER_POLL_RESULTS
    }

    private boolean isUserTimedOut      = false;
    private boolean presentationLoaded  = false;
    public boolean isDisEngaged         = false;

    /**
     * Hides both status texts and restores the action bar items once syncing ends.
     */
    private Runnable pexStatusRunnable  = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // In landscape, while full-screen details are shown, each touch shows them again.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
            && isFullScreenDetailsShown) {
            showPresentationDetailsInFullView(true);
        }
    }

    private void addPresentationWebViewZoom() {
    }

    @Override
    public void onQuestionStatusChanged(AudienceQuestionResponse audienceQuestionResponse) {
    }
}
