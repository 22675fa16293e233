/*
 * Handles viewer sign-in through one of two identity SDKs, chosen by
 * BuildUtils.isClientSDKLogin(): IAMClientSDK for client login and SessionManager otherwise. Login
 * and logout outcomes go out as OAuthLoginStatus values on loginStatusSubject, and each value
 * carries its payload in mutable fields set just before emission. After a successful login, a
 * background coroutine stores the user profile, photo and DCL domain data through ViewMoteUtil,
 * and only then emits the success status. The pexLoginConfig variants build TokenRefresher objects
 * that supply access tokens to the PEX connection, either by returning them directly or by pushing
 * them later through onNewWMSTokenReceived.
 */
package com.zoho.showtime.viewer_aar.util.api

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.zoho.accounts.clientframework.IAMClientSDK
import com.zoho.accounts.clientframework.IAMErrorCodes
import com.zoho.accounts.clientframework.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.ErrorCode
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.SessionManager
import com.zoho.accounts.zohoaccounts.TokenCallback
import com.zoho.accounts.zohoaccounts.UserSession
import com.zoho.chat.api.listeners.TokenProvider
import com.zoho.chat.impl.PexConnectionManager
import com.zoho.pex.session.TokenRefresher
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity
import com.zoho.showtime.viewer_aar.activity.login.LoginActivity
import com.zoho.showtime.viewer_aar.opentok.OpenTokPermission
import com.zoho.showtime.viewer_aar.util.common.BuildUtils
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent
import com.zoho.zanalytics.ZAnalytics
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * As a Kotlin object this is a single process-wide instance, so loginRequired, clientLogin and
 * loginStatusSubject are shared by every caller and every thread that touches them.
 */
object OAuthLoginUtil {
    /**
     * Every log line in this object is tagged with the object's own class simple name.
     */
    val TAG = this::class.java.simpleName
    val SERVICE_NAME = "ZohoShowtime"
    val ZOHO_OAUTHTOKEN = "Zoho-oauthtoken"
    val ZOHO_SHOWTIME = "ZohoShowTime"
    val USER_API = "userapi"
    val ALL = "ALL"
    val AUTHORIZATION = "Authorization"
    private val COMMA = ","
    private val JPROXY_SCOPES = "JProxy.jmobileapi.ALL"
    private val CONTACTS_SCOPES = "aaaserver.profile.READ,ZohoContacts.userphoto.READ," +
            "ZohoContacts.contactapi.READ"
    /**
     * A comma-separated scope list handed to SessionManager.init. Each entry is SERVICE_NAME
     * followed by an api and an operation, such as .userapi.CREATE, and JPROXY_SCOPES is appended
     * after a final COMMA. The private setter keeps it read-only outside this object.
     */
    var VIEWER_OAUTH_SCOPES =
        "$SERVICE_NAME.userapi.CREATE," + "$SERVICE_NAME.userapi.UPDATE," + "$SERVICE_NAME.userapi.READ," + "$SERVICE_NAME.sessionapi.CREATE," + "$SERVICE_NAME.sessionsettingsapi.READ," + "$SERVICE_NAME.talkapi.READ," + "$SERVICE_NAME.resourceapi.READ," + "$SERVICE_NAME.pollapi.READ," + "$SERVICE_NAME.questionapi.READ," + "$SERVICE_NAME.questionapi.CREATE," + "$SERVICE_NAME.audienceapi.READ," + "$SERVICE_NAME.audienceapi.UPDATE," + "$SERVICE_NAME.engagementapi.READ," + "$SERVICE_NAME.engagementapi.UPDATE," + "$SERVICE_NAME.engagementapi.CREATE," + "$SERVICE_NAME.feedbackapi.CREATE," + "$SERVICE_NAME.feedbackapi.READ," + "$SERVICE_NAME.pollcollectionapi.CREATE," + "$SERVICE_NAME.pollcollectionapi.READ," + "$SERVICE_NAME.pollcollectionapi.UPDATE," + "$SERVICE_NAME.chatapi.READ," + "$SERVICE_NAME.chatapi.CREATE" +
                COMMA + JPROXY_SCOPES
        private set

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so a screen that subscribes
     * after a login or logout has finished still receives that result. It is always created here,
     * even though the type is nullable.
     */
    val loginStatusSubject: Subject<OAuthLoginStatus>? = BehaviorSubject.create<OAuthLoginStatus>()

    /**
     * Kotlin runs property initialisers and init blocks in textual order. loginStatusSubject must
     * therefore stay declared above this block; if it were moved below, the subject would still be
     * null here and the safe call would skip the subscription without any error.
     */
    init {
        // tracks SSO login and logout results in analytics
        loginStatusSubject?.subscribe(Consumer<OAuthLoginStatus> { status ->
            when (status) {
                OAuthLoginStatus.SSO_LOGIN_SUCCESS ->
                    JAnalyticsUtility.trackEvent(JAnalyticsViewerEvent.SSO_LOGIN_SUCCESS)
                // Analytics records only ErrorCode payloads, so a failure emitted with a null
                // error code records nothing. For example, user_cancelled is tracked as
                // SSO_LOGIN_CANCELED, and any other code as SSO_LOGIN_FAILED; both carry the
                // code's string and the attached exception message.
                OAuthLoginStatus.SSO_LOGIN_FAILURE -> {
                    val loginStatusData = status.loginStatusData
                    if (loginStatusData is ErrorCode) {
                        when (loginStatusData) {
                            ErrorCode.user_cancelled -> JAnalyticsUtility.trackEvent(
                                JAnalyticsViewerEvent.SSO_LOGIN_CANCELED,
                                loginStatusData.toString(),
                                status.exception?.message
                            )
                            else -> JAnalyticsUtility.trackEvent(
                                JAnalyticsViewerEvent.SSO_LOGIN_FAILED,
                                loginStatusData.toString(),
                                status.exception?.message
                            )
                        }
                    }
                }
                OAuthLoginStatus.SSO_LOGOUT_SUCCESS ->
                    JAnalyticsUtility.trackEvent(JAnalyticsViewerEvent.SSO_LOGOUT_SUCCESS)
                OAuthLoginStatus.SSO_LOGOUT_FAILURE ->
                    JAnalyticsUtility.trackEvent(JAnalyticsViewerEvent.SSO_LOGOUT_FAILED)
                else -> {
                }
            }
        })
    }

