/*
 * Keeps one process-wide connection to a push messaging service through ChatController, sends the
 * viewer's requests over that connection and fans incoming events out to registered screens.
 * connect picks a credential type from the login state. connectPex then resets the transport
 * settings, registers the three nested listener classes and opens the connection. Connection state
 * sits in static fields that the listener callbacks update, so the static query methods can answer
 * without an instance. Requests are built from string resource templates and queued on a private
 * handler thread; replies reach PiePexEventHandler, which updates shared app state before
 * notifying listeners, an optional Single emitter and the PEXSubject streams. freshStartPex
 * disconnects first, and the reconnect runs later from PieConnectionHandler.onDisconnect.
 */
package com.zoho.showtime.viewer_aar.pex;

import android.content.Context;
import android.databinding.ObservableInt;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Html;
import android.util.Log;

import com.google.gson.Gson;
import com.zoho.accounts.clientframework.IAMClientSDK;
import com.zoho.accounts.clientframework.IAMErrorCodes;
import com.zoho.accounts.clientframework.IAMTokenCallback;
import com.zoho.accounts.zohoaccounts.ErrorCode;
import com.zoho.accounts.zohoaccounts.SessionManager;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.TokenCallback;
import com.zoho.chat.api.ChatController;
import com.zoho.chat.api.ChatRequestsFacade;
import com.zoho.chat.api.MessageController;
import com.zoho.chat.api.flags.FlagSet;
import com.zoho.chat.api.listeners.ConnectionListener;
import com.zoho.chat.api.listeners.EmptyChatListener;
import com.zoho.chat.api.listeners.MessageListener;
import com.zoho.chat.api.messages.Member;
import com.zoho.chat.impl.PexConnectionManager;
import com.zoho.chat.protocol.ServiceCode;
import com.zoho.chat.protocol.error.UnspecifiedException;
import com.zoho.chat.protocol.error.ValidationException;
import com.zoho.chat.protocol.transport.HttpRequest;
import com.zoho.chat.protocol.transport.Request;
import com.zoho.chat.protocol.transport.RequestListener;
import com.zoho.chat.protocol.transport.Response;
import com.zoho.chat.protocol.transport.TransportException;
import com.zoho.chat.protocol.transport.ValueList;
import com.zoho.pex.session.BaseSession;
import com.zoho.pex.session.IscSession;
import com.zoho.pex.session.TokenRefresher;
import com.zoho.pex.session.UserSession;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudienceInfo;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.model.chat.Chat;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.Poll;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.question.Vote;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableInt;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.api.RequestMethod;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.Optional;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import io.reactivex.subjects.Subject;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton whose construction starts a connection. Most connection flags are
 * static, so they outlive the instance across forceClosePex and closePex, and a new instance
 * starts from whatever flags the callbacks last left behind.
 */
public class PEXUtility {
    private static final String TAG = PEXUtility.class.getSimpleName();
    /**
     * Names of JVM system properties: initZohoService and enablePexLog set them, clearSid clears
     * the server one, and getWmsServer reads it back for logging and callers.
     */
    private static final String USER_AGENT = "useragent";
    private static final String WMS_SERVER = "wmsserver";
    private static final String ENABLE_LOG = "enablelog";
    /**
     * User type passed with the anonymous user id when initWithWmsAnnon builds a UserSession.
     */
    private static final String GUEST = "guest";

    /**
     * The single instance. forceClosePex and closePex set it to null, so the next getInstance
     * builds a new one, and building one connects.
     */
    private static PEXUtility pexUtility;
    /**
     * Boxed flags. isConnEstablished is set false before every connect and true in onConnected.
     * freshStartRequested blocks overlapping fresh starts and stays null until initZohoService or
     * freshStartPex assigns it, which is why freshStartPex checks it against null.
     */
    private static Boolean isConnEstablished, freshStartRequested;
    /**
     * True from disconnectPEX until onConnected, onDisconnect or a reset in informPexDisconnection
     * clears it.
     */
    private static boolean isDisconnecting;
    /**
     * Set in onBeforeconnect and cleared on connect, disconnect or reset. requestPexConnect,
     * freshStartPex and closePex all check it before acting.
     */
    private static boolean connectionRequested;
    /**
     * Recorded by PieConnectionHandler.getDCLBD while connecting and cleared on disconnect; the
     * domain-taking login checks compare against it.
     */
    private static APIUtility.Domain connectedDomain;
    /**
     * Counts onDisconnect calls since the last successful connect, connectPex, close or fresh
     * start, each of which resets it to zero.
     */
    private static int disconnectedCount;

    /**
     * Background looper for outgoing requests and async reconnects. Both fields are nulled by
     * destroyPexHandlerThread, and postRunnable then drops work without running it.
     */
    private HandlerThread pexHandlerThread;
    private Handler handler;

    /**
     * Built fresh in each initZohoService and passed unchanged to ChatController.connect.
     */
    private FlagSet wmsConfig;
    /**
     * The three listener objects are created once in initPexCommHandlers and reused on every
     * reconnect.
     */
    private EmptyChatListener collaborationHandler;
    private ConnectionListener connectionHandler;
    private MessageListener messageHandler;
    /**
     * Service code chosen by initWmsService. Every request builder passes it to HttpRequest, so
     * initWmsService must run before any request is built.
     */
    private ServiceCode wmsServicePex;
    /**
     * Credentials chosen by the connect path. Its runtime type drives pexCredentialsValid and the
     * isAnnonLogin, isAuthTokenLogin and isOAuthLogin checks.
     */
    private BaseSession pexCredentials;

    /**
     * Mirrors the listener count, starting at -1 rather than 0. anyScreenConnected therefore
     * reports true until the first add or remove sets a real size, so onAppClosed cannot close the
     * connection before any screen has registered.
     */
    private static VmObservableInt pexChangeMsgListenersSize = new VmObservableInt(-1);
    /**
     * Copy-on-write list, so listeners can add or remove themselves from inside a callback while
     * the notification loops iterate over it without a ConcurrentModificationException.
     */
    private static List<PEXChangeMsgListener> pexChangeMsgListeners = new CopyOnWriteArrayList<>();
    /**
     * Scope string placed on IscSession credentials and formatted into several request URLs.
     */
    private String showScope = "DataAPI";
    private boolean useAuthToken = true;

    /**
     * Audiences keyed by audienceInfoId; a later put with the same id replaces the earlier record,
     * which is how join, participate and quit updates overwrite an audience.
     */
    private Map<Long, Audience> audienceList = new HashMap<>();
    private long recentSlideShowActionTime = Long.MIN_VALUE;

    /**
     * Construction connects right away, so the first getInstance call already starts a connection
     * attempt on the calling thread.
     */
    private PEXUtility() {
        createConnection();
    }

    /**
     * Every notification loop reads the list through here, so each dispatch also logs the current
     * listeners.
     */
    private static List<PEXChangeMsgListener> getPexChangeMsgListeners() {
        VmLog.i(TAG, "pexChangeMsgListeners :: " + pexChangeMsgListeners);
        return pexChangeMsgListeners;
    }

    /**
     * Creates the instance on first use and does no synchronisation; every later call returns the
     * same object until a close nulls it.
     */
    public static PEXUtility getInstance() {
        if (pexUtility == null) {
            pexUtility = new PEXUtility();
        }
        return pexUtility;
    }

    /**
     * Same lazy creation, then registers the listener; registering a listener already in the list
     * has no effect.
     */
    public static PEXUtility getInstance(PEXChangeMsgListener pexChangeMsgListener) {
        if (pexUtility == null) {
            pexUtility = new PEXUtility();
        }
        addPexChangeMessageListener(pexChangeMsgListener);
        return pexUtility;
    }

    /**
     * Prepares the handler thread first, so requests queued later have a looper, then connects on
     * the caller's thread.
     */
    public void createConnection() {
        VmLog.d(TAG, "createConnection");
        initHandlerThread();
        initPex();
    }

