package com.zoho.showtime.viewer_aar.fragment;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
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

public class ViewPresentationFragment extends BaseFragment {

    private static final String TAG = ViewPresentationFragment.class.getSimpleName();

    private ViewFlipper talkStatusDetailsFlipper;
    private WebView presentationWebView;
    private TextView talkTopicText;
    private TextView pexStatusText;
    private TextView timerText;
    private TextView progressCount;
    private View presentationInfoLayout;
    private View blackSeparator;
    private ViewGroup publisherVideoView;
    private View noNetworkLayout;
    private View presentationRefreshView;
    private TextView restrictedNtkText;
    private View newChatDotView;
    private ThumbnailListView thumbnailList;
    private View presentationDetailsFullScreenLayout;
    private View dummyActionBarLayout;
    private View presentationInfoAlone;
    private TextView networkStatusLandscapeText;
    private TextView fullScnTalkTopicText;

    private ActionBar actionBar;
    private Menu presentationMenu;
    private Animation scaleOutAnim;
    private long scheduledTime;
    /**
     * Must be non-null before clearTasks runs. It iterates the set without a null check.
     */
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    protected QuestionDialog questionDialog;
    private FragmentThumbnailArrayAdapter thumbnailAdapter;
    private ThumbnailSlide currentThumbnailSlide;
    public String talkId;
    // slide we are looking for animation changes
    public String goingOnSlideId;
    /**
     * Animation state paired with goingOnSlideId. Both are reloaded together when the user
     * resynchronises.
     */
    public int goingOnAnimState;

    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED;
    }

    private List<Runnable> lostRunnables = new ArrayList<>(); //Stores the execution slide details while restoring lost data
    private boolean loadingLostData = false;//Boolean to know whether the loading for lost data has begun or not
    private PaginationThread paginationThread;

    private boolean slideLoadingInProgress = false;
    private boolean isUserJoined = false;
    public boolean isDisEngaged = false;
    private DelayedRunnable delayedRunnable = new DelayedRunnable();
    /**
     * Thumbs received before the first load finishes, replayed by processThumbsAddedOnLoad.
     */
    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<>();
    private boolean slideChanged = false;

    // hides the pex status texts again after they were shown
    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };
    private boolean swipedFirst = false;
    private boolean isFullScreenDetailsShown = false;
    private int myProgress = 0;

    /**
     * Exits at most once: a fragment that is already being removed does nothing. The cleanup is
     * posted first and the host callback second, with a 200 delay, so revertSettings runs before
     * fragmentInterface.onPresentationExit.
     */
    private void onPresentationExit(final boolean properQuit) {
        if (isRemoving())
            return;

        final Runnable actualRunnable = new Runnable() {
            @Override
            public void run() {
                if (properQuit) {
                    // Runs on the thread pool executor so the quit call is not queued behind other
                    // tasks on the default serial executor.
                    new UserEngagementTask((UserEngagement.USER_PROPER_QUIT))
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_EXIT_PRESENTATION);
                }

                // The talk-completed message goes out only when the fragment is already stopped or
                // paused.
                if (isStopped || isPaused) {
                    PEXUtility.getInstance().sendTalkCompletedMsgToAll();
                }

                revertSettings();
            }
        };

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                fragmentInterface.onPresentationExit();
            }
        };

        showProgress(R.string.logging_out_message);

        runOnUiThread(new Runnable() {
            public void run() {
                runOnUiThread(actualRunnable);
            }
        });
        runOnUiThread(new Runnable() {
            public void run() {
                runOnUiThread(runnable);
            }
        }, 200);
    }

    public void onBackPressed() {
        // With the info layout open, back only animates it out. Otherwise it returns the user to
        // the live slide.
        if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
            presentationInfoAlone.startAnimation(scaleOutAnim);
        } else {
            showCurrentlyPresenting();
        }
    }

    private void showCurrentlyPresenting() {

        // Only a disengaged user is moved: the live slide and animation state are reloaded, the
        // sync is reported and the adapter highlight follows. The thumbs always scroll to the last
        // one.
        if (isDisEngaged) {
            loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            new UserEngagementTask(UserEngagement.USER_SYNCHRONIZED)
                    .execute(talkId, goingOnSlideId);
            isDisEngaged = false;
            thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
        }
        swipedFirst = false;
        scrollThumbsToLast();
    }

    private void preResume() {
    }

    private void recreate() {
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        actionsOnLowMemory();
    }

    private void actionsOnLowMemory() {
        // Video display is blinded and the user warned only during a live OpenTok connection. The
        // general low-memory event is always tracked.
        if (OpenTok.getInstance().isConnected()) {
            OpenTok.getInstance().blindDisplay();
            VmToast.defaultToast(getContext(), R.string.low_memory_alert,
                    Toast.LENGTH_LONG).show();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_OPENTOK_RECEIVED);
        }

        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_RECEIVED);
    }

    /**
     * Teardown is posted to the WebView's own queue, so the field is checked again when it runs.
     * destroy must stay last because the WebView cannot be used after it.
     */
    public void destroyWebView() {
        if (presentationWebView != null) {
            presentationWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (presentationWebView != null) {
                        presentationWebView.clearHistory();
                        presentationWebView.clearCache(true);
                        presentationWebView.loadUrl("about:blank"); // clears webview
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
    public void onDestroy() {
        super.onDestroy();
        // Every cached table is wiped whenever this fragment is destroyed, so nothing stored for
        // the talk outlives it.
        ViewmoteDBContract.getInstance().clearAllTablesData();
        VmLog.i(TAG, "removeCallbacks :: zAnalyticsRunnable");
        // Stops the pending analytics runnable from firing on a destroyed fragment.
        removeCallbacks(zAnalyticsRunnable);
    }

    /**
     * Save the scheduled and current time in arguments
     */

    private void saveTimer() {
        // Does nothing until a TimerTimestamps tag is set. The running timer is cancelled, and the
        // times are saved only when arguments exist.
        if (timerText.getTag() != null) {
            TimerTimestamps timestamps = (TimerTimestamps) timerText.getTag();
            scheduledTime = timestamps.startTime;
            long currTime = timestamps.currentTime;
            if (timestamps.timer != null) {
                timestamps.timer.cancel();
            }
            if (getArguments() != null) {
                getArguments().putLong("talk_scheduled_time", scheduledTime);
                getArguments().putLong("talk_current_time", currTime);
            }
        }
    }

    private void clearTasks() {
        if (presentationWebView != null) {
            presentationWebView.stopLoading();
            presentationWebView.clearView();
        }
        // asyncTasks must be initialised before this runs. cancel(true) also interrupts tasks that
        // are running, and the set is emptied so cancelled tasks are not cancelled again.
        for (AsyncTask<?, ?, ?> asyncTask : asyncTasks) {
            if (asyncTask != null) {
                asyncTask.cancel(true);
            }
        }
        asyncTasks.clear();

        if (paginationThread != null && paginationThread.isAlive()) {
            // Stopping is cooperative: the thread only sees the flag on its next check, and it is
            // not joined here.
            paginationThread.stop = true;
        }

    }

    private void requiresRefresh() {
        setProgressVisibility(View.INVISIBLE);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        publisherVideoView.setVisibility(View.INVISIBLE);
        noNetworkLayout.setVisibility(View.INVISIBLE);
        presentationRefreshView.setVisibility(View.VISIBLE);
        String ntk = getString(R.string.no_connection_restricted, ViewMoteUtil.INSTANCE.getNetworkName());
        restrictedNtkText.setText(ntk);
        clearTasks();
    }

    private void loadAskedAudienceQuestions() {
        // Both fetches repeat on every call until the votes call succeeds. freshQuestionsLoaded is
        // set only by a 200 votes response with non-null votes, whatever the questions call
        // returned.
        if (!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
            AudienceQuestionsResponse audienceQuestionsResponse = APIUtility.INSTANCE.getAudienceQuestions(talkId);
            if (audienceQuestionsResponse != null
                    && audienceQuestionsResponse.getResponseCode() == 200) {
                ViewmoteDBContract.getInstance().postAskedQuestions(audienceQuestionsResponse.audienceQuestions);
                ViewmoteDBContract.getInstance().postPresenterAnswers(audienceQuestionsResponse.presenterAnswers);
            }

            QuestionVotesResponse questionVotesResponse = APIUtility.INSTANCE.getQuestionVotes(talkId);
            if (questionVotesResponse != null
                    && questionVotesResponse.getResponseCode() == 200 && questionVotesResponse.votes != null) {
                ViewmoteDBContract.getInstance().saveAudienceVotes(questionVotesResponse.votes);
                ViewMoteUtil.INSTANCE.freshQuestionsLoaded = true;
            }
        }

        // The projected question is always read from the database and handed to the dialog, even
        // when the fetch was skipped.
        AudienceQuestion currAudienceQues = ViewmoteDBContract.getInstance().getCurrentlyProjectedQuestion();
        questionDialog.onNewAudienceQuestion(currAudienceQues, true);
    }

    private void onLoadedFirst() {
        // Thumbs queued during loading are added before the lost-data runnables are posted, so
        // those runnables find the slides in the adapter.
        processThumbsAddedOnLoad();
        processSlidesAddedOnLoadingLostData();
        updateCurrentSlideLikeStatus();
        thumbnailAdapter.refreshMyLikes();
        // This block runs once: the flag is cleared at its end. Progress is forced to 100 and the
        // join is reported on the first finished load.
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
        // The page-not-loaded listener is kept while offline, so a later load can still be caught.
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            myProgress = 100;
            VmLog.i(TAG, "pageNotLoadedListener removed :: onLoadedFirst");
            removeListener(pageNotLoadedListener);
        }
    }

    private void processThumbsAddedOnLoad() {
        VmLog.i(TAG, "Adding lost :: processThumbsAddedOnLoad :: " + thumbsAddedOnLoad);
        for (ThumbnailSlide thumbnailSlide: thumbsAddedOnLoad) {
            addThumbToAdapterAndSetCurrentSlidePosition(thumbnailSlide);
        }
        // Cleared after replay so a second load does not add the same thumbs twice.
        thumbsAddedOnLoad.clear();
        updateSlidePosition(currentThumbnailSlide);
    }

    private void callUserJoinedForMe() {
        if (!this.isUserJoined) {
            new UserEngagementTask(UserEngagement.USER_JOINED)
                    .execute(goingOnSlideId);
        }
    }

    protected void addThumbToAdapterAndSetCurrentSlidePosition(ThumbnailSlide thumbnailSlide) {
        // The bitmap is dropped before the slide enters the adapter. The live slide is highlighted
        // only when the user is not browsing other slides, and getSlideId must not be null.
        thumbnailSlide.setThumbnailBitmap(null);
        thumbnailAdapter.add(thumbnailSlide);
        if (!isDisEngaged && thumbnailSlide.getSlideId().equals(goingOnSlideId))
            thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
    }

    private void updateSlidePosition(ThumbnailSlide currentThumbnailSlide) {
        if(currentThumbnailSlide == null) return;

        if (slideChanged && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showPresentationDetailsInFullView(true);
        }
        int slidePosition = thumbnailAdapter.getPosition(currentThumbnailSlide);
        talkTopicText.setText("Slide " + slidePosition);
        fullScnTalkTopicText.setText("Slide " + slidePosition);
        updatePresentingNowInFullScreen(slidePosition);
    }

    public void processSlidesAddedOnLoadingLostData() {
        VmLog.v(TAG, "Adding lost runnables to UI thread ::" + lostRunnables.size());
        // Runnables are posted, not run inline, and the list is cleared and loadingLostData reset
        // so later updates stop being queued.
        for (Runnable runnable : lostRunnables) {
            runOnUiThread(runnable);
        }
        lostRunnables.clear();
        loadingLostData = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showViewsBasedOnOrientation();
    }

    private void showViewsBasedOnOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            actionBar.hide();
            presentationInfoLayout.setVisibility(View.GONE);
            dummyActionBarLayout.setVisibility(View.GONE);
            talkStatusDetailsFlipper.setVisibility(View.GONE);
            blackSeparator.setVisibility(View.GONE);
            if (pexStatusText.getVisibility() == View.VISIBLE) {
                networkStatusLandscapeText.setVisibility(View.VISIBLE);
            }
        } else {
            hideSystemBars(false);
            actionBar.show();
            talkStatusDetailsFlipper.setVisibility(View.VISIBLE);
            blackSeparator.setVisibility(View.VISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            // Drops a pending hide of the full-screen details so it cannot fire after switching to
            // portrait.
            presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);
            presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
            // The list is refreshed after 100 and scrolled to the clicked thumb after 500, so the
            // scroll happens after the refresh.
            thumbnailList.postDelayed(thumbnailAdapter.notifyChangedRunnable,100);
            ThumbnailSlide selectedThumb = thumbnailAdapter.getClickedPosition();
            if (selectedThumb != null) {
                delayedRunnable.setToPosition(selectedThumb.getListPosition());
                thumbnailList.postDelayed(delayedRunnable, 500);
            }
        }
        zoomOutPresentation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // System bars are hidden again on every result while in landscape, before the request code
        // is checked.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }
        switch (requestCode) {

            // 100 is the asked-question result, 200 the login result and 300 clears the new-chat
            // dot whatever the result code.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    updateUIOnAskedQuesStatus(true);
                }
                break;

            case 200:
                VmLog.v(TAG, "LOGIN_REQUEST :: " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    onLoginSuccess();
                }
                break;

            case 300:
                if (newChatDotView != null) {
                    newChatDotView.setVisibility(View.INVISIBLE);
                }
                break;

        }
    }

    private void onLoginSuccess() {
        VmLog.i(TAG, "LoginSuccess - Todo");
    }

    private void updateUIOnAskedQuesStatus(boolean askedSuccess) {
        if (askedSuccess) {
            setPexText(R.string.pex_presenter_received);
        } else {
            setPexText(R.string.pex_presenter_not_received);
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            networkStatusLandscapeText.setVisibility(View.VISIBLE);
            networkStatusLandscapeText.setText(askedSuccess ? R.string.pex_presenter_received : R.string.pex_presenter_not_received);
            showPresentationDetailsInFullView(true);
        }
        // The status text and landscape network text are hidden again 2500 after being set.
        pexStatusText.postDelayed(pexStatusRunnable, 2500);
    }

    private void justCloseScreen() {
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        revertSettings();
        fragmentInterface.requestOpenAppFresh();
    }

    @Override
    public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean projecting) {
        questionDialog.onNewAudienceQuestion(audienceQuestion, projecting);
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + this.getClass()
                .getSimpleName());
    }

    @Override
    public void onQuestionStatusChanged(AudienceQuestionResponse updated) {
    }

    @Override
    protected void processPrivateAnswer(PresenterAnswer answer) {
    }

    private void setCurrentThumbnailSlideId(ThumbnailSlide thumbnailSlide) {
        // A null slide or a slide without an id is ignored and the previous current slide is kept.
        if (thumbnailSlide != null && thumbnailSlide.getSlideId() != null) {
            this.currentThumbnailSlide = thumbnailSlide;
        }
    }

    private String getCurrentThumbnailSlideId() {
        return currentThumbnailSlide != null ? currentThumbnailSlide.getSlideId() : "";
    }

    private void onProperQuitResponse(AudienceQuitResponse audienceQuitResponse) {
        try {
            // The registered talk is deleted only for a non-200 response whose error code is
            // ST_103. Any exception here, such as a null talk, is printed and swallowed.
            if ((audienceQuitResponse != null)
                    && (audienceQuitResponse.responseCode != 200)
                    && (audienceQuitResponse.error != null)
                    && (audienceQuitResponse.error.code.equals("ST_103"))) {
                ViewmoteDBContractAsync.deleteRegisteredTalk(TalkDetails.INSTANCE.talk.sessionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onUserInteraction() {
        // Re-shows the full-screen details on interaction, but only when they are already shown in
        // landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && isFullScreenDetailsShown) {
            showPresentationDetailsInFullView(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Action bar and menu items are restored only when the fragment becomes visible. Hiding it
        // changes nothing.
        if (!hidden) {
            loadActionBar();
            initMicActionItem(presentationMenu);
            showAllActionBarMenuItems();
        }
    }

    private void addPresentationWebViewZoom() {
    }

}
