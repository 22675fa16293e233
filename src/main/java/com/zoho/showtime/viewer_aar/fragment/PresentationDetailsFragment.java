/*
 * Shows the details of one talk before the viewer joins it: topic, presenter, delivery mode,
 * scheduled date and time, a countdown, the audience count and a status line above a join button.
 * The data arrives through updatePresentationDetails, either at creation from the static
 * joinByAudiencePresenterInfo (only when PEX is connected) or later through processPexSuccess when
 * the join button asks PEX for fresh presenter info. The integer currentStatus drives the button
 * label, its enabled state and the status texts; statuses 1, 2, 3 and 5 map to the scheduled,
 * starting, started and ended-before-start strings. A running-talk runnable installed by
 * updatePresentationDetails updates currentStatus from push messages, and status 5 closes the host
 * activity.
 */
package com.zoho.showtime.viewer_aar.fragment;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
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
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsCommentsActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Fragment holding the talk's state in fields and reacting to PEX callbacks inherited from
 * BaseFragment; most UI changes are posted to or run on the UI thread.
 */
@SuppressWarnings("JavadocReference,JavadocReference")
public class PresentationDetailsFragment extends BaseFragment {

    /**
     * Static, so it outlives this fragment and is shared by every instance;
     * updatePresentationDetails writes it (even with null) and onPostCreateView reuses it when the
     * fragment is rebuilt while PEX stays connected.
     */
    public static AudiencePresenterInfo joinByAudiencePresenterInfo;
    private static final String TAG = "PresentationDetailsFragment";
    public static final String TALK_KEY_INTENT = "talkKey";
    public static final String JOIN_STATUS_INTENT = "joinStatus";
    public static final String REGISTRATION_SUCCESS_INTENT = "registration_success_intent";
    private TextView authorNameText;
    private TextView timerText;
    private TextView goingOnText;
    private TextView startedText;
    private TextView timeText;
    private TextView dateText;
    private TextView monthText;
    private TextView dayText;
    private TextView audienceCountText;
    private TextView presentationDescText;
    private TextView presStatusText;
    private ImageView presenterImg;
    private Button joinBtn;
    private View goingOnLayout;
    private View wholePresentationLayout;
    private TextView presentationHeaderText;
    private TextView presentationStatus;
    private View noNetworkLayout;
    private ViewGroup publisherVideoView;
    private PresentationFrameLayout presentationFrameLayout;
    private ViewFlipper mapRunningInfoMessageFlipper;
    private CountDownTimer countDownTimer;
    private ActionBar actionBar;
    private BounceTask joinBtnBounceTask;

