package com.zoho.showtime.viewer_aar.activity.presentation;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.async.AsyncRunnable;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.databinding.ViewPresentationBroadcastBottomBarBinding;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import io.reactivex.disposables.Disposable;

public class ViewPresentationActivity extends BaseActivity {

    private static final String TAG = "ViewPresentationActivity";

    public String presentationResId, talkKey, talkId;
    public String goingOnSlideId;
    public int goingOnAnimState;
    private String talkTopic;
    private String talkAuthor;
    /**
     * Long.MIN_VALUE marks "no server time yet". The intent path keeps it when the extra is
     * missing.
     */
    private long recentServerTime = Long.MIN_VALUE;

    private View presentationDetailsLayout;
    private View presentationViewBottomLayout;
    private View actionPollsLayout;

    private WebView presentationWebView;

    private ImageButton likeSlideBtn;
    private ViewFlipper talkStatusDetailsFlipper;
    private TextView openTokStatusText;

    private TextView unAnsweredPollCountText;
    private ImageView actionPollsBtn;

    private ViewGroup publisherVideoView;
    private ViewGroup screenShareVideoView;

    private ThumbnailSlide currentThumbnailSlide;

    protected QuestionDialog questionDialog;

    private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;
    private MicAccessLayoutModalBinding micAccessLayoutModalBinding;
    private ViewPresentationBroadcastBottomBarBinding broadcastBottomBarBinding;
    private OpenTokViewModel openTokViewModel;

    private boolean slideLoadingInProgress = false;
    private boolean pollsOnOpen = false;
    private boolean useLazyLoading = true;
    private boolean presentationLoaded = false;
    private boolean openTokReloadRequired = false;
    private boolean isUserTimedOut = false;

