/*
 * Shows the details of one talk before the viewer joins it, and moves the viewer into the live
 * presentation once the talk starts. The talk info comes from a shared static copy when one
 * exists; otherwise it is fetched over HTTP, or requested over PEX with the reply arriving in
 * processPexSuccess. Either way it ends in updatePresentationDetails, which fills the header,
 * schedule and presenter list, sets currentStatus and installs the running-talk handler. Later
 * status pushes drive enableJoinBasedOnTalkStatus, which either starts ViewPresentationActivity
 * or, while the screen is stopped, posts a notification. Broadcast talks also load session
 * settings, which build the bottom bar and start the OpenTok video session.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.chat.AudienceChatActivity;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NotificationActivity;
import com.zoho.showtime.viewer_aar.activity.login.NewLoginActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsCommentsActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.async.AsyncRunnable;
import com.zoho.showtime.viewer_aar.databinding.ViewPresentationBroadcastBottomBarBinding;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.PresenterSetting;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView;
import com.zoho.showtime.viewer_aar.view.dosis.VmTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Activity for one talk. Almost every branch is keyed on currentStatus, so changing the status
 * numbering means revisiting the click listener, enableJoinBasedOnTalkStatus,
 * updatePresentationStatusText and onStop together.
 */
public class PresentationDetailsActivity extends BaseActivity {
    private static final String TAG = PresentationDetailsActivity.class.getSimpleName();
    public static final String TALK_KEY_INTENT = "talkKey";
    public static final String REGISTRATION_SUCCESS_INTENT = "registration_success_intent";
    public static final String JOIN_STATUS_INTENT = "joinStatus";
    private View wholePresentationLayout;
    private View noNetworkLayout;
    private TextView presentationHeaderText;
    private TextView presentationStatus;
    private VmTextView presentationDescText;
    private PresenterRecyclerView presenterRecyclerView;
    private TextView presStatusText;
    private TextView audienceCountText;
    private TextView monthText;
    private TextView dateText;
    private TextView dayText;
    private TextView timeText;
    private TextView goingOnText;
    private TextView startedText;
    private TextView timerText;
    private TextView unseenQuestionsCountText;
    private Button joinBtn;
    private PresentationFrameLayout presentationFrameLayout;
    private ViewGroup publisherVideoView;
    /**
     * Read from the "talk_id_intent" extra and later overwritten with the loaded talk's id.
     * Running-talk pushes for any other id are ignored.
     */
    private String talkId;
    private AudiencePresenterInfo audiencePresenterInfo;
    // 1 = scheduled, 2 = starting, 3 = started, 5 = ended
    private int currentStatus = 2;
    /**
     * Created by startJoinBouncing and cancelled in onDestroy. A cancelled task is replaced, not
     * restarted.
     */
    private BounceTask joinBtnBounceTask;
    /**
     * Comes from the launching intent, then is replaced by the loaded talk's key. It is put into
     * the join intent and written back into getIntent() for notifications.
     */
    private String talkKey;
    /**
     * Only one timer writes timerText at a time. Each caller cancels the old timer before
     * assigning a new one.
     */
    private CountDownTimer countDownTimer;
    private View goingOnLayout;
    private ViewFlipper mapRunningInfoMessageFlipper;
    /**
     * Set when the screen is reopened through onNewIntent. After that, back navigation goes to the
     * join-by screen instead of the previous activity.
     */
    private boolean notificationUsed = false;
    // Bottom bar in presentation toggle btns
    private ImageView askQuesBtn;
    private ImageView actionVideoButton;
    private ImageView actionAudioButton;
    private View askQuesBtnLayout;
    private View chatAudienceBtn;
    private View newChatDotView;
    private View actionPollsLayout;
    private View presentationViewBottomLayout;
    /**
     * Bound to the bottom bar view only once and reused. Each OpenTok reload only swaps its view
     * model.
     */
    private ViewPresentationBroadcastBottomBarBinding broadcastBottomBarBinding;

    /**
     * This variable has been done to track when user sent registration SuccessIntent.
     * It will use to display the actual text, when user register for the talk.
     */
    private boolean registrationSuccess = false;
    /**
     * Set by a session error and cleared once the video session is set up again. While it is set,
     * a tap on the subscriber view reloads OpenTok instead of asking for camera and audio.
     */
    private boolean openTokReloadRequired = false;


    /**
     * Static, so its value outlives this activity and is shared with any other instance. It is
     * seeded from TalkDetails in onCreate and refreshed by updatePresentationDetails. Running-talk
     * pushes write the new status into it.
     */
    public static AudiencePresenterInfo joinByAudiencePresenterInfo;

    /**
     * Reacts only to SESSION_ERROR, by flagging a reload. Every other state change is only logged.
     */
    private Consumer<OpenTokStates.OpenTokStateChange> openTokStateChangeConsumer = new Consumer<OpenTokStates.OpenTokStateChange>() {
        @Override
        public void accept(OpenTokStates.OpenTokStateChange mOpenTokState) throws Exception {
            VmLog.i(TAG, "openTokStateChange :: " + mOpenTokState);
            switch (mOpenTokState) {
                case SESSION_ERROR:
                    // Reconnect
                    openTokReloadRequired = true;
                    break;
            }
        }
    };
    /**
     * Subscription to OpenTok state changes. It is created in initOpenTokViewModel and disposed in
     * destroyOpenTokViewModel.
     */
    private Disposable openTokStateChangeDisposable;
    private OpenTokViewModel openTokViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before any details are shown, because updatePresentationDetails
        // writes straight into the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_details);

        Intent i = getIntent();
        if (i != null) {
            talkKey = i.getStringExtra(TALK_KEY_INTENT);
            talkId = i.getStringExtra("talk_id_intent");
            registrationSuccess = i.getBooleanExtra(REGISTRATION_SUCCESS_INTENT, false);
        }

        // Reuses talk info that is already in memory, which skips a network round trip when it
        // exists.
        joinByAudiencePresenterInfo = TalkDetails.INSTANCE.audiencePresenterInfo;

        initViews();