    private String talkKey;
    private String talkId;
    /**
     * Starts at 2, which is the only value for which the non-join branches of clickListener react;
     * it is overwritten from the talk's own status once details arrive.
     */
    private int currentStatus = 2;
    private boolean notificationUsed = false;
    /**
     * Read only for status 1, where it swaps the scheduled text for the registration-success text;
     * scheduledTalk clears it so the success text is shown once.
     */
    private boolean registrationSuccess = false;
    private boolean notifiedOnce = false;
    private ImageView actionVideoButton;
    private ImageView actionAudioButton;
    private Disposable openTokStateChangeDisposable;
    private AudiencePresenterInfo audiencePresenterInfo;
    /**
     * Runs on each audience-join PEX message, posting to the UI thread because the message may
     * arrive on another thread, and shows the size of PEXUtility's audience list; initRunnables
     * hands it to audienceJoinedRunnable.
     */
    @SuppressWarnings("ConstantConditions")
    private CommandRunnable audienceJoinRunnable = new CommandRunnable() {
        @Override
        public void execute(final PEXMessageChangeResponse pexChangeResponse) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showAudienceCount(PEXUtility.getInstance().getAudienceList().size());
                }
            });
        }
    };

    public PresentationDetailsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned before onPostCreateView so the view lookups done there work against
        // the inflated layout.
        rootView = inflater.inflate(R.layout.presentation_details_fragment, container, false);
        onPostCreateView();
        return rootView;
    }

    @SuppressWarnings("ConstantConditions")
    private void onPostCreateView() {
        // The fallback argument of getString is evaluated even when the key exists, so
        // TalkDetails.INSTANCE.talk must be non-null in both branches or this throws a
        // NullPointerException.
        Bundle bundle = getArguments();
        if (bundle != null) {
            talkKey = bundle.getString("talkKey", TalkDetails.INSTANCE.talk.talkKey);
            talkId = bundle.getString("talk_id_intent", TalkDetails.INSTANCE.talk.talkId);
            registrationSuccess = bundle.getBoolean(REGISTRATION_SUCCESS_INTENT, false);
        } else {
            talkKey = TalkDetails.INSTANCE.talk.talkKey;
            talkId = TalkDetails.INSTANCE.talk.talkId;
            registrationSuccess = false;
        }
        initViews();
        // With no network the host activity is closed at once; with a network but no connected PEX
        // or no cached info, nothing is filled in until presenter info arrives.
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            if (PEXUtility.isConnected() && joinByAudiencePresenterInfo != null) {
                audiencePresenterInfo = joinByAudiencePresenterInfo;
                updatePresentationDetails(audiencePresenterInfo);
            }
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.INTERMEDIATE_PAGE_LOADED);
        } else {
            getActivity().finish();
        }
    }

    private void initViews() {
        initActionBar();
        wholePresentationLayout = findViewById(R.id.presentation_layout);
        noNetworkLayout = findViewById(R.id.no_network_layout);
        presentationHeaderText = (TextView) findViewById(R.id.presentation_header_text);
        authorNameText = (TextView) findViewById(R.id.presentation_author_name_text);
        presentationStatus = (TextView) findViewById(R.id.presentation_status);
        presentationDescText = (TextView) findViewById(R.id.presentation_description_text);
        // Lets a long description scroll inside its own TextView instead of growing the layout.
        presentationDescText.setMovementMethod(new ScrollingMovementMethod());
        presStatusText = (TextView) findViewById(R.id.pres_status_text);
        audienceCountText = (TextView) findViewById(R.id.audience_count_text);
        presenterImg = (ImageView) findViewById(R.id.thumbnail_user_Img);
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
        presentationFrameLayout = (PresentationFrameLayout) findViewById(R.id.presentation_frame_layout);
        publisherVideoView = (ViewGroup) findViewById(R.id.publisher_video_container);
        // Only the join button is wired here; the listener's other branches match ids of views it
        // is attached to elsewhere.
        joinBtn.setOnClickListener(clickListener);
        initRunnables();
    }

    private void initActionBar() {
        // Configured once; later calls keep the existing ActionBar and its display options.
        if (actionBar == null) {
            actionBar = getActionBar();
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initRunnables() {
        audienceJoinedRunnable = audienceJoinRunnable;
    }

    /**
     * Fades the view from full opacity to 10% over 2000 ms and back again in REVERSE mode, so one
     * visible blink cycle lasts 4 seconds and repeats until clearAnimation is called.
     */
    private void animateButton(View view) {
        Animation anim = new AlphaAnimation(1.0f, 0.1f);
        anim.setDuration(2000); //You can manage the blinking time with this parameter
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        view.startAnimation(anim);
    }

    @Override
    protected void onPexReconnection() {
        super.onPexReconnection();
        // Any progress indicator left over from the disconnect is cleared once PEX is back.
        dismissProgress();
    }

    @Override
    protected void onPexDisconnected() {
        // A lost PEX connection closes the page only while it is in the foreground; when stopped,
        // the activity is left open.
        if (!isStopped) {
            getActivity().finish();
        }
    }

    /**
     * Builds the intent for ViewPresentationActivity from the first talk and first presenter,
     * after saving the collaboration ids and resource id through ViewMoteUtil. Returns null when
     * there is no info or no talk list; an empty talk or presenter list throws
     * IndexOutOfBoundsException, and getRunningTalk must be non-null for the slide extras.
     */
    private Intent getJoinIntent() {

        if (audiencePresenterInfo == null || audiencePresenterInfo.getTalk() == null) {
            return null;
        }

        Talk talk = audiencePresenterInfo.getTalk().get(0);
        Presenter presenter = audiencePresenterInfo.getPresenters().get(0);

        ViewMoteUtil.INSTANCE.saveCollaborationAndWmsId(getContext(), talk.getCollaborationId(), presenter.getZuid(), presenter.getName(), talk.getTalkId());

        ViewMoteUtil.INSTANCE.savePresentationResourceId(getContext(), talk.getResourceId());

        Intent intent = new Intent(getContext(), ViewPresentationActivity.class);
        intent.putExtra("talk_topic_intent", talk.getTopic());
        intent.putExtra("current_slide_id_intent",
                audiencePresenterInfo.getRunningTalk().getSlideId());
        intent.putExtra("current_slide_anim_state_intent",
                audiencePresenterInfo.getRunningTalk().getAnimationState());
        intent.putExtra("recent_time_current_slide_id_intent",
                audiencePresenterInfo.getRunningTalk().time);

        intent.putExtra("talk_author_name_intent", talk.getAuthorName());
        intent.putExtra("talk_id_intent", talk.getTalkId());
        intent.putExtra("talk_key_intent", talkKey);
        // The extra key is spelled as it stands here; any reader of this extra must use the same
        // spelling.
        intent.putExtra("presentatoin_res_id_intent", talk.getResourceId());
        intent.putExtra("talk_scheduled_time", talk.getTimerTime());
        return intent;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The join button only triggers scheduledTalk; its boolean result just ends the
            // handler early.
            if (view.getId() == R.id.join_Presentation_btn) { //No I18n
                synchronized (joinBtn) {
                    if (!scheduledTalk()) {
                        return;
                    }
                }
            } else if (currentStatus == 2) {
                if (view.getId() == R.id.map_message_runninginfo_flipper) { //No I18n
                    // Toggles between child 0 and child 1, starting the blink on the presenter
                    // message layout when switching to 1 and stopping it when switching back.
                    if (mapRunningInfoMessageFlipper.getDisplayedChild() == 0) {
                        mapRunningInfoMessageFlipper.setDisplayedChild(1);
                        animateButton(findViewById(R.id.presenter_message_layout)); //No I18n
                    } else if (mapRunningInfoMessageFlipper.getDisplayedChild() == 1) {
                        mapRunningInfoMessageFlipper.setDisplayedChild(0);
                        findViewById(R.id.presenter_message_layout).clearAnimation(); //No I18n
                    }
                } else if (view.getId() == R.id.action_questions_layout) {
                    Intent intent = new Intent(getContext(), QuestionsCommentsActivity.class);
                    // Opens the questions screen for this talk with request code 100 and a
                    // fresh-load argument of 102; chat uses request code 300.
                    intent.putExtra("fresh_data_load_argument", 102);
                    intent.putExtra("questions_arguments_talk_id", talkId);
                    startActivityForResult(intent, 100);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUESTION_BUTTON_CLICKED);
                } else if (view.getId() == R.id.action_chat_layout) {
                    Intent intent = new Intent(getContext(), AudienceChatActivity.class);
                    startActivityForResult(intent, 300);
                }
            }
        }
    };

    /**
     * Acts only at status 1: it disables the button so repeated taps send no extra requests, asks
     * PEX for the presenter info of talkId and shows the fetching text. The reply comes back
     * through processPexSuccess into updatePresentationDetails, whose enableJoinBasedOnTalkStatus
     * sets the button again. The nested synchronized on the same joinBtn monitor is allowed
     * because Java monitors are reentrant.
     */
    private boolean scheduledTalk() { //No I18n
        synchronized (joinBtn) {
            if (currentStatus == 1) {
                joinBtn.setEnabled(false);
                registrationSuccess = false;
                PEXUtility.getInstance().getAudiencePresenterInfo(talkId);
                fetchingStatus();
                return true;
            }
            return false;
        }
    }

    private void fetchingStatus() { //No I18n
        presStatusText.setText(R.string.presentation_details_fetching);
        goingOnText.setText(R.string.presentation_details_fetching);
    }

    /**
     * Merges the received audiences into PEXUtility and shows the size of its audience map, while
     * audienceJoinRunnable counts the audience list instead; a null info or null audience list
     * leaves the count untouched.
     */
    private void onAudienceListReceived(AudiencePresenterInfo audiencePresenterInfo) { //No I18n
        if (audiencePresenterInfo != null && audiencePresenterInfo.getAudiences() != null) {
            PEXUtility.getInstance().addAllAudiences(audiencePresenterInfo.getAudiences());
            showAudienceCount(PEXUtility.getInstance().getAudienceMap().size());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissProgress();
        ViewMoteUtil.cancelViewerNotification(getContext());
        // Refreshes the status text, since currentStatus may have changed through push messages
        // while the fragment was stopped.
        updatePresentationStatusText();
        ViewMoteUtil.INSTANCE.setThemeBasedOnLight(getContext()); //No I18n
    }

    @SuppressLint("SimpleDateFormat")
    public void updatePresentationDetails(final AudiencePresenterInfo audiencePresenterInfo) {
        this.audiencePresenterInfo = audiencePresenterInfo;
        joinByAudiencePresenterInfo = audiencePresenterInfo;
        if (audiencePresenterInfo != null) {
            final Presenter presenter = audiencePresenterInfo.getPresenters().get(0);
            if (presenter != null && presenter.getZuid() != null) {
                // Loads the presenter picture now; the listener reloads it once the download
                // finishes, passing a null listener so the reload does not trigger another
                // callback.
                ViewMoteUtil.INSTANCE.loadDefaultUserDetails(getContext(), presenter.getZuid(), presenterImg, new ProfilePicLoader.PicLoadedListener() {

                    @Override
                    public void onPicLoaded(String downloadedImgPath) {
                        ViewMoteUtil.INSTANCE.loadDefaultUserDetails(getContext(), presenter.getZuid(), presenterImg, null);
                    }
                });
            }
            ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getContext(), audiencePresenterInfo);
            List<Talk> talkList = audiencePresenterInfo.getTalk();
            if (talkList != null && talkList.size() != 0) {
                // The runnable captures this call's audiencePresenterInfo parameter, so it keeps
                // updating that object even after the fields point to newer info.
                runningTalkRunnable = new CommandRunnable() {

                    @Override
                    public void execute(final PEXMessageChangeResponse pexChangeResponse) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isRemoving()) {
                                    return;
                                }

                                //Different presentation's running talk notification is received
                                if (!pexChangeResponse.data.runningTalk.talkId.equals(talkId)) {
                                    return;
                                }
                                // Status changes are mirrored into the static info's running talk,
                                // so a rebuilt fragment starts from the latest status.
                                if (currentStatus != pexChangeResponse.data.runningTalk.status) {
                                    currentStatus = pexChangeResponse.data.runningTalk.status;
                                    joinByAudiencePresenterInfo.getRunningTalk().setStatus(currentStatus);

                                    // A started talk gets a scheduled time just before now
                                    if (currentStatus == 3) {
                                        long realScheduledTime = System.currentTimeMillis() - 500;
                                        audiencePresenterInfo.getTalk().get(0).setScheduledTime(realScheduledTime);
                                    }

                                    enableJoinBasedOnTalkStatus();
                                }
                                // Slide id and animation state are copied on every message, with
                                // or without a status change, so the presentation screen can open
                                // on the current slide.
                                audiencePresenterInfo.getRunningTalk().setSlideId(pexChangeResponse.data.runningTalk.slideId);
                                audiencePresenterInfo.getRunningTalk().setAnimationState(pexChangeResponse.data.runningTalk.animationState);
                                // Runs on every message that arrives while the status is 3, not
                                // only on the change to 3, so the click or bounce in
                                // onStartedRunningTalkReceived can repeat.
                                if (currentStatus == 3) {
                                    onStartedRunningTalkReceived();
                                }
                            }
                        });
                    }
                };

                final List<Audience> audienceList = audiencePresenterInfo.getAudiences();
                if (audienceList != null && audienceList.size() > 0) {
                    // The first audience entry is saved through ViewMoteUtil before any other
                    // session data is checked.
                    ViewMoteUtil.INSTANCE.saveAudienceInfo(audienceList.get(0));
                    final Session session = audiencePresenterInfo.session;
                    if (session == null) {
                        finish();
                        return;
                    }

                    // The delivery mode is stored as an int, so it is compared against the ordinal
                    // of LIVE_TALK; any other value is shown as a remote talk.
                    boolean isF2FTalk = session.deliveryMode == Session.DeliveryMode.LIVE_TALK.ordinal();
                    if (isF2FTalk) {
                        presentationStatus.setText(R.string.face_to_face_talk_string);
                        presentationStatus.setBackgroundResource(R.drawable.face_to_face_bg);
                    } else {
                        presentationStatus.setText(R.string.remote_talk_string);
                        presentationStatus.setBackgroundResource(R.drawable.remote_talk_bg);
                    }

                    List<Talk> talkList1 = audiencePresenterInfo.getTalk();
                    if (talkList1 != null && talkList1.size() > 0) {
                        Talk talk = talkList1.get(0);
                        if (talk != null) {
                            // Replacing TalkDetails.INSTANCE.talk makes this talk the fallback
                            // that onPostCreateView reads when arguments are missing, and its
                            // topic is overwritten with the session name before being shown.
                            TalkDetails.INSTANCE.talk = talk;
                            talk.setTopic(session.sessionName);
                            talkKey = talk.getTalkKey();
                            talkId = talk.getTalkId();
                            currentStatus = talk.getStatus();
                            presentationHeaderText.setText(talk.getTopic());
                            authorNameText.setText(talk.getAuthorName());
                            if (session.description != null && session.description.length() > 0) {
                                presentationDescText.setText(session.description.trim());
                                presentationDescText.setVisibility(View.VISIBLE);
                            }

                            // Date fields use the session's scheduled time, formatted with the
                            // device's default locale and time zone.
                            long scheduledTime = session.getScheduledTime();
                            Date date = new Date(scheduledTime);

                            DateFormat simpleDateFormat = new SimpleDateFormat("MMM"); //No I18n
                            monthText.setText(simpleDateFormat.format(date));
                            dateText.setText(new SimpleDateFormat("dd").format(date)); //No I18n
                            RunningTalk runningTalk = audiencePresenterInfo.getRunningTalk();

                            // The server's current time from the running talk is used for the
                            // today and tomorrow check, so a wrong device clock does not mislabel
                            // the day; the device clock is used only when there is no running
                            // talk.
                            long serverTime = System.currentTimeMillis();
                            if (runningTalk != null) {
                                serverTime = runningTalk.currentSystemTime;
                            }

                            String todayString = getString(R.string.talk_scheduled_today);
                            Date todayDate = new Date(serverTime);
                            String dateString;

                            if (ViewMoteUtil.INSTANCE.isBothToday(todayDate, date)) {
                                dateString = todayString;
                            } else if (ViewMoteUtil.INSTANCE.isBothTomorrow(todayDate, date)) {
                                dateString = getString(R.string.talk_scheduled_tomorrow);
                            } else {
                                // Neither today nor tomorrow, so the full date is shown as
                                // two-digit day, abbreviated month and two-digit year.
                                dateString = new SimpleDateFormat("dd MMM yy").format(date); //No I18n
                            }

                            dayText.setText(dateString + ",");
                            SimpleDateFormat timeSimpleDateFormat = new SimpleDateFormat("hh:mm aa"); //No I18n

                            String joinForMessage;
                            // With an end time the message shows a start and end range in 12-hour
                            // "hh:mm aa" form through join_by_registered_future; with no end time
                            // (zero or less) only the start time is shown.
                            if (session.scheduledEndTime > 0) {
                                Date endDate = new Date(session.scheduledEndTime);
                                joinForMessage = getString(R.string.join_by_registered_future, timeSimpleDateFormat.format(date),
                                        timeSimpleDateFormat.format(endDate));
                            } else {
                                joinForMessage = timeSimpleDateFormat.format(date);
                            }

                            timeText.setText(joinForMessage);

                            // The started text is set only when the scheduled time is already past
                            // by the device clock and the talk reports status 3.
                            if (scheduledTime < System.currentTimeMillis() && talk.getStatus() == 3) {
                                goingOnText.setText(R.string.presentation_started);
                                presStatusText.setText(R.string.presentation_started);
                            }
                            // A countdown is created for any status up to 3, using the device
                            // clock for now; status 5 gets no timer.
                            if (talk.getStatus() <= 3) {
                                countDownTimer = ViewMoteUtil.INSTANCE.setTimer(scheduledTime, System.currentTimeMillis(), timerText, talk.getStatus(), false);
                            }

                            // The audience list is requested for every status from 2 upward,
                            // including 5; its reply reaches onAudienceListReceived through
                            // processPexSuccess.
                            if (currentStatus >= 2) {
                                PEXUtility.getInstance().loadAudienceList(talkId);
                            }

                            if (audiencePresenterInfo.getRunningTalk() != null) {
                                showAudienceCount(audiencePresenterInfo.getRunningTalk().getTotalAudience());
                            } else {
                                VmToast.makeText(getContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
                                finish();
                                return;
                            }
                        } else {
                            VmToast.makeText(getContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                    } else {
                        VmToast.makeText(getContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                } else {
                    VmToast.makeText(getContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                // Posting defers the button update until the current UI work has run, after all
                // the fields above are set.
                joinBtn.post(new Runnable() {
                    @Override
                    public void run() {
                        enableJoinBasedOnTalkStatus();
                    }
                });
                wholePresentationLayout.setVisibility(View.VISIBLE);
            }
        } else {
            VmToast.makeText(getContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void finish() {
        getActivity().finish();
    }

    /**
     * When the page is stopped on Android 4.1 or later, the button is enabled and set bouncing to
     * draw the viewer back; otherwise a click is performed, which goes through clickListener,
     * whose join branch acts only at status 1.
     */
    private void onStartedRunningTalkReceived() {
        joinBtn.setText(R.string.join_string);
        if (isStopped && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            joinBtn.setEnabled(true);
            startJoinBouncing();
        } else {
            joinBtn.performClick();
        }
    }

    /**
     * At most one bounce task runs at a time; a new one starts only when none exists or the
     * previous one was cancelled. THREAD_POOL_EXECUTOR lets it run alongside other AsyncTasks
     * instead of waiting on the default serial executor.
     */
    private void startJoinBouncing() {
        if (joinBtnBounceTask == null || joinBtnBounceTask.isCancelled()) {
            joinBtnBounceTask = new BounceTask(joinBtn, getBaseActivity(), 1);
            joinBtnBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void stopJoinBouncing() {
        // cancel(true) may interrupt the running task; the cancelled task stays referenced, and
        // startJoinBouncing replaces it on the next call.
        if (joinBtnBounceTask != null) {
            joinBtnBounceTask.cancel(true);
        }
    }

    private void showAudienceCount(int count) {
        //Since there is always an audience in a session (even when AdHoc), shows at least one audience count
        if (count == 0) {
            count = 1;
        }
        // For example, a count of 0 becomes 1 and shows the me_entered text, while a count of 5
        // fills audience_count with 5.
        if (count == 1) {
            audienceCountText.setText(R.string.me_entered);
        } else {
            audienceCountText.setText(String.format(getString(R.string.audience_count), count));
        }
        audienceCountText.setVisibility(View.VISIBLE);
    }

    /**
     * Status 3 enables the button and vibrates for 500 ms only when the page is visible; status 1
     * enables it with the check-status label; every other status disables it. Status 5 also closes
     * the activity, first cancelling the viewer notification and restoring the original theme when
     * the page is in the background.
     */
    private void enableJoinBasedOnTalkStatus() {
        if (currentStatus == 3) {
            updatePresentationStatusText();
            joinBtn.setEnabled(true);
            joinBtn.setText(R.string.join_string);
            goingOnText.setText(R.string.presentation_started);
            // Writing the status back into the static info keeps a rebuilt fragment from showing
            // an older status.
            joinByAudiencePresenterInfo.getRunningTalk().setStatus(currentStatus);
            if (!isStopped) {
                ViewMoteUtil.vibrate(getContext(), 500L);
            }
        } else {
            if (currentStatus == 1) {
                joinBtn.setText(R.string.join_check_status_string);
            } else {
                joinBtn.setText(R.string.join_string);
            }

            updatePresentationStatusText();


            joinBtn.setEnabled(currentStatus == 1 ? true : false);


            if (currentStatus == 5) {
                if (isStopped) {
                    ViewMoteUtil.cancelViewerNotification(getContext());
                    ThemeUtils.setAutoThemeChangeToOriginal(getContext());
                }
                getActivity().finish();
            }
        }
    }

    /**
     * Sets the same text on both status views. Status 1 returns early when registration has just
     * succeeded; status 2 also swaps goingOnText for startedText, and nothing here makes
     * goingOnText visible again; any other value, such as 4, leaves the texts unchanged.
     */
    private void updatePresentationStatusText() {
        switch (currentStatus) {
            case 1:
                if (registrationSuccess) {
                    presStatusText.setText(R.string.registration_success);
                    goingOnText.setText(R.string.registration_success);
                    return;
                }
                presStatusText.setText(R.string.presentation_scheduled);
                goingOnText.setText(R.string.presentation_scheduled);
                break;
            case 3:
                presStatusText.setText(R.string.presentation_started);
                goingOnText.setText(R.string.presentation_started);
                break;
            case 2:
                presStatusText.setText(R.string.presentation_starting);
                goingOnText.setText(R.string.presentation_starting);
                goingOnText.setVisibility(View.GONE);
                startedText.setVisibility(View.VISIBLE);
                break;
            case 5:
                presStatusText.setText(R.string.presentation_ended_b4_start);
                goingOnText.setText(R.string.presentation_ended_b4_start);
                break;
        }
    }

    @Override
    public void processPexSuccess(String responseBody, PEXUtility.SuccessResult responseType) {
        super.processPexSuccess(responseBody, responseType);

        switch (responseType) {
            case AUDIENCE_PRESENTER_INFO:
                updatePresentationDetails(APIUtility.parseResponseUsingGson(responseBody, AudiencePresenterInfo.class));
                break;
            case AUDIENCE_QUESTION:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_QUESTION);
                saveQuestion(responseBody);
                break;
            case AUDIENCE_LIST:
                onAudienceListReceived(APIUtility.parseResponseUsingGson(responseBody, AudiencePresenterInfo.class));
                break;
        }
    }

    /**
     * A parsed question is stored as already seen by this viewer, the saved draft is cleared and a
     * confirmation toast is shown; an unparsable reply only shows the not-received toast.
     */
    private void saveQuestion(String responseBody) { //No I18n
        AudienceQuestionResponse audQuestion = APIUtility.parseResponseUsingGson(responseBody, AudienceQuestionResponse.class);
        if (audQuestion != null && audQuestion.audienceQuestion != null) {
            audQuestion.audienceQuestion.viewerSeen = true; // Since user posting a question, can't set as false.
            ViewmoteDBContract.getInstance().postMyAskedQuestion(audQuestion.audienceQuestion, MessageType.QUESTION_NEW);
            QuestionsFragment.draftQuestion = ""; //No I18n
            VmToast.makeGlobalText(getContext(), R.string.pex_presenter_received, Toast.LENGTH_SHORT).show();
        } else {
            VmToast.makeGlobalText(getContext(), R.string.pex_presenter_not_received, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPexError(PEXUtility.SuccessResult responseType, Response response) { //No I18n
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
        switch (responseType) {
            case AUDIENCE_PRESENTER_INFO:
                VmToast.defaultToast(getContext(), R.string.pex_error, Toast.LENGTH_SHORT).show();
                updatePresentationStatusText();
                break;
            case AUDIENCE_QUESTION: //No I18n
                VmToast.makeGlobalText(getContext(), R.string.pex_presenter_not_received, Toast.LENGTH_SHORT).show(); //No I18n
                break;
        }
    }

    @Override
    public void onDestroy() {
        stopJoinBouncing();
        super.onDestroy();
    }

    /**
     * Fetches the audience list of talkId over HTTP off the UI thread, then applies it on the UI
     * thread through onAudienceListReceived, which ignores a null result.
     */
    private class AudienceCountTask extends AsyncTask<String, Void, AudiencePresenterInfo> {

        @Override
        protected AudiencePresenterInfo doInBackground(String... strings) {
            return APIUtility.INSTANCE.getAudienceList(talkId);
        }

        @Override
        protected void onPostExecute(AudiencePresenterInfo audiencePresenterInfo) {
            onAudienceListReceived(audiencePresenterInfo);
        }
    }
}