    private PresentationFrameLayout presentationFrameLayout;
    private Runnable loadBroadcastTalkRunnable;
    private TextView timerText;
    private long scheduledTime;
    private Disposable openTokStateChangeDisposable;

    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED
    }

    /**
     * This flag is static, so it is shared by every instance of this activity and survives a
     * recreate.
     */
    protected static boolean isUserMinimized = false;

    private Runnable showDetailsRunnable = new Runnable() {
        @Override
        public void run() {
            setViewVisibility(presentationWebView, View.VISIBLE);
            presentationDetailsLayout.setVisibility(View.VISIBLE);
            setProgressVisibility(View.INVISIBLE);
            likeSlideBtn.setVisibility(View.VISIBLE);
            // The bottom layout is hidden in landscape and shown in portrait.
            presentationViewBottomLayout.setVisibility(getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
            // The current thumbnail is rebuilt from the latest slide id and animation state before
            // the adapter and position are updated.
            setCurrentThumbnailSlideId(new ThumbnailSlide(goingOnSlideId, goingOnAnimState));
            addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
            updateSlidePosition(currentThumbnailSlide);
            updateBottomLayout();
        }
    };

    private Runnable showPollIconRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPaused) {
                return;
            }
            boolean hasConductedPolls = ViewMoteUtil.INSTANCE.getConductedPollResponse().pollRuntimeDetails.size() > 0;
            actionPollsBtn.setImageResource(R.drawable.ic_poll_normal);
            actionPollsBtn.setVisibility(View.VISIBLE);
            int unansweredCount;
            // A null or empty unanswered list hides the count. INVISIBLE keeps its layout space.
            if (ViewMoteUtil.INSTANCE.getUnansweredPolls() != null
                    && (unansweredCount = ViewMoteUtil.INSTANCE.getUnansweredPolls().size()) != 0) {
                unAnsweredPollCountText.setText(String.valueOf(unansweredCount));
                unAnsweredPollCountText.setVisibility(View.VISIBLE);
            } else {
                unAnsweredPollCountText.setVisibility(View.INVISIBLE);
            }
            // polls action stays dimmed and disabled until a poll has been conducted
            actionPollsLayout.setAlpha(hasConductedPolls ? 1.0F : 0.3F);
            actionPollsLayout.setEnabled(hasConductedPolls);
        }
    };

    private CommandRunnable presenterAnswersRcvdRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            onPresenterAnswerReceived(response.data.presenterAnswer);
        }
    };

    /**
     * Poll data and poll action changes go through the same handler.
     */
    private CommandRunnable pollDataRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            onPollActionChange(response.data.pollRuntimeDetail);
        }
    };

    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            onPollActionChange(response.data.pollRuntimeDetail);
        }
    };

    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            // Results arriving while paused are dropped, not queued.
            if (!isPaused) {
                ViewMoteUtil.INSTANCE.addAudiencePollResult(response.data.pollResult);
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        assignSensorTheme();
        super.onCreate(savedInstanceState);
        ViewMoteUtil.cancelNotification();

        // requestWindowFeature must come before setContentView. Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        setContentView(R.layout.view_presentation);

        // The running talk takes priority over the intent, so after a recreate the new intent's
        // extras are read only when TalkDetails holds no running talk.
        if (TalkDetails.INSTANCE.runningTalk != null) {
            initFromRunningTalk();
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            talkKey = getIntent().getStringExtra("talk_key_intent");
            talkId = getIntent().getStringExtra("talk_id_intent");
            talkTopic = getIntent().getStringExtra("talk_topic_intent");
            talkAuthor = getIntent().getStringExtra("talk_author_name_intent");
            presentationResId = getIntent().getStringExtra("presentatoin_res_id_intent");
            // If the extra is missing, the scheduled time defaults to the current device time.
            setScheduledTime(getIntent().getLongExtra("talk_scheduled_time", System.currentTimeMillis()));

            goingOnSlideId = getIntent().getStringExtra("current_slide_id_intent");
            goingOnAnimState = getIntent().getIntExtra("current_slide_anim_state_intent", 0);
            recentServerTime = getIntent().getLongExtra("recent_time_current_slide_id_intent", recentServerTime);
        } else finish();

        // THREAD_POOL_EXECUTOR runs this in parallel instead of queuing it behind other AsyncTasks
        // on the serial default executor.
        new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
        VmToast.cancelVmToast();

        initViews();

        initPex();

        callUserJoinedForMe();

        loadActionBar();

        loadPresentationDetails();

        setThumbnailsAdapter();

        showViewsBasedOnOrientation();

        initPolls();

        initZAnalytics();

        loadBroadcastTalkSettings();

        setNetworkListener(pexNetworkListener, false);

        executeRunningTalk(TalkDetails.INSTANCE.runningTalk);

        addDisposable(ViewMoteApplication.getAppStateListener().d(appStateConsumer));
    }

    private void initZAnalytics() {
        // broadcast talks report every 1.5 minutes, others every minute
        long delayMillis = (broadcastTalk ? 1500 * 60 : 1000 * 60);
        // For example, a broadcast talk posts after 90000 ms, and any other talk after 60000 ms.
        VmLog.i(TAG, "init zAnalyticsRunnable :: broadcastTalk = " + broadcastTalk + ", delayed for " + delayMillis);
        getVmHandler().postDelayed(zAnalyticsRunnable, delayMillis);
    }

    /**
     * joinDelay is captured by the posted runnable. 0 sends the resumed event on the next handler
     * turn.
     */
    private void joinCollaboration(int joinDelay) {
        getVmHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                VmLog.i(TAG, "Trying joinCollaboration :: delayMillis = " + joinDelay);
                new UserEngagementTask(UserEngagement.USER_RESUMED).execute();
            }
        }, joinDelay);
    }

    private void initFromRunningTalk() {
        VmLog.i(TAG, "initFromRunningTalk");
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        if (runningTalk != null) {
            talkKey = runningTalk.getTalkKey();
            talkId = runningTalk.getTalkId();
            talkTopic = TalkDetails.INSTANCE.session.sessionName;
            talkAuthor = TalkDetails.INSTANCE.talk.authorName;
            presentationResId = TalkDetails.INSTANCE.talk.getResourceId();
            setScheduledTime(runningTalk.getTimerTime());

            goingOnSlideId = runningTalk.getSlideId();
            goingOnAnimState = runningTalk.getAnimationState();
            recentServerTime = runningTalk.getCurrentSystemTime();
        }
    }

    @Override
    protected void onResume() {
        preResume();
        super.onResume();
        postResume();
    }

    private void postResume() {
        // An empty collaboration id marks the user as timed out. The flag is never reset to false
        // here.
        if (ViewMoteUtil.INSTANCE.getCollaborationId().length() == 0) {
            isUserTimedOut = true;
        }

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }
        // Called directly, not posted, so the poll icon reflects current state as soon as the
        // activity resumes.
        showPollIconRunnable.run();
        pollsOnOpen = false;
        questionDialog.setQuestionAsSeen();
    }

    /**
     * Checking and clearing the flag makes repeated resume calls no-ops until the user is
     * minimized again.
     */
    private synchronized void onUserResumed() {
        if (!isUserMinimized) {
            // already resumed, hence skip
            return;
        }
        isUserMinimized = false;
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            joinCollaboration(0);
        }
        if (isCurrentRunningTalkPresentationType() &&
                !slideLoadingInProgress && presentationWebView.getVisibility() != View.VISIBLE) {
            // Clearing the flag forces loadPresentationView into the full reload branch instead of
            // just reshowing the web view.
            presentationLoaded = false;
            loadPresentationView();
        }
    }

    private void makeScreenShareInvisible() {
        screenShareVideoView.setVisibility(View.INVISIBLE);
        screenShareVideoView.removeAllViews();
    }

    private void loadPresentationView() {
        if (presentationLoaded) {
            showPresentationThumbnails();
            setViewVisibility(presentationWebView, View.VISIBLE);
            makeScreenShareInvisible();
        } else {
            clearTasks();
            // Orientation is locked to portrait while the slides load. onCreate had left it
            // unspecified.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            talkStatusDetailsFlipper.setDisplayedChild(1);
            String url;

            if (useLazyLoading) {
                // lazy loading is on, get the pagination url
                url = APIUtility.INSTANCE.getShowmotePaginationUrl(talkId,
                        ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                VmLog.i(TAG, "useLazyLoading url :: " + url);
                // The pagination thread is started before the first page is requested.
                startPaginationThread();

                // The cookie manager is set up before every loadUrl call here, in both branches.
                ViewMoteUtil.INSTANCE.setCookieManager(this);
                loadUrl(url);
            } else {
                url = APIUtility.INSTANCE.getShowmoteUrl(talkId);
                ViewMoteUtil.INSTANCE.setCookieManager(this);
                loadUrl(url);
            }
            // Both flags are set as soon as the load starts, not when it finishes. A second call
            // meanwhile takes the show-only branch.
            slideLoadingInProgress = true;
            presentationLoaded = true;
            showPresentationViews();
        }
        // This runs after either branch so the web view and publisher view end up as the
        // expanded/minimized pair.
        if (!presentationFrameLayout.isExpandedOrMinimizedView(
                presentationWebView, publisherVideoView)) {
            showPresentationViews();
        }
    }

    private void showPresentationViews() {
        setViewVisibility(presentationWebView, View.VISIBLE);
        makeScreenShareInvisible();
        presentationFrameLayout.setMinimizedViewClickListener(null);
        presentationFrameLayout.setExpandedMinimizedViews(presentationWebView, publisherVideoView);
        presentationFrameLayout.refreshLayout();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // if the same talk is already running, nothing should be done,
        // else the activity is recreated for the new talk
        String newTalkId = intent.getStringExtra("talk_id_intent");
        // An intent without a talk id is ignored entirely.
        if (newTalkId != null) {
            if (newTalkId.equals(talkId)) {
                // already running with same talk, hence skip recreate and stay
                VmLog.v(TAG, "Talk already running :: " + talkId);
            } else {
                // different talk running , so recreate now
                VmLog.e(TAG, "Different Talk running :: " + talkId + ", so recreating!!");
                // The new intent is stored before recreate() so that getIntent() in the next
                // onCreate returns it rather than the old one.
                setIntent(intent);
                recreate();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void startTimer() {
        getVmHandler().post(new Runnable() {
            @Override
            public void run() {
                ViewMoteUtil.INSTANCE.setTimer(scheduledTime,
                        ViewMoteUtil.INSTANCE.getCurrentServerTime(), timerText, 3, true);
            }
        });
    }

    private void loadBroadcastTalkSettings() {
        OpenTok.loadOpenTokSettings(this, talkId, new AsyncRunnable<BroadcastSettings>() {
            @Override
            public void run(final BroadcastSettings broadcastSettings) {
                // With no talk settings, loadBroadcastTalkRunnable stays null, so a later retry
                // through loadOpenTokIfRequired does nothing.
                if (broadcastSettings.broadcastTalkSettings == null || broadcastSettings.broadcastTalkSettings.size() == 0) {
                    return;
                }
                initBottomBar(broadcastSettings.broadcastTalkSettings.get(0));
                // The runnable is kept in a field so the retry link can rerun the whole setup.
                // Only the first setting and the first plugin are used.
                loadBroadcastTalkRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Without plugins it returns before binding, and openTokReloadRequired is
                        // left as it was.
                        if (broadcastSettings.broadcastPlugins == null || broadcastSettings.broadcastPlugins.size() == 0) {
                            return;
                        }
                        VmLog.i(TAG, "loadBroadcastTalkRunnable run");
                        String apiKey = broadcastSettings.broadcastPlugins.get(0).apiKey;
                        String token = broadcastSettings.broadcastPlugins.get(0).token;
                        String sessionId = broadcastSettings.broadcastPlugins.get(0).sessionId;

                        OpenTok.OpenTokViewHolder openTokViewHolder = OpenTok.getInstance().getOpenTokViewHolder();
                        // The view groups are put into the holder before init so the session can
                        // attach its video views to them.
                        openTokViewHolder.publisherVideoViewGroup = publisherVideoView;
                        openTokViewHolder.screenShareViewGroup = screenShareVideoView;
                        OpenTok.getInstance().init(apiKey, token, sessionId).initHolder(openTokViewHolder, true);

                        // Clearing the flag here means a pending retry is not run again after a
                        // successful setup.
                        openTokReloadRequired = false;

                        initOpenTokBinding();
                    }
                };
                loadBroadcastTalkRunnable.run();
            }
        });
    }

    private void initOpenTokBinding() {
        initOpenTokViewModel();
        // The bottom bar is bound once and reused on later reloads.
        if (broadcastBottomBarBinding == null) {
            broadcastBottomBarBinding = ViewPresentationBroadcastBottomBarBinding.bind(presentationViewBottomLayout);
        }
        if (broadcastBottomBarBinding != null) {
            broadcastBottomBarBinding.setOpenTokViewModel(openTokViewModel);
        }
        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

        // This watcher is registered into the view model's disposables, so each rebind ties it to
        // the newly created view model.
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState, micFinalStateConsumer, openTokViewModel.getDisposables());
    }

    private void initOpenTokViewModel() {
        // The previous view model and state watcher are released first, so each reload leaves only
        // one set of watchers active.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(this);
        openTokStateChangeDisposable = OpenTokStateWatcher.INSTANCE.addOpenTokStateChangeWatcher(OpenTokStates.INSTANCE.openTokStateChange, openTokStateChangeConsumer);
    }

    @Override
    protected void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
        if (openTokStateChangeDisposable != null) {
            openTokStateChangeDisposable.dispose();
        }
    }

    private void onOpenTokSessionConnected() {
        VmLog.v(OpenTok.TAG, TAG + " onOpenTokSessionConnected");
        openTokReloadRequired = false;
        updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 0);
        micAccessLayoutNormalBinding.setIsBroadcast(true);
        micAccessLayoutModalBinding.setIsBroadcast(true);
    }

    private void onOpenTokSessionDisconnected() {
        VmLog.v(OpenTok.TAG, TAG + " onOpenTokSessionDisconnected");
        // skip if the running talk had already been stopped when the session disconnected
        if (TalkDetails.INSTANCE.runningTalk != null && TalkDetails.INSTANCE.runningTalk.status >= 5) {
            return;
        }
        micAccessLayoutNormalBinding.setIsBroadcast(false);
        micAccessLayoutModalBinding.setIsBroadcast(false);
        // Shows the retry link and marks a reload as pending for loadOpenTokIfRequired.
        onOpenTokReloadRequired();
    }

    private void onOpenTokReloadRequired() {
        addRetryLink(openTokStatusText, R.string.opentok_disconnected_retry,
                R.string.opentok_retry);
        openTokReloadRequired = true;
    }

    /**
     * The text of clickableStringId must occur inside the text of displayStringId. Only its first
     * occurrence becomes the link, and if it is absent indexOf gives -1 and setSpan throws.
     */
    public void addRetryLink(final TextView textView, int displayStringId, final int clickableStringId) {
        String string = getString(displayStringId);
        final String clickableString = getString(clickableStringId);
        SpannableString spannableText = new SpannableString(string);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // v is the status text view, so the retry message hides itself when tapped.
                v.setVisibility(View.GONE);
                if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                    updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 0);
                    loadOpenTokIfRequired();
                } else {
                    VmToast.defaultToast(ViewPresentationActivity.this, R.string.opentok_internet_offline, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.vm_orange));
            }
        };

        int start = string.indexOf(clickableString);
        int end = start + clickableString.length();
        spannableText.setSpan(clickableSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableText);
        textView.setVisibility(View.VISIBLE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void loadOpenTokIfRequired() {
        // reloads the broadcast talk when a reload is pending and the network is connected
        VmLog.e(TAG, "loadOpenTokIfRequired :: openTokReloadRequired = " + openTokReloadRequired);
        // Nothing happens unless a reload is pending, a broadcast setup exists and the network is
        // up.
        if (!openTokReloadRequired || loadBroadcastTalkRunnable == null
                || !ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            return;
        }
        // The runnable touches views, so it is run on the UI thread. If already there, it runs at
        // once.
        runOnUiThread(loadBroadcastTalkRunnable);
    }

}
