/*
 * Shows the details of a scheduled session and lets the viewer check whether it has started.
 * onCreate parses the session info passed as JSON in the intent, and updatePresentationDetails
 * fills in the header, presenter, description, date and time. Tapping join clears the registration
 * flag and asks PEXUtility for fresh presenter info; a successful AUDIENCE_PRESENTER_INFO reply
 * goes through the same update method. Once the info carries any talk, it is handed to
 * PresentationDetailsActivity through a static field and this screen closes. Request error codes
 * are mapped to result intents.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationDetailsActivity;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SessionDetailsActivity extends BaseActivity {
    /**
     * Intent extra holding the session info JSON that onCreate parses.
     */
    public static final String RUNNING_TALK_SESSION_JSON = "running_talk_session_json";
    /**
     * Boolean intent extra; when true, the status reads as a successful registration until the
     * next join tap.
     */
    public static final String REGISTRATION_SUCCESS_INTENT = "registration_success_intent";
    private static final String TAG = SessionDetailsActivity.class.getSimpleName();
    private View wholePresentationLayout, noNetworkLayout;
    private TextView presentationHeaderText, presentationDescText, presentationStatus;
    private TextView authorNameText, audienceCountText, presStatusText;
    private TextView monthText, dateText, timeText, dayText, goingOnText;
    private TextView timerText;
    private View goingOnLayout;
    private Button joinBtn;
    private ImageView presenterImg, actionAudioProgressButton;
    private ViewFlipper mapRunningInfoMessageFlipper;
    private ViewGroup subscriberView;
    private TextView startedText;

    private String jsonResult, talkKey, sessionId, talkId;
    private AudiencePresenterInfo sessionAudiencePresenterInfo;
    private CountDownTimer countDownTimer;
    private int currentStatus = 2;
    private boolean notificationUsed = false, registrationSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // A null intent ends the screen before any layout is set, so initViews only runs after the
        // extras have been read.
        if (intent != null) {
            jsonResult = intent.getStringExtra(RUNNING_TALK_SESSION_JSON);
            // A null parse result is handled later, because updatePresentationDetails leaves the
            // screen when given null.
            sessionAudiencePresenterInfo = APIUtility.parseResponseUsingGson(jsonResult, AudiencePresenterInfo.class);
            registrationSuccess = intent.getBooleanExtra(REGISTRATION_SUCCESS_INTENT, false);
            setContentView(R.layout.presentation_details);
            initViews();
        } else
            finish();
    }

    private void initViews() {
        // sessionId stays null when the info or its session is missing, and then the join listener
        // does nothing.
        if ((sessionAudiencePresenterInfo != null) && (sessionAudiencePresenterInfo.session != null)) {
            sessionId = sessionAudiencePresenterInfo.session.sessionId;
        }

        getActionBar().setDisplayHomeAsUpEnabled(true);
        wholePresentationLayout = findViewById(R.id.presentation_layout);
        noNetworkLayout = findViewById(R.id.no_network_layout);
        presentationHeaderText = (TextView) findViewById(R.id.presentation_header_text);
        presentationStatus = (TextView) findViewById(R.id.presentation_status);
        authorNameText = (TextView) findViewById(R.id.presentation_author_name_text);
        presentationDescText = (TextView) findViewById(R.id.presentation_description_text);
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

        // The same listener is also called directly by processPrivateRunningTalk.
        joinBtn.setOnClickListener(clickListener);

        // This first call uses the info from the intent; the same method later handles fresh info
        // from the server.
        updatePresentationDetails(sessionAudiencePresenterInfo);
    }

    @Override
    protected void processPrivateRunningTalk(Data data) {
        // A private running-talk event is treated as a join tap, which re-requests presenter info
        // for sessionId; the Data argument is not read.
        clickListener.onClick(joinBtn);
    }

    @Override
    protected void processPexSuccess(String data, PEXUtility.SuccessResult operationCode) {
        // The base class handles the result first; only AUDIENCE_PRESENTER_INFO is acted on here.
        super.processPexSuccess(data, operationCode);
        switch (operationCode) {
            case AUDIENCE_PRESENTER_INFO:
                VmLog.i(TAG, "jsonResult :: " + data);
                // Fresh info updates the views but does not replace sessionAudiencePresenterInfo,
                // so updateTime still reads the running talk from the info given at launch.
                final AudiencePresenterInfo audienceSessionInfo = APIUtility.parseResponseUsingGson(data, AudiencePresenterInfo.class);
                updatePresentationDetails(audienceSessionInfo);
                break;
            default:
                break;
        }
    }

    private void fetchingStatus() {
        // Both status views show the fetching text while a join request is pending;
        // updatePresentationStatusText overwrites them when the info arrives.
        presStatusText.setText(R.string.presentation_details_fetching);
        goingOnText.setText(R.string.presentation_details_fetching);
    }

    public void updatePresentationDetails(AudiencePresenterInfo audienceSession) {
        if (audienceSession != null) {
            // Any talk in the list means the session is running. The info goes into
            // PresentationDetailsActivity's static joinByAudiencePresenterInfo field, which must
            // be set before that activity starts, and this screen then closes without animation.
            if ((audienceSession.getTalk() != null) && (audienceSession.getTalk().size() > 0)) {
                PresentationDetailsActivity.joinByAudiencePresenterInfo = audienceSession;
                startActivity(new Intent(this, PresentationDetailsActivity.class));
                closeWithoutAnimation(appTheme);
            } else {
                final Session session = audienceSession.session;
                // Info without a session cannot be shown, so the screen is left the same way as
                // for null info.
                if (session == null) {
                    onBackPressed();
                    return;
                }
                // deliveryMode is compared with the enum ordinal, so the stored int depends on
                // Session.DeliveryMode's declaration order; any value other than LIVE_TALK is
                // shown as a remote talk.
                final boolean isLiveTalk = session.deliveryMode == Session.DeliveryMode.LIVE_TALK.ordinal();
                if (isLiveTalk) {
                    presentationStatus.setText(R.string.face_to_face_talk_string);
                    presentationStatus.setBackgroundResource(R.drawable.face_to_face_bg);
                } else {
                    presentationStatus.setText(R.string.remote_talk_string);
                    presentationStatus.setBackgroundResource(R.drawable.remote_talk_bg);
                }
                // Only the first presenter is shown, and get(0) expects the list to hold at least
                // one entry.
                final Presenter presenter = audienceSession.getPresenters().get(0);
                if ((presenter != null) && (presenter.getZuid() != null)) {
                    // When the picture is loaded, the listener loads the same zuid again with a
                    // null listener, which ends the chain after one reload.
                    ViewMoteUtil.INSTANCE.loadDefaultUserDetails(this, presenter.getZuid(), presenterImg, new ProfilePicLoader.PicLoadedListener() {
                        @Override
                        public void onPicLoaded(String zuid) {
                            ViewMoteUtil.INSTANCE.loadDefaultUserDetails(SessionDetailsActivity.this, presenter.getZuid(), presenterImg, null);
                        }
                    });
                    authorNameText.setText(presenter.getName());
                }
                wholePresentationLayout.setVisibility(View.VISIBLE);
                presentationHeaderText.setText(session.sessionName);
                // The description view is only made visible for non-empty text; otherwise it keeps
                // the visibility set in the layout.
                if ((session.description != null) && (session.description.length() > 0)) {
                    presentationDescText.setText(session.description.trim());
                    presentationDescText.setVisibility(View.VISIBLE);
                }
                updateTime(session);
                updatePresentationStatusText();
                // From here the join button acts as a status check: each tap fetches the info
                // again.
                joinBtn.setText(R.string.join_check_status_string);
                joinBtn.setEnabled(true);
            }
        } else
            onBackPressed();
    }

    private void updatePresentationStatusText() {
        // registrationSuccess comes from the intent and is cleared by every join tap, so the
        // success text shows only until the first check.
        if (registrationSuccess) {
            presStatusText.setText(R.string.registration_success);
            goingOnText.setText(R.string.registration_success);
        } else {
            presStatusText.setText(R.string.presentation_scheduled);
            goingOnText.setText(R.string.presentation_scheduled);
        }
    }

    @Override
    protected void onPexError(PEXUtility.SuccessResult operationCode, Response generalResponse) {
        // A null response leaves the screen unchanged, as does an error body that parses to
        // nothing.
        if (generalResponse != null) {
            final ErrorResponse errorResponse = APIUtility.parseResponseUsingGson(generalResponse.getParams().get("rm").toString(),
                    ErrorResponse.class);
            if ((errorResponse == null) || (errorResponse.error == null))
                return;
            // RESULT_OK is set first. The four known codes then pass RESULT_CANCELED to
            // setResultIntent: ST_157 passes the code text itself, and the others pass a string
            // resource. Any other code keeps RESULT_OK and goes back.
            setResult(RESULT_OK);

            switch (errorResponse.error.code) {
                case "ST_157": {
                    setResultIntent("ST_157", RESULT_CANCELED);
                    break;
                }
                case "ST_158": {
                    setResultIntent(R.string.registration_closed, RESULT_CANCELED);
                    return;
                }
                case "ST_159": {
                    setResultIntent(R.string.join_restricted, RESULT_CANCELED);
                    return;
                }
                case "ST_79": {
                    setResultIntent(R.string.invalid_session, RESULT_CANCELED);
                    return;
                }
                default: {
                    onBackPressed();
                    break;
                }
            }
        }
    }

    @Override
    protected void onHomePressed() {
        // The home button reopens the app from its start instead of only going up one screen.
        openAppFresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

    private void updateTime(Session talkSession) {
        final long scheduledTime = talkSession.getScheduledTime();
        final Date scheduledTimeDate = new Date(scheduledTime);
        // These formatters use the device's default locale and time zone, so month and day names
        // follow the device settings.
        SimpleDateFormat month_date = new SimpleDateFormat("MMM");
        monthText.setText(month_date.format(scheduledTimeDate));
        SimpleDateFormat dateFormat_Date = new SimpleDateFormat("dd");
        final String dateString = dateFormat_Date.format(scheduledTimeDate);
        dateText.setText(dateString);
        // The running talk is read from the launch info, not from talkSession.
        final RunningTalk runningTalk = sessionAudiencePresenterInfo.getRunningTalk();

        long currentTime = System.currentTimeMillis();
        // When a running talk is present, its server time decides today or tomorrow; otherwise the
        // device clock is used.
        if (runningTalk != null) {
            currentTime = runningTalk.currentSystemTime;
        }
        final String talk_schedule = getString(R.string.talk_scheduled_today);
        final Date currentTimeDate = new Date(currentTime);
        final String dateMonthYearString;
        // A schedule on the same day as currentTime shows the today string and one on the next day
        // shows the tomorrow string; any other day is written as day, short month and two-digit
        // year.
        if (ViewMoteUtil.INSTANCE.isBothToday(currentTimeDate, scheduledTimeDate)) {
            dateMonthYearString = talk_schedule;
        } else if (ViewMoteUtil.INSTANCE.isBothTomorrow(currentTimeDate, scheduledTimeDate)) {
            dateMonthYearString = getString(R.string.talk_scheduled_tomorrow);
        } else {
            SimpleDateFormat dateFormat_monthYear = new SimpleDateFormat("dd MMM yy");
            dateMonthYearString = dateFormat_monthYear.format(scheduledTimeDate);
        }
        // The trailing comma separates the day from the time shown next to it.
        dayText.setText(dateMonthYearString + ",");
        SimpleDateFormat timeFormat;

        timeFormat = new SimpleDateFormat("hh:mm aa");
        final String scheduledTime1;
        // With an end time, both times are filled into join_by_registered_future; for example, a
        // start of 14:00 and an end of 15:30 format as "02:00 PM" and "03:30 PM". A zero or
        // negative end time shows only the start.
        if (talkSession.scheduledEndTime > 0) {
            Date endtime = new Date(talkSession.scheduledEndTime);
            scheduledTime1 = getString(R.string.join_by_registered_future, timeFormat.format(scheduledTimeDate), timeFormat.format(endtime));
        } else {
            scheduledTime1 = timeFormat.format(scheduledTimeDate);
        }
        timeText.setText(scheduledTime1);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Without a session id there is nothing to request, so the tap is ignored.
            if (sessionId == null)
                return;

            // Clearing the flag before the request makes the refreshed status read as scheduled
            // rather than registered.
            registrationSuccess = false;
            PEXUtility.getInstance().getAudiencePresenterInfo(sessionId);
            fetchingStatus();
        }
    };

}
