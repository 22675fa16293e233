/*
 * Collects a viewer's name and email for a talk registration, submits them, then joins the talk
 * and opens the screen that matches its state. onCreate reads the zaid, session key and
 * talk-details JSON from the launching Intent, fills the presenter card and prefills the name and
 * email fields. The send action validates and stores the fields, then runs UpdateUserDetailsAsync.
 * On success, handlerListener calls joinTalk, which stores the registration, and executeJoin,
 * which requests audience presenter info and arms a 60-second fetchingRunnable timeout.
 * processPexSuccess or onPexError cancels that timeout and either starts the next activity or
 * finishes with RESULT_CANCELED and a message.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.app.ActionBar;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.engage.ThankYouActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationDetailsActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;

public class TalkRegistrationActivity extends BaseActivity {
    private static final String TAG = TalkRegistrationActivity.class.getSimpleName();
    public static final int REGISTER_TALK_INTENT = 101;
    public static final int SESSION_DETAILS_INTENT = 102;
    private TextView userFullName;
    private TextView userEmailId;
    private boolean isRetryed = false;
    private String zaid;
    private String sessionId;
    private TextView skipBtn;
    private String talkDetailsJson;
    private RegistrationTalkDetailsResponse talkDetailsResponse;
    /**
     * Created by joinTalk once registration succeeds and run again from onLoginStateChange after
     * an SSO or client login success. While it is still null, a login success does not start a
     * join.
     */
    private Runnable joinTalkRunnable;

    /**
     * Extra keys that callers use to pass data in. onCreate reads only ZAID_INTENT,
     * SESSION_EVENT_KEY_INTENT and TALK_DETAILS_INTENT.
     */
    public static final String ZAID_INTENT = "zaid_intent";
    public static final String SESSION_EVENT_KEY_INTENT = "session_event_key_intent";
    public static final String TALK_DETAILS_INTENT = "talk_details_intent";
    public static final String EMAIL_ID_INTENT = "email_id_intent";
    public static final String TIMEZONE_ID_INTENT = "timezone_id_intent";
    public static final String EMBED_SOURCE_INTENT = "embed_source_intent";
    private TextView helloToPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talk_registration_layout);
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        getActionBar().setHomeButtonEnabled(true);
        // Runs after setContentView because it looks up the name and email views in the inflated
        // layout. It must also run before any validation code reads userFullName or userEmailId.
        initUserDetails();
        zaid = getIntent().getStringExtra(ZAID_INTENT);
        sessionId = getIntent().getStringExtra(SESSION_EVENT_KEY_INTENT);
        talkDetailsJson = getIntent().getStringExtra(TALK_DETAILS_INTENT);
        talkDetailsResponse = APIUtility.parseResponseUsingGson(talkDetailsJson, RegistrationTalkDetailsResponse.class);
        // The zaid from the Intent replaces whatever zaid the parsed JSON carried, so later steps
        // use the caller's value.
        talkDetailsResponse.zaid = zaid;
        VmLog.v(TAG, "zaid=" + zaid + ", sessionId=" + sessionId + ", talkDetailsJson :: " + talkDetailsJson);

        // Comes after parsing because initViews reads talkDetailsResponse to decide whether to
        // show the talk card.
        initViews();
    }

    @Override
    protected void onAuthorizationChangeApproved() {
        // Assigned before super.onAuthorizationChangeApproved() so the runnable already exists
        // during that call. When it runs, it clears stored data, asks for a fresh login and resets
        // the logout handler.
        logoutCompleteRunnable = new Runnable() {
            @Override
            public void run() {
                VmLog.i(TAG, "In logoutCompleteRunnable");
                ViewMoteUtil.INSTANCE.clearData();
                requestForLogin();
                resetLogoutHandler();
            }
        };
        super.onAuthorizationChangeApproved();
    }

    @Override
    protected void onLoginStateChange(OAuthLoginUtil.OAuthLoginStatus loginStatus) {
        // LOGIN_INITIATED only shows a progress dialog, and either success status reruns the
        // pending join. Every status, handled or not, is also passed to the superclass.
        switch (loginStatus) {
            case LOGIN_INITIATED:
                showProgress(this, R.string.login_success_proceeding);
                break;
            case SSO_LOGIN_SUCCESS:
            case CLIENT_LOGIN_SUCCESS:
                if (joinTalkRunnable != null) {
                    joinTalkRunnable.run();
                }
                break;
        }
        super.onLoginStateChange(loginStatus);
    }

    private void initViews() {
        skipBtn = (TextView) findViewById(R.id.skip_feedback_btn);
        // The skip button is hidden, but its underlined text and click listener are still set up,
        // so making it visible is enough to enable it.
        skipBtn.setVisibility(View.GONE);
        SpannableString content = new SpannableString(getString(R.string.action_skip));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        skipBtn.setText(content);
        // Skip opens ThankYouActivity and finishes this screen without calling setResult.
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent thankyouIntent = new Intent(TalkRegistrationActivity.this, ThankYouActivity.class);
                startActivity(thankyouIntent);
                finish();
            }
        });

        // The presenter and talk card is shown only when the talk details were parsed. Otherwise
        // its layout keeps its default visibility.
        if (talkDetailsResponse != null) {
            // talkDetailsLayout
            findViewById(R.id.talk_details_layout).setVisibility(View.VISIBLE);
            // show presenter details..
            final ImageView presenterImg = (ImageView) findViewById(R.id.thumbnail_user_Img);
            final TextView presenterNameText = (TextView) findViewById(R.id.text_presenter_name);
            final TextView presentationNameText = (TextView) findViewById(R.id.presentation_name_text);
            final TextView runningFromText = (TextView) findViewById(R.id.text_running_from);
            final TextView byText = (TextView) findViewById(R.id.text_by);

            final TextView statusText = (TextView) findViewById(R.id.presentation_status);

            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(presentationNameText, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(statusText, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(byText, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

            final Presenter presenter = talkDetailsResponse.presenterInfo;
            presenterNameText.setText(presenter.getName());

            presentationNameText.setText(talkDetailsResponse.session.sessionName);
            ViewMoteUtil.INSTANCE.showTalkTime(talkDetailsResponse.session.scheduledTime, talkDetailsResponse.session.scheduledEndTime, runningFromText, runningFromText.getContext());

            // Loads the presenter's picture by zuid. When the picture arrives, the listener loads
            // it again with a null listener, so the reload does not trigger another callback.
            ViewMoteUtil.INSTANCE.loadDefaultUserDetails(this, presenter.getZuid(), presenterImg, new ProfilePicLoader.PicLoadedListener() {
                @Override
                public void onPicLoaded(String imgPath) {
                    ViewMoteUtil.INSTANCE.loadDefaultUserDetails(TalkRegistrationActivity.this, presenter.getZuid(), presenterImg, null);
                }
            });

            // deliveryMode is an integer compared with the ordinal of LIVE_TALK. Reordering
            // Session.DeliveryMode would change which talks count as face-to-face.
            boolean isFaceToFaceTalk = talkDetailsResponse.session.deliveryMode == Session.DeliveryMode.LIVE_TALK.ordinal();
            if (isFaceToFaceTalk) {
                statusText.setText(R.string.face_to_face_talk_string);
                statusText.setBackgroundResource(R.drawable.face_to_face_bg);
            } else {
                statusText.setText(R.string.remote_talk_string);
                statusText.setBackgroundResource(R.drawable.remote_talk_bg);
            }
        }
    }

    /**
     * Prefills from stored values and disables any field that already has one, moving focus to the
     * other field. When both name and email are stored, focus ends on the name field.
     */
    private void initUserDetailsOld() {
        userFullName = (TextView) findViewById(R.id.text_user_name);
        // userNameFilter rejects invalid typed text, and the LengthFilter caps the name at 40
        // characters.
        userFullName.setFilters(new InputFilter[]{userNameFilter, new InputFilter.LengthFilter(40)});
        userEmailId = (TextView) findViewById(R.id.text_user_email);

        String nameInPref = ViewMoteUtil.INSTANCE.getVmUserName();
        String emailInPref = ViewMoteUtil.INSTANCE.getUserEmailId();

        if (nameInPref.length() > 0) {
            userFullName.setText(nameInPref);
            userFullName.setEnabled(false);

            userEmailId.setFocusableInTouchMode(true);
            userEmailId.requestFocus();
        }
        if (emailInPref.length() > 0) {
            userEmailId.setText(emailInPref);
            userEmailId.setEnabled(false);

            userFullName.setFocusableInTouchMode(true);
            userFullName.requestFocus();
        }
    }

    /**
     * Prefers the stored user-info name and email. If either is empty, it falls back to the
     * presenter-scoped value. Both fields stay enabled, which sendUserDetails needs before it
     * submits anything. Focus starts on the name field.
     */
    private void initUserDetails() {
        userFullName = (TextView) findViewById(R.id.text_user_name);
        userFullName.setFilters(new InputFilter[]{userNameFilter, new InputFilter.LengthFilter(40)});
        userEmailId = (TextView) findViewById(R.id.text_user_email);

        String nameInUserInfo = ViewMoteUtil.INSTANCE.getVmUserName();
        String emailInUserInfo = ViewMoteUtil.INSTANCE.getUserEmailId();

        String nameInPresenter = ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter();
        String emailInPresenter = ViewMoteUtil.INSTANCE.getUserEmailWithPresenter();

        userFullName.setText(nameInUserInfo.length() > 0 ? nameInUserInfo : nameInPresenter);

        userEmailId.setText(emailInUserInfo.length() > 0 ? emailInUserInfo : emailInPresenter);

        userFullName.setFocusableInTouchMode(true);
        userFullName.requestFocus();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.feedback_menu, menu);
        MenuItem saveAction = menu.findItem(R.id.action_send);
        // Alpha 255 draws the send icon fully opaque.
        saveAction.getIcon().setAlpha(255);
        return true;
    }

    private void sendUserDetails() {
        // savedEditedValues does more than validate. It also stores changed values and sets the
        // changed flag that the next check reads, so it must run first.
        if (!savedEditedValues()) {
            return;
        }
        // When nothing differs from the stored defaults, the screen returns RESULT_OK without
        // contacting the server. When details changed but either field is disabled, no request is
        // made and the screen stays open.
        if (ViewMoteUtil.INSTANCE.isAnnonUserDetailsChanged()) {
            String name = userFullName.getText().toString().trim();
            String emailId = userEmailId.getText().toString().trim();
            if (userFullName.isEnabled() && userEmailId.isEnabled()) {
                UpdateUserDetailsAsync updateUserDetailsAsync = new UpdateUserDetailsAsync(name, emailId, sessionId, zaid, talkDetailsJson);
                updateUserDetailsAsync.setHandlerListener(handlerListener);
                updateUserDetailsAsync.setDefaultUpdate(false);
                updateUserDetailsAsync.execute();
                // The progress dialog shown here is dismissed in handlerListener.onPostExecute
                // when the request completes.
                showProgress(TalkRegistrationActivity.this, getString(R.string.add_email_progress));
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.REGISTRATION_SUBMIT_CLICKED);
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * Save user name and email if there are changes.
     * Handle success and error response.
     *
     * @return False if error or true if nothing in error
     */
    private boolean savedEditedValues() {

        // Checks run in a fixed order: empty name, empty email, then a leading underscore. For
        // example, name "_bob" with an empty email reports the empty-email error first, because
        // the email check comes before the underscore check.
        String userName = userFullName.getText().toString().trim();
        String emailId = userEmailId.getText().toString().trim();

        if (userName.length() == 0) {
            showUserNameError(R.string.join_by_user_name_empty);
            return false;
        }

        if (emailId.length() == 0) {

            showEmailError(R.string.join_by_user_email_empty);
            return false;

        } else if (userName.startsWith("_")) {
            showUserNameError(R.string.join_by_user_name_start_error);
            return false;
        }

        boolean authorNameSaveSuccess = saveUserName();
        // Short-circuit evaluation skips saveUserEmail when the name fails. That way only one
        // field error is shown and the email is not stored next to a rejected name.
        boolean authorEmailSaveSuccess = authorNameSaveSuccess && saveUserEmail();

        return authorNameSaveSuccess && authorEmailSaveSuccess;
    }

    private void showUserNameError(int stringId) {
        // Clearing focus on the other field first ensures the error popup appears on the field
        // being flagged. The null drawable keeps the default error icon.
        userEmailId.clearFocus();
        userFullName.requestFocus();
        userFullName.setError(getString(stringId), null);
    }

    private void showEmailError(int stringId) {
        userFullName.clearFocus();
        userEmailId.requestFocus();
        userEmailId.setError(getString(stringId), null);
    }


    /**
     * @return true if no error in authorName else false
     */
    private boolean saveUserName() {

        String userNameEntered = userFullName.getText().toString().trim();
        VmLog.i(TAG, "userNameEntered ::" + userNameEntered);

        // validateUserName must pass, while validateUserNameNotStartPattern returning true counts
        // as a failure. That second failure shows the empty-name message rather than the
        // invalid-name one.
        if (!ViewMoteUtil.INSTANCE.validateUserName(userNameEntered)) {
            showUserNameError(R.string.join_by_user_name_invalid);
            return false;
        } else if (ViewMoteUtil.INSTANCE.validateUserNameNotStartPattern(userNameEntered)) {
            showUserNameError(R.string.join_by_user_name_empty);
            return false;
        }

        // The name is saved, flagged as changed and tracked only when it differs from the
        // presenter-scoped default. For example, a default of "Ann" with "Ann" entered returns
        // true without saving anything or setting the flag.
        String defaultUserName = ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter();
        if (!defaultUserName.equals(userNameEntered)) {
            ViewMoteUtil.INSTANCE.saveVmUserName(userNameEntered);
            ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DISPLAY_NAME_GIVEN);
            JAnalyticsUtility.INSTANCE.registerUserName();
        }
        return true;
    }

    /**
     * @return true if no error in emailAddress else false
     */
    private boolean saveUserEmail() {

        String emailEntered = userEmailId.getText().toString().trim();

        // Same pattern as saveUserName: an invalid email shows an error and returns false. A valid
        // email is saved and flagged as changed only when it differs from the presenter-scoped
        // default.
        if (!ViewMoteUtil.INSTANCE.validateEmail(emailEntered)) {
            showEmailError(R.string.join_by_user_email_invalid);
            return false;
        }
        String defaultEmailId = ViewMoteUtil.INSTANCE.getUserEmailWithPresenter();
        if (!defaultEmailId.equals(emailEntered)) {
            ViewMoteUtil.INSTANCE.saveUserEmailId(emailEntered);
            ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.EMAIL_ID_GIVEN);
            JAnalyticsUtility.INSTANCE.registerUserEmail();
        }

        return true;
    }

    /**
     * Validates only the inserted chunk (source), not the full resulting text. Typing one
     * character checks that character alone, while pasting "ab" checks "ab". Returning "" drops
     * the insertion and shows the error, and returning null keeps it unchanged. Deletions have an
     * empty source and always pass.
     */
    public InputFilter userNameFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String value = source.toString();
            if (value != null && value.length() > 0) {

                if (!ViewMoteUtil.INSTANCE.validateUserName(value)) {
                    showUserNameError(R.string.join_by_user_name_invalid);
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The send action submits only when the network is connected and otherwise shows a toast.
        // Every item still reaches the superclass handler.
        if (id == R.id.action_send) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                sendUserDetails();
            } else {
                VmToast.makeText(TalkRegistrationActivity.this, R.string.no_connection, Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {

        // Result code -2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so the caller
        // can tell that the user backed out.
        setResult(-2);
        finish();
    }

    @Override
    protected void onHomePressed() {

        // Home restarts the app through openAppFresh instead of returning a result to the caller.
        openAppFresh();
    }

    @Override
    protected void onDestroy() {

        // Dismisses any dialog still showing for this activity before it is destroyed.
        dismissProgress();
        super.onDestroy();
    }

    private void joinTalk(final String sessionMemberId) {

        // The join is wrapped in a runnable kept in a field so a later login success can repeat
        // it. Each run saves the registration again and issues a new join with the same captured
        // sessionMemberId.
        joinTalkRunnable = new Runnable() {
            @Override
            public void run() {
                if (talkDetailsResponse != null) {
                    VmLog.v(TAG, "onPostExecute :: zaid=" + zaid + ", sessionId=" + sessionId);

                    ViewMoteUtil.INSTANCE.saveRegisteredTalkDetailsResponse(sessionMemberId, zaid, sessionId);

                    // Joins with the session id from the parsed talk details, not the sessionId
                    // extra.
                    executeJoin(talkDetailsResponse.session.sessionId);
                }
            }
        };
        joinTalkRunnable.run();
    }

    /**
     * Task to execute {@link PEXUtility#getAudiencePresenterInfo(String)} and check the connection.
     */
    private void executeJoin(final String eventKeyString) {

        VmLog.v(TAG, "executeJoin called :: " + eventKeyString);

        AsyncTask<Void, Void, Boolean> connectionTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void ... params) {
                // Both calls run off the main thread. Only the connection state comes back through
                // this task. The presenter info reply is handled by processPexSuccess or
                // onPexError under AUDIENCE_PRESENTER_INFO.
                PEXUtility.getInstance().getAudiencePresenterInfo(eventKeyString);
                return PEXUtility.getInstance().isConnected();
            }

            @Override
            protected void onPostExecute(Boolean isConnected) {
                VmLog.i(TAG, "attendUrlWebView success :: " + isConnected);
                if (isConnected) {
                    showProgress(TalkRegistrationActivity.this, R.string.join_by_fetching);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_CLICKED);
                    // Arms a 60000 ms (60 second) timeout. Both reply handlers remove
                    // fetchingRunnable, so it fires only if no reply arrives in time.
                    getVmHandler().postDelayed(fetchingRunnable, 60000);
                } else {
                    // If the connection is not up, the screen finishes as cancelled with the
                    // preparing-connection message instead of waiting for a reply.
                    setResultIntent(R.string.preparing_connection, RESULT_CANCELED);
                }
            }
        };
        connectionTask.execute();
    }


    @Override
    protected void onPexError(PEXUtility.SuccessResult resultType, final Response pexResponse) {

        switch (resultType) {

            case AUDIENCE_PRESENTER_INFO:
                // The timeout and dialog are cleared before the isStopped check. Even a stopped
                // activity must not let the 60-second runnable fire later.
                getVmHandler().removeCallbacks(fetchingRunnable);
                dismissProgress();
                // When the activity is stopped, the method returns before the error result and the
                // analytics events.
                if (isStopped) {
                    return;
                }
                if (pexResponse != null) {
                    // Reads the error body from the "rm" parameter and parses it as ErrorResponse.
                    // The posted runnable uses the server's message when present and the generic
                    // pex_error string otherwise.
                    final ErrorResponse errorResponse = APIUtility.parseResponseUsingGson(pexResponse.getParams().get("rm").toString(), ErrorResponse.class);
                    getVmHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            String errorRes = getString(R.string.pex_error);
                            errorRes = (errorResponse != null && errorResponse.error != null) ? errorResponse.error.getMessage() : errorRes;
                            setResultIntent(errorRes, RESULT_CANCELED);
                        }
                    });
                }
                // Both failure events are tracked whenever this case is reached while the activity
                // is not stopped, even when pexResponse is null.
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
                break;
        }
    }

    @Override
    protected void processPexSuccess(String jsonStr, PEXUtility.SuccessResult result) {
        super.processPexSuccess(jsonStr, result);

        VmLog.i(TAG, "attendUrlWebView processPexSuccess :: " + jsonStr);
        // Cancels the timeout and dialog before anything else, for the same reason as in
        // onPexError.
        getVmHandler().removeCallbacks(fetchingRunnable);
        dismissProgress();
        VmLog.e(TAG, "processPexSuccess isStopped :: " + isStopped);
        if (isStopped) {
            return;
        }
        switch (result) {
            case AUDIENCE_PRESENTER_INFO:
                AudiencePresenterInfo joinByAudiencePresenterInfo = APIUtility.parseResponseUsingGson(jsonStr, AudiencePresenterInfo.class);
                // Routes by content: an unparseable reply means no server answer, and a session
                // with no talk list opens session details. Otherwise the connection details are
                // saved and the talk is examined.
                if (joinByAudiencePresenterInfo == null) {
                    eventIdEnteredWrong(R.string.server_no_reply);
                } else if (joinByAudiencePresenterInfo.session != null && joinByAudiencePresenterInfo.getTalk() == null) {
                    showSessionDetails(jsonStr);
                    return;
                } else {
                    ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), joinByAudiencePresenterInfo);
                    // Only the first talk in the list is used from here on.
                    Talk talk = joinByAudiencePresenterInfo.getTalk().get(0);


                    // Talks with status 1, 5 or 6 are fully handled inside the check, which then
                    // stops this method.
                    if (!scheduleCompleteOrphanChecksPassed(joinByAudiencePresenterInfo, talk)) return;
                    // Running-talk statuses 1 to 4 count as joinable. Status 3 or 4 opens
                    // ViewPresentationActivity with the current slide state. Status 1 opens
                    // PresentationDetailsActivity with the registration flag, and status 2 opens
                    // it without that flag.
                    if (joinByAudiencePresenterInfo != null && joinByAudiencePresenterInfo.getRunningTalk() != null && joinByAudiencePresenterInfo.getRunningTalk().getStatus() >= 1 && joinByAudiencePresenterInfo.getRunningTalk().getStatus() < 5) {
                        Intent intent;
                        String eventKeyString = "";

                        String broadcastShortenKey = (joinByAudiencePresenterInfo.broadcastTalkSettings != null && joinByAudiencePresenterInfo.broadcastTalkSettings.size() > 0) ? joinByAudiencePresenterInfo.broadcastTalkSettings.get(0).shortenKey : "";

                        if (joinByAudiencePresenterInfo.getRunningTalk().getStatus() >= 3) {
                            intent = new Intent(TalkRegistrationActivity.this, ViewPresentationActivity.class);
                            intent.putExtra("talk_topic_intent", talk.getTopic());
                            intent.putExtra("current_slide_id_intent", joinByAudiencePresenterInfo.getRunningTalk().getSlideId());
                            intent.putExtra("recent_time_current_slide_id_intent", joinByAudiencePresenterInfo.getRunningTalk().time);
                            intent.putExtra("current_slide_anim_state_intent", joinByAudiencePresenterInfo.getRunningTalk().getAnimationState());
                            intent.putExtra("talk_author_name_intent", talk.getAuthorName());
                            intent.putExtra("talk_id_intent", talk.getTalkId());
                            intent.putExtra("talk_key_intent", talk.getTalkKey());
                            intent.putExtra("presentatoin_res_id_intent", talk.getResourceId());
                            intent.putExtra("talk_scheduled_time", talk.getTimerTime());
                            intent.putExtra("talk_current_time", joinByAudiencePresenterInfo.getRunningTalk().getCurrentSystemTime());
                            eventKeyString = talk.getTalkKey();
                            // With automatic theme switching on, the dark theme is stored before
                            // the live presentation opens.
                            if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
                                ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
                            }
                            checkBatteryAndStartActivity(intent);
                        } else if (joinByAudiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                            // The parsed info is handed to PresentationDetailsActivity through its
                            // static field, so it must be set before startActivity.
                            PresentationDetailsActivity.joinByAudiencePresenterInfo = joinByAudiencePresenterInfo;
                            intent = new Intent(TalkRegistrationActivity.this, PresentationDetailsActivity.class);
                            eventKeyString = joinByAudiencePresenterInfo.getRunningTalk().getTalkKey();
                            intent.putExtra("registration_success_intent", true);
                            intent.putExtra("talkKey", eventKeyString);
                            intent.putExtra("talk_id_intent", joinByAudiencePresenterInfo.getRunningTalk().getTalkId());
                            checkBatteryAndStartActivity(intent);
                        } else if (joinByAudiencePresenterInfo.getRunningTalk().getStatus() == 2) {
                            PresentationDetailsActivity.joinByAudiencePresenterInfo = joinByAudiencePresenterInfo;
                            intent = new Intent(TalkRegistrationActivity.this, PresentationDetailsActivity.class);
                            eventKeyString = joinByAudiencePresenterInfo.getRunningTalk().getTalkKey();
                            intent.putExtra("talkKey", eventKeyString);
                            intent.putExtra("talk_id_intent", joinByAudiencePresenterInfo.getRunningTalk().getTalkId());
                            checkBatteryAndStartActivity(intent);
                        }
                        // Joining a different talk than last time clears the cached static
                        // responses, so the new screen does not show another talk's data.
                        if (!ViewMoteUtil.INSTANCE.getPreviousTalkId().equals(talk.getTalkId())) {
                            ViewMoteUtil.fullMinimalistResponse = null;
                            ViewMoteUtil.showInfoObj = null;
                            ViewMoteUtil.showFullInfoObj = null;
                        }
                        if (eventKeyString != null) {
                            // A demo key, compared case-insensitively, clears the stored previous
                            // event id and is tracked as a demo launch instead of a join success.
                            if (eventKeyString.equalsIgnoreCase(getString(R.string.event_key_demo))) {
                                ViewMoteUtil.INSTANCE.savePreviousEventId("");
                                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DEMO_LAUNCHED);
                            } else {
                                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_SUCCEEDED);
                            }
                        }
                        setResult(RESULT_OK);
                        finish();
                    } else if (joinByAudiencePresenterInfo.getRunningTalk() != null && joinByAudiencePresenterInfo.getRunningTalk().getStatus() == 1) {

                        setResultIntent(R.string.presentation_scheduled, RESULT_CANCELED);
                    } else {
                        // Reached when there is no running talk or its status is outside 1 to 4.
                        eventIdEnteredWrong(R.string.server_no_reply);
                    }
                }
                break;
        }
    }

    private void showSessionDetails(String jsonStr) {

        Intent intent = new Intent(TalkRegistrationActivity.this, SessionDetailsActivity.class);
        // The raw reply JSON is passed on so SessionDetailsActivity can parse it itself. This
        // screen then finishes with RESULT_OK.
        intent.putExtra("running_talk_session_json", jsonStr);
        intent.putExtra("registration_success_intent", true);
        checkBatteryAndStartActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 1. Status 1: opens the presentation details.
     * 2. Status 5: talk completed.. String based on Status
     * 3. Status 6: talk orphaned.. String based on Status
     *
     * @param joinByAudiencePresenterInfo
     * @param talk
     * @return if all checks passed returns true else false
     */
    private boolean scheduleCompleteOrphanChecksPassed(AudiencePresenterInfo joinByAudiencePresenterInfo, Talk talk) {
        // Orphan checks..
        if (talk.getStatus() == 1) {
            // A scheduled talk (status 1) opens the details screen and finishes with RESULT_OK. It
            // still returns false so the caller does no further routing.
            PresentationDetailsActivity.joinByAudiencePresenterInfo = joinByAudiencePresenterInfo;
            Intent intent = new Intent(TalkRegistrationActivity.this, PresentationDetailsActivity.class);
            intent.putExtra("registration_success_intent", true);
            intent.putExtra("talkKey", talk.getTalkKey());
            intent.putExtra("talk_id_intent", talk.getTalkId());
            checkBatteryAndStartActivity(intent);
            setResult(RESULT_OK);
            finish();
            return false;
        } else if (talk.getStatus() == 5) {
            // Completed (status 5) and orphaned (status 6) talks remove the stored registration
            // for talk.sessionId. They then cancel with a status-specific message and clear the
            // previous event and talk ids.
            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId);
            eventIdEnteredWrong(R.string.talk_completed);
            return false;
        } else if (talk.getStatus() == 6) {
            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId);
            eventIdEnteredWrong(R.string.talk_orphaned);
            return false;
        }
        // Any other talk status lets processPexSuccess continue to the running-talk checks.
        return true;
    }

    private void checkBatteryAndStartActivity(Intent intent) {
        // Every screen launched from here first records the battery level.
        ViewMoteUtil.INSTANCE.determineBatteryLevel(TalkRegistrationActivity.this);
        startActivity(intent);
    }

    private void eventIdEnteredWrong(int errorStringId) {
        setResultIntent(errorStringId, RESULT_CANCELED);
        // Besides finishing as cancelled with the message, this also clears the stored previous
        // event and talk ids, so a failed join is not remembered as the last one.
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
    }

    /**
     * Starts with the generic pex_error message, which is used when the result is null or not a
     * RegisterResponse. A non-200 code or an unsuccessful registration maps error codes ST_79,
     * ST_158 and ST_159 to their own string resources. Any other code uses the server's message,
     * and a missing error object gives registration_failed.
     */
    private UpdateUserDetailsAsync.HandlerListener handlerListener = new UpdateUserDetailsAsync.HandlerListener() {
        @Override
        public void onPostExecute(Object object) {
            dismissProgress();
            String errorRes = getString(R.string.pex_error);
            if (object != null && object instanceof RegisterResponse) {
                RegisterResponse registerResponse = (RegisterResponse) object;
                if (registerResponse == null || registerResponse.getResponseCode() != 200 || !registerResponse.isRegistrationSuccess()) {
                    if (registerResponse.error != null) {
                        switch (registerResponse.error.code) {
                            case "ST_79":
                                errorRes = getString(R.string.invalid_session);
                                break;
                            case "ST_158":
                                errorRes = getString(R.string.registration_closed);
                                break;
                            case "ST_159":
                                errorRes = getString(R.string.join_restricted);
                                break;
                            default:
                                errorRes = registerResponse.error.getMessage();
                        }
                    } else {
                        errorRes = getString(R.string.registration_failed);
                    }
                } else {
                    VmLog.v(TAG, "registerResponse state :: " + registerResponse.registeredDetails.status);

                    // On success, no result is set here. The screen stays open until the join
                    // outcome arrives in processPexSuccess or onPexError, or the timeout fires.
                    joinTalk(registerResponse.registeredDetails.sessionMemberId);
                    return;
                }
            }
            VmLog.v(TAG, "registerResponse result null :: " + object + ", errorRes ::" + errorRes);
            setResultIntent(errorRes, RESULT_CANCELED);
        }
    };


    /**
     * Runs only if neither reply handler removed it within 60 seconds of executeJoin. It finishes
     * as cancelled with the taking-longer message and records a failed join.
     */
    private Runnable fetchingRunnable = new Runnable() {
        @Override
        public void run() {

            dismissProgress();
            setResultIntent(R.string.pex_taking_longer, RESULT_CANCELED);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
        }
    };
}