        // Without network, or without a PEX connection, the screen closes at once instead of
        // showing stale or empty details.
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            if (PEXUtility.isConnected()) {
                if (joinByAudiencePresenterInfo != null) {
                    audiencePresenterInfo = joinByAudiencePresenterInfo;
                    updatePresentationDetails(audiencePresenterInfo);
                } else {
                    // The task reads the auth token as params[0] and the talk id as params[1].
                    new GetAudiencePresenterInfoTask().execute(ViewMoteUtil.INSTANCE.getAuthToken(), talkId);
                }
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.INTERMEDIATE_PAGE_LOADED);
            } else {
                // Hidden before finishing so no half-filled layout flashes on screen.
                wholePresentationLayout.setVisibility(View.INVISIBLE);
                finish();
            }

        } else {
            finish();
        }
    }

    /**
     * Builds the action bar for a broadcast or a live talk from the first session setting. A null
     * setting leaves the bar untouched.
     */
    private void initBottomBar(final SessionSettings broadcastTalkSetting) {

        if (broadcastTalkSetting == null) {
            return;
        }

        // Assigned here, and read later by initViewPresentationBottomBarBinding to decide whether
        // to bind the OpenTok view model.
        broadcastTalk = ViewMoteUtil.INSTANCE.isBroadcastTalk();

        // Only the broadcast layout gets a chat button and a new-chat dot. On live talks
        // newChatDotView stays null, which is why onActivityResult checks it first.
        if (broadcastTalk) {
            presentationViewBottomLayout = findViewById(R.id.broadcast_presentation_bottom_action_bar);
            chatAudienceBtn = presentationViewBottomLayout.findViewById(R.id.action_chat_layout);
            newChatDotView = chatAudienceBtn.findViewById(R.id.new_chat_dot);
            chatAudienceBtn.setOnClickListener(clickListener);
        } else {
            presentationViewBottomLayout = findViewById(R.id.live_presentation_bottom_action_bar);
        }
        askQuesBtnLayout = presentationViewBottomLayout.findViewById(R.id.action_questions_layout);
        askQuesBtnLayout.setOnClickListener(clickListener);
        askQuesBtn = (ImageView) presentationViewBottomLayout.findViewById(R.id.action_ask_questions_btn);
        askQuesBtn.setVisibility(View.VISIBLE);
        unseenQuestionsCountText = (TextView) presentationViewBottomLayout.findViewById(R.id.new_questions_count_text);
        actionPollsLayout = presentationViewBottomLayout.findViewById(R.id.action_polls_btn);
        // The polls entry is always drawn dimmed to 30 percent opacity. Its visibility still
        // follows the poll setting below.
        actionPollsLayout.setAlpha(0.3f);

        if (broadcastTalkSetting == null) {
            setViewVisibility(presentationViewBottomLayout, false);
            return;
        }

        // Each entry is shown or hidden by its own flag in the session setting, so for example
        // chat disabled hides only the chat button.
        setViewVisibility(presentationViewBottomLayout, true);
        setViewVisibility(actionAudioButton, broadcastTalkSetting.isAudioEnabled());
        setViewVisibility(chatAudienceBtn, broadcastTalkSetting.isChatEnabled());
        setViewVisibility(actionPollsLayout, broadcastTalkSetting.isPollEnabled());
        setViewVisibility(askQuesBtnLayout, broadcastTalkSetting.isQuestionEnabled());
    }

    /**
     * Keeps the OpenTok setup closure so that loadOpenTok can repeat the same connection after a
     * session error, without fetching the settings again.
     */
    private Runnable loadBroadcastTalkRunnable;

    /**
     * Does nothing until loadBroadcastTalkSettings has stored the closure.
     */
    private void loadOpenTok() {
        if (loadBroadcastTalkRunnable != null) {
            loadBroadcastTalkRunnable.run();
        }
    }

    /**
     * Fetches the broadcast settings for talkId. From the callback it builds the bottom bar, then
     * connects OpenTok with the first plugin's apiKey, token and sessionId.
     */
    private void loadBroadcastTalkSettings() {
        OpenTok.loadOpenTokSettings(this, talkId, new AsyncRunnable<BroadcastSettings>() {
            @Override
            public void run(final BroadcastSettings broadcastSettings) {

                // An empty or missing settings list means no bottom bar and no video setup. The
                // reload closure is also never stored.
                if (broadcastSettings.broadcastTalkSettings == null || broadcastSettings.broadcastTalkSettings.size() == 0)
                    return;

                // Only the first session setting is used.
                initBottomBar(broadcastSettings.broadcastTalkSettings.get(0));

                loadBroadcastTalkRunnable = new Runnable() {
                    @Override
                    public void run() {

                        // Without plugin credentials the bar stays visible but no video session or
                        // view model is created.
                        if (broadcastSettings.broadcastPlugins == null ||
                                broadcastSettings.broadcastPlugins.size() == 0) {
                            return;
                        }

                        VmLog.i(TAG, "loadBroadcastTalkRunnable run");
                        String apiKey = broadcastSettings.broadcastPlugins.get(0).apiKey;
                        String token = broadcastSettings.broadcastPlugins.get(0).token;
                        String sessionId = broadcastSettings.broadcastPlugins.get(0).sessionId;
                        // The publisher container is attached to the holder before init, so the
                        // OpenTok instance can place the local video there.
                        OpenTok.OpenTokViewHolder openTokViewHolder = OpenTok.getInstance().getOpenTokViewHolder();
                        openTokViewHolder.publisherVideoViewGroup = publisherVideoView;
                        OpenTok.getInstance().init(apiKey, token, sessionId).initHolder(openTokViewHolder, true);

                        // Cleared after a successful setup, so the next subscriber tap asks for
                        // camera and audio instead of reconnecting.
                        openTokReloadRequired = false;
                        // Rebinds the bottom bar to a fresh view model on every (re)connection.
                        initViewPresentationBottomBarBinding();
                    }
                };

                // Runs once straight away. Later runs come only from loadOpenTok.
                loadBroadcastTalkRunnable.run();
            }
        });
    }

    /**
     * Has effect only for broadcast talks. The view model is recreated each call, while the data
     * binding is created once and has its model swapped.
     */
    private void initViewPresentationBottomBarBinding() {
        if (broadcastTalk) {
            initOpenTokViewModel();
            if (broadcastBottomBarBinding == null) {
                broadcastBottomBarBinding = ViewPresentationBroadcastBottomBarBinding.bind(presentationViewBottomLayout);
            }
            if (broadcastBottomBarBinding != null) {
                broadcastBottomBarBinding.setOpenTokViewModel(openTokViewModel);
            }
        }
    }

    private void initOpenTokViewModel() {
        // Tearing the old one down first keeps a single view model and a single state subscription
        // alive across reloads.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(this);
        // Pipes OpenTok state changes into openTokStateChangeConsumer until the returned
        // subscription is disposed.
        openTokStateChangeDisposable = OpenTokStateWatcher.INSTANCE.addOpenTokStateChangeWatcher(
                OpenTokStates.INSTANCE.openTokStateChange,
                openTokStateChangeConsumer);
    }

    @Override
    protected void destroyOpenTokViewModel() {
        // Nulled after destroy, so a second call skips the view model.
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
        if (openTokStateChangeDisposable != null) {
            openTokStateChangeDisposable.dispose();
        }
    }

    private void initViews() {
        // Enables the up arrow. Up presses are handled by onHomePressed.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        wholePresentationLayout = findViewById(R.id.presentation_layout);
        noNetworkLayout = findViewById(R.id.no_network_layout);
        presentationHeaderText = (TextView) findViewById(R.id.presentation_header_text);
        presentationStatus = (TextView) findViewById(R.id.presentation_status);
        presentationDescText = (VmTextView) findViewById(R.id.presentation_description_text);
        // The description text supports read-more collapsing for long session descriptions.
        presentationDescText.setReadMoreRequested(true);
        presStatusText = (TextView) findViewById(R.id.pres_status_text);
        audienceCountText = (TextView) findViewById(R.id.audience_count_text);
        // The presenter list view is constructed with this activity rather than looked up from the
        // layout.
        presenterRecyclerView = new PresenterRecyclerView(this);
        monthText = (TextView) findViewById(R.id.month_text);
        dateText = (TextView) findViewById(R.id.date_text);
        dayText = (TextView) findViewById(R.id.day_text);
        timeText = (TextView) findViewById(R.id.time_text);
        goingOnLayout = findViewById(R.id.going_on_layout);
        goingOnText = (TextView) findViewById(R.id.going_on_text);
        startedText = (TextView) findViewById(R.id.started_text);
        timerText = (TextView) findViewById(R.id.presentation_timer_text);

        joinBtn = (Button) findViewById(R.id.join_Presentation_btn);
        mapRunningInfoMessageFlipper = (ViewFlipper) findViewById(R.id.map_message_runninginfo_flipper);
        // Uniform auto-sizing lets long join and status labels shrink to fit their fixed boxes.
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(joinBtn, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(presentationStatus, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        presentationFrameLayout = (PresentationFrameLayout) findViewById(R.id.presentation_frame_layout);

        // Container handed to OpenTok for the local publisher video when a broadcast session
        // loads.
        publisherVideoView = (ViewGroup) findViewById(R.id.publisher_video_container);
        joinBtn.setOnClickListener(clickListener);

        // Must run after the views are found, because the chat handler refers to newChatDotView.
        initRunnables();
    }

    private void initRunnables() {

        // These two handlers are instance fields declared further down. Java runs all field
        // initializers during construction, before onCreate, so they are already set when read
        // here.
        audienceJoinedRunnable = audienceJoinRunnable;
        presenterAnswerRunnable = presenterAnswersRcvdRunnable;
        // Chat messages only light the new-chat dot. The change is posted to the UI thread because
        // the handler may be called from elsewhere.
        audienceChatMsgRunnable = new CommandRunnable() {
            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setViewVisibility(newChatDotView, View.VISIBLE);
                    }
                });
            }
        };
    }

    /**
     * Pulses a view: opacity goes from 1 to 0.1 over 2000 ms with an accelerating curve, then back
     * again, repeating until clearAnimation is called.
     */
    private void animateButton(View view) {
        final AlphaAnimation animation1 = new AlphaAnimation(1f, 0.1f);
        animation1.setDuration(2000);
        animation1.setInterpolator(new AccelerateInterpolator());
        animation1.setRepeatCount(Animation.INFINITE);
        animation1.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation1);
    }

    @Override
    protected void onPexReconnection() {
        super.onPexReconnection();
        // Any spinner left from the lost connection is closed before the refetch opens its own.
        dismissProgress();
        // After PEX comes back, the talk info is fetched again so the status is current.
        new GetAudiencePresenterInfoTask().execute(ViewMoteUtil.INSTANCE.getAuthToken(), talkId);
    }

    @Override
    protected void onPexDisconnected() {
        // A disconnect while visible leaves the screen. While stopped, the screen stays until it
        // is shown again.
        if (!isStopped) {
            onBackPressed();
        }
    }

    /**
     * Builds the intent for ViewPresentationActivity from the first talk and the first presenter.
     * It returns null when the info or its talk list is missing, and loadPresentationScreen then
     * does nothing.
     */
    private Intent getJoinIntent() {

        if (this.audiencePresenterInfo != null && this.audiencePresenterInfo.getTalk() != null) {
            Talk currentTalk = audiencePresenterInfo.getTalk().get(0);
            Presenter presenter = audiencePresenterInfo.getPresenters().get(0);
            // Collaboration, presenter and resource ids are saved before the next screen starts,
            // since it is launched right after this intent is built.
            ViewMoteUtil.INSTANCE.saveCollaborationAndWmsId(getApplicationContext(), currentTalk.getCollaborationId(), presenter.getZuid(), presenter.getName(), currentTalk.getTalkId());
            ViewMoteUtil.INSTANCE.savePresentationResourceId(getApplicationContext(), currentTalk.getResourceId());
            Intent intent = new Intent(this, ViewPresentationActivity.class);
            intent.putExtra("talk_topic_intent", currentTalk.getTopic());
            // Slide id, animation state and time come from the running talk, so the presentation
            // opens on the slide currently shown.
            intent.putExtra("current_slide_id_intent", audiencePresenterInfo.getRunningTalk().getSlideId());
            intent.putExtra("current_slide_anim_state_intent", audiencePresenterInfo.getRunningTalk().getAnimationState());
            intent.putExtra("recent_time_current_slide_id_intent", audiencePresenterInfo.getRunningTalk().time);
            intent.putExtra("talk_author_name_intent", currentTalk.getAuthorName());
            intent.putExtra("talk_id_intent", currentTalk.getTalkId());
            intent.putExtra("talk_key_intent", talkKey);
            intent.putExtra("presentatoin_res_id_intent", currentTalk.getResourceId());
            // After a started push this holds the time that the running-talk handler moved back
            // 500 ms.
            intent.putExtra("talk_scheduled_time", currentTalk.getScheduledTime());
            return intent;
        } else {
            return null;
        }
    }


    /**
     * The join button is handled in every status. Every other view here is handled only while
     * currentStatus is 2 (starting); in any other status those taps do nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.join_Presentation_btn) {
                // Locks the button, and scheduledTalk locks it again. Java monitors are reentrant,
                // so the nested lock on the same thread does not block.
                synchronized (joinBtn) {
                    // For a scheduled talk (status 1) the tap only refreshes the status. Any other
                    // status goes straight to the presentation.
                    if (!scheduledTalk()) {
                        loadPresentationScreen();
                    }
                }
            } else if (currentStatus == 2) {
                // Toggles the flipper between child 0 and child 1. Showing child 1 starts the
                // pulsing of the presenter message, and going back to 0 stops it.
                if (v.getId() == R.id.map_message_runninginfo_flipper) {
                    if (mapRunningInfoMessageFlipper.getDisplayedChild() == 0) {
                        mapRunningInfoMessageFlipper.setDisplayedChild(1);
                        animateButton(findViewById(R.id.presenter_message_layout));
                    } else if (mapRunningInfoMessageFlipper.getDisplayedChild() == 1) {
                        mapRunningInfoMessageFlipper.setDisplayedChild(0);
                        findViewById(R.id.presenter_message_layout).clearAnimation();
                    }
                } else if (v.getId() == R.id.action_questions_layout) {
                    Intent i = new Intent(PresentationDetailsActivity.this, QuestionsCommentsActivity.class);
                    // Request code 100 for questions and 300 for chat are matched in
                    // onActivityResult.
                    i.putExtra("fresh_data_load_argument", 102);
                    i.putExtra("questions_arguments_talk_id", talkId);
                    startActivityForResult(i, 100);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUESTION_BUTTON_CLICKED);
                } else if (v.getId() == R.id.action_chat_layout) {
                    Intent i = new Intent(PresentationDetailsActivity.this, AudienceChatActivity.class);
                    startActivityForResult(i, 300);
                } else if (v.getId() == R.id.subscriber_view) {
                    VmLog.i(TAG, "subscriberView clicked");
                    // After a session error a tap reconnects. Otherwise it asks for camera and
                    // audio permission and turns them on.
                    if (openTokReloadRequired) {
                        loadOpenTok();
                    } else {
                        OpenTok.getInstance().getPermissionAndEnableCameraAudio();
                    }
                }
            }
        }
    };

    private CommandRunnable presenterAnswersRcvdRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexChangeResponse) {
            // A presenter answer only refreshes the unseen-questions indicator.
            updateCurrentSlideQuesStatus();
        }
    };

    private CommandRunnable audienceJoinRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexChangeResponse) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Counts from PEXUtility's audience list at the moment the join arrives, not
                    // from any number in the message.
                    showAudienceCount(PEXUtility.getInstance().getAudienceList().size());
                }
            });
        }
    };

    /**
     * Returns true and starts a status refresh only for status 1. The button stays disabled and
     * shows "fetching" until the PEX reply reaches updatePresentationDetails, which posts
     * enableJoinBasedOnTalkStatus to enable it again.
     */
    private boolean scheduledTalk() {
        synchronized (joinBtn) {
            if (currentStatus == 1) {
                joinBtn.setEnabled(false);
                // To reset this variable to false, So that if the user came to back of this activity,
                // we'll show actual text. We don't want to show the registration Success text any more.
                registrationSuccess = false;
                PEXUtility.getInstance().getAudiencePresenterInfo(talkId);
                fetchingStatus();
                return true;
            } else {
                return false;
            }
        }
    }

    private void fetchingStatus() {
        // Both status labels show "fetching" so it is visible whichever label the layout currently
        // shows.
        presStatusText.setText(R.string.presentation_details_fetching);
        goingOnText.setText(R.string.presentation_details_fetching);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Questions (100) need no special handling, but still reach the indicator refresh below.
        if (requestCode == 100) {
            // Do nothing for now
        } else if (requestCode == 300) {
            // Coming back from chat clears the new-chat dot. The null check covers live talks,
            // which have no chat button.
            if (newChatDotView != null)
                newChatDotView.setVisibility(View.INVISIBLE);
        }

        // Runs after every returning child screen, since questions or replies may have been read
        // there.
        updateCurrentSlideQuesStatus();
    }

    /**
     * Merges the received audiences into PEXUtility, then shows the size of its audience map
     * rather than of the received list. A missing list changes nothing.
     */
    private void onAudienceListReceived(AudiencePresenterInfo lAudiencePresenterInfo) {

        if (lAudiencePresenterInfo == null ||
                lAudiencePresenterInfo.getAudiences() == null) {
            return;
        }

        PEXUtility.getInstance().addAllAudiences(lAudiencePresenterInfo.getAudiences());
        showAudienceCount(PEXUtility.getInstance().getAudienceMap().size());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Closes any spinner left when the screen was hidden. The notification is cancelled
        // because the viewer is now looking at this screen.
        dismissProgress();
        ViewMoteUtil.cancelViewerNotification(this);
        // Refreshes the status labels, which may have changed while the screen was hidden.
        updatePresentationStatusText();
        ViewMoteUtil.INSTANCE.setThemeBasedOnLight(getApplicationContext());


        // Re-emits the current mic state while a session is connected, so the bottom bar shows it
        // again.
        if (OpenTok.getInstance().isConnected()) {
            OpenTokStates.INSTANCE.micFinalState.notifyChange();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown for this screen.
        return false;
    }

    /**
     * Shows the presenters in a horizontal list. No owner is passed.
     */
    private void setPresenters(Presenter presenterOwner, List<Presenter> presenters, List<PresenterSetting> presenterSettings) {
        presenterRecyclerView.setPresenters(presenterOwner, presenters, presenterSettings, R.layout.presenter_list_item,
                PresenterRecyclerView.LayoutOffset.HORIZONTAL_LINEAR);
    }

    /**
     * Central update for loaded talk info. It stores the info, fills every detail view, sets
     * currentStatus, installs the running-talk handler and starts the status and video work. Null
     * info, or missing audiences, session or talk, ends the screen with a toast, except an empty
     * talk list at the first check, which returns without finishing.
     */
    @SuppressLint("SimpleDateFormat")
    public void updatePresentationDetails(final AudiencePresenterInfo audiencePresenterInfo) {
        this.audiencePresenterInfo = audiencePresenterInfo;
        // Keeps the static copy the same object as this field, so status writes made through
        // either one are seen by both.
        joinByAudiencePresenterInfo = audiencePresenterInfo;
        if (audiencePresenterInfo == null) {
            VmToast.makeText(getApplicationContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setPresenters(null, audiencePresenterInfo.presenters, audiencePresenterInfo.presenterSettings);
        ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), audiencePresenterInfo);
        List<Talk> talks = audiencePresenterInfo.getTalk();
        // No talks means nothing to describe, and no running-talk handler is installed.
        if (talks == null || talks.size() == 0) {
            return;
        }
        // Installed only once a talk exists. Each push is applied on the UI thread.
        runningTalkRunnable = new CommandRunnable() {
            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The screen may already be closing by the time the posted runnable runs.
                        if (isFinishing())
                            return;

                        // Pushes for other talks are ignored. This compares against talkId, which
                        // is replaced with the loaded talk's id further down.
                        if (!pexChangeResponse.data.runningTalk.talkId.equals(talkId))
                            return;

                        // The join state is updated only when the status actually changes. A push
                        // that repeats the status skips it.
                        if (currentStatus != pexChangeResponse.data.runningTalk.status) {
                            currentStatus = pexChangeResponse.data.runningTalk.status;
                            // The static copy is kept in step, since enableJoinBasedOnTalkStatus
                            // writes to it as well.
                            joinByAudiencePresenterInfo.getRunningTalk().setStatus(currentStatus);
                            // Move the scheduled time into the past so the talk is treated as started.
                            if (currentStatus == 3) {
                                long newScheduledTime = System.currentTimeMillis() - 500;
                                audiencePresenterInfo.getTalk().get(0).setScheduledTime(newScheduledTime);
                            }
                            enableJoinBasedOnTalkStatus();
                        }
                        // Slide position is copied on every push, so a later join opens on the
                        // latest slide.
                        audiencePresenterInfo.getRunningTalk().setSlideId(pexChangeResponse.data.runningTalk.slideId);
                        audiencePresenterInfo.getRunningTalk().setAnimationState(pexChangeResponse.data.runningTalk.animationState);

                        // Runs on every matching push while the talk is started, not only on the
                        // change to 3. Slide moves during a started talk therefore try to join
                        // again.
                        if (currentStatus == 3) {
                            onStartedRunningTalkReceived();
                        }
                    }
                });
            }

        };
        // The first audience entry is saved as this viewer's own record.
        List<Audience> audiences = audiencePresenterInfo.getAudiences();
        if (audiences == null || audiences.size() <= 0) {
            VmToast.makeText(getApplicationContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ViewMoteUtil.INSTANCE.saveAudienceInfo(audiences.get(0));
        Session session = audiencePresenterInfo.session;
        if (session == null) {
            finish();
            return;
        }
        // A session whose delivery mode equals the LIVE_TALK ordinal is labelled face to face;
        // every other mode is labelled remote.
        boolean isFaceToFaceTalk = session.deliveryMode == Session.DeliveryMode.LIVE_TALK.ordinal();
        if (isFaceToFaceTalk) {
            presentationStatus.setText(R.string.face_to_face_talk_string);
            presentationStatus.setBackgroundResource(R.drawable.face_to_face_bg);
        } else {
            presentationStatus.setText(R.string.remote_talk_string);
            presentationStatus.setBackgroundResource(R.drawable.remote_talk_bg);
        }
        List<Talk> talk = audiencePresenterInfo.getTalk();
        if (talk == null || talk.size() <= 0) {
            VmToast.makeText(getApplicationContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Talk currentTalk = talk.get(0);
        if (currentTalk == null) {
            VmToast.makeText(getApplicationContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Shares the current talk through TalkDetails, and uses the session name as its topic.
        TalkDetails.INSTANCE.talk = currentTalk;
        currentTalk.setTopic(session.sessionName);
        talkKey = currentTalk.getTalkKey();
        talkId = currentTalk.getTalkId();
        // From here on currentStatus follows the loaded talk instead of the default of 2.
        currentStatus = currentTalk.getStatus();
        this.presentationHeaderText.setText(currentTalk.getTopic());

        if (session.description != null && session.description.length() > 0) {
            presentationDescText.setText(session.description.trim());
            presentationDescText.setVisibility(View.VISIBLE);
        }

        // Date and time are taken from the session's scheduled time, not the talk's.
        long talkTimeLong = (session.getScheduledTime());
        Date talkTime = new Date(talkTimeLong);
        // SimpleDateFormat uses the device locale and time zone. "MMM" gives the short month name
        // and "dd" a two-digit day, so day 5 shows as "05".
        DateFormat monthFormat = new SimpleDateFormat("MMM");
        monthText.setText(monthFormat.format(talkTime));

        DateFormat dateFormat = new SimpleDateFormat("dd");
        dateText.setText(dateFormat.format(talkTime));

        RunningTalk runningTalk = audiencePresenterInfo.getRunningTalk();
        // When a running talk is present, its server time is used as "now", so today and tomorrow
        // are judged by the server clock.
        long presentTimeLong = System.currentTimeMillis();
        if (runningTalk != null) {
            presentTimeLong = runningTalk.currentSystemTime;
        }

        // Defaults to "today". A talk that is neither today nor tomorrow falls back to a "dd MMM
        // yy" label: day, short month and two-digit year.
        String dayText = getString(R.string.talk_scheduled_today);
        Date presentTime = new Date(presentTimeLong);
        if (!ViewMoteUtil.INSTANCE.isBothToday(presentTime, talkTime)) {
            if (ViewMoteUtil.INSTANCE.isBothTomorrow(presentTime, talkTime)) {
                dayText = getString(R.string.talk_scheduled_tomorrow);
            } else {
                DateFormat dayFormat = new SimpleDateFormat("dd MMM yy");
                dayText = dayFormat.format(talkTime);
            }
        }

        // A comma is appended because the time text follows the day label.
        this.dayText.setText(dayText + ",");

        // 12-hour clock with an AM/PM marker. When the session has an end time above 0, start and
        // end are both put into the join_by_registered_future string; otherwise only the start
        // time is shown.
        DateFormat timeFormatNoe = new SimpleDateFormat("hh:mm aa");
        String text;
        if (session.scheduledEndTime > 0) {
            Date endingTime = new Date(session.scheduledEndTime);
            text = getString(R.string.join_by_registered_future, timeFormatNoe.format(talkTime),
                    timeFormatNoe.format(endingTime));
        } else {
            text = timeFormatNoe.format(talkTime);
        }

        timeText.setText(text);
        // The "started" text is set here only if the scheduled time has passed and the talk status
        // is 3.
        if (talkTimeLong < System.currentTimeMillis() && currentTalk.getStatus() == 3) {
            goingOnText.setText(R.string.presentation_started);
            presStatusText.setText(R.string.presentation_started);
        }
        // Statuses up to 3 get a countdown or elapsed timer on timerText. Any earlier timer is
        // cancelled first, so two timers never write the same label.
        if (currentTalk.getStatus() <= 3) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = ViewMoteUtil.INSTANCE.setTimer(talkTimeLong, System.currentTimeMillis(), timerText, currentTalk.getStatus(), false);
        }
        // Audience list and broadcast settings are loaded only from "starting" (2) on. Scheduled
        // talks (1) wait.
        if (currentStatus >= 2) {
            PEXUtility.getInstance().loadAudienceList(talkId);
            loadBroadcastTalkSettings();
        }
        if (audiencePresenterInfo.getRunningTalk() != null) {
            showAudienceCount(audiencePresenterInfo.getRunningTalk().getTotalAudience());
            // Posted to the button's queue, so it runs on the UI thread after this method has
            // returned and the views are filled.
            joinBtn.post(new Runnable() {
                @Override
                public void run() {
                    enableJoinBasedOnTalkStatus();
                }
            });
            // The layout hidden by the loading task is shown only once details are complete.
            wholePresentationLayout.setVisibility(View.VISIBLE);
        } else {
            VmToast.makeText(getApplicationContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Invoked when a running-talk update reports the talk as started.
     */
    private void onStartedRunningTalkReceived() {
        /**
         * Joins right away through the "Join" button's click handler, unless the activity is stopped;
         * then a notification is shown and the button starts bouncing.
         */
        joinBtn.setText(R.string.join_string);
        // In the foreground it joins through the button's own click handler: status 3 makes
        // scheduledTalk return false, so loadPresentationScreen runs. When stopped on a device
        // older than Jelly Bean, it also clicks, since no notification can be built there.
        if (isStopped && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            presentationStartedInBackground(presentationHeaderText.getText().toString(), getString(R.string.presentation_started));
            joinBtn.setEnabled(true);
            // The bottom bar is hidden while the viewer is away and the join button is bouncing.
            if (presentationViewBottomLayout != null) {
                presentationViewBottomLayout.setVisibility(View.INVISIBLE);
            }
            startJoinBouncing();
        } else {
            joinBtn.performClick();
        }
    }

    private void startJoinBouncing() {
        // At most one bounce task runs at a time. A new one is created only when none exists or
        // the last was cancelled.
        if (joinBtnBounceTask == null || joinBtnBounceTask.isCancelled()) {
            joinBtnBounceTask = new BounceTask(joinBtn, this, 1);
            // Runs on the thread pool executor so it does not wait behind other tasks on
            // AsyncTask's default serial executor.
            joinBtnBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void stopJoinBouncing() {
        if (joinBtnBounceTask != null) {
            // cancel(true) also interrupts the task's thread if it is running.
            joinBtnBounceTask.cancel(true);
        }
    }


    private void showAudienceCount(int audienceCount) {
        // The viewer is always counted, so 0 is shown as 1. For example, 0 or 1 shows the "me
        // entered" text, and 5 shows the audience_count string with 5.
        if (audienceCount == 0) {
            audienceCount = 1;
        }

        if (audienceCount == 1) {
            audienceCountText.setText(R.string.me_entered);
        } else {
            audienceCountText.setText(String.format(getString(R.string.audience_count), audienceCount));
        }
    }

    /**
     * Loads talk info in the background. It takes the auth token and the talk id as parameters.
     */
    class GetAudiencePresenterInfoTask extends AsyncTask<String, Void, AudiencePresenterInfo> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            VmLog.v(TAG, "onPreExecute");
            // The layout stays hidden behind the spinner until updatePresentationDetails makes it
            // visible.
            wholePresentationLayout.setVisibility(View.INVISIBLE);
            showProgress(PresentationDetailsActivity.this, "Loading presentation info...");
        }

        @Override
        protected AudiencePresenterInfo doInBackground(String... params) {
            VmLog.v(TAG, "AudiencePresenterInfo Key:" + params[1]);
            // Without PEX, the info is fetched over HTTP and returned. With PEX, it is only
            // requested, null is returned, and the reply arrives in processPexSuccess.
            if (!PEXUtility.getInstance().isConnected()) {
                return APIUtility.INSTANCE.getAudiencePresenterInfo(params[0], params[1]);
            } else {
                if (params[1] != null && params[1].length() != 0) {
                    PEXUtility.getInstance().getAudiencePresenterInfo(params[1]);
                } else {
                    finish();
                }
                return null;
            }
        }

        @Override
        protected void onPostExecute(final AudiencePresenterInfo audiencePresenterInfo) {
            super.onPostExecute(audiencePresenterInfo);
            VmLog.v(TAG, "AudiencePresenterInfo :" + audiencePresenterInfo);
            dismissProgress();
            // A null result only closes the spinner. The PEX reply, or an error callback, carries
            // on from there.
            if (audiencePresenterInfo != null) {
                updatePresentationDetails(audiencePresenterInfo);
            }
        }
    }

    /**
     * Applies currentStatus to the join button. Started (3) enables it and vibrates for 500 ms
     * while visible. Scheduled (1) enables it as "check status". Starting (2) and ended (5)
     * disable it, and ended also closes the screen.
     */
    private void enableJoinBasedOnTalkStatus() {
        if (currentStatus == 3) {
            updatePresentationStatusText();
            joinBtn.setEnabled(true);
            joinBtn.setText(R.string.join_string);
            goingOnText.setText(R.string.presentation_started);

            // Assumes the static copy was set by updatePresentationDetails before this runs.
            joinByAudiencePresenterInfo.getRunningTalk().setStatus(currentStatus);
            if (!isStopped) {
                ViewMoteUtil.vibrate(getApplicationContext(), 500);
            }
        } else {
            if (currentStatus == 1) {
                joinBtn.setText(R.string.join_check_status_string);
            } else {
                joinBtn.setText(R.string.join_string);
            }
            updatePresentationStatusText();
            // Example: status 1 shows "check status" and is enabled, because a tap refreshes the
            // status. Status 2 shows "join" but stays disabled until the talk starts.
            joinBtn.setEnabled(currentStatus == 1);
            if (currentStatus == 5) {
                // When stopped, the notification is cancelled and the theme restored before
                // finishing. In the foreground, the screen leaves through onBackPressed instead.
                if (isStopped) {
                    ViewMoteUtil.cancelViewerNotification(this);
                    ThemeUtils.setAutoThemeChangeToOriginal(getApplicationContext());
                    finish();
                } else {
                    onBackPressed();
                }
            }
        }
    }

    private void updatePresentationStatusText() {
        // Sets both status labels for the current status. A status with no case here, such as 4,
        // leaves the labels as they are.
        switch (currentStatus) {
            case 1:
                // Right after registering, the scheduled state shows a success message until
                // scheduledTalk clears the flag.
                if (registrationSuccess) {
                    presStatusText.setText(R.string.registration_success);
                    goingOnText.setText(R.string.registration_success);
                } else {
                    presStatusText.setText(R.string.presentation_scheduled);
                    goingOnText.setText(R.string.presentation_scheduled);
                }
                break;

            case 2:
                presStatusText.setText(R.string.presentation_starting);
                goingOnText.setText(R.string.presentation_starting);
                // When the talk moves to "starting" while the screen is stopped, the viewer is
                // told through a notification.
                if (isStopped) {
                    onMovingToBackground(presentationHeaderText.getText().toString(), getString(R.string.presentation_starting_without_linebreak));

                }
                // In the starting state the "going on" label is replaced by the "started" view.
                goingOnText.setVisibility(View.GONE);
                startedText.setVisibility(View.VISIBLE);

                break;

            case 3:
                presStatusText.setText(R.string.presentation_started);
                goingOnText.setText(R.string.presentation_started);
                break;

            case 5:
                presStatusText.setText(R.string.presentation_ended_b4_start);
                goingOnText.setText(R.string.presentation_ended_b4_start);
                break;
        }
    }

    /**
     * Shows the unseen-questions indicator when the database holds any new questions or new
     * replies, and hides it otherwise.
     */
    private void updateCurrentSlideQuesStatus() {
        // May be called off the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The indicator exists only after the bottom bar has been built from the broadcast
                // settings.
                if (unseenQuestionsCountText == null) {
                    return;
                }
                int mNewQuesCount = ViewmoteDBContract.getInstance().getNewQuestionsCount();
                int mNewReplyCount = ViewmoteDBContract.getInstance().getNewRepliesCount();

                if (mNewQuesCount > 0 || mNewReplyCount > 0) {
                    unseenQuestionsCountText.setVisibility(View.VISIBLE);
                } else {
                    unseenQuestionsCountText.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean existingQuestion) {
        updateCurrentSlideQuesStatus();
    }

    @Override
    protected void processPrivateAnswer(PresenterAnswer currentAnswerObject) {
        // Only answers whose state matches the PRIVATE ordinal light the indicator. Nothing hides
        // it here; it is hidden by updateCurrentSlideQuesStatus.
        if (currentAnswerObject.state == AnswerType.PRIVATE.ordinal() && unseenQuestionsCountText != null) {
            unseenQuestionsCountText.setVisibility(View.VISIBLE);
        }
    }

    private void updateTimerAndPresentationStatus() {
        // Switches the labels to "started", shows the timer at 24 sp, pads the "going on" layout
        // by 20 px at top and bottom, and animates the join button.
        presStatusText.setText(R.string.presentation_started);
        goingOnText.setText(R.string.presentation_started);
        timerText.setVisibility(View.VISIBLE);
        goingOnText.setTextSize(24);
        goingOnLayout.setPadding(0, 20, 0, 20);
        ViewMoteUtil.INSTANCE.animateView(joinBtn);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Restarts the timer from the first talk's scheduled time, cancelling any earlier timer
        // first.
        countDownTimer = ViewMoteUtil.INSTANCE.setTimer(audiencePresenterInfo.getTalk().get(0).getScheduledTime(),
                System.currentTimeMillis(), timerText, currentStatus, false);
    }

    @Override
    public void processPexSuccess(String response, PEXUtility.SuccessResult successResult) {
        super.processPexSuccess(response, successResult);
        // Only these three result kinds are handled here. Every other kind is left to the base
        // class.
        switch (successResult) {
            case AUDIENCE_PRESENTER_INFO:
                // A PEX info reply goes through the same path as an HTTP result and fills the
                // whole screen.
                updatePresentationDetails(APIUtility.parseResponseUsingGson(response, AudiencePresenterInfo.class));
                break;
            case AUDIENCE_QUESTION:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_QUESTION);
                saveQuestion(response);
                break;
            case AUDIENCE_LIST:
                onAudienceListReceived(APIUtility.parseResponseUsingGson(response, AudiencePresenterInfo.class));
                break;
        }
    }

    /**
     * Stores a question the server accepted as the viewer's own new question, already marked seen,
     * and clears the draft. An unparsable reply only shows the "not received" toast.
     */
    private void saveQuestion(String response) {
        AudienceQuestionResponse audienceQuestionResponse = APIUtility.parseResponseUsingGson(response, AudienceQuestionResponse.class);
        if (audienceQuestionResponse != null && audienceQuestionResponse.audienceQuestion != null) {
            audienceQuestionResponse.audienceQuestion.viewerSeen = true;
            ViewmoteDBContract.getInstance().postMyAskedQuestion(audienceQuestionResponse.audienceQuestion, MessageType.QUESTION_NEW);
            QuestionsFragment.draftQuestion = "";
            VmToast.makeGlobalText(getApplicationContext(), R.string.pex_presenter_received, Toast.LENGTH_SHORT).show();
        } else {
            VmToast.makeGlobalText(getApplicationContext(), R.string.pex_presenter_not_received, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every PEX failure is tracked. Unhandled kinds close the screen, unless it is paused.
     */
    @Override
    public void onPexError(PEXUtility.SuccessResult successResult, Response pexResponse) {
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
        switch (successResult) {
            case AUDIENCE_PRESENTER_INFO:
                VmToast.defaultToast(getApplicationContext(), R.string.pex_error, Toast.LENGTH_SHORT).show();
                // Puts back the status text that scheduledTalk replaced with "fetching".
                updatePresentationStatusText();
                break;
            case AUDIENCE_QUESTION:
                VmToast.makeGlobalText(getApplicationContext(), R.string.pex_presenter_not_received, Toast.LENGTH_SHORT).show();
                break;
            case AUDIENCE_LIST:
                break;
            default:
                if (!isPaused) {
                    onBackPressed();
                }
        }
    }

    /**
     * Posts a notification about the talk status. It is skipped before Jelly Bean and when the app
     * was opened from a link. Tapping it launches NotificationActivity as a launcher main intent.
     */
    @SuppressLint("NewApi")
    private void onMovingToBackground(String title, String infoText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
            Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the
            // newest intent is the one delivered.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            Notification notification = new Notification.Builder(this)
                    .setContentTitle(title)
                    .setContentText(infoText)
                    .setStyle(new Notification.BigTextStyle().setBigContentTitle(title).bigText(infoText))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // All three notification methods use the same id 67890, so each new notification
            // replaces the previous one instead of stacking.
            notificationManager.notify(67890, notification);
        }
    }

    /**
     * Writes the current talk key and id into the launching intent, so notifications built from it
     * reopen this talk. Until both are known, the intent is returned unchanged; onCreate reads it
     * at that point.
     */
    @Override
    public Intent getIntent() {
        if (talkKey != null && talkId != null) {
            Intent notificationIntent = super.getIntent();
            notificationIntent.putExtra(TALK_KEY_INTENT, talkKey);
            notificationIntent.putExtra("talk_id_intent", talkId);
            return notificationIntent;
        } else {
            return super.getIntent();
        }
    }

    /**
     * Limits the "started" notification with Join and Later actions to a single post per activity
     * instance.
     */
    private boolean notifiedOnce = false;

    /**
     * Tells a stopped viewer that the talk has started. From Lollipop on, the notification has a
     * Later action, which sends JOIN_LATER_BROADCAST_ACTION, and a Join action, which reopens this
     * screen. Older versions get the simpler notification without Later.
     */
    @SuppressLint("NewApi")
    private void presentationStartedInBackground(String title, String infoText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || notifiedOnce || ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            presentationStartedInBackgroundWithoutLater(title, infoText);
            notifiedOnce = true;
            return;
        }

        Intent broadcastIntent = new Intent(JOIN_LATER_BROADCAST_ACTION);
        // The Later action is a broadcast with request code 0 and no flags. The receiver
        // registered in onStop handles it.
        PendingIntent actionIntent = PendingIntent.getBroadcast(this, 0, broadcastIntent, 0);

        Intent intent = getIntent();
        // The reopen intent clears activities above this one and keeps no history entry for the
        // reopened screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notification = new Notification.Builder(this)
                .setContentTitle(title)
                .setContentText(infoText)
                .setStyle(new Notification.BigTextStyle().setBigContentTitle(title).bigText(infoText))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .addAction(getLaterNotifIcon(), getString(R.string.join_notif_later), actionIntent)
                .addAction(getJoinNotifIcon(), getString(R.string.join_notif_now), pendingIntent)
                .build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(67890, notification);
        notifiedOnce = true;
    }

    /**
     * Same "started" notice with only a Join action. It is posted at first notice on older
     * versions, and again after Later is tapped. It does not set notifiedOnce.
     */
    @SuppressLint("NewApi")
    private void presentationStartedInBackgroundWithoutLater(String title, String infoText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
            return;
        }

        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notification = new Notification.Builder(this)
                .setContentTitle(title)
                .setContentText(infoText)
                .setStyle(new Notification.BigTextStyle().setBigContentTitle(title).bigText(infoText))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .addAction(getJoinNotifIcon(), getString(R.string.join_notif_now), pendingIntent)
                .build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Same id as the other notifications, so the version with Later is replaced by this one.
        notificationManager.notify(67890, notification);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If the current status is not started/running
        if (!isFinishing() && (currentStatus == 1 || currentStatus == 2)) {
            // A starting talk always uses the "starting" text. A scheduled talk reuses whatever
            // the "going on" label shows, such as the scheduled or registration text.
            String infoText = (currentStatus == 2) ? getString(R.string.presentation_starting_without_linebreak) : goingOnText.getText().toString();
            // Registered before posting, so a Later tap is caught while the screen is stopped.
            registerJoinLaterReceiver();
            onMovingToBackground(presentationHeaderText.getText().toString(), infoText);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Arriving through a notification marks the screen as reopened, clears the notification
        // and stops listening for Later.
        super.onNewIntent(intent);
        VmLog.i(TAG, "onNewIntent :: " + intent);
        notificationUsed = true;
        ViewMoteUtil.cancelViewerNotification(this);
        unregisterJoinLaterReceiver();
        talkKey = intent.getStringExtra(TALK_KEY_INTENT);
        talkId = intent.getStringExtra("talk_id_intent");
        // If the talk has already started, the viewer goes straight into the presentation.
        if (currentStatus == 3) {
            loadPresentationScreen();
        }
    }

    /**
     * Starts the presentation and closes this screen, so back does not return here. Without talk
     * info, nothing happens.
     */
    private void loadPresentationScreen() {
        Intent joinPresentationIntent = getJoinIntent();
        if (joinPresentationIntent != null) {
            startActivity(joinPresentationIntent);
            finish();
        }
    }

    @Override
    public void finish() {
        // The video session is torn down before every finish, whichever path leads to it.
        cleanOpenTok();
        super.finish();
    }


    @Override
    protected void onDestroy() {
        // PEX is quit and the bounce task and timer are stopped, so none of them outlive the
        // screen.
        PEXUtility.getInstance().quitPex();
        stopJoinBouncing();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        destroyOpenTokViewModel();
        super.onDestroy();
        // unregisterReceiver throws for a receiver that is not registered, so the registered flag
        // guards this call.
        unregisterJoinLaterReceiver();
        ViewMoteUtil.cancelNotification();
    }

    @Override
    public void onBackPressed() {
        // After a notification reopen, back starts a fresh join-by screen with location settings
        // off, instead of returning to the previous activity.
        if (notificationUsed) {
            ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
            Intent i = new Intent(getApplicationContext(), NewLoginActivity.JOIN_BY_ACTIVITY_CLASS);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            overridePendingTransition(R.anim.right_to_left_enter, R.anim.right_to_left_exit);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onHomePressed() {
        // With the backstage build flag, up acts like a plain back press; otherwise the app is
        // opened fresh.
        if (BuildUtils.backstage) {
            super.onBackPressed();
        } else {
            openAppFresh();
        }
    }

    protected void registerJoinLaterReceiver() {
        // The flag keeps the receiver from being registered twice on repeated onStop calls, and
        // lets unregisterJoinLaterReceiver skip when nothing is registered.
        if (!joinLaterBroadcastRegistered) {
            IntentFilter broadcastFilter = new IntentFilter(JOIN_LATER_BROADCAST_ACTION);
            registerReceiver(joinLaterBroadcastReceiver, broadcastFilter);
            joinLaterBroadcastRegistered = true;
        }
    }

    protected void unregisterJoinLaterReceiver() {
        if (joinLaterBroadcastRegistered) {
            unregisterReceiver(joinLaterBroadcastReceiver);
            joinLaterBroadcastRegistered = false;
        }
    }

    private static final String JOIN_LATER_BROADCAST_ACTION = "com.zoho.showtime.viewer.JOIN_LATER";
    private boolean joinLaterBroadcastRegistered = false;
    /**
     * Handles the notification's Later action by re-posting the started notice without the Later
     * button.
     */
    private BroadcastReceiver joinLaterBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent i) {
            if (i.getAction().matches(JOIN_LATER_BROADCAST_ACTION)) {
                presentationStartedInBackgroundWithoutLater(presentationHeaderText.getText().toString(), getString(R.string.presentation_started));
            }
        }
    };

    private int getLaterNotifIcon() {
        // Lollipop and newer use one icon set for the notification actions, and older versions use
        // the "_dt" variants.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? R.drawable.ic_action_time : R.drawable.ic_action_time_dt;
    }

    private int getJoinNotifIcon() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? R.drawable.ic_action_accept : R.drawable.ic_action_accept_dt;
    }

    /**
     * Fetches the audience list over HTTP for talkId. The result goes through the same merge and
     * count as the PEX audience list.
     */
    private class AudienceCountTask extends AsyncTask<String, Void, AudiencePresenterInfo> {

        @Override
        protected AudiencePresenterInfo doInBackground(String... params) {
            return APIUtility.INSTANCE.getAudienceList(talkId);
        }

        @Override
        protected void onPostExecute(AudiencePresenterInfo audiencePresenterInfo) {
            onAudienceListReceived(audiencePresenterInfo);
        }
    }

}