    /**
     * The payload is cleared before emitting because an enum constant keeps whatever data was
     * attached on its previous emission.
     */
    fun loginUnderProgress() {
        OAuthLoginStatus.LOGIN_INITIATED.loginStatusData = null
        loginStatusSubject?.onNext(OAuthLoginStatus.LOGIN_INITIATED)
    }

    /**
     * This is a val fixed at false, so showLogin always takes the OAuth path.
     */
    val authTokenLoginSetup = false

    /**
     * isLoginPromptRequired combines this flag with isLoggedIn(); it only forces a prompt when the
     * user is not logged in by either method.
     */
    var loginRequired = false
    var clientLogin = false

    /**
     * This registers the scope list and debug flag with SessionManager and enables IAMConfig. For
     * backstage builds it returns before touching either SDK, which matches isOAuthLoggedIn
     * reporting false for those builds.
     */
    fun init(context: Context) {
        if (BuildUtils.backstage) {
            return
        }
        SessionManager.getInstance(context).init(VIEWER_OAUTH_SCOPES, VmLog.debugMode)
        IAMConfig.Companion.getInstance().setEnabled(true)
    }

    /**
     * This dispatches on authTokenLoginSetup. With that value fixed at false, the result is always
     * showOAuthLogin.
     */
    fun showLogin(activity: BaseActivity) {
        VmLog.i(
            TAG,
            "showLogin :: from ${activity.localClassName}, " +
                    "authTokenLoginSetup = $authTokenLoginSetup"
        )
        if (authTokenLoginSetup) {
            showAuthTokenLogin(activity)
        } else {
            showOAuthLogin(activity)
        }
    }

    /**
     * This opens LoginActivity for auth-token login; the log records whether a stored auth token
     * already exists.
     */
    private fun showAuthTokenLogin(activity: BaseActivity) {
        VmLog.i(TAG, "showAuthTokenLogin :: isAuthTokenLoggedIn = ${isAuthTokenLoggedIn()}")
        LoginActivity.showLogin(activity)
    }

    /**
     * The success and failure runnables are both set to showOAuthLogin, so login continues whether
     * or not contact access is granted. Setting permissionRequiredState marks which permission
     * those runnables belong to.
     */
    private fun showOneAuthLogin(activity: BaseActivity) {
        if (ViewMoteUtil.isOneAuthApplicable()) {
            OpenTokPermission.initReadContactPermissionRunnables()
            OpenTokPermission.Permissions.READ_CONTACT_PERMISSION.setPermissionSuccessRunnable {
                showOAuthLogin(activity)
            }
            OpenTokPermission.Permissions.READ_CONTACT_PERMISSION.setPermissionFailureRunnable {
                showOAuthLogin(activity)
            }
            OpenTokPermission.permissionRequiredState.set(OpenTokPermission.Permissions.READ_CONTACT_PERMISSION)
        } else {
            VmLog.i(TAG, "showOneAuthLogin :: OneAuth app not applicable..!")
            showOAuthLogin(activity)
        }
    }

