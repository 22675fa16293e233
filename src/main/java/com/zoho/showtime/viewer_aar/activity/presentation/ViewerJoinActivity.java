/*
 * Runs one join, registration or cancellation request in a transparent window and hands the
 * outcome back to its caller. Intent extras or a VIEW link are first turned into zaid, sessionId,
 * audienceId, domainRequired and requestCode. processRequestCode then either cancels a
 * registration, or runs loadTalk, joinTalk and retrieveSessionDetails to fetch registration
 * details over the API. restartPex may start a login or a PEX restart; the connectionInitiated and
 * loginRequested flags then hold the flow, and onPexReconnection or onLoginStateChange resume it
 * by calling processRequestCode again. When no registration screen is needed, executeJoin asks PEX
 * for presenter info, and processPexSuccess or onPexFailure opens the next screen or sets a result
 * through setResultIntent.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.CookieManager;

import com.zoho.accounts.zohoaccounts.ErrorCode;
import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.join.SessionDetailsActivity;
import com.zoho.showtime.viewer_aar.activity.join.SessionDetailsActivityV2;
import com.zoho.showtime.viewer_aar.activity.login.NewLoginActivity;
import com.zoho.showtime.viewer_aar.model.AnonymousUser;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.ShortenedUrlInfo;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.userinfo.JoinTalkResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationCancelResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * <h1>ViewerJoinActivity</h1>
 * <p>
 * Manages zaid, eventId and other related inputs.
 * </p>
 */