    /**
     * Starts a new handler thread only when none exists or the old one has died. Pending work on
     * the handler is always discarded, so requests queued for an earlier connection are not
     * replayed on this one.
     */
    private void initHandlerThread() {
        if (pexHandlerThread == null || !pexHandlerThread.isAlive()) {
            VmLog.i(TAG, "pexHandlerThread created");
            pexHandlerThread = new HandlerThread("PEXHandlerThread");
            pexHandlerThread.start();
            this.handler = new Handler(pexHandlerThread.getLooper());
        }
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on the caller's thread. The connected flag is cleared before connect so isConnected
     * stays false until onConnected fires for this attempt.
     */
    private void initPex() {
        initWmsService();
        isConnEstablished = false;
        connect();
    }

    /**
     * Same steps as initPex, but posted to the handler thread; onFreshStartRequest uses this so
     * the reconnect does not run inside the disconnect callback.
     */
    private void initAsyncPex() {
        postRunnable(new Runnable() {
            @Override
            public void run() {
                initWmsService();
                isConnEstablished = false;
                connect();
            }
        });
    }

    /**
     * Maps APIUtility.serverNumber to a service code. The three named servers get their own codes,
     * and any other value, including production, falls to ServiceCode.CODE_ZI_2.
     */
    private void initWmsService() {
        switch (APIUtility.serverNumber) {
            case TEST1_LOCAL:
                wmsServicePex = new ServiceCode("XS");
                break;
            case API_LOCAL:
                wmsServicePex = new ServiceCode("ZX");
                break;
            case WEBINAR:
                wmsServicePex = new ServiceCode("WE");
                break;
            default:
                wmsServicePex = ServiceCode.CODE_ZI_2;
                break;
        }

        VmLog.i(TAG, "initWmsService :: wmsServicePex = " + wmsServicePex);
    }

    /**
     * Runs before every connect from connectPex. It clears freshStartRequested, so a fresh start
     * begun without a pending disconnect ends here. clearSid wipes the previous session and server
     * property before the switch sets them again, so the first case leaves WMS_SERVER unset unless
     * the override below applies.
     */
    private void initZohoService() {
        freshStartRequested = false;
        clearSid();
        System.setProperty(USER_AGENT, ViewMoteUtil.INSTANCE.viewerUserAgent);
        enablePexLog();
        // Built from a fixed value plus three set flags; the result goes unchanged to
        // ChatController.connect.
        wmsConfig = new FlagSet(111);
        wmsConfig.setFlagTwo();
        wmsConfig.setFlagEight();
        wmsConfig.setFlagFour();

        // The listeners must exist before connectPex registers them with ChatController and
        // MessageController.
        initPexCommHandlers();

        switch (APIUtility.serverNumber) {
            case ZOHO:
                break;
            case PRESHOWTIME:
                System.setProperty(WMS_SERVER, "wss://prewms.pex-service.example");
                break;
            default:
                System.setProperty(WMS_SERVER, "wss://wmsl3.local-pex-service.example");
                break;
        }
        // The viewer's push server, when a setting names it (as "viewerserver" does for its REST host).
        if (System.getProperty("viewerwmsserver") != null) System.setProperty(WMS_SERVER, System.getProperty("viewerwmsserver"));
        VmLog.d(TAG, "initZohoService :: wmsConfig = " + wmsConfig + ", WMS_SERVER = " + getWmsServer());
    }

    /**
     * Creates each listener only while its field is null, so every reconnect registers the same
     * three objects again.
     */
    private void initPexCommHandlers() {
        VmLog.d(TAG, "initPexCommHandlers");
        if (collaborationHandler == null) {
            collaborationHandler = new PieCollaborationHandler();
            VmLog.i(TAG, "\tPieCollaborationHandler created");
        }
        if (connectionHandler == null) {
            connectionHandler = new PieConnectionHandler();
            VmLog.i(TAG, "\tPieConnectionHandler created");
        }
        if (messageHandler == null) {
            messageHandler = new PieMessageHandler();
            VmLog.i(TAG, "\tPieMessageHandler created");
        }
    }

    /**
     * Mirrors VmLog.debugMode into the log property: set to "true" in debug mode and removed
     * otherwise, so a value left by an earlier debug session does not survive.
     */
    private void enablePexLog() {
        if (VmLog.debugMode) {
            System.setProperty(ENABLE_LOG, String.valueOf(true));
        } else {
            System.clearProperty(ENABLE_LOG);
        }
        VmLog.d(TAG, ENABLE_LOG + " = " + System.getProperty(ENABLE_LOG));
    }

    /**
     * Guards against duplicate attempts. Nothing happens while a connect is in flight or already
     * established; otherwise connect runs on the caller's thread.
     */
    public void requestPexConnect() {
        if (!isConnectionRequested() && !isConnected()) {
            connect();
        }
    }

    /**
     * Picks the credential source. With login not required, or with no login of any kind, it
     * connects anonymously. With login required it checks in order: client-SDK builds (backstage,
     * or client OAuth), an OAuth session, then an auth token. Example: a client-SDK build that is
     * neither backstage nor client-logged-in matches no branch, so no connection is attempted.
     */
    private void connect() {
        boolean vmLoginRequired = OAuthLoginUtil.INSTANCE.getLoginRequired();
        VmLog.i(TAG, "PEXUtility :: connect() :: " + vmLoginRequired);
        if (vmLoginRequired) {
            if (BuildUtils.isClientSDKLogin()) {
                if (BuildUtils.backstage) {
                    VmLog.d(TAG, "connect :: BackStagePEXUtility.INSTANCE.init");
                    BackStagePEXUtility.INSTANCE.init();
                } else if (OAuthLoginUtil.INSTANCE.getClientLogin()) {
                    VmLog.d(TAG, "connect :: initWithClientOAuthToken");
                    initWithClientOAuthToken();
                }
            } else if (OAuthLoginUtil.INSTANCE.isOAuthLoggedIn()) {
                VmLog.d(TAG, "connect :: initWithOAuthTokenBlockingAsync");
                initWithOAuthTokenBlockingAsync();
            } else if (OAuthLoginUtil.INSTANCE.isAuthTokenLoggedIn()) {
                VmLog.d(TAG, "connect :: initWithAuthToken");
                initWithAuthToken();
            } else {
                VmLog.d(TAG, "connect :: initWithWmsAnnon");
                initWithWmsAnnon();
            }
        } else {
            VmLog.d(TAG, "connect :: initWithWmsAnnon");
            initWithWmsAnnon();
        }
    }

    /**
     * Asks the client SDK for a token asynchronously and connects from its callback. A failed
     * fetch reports a forced disconnection with reset, which clears all connection flags. With no
     * application context nothing happens and no listener is told.
     */
    private void initWithClientOAuthToken() {
        Context context = ViewMoteApplication.getContext();
        if (context != null) {
            IAMClientSDK.getInstance(context).getToken(new IAMTokenCallback() {
                @Override
                protected void onTokenFetchInitiated() {
                    VmLog.d(TAG, "onTokenFetchInitiated");
                }

                @Override
                protected void onTokenFetchComplete(Bundle fetchDataBundle) {
                    // The token is read from the callback bundle under the "authtoken" key and
                    // turned into credentials by OAuthLoginUtil.
                    String iamToken = fetchDataBundle.getString("authtoken");
                    VmLog.d(TAG, "onTokenFetchComplete :: Client oAuthToken fetched");
                    pexCredentials = OAuthLoginUtil.INSTANCE.pexLoginConfig(iamToken);
                    connectPex();
                }

                @Override
                protected void onTokenFetchFailed(IAMErrorCodes errorCode) {
                    VmLog.d(TAG, "onTokenFetchFailed :: Name = " + errorCode.name() + ", desc = " + errorCode.getDescription());
                    informPexDisconnection(true, true);
                }
            });
        }
    }

    private void initWithOAuthToken() {
        Context context = ViewMoteApplication.getContext();
        if (context != null) {
            IAMToken tokenResultBundle = SessionManager.getInstance(context).getTokenForWMS();
            VmLog.i(TAG, "iamToken :: [" + tokenResultBundle + "]");
            if (tokenResultBundle.getStatus() == ErrorCode.OK) {
                String iamToken = tokenResultBundle.getToken();
                pexCredentials = OAuthLoginUtil.INSTANCE.pexLoginConfig(iamToken);
                connectPex();
            }
        }
    }

    private void initWithOAuthTokenAsync() {
        Context context = ViewMoteApplication.getContext();
        if (context != null) {
            SessionManager.getInstance(context).requestToken(new TokenCallback() {
                @Override
                public void onTokenFetchInitiated() {
                    VmLog.d(TAG, "onTokenFetchInitiated");
                }

                @Override
                public void onTokenFetchComplete(IAMToken tokenBundle) {
                    String oAuthToken = tokenBundle.getToken();
                    VmLog.d(TAG, "onTokenFetchComplete :: oAuthToken fetched");
                    pexCredentials = OAuthLoginUtil.INSTANCE.pexLoginConfigAsync(oAuthToken);
                    connectPex();
                }

                @Override
                public void onTokenFetchFailed(ErrorCode errorCode) {
                    VmLog.d(TAG, "onTokenFetchFailed");
                }
            });
        }
    }

    /**
     * Fetches the token synchronously on the caller's thread. An exception is tracked and then
     * treated like a null result: listeners get a forced, resetting disconnection and a separate
     * analytics event is recorded. With a token, credentials come from pexLoginConfigBlockingAsync
     * and connectPex runs.
     */
    private void initWithOAuthTokenBlockingAsync() {
        Context context = ViewMoteApplication.getContext();
        if (context != null) {
            IAMToken tokenBundle = null;
            try {
                tokenBundle = SessionManager.getInstance(context).getTokenForWMS();
            } catch (Exception e) {
                e.printStackTrace();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SSO_SYNC_OAUTH_FETCH_FAILED);
            }
            if (tokenBundle == null) {
                VmLog.e(TAG, "initWithOAuthTokenBlockingAsync failed..! tokenBundle = " + tokenBundle);
                informPexDisconnection(true, true);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_OAUTH_FETCH_FAILED);
            } else {
                String oAuthToken = OAuthLoginUtil.INSTANCE.getOauthTokenFromBundle(tokenBundle);
                pexCredentials = OAuthLoginUtil.INSTANCE.pexLoginConfigBlockingAsync(oAuthToken);
                connectPex();
            }
        }
    }

    /**
     * Builds IscSession credentials from the stored auth token, with the scope and user agent set
     * before connecting.
     */
    private void initWithAuthToken() {
        IscSession iscSession = new IscSession(ViewMoteUtil.INSTANCE.getAuthToken());
        iscSession.setIscScope(showScope);
        iscSession.setUserAgent(ViewMoteUtil.INSTANCE.viewerUserAgent);
        pexCredentials = iscSession;
        connectPex();
    }

    /**
     * Connects as a guest with the stored anonymous id. An empty id means no connection attempt,
     * and listeners hear nothing.
     */
    private void initWithWmsAnnon() {
        String annonWmsId = ViewMoteUtil.INSTANCE.getAnonymousUserId();
        VmLog.d(TAG, "initWithWmsAnnon = " + annonWmsId);
        if (annonWmsId.length() > 0) {
            UserSession userSession = new UserSession(annonWmsId, GUEST);
            userSession.setUserAgent(ViewMoteUtil.INSTANCE.viewerUserAgent);
            pexCredentials = userSession;
            connectPex();
        }
    }

    /**
     * True only when an instance exists, the connected flag is set and the credentials are a
     * UserSession. A disconnected instance reports false whatever credentials it holds.
     */
    public static boolean isAnnonLogin() {
        boolean annonLogin = false;
        if (pexUtility != null && isConnected() && pexUtility.pexCredentials != null) {
            annonLogin = pexUtility.pexCredentials instanceof UserSession;
        }

        VmLog.d(TAG, "PEX connection annonLogin :: " + annonLogin);
        return annonLogin;
    }

    /**
     * Same gating as isAnnonLogin, testing for IscSession credentials.
     */
    public static boolean isAuthTokenLogin() {
        boolean authTokenLogin = false;
        if (pexUtility != null && isConnected() && pexUtility.pexCredentials != null) {
            authTokenLogin = pexUtility.pexCredentials instanceof IscSession;
        }

        VmLog.d(TAG, "PEX connection isAuthTokenLogin :: " + authTokenLogin);
        return authTokenLogin;
    }

    /**
     * Same gating, testing for credentials that implement TokenRefresher.
     */
    public static boolean isOAuthLogin() {
        boolean oAuthLogin = false;
        if (pexUtility != null && isConnected() && pexUtility.pexCredentials != null) {
            oAuthLogin = pexUtility.pexCredentials instanceof TokenRefresher;
        }

        VmLog.d(TAG, "PEX connection isOAuthLogin :: " + oAuthLogin);
        return oAuthLogin;
    }

    /**
     * Adds the requirement that the domain recorded at connect time equals the one asked about.
     */
    public static boolean isAnnonLogin(APIUtility.Domain domain) {
        return isAnnonLogin() && isConnectedDomain(domain);
    }

    public static boolean isAuthTokenLogin(APIUtility.Domain domain) {
        return isAuthTokenLogin() && isConnectedDomain(domain);
    }

    /**
     * For OAuth the token must also still belong to the signed-in user, checked by
     * isSameOAuthUser.
     */
    public static boolean isOAuthLogin(APIUtility.Domain domain) {
        return isOAuthLogin() && isConnectedDomain(domain) && isSameOAuthUser();
    }

    /**
     * Fetches the current token synchronously and compares it, ignoring case, with the token the
     * connection was opened with. If the account changed or the fetch status is not OK, the result
     * is false.
     */
    public static boolean isSameOAuthUser() {
        boolean sameOAuthUser = false;
        if (pexUtility != null && isConnected() && pexUtility.pexCredentials instanceof TokenRefresher) {
            Context context = ViewMoteApplication.getContext();
            BaseSession pexCredentials = pexUtility.pexCredentials;
            IAMToken tokenResult = SessionManager.getInstance(context).getTokenForWMS();
            if (tokenResult.getStatus() == ErrorCode.OK) {
                sameOAuthUser = tokenResult.getToken().equalsIgnoreCase(pexCredentials.getToken());
            }
        }
        VmLog.d(TAG, "PEX connection isSameOAuthUser :: " + sameOAuthUser);
        return sameOAuthUser;
    }

    private void clearOAuthCredentials() {
        if (pexCredentials != null) {
            if (pexCredentials instanceof TokenRefresher) {
                ((TokenRefresher) pexCredentials).destroy();
            }
        }
    }

    /**
     * Client-SDK builds hand the whole connection to BackStagePEXUtility. Otherwise the order
     * matters: initZohoService resets the session and properties, the listeners are registered,
     * then the connect call is made. A TransportException is only logged, and disconnectedCount is
     * reset only when the connect call returns.
     */
    private void connectPex() {
        VmLog.d(TAG, "connectPex() :: BuildUtils.isClientSDKLogin() = " + BuildUtils.isClientSDKLogin());
        if (BuildUtils.isClientSDKLogin()) {
            BackStagePEXUtility.INSTANCE.init();
        } else {
            try {
                VmLog.d(TAG, "connectPex :: pexCredentials = " + pexCredentials.getClass().getSimpleName());
                initZohoService();

                ChatController.setCollaborationListener(collaborationHandler);
                ChatController.setConnectionListener(connectionHandler);
                MessageController.setMessageListener(messageHandler);
                connectZohoService();
                disconnectedCount = 0;
            } catch (TransportException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null or invalid credentials skip the connect silently; no listener is told and the
     * connection flags are left as they were.
     */
    private void connectZohoService() throws TransportException {
        if (pexCredentials != null) {
            VmLog.e(TAG, "ZohoService.connect :: type = " + pexCredentials.getClass().getSimpleName()
                    + ", wmsServicePex = " + wmsServicePex + ", wmsConfig = " + wmsConfig + ", WMS_SERVER = "
                    + getWmsServer());

            if (pexCredentialsValid(pexCredentials)) {
                ChatController.connect(pexCredentials, wmsServicePex, wmsConfig);
            }
        }
    }

    /**
     * UserSession credentials always pass. Token-based ones, TokenRefresher or IscSession, need a
     * non-empty token, so an IscSession built from an empty token returns false. Any other type is
     * rejected.
     */
    private boolean pexCredentialsValid(BaseSession pexcredentials) {
        if (pexcredentials instanceof UserSession) {
            return true;
        } else if (pexcredentials instanceof TokenRefresher) {
            return pexcredentials.getToken().length() > 0;
        } else if (pexcredentials instanceof IscSession) {
            return pexcredentials.getToken().length() > 0;
        } else {
            return false;
        }
    }

    public static int getDisconnectedCount() {
        VmLog.d(TAG, "disconnectedCount :: " + disconnectedCount);
        return disconnectedCount;
    }

    /**
     * Closes the connection and clears app data only when the listener count has reached zero.
     * Because the count starts at -1, a close before any screen has registered leaves the
     * connection open.
     */
    public static void onAppClosed() {
        if (!anyScreenConnected()) {
            Log.e(TAG, "All screens closed, so forceClosePex called..");
            forceClosePex();
            ViewMoteUtil.INSTANCE.clearData();
        }
    }

    /**
     * Lets UI code observe how many listeners are registered; it is the same object
     * anyScreenConnected reads.
     */
    public static ObservableInt getScreenConnectionInfoObservable() {
        return pexChangeMsgListenersSize;
    }

    private static boolean anyScreenConnected() {
        return pexChangeMsgListenersSize.get() != 0;
    }

    /**
     * The first listener is appended; later new ones go to the front, so the newest is notified
     * first. Example: adding A, B, then C gives [C, B, A], and adding B again changes nothing. The
     * observable size is updated after every call, duplicates included.
     */
    public static void addPexChangeMessageListener(PEXChangeMsgListener pexChangeMsgListener) {
        if (pexChangeMsgListeners.size() == 0) {
            pexChangeMsgListeners.add(pexChangeMsgListener);
        } else if (!pexChangeMsgListeners.contains(pexChangeMsgListener)) {
            pexChangeMsgListeners.add(0, pexChangeMsgListener);
        }
        pexChangeMsgListenersSize.set(pexChangeMsgListeners.size());
    }

    /**
     * Removing a listener that is not registered leaves the list unchanged but still republishes
     * the size.
     */
    public static void removePexChangeMessageListener(PEXChangeMsgListener pexChangeMsgListener) {
        pexChangeMsgListeners.remove(pexChangeMsgListener);
        pexChangeMsgListenersSize.set(pexChangeMsgListeners.size());
    }

    /**
     * Returns the live map, so changes made through it are visible here and to the collaboration
     * handler.
     */
    public Map<Long, Audience> getAudienceMap() {
        return audienceList;
    }

    /**
     * A copy of the values, so callers can iterate or sort it without affecting the map.
     */
    public List<Audience> getAudienceList() {
        return new ArrayList<>(audienceList.values());
    }

    public Audience getAudience(long audienceInfoId) {
        Audience audience = audienceList.get(audienceInfoId);
        return audience;
    }

    /**
     * Replaces the whole audience set. A null list leaves the current entries untouched, while an
     * empty list just clears them.
     */
    public void addAllAudiences(List<Audience> audienceList) {
        if (audienceList == null) {
            return;
        }

        clearAudienceList();
        for (Audience audience : audienceList) {
            addAudience(audience);
        }
    }

    /**
     * Static so the message handlers can call it. It writes into whichever instance pexUtility
     * currently holds, and does nothing while no instance exists.
     */
    public static void addAudience(Audience audience) {
        if (pexUtility != null) {
            pexUtility.audienceList.put(audience.getAudienceInfoId(), audience);
        }
    }

    public void clearAudienceList() {
        audienceList.clear();
    }

    public static String getWmsServer() {
        return System.getProperty(WMS_SERVER);
    }

    /**
     * Drops the transport session and the server property, so the next connect neither resumes the
     * old session nor reuses the old server.
     */
    private void clearSid() {
        PexConnectionManager.clearSession();
        System.clearProperty(WMS_SERVER);
    }

    private IscSession getIAMAuthToken() {
        IscSession iscSession = new IscSession(ViewMoteUtil.INSTANCE.getAuthToken());
        iscSession.setIscScope(showScope);
        return iscSession;
    }

    /**
     * Asks the transport directly, whereas isConnected returns the flag maintained by the
     * connection callbacks.
     */
    public static boolean isWMSConnected() {
        return PexConnectionManager.isConnected();
    }

    public static boolean isConnected() {
        return isConnEstablished;
    }

    /**
     * True once an anonymous id is stored or OAuthLoginUtil reports a login; it does not look at
     * the connection itself.
     */
    public static boolean isInitialized() {
        return ViewMoteUtil.INSTANCE.getAnonymousUserId().length() > 0 || OAuthLoginUtil.INSTANCE.isLoggedIn();
    }

    /**
     * A null connectedDomain, as after any disconnect, never matches, so the domain-taking login
     * checks return false until getDCLBD runs again.
     */
    private static boolean isConnectedDomain(APIUtility.Domain domain) {
        boolean isConnectedDomain = false;

        if (connectedDomain != null && connectedDomain == domain) {
            isConnectedDomain = true;
        }

        VmLog.d(TAG, "connectedDomain :: " + connectedDomain + ", toCheckDomain :: " + domain + ", isConnected = " + isConnectedDomain);
        return isConnectedDomain;
    }

    public static boolean isConnectionRequested() {
        return connectionRequested;
    }

    public static boolean isRestartRequested() {
        return freshStartRequested;
    }

    public static boolean isDisconnecting() {
        return isDisconnecting;
    }

    /**
     * Skipped when either id is null or empty. The reply goes to a PiePexEventHandler tagged
     * JOIN_COLLABORATION, so listeners see it through onPexSuccess or onPexFailure. Send errors
     * are only logged.
     */
    public void joinPex(String talkId, String wmsServiceID) {
        try {
            if (talkId != null && wmsServiceID != null && talkId.length() > 0 && wmsServiceID.length() > 0) {
                VmLog.v(TAG, "Joining thro PEX : " + talkId);
                ChatRequestsFacade.sendUserRequest(talkId, wmsServiceID, new PiePexEventHandler(SuccessResult.JOIN_COLLABORATION));
            }
        } catch (ValidationException e) {
            e.printStackTrace();
        } catch (TransportException e) {
            e.printStackTrace();
        }
    }

    /**
     * The finally block clears the collaboration and WMS ids and the audience map even when no id
     * was stored or the send failed, so local state always leaves the collaboration.
     */
    public void quitPex() {
        try {
            String talkId = ViewMoteUtil.INSTANCE.getCollaborationId();
            if (talkId != null && talkId.length() > 0) {
                ChatRequestsFacade.sendDetailedRequest(talkId, null, new PiePexEventHandler(SuccessResult.QUIT_COLLABORATION));
                VmLog.e(TAG, "Quiting collaboration from PEX : " + talkId);
            }
        } catch (ValidationException e) {
            VmLog.e(TAG, "quitPex WMSCommunicationException :: " + e.getMessage());
        } catch (TransportException e) {
            VmLog.e(TAG, "quitPex PEXException :: " + e.getMessage());
        } finally {
            ViewMoteUtil.INSTANCE.clearCollaborationAndWmsId();
            clearAudienceList();
        }
    }

    /**
     * Restarts the connection. With no instance, getInstance builds one, which connects. With a
     * restart already pending it does nothing. When connected or connecting, it only disconnects,
     * and PieConnectionHandler.onDisconnect later sees freshStartRequested and reconnects.
     * Otherwise it reconnects right away, and initZohoService clears the pending flag.
     */
    public static PEXUtility freshStartPex() {
        VmLog.d(TAG, "handleFreshStartPex");
        PEXUtility pexUtility;

        // If pexUtility is null, create the object and connect
        if (PEXUtility.pexUtility == null) {
            pexUtility = PEXUtility.getInstance();
            return pexUtility;
        }

        // If pexUtility is not null
        synchronized (PEXUtility.pexUtility) {
            if (PEXUtility.pexUtility == null) {
                PEXUtility.getInstance();
            } else if (freshStartRequested != null && freshStartRequested) {
                // If fresh start is already initiated, skip next process
                VmLog.e(TAG, "freshStartPex already in progress..!");
            } else {
                // If the request starts
                freshStartRequested = true;
                disconnectedCount = 0;

                VmLog.v(TAG, "ZohoService disconnected on force");
                // If connection is already established or yet to establish
                if (isConnEstablished || isConnectionRequested()) {
                    disconnectPEX(PEXUtility.pexUtility);
                } else {
                    PEXUtility.pexUtility.initPex();
                }
            }
        }

        return PEXUtility.pexUtility;
    }

    private static PEXUtility handleFreshStartPex() {
        // Runs freshStartPex on the main thread and waits for its result
        Callable<Optional<PEXUtility>> callable = new Callable<Optional<PEXUtility>>() {
            @Override
            public Optional<PEXUtility> call() throws Exception {
                return Optional.of(freshStartPex());
            }
        };

        return Single.fromCallable(callable)
                .subscribeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(Optional.of(pexUtility))
                .blockingGet().get();
    }

    /**
     * Marks the disconnect as in progress, then tears down the session and asks ChatController to
     * disconnect; the callbacks clear the flag later. Any Error or Exception is printed and
     * swallowed, so callers continue their cleanup.
     */
    private static void disconnectPEX(PEXUtility pexUtility) {
        isDisconnecting = true;
        if (BuildUtils.isClientSDKLogin()) {
            BackStagePEXUtility.INSTANCE.destroy();
        } else {
            try {
                VmLog.e(TAG, "WMSPEXAdapter.clearSid");
                PexConnectionManager.clearSession();
                VmLog.e(TAG, "ZohoService.disconnect");
                ChatController.disconnect();
            } catch (Error e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike closePex, it ignores any connection attempt in flight. The finally block nulls the
     * instance and resets the count even when disconnecting or stopping the thread throws.
     */
    public static void forceClosePex() {
        VmLog.d(TAG, "handleForceClosePex");
        try {
            if (pexUtility != null) {
                VmLog.v(TAG, "ZohoService disconnected on force");
                disconnectPEX(pexUtility);
                destroyPexHandlerThread();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pexUtility = null;
            disconnectedCount = 0;
        }
    }

    private static void handleForceClosePex() {
        Callable<Optional<Boolean>> callable = new Callable<Optional<Boolean>>() {
            @Override
            public Optional<Boolean> call() throws Exception {
                forceClosePex();
                return Optional.of(true);
            }
        };

        Single.fromCallable(callable)
                .subscribeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(Optional.of(false)).blockingGet();
    }

    /**
     * Reads pexUtility, so it must be called before the instance is nulled. quitSafely runs only
     * on API 18 and above; on older levels the thread is left as it is and only the references are
     * dropped.
     */
    private static void destroyPexHandlerThread() {
        VmLog.e(TAG, "destroyPexHandlerThread");
        if (pexUtility.pexHandlerThread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                pexUtility.pexHandlerThread.quitSafely();
            }
            pexUtility.handler = null;
            pexUtility.pexHandlerThread = null;
        }
    }

    /**
     * Returns true only if pex object is not null and no connection is being requested, else returns false
     */
    public static boolean closePex() {
        VmLog.d(TAG, "handleClosePex");
        try {
            // Refuses while a connect attempt is in flight, returning false, so a close cannot cut
            // across a handshake.
            if (pexUtility != null && !pexUtility.isConnectionRequested()) {
                VmLog.v(TAG, "ZohoService disconnected");
                disconnectPEX(pexUtility);
                destroyPexHandlerThread();
                pexUtility = null;
                disconnectedCount = 0;
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean handleClosePex() {
        Callable<Optional<Boolean>> callable = new Callable<Optional<Boolean>>() {
            @Override
            public Optional<Boolean> call() throws Exception {
                return Optional.of(closePex());
            }
        };

        return Single.fromCallable(callable)
                .subscribeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(Optional.of(false))
                .blockingGet().get();
    }

    /**
     * Adds identity headers to each request. audienceUserId is sent only when login is not
     * required and an anonymous id is stored. The session and audience-mapping ids are each added
     * only when non-empty, so a header is left out rather than sent empty.
     */
    private void addPexProperties(HttpRequest request) {
        if (!OAuthLoginUtil.INSTANCE.getLoginRequired()) {
            String wmsID = ViewMoteUtil.INSTANCE.getAnonymousUserId();
            if (wmsID != null && wmsID.length() > 0) {
                addProperty(request, "audienceUserId", wmsID);
            }
        }

        String sessionId = ViewMoteUtil.INSTANCE.getPexSessionId();
        if (sessionId != null && sessionId.length() > 0) {
            addProperty(request, "audienceSessionId", sessionId);
        }

        String audienceId = ViewMoteUtil.INSTANCE.getAudienceTalkMappingId();
        if (audienceId != null && audienceId.length() > 0) {
            addProperty(request, "audienceId", audienceId);
        }
    }

    /**
     * Every request property travels as an HTTP header.
     */
    private void addProperty(HttpRequest request, String key, String value) {
        addHeader(request, key, value);
    }

    private void addCookie(HttpRequest request, String key, String value) {
        request.addQueryParam(key, value);
    }

    /**
     * Header failures are only printed, so the request is still sent without that header.
     */
    private void addHeader(HttpRequest request, String key, String value) {
        try {
            request.addHeader(key, value);
        } catch (UnspecifiedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the runnable when the handler thread has been destroyed, so requests made after a
     * close are lost without notice.
     */
    private void postRunnable(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        }
    }

    private void postRunnable(Runnable runnable, int delay) {
        if (handler != null) {
            handler.postDelayed(runnable, delay);
        }
    }

    private void removeRunnable(Runnable runnable) {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Queues the send on the handler thread and always uses the default PiePexEventHandler, so
     * network work stays off the caller's thread.
     */
    private void sendPexRequest(final HttpRequest request, final RequestMethod requestMethod, final SuccessResult pexRequestType) {
        postRunnable(new Runnable() {
            @Override
            public void run() {
                sendPexRequest(request, requestMethod, pexRequestType, null);
            }
        });
    }

    /**
     * Runs on the current thread. It sets the HTTP method, attaches the caller's listener or else
     * a PiePexEventHandler for the request type, adds identity headers, then sends. A
     * TransportException while the transport reports itself disconnected triggers
     * onPEXConnectionUnavailable; validation errors are only logged.
     */
    private void sendPexRequest(HttpRequest request, RequestMethod requestMethod, SuccessResult pexRequestType, RequestListener listener) {
        try {
            switch (requestMethod) {
                case POST:
                    request.setMethod("POST");
                    break;
                case PUT:
                    request.setMethod("PUT");
                    break;
                case GET:
                    request.setMethod("GET");
                    break;
            }

            request.setListener(listener != null ? listener : new PiePexEventHandler(pexRequestType));
            addPexProperties(request);
            ChatController.sendMessage(request);
        } catch (TransportException e) {
            VmLog.e(TAG, "PEXException :: Code = " + e.getCode() + ", Msg = " + e.getMessage());
            if (!PexConnectionManager.isConnected()) {
                onPEXConnectionUnavailable(pexRequestType);
            }
        } catch (ValidationException e) {
            VmLog.e(TAG, "WMSCommunicationException :: Msg = " + e.getMessage());
        }
    }

    /**
     * Only access requests react: notifying micFinalState makes its observers read the mic state
     * again, even though the value itself did not change.
     */
    private void onPEXConnectionUnavailable(SuccessResult pexRequestType) {
        VmLog.e(TAG, "onPEXConnectionUnavailable = " + pexRequestType);
        switch (pexRequestType) {
            case ACCESS_REQUEST:
                OpenTokStates.INSTANCE.micFinalState.notifyChange();
                break;
        }
    }

    /**
     * The returned flag is the connection state when the request is queued, not the outcome of the
     * request, which arrives later through onPexSuccess or onPexFailure.
     */
    public boolean getAudiencePresenterInfo(String talkId) {
        String audiencePresenterInfo = getString(R.string.pex_audience_presenter_info);
        String audiencePresenterInfoUrl = String.format(audiencePresenterInfo, APIUtility.INSTANCE.getVersionPrefix(), talkId);
        VmLog.v(TAG, "PEX audiencePresenterInfoUrl:" + audiencePresenterInfoUrl);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, audiencePresenterInfoUrl, new Hashtable());
        sendPexRequest(pexRequest, RequestMethod.GET, SuccessResult.AUDIENCE_PRESENTER_INFO);
        return isConnected();
    }

    /**
     * Fetches the talk's audiences; the reply reaches listeners tagged AUDIENCE_LIST.
     */
    public void loadAudienceList(String talkId) {
        String audienceListUrlTemp = getString(R.string.pex_get_audience_list);
        String audienceListUrl = String.format(audienceListUrlTemp, APIUtility.INSTANCE.getVersionPrefix(), talkId);

        VmLog.v(TAG, "PEX audienceListUrl:" + audienceListUrl);
        HttpRequest pexRequest = new HttpRequest(wmsServicePex, audienceListUrl, new Hashtable());
        sendPexRequest(pexRequest, RequestMethod.GET, SuccessResult.AUDIENCE_LIST);
    }

    /**
     * Sends on the caller's thread with the caller's listener, so the default success and failure
     * fan-out to registered listeners does not happen for this request.
     */
    public void loadBroadcastTalkSettings(String talkId, RequestListener listener) {
        String audienceListUrlTemp = getString(R.string.pex_broadcast_talk_settings);
        String audienceListUrl = String.format(audienceListUrlTemp, APIUtility.INSTANCE.getVersionPrefix(), talkId);
        VmLog.v(TAG, "PEX broadcastTalkSettings:" + audienceListUrl);
        HttpRequest pexRequest = new HttpRequest(wmsServicePex, audienceListUrl, new Hashtable());
        sendPexRequest(pexRequest, RequestMethod.GET, SuccessResult.BROADCAST_PLUGIN, listener);
    }

    /**
     * Picks one of two body templates. Example: null or empty feedback uses the template without
     * it, filled with the session id and the rating; any other text uses the template that also
     * carries the feedback.
     */
    public void sendFeedbackPEXRequest(String talkId, String audienceSessionId, String userFeedback, int userRating) {
        String feedbackUrlTemp = getString(R.string.pex_audience_rating_url);
        String feedbackUrl = String.format(feedbackUrlTemp,
                APIUtility.INSTANCE.getVersionPrefix(),
                showScope,
                talkId);
        VmLog.v(TAG, "PEX feedbackUrl:" + feedbackUrl);

        String feedbackUrlDataParam;
        if (userFeedback == null || userFeedback.length() == 0) {
            feedbackUrlDataParam = getString(R.string.pex_audience_rating_url_data_param_without_feedback);
            feedbackUrlDataParam = String.format(feedbackUrlDataParam, audienceSessionId, userRating);
        } else {
            feedbackUrlDataParam = getString(R.string.pex_audience_rating_url_data_param_with_feedback);
            feedbackUrlDataParam = String.format(feedbackUrlDataParam, audienceSessionId, userFeedback, userRating);
        }
        VmLog.v(TAG, "PEX params:" + feedbackUrlDataParam);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, feedbackUrl, feedbackUrlDataParam);
        sendPexRequest(pexRequest, RequestMethod.POST, SuccessResult.RATE_AND_FEEDBACK);
    }

    /**
     * Creates the first answer for a poll; later changes go through updatePollAnswer with the
     * answer id the server returned.
     */
    public void sendPollAnswer(String audienceSessionId, String pollId, String answer) {
        String sendPollAnswerUrl = getString(R.string.pex_poll_first_answer);
        sendPollAnswerUrl = String.format(sendPollAnswerUrl, APIUtility.INSTANCE.getVersionPrefix());
        VmLog.v(TAG, "PEX sendPollAnswerUrl:" + sendPollAnswerUrl);

        String payload = getString(R.string.pex_poll_first_answer_data_payload);
        payload = String.format(payload, audienceSessionId, pollId, answer);
        VmLog.v(TAG, "PEX payload:" + payload);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, sendPollAnswerUrl, payload);
        sendPexRequest(pexRequest, RequestMethod.POST, SuccessResult.POLL_FIRST_ANSWER);
    }

    /**
     * PUT to the answer's own URL with only the new answer in the body.
     */
    public void updatePollAnswer(String pollAnswerId, String answer) {
        String updateUrl = getString(R.string.pex_poll_update_answer);
        updateUrl = String.format(updateUrl, APIUtility.INSTANCE.getVersionPrefix(), pollAnswerId);
        VmLog.v(TAG, "PEX updatePollAnswerUrl:" + updateUrl);

        String payload = getString(R.string.pex_poll_update_answer_data_payload);
        payload = String.format(payload, answer);
        VmLog.v(TAG, "PEX payload:" + payload);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, updateUrl, payload);
        sendPexRequest(pexRequest, RequestMethod.PUT, SuccessResult.POLL_UPDATE_ANSWER);
    }

    /**
     * The three engagement reports share one URL, built with the auth token, and one result type;
     * they differ only in the body template and its arguments.
     */
    public void sendUserJoinedInfo(String audienceSessionId) {
        String userEngagementShowUrl = getString(R.string.pex_user_engagement_show_url);
        userEngagementShowUrl = String.format(userEngagementShowUrl,
                APIUtility.INSTANCE.getVersionPrefix(),
                ViewMoteUtil.INSTANCE.getAuthToken());
        VmLog.v(TAG, "PEX sendUserJoinedInfoUrl:" + userEngagementShowUrl);

        String userEngagementShowUrlDataParam = getString(R.string.pex_user_joined_show_url_data_param);
        userEngagementShowUrlDataParam = String.format(userEngagementShowUrlDataParam, audienceSessionId);
        VmLog.v(TAG, "PEX params:" + userEngagementShowUrlDataParam);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, userEngagementShowUrl, userEngagementShowUrlDataParam);
        sendPexRequest(pexRequest, RequestMethod.POST, SuccessResult.AUDIENCE_ENGAGEMENT);
    }

    public void sendUserDistractedInfo(String audienceSessionId, String sessionId) {
        String userEngagementShowUrl = getString(R.string.pex_user_engagement_show_url);
        userEngagementShowUrl = String.format(userEngagementShowUrl,
                APIUtility.INSTANCE.getVersionPrefix(),
                ViewMoteUtil.INSTANCE.getAuthToken());
        VmLog.v(TAG, "PEX sendUserDistractedInfoUrl:" + userEngagementShowUrl);

        String userEngagementShowUrlDataParam = getString(R.string.pex_user_distracted_show_url_data_param);
        userEngagementShowUrlDataParam = String.format(userEngagementShowUrlDataParam, audienceSessionId, sessionId);
        VmLog.v(TAG, "PEX params:" + userEngagementShowUrlDataParam);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, userEngagementShowUrl, userEngagementShowUrlDataParam);
        sendPexRequest(pexRequest, RequestMethod.POST, SuccessResult.AUDIENCE_ENGAGEMENT);
    }

    public void sendUserSynchronizedInfo(String audienceSessionId, String showTimeSlideId) {
        String userEngagementShowUrl = getString(R.string.pex_user_engagement_show_url);
        userEngagementShowUrl = String.format(userEngagementShowUrl,
                APIUtility.INSTANCE.getVersionPrefix(),
                ViewMoteUtil.INSTANCE.getAuthToken());
        VmLog.v(TAG, "PEX sendUserSynchronizedInfoUrl:" + userEngagementShowUrl);

        String userEngagementShowUrlDataParam = getString(R.string.pex_user_synchronized_show_url_data_param);
        userEngagementShowUrlDataParam = String.format(userEngagementShowUrlDataParam, audienceSessionId, showTimeSlideId);
        VmLog.v(TAG, "PEX params:" + userEngagementShowUrlDataParam);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, userEngagementShowUrl, userEngagementShowUrlDataParam);
        sendPexRequest(pexRequest, RequestMethod.POST, SuccessResult.AUDIENCE_ENGAGEMENT);
    }

    /**
     * The question goes to a URL scoped with showScope, and the reply is tagged AUDIENCE_QUESTION.
     */
    public void sendQuestionPEXRequest(String audienceSessionId, String questionText) {
        String askQuestionUrl = getString(R.string.pex_ask_question);
        askQuestionUrl = String.format(askQuestionUrl,
                APIUtility.INSTANCE.getVersionPrefix(),
                showScope);
        VmLog.v(TAG, "PEX askQuesUrl:" + askQuestionUrl);

        // Backslashes, double quotes and line feeds are escaped so the text fits inside a quoted
        // string in the template. For example, say "hi", a newline, then ok becomes say \"hi\"\nok.
        String questionTextNew = questionText.replace("\\", "\\\\").replace("\"", "\\\"");
        String escapedQuestion = questionTextNew.replace("\n", "\\n");
        String askQuestionParams = getString(R.string.pex_ask_question_param);
        askQuestionParams = String.format(askQuestionParams, audienceSessionId, escapedQuestion);
        VmLog.v(TAG, "Final PEX params:" + askQuestionParams);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, askQuestionUrl, askQuestionParams);
        sendPexRequest(pexRequest, RequestMethod.POST, SuccessResult.AUDIENCE_QUESTION);
    }

    /**
     * Creates a like for a slide; the body carries the session id, the audience session id and the
     * like value.
     */
    public void sendPEXLikeRequest(String slideId, String sessionId, String audienceSessionId, String likeValue) {
        String likeSlideUrl = getString(R.string.pex_send_like_url);
        likeSlideUrl = String.format(likeSlideUrl,
                APIUtility.INSTANCE.getVersionPrefix(),
                showScope,
                slideId);
        VmLog.v(TAG, "PEX likeSlideUrl:" + likeSlideUrl);

        String params = getString(R.string.pex_send_like_url_data_param);
        params = String.format(params, sessionId, audienceSessionId, likeValue);
        VmLog.v(TAG, "PEX params:" + params);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, likeSlideUrl, params);
        sendPexRequest(pexRequest, RequestMethod.POST, SuccessResult.LIKE_OR_UNLIKE);
    }

    /**
     * Changes an existing like by its id with a PUT; both create and update share the
     * LIKE_OR_UNLIKE result type.
     */
    public void updatePEXLikeRequestForSlide(String slideId, String likeId, String audienceSessionId, String likeValue) {
        String updateUrl = getString(R.string.pex_update_like_url);
        updateUrl = String.format(updateUrl,
                APIUtility.INSTANCE.getVersionPrefix(),
                likeId);
        VmLog.v(TAG, "PEX unlikeSlideUrl:" + updateUrl);

        String payload = getString(R.string.pex_update_like_payload_data);
        payload = String.format(payload, audienceSessionId, likeValue);
        VmLog.v(TAG, "PEX payload:" + payload);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, updateUrl, payload);
        sendPexRequest(pexRequest, RequestMethod.PUT, SuccessResult.LIKE_OR_UNLIKE);
    }

    /**
     * Creates a vote on a question. On success, executePreSuccessResponse writes the returned vote
     * to the local database.
     */
    public void sendPEXVoteRequest(String slideId, String questionId, int vote) {
        String likeSlideUrl = getString(R.string.pex_send_vote_url);
        likeSlideUrl = String.format(likeSlideUrl, APIUtility.INSTANCE.getVersionPrefix());
        VmLog.v(TAG, "PEX createVoteUrl:" + likeSlideUrl);

        String params = getString(R.string.pex_send_vote_url_data_param);
        params = String.format(params, questionId, slideId, vote);
        VmLog.v(TAG, "PEX params:" + params);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, likeSlideUrl, params);
        sendPexRequest(pexRequest, RequestMethod.POST, SuccessResult.UPVOTE_OR_DOWNVOTE);
    }

    /**
     * Updates an existing vote by id; the body carries only the new vote value.
     */
    public void updatePEXVoteRequestForQuestion(String voteId, int vote) {
        String updateUrl = getString(R.string.pex_update_vote_url);
        updateUrl = String.format(updateUrl, APIUtility.INSTANCE.getVersionPrefix(), voteId);
        VmLog.v(TAG, "PEX updateVoteUrl:" + updateUrl);

        String params = getString(R.string.pex_update_vote_data_param);
        params = String.format(params, vote);
        VmLog.v(TAG, "PEX params:" + params);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, updateUrl, params);

        sendPexRequest(pexRequest, RequestMethod.PUT, SuccessResult.UPVOTE_OR_DOWNVOTE);
    }

    /**
     * Posts a chat message. On success, the returned chat is unescaped from HTML and added to the
     * local chat list in executePreSuccessResponse.
     */
    public void sendViewerChatMessage(String respondeMsgId, String respondentId, String chatMessage) {
        String chatMsgUrl = getString(R.string.pex_send_chat_msg_url);
        chatMsgUrl = String.format(chatMsgUrl,
                APIUtility.INSTANCE.getVersionPrefix(),
                ViewMoteUtil.INSTANCE.getAuthToken());
        VmLog.v(TAG, "PEX chatMsgUrl:" + chatMsgUrl);

        String params = getString(R.string.pex_send_chat_msg_param);
        params = String.format(params, respondeMsgId, respondentId, chatMessage);
        VmLog.v(TAG, "PEX params:" + params);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, chatMsgUrl, params);
        sendPexRequest(pexRequest, RequestMethod.POST, SuccessResult.CHAT_MSG);
    }

    /**
     * The body takes the current talk id, session id and member id from TalkDetails, a fixed 1 and
     * the caller's state, so TalkDetails.INSTANCE.talk must already be loaded.
     */
    public void sendAccessRequest(int accessRequestState) {
        String accessRequestUrl = getString(R.string.mic_send_access_request);
        accessRequestUrl = String.format(accessRequestUrl, APIUtility.INSTANCE.getVersionPrefix());
        VmLog.v(TAG, "PEX accessRequestUrl:" + accessRequestUrl);

        String accessRequest = getString(R.string.mic_send_access_request_params);
        accessRequest = String.format(accessRequest, TalkDetails.INSTANCE.talk.talkId, TalkDetails.INSTANCE.talk.sessionId,
                TalkDetails.INSTANCE.sessionMemberId, 1, accessRequestState);
        VmLog.v(TAG, "PEX accessRequest params:" + accessRequest);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, accessRequestUrl, accessRequest);
        sendPexRequest(pexRequest, RequestMethod.POST, SuccessResult.ACCESS_REQUEST);
    }

    /**
     * The request id comes from the last access request, or stays empty when there is none. The
     * body template follows the target state, and USER_MUTED reuses the user-request-active
     * template. A state with no case only logs, and the PUT is still sent with an empty body.
     */
    public void updateAccessRequest(AccessRequest lastAccessRequest, OpenTokStates.AccessRequestState updateRequestValue) {
        // Logs the current call stack, recording which path asked for this update.
        VmLog.dumpStack();
        String requestId = "";
        if (lastAccessRequest != null) {
            requestId = lastAccessRequest.accessRequestId;
        }
        String updateAccessRequestUrl = getString(R.string.mic_update_access_request);
        updateAccessRequestUrl = String.format(updateAccessRequestUrl, APIUtility.INSTANCE.getVersionPrefix(), requestId);
        VmLog.v(TAG, "PEX updateAccessRequestUrl:" + updateAccessRequestUrl);

        VmLog.d(TAG, "PEX updateAccessRequestUrl accessRequestState:" + updateRequestValue);
        String stringPayload = "";
        int updateAccessRequestValue = AccessRequest.getAccessState(updateRequestValue);
        switch (updateRequestValue) {
            case PRESENTER_REQUEST_ACTIVE:
                stringPayload = getString(R.string.mic_update_access_presenter_request_active_params);
                stringPayload = String.format(stringPayload, TalkDetails.INSTANCE.sessionMemberId,
                        updateAccessRequestValue, 1, TalkDetails.INSTANCE.sessionMemberId);
                break;
            case USER_REQUEST_ACTIVE:
                stringPayload = getString(R.string.mic_update_access_user_request_active_params);
                stringPayload = String.format(stringPayload, TalkDetails.INSTANCE.sessionMemberId,
                        updateAccessRequestValue);
                break;
            case USER_ENDS:
            case USER_DENIED_USER_REQUEST:
                stringPayload = getString(R.string.mic_update_access_request_active_end_params);
                stringPayload = String.format(stringPayload, TalkDetails.INSTANCE.sessionMemberId);
                break;
            case USER_DENIED_PRESENTER_REQUEST:
                stringPayload = getString(R.string.mic_update_access_request_preactive_end_params);
                stringPayload = String.format(stringPayload, 2, TalkDetails.INSTANCE.sessionMemberId);
                break;
            case USER_MUTED_OPEN_TALK_PRESENTER_REQUEST:
                stringPayload = getString(R.string.mic_update_access_request_open_talk_preactive_end_params);
                stringPayload = String.format(stringPayload, 1, TalkDetails.INSTANCE.sessionMemberId,
                        TalkDetails.INSTANCE.sessionMemberId, updateAccessRequestValue);
                break;
            case USER_MUTED:
                stringPayload = getString(R.string.mic_update_access_user_request_active_params);
                stringPayload = String.format(stringPayload, TalkDetails.INSTANCE.sessionMemberId,
                        updateAccessRequestValue);
                break;
            default:
                VmLog.e(TAG, "Unexpected updateAccessRequest = " + updateRequestValue);
        }
        VmLog.v(TAG, "PEX updateAccessRequest payload:" + stringPayload);

        HttpRequest pexRequest = new HttpRequest(wmsServicePex, updateAccessRequestUrl, stringPayload);
        sendPexRequest(pexRequest, RequestMethod.PUT, SuccessResult.ACCESS_REQUEST);
    }

    /**
     * Reads templates through the application context, so no request can be built before the
     * application has set its context.
     */
    private String getString(int resId) {
        return ViewMoteApplication.getContext().getString(resId);
    }

    /**
     * Listeners hear the forced or plain code, and the status constant is emitted on the subject.
     */
    private static void informPexDisconnection(boolean isForce, boolean isReset) {
        // A reset happens only when the disconnection is also forced. Example: (false, true) gives
        // false, so the flags below are kept; (true, true) clears them.
        isReset = isReset & isForce;

        for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
            if (pexChangeMsgListener != null) {
                pexChangeMsgListener.onConnectionStatusChanged(isForce ? PEXChangeMsgListener.PEX_DISCONNECTED_ON_FORCE
                        : PEXChangeMsgListener.PEX_DISCONNECTED, isReset);
            }
        }

        PEXConnectionStatus status = isForce ? PEXConnectionStatus.PEX_DISCONNECTED_ON_FORCE : PEXConnectionStatus.PEX_DISCONNECTED;
        // connectionReset lives on the shared enum constant, so this write is what subscribers
        // read on the emitted status, and the value remains until the next disconnection sets it.
        status.connectionReset = isReset;

        PEXSubject.INSTANCE.connectionStatusSubject.onNext(status);
        // A reset returns every connection flag to its starting state, including the fresh-start
        // guard, so the next connect or fresh start is not blocked.
        if (isReset) {
            connectionRequested = false;
            isConnEstablished = false;
            isDisconnecting = false;
            connectedDomain = null;
            disconnectedCount = 0;
            freshStartRequested = false;
        }
    }

    /**
     * Each broadcast notifies the registered listeners first and then emits the matching
     * NotifyMessages constant for stream subscribers.
     */
    public void sendTalkCompletedMsgToAll() {
        for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
            if (pexChangeMsgListener != null) {
                pexChangeMsgListener.onTalkCompleted();
            }
        }
        CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onTalkCompleted);
    }

    public void sendPollsUpdatedMsgToAll() {
        for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
            if (pexChangeMsgListener != null) {
                pexChangeMsgListener.onPollsChanged();
            }
        }
        CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onPollsChanged);
    }

    public void sendDataRefreshMsgToAll() {
        for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
            if (pexChangeMsgListener != null) {
                pexChangeMsgListener.onDataRefreshRequired();
            }
        }
        CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onDataRefreshRequired);
    }

    public void sendBatteryStatusChangeToAll(boolean isCharging) {
        for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
            if (pexChangeMsgListener != null) {
                pexChangeMsgListener.onBatteryStatusChanged(isCharging);
            }
        }
        // The charging state rides on the shared constant as extra data, set before emitting so
        // subscribers read the current value.
        NotifyMessages.onBatteryStatusChanged.setExtraData(isCharging);
        CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onBatteryStatusChanged);
    }

    /**
     * Shows a debug toast of the request's state; nothing is shown when the prefix or the request
     * is null.
     */
    private static void showToast(String prefix, AccessRequest accessRequest) {
        if (prefix != null && accessRequest != null) {
            String toastMessage = prefix + accessRequest.accessRequestState.toString();
            VmLog.d(TAG, "Pex Toast :: " + toastMessage);
            VmLog.toast(toastMessage);
        }
    }

    /**
     * Called only for the debug lines the three checks log; their results are ignored.
     */
    private static void showLoginType() {
        isAnnonLogin();
        isAuthTokenLogin();
        isOAuthLogin();
    }

    /**
     * Only client-SDK builds send the stored user name and email, on the handler thread so the
     * network call stays off the caller's thread.
     */
    private void sendSavedUserInfo() {
        if (BuildUtils.isClientSDKLogin()) {
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    String vmUserName = ViewMoteUtil.INSTANCE.getVmUserName();
                    String userEmailId = ViewMoteUtil.INSTANCE.getUserEmailId();
                    VmLog.d(TAG, "sendUserInfoRunnable :: " + vmUserName + ", " + userEmailId);
                    AudienceInfo audienceInfo = UpdateUserDetailsAsync.sendAudienceInfo(vmUserName, userEmailId);
                    VmLog.d(TAG, "sendUserInfoRunnable :: audienceInfo = " + audienceInfo);
                }
            });
        }
    }

    /**
     * Serialises the response object with Gson and returns its "d" member. Example: an object that
     * serialises to {"d":"{...}"} yields the inner string. A missing or unparsable member is
     * logged and returns null, which onSuccess treats as nothing to report.
     */
    public static String getResult(Object response) {
        JSONObject jsonObject = null;
        String returnStr = null;
        try {
            Gson gson = new Gson();
            String responseString = gson.toJson(response);
            jsonObject = new JSONObject(responseString);
            returnStr = jsonObject.getString("d");
        } catch (JSONException e) {
            VmLog.e(TAG, "OnSuccess :: " + e.getMessage());
        }
        return returnStr;
    }

    /**
     * Turns one request's reply into local state changes and notifications. The result type names
     * the request, and the optional emitter lets a caller await the reply as a Single.
     */
    private static class PiePexEventHandler implements RequestListener {
        private SuccessResult successResultType;
        private SingleEmitter<SuccessResult> singleEmitter;

        public PiePexEventHandler(SuccessResult successResultType) {
            this.successResultType = successResultType;
        }

        public PiePexEventHandler(SuccessResult successResultType, SingleEmitter<SuccessResult> singleEmitter) {
            this.successResultType = successResultType;
            setSingleEmitter(singleEmitter);
        }

        /**
         * Clears the previous payload on the shared enum constant, so an awaiting caller does not
         * read data left by an earlier request of the same type.
         */
        public void setSingleEmitter(SingleEmitter<SuccessResult> singleEmitter) {
            this.singleEmitter = singleEmitter;
            successResultType.receivedData = null;
        }

        private void singleEmitterSuccess() {
            if (singleEmitter != null) {
                singleEmitter.onSuccess(successResultType);
            }
        }

        /**
         * Fails the Single with a ViewerPEXError that carries the transport response.
         */
        private void singleEmitterFailure(Response response) {
            if (singleEmitter != null) {
                singleEmitter.onError(new ViewerPEXError(response));
            }
        }

        @Override
        public void onBeforeSend(Request request) {
            VmLog.d(TAG, "onBeforeSend :" + request.toString());
            // Calls the three login checks only for their debug output.
            showLoginType();
        }

        @Override
        public void onComplete(ValueList valueList, boolean isError) {
            VmLog.d(TAG, "onComplete:: arg1:" + isError);
        }

        /**
         * Order: type-specific cleanup first, so listeners see updated state, then every listener,
         * then the awaiting emitter.
         */
        @Override
        public void onFailure(Response response) {
            VmLog.d(TAG, "onFailure" + response.toQueryString() + " :: " + successResultType);

            executePreFailureResponse(successResultType, response);
            for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
                if (pexChangeMsgListener != null) {
                    pexChangeMsgListener.onPexFailure(successResultType, response);
                }
            }

            singleEmitterFailure(response);
        }

        @Override
        public void onProgress(ValueList valueList) {
            VmLog.d(TAG, "onProgress");
        }

        /**
         * Only the last value in the list is read. A null value or a missing "d" member ends
         * handling with no notification, and the emitter, if any, is never completed.
         */
        @Override
        public void onSuccess(ValueList valueList) {
            Object lastRM = valueList.getLast();
            if (lastRM != null) {
                String msg = getResult(lastRM);
                VmLog.showLargeLog(TAG, "onSuccess " + msg);
                if (msg == null) {
                    return;
                }

                // Type-specific handling runs first and can suppress the notification; only
                // AUDIENCE_PRESENTER_INFO ever returns false.
                boolean canNotify = executePreSuccessResponse(msg, successResultType);
                if (canNotify) {
                    for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
                        VmLog.d(TAG, "Calling " + getPexChangeMsgListeners());
                        if (pexChangeMsgListener != null) {
                            pexChangeMsgListener.onPexSuccess(msg, successResultType);
                        }
                    }
                    singleEmitterSuccess();
                }
            }
        }

        /**
         * Each handled type parses the JSON and stores it in the shared receivedData of its enum
         * constant, where listeners can read it. Types with no case pass through and return true.
         */
        private boolean executePreSuccessResponse(String responseJson, SuccessResult successResultType) {
            switch (successResultType) {
                case UPVOTE_OR_DOWNVOTE:
                    Data voteData = APIUtility.parseResponseUsingGson(responseJson, Data.class);
                    successResultType.receivedData = voteData;
                    if (voteData != null && voteData.vote != null) {
                        ViewmoteDBContract.getInstance().updateAudienceVote(voteData.vote);
                    }
                    break;
                case CHAT_MSG:
                    Data chatMsgData = APIUtility.parseResponseUsingGson(responseJson, Data.class);
                    successResultType.receivedData = chatMsgData;
                    if (chatMsgData != null && chatMsgData.chat != null) {
                        chatMsgData.chat.viewerSeen = false;
                        // Chat text arrives as HTML, so it is converted to plain text before it is
                        // stored.
                        chatMsgData.chat.message = Html.fromHtml(chatMsgData.chat.message).toString();
                        ViewMoteUtil.INSTANCE.addChatAndArrange(chatMsgData.chat);
                    }
                    break;
                // Loads talk, session and running-talk details into TalkDetails. It returns false,
                // suppressing notification, when the talk list is empty, or when there is no talk
                // list and no session either.
                case AUDIENCE_PRESENTER_INFO:
                    AudiencePresenterInfo audiencePresenterInfo = APIUtility.parseResponseUsingGson(responseJson, AudiencePresenterInfo.class);
                    successResultType.receivedData = audiencePresenterInfo;
                    if (audiencePresenterInfo != null) {
                        TalkDetails.INSTANCE.audiencePresenterInfo = audiencePresenterInfo;
                        TalkDetails.INSTANCE.setSession(audiencePresenterInfo.session);
                        TalkDetails.INSTANCE.setRunningTalk(audiencePresenterInfo.runningTalk);
                        if (audiencePresenterInfo.getTalk() != null) {
                            // Only the first talk in the reply is used.
                            Talk talk = audiencePresenterInfo.getTalk().isEmpty() ? null : audiencePresenterInfo.getTalk().get(0);
                            if (talk != null) {
                                TalkDetails.INSTANCE.talk = talk;
                                // The broadcast flag compares the numeric delivery mode with the
                                // ordinal of BROADCAST_TALK.
                                ViewMoteUtil.INSTANCE.setIsBroadcastTalk(talk.getDeliveryMode() == Talk.DeliveryMode.BROADCAST_TALK.ordinal());
                                initBroadcastSettings(audiencePresenterInfo);
                                if (audiencePresenterInfo.getRunningTalk() != null) {
                                    RunningTalk runningTalk = audiencePresenterInfo.getRunningTalk();
                                    TalkDetails.INSTANCE.setRunningTalk(runningTalk);
                                    // A server time of zero or below leaves the local timer as it
                                    // is.
                                    if (runningTalk.currentSystemTime > 0) {
                                        ViewMoteUtil.INSTANCE.resetTimer(runningTalk.currentSystemTime);
                                    }
                                }
                                if (audiencePresenterInfo.session != null) {
                                    // The talk takes its topic from the session name whenever a
                                    // session is present.
                                    talk.setTopic(audiencePresenterInfo.session.sessionName);
                                }
                                if (audiencePresenterInfo.getPresenters() != null && audiencePresenterInfo.getPresenters().size() > 0) {
                                    TalkDetails.INSTANCE.presenter = audiencePresenterInfo.getPresenters().get(0);
                                }
                                if (audiencePresenterInfo.getAudiences() != null && audiencePresenterInfo.getAudiences().size() > 0) {
                                    Audience audience = audiencePresenterInfo.getAudiences().get(0);
                                    // The first audience entry is taken as this viewer: its member
                                    // id is kept for access requests, and the record is saved.
                                    TalkDetails.INSTANCE.sessionMemberId = audience.sessionMemberId;
                                    ViewMoteUtil.INSTANCE.saveAudienceInfo(audience);

                                    // Goes through getInstance, which creates and connects a new
                                    // instance if the singleton was closed in the meantime.
                                    PEXUtility.getInstance().sendSavedUserInfo();
                                }
                                VmLog.i(TAG, "TalkDetails.INSTANCE.sessionMemberId = " + TalkDetails.INSTANCE.sessionMemberId);
                            } else {
                                return false;
                            }
                        } else if (audiencePresenterInfo.session == null) {
                            return false;
                        }
                    }
                    break;
                case ACCESS_REQUEST:
                    SessionAccessRequest sessionAccessRequest = APIUtility.parseResponseUsingGson(responseJson, SessionAccessRequest.class);
                    successResultType.receivedData = sessionAccessRequest;
                    // The parsed access request becomes the most recent one that the mic state
                    // logic works from.
                    AccessRequest accessRequest = sessionAccessRequest.getAccessRequest();
                    VmLog.d(TAG, "ACCESS_REQUEST Pre onSuccess :: " + accessRequest);
                    OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
                    showToast("onSuccess :: ", accessRequest);
                    break;
            }

            return true;
        }

        private void executePreFailureResponse(SuccessResult successResultType, Response response) {
            switch (successResultType) {
                case ACCESS_REQUEST:
                    onAccessRequestPexFailure(response);
                    break;
            }
        }

        /**
         * Reads the error body from the "rm" parameter. With no body, observers of the mic state
         * are told to refresh; an unparsable body or one without an error changes nothing. The
         * code "ST_501" clears the recent access request, and any other code triggers a refresh.
         */
        private void onAccessRequestPexFailure(Response response) {
            if (response == null) {
                return;
            }
            Object rm = response.getParams().get("rm");
            if (rm == null) {
                OpenTokStates.INSTANCE.micFinalState.notifyChange();
                return;
            }
            String rpm = rm.toString();
            ErrorResponse errorResponse = APIUtility.parseResponseUsingGson(rpm, ErrorResponse.class);
            if (errorResponse == null || errorResponse.error == null) {
                return;
            }
            String errorCode = errorResponse.error.code;
            switch (errorCode) {
                case "ST_501":
                    VmLog.e(TAG, "executePreFailureResponse :: ");
                    OpenTokStates.INSTANCE.resetRecentAccessRequest();
                    break;
                default:
                    VmLog.e(TAG, "executePreFailureResponse :: ACCESS_REQUEST " + OpenTokStates.INSTANCE.micFinalState.get() + " set back..!!");
                    OpenTokStates.INSTANCE.micFinalState.notifyChange();
                    break;
            }
        }

        /**
         * Creates the settings holder on first use. Only fields present in the reply overwrite it,
         * so a reply without plugins keeps the plugins already stored.
         */
        private void initBroadcastSettings(AudiencePresenterInfo audiencePresenterInfo) {
            if (ViewMoteUtil.INSTANCE.broadcastSettingsData == null) {
                ViewMoteUtil.INSTANCE.broadcastSettingsData = new BroadcastSettings();
            }
            if (audiencePresenterInfo.broadcastTalkSettings != null) {
                ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings = audiencePresenterInfo.broadcastTalkSettings;
                VmLog.d(TAG, "ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings assigned");
            }

            if (audiencePresenterInfo.broadcastPlugins != null) {
                ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastPlugins = audiencePresenterInfo.broadcastPlugins;
                VmLog.d(TAG, "ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastPlugins assigned");
            }
        }

        @Override
        public void onTimeOut(Request request) {
            VmLog.d(TAG, "onTimeOut:" + request.toString());
        }
    }

    /**
     * Keeps the static connection flags in step with transport events and supplies the domain
     * pieces the transport asks for while connecting.
     */
    public static class PieConnectionHandler extends ConnectionListener {
        @Override
        public void onBeforeconnect() {
            VmLog.d(TAG, "PieonBeforeconnect");
            connectionRequested = true;
            for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
                if (pexChangeMsgListener != null) {
                    pexChangeMsgListener.onConnectionStatusChanged(PEXChangeMsgListener.PEX_ON_BEFORE_CONNECT, false);
                }
            }
            PEXSubject.INSTANCE.connectionStatusSubject.onNext(PEXConnectionStatus.PEX_ON_BEFORE_CONNECT);
        }

        @Override
        public void onConnect(String wmsid, String userId, String siid, String sessionId, String previousSessionId, Hashtable wmsProperties) {
            super.onConnect(wmsid, userId, siid, sessionId, previousSessionId, wmsProperties);
            VmLog.d(TAG, "PieonConnect :: wmsid = " + wmsid + ", sid = " + sessionId);

            ViewMoteUtil.INSTANCE.saveWmsAndPexSessionId(wmsid, sessionId);
            onConnected();
        }

        /**
         * Shared by connect, reconnect and network-up. It marks the connection live and, when a
         * talk is loaded, joins its collaboration again, since a new session does not carry over
         * the earlier join.
         */
        private void onConnected() {
            disconnectedCount = 0;
            connectionRequested = false;
            isConnEstablished = true;
            isDisconnecting = false;
            for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
                if (pexChangeMsgListener != null) {
                    pexChangeMsgListener.onConnectionStatusChanged(PEXChangeMsgListener.PEX_CONNECTED, false);
                }
            }
            PEXSubject.INSTANCE.connectionStatusSubject.onNext(PEXConnectionStatus.PEX_CONNECTED);

            if (TalkDetails.INSTANCE.talk != null) {
                ViewMoteUtil.INSTANCE.joinCollaboration(TalkDetails.INSTANCE.talk.getStatus());
            }
        }

        @Override
        public void onReconnect() {
            super.onReconnect();
            VmLog.d(TAG, "PieonReconnect");
            onConnected();
        }

        @Override
        public void onNetworkUp() {
            super.onNetworkUp();
            VmLog.d(TAG, "PieonNetworkUp");
            onConnected();
        }

        @Override
        public void onDisconnect(boolean isForce) {
            disconnectedCount++;
            connectionRequested = false;
            isConnEstablished = false;
            isDisconnecting = false;
            connectedDomain = null;
            VmLog.d(TAG, "PieonDisconnect :" + isForce);
            informPexDisconnection(isForce, false);
            super.onDisconnect(isForce);
            onFreshStartRequest();
        }

        /**
         * Consumes a pending fresh start exactly once and reconnects on the handler thread.
         * getInstance creates a new instance if the old one was closed meanwhile.
         */
        private void onFreshStartRequest() {
            synchronized (freshStartRequested) {
                if (freshStartRequested) {
                    freshStartRequested = false;

                    PEXUtility.getInstance().initAsyncPex();
                }
            }
        }

        @Override
        public String getDCLPFX() {
            if (ViewMoteUtil.INSTANCE.isPfx()) {
                String dclPfx = ViewMoteUtil.INSTANCE.getDclPfx();
                VmLog.d(TAG, "Pex-DCLPFX = " + dclPfx);
                if (dclPfx != null && dclPfx.length() > 0) {
                    return dclPfx + "-";
                }
            }
            return super.getDCLPFX();
        }

        @Override
        public String getDCLBD() {
            String dclBd = ViewMoteUtil.INSTANCE.getDclBd();
            VmLog.d(TAG, "Pex-DCLBD = " + dclBd);
            saveConnectedDomain(dclBd);

            if (dclBd != null && dclBd.length() > 0) {
                return dclBd;
            }
            return super.getDCLBD();
        }

        /**
         * A null value records the default domain constant; any other value, empty included, is
         * looked up through Domain.withValue.
         */
        private void saveConnectedDomain(String dclBd) {
            if (dclBd == null) {
                connectedDomain = APIUtility.Domain.ZOHO_COM;
            } else {
                connectedDomain = APIUtility.Domain.withValue(dclBd);
            }
        }
    }

    /**
     * Handles direct messages: custom payloads addressed to this viewer and message types that
     * signal authentication results.
     */
    public static class PieMessageHandler extends MessageListener {
        /**
         * Message types compared in checkAuthentication.
         */
        static final int AUTHENTICATION_FAILED_INVALID_TOKEN = -17;
        static final int AUTHENTICATION_FAILED_MTYPE_1 = -5;
        static final int AUTHENTICATION_FAILED_MTYPE_2 = -2;

        @Override
        public void onCustomMessage(Object message) {
            super.onCustomMessage(message);

            Gson gson = new Gson();
            String customMessage = gson.toJson(message);
            VmLog.d(TAG, "onCustomMessage message :: " + customMessage);
            Data data = APIUtility.parseResponseUsingGson(customMessage, Data.class);
            if (data == null || (data.model == null && data.action == null)) {
                return;
            }

            if (data.action != null) {
                switch (data.action) {
                    case ShowtimeModel.ACCESS_REQUEST_ACTION:
                        onCustomAccessRequest(data);
                        return;
                    case ShowtimeModel.PROJECT_RUNNING_TALK_ACTION:
                        VmLog.d(TAG, "ShowtimeModel.PROJECT_RUNNING_TALK_ACTION");
                        VmLog.toast("onCustomMessage :: PROJECT_RUNNING_TALK_ACTION");
                        onCustomRunningTalk(data);
                        return;
                }
            }

            if (data.model != null) {
                switch (data.model) {
                    case ShowtimeModel.ANSWER_MODEL:
                        VmLog.d(TAG, "ShowtimeModel.ANSWER_MODEL");
                        onCustomAnswer(data);
                        break;
                    case ShowtimeModel.RUNNING_TALK_MODEL:
                        VmLog.d(TAG, "ShowtimeModel.RUNNING_TALK_MODEL");
                        onCustomRunningTalk(data);
                        break;
                }
            }
        }

        /**
         * Requests for another talk are dropped. Otherwise the request becomes the most recent one
         * before listeners hear of it.
         */
        private void onCustomAccessRequest(Data data) {
            if (data.accessRequest != null) {
                SessionAccessRequest sessionAccessRequest = new SessionAccessRequest(data.accessRequest);
                AccessRequest accessRequest = sessionAccessRequest.getAccessRequest();
                if (!TalkDetails.INSTANCE.isCurrentTalk(accessRequest.talkId)) {
                    return;
                }

                OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
                showToast("onCustomMessage :: ", accessRequest);
                sendPrivateMessage(data);
            }
        }

        /**
         * Answers for another talk are dropped. The answer's own time is copied into pexTime and
         * it is marked unseen before it is stored and forwarded.
         */
        private void onCustomAnswer(Data data) {
            PresenterAnswer answer = data.presenterAnswer;
            if (answer == null) {
                return;
            }
            if (!TalkDetails.INSTANCE.isCurrentTalk(answer.talkId)) {
                return;
            }

            answer.pexTime = answer.answerTime;
            answer.viewerSeen = false;
            ViewmoteDBContract.getInstance().postPresenterAnswer(answer);
            sendPrivateMessage(data);
        }

        /**
         * Ignores a missing running talk, a status above 2 or an empty talk list. When the first
         * talk belongs to the loaded session, listeners get a private message. Otherwise,
         * including when no session is loaded, the app is told a registered talk started. Example:
         * status 3 is dropped.
         */
        private void onCustomRunningTalk(Data data) {
            RunningTalk runningTalk = data.runningTalk;
            List<Talk> talks = data.talks;
            if (runningTalk == null || runningTalk.status > 2 || talks == null || talks.size() <= 0) {
                return;
            }

            Session session = TalkDetails.INSTANCE.session;
            Talk talk = talks.get(0);
            if (session != null && session.sessionId.equals(talk.sessionId)) {
                sendPrivateMessage(data);
            } else {
                ViewMoteUtil.INSTANCE.notifyRegisteredTalkStarted(data);
            }
        }

        /**
         * Listeners first, then the payload is put on the shared PRIVATE_MSG constant and emitted,
         * so subscribers read it from receivedData.
         */
        private void sendPrivateMessage(Data receivedData) {
            for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
                if (pexChangeMsgListener != null) {
                    pexChangeMsgListener.onPrivateMessage(receivedData);
                }
            }

            MessageToLookFor.PRIVATE_MSG.receivedData = receivedData;
            PEXSubject.INSTANCE.receivedDataSubject.onNext(MessageToLookFor.PRIVATE_MSG);
        }

        /**
         * Only the current top activity is called, not the whole listener list, followed by the
         * notify stream.
         */
        private static void sendUnauthorizedMsgToAll() {
            PEXChangeMsgListener topActivity = BaseActivity.getCurrentTopActivity();
            if (topActivity != null) {
                topActivity.onAuthenticationFailed();
            }
            CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onAuthenticationFailed);
        }

        private void sendOAuthFailure() {
            PEXChangeMsgListener topActivity = BaseActivity.getCurrentTopActivity();
            if (topActivity != null) {
                topActivity.onOAuthTokenFailure();
            }
            CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onOAuthTokenFailure);
        }

        @Override
        public void onMessage(final Integer mType, Object response) {
            VmLog.d(TAG, "onMessage mtype :: " + mType);
            checkAuthentication(mType);
        }

        /**
         * The two failure types mark authentication invalid. An invalid token either forces logout
         * or, when logout is not required, marks authentication valid and restarts the connection
         * with a fresh token. Any other type restores validity if it had been lost.
         */
        private void checkAuthentication(int mType) {
            switch (mType) {
                case AUTHENTICATION_FAILED_MTYPE_1:
                case AUTHENTICATION_FAILED_MTYPE_2:
                    ViewMoteUtil.INSTANCE.setAuthenticationValid(false);
                    sendUnauthorizedMsgToAll();
                    break;
                case AUTHENTICATION_FAILED_INVALID_TOKEN:
                    boolean oAuthRequiresLogout = OAuthLoginUtil.INSTANCE.isOAuthRequiresLogout();
                    VmLog.e(TAG, "AUTHENTICATION_FAILED_INVALID_TOKEN :: oAuthRequiresLogout = " + oAuthRequiresLogout);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_AUTHENTICATION_FAILED_INVALID_OAUTH, "isOAuthRequiresLogout", Boolean.toString(oAuthRequiresLogout));
                    if (oAuthRequiresLogout) {
                        sendOAuthFailure();
                    } else {
                        ViewMoteUtil.INSTANCE.setAuthenticationValid(true);
                        PEXUtility.freshStartPex();
                    }
                    break;
                default:
                    if (!ViewMoteUtil.INSTANCE.isAuthenticationValid()) {
                        ViewMoteUtil.INSTANCE.setAuthenticationValid(true);
                    }
                    break;
            }
        }
    }

    /**
     * Handles collaboration broadcasts: each message is reparsed into PEXMessageChangeResponse,
     * filtered to the current talk, written to local state where needed and sent to listeners.
     */
    public static class PieCollaborationHandler extends EmptyChatListener {
        @Override
        public void onMemberIn(String talkId, String wmsid, String dname, Member member) {
            super.onMemberIn(talkId, wmsid, dname, member);
            VmLog.d(TAG, "PieCollaborationHandler :: onMemberIn");
            VmLog.d(TAG, "wmsid:" + wmsid);
        }

        @Override
        public void onMemberOut(String talkId, String wmsId, String dname, Member mem) {
            super.onMemberOut(talkId, wmsId, dname, mem);
            VmLog.d(TAG, "PieCollaborationHandler :: onMemberOut");
            VmLog.d(TAG, "chid:" + talkId + " wmsid:" + wmsId + " dname:" + dname + " status:" + mem.getLabel());
        }

        @Override
        public void onMessage(String chid, String wmsid, String dname, String cuid, Object message, String type, String mimetype, String timestamp, Boolean isNew, String key, Object value, String ruid, Hashtable properties) {
            super.onMessage(chid, wmsid, dname, cuid, message, type, mimetype, timestamp, isNew, key, value, ruid, properties);
            VmLog.d(TAG, "PieCollaborationHandler :: onMessage");
            VmLog.d(TAG, "chid:" + chid + " sender:" + wmsid + " dname:" + dname + " msg:" + message + " time:" + timestamp);

            Gson gson = new Gson();
            String pexMessageChangeResponse = gson.toJson(message);
            VmLog.d(TAG, "message json :: " + pexMessageChangeResponse);

            PEXMessageChangeResponse response = APIUtility.parseResponseUsingGson(pexMessageChangeResponse, PEXMessageChangeResponse.class);
            if (response == null) {
                return;
            }

            String action = response.action;
            String model = response.data != null ? response.data.model : null;
            // The model is copied to the top-level field so listeners can read it without going
            // through data.
            response.model = model;
            VmLog.e(TAG, "model :: " + model + ", action :: " + action);

            if (model == null && action == null) {
                return;
            }

            MessageToLookFor messageToLookFor = null;
            if (model == null && action != null) {
                switch (action) {
                    case ShowtimeModel.NEW_CHAT_CREATED_ACTION:
                        Chat chat = response.data.chat;
                        if (!TalkDetails.INSTANCE.isCurrentTalk(chat.talkId)) {
                            return;
                        }

                        // Chats sent by this viewer arrive back on the channel; they are dropped
                        // so they are not shown twice.
                        if (chat.participantId.equals(ViewMoteUtil.INSTANCE.getPexWmsId())) {
                            return;
                        }
                        messageToLookFor = MessageToLookFor.AUDIENCE_CHAT_MSG;
                        chat.viewerSeen = false;
                        chat.message = Html.fromHtml(chat.message).toString();
                        // The chat is stored locally only for privileged viewers, but listeners
                        // are notified either way.
                        if (ViewMoteUtil.isChatPrivileged()) {
                            ViewMoteUtil.INSTANCE.addChatAndArrange(response.data.chat);
                        }
                        break;
                    case ShowtimeModel.QUIT_USER_ACTION:
                        messageToLookFor = MessageToLookFor.AUDIENCE_QUIT;
                        Audience audience = response.audience;
                        VmLog.e(TAG, "quitAudience :: " + audience);
                        if (audience != null) {
                            if (!TalkDetails.INSTANCE.isCurrentTalk(audience.getTalkId())) {
                                return;
                            }
                            // A quit updates the audience's stored record rather than removing it,
                            // so the map keeps the latest state for that audience.
                            PEXUtility.addAudience(audience);
                        }
                        break;
                }
                VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " action : " + action);
                sendMsgToListeners(response, messageToLookFor);
                return;
            }

            switch (model) {
                case ShowtimeModel.RUNNING_TALK_MODEL:
                    messageToLookFor = MessageToLookFor.RUNNING_TALK_CHANGED;
                    // A running-talk message without a talk object is still forwarded to
                    // listeners, unfiltered.
                    RunningTalk runningTalk = response.data.runningTalk;
                    if (runningTalk != null) {
                        if (!TalkDetails.INSTANCE.isCurrentTalk(runningTalk.talkId)) {
                            return;
                        }

                        TalkDetails.INSTANCE.setRunningTalk(runningTalk);
                        if (runningTalk.currentSystemTime > 0) {
                            ViewMoteUtil.INSTANCE.resetTimer(runningTalk.currentSystemTime);
                        }
                    }
                    break;
                case ShowtimeModel.LIKE_MODEL:
                    messageToLookFor = MessageToLookFor.LIKE_CHANGED;
                    Like like = response.data.like;
                    // Likes are only filtered to the current talk; nothing is stored.
                    if (!TalkDetails.INSTANCE.isCurrentTalk(like.getTalkId())) {
                        return;
                    }
                    break;
                case ShowtimeModel.VOTE_MODEL:
                    messageToLookFor = MessageToLookFor.VOTE_CHANGED;
                    Vote vote = response.data.vote;
                    if (!TalkDetails.INSTANCE.isCurrentTalk(vote.talkId)) {
                        return;
                    }

                    ViewmoteDBContract.getInstance().updateAudienceVote(vote);
                    break;
                case ShowtimeModel.QUESTION_MODEL:
                    messageToLookFor = MessageToLookFor.AUDIENCE_QUESTION;
                    AudienceQuestion audienceQuestion = response.data.audienceQuestion;
                    if (!TalkDetails.INSTANCE.isCurrentTalk(audienceQuestion.talkId)) {
                        return;
                    }

                    // Both branches store and forward the question; only the slideShow action also
                    // copies its time into pexTime.
                    if (!response.action.equals(ShowtimeModel.SLIDE_SHOW_ACTION)) {
                        onQuestionModel(response, messageToLookFor);
                    } else {
                        audienceQuestion.pexTime = audienceQuestion.time;
                        onQuestionModel(response, messageToLookFor);
                    }
                    return;
                case ShowtimeModel.ANSWER_MODEL:
                    messageToLookFor = MessageToLookFor.PRESENTER_ANSWER;
                    PresenterAnswer answer = response.data.presenterAnswer;
                    if (!TalkDetails.INSTANCE.isCurrentTalk(answer.talkId)) {
                        return;
                    }

                    answer.pexTime = answer.answerTime;
                    onAnswerModel(response, messageToLookFor);
                    break;
                case ShowtimeModel.AUDIENCE_MODEL:
                    // Only join and participate actions are handled; each stores the audience
                    // record. Any other action leaves nothing to send.
                    switch (action) {
                        case ShowtimeModel.AUDIENCE_JOIN_ACTION:
                            messageToLookFor = MessageToLookFor.AUDIENCE_JOINED;
                            Audience audienceObj = response.data.audience;
                            if (audienceObj != null) {
                                if (!TalkDetails.INSTANCE.isCurrentTalk(audienceObj.getTalkId())) {
                                    return;
                                }
                                PEXUtility.addAudience(audienceObj);
                            }
                            break;
                        case ShowtimeModel.AUDIENCE_PARTICIPATED_ACTION:
                            messageToLookFor = MessageToLookFor.AUDIENCE_PARTICIPATED;
                            Audience audience1 = response.data.audience;
                            if (audience1 != null) {
                                if (!TalkDetails.INSTANCE.isCurrentTalk(audience1.getTalkId())) {
                                    return;
                                }
                                PEXUtility.addAudience(audience1);
                            }
                            break;
                    }
                    break;
                case ShowtimeModel.POLL_RESULT_MODEL:
                    messageToLookFor = MessageToLookFor.POLL_RESULT;
                    VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " model : " + model);
                    PollResult pollResult = response.data.pollResult;
                    if (!TalkDetails.INSTANCE.isCurrentTalk(pollResult.talkId)) {
                        return;
                    }
                    // Listeners hear every result first. Only results for other audiences then
                    // pause this thread, while the viewer's own result goes through at once.
                    sendMsgToListeners(response, messageToLookFor);
                    if (!pollResult.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
                        sleepForFewMillis();
                    }
                    return;
                case ShowtimeModel.POLL_RUNTIME_DETAIL_MODEL:
                    messageToLookFor = MessageToLookFor.POLL_RUNTIME_DETAIL;
                    VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " model : " + model);
                    PollRuntimeDetail pollRuntimeDetail = response.data.pollRuntimeDetail;
                    if (!TalkDetails.INSTANCE.isCurrentTalk(pollRuntimeDetail.talkId)) {
                        return;
                    }
                    // The conducted-poll record is updated before listeners hear, so they read
                    // current numbers.
                    ViewMoteUtil.INSTANCE.updateConductedPollResponse(pollRuntimeDetail);
                    sendMsgToListeners(response, messageToLookFor);
                    sleepForFewMillis();
                    return;
                case ShowtimeModel.POLL_MODEL:
                    messageToLookFor = MessageToLookFor.POLL;
                    VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " model : " + model);
                    Poll poll = response.data.poll;
                    if (!TalkDetails.INSTANCE.isCurrentTalk(poll.talkId)) {
                        return;
                    }
                    // The new poll is added to the stored polls before listeners are told.
                    updatePolls(response);
                    sendMsgToListeners(response, messageToLookFor);
                    sleepForFewMillis();
                    return;
                // The model field is matched against the access-request constant here, which also
                // serves as an action name.
                case ShowtimeModel.ACCESS_REQUEST_ACTION:
                    messageToLookFor = MessageToLookFor.ACCESS_REQUEST;
                    VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " model : " + model);
                    onAccessRequestModel(response, messageToLookFor);
                    return;
            }

            VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " model : " + model);
            sendMsgToListeners(response, messageToLookFor);
        }

        /**
         * Wraps the request, drops it for another talk, makes it the most recent request, then
         * notifies.
         */
        private void onAccessRequestModel(PEXMessageChangeResponse response, MessageToLookFor messageToLookFor) {
            AccessRequest accessRequest = response.data.accessRequest;
            if (accessRequest != null) {
                SessionAccessRequest sessionAccessRequest = new SessionAccessRequest(accessRequest);
                accessRequest = sessionAccessRequest.getAccessRequest();
                if (!TalkDetails.INSTANCE.isCurrentTalk(accessRequest.talkId)) {
                    return;
                }

                OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
                showToast("onMessage :: ", accessRequest);
                sendMsgToListeners(response, messageToLookFor);
            }
        }

        /**
         * Marks the answer unseen, stores it, then notifies listeners.
         */
        private void onAnswerModel(PEXMessageChangeResponse response, MessageToLookFor messageToLookFor) {
            response.data.presenterAnswer.viewerSeen = false;
            ViewmoteDBContract.getInstance().postPresenterAnswer(response.data.presenterAnswer);
            sendMsgToListeners(response, messageToLookFor);
        }

        /**
         * Marks the question unseen and stores it as a new question, then uses the
         * question-specific fan-out.
         */
        private void onQuestionModel(PEXMessageChangeResponse response, MessageToLookFor messageToLookFor) {
            response.data.audienceQuestion.viewerSeen = false;
            ViewmoteDBContract.getInstance().postAskedQuestion(response.data.audienceQuestion, MessageType.QUESTION_NEW);
            sendQuestionToListeners(response, messageToLookFor);
        }

        /**
         * Adds the new poll, then records its runtime detail from the same payload.
         */
        private void updatePolls(PEXMessageChangeResponse response) {
            ViewMoteUtil.INSTANCE.addNewPollToAllPolls(response.data);
            ViewMoteUtil.INSTANCE.updateConductedPollResponse(response.data.pollRuntimeDetail);
        }

        /**
         * A null type means the message was not recognised, and nothing is sent. Listeners are
         * called before the payload is put on the shared constant and emitted.
         */
        private void sendMsgToListeners(PEXMessageChangeResponse response, MessageToLookFor messageToLookFor) {
            if (messageToLookFor == null) return;
            VmLog.d(TAG, "Calling " + getPexChangeMsgListeners());
            for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
                if (pexChangeMsgListener != null) {
                    pexChangeMsgListener.onPexChangedMessage(response, messageToLookFor);
                }
            }

            messageToLookFor.receivedData = response;
            PEXSubject.INSTANCE.receivedDataSubject.onNext(messageToLookFor);
        }

        /**
         * Listeners get the question object and the navigated flag directly instead of the whole
         * response; subscribers still get the full response.
         */
        private void sendQuestionToListeners(PEXMessageChangeResponse response, MessageToLookFor messageToLookFor) {
            if (messageToLookFor == null) return;
            VmLog.d(TAG, "Calling " + getPexChangeMsgListeners());
            for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
                if (pexChangeMsgListener != null) {
                    pexChangeMsgListener.onNewAudienceQuestion(response.data.audienceQuestion, response.isQuestionNavigated);
                }
            }

            messageToLookFor.receivedData = response;
            PEXSubject.INSTANCE.receivedDataSubject.onNext(messageToLookFor);
        }

        /**
         * Blocks the calling callback thread for 200 ms after poll traffic, so the next incoming
         * message is handled later.
         */
        private void sleepForFewMillis() {
            try {
                VmLog.d(TAG, "Sleeping for " + "100" + "ms to avoid traffic");
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * String values matched against the model and action fields of incoming messages; several are
     * used in both the model and the action switches.
     */
    public interface ShowtimeModel {
        String RUNNING_TALK_MODEL = "runningTalk";
        String LIKE_MODEL = "like";
        String VOTE_MODEL = "vote";
        String QUESTION_MODEL = "question";
        String ANSWER_MODEL = "answer";
        String AUDIENCE_MODEL = "audience";
        String POLL_RESULT_MODEL = "pollResult";
        String POLL_MODEL = "poll";
        String POLL_RUNTIME_DETAIL_MODEL = "pollRuntimeDetail";
        String ACCESS_REQUEST_ACTION = "accessRequest";
        String PROJECT_RUNNING_TALK_ACTION = "projectRunningTalk";
        String AUDIENCE_PARTICIPATED_ACTION = "audienceParticipated";
        String AUDIENCE_JOIN_ACTION = "audienceJoin";
        String QUIT_USER_ACTION = "quitUser";
        String NEW_CHAT_CREATED_ACTION = "newchatcreated";
        String SLIDE_SHOW_ACTION = "slideShow";
    }

    /**
     * Implemented by screens that register through addPexChangeMessageListener. The int constants
     * are the codes passed to onConnectionStatusChanged.
     */
    public interface PEXChangeMsgListener {
        int PEX_CONNECTED = 1;
        int PEX_DISCONNECTED = 2;
        int PEX_DISCONNECTED_ON_FORCE = 3;
        int PEX_ON_BEFORE_CONNECT = 4;

        void onAuthenticationFailed();

        void onDataRefreshRequired();

        void onTalkCompleted();

        void onPexChangedMessage(PEXMessageChangeResponse response, MessageToLookFor messageToLookFor);

        void onPrivateMessage(Data privateMessage);

        void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean isQuestionNavigated);

        void onQuestionStatusChanged(AudienceQuestionResponse message);

        void onPollsChanged();

        void onOAuthTokenFailure();

        void onPexSuccess(String jsonResponse, SuccessResult successResult);

        void onPexFailure(SuccessResult successResult, Response response);

        void onConnectionStatusChanged(int connectionStatus, boolean connectionReset);

        void onBatteryStatusChanged(boolean isCharging);
    }

    /**
     * Tags each outgoing request so replies can be routed. receivedData is a single shared field
     * per constant, overwritten by each reply of that type and read by listeners and awaiting
     * callers.
     */
    public enum SuccessResult {
        JOIN_COLLABORATION,
        QUIT_COLLABORATION,
        AUDIENCE_PRESENTER_INFO,
        AUDIENCE_QUESTION,
        RATE_AND_FEEDBACK,
        LIKE_OR_UNLIKE,
        AUDIENCE_ENGAGEMENT,
        POLL_FIRST_ANSWER,
        POLL_UPDATE_ANSWER,
        UPVOTE_OR_DOWNVOTE,
        CHAT_MSG,
        AUDIENCE_LIST,
        BROADCAST_PLUGIN,
        ACCESS_REQUEST;

        public Object receivedData;
    }

    /**
     * Tags incoming broadcasts. Like SuccessResult, each constant carries one shared receivedData
     * that holds the latest payload of that kind.
     */
    public enum MessageToLookFor {
        RUNNING_TALK_CHANGED,
        LIKE_CHANGED,
        VOTE_CHANGED,
        AUDIENCE_QUESTION,
        PRESENTER_ANSWER,
        AUDIENCE_JOINED,
        AUDIENCE_PARTICIPATED,
        AUDIENCE_QUIT,
        POLL_RUNTIME_DETAIL,
        POLL_RESULT,
        POLL,
        AUDIENCE_CHAT_MSG,
        ACCESS_REQUEST,
        PRIVATE_MSG;

        public Object receivedData;
    }

    /**
     * Enum singleton holding the two streams. Being publish subjects, they deliver only events
     * emitted after a subscriber joins.
     */
    public enum PEXSubject {
        INSTANCE;

        public Subject<MessageToLookFor> receivedDataSubject = io.reactivex.subjects.PublishSubject.create();
        public Subject<PEXConnectionStatus> connectionStatusSubject = io.reactivex.subjects.PublishSubject.create();
    }

    /**
     * connectionReset is mutable state on the constant and is set only by informPexDisconnection;
     * connect-side emissions leave it at false.
     */
    public enum PEXConnectionStatus {
        PEX_ON_BEFORE_CONNECT,
        PEX_CONNECTED,
        PEX_DISCONNECTED,
        PEX_DISCONNECTED_ON_FORCE;

        boolean connectionReset = false;
    }
}