    /**
     * This opens the login screen of whichever SDK is active and reports the result on
     * loginStatusSubject. On success it stores the user data before emitting, so a subscriber
     * reacting to CLIENT_LOGIN_SUCCESS or SSO_LOGIN_SUCCESS can already read the saved profile and
     * domain.
     */
    internal fun showOAuthLogin(activity: BaseActivity) {
        activity.apply {
            val sessionManager = SessionManager.getInstance(this)

            VmLog.i(TAG, "showOAuthLogin :: isUserSignedIn = ${sessionManager.isUserSignedIn()}")
            // In client-SDK builds the IAMClientSDK screen is used and results are emitted as
            // CLIENT_ statuses. Otherwise SessionManager is used and results are emitted as SSO_
            // statuses.
            if (BuildUtils.isClientSDKLogin()) {
                IAMClientSDK.getInstance(activity).presentLoginScreen(activity,
                    object : IAMTokenCallback() {
                        override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {
                            VmLog.i(
                                TAG,
                                "onTokenFetchFailed :: ${errorCodes?.name}, " +
                                        "desc = ${errorCodes?.description}"
                            )
                            // The IAM error codes become the payload, so subscribers can read the
                            // failure reason from CLIENT_LOGIN_FAILURE.loginStatusData.
                            loginStatusSubject?.onNext(OAuthLoginStatus.CLIENT_LOGIN_FAILURE.apply {
                                loginStatusData = errorCodes
                            })
                        }

                        override fun onTokenFetchInitiated() {
                            VmLog.i(TAG, "onTokenFetchInitiated :: ")
                        }

                        override fun onTokenFetchComplete(bundle: Bundle?) {
                            val oAuthToken = bundle?.getString("authtoken")
                            VmLog.i(TAG, "onTokenFetchComplete :: ${bundle?.keySet()}")
                            VmLog.i(TAG, "oAuthToken received :: ${!oAuthToken.isNullOrEmpty()}")
                            // CLIENT_LOGIN_SUCCESS is emitted in the same coroutine after the
                            // user and DCL data are saved.
                            GlobalScope.launch {
                                // The user is read from SessionManager here, even in the
                                // client-SDK branch.
                                val userSession = SessionManager.getInstance(this@apply).getCurrentUser()
                                saveUserData(this@apply, userSession)
                                saveDclData(this@apply, userSession)
                                loginStatusSubject?.onNext(OAuthLoginStatus.CLIENT_LOGIN_SUCCESS.apply {
                                    loginStatusData = bundle
                                })
                            }
                        }
                    },
                    null
                )
            } else {
                // The domain flag is set before the login screen is shown, so the sign-in uses the
                // region the viewer selected.
                chooseAccountDomain(this)

                val params = HashMap<String, String>()
                // These extra parameters are passed to SessionManager.presentLoginScreen together
                // with the callback.
                params["is_android"] = "true"
                sessionManager.presentLoginScreen(activity,
                    object : TokenCallback {
                        override fun onTokenFetchInitiated() {
                            VmLog.i(TAG, "onTokenFetchInitiated :: ")
                        }

                        override fun onTokenFetchFailed(errorCode: ErrorCode?) {
                            VmLog.i(TAG, "onTokenFetchFailed :: ${errorCode?.getDescription()}, code = ${errorCode?.name}")
                            // The ErrorCode becomes the payload, and an Exception is built from
                            // its description. The init-block subscriber reads both of these to
                            // track the failure in analytics.
                            loginStatusSubject?.onNext(OAuthLoginStatus.SSO_LOGIN_FAILURE.apply {
                                loginStatusData = errorCode
                                exception = Exception(errorCode?.getDescription())
                            })
                        }

                        override fun onTokenFetchComplete(iamToken: IAMToken?) {
                            val oAuthToken = iamToken?.getToken()
                            VmLog.i(TAG, "onTokenFetchComplete :: $iamToken")
                            VmLog.i(TAG, "oAuthToken received :: ${!oAuthToken.isNullOrEmpty()}")
                            // This is the same background save sequence as the client-SDK branch.
                            // SSO_LOGIN_SUCCESS is emitted only after saveUserData and saveDclData
                            // return, and it carries the IAMToken as its payload.
                            GlobalScope.launch {
                                val mSessionManager = SessionManager.getInstance(activity)
                                var userSession = mSessionManager.getCurrentUser()
                                saveUserData(activity, userSession)
                                saveDclData(activity, userSession)
                                VmLog.e(
                                    TAG,
                                    "APIUtility.initServer & PEXUtility.freshStartPex not called from " + "onTokenFetchComplete :: onPostLoginSuccess :: ${activity.localClassName}"
                                )
                                loginStatusSubject?.onNext(OAuthLoginStatus.SSO_LOGIN_SUCCESS.apply {
                                    loginStatusData = iamToken
                                })
                            }
                        }
                    }, params
                )
            }
        }
    }

    /**
     * This sets SessionManager's China-domain flag from the viewer's selected domain. ZOHO_COM_CN
     * sets it true and any other domain sets it false. When no domain is selected, the flag is
     * left as it was.
     */
    private fun chooseAccountDomain(context: Context) {
        val vmDomainSelected = ViewMoteUtil.getVmDomainSelected()
        if (vmDomainSelected != null) {
            when (vmDomainSelected) {
                APIUtility.Domain.ZOHO_COM_CN -> {
                    SessionManager.getInstance(context).setChinaDomain(true)
                }
                else -> {
                    SessionManager.getInstance(context).setChinaDomain(false)
                }
            }
        }
    }

    /**
     * This runs the same user and DCL save steps as a successful login on a background coroutine,
     * but emits no status on loginStatusSubject.
     */
    fun onPostLoginSuccess(context: Activity) {
        GlobalScope.launch {
            val sessionManager = SessionManager.getInstance(context)
            var userSession = sessionManager.getCurrentUser()
            saveUserData(context, userSession)
            saveDclData(context, userSession)
            VmLog.e(
                TAG,
                "APIUtility.initServer & PEXUtility.freshStartPex not called from " + "onTokenFetchComplete :: onPostLoginSuccess :: ${context.localClassName}"
            )
        }
    }

