package com.zoho.showtime.viewer_aar.activity.presentation;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.engage.FeedbackActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.TimerTimestamps;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewPresentationActivity extends BaseActivity {

    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED
    }

    public enum PollManagement {
        RETRIEVE_ALL_POLLS_DATA, GET_ALL_POLLS, GET_CONDUCTED_POLLS, GET_USER_POLL_RESULTS
    }
    private final static String TAG = ViewPresentationActivity.class
            .getSimpleName();

    public String goingOnSlideId;

    private ThumbnailSlide currentThumbnailSlide;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tapping the info item while the panel is visible only starts the scale-out animation;
        // nothing here hides the layout, so hiding it is left to that animation's handling.
        if (item.getItemId() == R.id.action_presentation_info) {
            if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
                presentationInfoAlone.startAnimation(scaleOutAnim);
            } else {
                loadPresentationDetails();
                presentationInfoLayout.setVisibility(View.VISIBLE);
                presentationInfoAlone.startAnimation(scaleInAnim);
            }
        } else if (item.getItemId() == R.id.menu_action_exit_presentation) {
            // Exit needs confirmation. Only the positive button leads to asyncPresentationExit.
            ViewMoteUtil
                    .INSTANCE
                    .getVmAlertDialogBuilder(ViewPresentationActivity.this)
                    .setMessage(
                            (R.string.exit_presentation_confirmation))
                    .setTitle((R.string.exit_presentation_title))
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setPositiveButton(
                            (R.string.exit_presentation_confirmation_yes),
                            dialogClickListener)
                    .setNegativeButton(
                            (R.string.exit_presentation_confirmation_no),
                            dialogClickListener).show();
        }
        // Every menu item counts as handled, including ones matched by neither branch.
        return true;
    }

    private void revertSettings() {
        ViewMoteUtil.INSTANCE.resetTalkData();
        PEXUtility.getInstance().quitPex();
        changeAutoThemeToOriginal();
    }

    private void onPresentationExit(final boolean properQuit) {
        // Guards against a second exit, e.g. a repeated confirmation, once finish() has already
        // run.
        if (isFinishing()) {
            return;
        }

        // Runs before feedbackRunnable. The engagement quit and the talk-completed message must go
        // out while talk data still exists, because revertSettings resets it.
        final Runnable exitRunnable = new Runnable() {
            @Override
            public void run() {
                if (properQuit) {
                    new UserEngagementTask(UserEngagement.USER_PROPER_QUIT)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    JAnalyticsUtility.INSTANCE
                            .trackEvent(JAnalyticsViewerEvent.AUDIENCE_EXIT_PRESENTATION);
                }
                // The completed message goes to all peers only when the activity is stopped or
                // paused.
                if (ViewPresentationActivity.this.isStopped
                        || ViewPresentationActivity.this.isPaused) {
                    PEXUtility.getInstance().sendTalkCompletedMsgToAll();
                }
                revertSettings();
            }
        };

        // Opens feedback for this talk and then finishes. Because finish() is overridden, OpenTok
        // is cleaned as part of this step.
        final Runnable feedbackRunnable = new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(ViewPresentationActivity.this, FeedbackActivity.class);
                intent.putExtra("talk_id_intent", talkId);
                startActivity(intent);
                ViewPresentationActivity.this.finish();
            }
        };
        showProgress(R.string.exiting_presentation);
        // Both steps go through the same handler. The 200 ms delay keeps exit and revert ahead of
        // the feedback screen and finish().
        getVmHandler().post(new Runnable() {
            public void run() {
                runOnUiThread(exitRunnable);
            }
        });

        getVmHandler().postDelayed(new Runnable() {
            public void run() {
                runOnUiThread(feedbackRunnable);
            }
        }, 200);
    }

    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    asyncPresentationExit();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
            presentationInfoAlone.startAnimation(scaleOutAnim);
        } else {
            showCurrentlyPresenting();
        }
    }

    private void showCurrentlyPresenting() {
        // If the user had browsed away from the live slide, this reloads the presenter's current
        // slide and animation state and reports USER_SYNCHRONIZED. execute() uses the AsyncTask
        // serial executor, unlike the exit task.
        if (isDisEngaged) {
            loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            new UserEngagementTask(UserEngagement.USER_SYNCHRONIZED).execute(talkId, goingOnSlideId);
            isDisEngaged = false;
            thumbnailAdapter.setCurrentSlidePosition(this.goingOnSlideId);
        }

        // Flipper child 2 is the view shown while following the live slide. It also resets the
        // swipe flag and the thumbnail scroll.
        thumbnailCurveFlipper.setDisplayedChild(2);
        viewThumbSlidesBtn.setImageResource(R.drawable.slides_ic);
        swipedFirst = false;
        scrollThumbsToLast();
    }

    @Override
    public void finish() {
        // Releasing OpenTok here means every finish path, including the feedback hand-off,
        // disconnects it.
        cleanOpenTok();
        super.finish();
    }

    private ActionBar actionBar;

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        actionsOnLowMemory();
    }

    private void actionsOnLowMemory() {
        // Video is blanked only while an OpenTok session is connected. The generic low-memory
        // event is tracked in every case.
        if (OpenTok.getInstance().isConnected()) {
            OpenTok.getInstance().blindDisplay();
            VmToast.defaultToast(getApplicationContext(), R.string.low_memory_alert, Toast.LENGTH_LONG).show();
            JAnalyticsUtility.INSTANCE
                    .trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_OPENTOK_RECEIVED);
        }
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_RECEIVED);
    }

    public void destroyWebView() {
        if (presentationWebView != null) {
            // Teardown is queued on the WebView's own message queue, so the field is checked again
            // when it runs. destroy() must stay last, after the page is blanked and paused.
            presentationWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (presentationWebView != null) {
                        presentationWebView.clearHistory();
                        presentationWebView.clearCache(true);
                        presentationWebView.loadUrl("about:blank");
                        presentationWebView.onPause();
                        presentationWebView.removeAllViews();
                        presentationWebView.destroyDrawingCache();
                        presentationWebView.destroy();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving this screen wipes all local tables, so cached questions, votes and polls do not
        // outlive the activity.
        ViewmoteDBContract.getInstance().clearAllTablesData();
        VmLog.i(TAG, "removeCallbacks :: zAnalyticsRunnable");
        // Removes the pending analytics callback so it cannot run against a destroyed activity.
        getVmHandler().removeCallbacks(zAnalyticsRunnable);
    }

    public boolean isDisEngaged = false;

    public Set<AsyncTask<?, ?, ?>> asyncTasks;

    private void setScheduledTime(long scheduledTime) {
        this.scheduledTime = scheduledTime;
        VmLog.d(TAG, "scheduledTime = " + ViewPresentationActivity.this.scheduledTime);
        // Logs a stack trace on every change to find which caller set the scheduled time.
        VmLog.dumpStack();
    }

    private long scheduledTime;

    private void saveTimer() {
        // The timer label's tag, when set, must be a TimerTimestamps. Its running timer is
        // cancelled, and both times are written into the launching Intent for later reuse.
        if (timerText.getTag() != null) {
            TimerTimestamps tstamp = (TimerTimestamps) timerText.getTag();
            setScheduledTime(tstamp.startTime);
            long currentTime = tstamp.currentTime;
            if (tstamp.timer != null) {
                tstamp.timer.cancel();
            }
            if (getIntent() != null) {
                getIntent().putExtra("talk_scheduled_time", ViewPresentationActivity.this.scheduledTime);
                getIntent().putExtra("talk_current_time", currentTime);
            }
        }
    }

    private void clearTasks() {
        if (presentationWebView != null) {
            presentationWebView.stopLoading();
            presentationWebView.clearView();
        }

        // asyncTasks must be non-null here. Every task is cancelled with interrupt and the set is
        // emptied, so tasks are not cancelled twice.
        for (AsyncTask<?, ?, ?> task : asyncTasks) {
            if (task != null) {
                task.cancel(true);
            }
        }
        asyncTasks.clear();

        if (paginationThread != null && paginationThread.isAlive()) {
            // The pagination thread is only asked to stop through its flag. It is not joined, so
            // it may finish its current step.
            paginationThread.stop = true;
        }
    }

    private void requiresRefresh() {
        // Hides slide, video and no-network views and shows the refresh view naming the restricted
        // network, then stops all loading.
        setProgressVisibility(View.INVISIBLE);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        publisherVideoView.setVisibility(View.INVISIBLE);
        noNetworkLayout.setVisibility(View.INVISIBLE);
        presentationRefreshView.setVisibility(View.VISIBLE);
        String networkMessage = getString(R.string.no_connection_restricted,
                ViewMoteUtil.INSTANCE.getNetworkName());
        restrictedNtkText.setText(networkMessage);
        clearTasks();
    }

    /**
     * Makes blocking API calls, so it must not run on the UI thread.
     */
    private void loadAskedAudienceQuestions() {
        final boolean isCurrentProjectedQuestion = true;
        // Questions are fetched only once per talk. The flag is set only after votes arrive
        // non-null with code 200, so a failed votes call makes the next call fetch questions
        // again.
        if (!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
            AudienceQuestionsResponse response = APIUtility.INSTANCE.getAudienceQuestions(talkId);
            if (response != null) {
                if (response.getResponseCode() == 200) {
                    ViewmoteDBContract.getInstance().postAskedQuestions(response.audienceQuestions);
                    ViewmoteDBContract.getInstance().postPresenterAnswers(response.presenterAnswers);
                }
            }

            QuestionVotesResponse votesResponse = APIUtility.INSTANCE.getQuestionVotes(talkId);
            if (votesResponse != null) {
                if (votesResponse.getResponseCode() == 200) {
                    if (votesResponse.votes != null) {
                        ViewmoteDBContract.getInstance().saveAudienceVotes(votesResponse.votes);
                        ViewMoteUtil.INSTANCE.freshQuestionsLoaded = true;
                    }
                }
            }
        }
        // The projected question is always read from the local tables, even when nothing was
        // fetched.
        AudienceQuestion currentlyProjectedQuestion = ViewmoteDBContract.getInstance().getCurrentlyProjectedQuestion();
        questionDialog.onNewAudienceQuestion(currentlyProjectedQuestion, isCurrentProjectedQuestion);
    }

    private void onLoadedFirst() {
        // Buffered thumbnails are added before the queued PEX runnables are posted, so those
        // runnables find their slides in the adapter.
        processThumbsAddedOnLoad();
        processSlidesAddedOnLoadingLostData();
        updateCurrentSlideLikeStatus();
        thumbnailAdapter.refreshMyLikes();

        // The first full load happens only once. It forces progress to 100, applies the current
        // slide details and sends USER_JOINED if it has not been sent yet.
        if (slideLoadingInProgress) {
            loadJsCurrentSlideDetails();
            progressCount.setText(String.valueOf(100));
            myProgress = 100;
            callUserJoinedForMe();
            slideLoadingInProgress = false;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showPresentationDetailsInFullView(true);
            }
        }
        // The page-not-loaded listener is removed only when the network is up. Otherwise it stays
        // registered.
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            myProgress = 100;
            VmLog.i(TAG, "pageNotLoadedListener removed :: onLoadedFirst");
            removeListener(pageNotLoadedListener);
        }
    }

    private void processThumbsAddedOnLoad() {
        VmLog.i(TAG, "Adding lost :: processThumbsAddedOnLoad :: " + thumbsAddedOnLoad);
        for (ThumbnailSlide slide : thumbsAddedOnLoad) {
            addThumbToAdapterAndSetCurrentSlidePosition(slide);
        }
        thumbsAddedOnLoad.clear();
        // A null current slide leaves the slide labels unchanged.
        updateSlidePosition(currentThumbnailSlide);
    }

    private void callUserJoinedForMe() {
        if (!isUserJoined) {
            new UserEngagementTask(UserEngagement.USER_JOINED).execute(this.goingOnSlideId);
        }
    }

    protected void addThumbToAdapterAndSetCurrentSlidePosition(ThumbnailSlide slide) {
        // The bitmap is dropped before the slide is added to the adapter.
        slide.setThumbnailBitmap(null);
        thumbnailAdapter.add(slide);
        // A disengaged user keeps their own highlighted slide. Only the live slide is highlighted,
        // and only while following. A null slide id throws here.
        if (!isDisEngaged && slide.getSlideId().equals(this.goingOnSlideId)) {
            thumbnailAdapter.setCurrentSlidePosition(this.goingOnSlideId);
        }
    }

    private void updateSlidePosition(ThumbnailSlide slide) {
        if (slide == null) {
            return;
        }
        if (slideChanged) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showPresentationDetailsInFullView(true);
            }
        }
        int slidePosition = thumbnailAdapter.getPosition(slide);
        // The label shows the raw adapter position, not a slide number from the talk data.
        this.talkTopicText.setText("Slide " + slidePosition);
        this.fullScnTalkTopicText.setText("Slide " + slidePosition);
        updatePresentingNowInFullScreen(slidePosition);
    }

    public void processSlidesAddedOnLoadingLostData() {
        VmLog.v(TAG, "Adding lost runnables to UI thread ::" + lostRunnables.size());

        for (Runnable runnable : lostRunnables) {
            // Runnables are posted rather than run inline, so they execute after this method
            // returns and in the order they were buffered.
            getVmHandler().post(runnable);
        }

        lostRunnables.clear();
        loadingLostData = false;
    }

    private List<Runnable> lostRunnables = new ArrayList<Runnable>();
    private boolean loadingLostData = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showViewsBasedOnOrientation();
    }

    private void showViewsBasedOnOrientation() {
        // Checks the orientation of the screen
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            actionBar.hide();
            presentationInfoLayout.setVisibility(View.GONE);
            dummyActionBarLayout.setVisibility(View.GONE);
            talkStatusDetailsFlipper.setVisibility(View.GONE);
            setViewVisibility(presentationViewBottomLayout, View.GONE);
            blackSeparator.setVisibility(View.GONE);
            // In landscape, the status line is shown only when the portrait PEX status was visible
            // at the time of rotation.
            if (pexStatusText.getVisibility() == View.VISIBLE) {
                networkStatusLandscapeText.setVisibility(View.VISIBLE);
            }
        } else {
            hideSystemBars(false);
            actionBar.show();
            talkStatusDetailsFlipper.setVisibility(View.VISIBLE);
            setViewVisibility(presentationViewBottomLayout, View.VISIBLE);
            dummyActionBarLayout.setVisibility(View.VISIBLE);
            blackSeparator.setVisibility(View.VISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            // Cancels a pending hide animation so the hidden full-screen details panel is not
            // animated after returning to portrait.
            presentationDetailsFullScreenLayout
                    .removeCallbacks(presentationDetailsFullScreenHideAnimation);
            presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
            // The delays let the list lay out after rotation. Refresh comes at 100 ms and the
            // scroll back to the clicked thumbnail at 500 ms.
            thumbnailList.postDelayed(thumbnailAdapter.notifyChangedRunnable, 100);

            ThumbnailSlide clickedPosition = this.thumbnailAdapter.getClickedPosition();
            if (clickedPosition != null) {
                delayedRunnable.setToPosition(clickedPosition.getListPosition());
                thumbnailList.postDelayed(delayedRunnable, 500);
            }
        }
        zoomOutPresentation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from another activity can bring the system bars back, so landscape hides them
        // again.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }
        switch (requestCode) {
            // Request codes: 100 is asking a question, 200 is login, 300 is chat. The current
            // slide's question status is refreshed after any result.
            case 100:
                if (resultCode == RESULT_OK) {
                    updateUIOnAskedQuesStatus(true);
                }
                break;

            case 200:
                VmLog.v(TAG, "LOGIN_REQUEST :: " + resultCode);
                if (resultCode == RESULT_OK) {
                    onLoginSuccess();
                }
                break;
            case 300:
                if (newChatDotView != null) {
                    newChatDotView.setVisibility(View.INVISIBLE);
                }
                break;
        }

        updateCurrentSlideQuesStatus();
    }

    private void onLoginSuccess() {
        VmLog.i(TAG, "LoginSuccess - Todo");
    }

    private void updateUIOnAskedQuesStatus(boolean status) {
        if (status) {
            setPexText(R.string.pex_presenter_received);
        } else {
            setPexText(R.string.pex_presenter_not_received);
        }

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            networkStatusLandscapeText.setVisibility(View.VISIBLE);
            networkStatusLandscapeText.setText(status ? R.string.pex_presenter_received
                    : R.string.pex_presenter_not_received);
            showPresentationDetailsInFullView(true);
        }
        // The status text is cleared after 2.5 s, and the action bar items are then shown again.
        pexStatusText.postDelayed(pexStatusRunnable, 2500);
    }

    private void justCloseScreen() {
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        revertSettings();
        openAppFresh();
    }

    private void initPolls() {
        actionPollsLayout = presentationViewBottomLayout.findViewById(R.id.action_polls_layout);
        actionPollsBtn = (ImageView) actionPollsLayout.findViewById(R.id.action_polls_btn);
        unAnsweredPollCountText = (TextView) actionPollsLayout.findViewById(R.id.poll_unanswered_count);
        actionPollsLayout.setOnClickListener(clickListener);
        // These fields hold the handlers run for each PEX command type. Plain data and
        // action-change commands both go to onPollActionChange.
        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
        pollRunnable = pollDataRunnable;
        presenterAnswerRunnable = presenterAnswersRcvdRunnable;

        // Runs on the thread pool so poll loading does not queue behind tasks started with
        // execute().
        new PollManagementTask(PollManagement.RETRIEVE_ALL_POLLS_DATA)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private boolean slideLoadingInProgress = false;
    private boolean isUserJoined = false;

    private DelayedRunnable delayedRunnable = new DelayedRunnable();

    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<ThumbnailSlide>();
    private boolean slideChanged = false;
    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };
    private boolean swipedFirst = false;
    private int myProgress = 0;
    private CommandRunnable presenterAnswersRcvdRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse dto) {
            onPresenterAnswerReceived(dto.data.presenterAnswer);
        }
    };
    private CommandRunnable pollDataRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse dto) {
            onPollActionChange(dto.data.pollRuntimeDetail);
        }
    };
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse dto) {
            onPollActionChange(dto.data.pollRuntimeDetail);
        }
    };
    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse dto) {
            // Poll results arriving while paused are dropped, not queued.
            if (!isPaused) {
                ViewMoteUtil.INSTANCE.addAudiencePollResult(dto.data.pollResult);
            }
        }
    };
    private ViewGroup publisherVideoView;
    private TextView pexStatusText;
    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private View presentationDetailsFullScreenLayout;
    private TextView fullScnTalkTopicText;
    private View dummyActionBarLayout;
    private ImageButton viewThumbSlidesBtn;
    private ViewFlipper thumbnailCurveFlipper;
    private ViewFlipper talkStatusDetailsFlipper;
    private TextView talkTopicText;
    private TextView networkStatusLandscapeText;
    private WebView presentationWebView;
    private TextView progressCount;
    private View presentationRefreshView;
    private View presentationInfoAlone;
    private View blackSeparator;
    private ThumbnailListView thumbnailList;
    private View presentationViewBottomLayout;
    protected QuestionDialog questionDialog;
    private TextView restrictedNtkText;
    private TextView timerText;
    private View noNetworkLayout;
    private Animation scaleInAnim;
    private Animation scaleOutAnim;
    private View presentationInfoLayout;
    public int goingOnAnimState;
    public String talkId;
    private View newChatDotView;

    private PaginationThread paginationThread;
    private ImageView actionPollsBtn;
    private View actionPollsLayout;
    private TextView unAnsweredPollCountText;
}