public class ViewerJoinActivity extends BaseActivity {
    /**
     * Request codes serve two purposes: as the REQUEST_CODE extra that sets the requestCode field,
     * and as startActivityForResult codes used by the static launchers and by this screen's own
     * child screens. When the extra is missing, retrieveDataFromViewIntent falls back to 100.
     */
    public static final int SHORTENED_URL_LOAD_REQUEST = 100;
    /**
     * Set by onRetrieveFromLink for single-segment shortened links; showToastForExternalLink only
     * shows toasts for this code, and onActivityResult handles the session details result under
     * it.
     */
    public static final int SHORTENED_URL_LOAD_FROM_LINK_REQUEST = 102;
    public static final int JOIN_LOCAL_TALK_REQUEST = 101;
    public static final int JOIN_EXTERNAL_TALK_REQUEST = 103;
    public static final int LOAD_FROM_EMAIL_LINK_REQUEST = 104;
    /**
     * processRequestCode sends this code, and no other, to cancelSession; onRetrieveFromLink sets
     * it together with cancelRequested.
     */
    public static final int LOAD_FROM_EMAIL_LINK_CANCELLATION_REQUEST = 107;
    public static final int LOGIN_REQUIRED_REQUEST = 105;
    public static final int JOIN_REGISTERED_TALK_REQUEST = 106;
    private static final String TAG = "ViewerJoinActivity";
    /**
     * The extra carries an APIUtility.Domain ordinal, not a name; readers index Domain.values()
     * with it.
     */
    private static final String VM_DOMAIN_KEY = "vm_domain_key";
    private static final String REQUEST_CODE = "request_code";
    private static final String SHORTENED_URL_KEY = "shortened_url_key";
    private static final String JOIN_TALK_ID = "join_talk_id";
    private static final String JOIN_ZAID = "join_zaid";
    /**
     * Holds a serialized RegistrationTalkDetailsResponse, which loadTalk parses to take its ids
     * without needing a link.
     */
    private static final String JOIN_REGISTERED_JSON = "join_registered_json";
    /**
     * Target screens for the next step. Details covers scheduled talks, presentation covers
     * running talks with status 3 or more, and recordings covers recording links.
     */
    private static final Class PRESENTATION_DETAILS_ACTIVITY = PresentationDetailsActivity.class;
    private static final Class VIEW_PRESENTATION_ACTIVITY = ViewPresentationActivity.class;
    private static final Class VIEW_RECORDINGS_ACTIVITY = VideoPlayerActivity.class;
    public static final String SHOW_HELP_SCREEN = "show_help_screen";
    /**
     * A result code of -2 is distinct from RESULT_CANCELED (0), so the setResultIntent override
     * does not clear stored data when login fails.
     */
    public static final int USER_CANCELLED = -2;
    /**
     * Comes from APIUtility.validateShortenedUrl, or from the URL validator for join links; its
     * domain replaces domainRequired at the end of onRetrieveFromLink.
     */
    private ShortenedUrlInfo shortenedUrlInfo;
    /**
     * Starts from the intent extra, and onRetrieveFromLink may overwrite it with the code that
     * matches the kind of link.
     */
    private int requestCode;
    private String shortenedUrlKey;
    /**
     * The latest remote registration details. retrieveSessionDetails fills it, and later PEX
     * callbacks reuse it for the registration screen and for saving the talk.
     */
    private RegistrationTalkDetailsResponse talkDetailsResponse;
    /**
     * When this is non-null, loadTalk prefers the ids stored in it. onPexFailure replaces it with
     * freshly saved JSON when registration turns out to be required.
     */
    private String registeredJson;
    /**
     * The session of the talk being joined. assignOrgZaid compares its orgId with zaid, so it has
     * to be set before restartPex runs in processSessionSettings.
     */
    private Session session;
    private String sessionId;
    private String audienceId;
    private String anonymousId;
    private String zaid;
    /**
     * True while a PEX connection or restart started here is pending. retrieveSessionDetails stops
     * in onPostExecute while it is set, and onPexReconnection clears it and restarts the flow.
     */
    private boolean connectionInitiated = false;
    /**
     * True when the session requires an organisation login. It decides the login mode restartPex
     * enforces, and it lets loadTalk skip fetching an anonymous user.
     */
    private boolean isWithInOrg = false;
    /**
     * The server domain the talk lives on. joinTalk and restartPex save it as the selected domain
     * and reinitialise the API server with it.
     */
    private APIUtility.Domain domainRequired;
    /**
     * Set when a login is started and cleared when the login state changes. While it is true, a
     * finished session lookup does nothing, so the flow does not run twice.
     */
    private boolean loginRequested = false;
    /**
     * Only cancel links set this flag. Without it, cancelSession shows nothing.
     */
    private boolean cancelRequested = false;
    /**
     * Registration record of the current audienceId, found in processSessionSettings; it is null
     * when no member matches.
     */
    private RegisterResponse.RegisteredMember sessionMember = null;
    /**
     * Taken from the join link and forwarded unchanged to the session details screen.
     */
    private String embedSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The transparent theme has to be in place before super.onCreate builds the window, so
        // this call comes first.
        initTransparentTheme();
        ViewMoteUtil.INSTANCE.cancelViewerNotification(this);
        super.onCreate(savedInstanceState);
        setProgressDialogCancelable(false);
        // Android only accepts requestFeature before setContentView, so the order of these calls
        // cannot be changed.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.poll_dialog_layout);
        VmLog.i(TAG, "ClientLogin and LoginRequired set to false");
        // Every join starts in anonymous, non-client login mode; restartPex and
        // checkClientPortalLogin set these values again once session settings are known.
        OAuthLoginUtil.INSTANCE.setClientLogin(false);
        OAuthLoginUtil.INSTANCE.setLoginRequired(false);
        handleUnauthorizedLogin = true;
        // Tears down any existing OpenTok state before a new talk is joined.
        OpenTok.getInstance().finalizeOpentok();
        // Fills the request fields from extras or the link. It must run before onPostCreate,
        // because processRequestCode reads those fields.
        retrieveDataFromViewIntent();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Starts the flow once the activity is created. Later login and reconnection callbacks
        // call processRequestCode again, and each call starts from the stored fields.
        processRequestCode();
    }

    @Override
    protected void applyScreenSpecificThemeChanges() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the light-based theme choice again each time the screen is resumed.
        ViewMoteUtil.INSTANCE.setThemeBasedOnLight(getApplicationContext());
    }

    @Override
    protected void onLoginStateChange(OAuthLoginUtil.OAuthLoginStatus oAuthLoginStatus) {
        VmLog.i(TAG, "onLoginStateChange :: isPaused = " + isPaused + ", oAuthLoginStatus = " + oAuthLoginStatus);
        // Cleared before the switch so that a session lookup finishing later is no longer blocked
        // by a pending login.
        loginRequested = false;
        switch (oAuthLoginStatus) {
            case LOGIN_INITIATED:
                showProgress(ViewerJoinActivity.this, R.string.login_success_proceeding);
                break;
            case CLIENT_LOGIN_SUCCESS:
            case SSO_LOGIN_SUCCESS:
                // A successful login reruns the whole flow. restartPex then finds the user logged
                // in and goes on to check the domain and the PEX mode.
                processRequestCode();
                break;
            case CLIENT_LOGIN_FAILURE:
            case SSO_LOGIN_FAILURE:
                dismissProgress();
                handleLoginError(oAuthLoginStatus);
                break;
            default:
                super.onLoginStateChange(oAuthLoginStatus);
        }
    }

    private void handleLoginError(OAuthLoginUtil.OAuthLoginStatus oAuthLoginStatus) {
        // The status may carry an ErrorCode from the accounts library. Cases are grouped by its
        // ordinal: one ordinal gets the login-required message, the listed set gets the code's own
        // description plus a failure line, and every other ordinal gets a generic retry message.
        // All paths finish with USER_CANCELLED.
        Object object = oAuthLoginStatus.getLoginStatusData();
        if (object != null && object instanceof ErrorCode) {
            ErrorCode errorCode = (ErrorCode) object;
            String failedMsg = getString(R.string.login_failed_to_proceed) + " " + getString(R.string.login_failed_try_again);
            // Grouped by the ordinal of the accounts error code
            switch (errorCode.ordinal()) {
                case 2:
                    setResultIntent(R.string.login_required_to_proceed, USER_CANCELLED);
                    break;
                case 18:
                case 19:
                case 21:
                case 23:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                    setResultIntent(errorCode.getDescription() + "\n" + getString(R.string.login_failed_to_proceed), USER_CANCELLED);
                    break;
                default:
                    setResultIntent(failedMsg, USER_CANCELLED);
            }
        } else {
            // When the login status carries no ErrorCode, including when it is null, the caller is
            // told that a login is required.
            setResultIntent(R.string.login_required_to_proceed, USER_CANCELLED);
        }
    }

    @Override
    protected boolean processErrorResponse(ErrorResponse errorResponse) {
        if (errorResponse != null) {
            // ST_154 switches this join into within-org mode and restarts PEX, which may request a
            // login first. Returning true tells the base class the error is handled; every other
            // code, and a null response, goes to the base handling.
            switch (errorResponse.error.code) {
                case "ST_154":
                    isWithInOrg = true;
                    restartPex(isWithInOrg);
                    return true;
            }
        }
        return super.processErrorResponse(errorResponse);
    }

    @Override
    protected void requestForLogin() {
        // The flag is set before the base login starts, so a session lookup finishing at the same
        // time sees it and stops.
        loginRequested = true;
        super.requestForLogin();
    }

    @Override
    protected void onUnAuthorizedAccess() {
        loginRequested = true;
        super.onUnAuthorizedAccess();
    }

    @Override
    protected void onAuthorizationChangeApproved() {
        // The base class runs this after the logout it starts. It clears stored viewer data, asks
        // for a new login under the changed authorization, and then resets the logout handler.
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
    protected void onPexReconnection() {
        VmLog.v(TAG, "onPexReconnection :: connectionInitiated - " + connectionInitiated);
        // Only reconnections this screen asked for are handled. The flag is cleared before
        // processRequestCode so that the new lookup's onPostExecute is not blocked, and the
        // progress text changes to the fetching message.
        if (connectionInitiated) {
            connectingSessionRes = R.string.join_by_fetching;
            setConnectionInitiated(false);
            processRequestCode();
        }
    }

    @Override
    protected void onForcedPexDisconnection(boolean connectionReset) {
        VmLog.e(TAG, "onForcedPexDisconnection :: cI = " + connectionInitiated + ", lR = " + loginRequested
                + ", iWO = " + isWithInOrg + ", dR = " + domainRequired + ", connectionReset = " + connectionReset);

        // Only a within-org join whose connection was reset is handled, and it is treated as
        // unauthorized so that the login flow starts again.
        if (isWithInOrg && connectionReset) {
            onUnAuthorizedAccess();
        }
    }

    @Override
    protected void onPexDisconnected() {
        VmLog.e(TAG, "onPexDisconnected :: connectionInitiated - " + connectionInitiated
                + ", RestartRequested : " + PEXUtility.isRestartRequested());

        // A disconnect caused by a requested restart (from PEXUtility.freshStartPex in restartPex)
        // is expected, so it is not treated as a failure.
        if (PEXUtility.isRestartRequested()) {
            return;
        }
        if (connectionInitiated) {
            setConnectionInitiated(false);
        }
        VmToast.normalToast(ViewerJoinActivity.this, R.string.pex_error, 0).show();
        // Any other disconnect ends the join after showing the PEX error toast.
        disconnectAndFinishActivity();
    }

    /**
     * <p>
     * <b>processRequestCode</b> Cancels the registration for a cancellation request, otherwise loads the talk.
     */
    private void processRequestCode() {
        // Each request code other than the cancellation code goes through loadTalk.
        if (requestCode != LOAD_FROM_EMAIL_LINK_CANCELLATION_REQUEST) {
            loadTalk();
        } else {
            cancelSession();
        }
    }

    /**
     * <p>
     * <b>isAnonymousIdInitialized</b> Checks whether anonymousId is initialized. If not initialized, reads <br>
     * the saved anonymousId first.
     *
     * @return boolean true if anonymousId is initialized, otherwise false.
     */
    private boolean isAnonymousIdInitialized() {
        // Reads the stored anonymous id into the field only when the field is empty. The result is
        // true only when a non-empty id is available, so the stored value is read at most until it
        // is found.
        if (anonymousId == null || anonymousId.length() == 0) {
            anonymousId = ViewMoteUtil.INSTANCE.getAnonymousUserId();
        }
        VmLog.i(TAG, "isAnonymousIdInitialized() :: " + anonymousId);
        return anonymousId.length() != 0;
    }

    /**
     * <p>
     * <b>isViewerInitialized</b> Checks whether Viewer is initialized. If not, opens the login screen.
     *
     * @return true if an anonymous user id is present, otherwise false.
     */
    private boolean isViewerInitialized() {
        VmLog.i(TAG, "isViewerInitialized() :: " + ViewMoteUtil.INSTANCE.getAnonymousUserId().equals(""));
        // An empty stored anonymous id sends the user to the login screen with both the join
        // screen and the help screen turned off, and returns false so the caller does not
        // continue.
        if (ViewMoteUtil.INSTANCE.getAnonymousUserId().equals("")) {
            Intent intent = new Intent(ViewerJoinActivity.this, NewLoginActivity.class);
            intent.putExtra("load_join_screen", false);
            intent.putExtra(SHOW_HELP_SCREEN, false);
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * <p>
     * <b>cancelSession</b> Requests cancellation of talk registration.
     */
    private void cancelSession() {
        // Only cancel links set cancelRequested, and the dialog also needs the audienceId taken
        // from the link; when either is missing, nothing is shown and the activity stays open.
        if (cancelRequested) {
            if (audienceId != null) {
                AlertDialog.Builder alert = ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(ViewerJoinActivity.this);
                alert.setIconAttribute(android.R.attr.alertDialogIcon);
                alert
                        .setTitle(R.string.registration_cancellation_confirmation_title)
                        .setMessage(R.string.registration_cancellation_confirmation)
                        .setCancelable(true)
                        .setPositiveButton(R.string.exit_presentation_confirmation_yes,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Observable.fromCallable(new Callable<RegistrationCancelResponse>() {
                                            @Override
                                            public RegistrationCancelResponse call() throws Exception {
                                                // The zaid and the audience mapping id are saved
                                                // before the request, since the cancellation call is
                                                // keyed by audienceId alone.
                                                ViewMoteUtil.INSTANCE.savePrefZaid(zaid);
                                                ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId(audienceId);
                                                return APIUtility.INSTANCE.cancelRegistration(audienceId);
                                            }
                                        }).doOnSubscribe(new Consumer<Disposable>() {
                                            @Override
                                            public void accept(Disposable disposable) throws Exception {
                                                showProgress(R.string.logging_out_message);
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<RegistrationCancelResponse>() {
                                            @Override
                                            public void accept(RegistrationCancelResponse response) throws Exception {
                                                VmLog.i(TAG, "response = " + response);
                                                // A 200 response counts as a cancellation. A
                                                // returned member with status -3 also has its
                                                // locally stored registered talk deleted. Failures
                                                // with an error body go to handleErrorResponse;
                                                // failures without one end with the PEX error.
                                                if (response.responseCode == 200) {
                                                    RegisterResponse.RegisteredMember sessionMember = response.getSessionMember();
                                                    if (sessionMember != null && sessionMember.status == -3) {
                                                        ViewmoteDBContractAsync.deleteRegisteredTalk(sessionMember.sessionId);
                                                    }

                                                    setResultIntent(R.string.registration_attendee_cancelled, RESULT_OK);
                                                } else {
                                                    if (response.error != null) {
                                                        handleErrorResponse(response);
                                                    } else {
                                                        setResultIntent(R.string.pex_error, RESULT_CANCELED);
                                                    }
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // A thrown error, such as a network failure,
                                                // dismisses the progress and returns
                                                // RESULT_CANCELED, which also clears stored data.
                                                dismissProgress();
                                                throwable.printStackTrace();

                                                setResultIntent(R.string.pex_error, RESULT_CANCELED);
                                            }
                                        });
                                    }
                                })
                        .setNegativeButton(R.string.exit_presentation_confirmation_no,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // Declining keeps the registration and closes with
                                        // RESULT_OK, so the caller does not treat it as an error.
                                        setResult(RESULT_OK);
                                        closeWithoutAnimation();
                                    }
                                });
                AlertDialog dialog = alert.create();
                dialog.show();
            }
        }
    }

    /**
     * <p>
     * <b>loadTalk</b> Requests talk details from backend for talk registration/joining.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadTalk() {
        // With no network the activity shows a toast and finishes at once, without setting a
        // result.
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            VmToast.normalToast(ViewerJoinActivity.this, R.string.no_connection_reconnects, 0).show();
            finish();
        } else {
            RegistrationTalkDetailsResponse localTalkDetailsResponse;
            // A stored registration is used only when its session is still active. In that case
            // zaid, session, sessionId, audienceId, isWithInOrg and the domain replace the values
            // from the intent. A closed session is removed from the local store, and the intent
            // values stay.
            if (registeredJson != null) {
                localTalkDetailsResponse = APIUtility.parseResponseUsingGson(registeredJson, RegistrationTalkDetailsResponse.class);
                if (localTalkDetailsResponse != null) {
                    if (isSessionActive(localTalkDetailsResponse.session)) {
                        zaid = localTalkDetailsResponse.zaid;
                        session = localTalkDetailsResponse.session;
                        sessionId = session.sessionId;
                        audienceId = localTalkDetailsResponse.audienceId;
                        isWithInOrg = localTalkDetailsResponse.sessionSettings.isWithInOrg();
                        // The stored domain is an ordinal into APIUtility.Domain.values(); ordinal
                        // 0, for example, selects the first declared domain.
                        domainRequired = APIUtility.Domain.values()[localTalkDetailsResponse.domainRequired];
                    }
                }
            }
            VmLog.d(TAG, "loadTalk ::\n\t zaid=" + zaid + ",\n\t sessionId=" + sessionId + ",\n\t audienceId=" + audienceId
                    + ",\n\t isWithInOrg= " + isWithInOrg
                    + ",\n\t domainRequired = " + domainRequired);
            new AsyncTask<Void, Integer, Void>() {
                // The failure value sent through publishProgress; onProgressUpdate runs the
                // failure runnable for any single value.
                final int fetchFailed = -101;
                private Runnable fetchingFailedRunnable = new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        setResultIntent(R.string.pex_error_permanent, RESULT_CANCELED);
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
                    }
                };

                @Override
                protected void onPreExecute() {
                    // The progress text shows a "please wait" message instead of "fetching" when
                    // no anonymous user id is stored yet, because the background step will first
                    // fetch one.
                    showProgress(ViewerJoinActivity.this, isAnonymousIdInitialized() ? R.string.session_details_fetching :
                            R.string.login_loading_please_wait);
                }

                @Override
                protected Void doInBackground(Void... voids) {
                    // Within-org sessions skip creating an anonymous user, because restartPex
                    // later requires a logged-in account for them. Other sessions create one only
                    // when none is stored.
                    if (!isWithInOrg && !isAnonymousIdInitialized()) {
                        AnonymousUser anonymousUser = APIUtility.INSTANCE.getAnonymousUserDetails();
                        if (anonymousUser == null || anonymousUser.responseCode != 200) {
                            publishProgress(fetchFailed);
                            // Cancelling makes isCancelled true, so AsyncTask skips onPostExecute
                            // and joinTalk is never reached after the failure runnable has set a
                            // RESULT_CANCELED result.
                            cancel(true);
                        } else {
                            ViewMoteUtil.INSTANCE.saveAnonymousUserId(anonymousUser.anonymousUserId);
                        }
                    }
                    return null;
                }

                @Override
                protected void onProgressUpdate(Integer... values) {
                    if (values != null && values.length == 1) {
                        final int error = values[0];
                        fetchingFailedRunnable.run();
                    }
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    if (!isCancelled()) {
                        // Passes the fields as they are after any stored registration was applied;
                        // joinTalk picks the join path from which of them are non-null.
                        joinTalk(shortenedUrlKey, zaid, sessionId, audienceId, domainRequired);
                    }
                }
            }.execute();
        }
    }

    /**
     * <p>
     * <b>isSessionActive</b> Returns whether session is active or not.
     *
     * @param session<code>Session</code> object.
     * @return <code>boolean</code> value
     */
    private boolean isSessionActive(Session session) {
        // A session counts as active only when sessionClosedReason is exactly 0. A closed session
        // also has its local registration deleted, and a null session gives false without touching
        // the store.
        if (session != null) {
            if (session.sessionClosedReason == 0) {
                return true;
            } else {
                ViewmoteDBContractAsync.deleteRegisteredTalk(session.sessionId);
            }
        }
        return false;
    }

    /**
     * <p>
     * <b>assignOrgZaid</b> Assigns orgId to zaid, if zaid mismatches orgId.
     */
    private void assignOrgZaid() {
        // Applies only in login-required mode when zaid and session.orgId are both known and
        // differ. For example, zaid "a" with orgId "b" becomes "b". Only the field changes here;
        // the saved preference is updated later by the saving calls.
        if (OAuthLoginUtil.INSTANCE.getLoginRequired() && session != null && zaid != null
                && session.orgId != null && (!zaid.equals(session.orgId))) {
            zaid = session.orgId;
            VmLog.dependentToast(TAG, "zaid is set to orgId :: " + zaid);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ZAID_ORGID_DIFFERS);
        }
    }

    /**
     * <p>
     * <b>joinTalk</b> Requests talk join based upon <code>shortEventKey</code> or <code>zaid</code> and <code>eventId</code>.
     *
     * @param shortenKey <code>String</code> object.
     * @param zaid       <code>String</code> object.
     * @param sessionId  <code>String</code> object.
     */
    private void joinTalk(String shortenKey, String zaid, String sessionId, String audienceId, APIUtility.Domain domainRequired) {
        VmLog.e(TAG, "joinTalk :: shortenKey=" + shortenKey + ", zaid=" + zaid
                + ", sessionId=" + sessionId + ", audienceId=" + audienceId + ", domainRequired = " + domainRequired);
        // A known domain is saved as the selected one, and the API server is reinitialised before
        // any request, so the lookups below go to that domain.
        if (domainRequired != null) {
            ViewMoteUtil.INSTANCE.saveVmDomainSelected(domainRequired);
            APIUtility.initServer();
        }

        // With both ids known, the ids are saved first. When an audienceId is also known,
        // restartPex may start a login or a PEX restart and return true; the flow then waits for
        // the matching callback. Otherwise the mapping id is saved and the details are fetched
        // without a shortened key lookup.
        if (zaid != null && sessionId != null) {
            processTalkDetails(zaid, sessionId, isWithInOrg);
            if (audienceId != null) {
                if (restartPex(isWithInOrg)) {
                    return;
                }
                ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId(audienceId);
            }
            retrieveSessionDetails(false, null);
        } else if (shortenKey != null) {
            // A key is accepted only when it has at least 3 characters. For example, "ab" is
            // rejected with the invalid key toast, while "abc" is saved as the previous event id
            // and resolved on the server.
            if (shortenKey == null || shortenKey.length() < 3) {
                VmLog.e(TAG, "joinTalk :: shortenKey == null || shortenKey.length() < 3");
                VmToast.normalToast(ViewerJoinActivity.this, R.string.join_by_event_key_invalid, 0).show();
                finish();
            } else {
                ViewMoteUtil.INSTANCE.savePreviousEventId(shortenKey);
                retrieveSessionDetails(true, shortenKey);
            }
        } else if (sessionId != null) {
            // A sessionId without a zaid cannot be looked up, so its local registration is deleted
            // and the caller receives the invalid key message.
            VmLog.e(TAG, "joinTalk :: sessionId != null");
            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
            setResultIntent(R.string.join_by_event_key_invalid, RESULT_CANCELED);
        } else {
            VmLog.e(TAG, "joinTalk :: else");
            setResultIntent(R.string.invalid_session_data, RESULT_CANCELED);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new intent finishes this screen instead of starting a second join inside the running
        // one.
        VmLog.toast(TAG, TAG + " :: onNewIntent");
        finish();
    }

    /**
     * <p>
     * <b>retrieveDataFromViewIntent</b> Retrieves Intent data from view.
     */
    private void retrieveDataFromViewIntent() {
        Intent viewIntent = getIntent();
        if (viewIntent != null) {
            // With no extras, requestCode defaults to SHORTENED_URL_LOAD_REQUEST and the domain to
            // the ordinal of the default domain constant.
            requestCode = viewIntent.getIntExtra(REQUEST_CODE, SHORTENED_URL_LOAD_REQUEST);
            shortenedUrlKey = viewIntent.getStringExtra(SHORTENED_URL_KEY);
            sessionId = viewIntent.getStringExtra(JOIN_TALK_ID);
            zaid = viewIntent.getStringExtra(JOIN_ZAID);
            registeredJson = viewIntent.getStringExtra(JOIN_REGISTERED_JSON);
            domainRequired = APIUtility.Domain.values()[viewIntent.getIntExtra(VM_DOMAIN_KEY,
                    APIUtility.Domain.ZOHO_COM.ordinal())];
            try {
                // The link is parsed only for a VIEW intent with data. alreadyRunning is evaluated
                // last and has side effects: it closes the screen when a talk is live, and
                // otherwise clears stored data.
                boolean actionViewIntent = Intent.ACTION_VIEW.equals(viewIntent.getAction());
                if (actionViewIntent && viewIntent.getData() != null && !alreadyRunning(sessionId)) {
                    // Removing '#' turns the text after it into path or query, so segments placed
                    // after a hash are still seen by getPathSegments.
                    final String url = viewIntent.getData().toString().replace("#", "");
                    VmLog.i(TAG, "url :: " + url);
                    onRetrieveFromLink(Uri.parse(url));
                } else {
                    // Records whether the screen was opened as a VIEW, as joinExternalTalk does
                    // without data, so later steps treat the request as a link load.
                    ViewMoteUtil.INSTANCE.setLoadingFromLink(actionViewIntent);
                }
            } catch (Exception e) {
                // A failure while parsing the link is only printed, and the values read from the
                // extras stay in force.
                e.printStackTrace();
            }
            VmLog.v(TAG, "attendUrlWebView :: " + requestCode);
        }
    }

    /**
     * <p>
     * <b>onRetrieveFromLink</b> Retrieves additional params in case of talk join request.
     *
     * @param uri from Intent calls.
     */
    private void onRetrieveFromLink(Uri uri) {
        try {
            final List<String> pathSegments = uri.getPathSegments();
            final String host = uri.getHost();
            VmLog.e(TAG, "host: " + host
                    + ", path: " + uri.getPath()
                    + ", segments :" + pathSegments
                    + ", Authority:" + uri.getAuthority()
                    + ", Query:" + uri.getQuery()
                    + ", LastPathSegment:" + uri.getLastPathSegment()
                    + ", Fragment:" + uri.getFragment());
            // validateShortenedUrl checks the host against the known shortened URL hosts; its
            // result also supplies the URL saved by initServerFromLink and the domain used for
            // this join.
            shortenedUrlInfo = APIUtility.validateShortenedUrl(ViewerJoinActivity.this, host);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SHOWTIME_LINK_CLICKED);

            // A valid shortened host with a URL and exactly one path segment is a short link; that
            // segment becomes the key resolved later by joinTalk.
            if ((shortenedUrlInfo.isValid) && (shortenedUrlInfo.url != null) && (pathSegments.size() == 1)) {
                // Shortened link: the only path segment is the key
                shortenedUrlKey = pathSegments.get(0);
                requestCode = SHORTENED_URL_LOAD_FROM_LINK_REQUEST;
            } else {
                ShowtimeUrlValidator urlValidator = ShowtimeUrlValidator.validateShowtimeUrl(uri, host, pathSegments);
                // A link the validator rejects ends the request with RESULT_CANCELED and the
                // invalid link message.
                if (urlValidator == null) {
                    setResultIntent(R.string.join_by_link_invalid, RESULT_CANCELED);
                    return;
                }
                switch (urlValidator.type) {
                    case 1:
                        // join link
                        zaid = urlValidator.zaid;
                        sessionId = urlValidator.sessionId;
                        shortenedUrlInfo = urlValidator.shortenedUrlInfo;
                        embedSource = urlValidator.embedSource;
                        // A join link that carries an audienceId comes from a registration email:
                        // it gets request code 104, or 107 together with cancelRequested when the
                        // link asks for cancellation. Without an audienceId it is treated as an
                        // external join.
                        if (urlValidator.audienceId != null) {
                            audienceId = urlValidator.audienceId;
                            requestCode = LOAD_FROM_EMAIL_LINK_REQUEST;
                            if (urlValidator.cancelRequest) {
                                cancelRequested = true;
                                requestCode = LOAD_FROM_EMAIL_LINK_CANCELLATION_REQUEST;
                            }
                            break;
                        }
                        requestCode = JOIN_EXTERNAL_TALK_REQUEST;
                        break;
                    case 2: {
                        // recording link
                        final String zaid = urlValidator.zaid;
                        final String talkId = urlValidator.talkId;
                        final String audienceId = urlValidator.audienceId;
                        APIUtility.Domain domain = urlValidator.domain;
                        // Recording links open the player and return straight away, so the domain
                        // and URL saving below are skipped.
                        playRecordedVideo(domain, zaid, talkId, audienceId);
                        return;
                    }
                    default:
                        break;
                }
            }
            VmLog.v(TAG, "uri :: " + uri + ", pathSegments :: " + pathSegments
                    + " host ::" + uri.getHost()
                    + " shortenedUrlInfo : " + shortenedUrlInfo);
            // From here on, the link's domain replaces the domain from the extras and is used by
            // joinTalk and restartPex.
            domainRequired = shortenedUrlInfo.domain;
            initServerFromLink(shortenedUrlInfo);
            ViewMoteUtil.INSTANCE.setLoadingFromLink(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playRecordedVideo(APIUtility.Domain domain, String zaid, String talkId, String audienceId) {
        VmLog.e(TAG, "domain = " + domain + ", zaid = " + zaid + ", talkId = " + talkId + ", audienceId = " + audienceId);
        Intent intent = new Intent(this, VIEW_RECORDINGS_ACTIVITY);
        intent.putExtra("zaid", zaid);
        intent.putExtra("talkId", talkId);
        intent.putExtra("audienceId", audienceId);
        // The domain is passed as its toString form under "domain_str", not as an ordinal like
        // VM_DOMAIN_KEY.
        intent.putExtra("domain_str", domain.toString());
        checkBatteryAndStartActivity(intent);
        // Sets RESULT_OK, closes without animation on the UI thread, and then finishes.
        closeActivityGracefully(false);
        finish();
    }

    /**
     * <p>
     * <b>initServerFromLink</b> Saves the shortened URL of the link.
     *
     * @param shortenedUrlInfo-from <code>APIUtility#validateShortenedUrl</code>.
     */
    public void initServerFromLink(ShortenedUrlInfo shortenedUrlInfo) {
        VmLog.e(TAG, "initServerFromLink :: " + shortenedUrlInfo);
        // Only the URL of the shortened link info is saved; its domain was already copied into
        // domainRequired by the caller.
        ViewMoteUtil.INSTANCE.saveShortenedUrl(shortenedUrlInfo.url);
    }

    /**
     * <p>
     * <b>alreadyRunning</b> Checks whether last talk's status is between 2 and 5 and also checks <br>
     * whether <code>sessionId</code> comprises of presenter scanned sessionId or not.
     *
     * @param sessionId-<code>String</code> object.
     * @return <code>boolean</code> value.
     */
    private boolean alreadyRunning(String sessionId) {
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        // A running talk with status 2 to 5 inclusive blocks the new join. For example, status 5
        // blocks and status 6 does not. The toast says whether the same session is already open,
        // and the screen closes.
        if (runningTalk != null && runningTalk.status >= 2 && runningTalk.status <= 5) {
            Session lastSession = TalkDetails.INSTANCE.session;
            if (lastSession != null && sessionId != null && lastSession.sessionId != null
                    && lastSession.sessionId.equals(sessionId)) {
                VmToast.normalToast(this, R.string.join_by_already_same_talk_in_progress, 0).show();
            } else {
                VmToast.normalToast(this, R.string.join_by_already_talk_in_progress, 0).show();
            }
            closeWithoutAnimation();
            return true;
        }
        // When nothing is running, stored viewer data is cleared, so each link starts from an
        // empty state.
        ViewMoteUtil.INSTANCE.clearData();
        return false;
    }


    /**
     * <p>
     * <b>retrieveSessionDetails</b> Retrieves session details for registration or join.
     *
     * @param shortenUrlDataLoadRequired-<code>boolean</code> value.
     * @param shortenedUrlKey-<code>String</code> object.
     */
    @SuppressLint("StaticFieldLeak")
    private void retrieveSessionDetails(final boolean shortenUrlDataLoadRequired,
                                        final String shortenedUrlKey) {
        new AsyncTask<Void, Integer, Void>() {
            // Three states drive onPostExecute: null ends with resultRes as an error, true opens
            // the registration screen, and false joins.
            Boolean sessionDetailsNavigationRequired = null;
            // The message used for a null outcome. It stays at the invalid event key text unless
            // handleSessionClosedReason replaces it.
            int resultRes = R.string.join_by_event_key_invalid;

            @Override
            protected void onPreExecute() {
                // connectingSessionRes starts with the fetching-session text and is changed to the
                // join-fetching text after a PEX reconnection.
                showProgress(ViewerJoinActivity.this, connectingSessionRes);
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                if (values != null && values.length == 1) {
                    final int resId = values[0];
                    // Shows the progress text for a string resource id passed through
                    // publishProgress.
                    showProgress(ViewerJoinActivity.this, resId);
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The shortened key is resolved to zaid and sessionId here. An error response
                // stops the task with a null outcome; a null response, or a 200 response without
                // details, falls through to the id check below.
                if (shortenUrlDataLoadRequired) {
                    JoinTalkResponse joinTalkResponse = APIUtility.INSTANCE.joinTalkDetails(shortenedUrlKey);
                    if (joinTalkResponse != null) {
                        if (joinTalkResponse.getResponseCode() == 200) {
                            if (joinTalkResponse.shortenedUrlDetails != null) {
                                zaid = joinTalkResponse.shortenedUrlDetails.zaid;
                                sessionId = joinTalkResponse.shortenedUrlDetails.sessionId;
                            }
                        } else if (joinTalkResponse.error != null) {
                            return null;
                        }
                    }
                }
                // Both ids are required from here on; without them the outcome stays null and the
                // invalid key message is shown.
                if (zaid != null && sessionId != null) {
                    processTalkDetails(zaid, sessionId);
                } else {
                    return null;
                }
                VmLog.i(TAG, "zaid:" + zaid + ", sessionId:" + sessionId);
                RegistrationTalkDetailsResponse localTalkDetailsResponse = ViewmoteDBContract.getInstance().getRegisteredTalk(sessionId);
                VmLog.e(TAG, "localTalkDetailsResponse :: " + localTalkDetailsResponse);
                // A locally stored registration supplies the audienceId only when none came from
                // the link or the extras.
                if (localTalkDetailsResponse != null && localTalkDetailsResponse.audienceId != null
                        && audienceId == null) {
                    audienceId = localTalkDetailsResponse.audienceId;
                }

                if (audienceId != null) {
                    ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId(audienceId);
                }

                talkDetailsResponse = APIUtility.INSTANCE.retrieveTalkRegistrationDetails(zaid, sessionId);
                VmLog.e(TAG, "remoteTalkDetailsResponse :: " + talkDetailsResponse);

                // A missing response or session, or a talk with status 5 or more, ends the lookup.
                // The local registration is deleted, and the outcome stays null with the invalid
                // key message.
                if (talkDetailsResponse == null || talkDetailsResponse.session == null ||
                        (talkDetailsResponse.talk != null && talkDetailsResponse.talk.status >= 5)) {
                    sessionDetailsNavigationRequired = null;
                    ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
                    return null;
                }
                // The selected domain is stored as an ordinal, and zaid is stored as well, so the
                // serialized response passed to later screens carries both.
                talkDetailsResponse.domainRequired = ViewMoteUtil.INSTANCE.getVmDomainSelected().ordinal();
                talkDetailsResponse.zaid = zaid;
                // A talk not found in the local store is saved as unregistered. A known one is
                // instead marked as valid data.
                if (localTalkDetailsResponse == null) {
                    ViewMoteUtil.INSTANCE.saveUnregisteredTalk(talkDetailsResponse, zaid,
                            sessionId, shortenedUrlKey);
                } else {
                    talkDetailsResponse.zaid = zaid;
                    talkDetailsResponse.validData = true;
                }
                talkDetailsResponse.audienceId = audienceId;
                return processSessionSettings();
            }

            private void handleSessionClosedReason() {
                // Turns a negative closed reason into a matching message. Reasons -3, -4 and -5
                // also delete the local registration, and any negative reason forces the null
                // outcome.
                if (talkDetailsResponse.session.sessionClosedReason < 0) {
                    switch (talkDetailsResponse.session.sessionClosedReason) {
                        case -1:
                            VmLog.e(TAG, "REGISTRATION_LIMIT_EXCEEDED");
                            resultRes = R.string.registration_closed;
                            break;
                        case -2:
                            VmLog.e(TAG, "JOIN_LIMIT_EXCEEDED");
                            resultRes = R.string.join_restricted;
                            break;
                        case -3:
                            VmLog.e(TAG, "SESSION_DID_NOT_OCCUR");
                            resultRes = R.string.session_not_commenced;
                            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
                            break;
                        case -4:
                            VmLog.e(TAG, "SESSION_STATUS_COMPLETED");
                            resultRes = R.string.session_completed;
                            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
                            break;
                        case -5:
                            VmLog.e(TAG, "SESSION_DELETED");
                            resultRes = R.string.session_orphaned;
                            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
                            break;
                    }
                    sessionDetailsNavigationRequired = null;
                }
            }

            private Void processSessionSettings() {
                VmLog.d(TAG, "processSessionSettings entry");

                // The session is placed in the shared TalkDetails singleton. It is also kept in
                // the session field so that assignOrgZaid can compare orgId with zaid inside
                // restartPex. It is never null here, because the null case returned earlier.
                if (talkDetailsResponse.session != null) {
                    TalkDetails.INSTANCE.setSession(talkDetailsResponse.session);
                    session = talkDetailsResponse.session; // This is used to compare zaid with orgid
                }

                // The timer is reset from the server clock only when a positive time was sent.
                if (session.currentSystemTime > 0) {
                    ViewMoteUtil.INSTANCE.resetTimer(session.currentSystemTime);
                }

                boolean registrationRequired = false;
                // This reads back the ordinal stamped a few steps earlier, so domainRequired
                // becomes the currently selected domain.
                domainRequired = APIUtility.Domain.values()[talkDetailsResponse.domainRequired];
                if (talkDetailsResponse.sessionSettings != null) {
                    TalkDetails.INSTANCE.sessionSettings = talkDetailsResponse.sessionSettings;
                    isWithInOrg = talkDetailsResponse.sessionSettings.isWithInOrg();
                    VmLog.i(TAG, "isWithInOrg :: " + isWithInOrg);

                    // The return value is ignored here. A started login sets loginRequested, and a
                    // started PEX restart sets connectionInitiated; onPostExecute checks both
                    // flags and stops, and the matching callback reruns the flow.
                    restartPex(isWithInOrg);
                    if (talkDetailsResponse.sessionSettings.registrationRequired != null) {
                        registrationRequired = ViewMoteUtil.isEnabled(
                                talkDetailsResponse.sessionSettings.registrationRequired);
                        VmLog.d(TAG, "processSessionSettings exit 1");
                    }
                } else {
                    // Talks without session settings are saved as unregistered.
                    // registrationRequired stays false, so the flow goes straight to the join.
                    ViewMoteUtil.INSTANCE.saveUnregisteredTalk(talkDetailsResponse, zaid,
                            sessionId, shortenedUrlKey);
                }

                sessionMember = null;
                // Finds the first member whose sessionMemberId equals audienceId. The observable
                // has no scheduler, so the subscription runs synchronously and sessionMember is
                // set before it is read below. When audienceId is null, nothing matches.
                if (talkDetailsResponse.sessionMembers != null && talkDetailsResponse.sessionMembers.size() > 0) {
                    Observable.fromIterable(talkDetailsResponse.sessionMembers).filter(new Predicate<RegisterResponse.RegisteredMember>() {
                        @Override
                        public boolean test(RegisterResponse.RegisteredMember registeredMember) throws Exception {
                            VmLog.i(TAG, "registeredMember.sessionMemberId = " + registeredMember.sessionMemberId
                                    + ", audienceId = " + audienceId);
                            return registeredMember.sessionMemberId.equals(audienceId);
                        }
                    }).firstElement().subscribe(new Consumer<RegisterResponse.RegisteredMember>() {
                        @Override
                        public void accept(RegisterResponse.RegisteredMember registeredMember) throws Exception {
                            sessionMember = registeredMember;
                        }
                    });
                }

                if (registrationRequired) {
                    // When registration is required, the join goes ahead only for a member with
                    // status 1 in a session that is neither deleted nor closed. For example,
                    // status 1, deletedTime 0 and closed reason 0 give false (join); status 0
                    // gives true (registration screen).
                    sessionDetailsNavigationRequired = sessionMember == null || sessionMember.status != 1 ||
                            session.deletedTime > 0 || session.sessionClosedReason < 0;
                } else {
                    sessionDetailsNavigationRequired = false;
                }
                VmLog.i(TAG, "Final :: sessionDetailsNavigationRequired = " + sessionDetailsNavigationRequired);
                VmLog.d(TAG, "processSessionSettings exit 2");
                return null;
            }

            private void checkClientPortalLogin(SessionSettings sessionSettings) {
                VmLog.i(TAG, "checkClientPortalLogin :: isClientLoginRequired = "
                        + sessionSettings.isClientLoginRequired());
                // Copies the session's client login setting into the login helper.
                OAuthLoginUtil.INSTANCE.setClientLogin(sessionSettings.isClientLoginRequired());
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // A PEX restart started during this lookup is pending; onPexReconnection will
                // rerun the flow, so nothing is done now.
                if (connectionInitiated) {
                    VmLog.i(TAG, "retrieveSessionDetails :: onPostExecute = connectionInitiated. So returning!");
                    return;
                }

                // A login started during this lookup is pending, so navigation waits for
                // onLoginStateChange to call processRequestCode again.
                if (loginRequested) {
                    VmLog.i(TAG, "retrieveSessionDetails :: onPostExecute = loginRequested. So returning!");
                    return;
                }

                VmLog.e(TAG, "sessionDetailsNavigationRequired = " + sessionDetailsNavigationRequired);
                if (sessionDetailsNavigationRequired == null) {
                    dismissProgress();
                    // A null outcome returns RESULT_CANCELED with resultRes, which also clears
                    // stored data; a toast is shown only for short links opened from outside.
                    setResultIntent(resultRes, RESULT_CANCELED);
                    showToastForExternalLink(resultRes);
                } else if (sessionDetailsNavigationRequired) {
                    dismissProgress();
                    ViewMoteUtil.INSTANCE.savePrefZaid(zaid);
                    showRegistrationStatusScreen(talkDetailsResponse);
                } else {
                    // The registration details are saved under the audienceId, zaid and sessionId
                    // before the PEX join request is sent.
                    ViewMoteUtil.INSTANCE.saveRegisteredTalkDetailsResponse(audienceId, zaid, sessionId);
                    executeJoin(sessionId);
                }
            }
        }.execute();
    }

    /**
     * <p>
     * <b>restartPex</b> Restarts PEX based upon isWithInOrg returned by session.
     *
     * @param i_loginRequired <code>boolean</code> value.
     * @return true if a login or a PEX restart was started, otherwise false.
     */
    private boolean restartPex(boolean i_loginRequired) {
        VmLog.i(TAG, "restartPex :: loginRequired = " + i_loginRequired
                + ", domainRequired = " + domainRequired
                + ", LoggedInDclBd = " + ViewMoteUtil.INSTANCE.getLoggedInDclBd());

        // The required mode is stored before assignOrgZaid reads it; orgId replaces zaid only in
        // login-required mode.
        OAuthLoginUtil.INSTANCE.setLoginRequired(i_loginRequired);
        assignOrgZaid();
        // Login-required sessions need a logged-in account whose stored data-centre value matches
        // domainRequired's string form. Otherwise a login or an unauthorized-access flow starts,
        // and the method returns true.
        if (i_loginRequired) {                      // with in org
            if (!OAuthLoginUtil.INSTANCE.isLoggedIn()) {
                requestForLogin();
                return true;
            } else {
                String loggedInDCLBD = ViewMoteUtil.INSTANCE.getLoggedInDclBd();
                if (!loggedInDCLBD.equals(domainRequired.toString())) {
                    onUnAuthorizedAccess();
                    return true;
                }
            }
        }

        // If PEX is already logged in with the mode this session needs, the method returns false.
        // With auth token setup that mode is token login or anonymous login; without it, it is
        // OAuth login or anonymous login. In both cases the choice follows whether a login is
        // required.
        if (OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup()) {
            if (i_loginRequired) {
                if (PEXUtility.isAuthTokenLogin(domainRequired)) {
                    return false;
                }
            } else {
                if (PEXUtility.isAnnonLogin(domainRequired)) {
                    return false;
                }
            }
        } else {

            if (i_loginRequired) {
                if (PEXUtility.isOAuthLogin(domainRequired)) {
                    return false;
                }
            } else {
                if (PEXUtility.isAnnonLogin(domainRequired)) {
                    return false;
                }
            }
        }

        showAsyncProgress(R.string.pex_disconnected_temporaily);

        // The flag is set before the restart so that onPexReconnection knows to resume this join.
        // The domain is saved and the server reinitialised so that the new PEX session points at
        // the right domain.
        setConnectionInitiated(true);
        ViewMoteUtil.INSTANCE.saveVmDomainSelected(domainRequired);
        APIUtility.initServer();
        PEXUtility.freshStartPex();

        return true;
    }

    /**
     * <p>
     * <b>showToastForExternalLink</b> Shows warning toast for external talk link.
     *
     * @param messageRes-resource id from message table.
     */
    private void showToastForExternalLink(final int messageRes) {
        // Toasts are shown only for short links opened from outside; other callers only receive
        // the result intent.
        if (requestCode == SHORTENED_URL_LOAD_FROM_LINK_REQUEST) {
            VmToast.normalToast(ViewerJoinActivity.this, messageRes, 0).show();
        }
    }

    public void setConnectionInitiated(boolean connectionInitiated) {
        this.connectionInitiated = connectionInitiated;
        VmLog.i(TAG, "connectionInitiated = " + connectionInitiated);
    }

    /**
     * Progress text for the start of a session lookup; onPexReconnection changes it so a resumed
     * lookup shows the join-fetching message.
     */
    private int connectingSessionRes = R.string.session_details_fetching;

    private void getCookie(String siteName) {
        // Splits the WebView cookie string for siteName on ';' and each pair on '=' with limit -1,
        // so an empty value still gives a second slot. A pair containing "talkId" overwrites the
        // sessionId field.
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieStr = cookieManager.getCookie(siteName);
        VmLog.i(TAG, "getCookie cookieStr :: " + cookieStr);

        if (!TextUtils.isEmpty(cookieStr)) {
            String[] temp = cookieStr.split(";");
            for (String cookie : temp) {
                VmLog.i(TAG, "getCookie cookie :: " + cookie);
                if (cookie != null) {
                    String[] keyValue = cookie.split("=", -1);
                    if (cookie.contains("zaid")) {
                        String zaid = keyValue[1];
                    } else if (cookie.contains("talkId")) {
                        sessionId = keyValue[1];
                    } else if (cookie.contains("registrationRequired")) {
                        Boolean registrationRequired = keyValue[1].equals("1");
                    }
                }
            }
        }
    }

    private Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.i(TAG, "resumeRunnable :: loginRequested = " + loginRequested + ", loginRequired = " + OAuthLoginUtil.INSTANCE.getLoginRequired());
            // Reruns the flow only in anonymous mode and only when a viewer id exists;
            // isViewerInitialized opens the login screen otherwise.
            if (!OAuthLoginUtil.INSTANCE.getLoginRequired() && isViewerInitialized()) {
                processRequestCode();
            }
        }
    };
    private Runnable loginSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.i(TAG, "loginSuccessRunnable");
            // Clears the login hold before rerunning, so the next session lookup can navigate.
            loginRequested = false;
            processRequestCode();
        }
    };

    private void processTalkDetails(String zaid, String sessionId, boolean isWithInOrg) {
        // Stores the within-org mode along with the ids, so a later restartPex sees the same mode.
        this.isWithInOrg = isWithInOrg;
        processTalkDetails(zaid, sessionId);
    }

    private void processTalkDetails(String zaid, String sessionId) {
        // Saves zaid and sessionId to preferences and also copies them into the fields, so fields
        // and saved values stay the same.
        ViewMoteUtil.INSTANCE.savePrefZaid(zaid);
        ViewMoteUtil.INSTANCE.saveTalkId(sessionId);
        this.zaid = zaid;
        this.sessionId = sessionId;
    }

    /**
     * <p>
     * <b>showRegistrationStatusScreen</b> Opens the session details screen with the given talk details.
     */
    private void showRegistrationStatusScreen(RegistrationTalkDetailsResponse talkDetailsResponse) {
        // With no fetched details there is nothing to show, and the screen stays as it is.
        if (talkDetailsResponse == null) {
            return;
        }
        String talkDetails = APIUtility.getFullJsonFormat(talkDetailsResponse);
        VmLog.i(TAG, "zaid during TalkRegistrationActivity call :: " + this.zaid);
        Intent takRegistrationIntent = new Intent(ViewerJoinActivity.this, SessionDetailsActivityV2.class);
        // The details screen is started for a result under JOIN_LOCAL_TALK_REQUEST;
        // onActivityResult then closes this screen or passes the error on.
        takRegistrationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        takRegistrationIntent.putExtra("zaid_intent", this.zaid);
        takRegistrationIntent.putExtra("session_event_key_intent", sessionId);
        takRegistrationIntent.putExtra("talk_details_intent", talkDetails);
        takRegistrationIntent.putExtra("embed_source_intent", embedSource);
        startActivityForResult(takRegistrationIntent, JOIN_LOCAL_TALK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VmLog.i(TAG, "resultCode = " + resultCode + ", requestCode = " + requestCode);

        if (requestCode == JOIN_LOCAL_TALK_REQUEST) {
            // The details screen closing with success, with no error string, or with no data at
            // all each closes this screen with RESULT_OK. An error string is passed on with the
            // child's result code.
            if (resultCode == RESULT_OK) {
                closeActivityGracefully(false);
            } else {
                if (data != null) {
                    String resultCodeStr = data.getStringExtra("error_state_intent");
                    VmLog.i(TAG, "onActivityResult :: " + resultCodeStr);
                    if (resultCodeStr == null) {
                        closeActivityGracefully(false);
                    } else {
                        setResultIntent(resultCodeStr, resultCode);
                    }
                } else {
                    closeActivityGracefully(false);
                }
            }
        } else if (requestCode == SHORTENED_URL_LOAD_FROM_LINK_REQUEST) {
            VmLog.i(TAG, "onActivityResult :: resultCode = " + resultCode);
            if (resultCode == RESULT_OK) {
                closeActivityGracefully(false);
            } else {
                if (data == null) {
                    closeActivityGracefully(false);
                    return;
                }
                String resultCodeStr = data.getStringExtra("error_state_intent");
                VmLog.i(TAG, "onActivityResult :: " + resultCodeStr);
                if (resultCodeStr == null) {
                    setResultIntent(R.string.join_by_event_key_invalid, resultCode);
                } else {
                    // ST_157 keeps this screen open and reloads the talk, so the registration
                    // screen can be shown. Other error strings are passed to the caller.
                    if (resultCodeStr.equals("ST_157")) {
                        VmLog.i(TAG, "Don't close the screen. At this step, onResume will call joinTalk and shows Registration screen.");
                        loadTalk();
                    } else {
                        setResultIntent(resultCodeStr, resultCode);
                    }
                }
            }
        }
    }

    @Override
    protected void setResultIntent(String resultCodeStr, int resultCode) {
        // Only RESULT_CANCELED clears stored viewer data. RESULT_OK and USER_CANCELLED (-2) leave
        // it in place.
        if (resultCode == RESULT_CANCELED) {
            ViewMoteUtil.INSTANCE.clearData();
        }

        super.setResultIntent(resultCodeStr, resultCode);
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        // Removing the timeout prevents the 60 second failure runnable from setting a result after
        // the activity is destroyed.
        removeFetchingRunnable();
        super.onDestroy();
    }

    private void executeJoin(final String sessionIdStr) {
        VmLog.v(TAG, "executeJoin called :: " + sessionIdStr);
        PEXUtility.getInstance(this);
        // Without a PEX connection, the join waits. The flag is set, a connection is created
        // unless one is already requested, and onPexReconnection later reruns the whole flow
        // instead of resuming here.
        if (!PEXUtility.isConnected()) {
            setConnectionInitiated(true);
            showProgress(ViewerJoinActivity.this, R.string.pex_disconnected_temporaily);
            if (!PEXUtility.isConnectionRequested()) {
                PEXUtility.getInstance(ViewerJoinActivity.this).createConnection();
            }
            return;
        }
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected void onPreExecute() {
                showProgress(ViewerJoinActivity.this, R.string.join_by_fetching);
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                // Sends the presenter info request for the session. Its reply comes back later
                // through processPexSuccess or onPexFailure; the task itself only reports whether
                // PEX is still connected.
                PEXUtility.getInstance().getAudiencePresenterInfo(sessionIdStr);
                PEXUtility.getInstance();
                return PEXUtility.isConnected();
            }

            @Override
            protected void onPostExecute(final Boolean success) {
                VmLog.i(TAG, "attendUrlWebView success :: " + success);

                if (success) {
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_CLICKED);
                    // A successful send starts the 60 second timeout. The PEX success and failure
                    // callbacks remove it when a reply arrives.
                    addFetchingRunnable();
                } else {
                    dismissProgress();
                    setResultIntent(R.string.preparing_connection, RESULT_CANCELED);
                }
            }
        }.execute();
    }

    private Runnable fetchingRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only when no PEX reply arrives within the timeout. It ends the join with
            // RESULT_CANCELED and the taking-longer message, and records a failed join.
            VmLog.i(TAG, "fetchingRunnable run");
            dismissProgress();

            setResultIntent(R.string.pex_taking_longer, RESULT_CANCELED);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
        }
    };

    private void addFetchingRunnable() {
        VmLog.d(TAG, "fetchingRunnable add");
        // 60000 ms means 60 seconds between sending the presenter info request and giving up.
        getVmHandler().postDelayed(fetchingRunnable, 60000);
    }

    private void removeFetchingRunnable() {
        VmLog.d(TAG, "fetchingRunnable remove");
        getVmHandler().removeCallbacks(fetchingRunnable);
    }

    @Override
    public void onPexFailure(PEXUtility.SuccessResult successResult, Response response) {
        // Any reply, even a failure, stops the timeout first. Replies that arrive while the
        // activity is stopped, or that have no response, are then ignored.
        removeFetchingRunnable();
        if (!this.isStopped && response != null) {
            // The error body is taken from the "rm" parameter of the PEX response and parsed as an
            // ErrorResponse.
            ErrorResponse errorResponse = APIUtility.parseResponseUsingGson(response.getParams().get("rm").toString(), ErrorResponse.class);
            if (successResult == PEXUtility.SuccessResult.AUDIENCE_PRESENTER_INFO && errorResponse != null) {
                switch (errorResponse.error.code) {
                    case "ST_79":
                        VmLog.e(TAG, "ErrorResponse.Codes.INVALID_SESSION");
                        setResultIntent(R.string.invalid_session, RESULT_CANCELED);
                        return;
                    case "ST_157":
                        VmLog.e(TAG, "ErrorResponse.Codes.REGISTRATION_REQUIRED");
                        // Registration turns out to be required. audienceId is dropped, the
                        // fetched details are saved as a registered talk, and the returned JSON
                        // makes loadTalk run again from those saved details.
                        audienceId = null;
                        registeredJson = ViewMoteUtil.INSTANCE.saveRegisteredTalk(talkDetailsResponse, false);
                        loadTalk();
                        return;
                    case "ST_158":
                        VmLog.e(TAG, "ErrorResponse.Codes.REGISTRATION_CLOSED");
                        setResultIntent(R.string.registration_closed, RESULT_CANCELED);
                        return;
                    case "ST_159":
                        VmLog.e(TAG, "ErrorResponse.Codes.JOIN_RESTRICTED");
                        setResultIntent(R.string.join_restricted, RESULT_CANCELED);
                        return;
                    case "ST_166":
                    case "ST_169":
                        VmLog.e(TAG, "ErrorResponse.Codes.SESSION_INVITATION_CANCELED_BY_PRESENTER | KICK_OUT_BY_PRESENTER");
                        // Invitation cancelled or user removed by the presenter, as the log names
                        // it: the registration status screen is shown instead of ending with an
                        // error.
                        showRegistrationStatusScreen(talkDetailsResponse);
                        return;
                    case "ST_168":
                        VmLog.e(TAG, "ErrorResponse.Codes.SESSION_REGISTRATION_CANCELED_BY_ATTENDEE");
                        showRegistrationStatusScreen(talkDetailsResponse);
                        return;
                }
            }
            // Other codes, and failures of other PEX actions, get the base class handling.
            super.onPexFailure(successResult, response);
        }
    }

    @Override
    public void onPexError(PEXUtility.SuccessResult successResult, Response response) {
        if (!this.isStopped) {
            if (response != null) {
                // The "rm" body is parsed and handled like any API error; the failed join and the
                // PEX failure are recorded even when there is no response.
                handleErrorResponse(
                        APIUtility.parseResponseUsingGson(response.getParams().get("rm").toString(), ErrorResponse.class));
            }
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
        }
    }

    private void handleErrorResponse(final ErrorResponse errorResponse) {
        // Posted to the handler, so it can be called from background threads and still touch the
        // UI.
        getVmHandler().post(new Runnable() {
            @Override
            public void run() {
                String message = getString(R.string.pex_error);
                if (errorResponse != null && errorResponse.error != null) {
                    message = errorResponse.error.getMessage();
                    // The server message replaces the default PEX error text. For these three
                    // codes the local registration is deleted before the cancelled result is set.
                    switch (errorResponse.error.code) {
                        case "ST_401":
                        case "ST_169":
                        case "ST_168":
                            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
                            break;
                    }
                }

                dismissProgress();
                setResultIntent(message, RESULT_CANCELED);
            }
        });
    }

    private boolean scheduleCompleteOrphanChecksPassed(AudiencePresenterInfo audiencePresenterInfo,
                                                       Talk talk) {
        // Talk status 1 opens the details screen and closes this one. Status 5 and status 6 delete
        // the local registration and end with the completed or orphaned message. Every other
        // status returns true and lets the running talk checks go on.
        if (talk.getStatus() == 1) {
            // The info object is handed to the details screen through a static field, not through
            // the intent.
            PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
            Intent intent = new Intent(ViewerJoinActivity.this, PRESENTATION_DETAILS_ACTIVITY);
            intent.putExtra("talkKey", talk.getTalkKey());
            intent.putExtra("talk_id_intent", talk.getTalkId());
            checkBatteryAndStartActivity(intent);
            closeActivityGracefully(false);
            return false;
        } else if (talk.getStatus() == 5) {
            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId, false);
            eventIdEnteredWrong(R.string.talk_completed);
            return false;
        } else if (talk.getStatus() == 6) {
            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId, false);
            eventIdEnteredWrong(R.string.talk_orphaned);
            return false;
        }
        return true;
    }

    @Override
    protected void processPexSuccess(String payLoadString, PEXUtility.SuccessResult actionIdentifier) {
        removeFetchingRunnable();
        super.processPexSuccess(payLoadString, actionIdentifier);
        VmLog.i(TAG, "processPexSuccess :: " + payLoadString);
        VmLog.i(TAG, "isStopped :: " + isStopped);
        // A reply that arrives while the activity is stopped only dismisses the progress; no
        // navigation happens.
        if (isStopped) {
            dismissProgress();
            return;
        }
        switch (actionIdentifier) {
            case AUDIENCE_PRESENTER_INFO:
                AudiencePresenterInfo audiencePresenterInfo =
                        APIUtility.parseResponseUsingGson(payLoadString, AudiencePresenterInfo.class);

                if (audiencePresenterInfo == null) {
                    eventIdEnteredWrong(R.string.server_no_reply);
                } else {
                    // A session without a talk list means the viewer cannot join yet, so the
                    // registration status screen is shown.
                    if (audiencePresenterInfo.session != null && audiencePresenterInfo.getTalk() == null) {
                        showRegistrationStatusScreen(talkDetailsResponse);
                        return;
                    }

                    ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(),
                            audiencePresenterInfo);
                    List<Talk> talkList = audiencePresenterInfo.getTalk();
                    if (talkList == null || talkList.size() == 0) {
                        eventIdEnteredWrong(R.string.server_no_reply);
                        return;
                    }
                    Talk talk = talkList.get(0);
                    // Status checks on the first talk may navigate or end the join themselves;
                    // then processing stops here and the progress is left to the next screen.
                    if (!scheduleCompleteOrphanChecksPassed(audiencePresenterInfo, talk)) {
                        return;
                    }

                    // A running talk with status 1 to 4 can be joined. For example, status 3 or 4
                    // opens the presentation screen, status 1 or 2 opens the details screen, and
                    // status 0 or 5 goes to the else branch.
                    if (audiencePresenterInfo != null &&
                            audiencePresenterInfo.getRunningTalk() != null &&
                            audiencePresenterInfo.getRunningTalk().getStatus() >= 1 &&
                            audiencePresenterInfo.getRunningTalk().getStatus() < 5) {
                        String eventKey = "";
                        if (audiencePresenterInfo.broadcastTalkSettings != null && audiencePresenterInfo.broadcastTalkSettings.size() > 0) {
                            eventKey = audiencePresenterInfo.broadcastTalkSettings.get(0).shortenKey;
                        }
                        if (audiencePresenterInfo.getRunningTalk().getStatus() >= 3) {
                            Intent intent = new Intent(ViewerJoinActivity.this, VIEW_PRESENTATION_ACTIVITY);
                            intent.putExtra("talk_topic_intent", talk.getTopic());
                            intent.putExtra("current_slide_id_intent",
                                    audiencePresenterInfo.getRunningTalk().getSlideId());
                            intent.putExtra("recent_time_current_slide_id_intent",
                                    audiencePresenterInfo.getRunningTalk().time);
                            intent.putExtra("current_slide_anim_state_intent",
                                    audiencePresenterInfo.getRunningTalk().getAnimationState());
                            intent.putExtra("talk_author_name_intent", talk.getAuthorName());
                            intent.putExtra("talk_id_intent", talk.getTalkId());
                            intent.putExtra("talk_key_intent", talk.getTalkKey());
                            intent.putExtra("presentatoin_res_id_intent", talk.getResourceId());
                            intent.putExtra("talk_scheduled_time", talk.getTimerTime());
                            intent.putExtra("talk_current_time", audiencePresenterInfo.getRunningTalk().getCurrentSystemTime());

                            // Running talks switch the theme to dark only when automatic theme
                            // change is on.
                            if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
                                ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
                            }

                            checkBatteryAndStartActivity(intent);

                            // For a running presentation, the talk key replaces the broadcast
                            // shortened key as the event key.
                            eventKey = talk.getTalkKey();
                        } else if (audiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                            // scheduled state
                            PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
                            Intent intent = new Intent(ViewerJoinActivity.this, PRESENTATION_DETAILS_ACTIVITY);
                            eventKey = audiencePresenterInfo.getRunningTalk().getTalkKey();
                            intent.putExtra("talkKey", eventKey);
                            intent.putExtra("talk_id_intent",
                                    audiencePresenterInfo.getRunningTalk().getTalkId());
                            checkBatteryAndStartActivity(intent);
                        } else if (audiencePresenterInfo.getRunningTalk().getStatus() == 2) {
                            // handled the same way as the scheduled state
                            PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
                            Intent intent = new Intent(ViewerJoinActivity.this, PRESENTATION_DETAILS_ACTIVITY);
                            eventKey = audiencePresenterInfo.getRunningTalk().getTalkKey();
                            intent.putExtra("talkKey", eventKey);
                            intent.putExtra("talk_id_intent",
                                    audiencePresenterInfo.getRunningTalk().getTalkId());
                            checkBatteryAndStartActivity(intent);
                        }

                        // Cached talk responses are cleared when the joined talk differs from the
                        // previously stored talk id, so data cached for another talk is not shown.
                        if (!ViewMoteUtil.INSTANCE.getPreviousTalkId().equals(talk.getTalkId())) {
                            ViewMoteUtil.fullMinimalistResponse = null;
                            ViewMoteUtil.showInfoObj = null;
                            ViewMoteUtil.showFullInfoObj = null;
                        }
                        if (eventKey != null) {
                            // The demo key is compared without regard to case. Joining the demo
                            // clears the previous event id; any other join stores shortenedUrlKey
                            // as the previous event.
                            if (eventKey.equalsIgnoreCase(getString(R.string.event_key_demo))) {
                                ViewMoteUtil.INSTANCE.savePreviousEventId("");
                                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DEMO_LAUNCHED);
                            } else {
                                ViewMoteUtil.INSTANCE.savePreviousEventId(shortenedUrlKey);
                                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_SUCCEEDED);
                            }
                        }
                        // Closes with animation and RESULT_OK; the break then still reaches the
                        // final dismissProgress.
                        closeActivityGracefully(true);
                        break;
                    } else {
                        // The running talk is absent or its status is outside 1 to 4.
                        if (audiencePresenterInfo.getRunningTalk() != null
                                && audiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                            setResultIntent(R.string.presentation_scheduled, RESULT_CANCELED);
                        } else
                        {
                            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId, false);
                            eventIdEnteredWrong(R.string.server_no_reply);
                        }
                    }
                }
                break;
        }
        dismissProgress();
    }

    private void closeActivityGracefully(final boolean shouldStartTransition) {
        // Runs on the UI thread, so background threads and handlers can call it. It always reports
        // RESULT_OK, even when the details screen returned without success.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                if (shouldStartTransition) {
                    closeWithAnimation();
                } else {
                    closeWithoutAnimation();
                }
            }
        });
    }

    @Deprecated
    private void loadKeyDetails(String shortenKey) {
        PEXUtility.getInstance();
        // Without PEX, only the flag and the progress are set, and onPexReconnection later reruns
        // processRequestCode. With PEX, the shortened key is resolved directly.
        if (!PEXUtility.isConnected()) {
            setConnectionInitiated(true);
            showProgress(ViewerJoinActivity.this, R.string.pex_disconnected_temporaily);
        } else {
            showProgress(ViewerJoinActivity.this, R.string.join_by_fetching);
            retrieveSessionDetails(true, shortenKey);
        }
    }

    @Deprecated
    private void loadExternalTalk(String zaid, String sessionId) {
        PEXUtility.getInstance();
        // Same wait-for-PEX pattern as loadKeyDetails. When connected, the given ids go into the
        // fields before the lookup without a shortened key.
        if (!PEXUtility.isConnected()) {
            setConnectionInitiated(true);
            showProgress(ViewerJoinActivity.this, R.string.pex_disconnected_temporaily);
        } else {
            showProgress(ViewerJoinActivity.this, R.string.join_by_fetching);
            this.zaid = zaid;
            this.sessionId = sessionId;
            retrieveSessionDetails(false, null);
        }
    }

    /**
     * <p>
     * <b>showSessionDetails</b> displays session details from external talk link.
     *
     * @param sessionDetailString-<code>String</code> object.
     */
    private void showSessionDetails(String sessionDetailString) {
        Intent intent = new Intent(ViewerJoinActivity.this, SessionDetailsActivity.class);
        intent.putExtra("registration_success_intent", false);
        intent.putExtra("running_talk_session_json", sessionDetailString);
        // Started under SHORTENED_URL_LOAD_FROM_LINK_REQUEST, so onActivityResult can handle
        // ST_157 by reloading the talk.
        startActivityForResult(intent, SHORTENED_URL_LOAD_FROM_LINK_REQUEST);
    }

    private void checkBatteryAndStartActivity(Intent intent) {
        // The battery level is checked and RESULT_OK is set before the next screen starts, so the
        // caller sees success when this screen closes.
        ViewMoteUtil.INSTANCE.determineBatteryLevel(this);
        setResult(RESULT_OK);
        startActivity(intent);
    }

    private void eventIdEnteredWrong(final int messageRes) {
        // Ends with RESULT_CANCELED, which also clears stored data, shows a toast only for
        // external short links, and forgets the previous event and talk ids so they are not
        // reused.
        dismissProgress();
        setResultIntent(messageRes, RESULT_CANCELED);
        showToastForExternalLink(messageRes);
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
    }

    /**
     * <p>
     * <b>registerTalk</b> Launches ViewerJoinActivity by default for shortened url.
     *
     * @param activity
     * @param shortenedUrlKey-<code>String</code>
     * @param domainRequired-<code>APIUtility.Domain</code>
     */
    public static void registerTalk(Activity activity, String shortenedUrlKey, APIUtility.Domain domainRequired) {
        Intent intent = new Intent(activity, ViewerJoinActivity.class);
        intent.putExtra(SHORTENED_URL_KEY, shortenedUrlKey);
        // The domain travels as its ordinal, and request code 100 makes processRequestCode take
        // the loadTalk path with the shortened key.
        intent.putExtra(VM_DOMAIN_KEY, domainRequired.ordinal());
        intent.putExtra(REQUEST_CODE, SHORTENED_URL_LOAD_REQUEST);
        ThemeUtils.startActivityForResult(activity, intent, SHORTENED_URL_LOAD_REQUEST);
        VmLog.v(TAG, "attendUrlWebView startActivityForResult:: " + shortenedUrlKey);
    }

    /**
     * <p>
     * <b>joinTalk</b> Launches ViewerJoinActivity for local talk join.
     *
     * @param activity-<code>Activity</code>
     * @param zaid-<code>String</code>
     * @param talkId-<code>String</code>
     */
    public static void joinTalk(Activity activity, String zaid, String talkId) {
        Intent intent = new Intent(activity, ViewerJoinActivity.class);
        // No domain extra is added, so retrieveDataFromViewIntent uses the default domain's
        // ordinal.
        intent.putExtra(JOIN_ZAID, zaid);
        intent.putExtra(JOIN_TALK_ID, talkId);
        intent.putExtra(REQUEST_CODE, JOIN_LOCAL_TALK_REQUEST);
        ThemeUtils.startActivityForResult(activity, intent, JOIN_LOCAL_TALK_REQUEST);
        VmLog.v(TAG, "attendUrlWebView startActivityForResult:: " + talkId);
    }

    public static void joinRegisteredTalk(Activity activity, String registeredJson) {
        Intent intent = new Intent(activity, ViewerJoinActivity.class);
        // loadTalk parses this JSON and uses its ids only when its session is still active.
        intent.putExtra(JOIN_REGISTERED_JSON, registeredJson);
        intent.putExtra(REQUEST_CODE, JOIN_REGISTERED_TALK_REQUEST);
        ThemeUtils.startActivityForResult(activity, intent, JOIN_REGISTERED_TALK_REQUEST);
        VmLog.v(TAG, "attendUrlWebView startActivityForResult:: " + registeredJson);
    }

    /**
     * <p>
     * <b>joinExternalTalk</b> Launches ViewerJoinActivity for external talk join.
     *
     * @param activity-<code>Activity</code>
     * @param zaid-<code>String</code>
     * @param talkId-<code>String</code>
     */
    public static void joinExternalTalk(Activity activity, String zaid, String talkId) {
        Intent intent = new Intent(activity, ViewerJoinActivity.class);
        // ACTION_VIEW without data makes retrieveDataFromViewIntent skip link parsing and only
        // mark the load as coming from a link.
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(JOIN_ZAID, zaid);
        intent.putExtra(JOIN_TALK_ID, talkId);
        intent.putExtra(REQUEST_CODE, JOIN_EXTERNAL_TALK_REQUEST);
        ThemeUtils.startActivityForResult(activity, intent, JOIN_EXTERNAL_TALK_REQUEST);
        VmLog.v(TAG, "attendUrlWebView startActivityForResult:: " + talkId + ", zaid::" + zaid);
    }

    /**
     * <p>
     * <b>joinExternalTalk</b> Launches ViewerJoinActivity for external talk join.
     *
     * @param activity-<code>Activity</code>
     * @param zaid-<code>String</code>
     * @param talkId-<code>String</code>
     */
    public static void joinExternalTalk(Activity activity, String zaid, String talkId, APIUtility.Domain domain) {
        Intent intent = new Intent(activity, ViewerJoinActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(JOIN_ZAID, zaid);
        intent.putExtra(JOIN_TALK_ID, talkId);
        // Same as the overload above, but also passes the talk's domain ordinal, so joinTalk
        // switches the API server before looking the talk up.
        intent.putExtra(VM_DOMAIN_KEY, domain.ordinal());
        intent.putExtra(REQUEST_CODE, JOIN_EXTERNAL_TALK_REQUEST);
        ThemeUtils.startActivityForResult(activity, intent, JOIN_EXTERNAL_TALK_REQUEST);
        VmLog.v(TAG, "attendUrlWebView startActivityForResult:: " + talkId + ", zaid::" + zaid);
    }

    /**
     * <p>
     * <b>joinTalkIntent</b> Creates ViewerJoinActivity intent for local talk join.
     *
     * @param context
     * @param zaid-<code>String</code>
     * @param talkId-<code>String</code>
     * @return <code>Intent</code>
     */
    public static Intent joinTalkIntent(Context context, String zaid, String talkId) {
        // Builds the same extras as the local joinTalk launcher but does not start the activity;
        // the caller chooses how to start it.
        Intent intent = new Intent(context, ViewerJoinActivity.class);
        intent.putExtra(JOIN_ZAID, zaid);
        intent.putExtra(JOIN_TALK_ID, talkId);
        intent.putExtra(REQUEST_CODE, JOIN_LOCAL_TALK_REQUEST);
        VmLog.v(TAG, "attendUrlWebView joinTalkIntent :: " + talkId);
        return intent;
    }
}