    /**
     * This asks SessionManager whether the current session has to be logged out. It returns false
     * when there is no application context, when the device is offline, in client-SDK builds, or
     * when there is no current user.
     */
    val isOAuthRequiresLogout: Boolean
        get() {
            val context: Context? = ViewMoteApplication.getContext()
            if (context != null && ViewMoteUtil.isNetworkConnected() && !BuildUtils.isClientSDKLogin()) {
                val sessionManager = SessionManager.getInstance(context)
                val userSession = sessionManager.getCurrentUser()
                if (userSession != null) {
                    // If checkAndLogout throws, the default of true is kept, so an error is
                    // reported as requiring logout. For example, an exception from the check with
                    // a signed-in user yields true.
                    var checkAndLogout = true
                    try {
                        checkAndLogout =
                            SessionManager.getInstance(context).checkAndLogout(userSession)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val mSessionManager = SessionManager.getInstance(context)
                    VmLog.e(
                        TAG,
                        "checkAndLogout : " + checkAndLogout + ", isUserSignedIn = "
                                + mSessionManager.isUserSignedIn()
                    )
                    return checkAndLogout
                }
            }
            return false
        }

    /**
     * This fetches a token from the active SDK and hands it to the matching LoginRunnable
     * overload. The client SDK delivers a Bundle and SessionManager delivers an IAMToken, so an
     * implementor has to handle both overloads. On failure the runnable is never called; the
     * failure is only logged.
     */
    fun onTokenFetchRunnable(context: Context, runnable: LoginRunnable) {
        if (BuildUtils.isClientSDKLogin()) {
            IAMClientSDK.getInstance(context).getToken(object : IAMTokenCallback() {
                override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {
                    VmLog.i(TAG, "loadUrl :: IAMClientSDK :: onTokenFetchFailed")
                }

                override fun onTokenFetchInitiated() {
                    VmLog.i(TAG, "loadUrl :: IAMClientSDK :: onTokenFetchInitiated")
                }

                override fun onTokenFetchComplete(bundle: Bundle) {
                    VmLog.i(TAG, "loadUrl :: IAMClientSDK :: onTokenFetchComplete")
                    runnable.execute(bundle)
                }
            })
        } else {
            SessionManager.getInstance(context).requestToken(object : TokenCallback {
                override fun onTokenFetchInitiated() {
                    VmLog.i(
                        TAG,
                        "loadUrl :: onTokenFetchInitiated"
                    )
                }

                override fun onTokenFetchFailed(errorCode: ErrorCode?) {
                    VmLog.e(TAG, "loadUrl :: onTokenFetchFailed :: $errorCode")
                }

                override fun onTokenFetchComplete(iamToken: IAMToken?) {
                    VmLog.e(TAG, "loadUrl :: onTokenFetchComplete")
                    runnable.execute(iamToken)
                }
            })
        }
    }

    /**
     * This signs out through the active SDK and reports the result as CLIENT_ or SSO_ LOGOUT
     * statuses. Of these, the init-block subscriber tracks only the SSO ones.
     */
    fun logout(context: Context) {
        if (BuildUtils.isClientSDKLogin()) {
            val iamClientSDK = IAMClientSDK.getInstance(context)
            if (iamClientSDK.isUserSignedIn)
                // Both listener callbacks clear the payload so that the emitted constant carries
                // no data left over from earlier use.
                IAMClientSDK.getInstance(context).revoke(object : IAMClientSDK.OnLogoutListener {
                    override fun onLogoutSuccess() {
                        VmLog.i(TAG, "onLogoutSuccess")
                        loginStatusSubject?.onNext(OAuthLoginStatus.CLIENT_LOGOUT_SUCCESS.apply {
                            loginStatusData = null
                        })
                    }

                    override fun onLogoutFailed() {
                        VmLog.i(TAG, "onLogoutFailed")
                        loginStatusSubject?.onNext(OAuthLoginStatus.CLIENT_LOGOUT_FAILURE.apply {
                            loginStatusData = null
                        })
                    }
                })
            else {
                VmLog.e(TAG, "IAMClientSDK isUserSignedIn = false")
                loginStatusSubject?.onNext(OAuthLoginStatus.CLIENT_LOGOUT_SUCCESS.apply {
                    loginStatusData = null
                })
            }
        } else {
            val sessionManager = SessionManager.getInstance(context)
            if (sessionManager.isUserSignedIn())
                // This calls the private two-argument overload below, not this method again.
                logout(context, object : SessionManager.LogoutListener {
                    override fun onLogoutFailed() {
                        VmLog.i(TAG, "onLogoutFailed")
                        loginStatusSubject?.onNext(OAuthLoginStatus.SSO_LOGOUT_FAILURE.apply {
                            loginStatusData = null
                        })
                    }

                    override fun onLogoutSuccess() {
                        VmLog.i(TAG, "onLogoutSuccess")
                        loginStatusSubject?.onNext(OAuthLoginStatus.SSO_LOGOUT_SUCCESS.apply {
                            loginStatusData = null
                        })
                    }
                })
            else {
                VmLog.e(TAG, "IAMOAuth2SDK isUserSignedIn = false")
                loginStatusSubject?.onNext(OAuthLoginStatus.SSO_LOGOUT_SUCCESS.apply {
                    loginStatusData = null
                })
            }
        }
    }

    private fun logout(context: Context?, listener: SessionManager.LogoutListener?) {
        SessionManager.getInstance(context).logout(listener)
    }

    /**
     * This builds the TokenRefresher used for the PEX connection, with the given token and the
     * org, user and operation scopes. It returns null when no application context is available.
     * For SessionManager builds, the provider fetches a WMS token synchronously on each getToken
     * call.
     */
    fun pexLoginConfig(token: String): TokenRefresher? {
        val context: Context? = ViewMoteApplication.getContext()
        if (context != null) {
            val tokenRefresher: TokenRefresher
            if (BuildUtils.isClientSDKLogin()) {
                tokenRefresher =
                    TokenRefresher.getInstance(token, object : TokenProvider {
                        override fun getToken(): TokenRefresher? {
                            VmLog.i(
                                TAG,
                                "OauthUpdateHandler clientLogin :: getToken"
                            )
                            // The client-SDK fetch runs asynchronously, so getToken returns null
                            // at once. The token arrives later through onNewWMSTokenReceived.
                            IAMClientSDK.getInstance(context)
                                .getToken(object : IAMTokenCallback() {
                                    override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {
                                        VmLog.i(
                                            TAG,
                                            "onTokenFetchFailed :: " + "${errorCodes?.name}, desc :: ${errorCodes?.description}"
                                        )
                                    }

                                    override fun onTokenFetchInitiated() {

                                    }

                                    override fun onTokenFetchComplete(bundle: Bundle?) {
                                        val oAuthToken = bundle?.getString("authtoken")
                                        // A bundle without millis_remaining gives 0. A null bundle
                                        // gives null, and onNewWMSTokenReceived then sends no
                                        // ping.
                                        val millis_remaining =
                                            bundle?.getLong("millis_remaining", 0)
                                        VmLog.i(
                                            TAG,
                                            "OauthUpdateHandler = onTokenFetchComplete :: ${bundle?.keySet()}"
                                        )
                                        onNewWMSTokenReceived(oAuthToken, millis_remaining)
                                    }
                                })
                            return null
                        }
                    })
            } else {
                tokenRefresher =
                    TokenRefresher.getInstance(token, object : TokenProvider {
                        override fun getToken(): TokenRefresher? {
                            val sessionManager = SessionManager.getInstance(context)
                            val iamToken = sessionManager.getTokenForWMS()
                            VmLog.i(
                                TAG,
                                "OauthUpdateHandler :: getToken :: iamToken = $iamToken"
                            )
                            // A token is returned only when its status is ErrorCode.OK; any other
                            // status makes getToken return null.
                            if (iamToken.getStatus() == ErrorCode.OK) {
                                return TokenRefresher(iamToken.getToken(), iamToken.getExpiresIn())
                            }
                            return null
                        }
                    })
            }
            // The same three scopes are applied to whichever provider was chosen above.
            tokenRefresher.setOrgScope(ZOHO_SHOWTIME)
            tokenRefresher.setUserScope(USER_API)
            tokenRefresher.setOprScope(ALL)
            return tokenRefresher
        }
        return null
    }

    /**
     * This matches pexLoginConfig except in the SessionManager branch. There, getToken starts
     * requestTokenForWms and returns null, and the token is pushed later through
     * onNewWMSTokenReceived. A failed fetch is tracked in analytics as
     * PEX_HANDLER_OAUTH_FETCH_FAILED.
     */
    fun pexLoginConfigAsync(token: String): TokenRefresher? {
        val context: Context? = ViewMoteApplication.getContext()
        if (context != null) {
            val tokenRefresher: TokenRefresher
            if (BuildUtils.isClientSDKLogin()) {
                tokenRefresher =
                    TokenRefresher.getInstance(token, object : TokenProvider {
                        override fun getToken(): TokenRefresher? {
                            VmLog.i(
                                TAG,
                                "OauthUpdateHandler clientLogin :: getToken"
                            )
                            IAMClientSDK.getInstance(context)
                                .getToken(object : IAMTokenCallback() {
                                    override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {
                                        VmLog.i(
                                            TAG,
                                            "onTokenFetchFailed :: " + "${errorCodes?.name}, desc :: ${errorCodes?.description}"
                                        )
                                    }

                                    override fun onTokenFetchInitiated() {

                                    }

                                    override fun onTokenFetchComplete(bundle: Bundle?) {
                                        val oAuthToken = bundle?.getString("authtoken")
                                        val millis_remaining =
                                            bundle?.getLong("millis_remaining", 0)
                                        VmLog.i(
                                            TAG,
                                            "OauthUpdateHandler = onTokenFetchComplete :: ${bundle?.keySet()}"
                                        )
                                        onNewWMSTokenReceived(oAuthToken, millis_remaining)
                                    }
                                })
                            return null
                        }
                    })
            } else {
                tokenRefresher =
                    TokenRefresher.getInstance(token, object : TokenProvider {
                        override fun getToken(): TokenRefresher? {
                            VmLog.i(TAG, "OauthUpdateHandler :: getToken")
                            SessionManager.getInstance(context).requestTokenForWms(
                                object : TokenCallback {
                                    override fun onTokenFetchFailed(errorCode: ErrorCode?) {
                                        VmLog.i(
                                            TAG,
                                            "onTokenFetchFailed :: ${errorCode?.name}, desc :: ${errorCode?.getDescription()}"

                                        )
                                        JAnalyticsUtility.trackEvent(
                                            JAnalyticsViewerEvent.PEX_HANDLER_OAUTH_FETCH_FAILED
                                        )
                                    }

                                    override fun onTokenFetchInitiated() {
                                    }

                                    override fun onTokenFetchComplete(iamToken: IAMToken?) {
                                        val oAuthToken = iamToken?.getToken()
                                        // getExpiresIn() is passed straight on as expiresIn. It is
                                        // null only when iamToken is null, and in that case no
                                        // ping is sent.
                                        val expiresIn = iamToken?.getExpiresIn()
                                        VmLog.i(TAG, "OauthUpdateHandler = onTokenFetchComplete :: $iamToken")
                                        onNewWMSTokenReceived(oAuthToken, expiresIn)
                                    }
                                }
                            )
                            return null
                        }
                    })
            }
            tokenRefresher.setOrgScope(ZOHO_SHOWTIME)
            tokenRefresher.setUserScope(USER_API)
            tokenRefresher.setOprScope(ALL)
            return tokenRefresher
        }
        return null
    }

    /**
     * This forwards a freshly fetched token to PexConnectionManager.sendPing, but only when
     * expiresIn is non-null. The access token is passed even when it is null or empty; the first
     * log line records only whether it was present.
     */
    fun onNewWMSTokenReceived(accessToken: String?, expiresIn: Long?) {
        VmLog.i(
            TAG,
            "OauthUpdateHandler = oAuthToken received :: ${!accessToken.isNullOrEmpty()}"
        )
        VmLog.i(
            TAG,
            "OauthUpdateHandler = expiresIn millis_remaining :: $expiresIn"
        )
        expiresIn?.run {
            VmLog.i(
                TAG,
                "OauthUpdateHandler = WMSPEXAdapter.updateOauthToken :: $expiresIn"
            )
            PexConnectionManager.sendPing(accessToken, expiresIn)
        }
    }

    /**
     * This matches pexLoginConfig except in the SessionManager branch. There, getTokenForWMS is
     * wrapped in try/catch, and the token is converted through onOAuthBundleReceived without any
     * status check.
     */
    fun pexLoginConfigBlockingAsync(token: String): TokenRefresher? {
        val context: Context? = ViewMoteApplication.getContext()
        if (context != null) {
            val tokenRefresher: TokenRefresher
            if (BuildUtils.isClientSDKLogin()) {
                tokenRefresher =
                    TokenRefresher.getInstance(token, object : TokenProvider {
                        override fun getToken(): TokenRefresher? {
                            VmLog.i(
                                TAG,
                                "OauthUpdateHandler clientLogin :: getToken"
                            )
                            IAMClientSDK.getInstance(context)
                                .getToken(object : IAMTokenCallback() {
                                    override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {
                                        VmLog.i(
                                            TAG,
                                            "onTokenFetchFailed :: " + "${errorCodes?.name}, desc :: ${errorCodes?.description}"
                                        )
                                    }

                                    override fun onTokenFetchInitiated() {

                                    }

                                    override fun onTokenFetchComplete(bundle: Bundle?) {
                                        val oAuthToken = bundle?.getString("authtoken")
                                        val millis_remaining =
                                            bundle?.getLong("millis_remaining", 0)
                                        VmLog.i(
                                            TAG,
                                            "OauthUpdateHandler = onTokenFetchComplete :: ${bundle?.keySet()}"
                                        )
                                        onNewWMSTokenReceived(oAuthToken, millis_remaining)
                                    }
                                })
                            return null
                        }
                    })
            } else {
                tokenRefresher =
                    TokenRefresher.getInstance(token, object : TokenProvider {
                        override fun getToken(): TokenRefresher? {
                            VmLog.i(
                                TAG,
                                "OauthUpdateHandler :: getToken"
                            )
                            // If getTokenForWMS throws, iamToken stays null and
                            // onOAuthBundleReceived returns null.
                            var iamToken: IAMToken? = null
                            try {
                                val sessionManager = SessionManager.getInstance(context)
                                iamToken = sessionManager.getTokenForWMS()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            VmLog.i(
                                TAG,
                                "OauthUpdateHandler :: blockingGet iamToken = $iamToken"
                            )
                            return onOAuthBundleReceived(iamToken)
                        }
                    })
            }
            tokenRefresher.setOrgScope(ZOHO_SHOWTIME)
            tokenRefresher.setUserScope(USER_API)
            tokenRefresher.setOprScope(ALL)
            return tokenRefresher
        }
        return null
    }

    /**
     * This wraps an IAMToken's token and expiry in a TokenRefresher, or returns null for a null
     * input. The log shows only the expiry.
     */
    fun onOAuthBundleReceived(iamToken: IAMToken?): TokenRefresher? {
        if (iamToken != null) {
            val oAuthToken = iamToken.getToken()
            val expiresIn = iamToken.getExpiresIn()
            VmLog.i(
                TAG,
                "onOAuthBundleReceived :: getToken :: iamToken = " + "[<redacted>, $expiresIn]"
            )
            return TokenRefresher(oAuthToken, expiresIn)
        }
        return null
    }

    /**
     * This returns the token string of the given IAMToken, or null when the IAMToken itself is
     * null.
     */
    fun getOauthTokenFromBundle(iamToken: IAMToken?): String? {
        if (iamToken != null) {
            return iamToken.getToken()
        }
        return null
    }

    /**
     * Each subscription to the returned Single starts a new requestTokenForWms call. The result is
     * delivered from the SDK callback, not on the subscribing thread.
     */
    fun getTokenForWms(context: Context): Single<IAMToken> {
        return Single.create(
            { emitter: SingleEmitter<IAMToken> ->
                SessionManager.getInstance(context).requestTokenForWms(
                    object : TokenCallback {
                        override fun onTokenFetchInitiated() {
                            VmLog.d(TAG, "getTokenForWms :: onTokenFetchInitiated")
                        }

                        override fun onTokenFetchFailed(errorCode: ErrorCode?) {
                            VmLog.e(TAG, "getTokenForWms :: onTokenFetchFailed")
                            // The error is emitted before the analytics event is tracked. The
                            // exception message is the error code's description, or null when the
                            // code is null.
                            emitter.onError(Exception(errorCode?.getDescription()))
                            JAnalyticsUtility.trackEvent(
                                JAnalyticsViewerEvent.SSO_WMS_ASYNC_OAUTH_FETCH_FAILED,
                                errorCode?.toString(),
                                errorCode?.getDescription()
                            )
                        }

                        override fun onTokenFetchComplete(token: IAMToken?) {
                            VmLog.i(
                                TAG,
                                "getTokenForWms :: onTokenFetchComplete :: IAMToken = " + "$token, ${SessionManager.getInstance(
                                    context
                                ).getCurrentUser().getDclData()}"
                            )
                            // A null token still ends the Single, with a NullPointerException, so
                            // subscribers never wait forever.
                            if (token != null) emitter.onSuccess(token) else emitter.onError(NullPointerException("IAMToken"))
                        }
                    }
                )
            })
    }

    /**
     * Example: with loginRequired true, no stored auth token and no signed-in SDK user, this is
     * true; signing in by either method makes it false.
     */
    val isLoginPromptRequired: Boolean
        get() = loginRequired && !isLoggedIn()

    fun isLoggedIn(): Boolean {
        // This returns true when either the stored auth token or the active SDK's session counts
        // as logged in.
        return isAuthTokenLoggedIn() || isOAuthLoggedIn()
    }

    /**
     * This returns true only when the auth token stored through ViewMoteUtil is non-empty.
     */
    fun isAuthTokenLoggedIn(): Boolean {
        val authToken = ViewMoteUtil.getAuthToken()
        return if (authToken.isNotEmpty()) {
            true
        } else {
            false
        }
    }

    /**
     * This returns false for backstage builds and when there is no application context. Otherwise
     * it returns the signed-in state of whichever SDK is active.
     */
    fun isOAuthLoggedIn(): Boolean {
        if (BuildUtils.backstage) {
            return false
        }
        val context: Context? = ViewMoteApplication.getContext()
        if (context != null) {
            if (BuildUtils.isClientSDKLogin()) {
                val iamClientSDK = IAMClientSDK.getInstance(context)
                val loggedIn = iamClientSDK.isUserSignedIn
                VmLog.i(TAG, "IAMClientSDK loggedIn :: $loggedIn")
                return loggedIn
            } else {
                val sessionManager = SessionManager.getInstance(context)
                val loggedIn = sessionManager.isUserSignedIn()
                VmLog.i(TAG, "IAMOAuth2SDK loggedIn :: $loggedIn")
                return loggedIn
            }
        }
        return false
    }

    /**
     * This marks authentication valid before the null check, so the flag is set even when
     * userSession is null. Any exception is caught after logging, so fields saved before it was
     * thrown stay saved.
     */
    fun saveUserData(context: Context, userSession: UserSession?) {
        VmLog.i(TAG, "saveUserData :: $userSession")
        ViewMoteUtil.setAuthenticationValid(true)
        if (userSession != null) {
            try {
                ViewMoteUtil.saveUserZuid(userSession.getZuid())
                ViewMoteUtil.saveVmUserName(userSession.getDisplayName())
                // The same display name is stored twice, once under each of the two ViewMoteUtil
                // keys.
                ViewMoteUtil.saveVmUserNameWithPresenter(userSession.getDisplayName())
                ViewMoteUtil.saveUserEmailId(userSession.getEmail())
                // The photo is fetched last because it makes an API request. In the login flows
                // this runs on the coroutine's background thread.
                saveApiPhoto(userSession.getZuid())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This stores the authenticated profile picture as base64. When the API returns null, it
     * clears any previously saved picture, so a stale image from an earlier user is not kept.
     */
    fun saveApiPhoto(zuid: String) {
        val vmUserPicAuthenticated = APIUtility.getVmUserPicAuthenticated(zuid)
        if (vmUserPicAuthenticated != null) {
            ViewMoteUtil.saveUserProfilePic(
                ViewMoteUtil.encodeTobase64(vmUserPicAuthenticated)
            )
        } else {
            ViewMoteUtil.clearUserProfilePic()
        }
    }

    /**
     * This fetches the SSO photo asynchronously. A null bitmap leaves the stored picture
     * unchanged, while a fetch failure clears it.
     */
    fun saveSsoPhoto(context: Context, userSession: UserSession?) {
        if (userSession != null) {
            userSession.fetchPhoto(
                context,
                object : UserSession.PhotoCallback {
                    override fun photoFetched(bitmap: Bitmap?) {
                        VmLog.e(
                            TAG,
                            "photoFetched - postLogin - UserProfilePic :: " + bitmap?.getByteCount()
                        )
                        if (bitmap != null) {
                            ViewMoteUtil.saveUserProfilePic(
                                ViewMoteUtil.encodeTobase64(bitmap)
                            )
                        }
                    }

                    override fun photoFetchFailed(errorCode: String?) {
                        VmLog.e(
                            TAG,
                            "photoFetchFailed - postLogin - UserProfilePic :: $errorCode"
                        )
                        ViewMoteUtil.clearUserProfilePic()
                    }
                }
            )
        }
    }

    /**
     * Each subscription fetches the current user's photo again. A null bitmap ends the Single with
     * a NullPointerException, and a fetch failure ends it with a Throwable carrying the error
     * code.
     */
    fun getPhoto(context: Context): Single<Bitmap> {
        return Single.create(
            { emitter: SingleEmitter<Bitmap> ->
                val sessionManager = SessionManager.getInstance(context)
                val userSession = sessionManager.getCurrentUser()
                userSession.fetchPhoto(
                    context,
                    object : UserSession.PhotoCallback {
                        override fun photoFetched(bitmap: Bitmap?) {
                            VmLog.e(
                                TAG,
                                "photoFetched - postLogin - UserProfilePic :: $bitmap"
                            )
                            if (bitmap != null) {
                                emitter.onSuccess(bitmap)
                            } else {
                                emitter.onError(NullPointerException("Bitmap"))
                            }
                        }

                        override fun photoFetchFailed(errorCode: String?) {
                            VmLog.e(
                                TAG,
                                "photoFetchFailed - postLogin - UserProfilePic :: $errorCode"
                            )
                            emitter.onError(Throwable(errorCode))
                        }
                    }
                )
            })
    }

    /**
     * This saves the base domain, PFX flag and PFX location of the current user's DCL data.
     * Defaults are used for anything missing, and the values are always written in finally, even
     * if reading the DCL data throws. The user is read again from SessionManager rather than taken
     * from the userSession argument.
     */
    internal fun saveDclData(activity: Activity, userSession: UserSession) {
        // The default comes from the selected domain. With no domain selected, Kotlin's toString
        // on null produces the string "null", and that string is saved.
        var baseDomain: String = ViewMoteUtil.getVmDomainSelected().toString()
        var isPfx: String = false.toString()
        var pfxLocation: String = ""
        try {
            val sessionManager = SessionManager.getInstance(activity)
            val currentUser = sessionManager.getCurrentUser()
            val dclData = currentUser.getDclData()
            VmLog.i(TAG, "saveDclData :: $dclData")
            if (dclData != null) {
                VmLog.d(
                    TAG,
                    "DclData :: baseDomain = ${dclData.getBaseDomain()}, isPfx = ${dclData.isPfx()}, location = ${dclData.getLocation()}"
                )

                // Blank base domains and blank locations are ignored so the defaults survive. For
                // example, DCL data with a blank base domain, isPfx true and a location of "x"
                // saves the selected domain, "true" and "x".
                dclData.getBaseDomain().apply {
                    if (!isNullOrBlank()) {
                        baseDomain = dclData.getBaseDomain()
                    }
                }
                isPfx = dclData.isPfx().toString()
                dclData.getLocation().apply {
                    if (!isNullOrBlank()) {
                        pfxLocation = dclData.getLocation()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The same base domain is written to both the logged-in DCL store and the current DCL
            // store.
            ViewMoteUtil.saveLoggedInDclBd(activity, baseDomain)
            ViewMoteUtil.saveDclBd(activity, baseDomain)
            ViewMoteUtil.saveIsPfx(activity, isPfx)
            ViewMoteUtil.saveDclPfx(activity, pfxLocation)
        }
    }

    /**
     * This returns an empty string when there is no current user or no email, never null.
     */
    fun getLoggedInUserEmail(context: Context): String {
        val sessionManager = SessionManager.getInstance(context)
        val user = sessionManager.getCurrentUser()
        val email = user?.getEmail()
        return email ?: ""
    }

    /**
     * This is the callback for onTokenFetchRunnable. It has one overload per SDK, and only the one
     * matching the active SDK is called.
     */
    interface LoginRunnable {
        fun execute(bundle: Bundle)
        fun execute(iamToken: IAMToken?)
    }

    /**
     * The SSO_ values come from the SessionManager flows and the CLIENT_ values from the
     * IAMClientSDK flows. LOGIN_INITIATED is emitted by loginUnderProgress.
     */
    enum class OAuthLoginStatus {
        SSO_LOGIN_SUCCESS,
        SSO_LOGIN_FAILURE,
        SSO_LOGOUT_SUCCESS,
        SSO_LOGOUT_FAILURE,
        LOGIN_INITIATED,
        CLIENT_LOGIN_SUCCESS,
        CLIENT_LOGIN_FAILURE,
        CLIENT_LOGOUT_SUCCESS,
        CLIENT_LOGOUT_FAILURE;

        /**
         * Enum constants are singletons, so these fields are shared by every emission of a
         * constant. A subscriber should read them when the value arrives, before a later emission
         * of the same constant overwrites them.
         */
        var loginStatusData: Any? = null
        var exception: Exception? = null
    }

    /**
     * This registers the current user's email with ZAnalytics, using the custom fields "false", an
     * empty string and the selected domain. It then shows the usage-consent dialog followed by the
     * crash-consent dialog. All three consent callbacks are empty here.
     */
    fun initZAnalytics(context: Activity) {
        val mSessionManager = SessionManager.getInstance(context)
        val user = mSessionManager.getCurrentUser()
        var baseDomain: String = ViewMoteUtil.getVmDomainSelected().toString()

        var isPfx: String = false.toString()
        // The dialogs take their theme from ViewMoteUtil's alert dialog theme.
        ZAnalytics.createUser().setCustomFields(
            isPfx,
            "",
            baseDomain
        ).setUserId(user.getEmail()).showPermissionDialog(
            context,
            ViewMoteUtil.getVmAlertDialogBuilderTheme(),
            object :
                ZAnalytics.UserConsentInterface {
                override fun dontSend() {
                }

                override fun shareAnonymously() {
                }

                override fun includePersonalData() {
                }
            })
        ZAnalytics.showCrashConsent(
            context,
            ViewMoteUtil.getVmAlertDialogBuilderTheme(),
            null
        )
    }

    /**
     * This follows the same steps as initZAnalytics but takes the PFX flag, PFX location and
     * domain as arguments, and passes 0 as the dialog theme for both dialogs.
     */
    private fun initZAnalyticsUser(
        context: Activity,
        isPfx: String?,
        dclPfx: String?,
        dcIBD: String?
    ) {
        val mSessionManager = SessionManager.getInstance(context)
        val user = mSessionManager.getCurrentUser()
        ZAnalytics.createUser().setCustomFields(
            isPfx,
            dclPfx,
            dcIBD
        ).setUserId(user.getEmail()).showPermissionDialog(
            context,
            0,
            object :
                ZAnalytics.UserConsentInterface {
                override fun dontSend() {
                }

                override fun shareAnonymously() {
                }

                override fun includePersonalData() {
                }
            })
        ZAnalytics.showCrashConsent(
            context,
            0,
            null
        )
    }
}
