/*
 * Joins a live OpenTok session as a viewer, subscribes to presenter and attendee camera and
 * screen-share streams, and publishes the viewer's own microphone when that is allowed. OpenTok is
 * a lazily created singleton: credentials go in through init, then initHolder sets up the
 * main-thread handler, audio focus and the Session, whose listeners drive everything after
 * connect. When the session connects, SessionMembers receives the view holder and session; each
 * stream's connection data is then parsed into an OpenTokUserJson to find or create the
 * OpenTokMember that owns that member's subscribers, publisher and views. Shared state lives in
 * the OpenTokStates and OpenTokPermission singletons. Public mute and unmute calls post runnables
 * to the main thread that act only while connected, and phone-call state or lost audio focus can
 * force audio off.
 */
package com.zoho.showtime.viewer_aar.opentok;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;
import com.zoho.chat.protocol.transport.Request;
import com.zoho.chat.protocol.transport.RequestListener;
import com.zoho.chat.protocol.transport.Response;
import com.zoho.chat.protocol.transport.ValueList;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.async.AsyncRunnable;
import com.zoho.showtime.viewer_aar.async.OpenTokAsyncTask;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableBoolean;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class OpenTok {

    public static final String TAG = OpenTok.class.getName();
    /**
     * Read once when the class loads, so later changes to VmLog.debugMode do not change it; it is
     * passed as the show flag to the VmLog calls here and in OpenTokMember.
     */
    static final boolean SHOW_OPEN_TOK_LOG = VmLog.debugMode;
    /**
     * Single instance handed out by getInstance; finalizeOpentok sets it back to null, so the next
     * getInstance call builds a new object with default field values.
     */
    private static OpenTok mOpenTok;
    private String name = "Viewer";
    /**
     * Credentials written by init and read by initSession when the Session is built and connected;
     * they must be set before initHolder, which starts the connection.
     */
    private String mApiKey = "YOUR_OPENTOK_API_KEY";
    private String mSessionId = "";
    private String mToken = "";
    /**
     * Bound to the main looper in initContextHandler; it stays null until initHolder runs, and
     * until then runOnUiThread drops every runnable it is given.
     */
    private Handler mainHandler;
    /**
     * Current session: assigned in initSession as soon as it is built, again in onConnected, and
     * set back to null by disconnectConnection, onFinalDisconnect and finalizeOpentok.
     */
    private Session mSession;
    /**
     * View holder shared with SessionMembers; only presenter members receive it, so only presenter
     * feeds are ever added to views.
     */
    private OpenTokViewHolder openTokViewHolder;

    public static OpenTok getInstance() {
        // Lazy creation with no lock; every caller, including the audio focus listener, reaches
        // the instance through here.
        if (mOpenTok == null) {
            mOpenTok = new OpenTok();
        }
        return mOpenTok;
    }

    public OpenTokViewHolder getOpenTokViewHolder() {
        // Creates an empty holder whose view groups are null if none was supplied; initHolder
        // replaces it with the caller's holder.
        if (openTokViewHolder == null) {
            openTokViewHolder = new OpenTokViewHolder();
        }
        return openTokViewHolder;
    }

    public synchronized boolean isConnected() {
        // Reads the shared flag that onConnected sets to true and that onDisconnected, onError and
        // onFinalDisconnect set to false; every runnable below re-checks it before acting.
        return OpenTokStates.INSTANCE.connected.get();
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////////// Initialization ////////////////////////////////
    public
            synchronized
                    void finalizeOpentok() {
        // Acts only when a session exists. disconnect also runs onFinalDisconnect, and clearing
        // mOpenTok afterwards means later getInstance calls work on a fresh object rather than
        // this one.
        if (mSession != null) {
            VmLog.i(TAG, "finalizeOpentok", SHOW_OPEN_TOK_LOG);
            mOpenTok.disconnect();
            mSession = null;
            mOpenTok = null;
        }
    }

    public OpenTok init(String API_KEY, String token, String sessionId) {
        // Stores the credentials and nothing else; no network or SDK work starts until initHolder
        // is called.
        mToken = token;
        mSessionId = sessionId;
        mApiKey = API_KEY;
        return this;
    }

    public OpenTok init(Context context, String API_KEY, String token, String sessionId) {
        // The context argument is ignored; all SDK and system-service calls use the application
        // context returned by ViewMoteApplication.getContext.
        return init(API_KEY, token, sessionId);
    }

    public OpenTok initHolder(OpenTokViewHolder openTokViewHolder, boolean showBroadcastNotification) {
        // The holder must be stored before initOpenTok runs, because initMembers passes this field
        // to SessionMembers once the session connects. Returns this so calls can be chained after
        // init.
        this.openTokViewHolder = openTokViewHolder;
        initOpenTok(showBroadcastNotification);
        return this;
    }

    private void initOpenTok(boolean showBroadcastNotification) {
        // The handler comes first so that runnables posted from later steps, or from early
        // callbacks, are not dropped by runOnUiThread.
        initContextHandler();
        OpenTokStates.INSTANCE.init();
        // Requests audio focus right away; the result is written to OpenTokStates.audioFocusState,
        // which subscribeToAudio later reads when deciding whether subscribed audio may play.
        listenForAudioFocusChange();
        OpenTokStates.INSTANCE.showBroadcastNotification = showBroadcastNotification;
        // connect runs inside initSession; any failure there is reported through
        // sessionListener.onError before this method continues.
        initSession();
        // Set after initSession returns, so these connecting messages are what the states hold
        // even when initSession reported an error on the spot; onConnected later replaces them
        // with the connected messages.
        OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_connecting;
        OpenTokStates.INSTANCE.videoDisabledMsgRes = R.string.opentok_session_connecting_video;
    }

    private void initContextHandler() {
        // The handler uses the application context's main looper, so posted runnables run on the
        // UI thread whichever thread posted them.
        mainHandler = new Handler(getContext().getMainLooper());
    }

    private Context getContext() {
        return ViewMoteApplication.getContext();
    }

    public void runOnUiThread(Runnable runnable) {
        // Runnables are always posted, never run inline, even from the main thread, so they run
        // after the current message finishes; a null handler or a null runnable is silently
        // ignored.
        if (mainHandler != null && runnable != null) {
            mainHandler.post(runnable);
        }
    }

    private void disconnectConnection() {
        VmLog.i(TAG, "disconnectConnection", SHOW_OPEN_TOK_LOG);
        // Tears down the notification, ends the session and drops audio focus, but unlike
        // onFinalDisconnect it leaves the connected flag and OpenTokAPIUtility untouched.
        OpenTokNotification.INSTANCE.destroy();
        if (mSession != null) {
            mSession.disconnect();
            mSession = null;
        }
        // Leaves the shared audio message pointing at the disconnected text so views reading
        // audioDisabledMsgRes show that state.
        OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_subscribing_disconnected;
        abandonAudioFocusChange();
        // getPresenter creates a presenter member from TalkDetails when none is cached, so this
        // reset always has a member to act on.
        SessionMembers.INSTANCE.getPresenter().resetUserMediaControlStates();
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////////// OpenTok Methods ///////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    public
            synchronized
                    void onAudioPermissionsGranted() {
        // Only records the speaker preference; observers of speakerState and later calls to
        // doesUserEnabledAudio and enableAudioBasedOnUserPreference act on it. Nothing happens
        // while disconnected.
        if (isConnected()) {
            OpenTokStates.INSTANCE.speakerState.set(AudioState.USER_UNMUTED);
        }
    }

    /////////////////////////////////////////////////////////////////////////////

    public
            synchronized
                    void onAudioPermissionsDenied() {
        // Recording USER_MUTED makes doesUserEnabledAudio return false and makes
        // enableAudioBasedOnUserPreference turn off audio on camera streams received later.
        if (isConnected()) {
            OpenTokStates.INSTANCE.speakerState.set(AudioState.USER_MUTED);
        }
    }

    /////////////////////////////////////////////////////////////////////////////

    public
            synchronized
                    void onMicPermissionsGranted() {
        // Posts unmuteMicRunnable, which checks phone-call state and the mic access request before
        // publishing the viewer's microphone.
        if (isConnected()) {
            unmuteMic();
        }
    }

    /////////////////////////////////////////////////////////////////////////////

    public
            synchronized
                    void onMicPermissionsDenied() {
        // Notifies observers of micFinalState without giving it a new value, so they refresh with
        // the state they already hold.
        if (isConnected()) {
            OpenTokStates.INSTANCE.micFinalState.notifyChange();
        }
    }

    /////////////////////////////////////////////////////////////////////////////

    public void getPermissionAndEnableCameraAudio() {
        // Neither the connection nor the permission is checked here; each member's unmuteAudio
        // goes through subscribeToAudio, which itself returns early when disconnected or without a
        // camera subscriber and keeps audio off while permission is needed or focus is lost.
        SessionMembers.INSTANCE.unmuteAudioPresenters();
        SessionMembers.INSTANCE.unmuteAudioAttendees();
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ////////////////////////////// Initialization //////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    private void initSession() {
        // With no network the session is never built and the no-connection message is reported
        // through the same error path as a failed connect.
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            try {
                VmLog.e(TAG, "Initiating session -> API_KEY :: " + mApiKey + ", mSessionId :: " + mSessionId, SHOW_OPEN_TOK_LOG);
                // The audio check throws so that an unusable audio output takes the same catch
                // path and message as an SDK failure.
                if (initializationWillFail()) {
                    throw new Exception(getContext().getString(R.string.opentok_session_connection_failed));
                }
                // Listeners are attached before connect so no early callback is missed. connect
                // returns before the connection completes. mSession is assigned here so a pending
                // session can still be disconnected, and again in onConnected.
                Session session = new Session.Builder(getContext(), mApiKey, mSessionId).build();
                mSession = session;
                session.setSessionListener(sessionListener);
                session.setStreamPropertiesListener(sessionStreamPropertiesListener);
                session.setConnectionListener(sessionConnectionListener);
                session.setReconnectionListener(sessionReconnectionListener);
                session.setSignalListener(sessionSignalListener);
                session.connect(mToken);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from building, listener setup or connect ends here; mSession may
                // already hold the half-built session, which onSessionInitiationError passes on to
                // onError.
                onSessionInitiationError(R.string.opentok_session_connection_failed);
            }
        } else {
            // Reported with mSession unchanged, which is null on the first attempt because no
            // session was built.
            onSessionInitiationError(R.string.no_connection_no_punc);
        }
    }

    private boolean initializationWillFail() {
        // Returns false only when the AudioManager exists and both output properties are non-null.
        // Example: a device reporting a sample rate but a null frames-per-buffer value skips the
        // early return, logs the init-failed analytics event and returns true, so initSession
        // throws and shows the connection-failed message.
        AudioManager audioManager = ((AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE));
        if (audioManager != null) {
            String osrProperty = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
            String ofpbProperty = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
            VmLog.e(TAG, "Initiating session -> osrProperty :: " + osrProperty + ", ofpbProperty :: " + ofpbProperty, SHOW_OPEN_TOK_LOG);
            if (osrProperty != null && ofpbProperty != null) {
                return false;
            }
        }
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_INIT_FAILED);
        return true;
    }

    private void onSessionInitiationError(int msgRes) {
        // Shows the message as a long toast, then calls sessionListener.onError directly with a
        // synthesized SessionInternalError so that a local failure tears down state exactly like
        // an SDK error. With no context neither happens.
        if (getContext() != null) {
            VmToast.normalToast(getContext(), msgRes, Toast.LENGTH_LONG).show();
            sessionListener.onError(mSession, new OpentokError(OpentokError.Domain.SessionErrorDomain,
                                                                          OpentokError.ErrorCode.SessionInternalError.getErrorCode(),
                                                                          getContext().getString(msgRes)));
        }
    }

    private void initMembers() {
        // setData clears the member map and cached ids before storing this context, holder and
        // session, so members created after a reconnect get the new session in init.
        SessionMembers.INSTANCE.setData(getContext(), openTokViewHolder, mSession);
    }

    private void initUtils() {
        // Called from onConnected only, so these helpers are set up once per successful
        // connection; onFinalDisconnect destroys OpenTokAPIUtility again.
        OpenTokAPIUtility.INSTANCE.init();
        OpenTokNotification.INSTANCE.init(getContext());
    }

    private synchronized void disconnect() {
        VmLog.i(TAG, "disconnect called", SHOW_OPEN_TOK_LOG);
        // Does nothing when no session exists. The SDK's onDisconnected callback, when it arrives,
        // clears members; onFinalDisconnect runs right away and clears the flag, helpers, audio
        // focus and mSession.
        if (mSession != null) {
            mSession.disconnect();
            onFinalDisconnect();
        }
    }

    /////////////////////////////////////////////////////////////////////////////

    public synchronized void onFinalDisconnect() {
        VmLog.i(TAG, "onFinalDisconnect called", SHOW_OPEN_TOK_LOG);
        // Clears local state without disconnecting the session itself, so callers that need the
        // network session closed call disconnect, which disconnects first and then comes here.
        OpenTokStates.INSTANCE.connected.set(false);
        OpenTokAPIUtility.INSTANCE.destroy();
        abandonAudioFocusChange();
        // After this, isConnected is false and mSession is null, so every posted runnable and
        // member audio or video call returns without acting.
        mSession = null;
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    private void showToast(String message) {
        // Always logs; the toast appears only in debug mode, so the many showToast calls in the
        // listeners are silent in release builds.
        VmLog.i(TAG, message, SHOW_OPEN_TOK_LOG);
        if (VmLog.debugMode) {
            VmToast.defaultLogToast(getContext(), message);
        }
    }

    private void showCountToast(String message) {
        // Appends the sizes of the shared audio and video member sets kept by OpenTokMember's
        // watchers; for example, one presenter sending audio and video gives "onStreamReceived ::
        // AC = 1, VC = 1".
        showToast(message + " :: AC = " + OpenTokStates.INSTANCE.audioStreamMembers.count()
                + ", VC = " + OpenTokStates.INSTANCE.videoStreamMembers.count());
    }

    private void initViewerPublisherAndMicState() {
        // Without a pending mic permission the viewer's member is unmuted directly; its first
        // unmute builds and publishes the audio publisher.
        if (OpenTokPermission.INSTANCE.micPermissionStatus.permissionNeeded) {
            checkMicPermissionAndEnableViewerMic();
        } else {
            SessionMembers.INSTANCE.getAttendeeMe().unmuteMic();
        }
    }

    private void checkMicPermissionAndEnableViewerMic() {
        VmLog.i(TAG, "checkMicPermissionAndEnableViewerMic", SHOW_OPEN_TOK_LOG);
        // Only a recent access request for this viewer, stored by the signal listener, can lead to
        // publishing; with no request stored nothing happens.
        AccessRequest accessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
        if (accessRequest != null) {
            // An active request from either the presenter or the user raises the mic permission
            // prompt; any other request state publishes at once without asking.
            switch (accessRequest.accessRequestState) {
                case PRESENTER_REQUEST_ACTIVE:
                case USER_REQUEST_ACTIVE:
                    OpenTokPermission.INSTANCE.initMicPermissionRunnables();
                    OpenTokPermission.INSTANCE.permissionRequiredState.set(OpenTokPermission.Permissions.MIC_PERMISSION);
                    break;
                default:
                    SessionMembers.INSTANCE.getAttendeeMe().unmuteMic();
                    break;
            }
        }
    }

    private void checkAudioRequestedStateAndSet() {
        // Notifies observers of speakerState with its current value so they reapply the user's
        // speaker choice after focus returns.
        OpenTokStates.INSTANCE.speakerState.notifyChange();
    }

    private void onCallInProgress() {
        VmLog.e(TAG, "onCallInProgress", SHOW_OPEN_TOK_LOG);
        // The mic is muted and USER_MUTED is recorded before the speakers close, so the muted
        // state is what observers see once the call ends.
        muteMicOnAcquisitionLoss();
        forceMuteSpeaker();
    }

    private void onCallStateIdle() {
        VmLog.e(TAG, "onCallStateIdle :: ", SHOW_OPEN_TOK_LOG);
        // Focus was lost without a phone call, yet subscribed audio is still forced off; nothing
        // here turns it back on.
        forceMuteSpeaker();
    }

    private void onAudioFocusChange(int focusChange) {
        // Stored before acting so any subscribeToAudio call from here on sees the new focus state.
        OpenTokStates.INSTANCE.audioFocusState = focusChange;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                VmLog.e(TAG, "AudioManager.AUDIOFOCUS_GAIN :: ", SHOW_OPEN_TOK_LOG);
                checkAudioRequestedStateAndSet();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                VmLog.e(TAG, "AudioManager.AUDIOFOCUS_LOSS", SHOW_OPEN_TOK_LOG);
                checkCallState();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                VmLog.e(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT", SHOW_OPEN_TOK_LOG);
                checkCallState();
                break;
            // Ducking is only recorded; subscribeToAudio treats it like a loss, so later unmute
            // requests keep audio off until focus returns.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                VmLog.e(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK", SHOW_OPEN_TOK_LOG);
                break;
        }
    }

    private boolean checkCallState() {
        // Returns true when a call is in progress. When TelephonyManager is unavailable,
        // isPhoneCallStateIdle reports not idle, so that case is handled as a call in progress.
        if (isPhoneCallStateIdle(getContext())) {
            onCallStateIdle();
            return false;
        } else {
            onCallInProgress();
            return true;
        }
    }

    private void muteMicOnAcquisitionLoss() {
        // Mutes the publisher's audio without unpublishing it, then records USER_MUTED in
        // micRequestedState.
        SessionMembers.INSTANCE.getAttendeeMe().muteMic();
        OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_MUTED);
    }

    private void disconnectMembers() {
        // Members are destroyed by role, releasing subscribers, publishers and views, before clear
        // empties the map; clear also drops the context, holder and session until the next
        // setData.
        SessionMembers.INSTANCE.destroyPresenters();
        SessionMembers.INSTANCE.destroyAttendees();
        SessionMembers.INSTANCE.destroyAttendeeMe();
        SessionMembers.INSTANCE.clear();
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    //////////////////////////// Audio/Video Methods ///////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    public static boolean doesUserEnabledAudio() {
        boolean userEnabledAudio = false;
        // INIT counts as enabled, so audio is treated as on until the user explicitly mutes; only
        // USER_MUTED yields false.
        switch (OpenTokStates.INSTANCE.speakerState.get()) {
            case INIT:
            case USER_UNMUTED:
                userEnabledAudio = true;
                break;
            default:
                break;
        }
        VmLog.w(TAG, "doesUserEnabledAudio :: " + userEnabledAudio, SHOW_OPEN_TOK_LOG);
        return userEnabledAudio;
    }

    /////////////////////////////////////////////////////////////////////////////

    public static boolean doesUserEnabledVideo() {
        boolean userEnabledVideo = false;
        // Same rule as audio: INIT and USER_ENABLED count as enabled, USER_BLINDED does not.
        switch (OpenTokStates.INSTANCE.displayState.get()) {
            case INIT:
            case USER_ENABLED:
                userEnabledVideo = true;
                break;
            default:
                break;
        }
        VmLog.w(TAG, "doesUserEnabledVideo :: " + userEnabledVideo, SHOW_OPEN_TOK_LOG);
        return userEnabledVideo;
    }

    /////////////////////////////////////////////////////////////////////////////
    ////////////////////////////// User Methods /////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    public void muteMic() {
        // Posted, so the mute happens on the main thread after the current work and only if the
        // session is still connected then.
        runOnUiThread(muteMicRunnable);
    }

    /////////////////////////////////////////////////////////////////////////////

    public void unmuteMic() {
        runOnUiThread(unmuteMicRunnable);
    }

    /////////////////////////////////////////////////////////////////////////////

    public void endMic() {
        // Unlike muteMic this unpublishes and destroys the publisher, so the next unmute builds
        // and publishes a new one.
        runOnUiThread(closeMicRunnable);
    }

    /////////////////////////////////////////////////////////////////////////////

    public void muteSpeaker() {
        // Goes through each member's subscribeToAudio(false), which records the request and
        // notifies micFinalState.
        runOnUiThread(muteSpeakerRunnable);
    }

    /////////////////////////////////////////////////////////////////////////////

    private void forceMuteSpeaker() {
        // Turns subscriber audio off directly, bypassing subscribeToAudio, so the recorded
        // requested state and micFinalState are left as they were.
        runOnUiThread(forceMuteSpeakerRunnable);
    }

    /////////////////////////////////////////////////////////////////////////////

    public void unmuteSpeaker() {
        // Posts the permission-checking runnable, which asks for speaker permission first when it
        // is still needed.
        runOnUiThread(unmuteSpeakerPermissionRunnable);
    }

    /////////////////////////////////////////////////////////////////////////////

    public void blindDisplay() {
        // The preference is recorded even when disconnected, so a camera stream received later is
        // hidden by enableVideoBasedOnUserPreference.
        if (isConnected()) {
            SessionMembers.INSTANCE.getPresenter().blindVideo();
        }
        // Written after blindVideo, so that call sees the old state; blindVideo itself does not
        // read displayState.
        OpenTokStates.INSTANCE.displayState.set(OpenTok.VideoState.USER_BLINDED);
    }

    /////////////////////////////////////////////////////////////////////////////

    public void unblindDisplay() {
        // Re-subscribes the presenter's camera video; the view comes back when the subscriber
        // reports video enabled and initCameraFeed runs.
        if (isConnected()) {
            SessionMembers.INSTANCE.getPresenter().unblindVideo();
        }
        OpenTokStates.INSTANCE.displayState.set(OpenTok.VideoState.USER_ENABLED);
    }

    /////////////////////////////////////////////////////////////////////////////

    public boolean toggleAudioState() {
        // Acts on the presenter only; getPresenter may create the member from TalkDetails, and the
        // member returns false when disconnected or without a camera subscriber.
        return SessionMembers.INSTANCE.getPresenter().toggleAudioState();
    }

    /////////////////////////////////////////////////////////////////////////////

    public boolean toggleVideoState() {
        return SessionMembers.INSTANCE.getPresenter().toggleVideoState();
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    //////////////////////////////// Runnables //////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    private Runnable muteMicRunnable = new Runnable() {
        @Override
        public void run() {
            // Each runnable re-checks the connection when it runs because the session can drop
            // between posting and running.
            if (isConnected()) {
                VmLog.i(TAG, "muteMic", SHOW_OPEN_TOK_LOG);
                SessionMembers.INSTANCE.getAttendeeMe().muteMic();
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Runnable closeMicRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                VmLog.i(TAG, "closeMic", SHOW_OPEN_TOK_LOG);
                SessionMembers.INSTANCE.getAttendeeMe().closeMic();
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Runnable unmuteMicPermissionRunnable = new Runnable() {
        @Override
        public void run() {
            // Only raises the mic permission request in OpenTokPermission; publishing happens
            // through whatever runnables initMicPermissionRunnables prepares.
            if (isConnected()) {
                OpenTokPermission.INSTANCE.initMicPermissionRunnables();
                OpenTokPermission.INSTANCE.permissionRequiredState.set(OpenTokPermission.Permissions.MIC_PERMISSION);
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Runnable unmuteMicRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                VmLog.i(TAG, "unmuteMic", SHOW_OPEN_TOK_LOG);
                // During a call the mic is muted and USER_MUTED recorded instead of publishing, so
                // an active call always wins over an unmute request.
                if (isPhoneCallStateIdle(getContext())) {
                    initViewerPublisherAndMicState();
                } else {
                    muteMicOnAcquisitionLoss();
                }
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Runnable muteSpeakerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                SessionMembers.INSTANCE.muteAudioPresenters();
                SessionMembers.INSTANCE.muteAudioAttendees();
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Runnable forceMuteSpeakerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                // Presenters first, then attendees; members without a camera subscriber are
                // skipped inside forceCloseSubscribeToAudio.
                SessionMembers.INSTANCE.forceCloseSubscribeToPresenterAudio();
                SessionMembers.INSTANCE.forceCloseSubscribeToAttendeesAudio();
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Runnable unmuteSpeakerPermissionRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                // When speaker permission is still needed, the prompt is raised and audio stays
                // off; otherwise unmuteSpeakerRunnable runs inline, since this runnable is already
                // on the main thread.
                if (OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded) {
                    OpenTokPermission.INSTANCE.initAudioPermissionRunnables();
                    OpenTokPermission.INSTANCE.permissionRequiredState.set(OpenTokPermission.Permissions.SPEAKER_PERMISSION);
                } else {
                    unmuteSpeakerRunnable.run();
                }
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Runnable unmuteSpeakerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                // Audio focus is requested again before unmuting so audioFocusState reads GAIN
                // when granted, letting subscribeToAudio enable audio. Example: after a call ends,
                // focus was LOSS; a new grant sets GAIN, then each unmuteAudio gets actual true.
                // During a call, speakerState becomes USER_MUTED instead.
                if (isPhoneCallStateIdle(getContext())) {
                    listenForAudioFocusChange();
                    SessionMembers.INSTANCE.unmuteAudioPresenters();
                    SessionMembers.INSTANCE.unmuteAudioAttendees();
                } else {
                    OpenTokStates.INSTANCE.speakerState.set(OpenTok.AudioState.USER_MUTED);
                }
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////////// Broadcast ////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    public static synchronized void loadOpenTokSettings(Activity activity, String talkId, AsyncRunnable asyncRunnable) {
        // Each call builds and starts a new OpenTokAsyncTask with the talk id and callback; the
        // activity argument is not passed on.
        OpenTokAsyncTask openTokAsyncTask = new OpenTokAsyncTask(talkId, asyncRunnable);
        openTokAsyncTask.execute();
    }

    private static void loadBroadcastSettingsFromPex(final Activity activity, String talkId, final AsyncRunnable asyncRunnable) {
        // Only onSuccess acts; the other callbacks are empty, so on timeout or failure
        // asyncRunnable is never called.
        PEXUtility.getInstance().loadBroadcastTalkSettings(talkId, new RequestListener() {
            @Override
            public void onBeforeSend(Request request) {
            }

            @Override
            public void onTimeOut(Request request) {
            }

            @Override
            public void onFailure(Response response) {
            }

            @Override
            public void onSuccess(ValueList valueList) {
                // The last value in the list is taken as the result; a null value or a null result
                // string ends the call without a callback.
                Object object = valueList.getLast();
                if (object != null) {
                    String resultantString = PEXUtility.getResult(object);
                    VmLog.i(TAG, "onSuccess :: " + resultantString, SHOW_OPEN_TOK_LOG);
                    if (resultantString == null) {
                        return;
                    }
                    // Parsed with Gson into BroadcastSettings; a parse that yields null also ends
                    // without a callback.
                    final BroadcastSettings broadcastSettings = APIUtility.parseResponseUsingGson(resultantString, BroadcastSettings.class);
                    // The callback is delivered on the activity's UI thread and skipped when the
                    // activity is null or already finishing.
                    if (broadcastSettings != null && asyncRunnable != null && activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                asyncRunnable.run(broadcastSettings);
                            }
                        });
                    }
                }
            }

            @Override
            public void onProgress(ValueList valueList) {
            }

            @Override
            public void onComplete(ValueList valueList, boolean isError) {
            }
        });
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////////// Audio Focus ////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    private int listenForAudioFocusChange() {
        // Requests full focus for the music stream and records GAIN when granted, LOSS otherwise.
        // With no AudioManager it returns FAILED and leaves audioFocusState as it was.
        int requestState = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        AudioManager audioManager = ((AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE));
        if (audioManager != null) {
            requestState = audioManager.requestAudioFocus(audioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            VmLog.i(TAG, "listenForAudioFocusChange :: requestState = " + requestState, SHOW_OPEN_TOK_LOG);
            if (requestState != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                OpenTokStates.INSTANCE.audioFocusState = AudioManager.AUDIOFOCUS_LOSS;
            } else {
                OpenTokStates.INSTANCE.audioFocusState = AudioManager.AUDIOFOCUS_GAIN;
            }
        }
        return requestState;
    }

    /////////////////////////////////////////////////////////////////////////////

    private void abandonAudioFocusChange() {
        // Uses the same listener object that requested focus, so the system drops this class's
        // focus request and stops sending it focus changes.
        VmLog.i(TAG, "abandonAudioFocusChange", SHOW_OPEN_TOK_LOG);
        AudioManager audioManager = ((AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE));
        if (audioManager != null) {
            VmLog.i(TAG, "abandonAudioFocusChange ::", SHOW_OPEN_TOK_LOG);
            audioManager.abandonAudioFocus(audioFocusChangeListener);
        }
    }

    private static boolean isPhoneCallStateIdle(Context context) {
        // Defaults to false, so a missing TelephonyManager is treated as a call in progress and
        // keeps the mic muted and speakers closed.
        boolean stateIdle = false;
        TelephonyManager telephonyManager = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            stateIdle = telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE;
        }
        return stateIdle;
    }

    private Intent getLauncherIntent(Context context) {
        // Returns the package manager's launch intent for this app's own package, which can be
        // null when the package has no launch activity.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    //////////////////////////////// States //////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    public enum VideoState {
        /**
         * Display preference read by doesUserEnabledVideo; INIT and USER_ENABLED both count as
         * showing video.
         */
        INIT,
        USER_BLINDED,
        USER_ENABLED,
    }

    /////////////////////////////////////////////////////////////////////////////

    public enum AudioState {
        /**
         * Speaker preference read by doesUserEnabledAudio and enableAudioBasedOnUserPreference;
         * INIT and USER_UNMUTED both allow audio.
         */
        INIT,
        USER_MUTED,
        USER_UNMUTED,
    }

    /////////////////////////////////////////////////////////////////////////////

    private Session.StreamPropertiesListener sessionStreamPropertiesListener = new Session.StreamPropertiesListener() {
        @Override
        public void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio) {
            // getMember parses the stream's connection data and creates a member if this
            // connection has not been seen, so property changes for unknown members still produce
            // one.
            VmLog.e(TAG, "StreamPropertiesListener onStreamHasAudioChanged :: " + stream.getStreamVideoType() + ", hasAudio : " + hasAudio + ", json = " + stream.getConnection().getData(), SHOW_OPEN_TOK_LOG);
            OpenTokMember member = SessionMembers.INSTANCE.getMember(stream.getConnection());
            if (member.isPresenter()) {
                showToast("onStreamHasAudioChanged :: Presenter :: hasAudio = " + hasAudio);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        // Only camera streams update memberEnabledAudio; its watcher adds or
                        // removes the member in the shared audio set, which changes the AC count.
                        // Screen-share audio changes are ignored.
                        member.memberEnabledAudio.set(hasAudio);
                        break;
                    case StreamVideoTypeScreen:
                        break;
                }
            } else if (member.isAttendee()) {
                showToast("onStreamHasAudioChanged :: Attendee :: hasAudio = " + hasAudio + " :: " + member.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        member.memberEnabledAudio.set(hasAudio);
                        break;
                    case StreamVideoTypeScreen:
                        break;
                }
            } else if (member.isAttendeeMe()) {
                // The viewer's own stream is never subscribed, so its property changes are only
                // logged.
                showToast("onStreamHasAudioChanged :: AttendeeMe - Do nothing :: hasAudio = " + hasAudio);
            }
            showCountToast("onStreamHasAudioChanged");
        }

        @Override
        public void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo) {
            VmLog.e(TAG, "StreamPropertiesListener onStreamHasVideoChanged :: " + stream.getStreamVideoType() + ", hasVideo : " + hasVideo, SHOW_OPEN_TOK_LOG);
            OpenTokMember member = SessionMembers.INSTANCE.getMember(stream.getConnection());
            if (member.isPresenter()) {
                showToast("onStreamHasVideoChanged :: Presenter :: hasVideo = " + hasVideo);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        // Only a video loss is handled here; video coming back is handled by the
                        // subscriber's video listener, which calls onCameraVideoEnabled.
                        if (!hasVideo) {
                            member.memberDisabledVideo(R.string.opentok_incoming_video_stream_stopped);
                        }
                        break;
                    case StreamVideoTypeScreen:
                        break;
                }
            } else if (member.isAttendee()) {
                showToast("onStreamHasVideoChanged :: Attendee :: hasVideo = " + hasVideo + " :: " + member.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        if (!hasVideo) {
                            member.memberDisabledVideo(R.string.opentok_incoming_video_stream_stopped);
                        }
                        break;
                    default:
                }
            } else if (member.isAttendeeMe()) {
                showToast("onStreamHasVideoChanged :: AttendeeMe - Do nothing :: hasVideo = " + hasVideo);
            }
            showCountToast("onStreamHasVideoChanged");
        }

        @Override
        public void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height) {
            // Dimension and video-type changes are only logged; view layout does not depend on
            // them.
            VmLog.e(TAG, "StreamPropertiesListener onStreamVideoDimensionsChanged :: " + stream.getStreamVideoType(), SHOW_OPEN_TOK_LOG);
        }

        @Override
        public void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType type) {
            VmLog.e(TAG, "StreamPropertiesListener onStreamVideoTypeChanged :: " + stream.getStreamVideoType(), SHOW_OPEN_TOK_LOG);
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Session.ConnectionListener sessionConnectionListener = new Session.ConnectionListener() {
        @Override
        public void onConnectionCreated(Session session, Connection connection) {
            // Connection and reconnection events are logged only; members are created lazily by
            // stream events instead.
            VmLog.e(TAG, "ConnectionListener onConnectionCreated :: ", SHOW_OPEN_TOK_LOG);
        }

        @Override
        public void onConnectionDestroyed(Session session, Connection connection) {
            VmLog.e(TAG, "ConnectionListener onConnectionDestroyed :: ", SHOW_OPEN_TOK_LOG);
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Session.ReconnectionListener sessionReconnectionListener = new Session.ReconnectionListener() {
        @Override
        public void onReconnecting(Session session) {
            VmLog.e(TAG, "ReconnectionListener onReconnecting :: ", SHOW_OPEN_TOK_LOG);
        }

        @Override
        public void onReconnected(Session session) {
            VmLog.e(TAG, "ReconnectionListener onReconnected :: ", SHOW_OPEN_TOK_LOG);
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Session.SignalListener sessionSignalListener = new Session.SignalListener() {
        @Override
        public void onSignalReceived(Session session, String signalType, String data, Connection connection) {
            VmLog.e(TAG, "SignalListener onSignalReceived :: s = " + signalType + ", s1 = " + data, SHOW_OPEN_TOK_LOG);
            VmLog.e(TAG, "SignalListener onSignalReceived :: connectionData = " + connection.getData(), SHOW_OPEN_TOK_LOG);
            try {
                // Only signals sent by the presenter carry access requests
                if (OpenTokMember.isPresenter(connection)) {
                    // Gson parses the signal data into an AccessRequest, which
                    // SessionAccessRequest wraps and returns from getAccessRequest; parse failures
                    // fall into the catch below and the signal is dropped.
                    AccessRequest accessRequest = new SessionAccessRequest(APIUtility.parseResponseUsingGson(data, AccessRequest.class)).getAccessRequest();
                    VmLog.d(TAG, "-------------------------- SignalListener Verify ------------------------------");
                    VmLog.e(TAG, "SignalListener accessRequest :: " + accessRequest, SHOW_OPEN_TOK_LOG);
                    if (accessRequest != null) {
                        // Requests addressed to another member are logged and discarded, so only
                        // this viewer's requests become the recent request that
                        // checkMicPermissionAndEnableViewerMic reads.
                        boolean isItForMe = accessRequest.isUser(TalkDetails.INSTANCE.sessionMemberId);
                        showToast("onSignalReceived :: " + accessRequest.accessRequestState + ", isItForMe? :: " + isItForMe);
                        if (isItForMe) {
                            OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
                        } else {
                            VmLog.e(TAG, "RequestDiscarded :: " + accessRequest);
                            VmLog.d(TAG, "------------------------------------------------------------------------");
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from parsing or from storing the request is only printed; the
                // listener keeps receiving later signals.
                e.printStackTrace();
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Session.SessionListener sessionListener = new Session.SessionListener() {
        @Override
        public void onConnected(Session session) {
            // mSession is set and members initialized before connected turns true, because setData
            // clears the member map and stores the session that members created afterwards receive
            // in init.
            mSession = session;
            initMembers();
            initUtils();
            // Watchers are started before connected is set to true; the state change then reports
            // SESSION_CONNECTED to observers of openTokStateChange.
            OpenTokStates.INSTANCE.initWatchers();
            OpenTokStates.INSTANCE.connected.set(true);
            VmLog.e(TAG, "onConnected :: " + session.getSessionId()
                    + ", connId :: " + session.getConnection().getConnectionId(), SHOW_OPEN_TOK_LOG);
            OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_connected;
            OpenTokStates.INSTANCE.videoDisabledMsgRes = R.string.opentok_session_connected_video;
            OpenTokStates.INSTANCE.openTokStateChange.set(OpenTokStates.OpenTokStateChange.SESSION_CONNECTED);
            // The broadcast notification receiver is registered only when initHolder was asked to
            // show the notification.
            if (OpenTokStates.INSTANCE.showBroadcastNotification) {
                OpenTokNotification.INSTANCE.registerOpenTokReceiver();
            }
        }

        @Override
        public void onStreamReceived(Session session, Stream stream) {
            VmLog.e(TAG, "onStreamReceived :: " + stream.getConnection().getData(), SHOW_OPEN_TOK_LOG);
            // The role in the connection data decides the handling: presenters get camera and
            // screen-share subscribers, attendees only camera, and the viewer's own stream is
            // never expected here.
            OpenTokMember member = SessionMembers.INSTANCE.getMember(stream.getConnection());
            if (member.isPresenter()) {
                showToast("onStreamReceived :: Presenter :: " + member.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        member.onCameraStreamReceived(session, stream);
                        break;
                    case StreamVideoTypeScreen:
                        member.onScreenShareStreamReceived(session, stream);
                        break;
                }
            } else if (member.isAttendee()) {
                showToast("onStreamReceived :: Attendee :: " + member.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        member.onCameraStreamReceived(session, stream);
                        break;
                    case StreamVideoTypeScreen:
                        // Attendee screen shares are not subscribed; when such a stream drops,
                        // onScreenShareStreamDropped finds no stored stream and does nothing.
                        break;
                }
            } else if (member.isAttendeeMe()) {
                showToast("onStreamReceived :: AttendeeMe - not possible");
            }
            showCountToast("onStreamReceived");
        }

        @Override
        public void onStreamDropped(Session session, Stream stream) {
            VmLog.e(TAG, "onStreamDropped :: " + stream.getConnection().getData() + ", type = " + stream.getStreamVideoType()
                    + " A = " + stream.hasAudio() + ", V = " + stream.hasVideo(), SHOW_OPEN_TOK_LOG);
            // Dropped streams are matched by equality against the member's stored stream, so a
            // drop for a stream the member never received has no effect.
            OpenTokMember member = SessionMembers.INSTANCE.getMember(stream.getConnection());
            if (member.isPresenter()) {
                showToast("onStreamDropped :: Presenter :: " + member.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        member.onCameraStreamDropped(session, stream);
                        break;
                    case StreamVideoTypeScreen:
                        member.onScreenShareStreamDropped(session, stream);
                        break;
                }
            } else if (member.isAttendee()) {
                showToast("onStreamDropped :: Attendee :: " + member.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        member.onCameraStreamDropped(session, stream);
                        break;
                    case StreamVideoTypeScreen:
                        member.onScreenShareStreamDropped(session, stream);
                        break;
                }
            } else if (member.isAttendeeMe()) {
                showToast("onStreamDropped :: AttendeeMe - not possible");
            }
            showCountToast("onStreamDropped");
        }

        @Override
        public void onDisconnected(Session session) {
            VmLog.e(TAG, "onDisconnected :: " + session.getSessionId(), SHOW_OPEN_TOK_LOG);
            // Clears the flag and reports SESSION_DISCONNECTED before members are destroyed;
            // mSession and audio focus are released later by onFinalDisconnect if disconnect or an
            // error runs it.
            OpenTokStates.INSTANCE.connected.set(false);
            OpenTokStates.INSTANCE.openTokStateChange.set(OpenTokStates.OpenTokStateChange.SESSION_DISCONNECTED);
            OpenTokNotification.INSTANCE.destroy();
            disconnectMembers();
        }

        @Override
        public void onError(Session session, OpentokError opentokError) {
            // Also called with a synthesized error and possibly null session from
            // onSessionInitiationError; the session argument is not used, so both paths run the
            // same full teardown.
            VmLog.e(TAG, "sessionListener onError :: " + opentokError.getErrorCode() + ", Domain = " + opentokError.getErrorDomain(), SHOW_OPEN_TOK_LOG);
            OpenTokStates.INSTANCE.connected.set(false);
            OpenTokStates.INSTANCE.openTokStateChange.set(OpenTokStates.OpenTokStateChange.SESSION_ERROR);
            OpenTokNotification.INSTANCE.destroy();
            disconnectMembers();
            // After disconnectMembers, onFinalDisconnect drops the API helper, audio focus and
            // mSession, leaving the object ready for a new initHolder.
            onFinalDisconnect();
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private Publisher.CameraListener publisherCameraListener = new Publisher.CameraListener() {
        @Override
        public void onCameraChanged(Publisher publisher, int cameraId) {
            // Only logs camera events for a publisher.
            VmLog.e(TAG, "onCameraChanged :: publisher = " + publisher + ", i = " + cameraId, SHOW_OPEN_TOK_LOG);
        }

        @Override
        public void onCameraError(Publisher publisher, OpentokError opentokError) {
            VmLog.e(TAG, "onCameraError :: publisher = " + publisher + ", opentokError = " + opentokError.getMessage(), SHOW_OPEN_TOK_LOG);
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Routes through getInstance instead of this, so after finalizeOpentok the change
            // reaches the current instance, creating a new one if none exists.
            OpenTok.getInstance().onAudioFocusChange(focusChange);
        }
    };

    /////////////////////////////////////////////////////////////////////////////

    public enum SessionMembers {
        /**
         * Single registry of members for the session, keyed by the member id from OpenTokUserJson;
         * presenter and viewer ids are cached for direct lookup.
         */
        INSTANCE;

        /**
         * One entry per member id; entries are added by getMember and removed only by clear, so a
         * member whose stream drops keeps its entry.
         */
        private Map<String, OpenTokMember> openTokMembers = new HashMap<>();

        /**
         * Set by assignSessionMemberId whenever a presenter or viewer JSON passes through
         * getMember; the last one seen wins.
         */
        private String presenterSessionMemberId, mySessionMemberId;
        private Context mContext;
        private OpenTokViewHolder openTokViewHolder;
        /**
         * Handed to each member in init; it is the session stored by setData, so members created
         * after clear and before setData get null.
         */
        public Session mSession;

        private void clear() {
            // Empties the map without destroying members; disconnectMembers destroys them first so
            // their subscribers and publisher are released.
            openTokMembers.clear();
            presenterSessionMemberId = mySessionMemberId = null;
            mContext = null;
            openTokViewHolder = null;
            mSession = null;
        }

        private OpenTokUserJson getOpenTokUserJson(Connection connection) {
            // Null connection gives null; otherwise the connection data is parsed with Gson, which
            // can also yield null.
            if (connection == null) {
                return null;
            }

            String jsonString = connection.getData();
            return APIUtility.parseResponseUsingGson(jsonString, OpenTokUserJson.class);
        }

        private String getSessionMemberId(Connection connection) {
            // Same parse as getOpenTokUserJson but returns only sessionMemberId, or null when the
            // connection or parse is null.
            if (connection == null) {
                return null;
            }

            String jsonString = connection.getData();
            OpenTokUserJson openTokUserJson = APIUtility.parseResponseUsingGson(jsonString, OpenTokUserJson.class);
            if (openTokUserJson != null) {
                return openTokUserJson.sessionMemberId;
            } else {
                return null;
            }
        }

        public void unmuteAudioAttendees() {
            // Walks every member and unmutes only attendees; each unmute goes through
            // subscribeToAudio, so members without a camera subscriber or while disconnected are
            // skipped.
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isAttendee()) {
                    openTokMember.unmuteAudio();
                }
            }
        }

        public void muteAudioAttendees() {
            // Muting through subscribeToAudio records false as each attendee's requested state.
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isAttendee()) {
                    openTokMember.muteAudio();
                }
            }
        }

        public void unmuteAudioPresenters() {
            // Presenter counterpart of unmuteAudioAttendees, with the same gating in
            // subscribeToAudio.
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isPresenter()) {
                    openTokMember.unmuteAudio();
                }
            }
        }

        public void muteAudioPresenters() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isPresenter()) {
                    openTokMember.muteAudio();
                }
            }
        }

        public void forceCloseSubscribeToPresenterAudio() {
            // Force-closing bypasses subscribeToAudio, leaving each member's requested state
            // unchanged.
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isPresenter()) {
                    openTokMember.forceCloseSubscribeToAudio();
                }
            }
        }

        public void forceCloseSubscribeToAttendeesAudio() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isAttendee()) {
                    openTokMember.forceCloseSubscribeToAudio();
                }
            }
        }

        public OpenTokMember getPresenter() {
            // Uses the cached presenter id when known; otherwise getMember builds a JSON from
            // TalkDetails' presenter id with type code 2, which caches the id and creates the
            // member if needed.
            return presenterSessionMemberId != null ? openTokMembers.get(presenterSessionMemberId) : getMember(TalkDetails.INSTANCE.presenter.id, 2);
        }

        public OpenTokMember getAttendeeMe() {
            // Same pattern for the viewer: the cached id when known, else TalkDetails'
            // sessionMemberId with type code 3 through getMember.
            if (mySessionMemberId != null) {
                return openTokMembers.get(mySessionMemberId);
            } else {
                VmLog.i(TAG, "TalkDetails.INSTANCE.sessionMemberId = " + TalkDetails.INSTANCE.sessionMemberId);
                return getMember(TalkDetails.INSTANCE.sessionMemberId, 3);
            }
        }

        public void destroyMembers() {
            // Destroys every member regardless of role but keeps them in the map.
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                openTokMember.destroy();
            }
        }

        public void destroyPresenters() {
            // Destroy releases the member's subscribers, publisher and views; the map entry and id
            // cache stay until clear.
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isPresenter()) {
                    openTokMember.destroy();
                }
            }
        }

        public void destroyAttendees() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isAttendee()) {
                    openTokMember.destroy();
                }
            }
        }

        public void destroyAttendeeMe() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isAttendeeMe()) {
                    openTokMember.destroy();
                }
            }
        }

        public OpenTokMember getMember(String sessionMemberId, int type) {
            // Builds the member JSON from id and type, caches the role id, then finds or creates
            // the member. A new member gets its JSON before initMember so memberUniqueId is
            // already set when init registers the watchers that add and remove it in the shared
            // count sets.
            OpenTokUserJson openTokUserJson = OpenTokUserJson.getOpenTokUserJson(sessionMemberId, type);
            assignSessionMemberId(openTokUserJson);
            OpenTokMember openTokMember = openTokMembers.get(openTokUserJson.getMemberId());
            if (openTokMember == null) {
                openTokMember = new OpenTokMember();
                openTokMembers.put(openTokUserJson.getMemberId(), openTokMember);
                openTokMember.setMyConnection(openTokUserJson);
                initMember(openTokMember, openTokUserJson);
            } else {
                // An existing member gets the freshly built JSON but no connection, so
                // myConnection becomes null.
                openTokMember.setMyConnection(openTokUserJson);
            }
            return openTokMember;
        }

        public OpenTokMember getMember(Connection connection) {
            // Stream callbacks come here; the connection's JSON identifies the member and the
            // connection is stored on it, refreshed on every event for an existing member.
            OpenTokUserJson openTokUserJson = getOpenTokUserJson(connection);
            assignSessionMemberId(openTokUserJson);
            OpenTokMember openTokMember = openTokMembers.get(openTokUserJson.getMemberId());
            if (openTokMember == null) {
                openTokMember = new OpenTokMember();
                openTokMembers.put(openTokUserJson.getMemberId(), openTokMember);
                openTokMember.setMyConnection(connection, openTokUserJson);
                initMember(openTokMember, openTokUserJson);
            } else {
                openTokMember.setMyConnection(connection, openTokUserJson);
            }
            return openTokMember;
        }

        private void initMember(OpenTokMember openTokMember, OpenTokUserJson openTokUserJson) {
            // Only presenters receive the view holder and reset media states, so attendee and
            // viewer members never add views. A role matching none of the three is never
            // initialized and keeps a null session.
            if (openTokUserJson.isPresenter()) {
                openTokMember.init(mContext, openTokViewHolder, mSession);
                openTokMember.initMediaStates();
            } else if (openTokUserJson.isAttendee()) {
                openTokMember.init(mContext, null, mSession);
            } else if (openTokUserJson.isAttendeeMe()) {
                openTokMember.init(mContext, null, mSession);
            }
        }

        private void assignSessionMemberId(OpenTokUserJson openTokUserJson) {
            // Attendee ids are not cached because attendees are only reached through the map or
            // role loops.
            if (openTokUserJson != null) {
                if (openTokUserJson.isPresenter()) {
                    presenterSessionMemberId = openTokUserJson.getMemberId();
                } else if (openTokUserJson.isAttendeeMe()) {
                    mySessionMemberId = openTokUserJson.getMemberId();
                }
            }
        }

        // region Static Functions
        public static boolean isAttendeeMe(Connection connection) {
            // Parses the connection data on each call; a null connection or unparsable data yields
            // false.
            if (connection == null) {
                return false;
            }

            String jsonString = connection.getData();
            OpenTokUserJson openTokUserJson = APIUtility.parseResponseUsingGson(jsonString, OpenTokUserJson.class);
            if (openTokUserJson != null) {
                return openTokUserJson.isAttendeeMe();
            } else {
                return false;
            }
        }

        public static boolean isAttendee(Connection connection) {
            if (connection == null) {
                return false;
            }

            String jsonString = connection.getData();
            OpenTokUserJson openTokUserJson = APIUtility.parseResponseUsingGson(jsonString, OpenTokUserJson.class);
            if (openTokUserJson != null) {
                return openTokUserJson.isAttendee();
            } else {
                return false;
            }
        }

        public static boolean isPresenter(Connection connection) {
            if (connection == null) {
                return false;
            }

            String jsonString = connection.getData();
            OpenTokUserJson openTokUserJson = APIUtility.parseResponseUsingGson(jsonString, OpenTokUserJson.class);
            if (openTokUserJson != null) {
                return openTokUserJson.isPresenter();
            } else {
                return false;
            }
        }
        // endregion

        public void setData(Context mContext, OpenTokViewHolder openTokViewHolder, Session mSession) {
            // Clearing first means members and ids from an earlier session are dropped before the
            // new session is stored.
            clear();
            this.mContext = mContext;
            this.openTokViewHolder = openTokViewHolder;
            this.mSession = mSession;
        }
    }

    /**
     * Holds one member's streams, subscribers and audio-only publisher, plus observable flags for
     * whether that member is sending audio and video. Stream callbacks from the session listener
     * build subscribers here, and the subscriber listeners add or remove views in the shared
     * holder.
     */
    public static class OpenTokMember {
        public static final String TAG = OpenTokMember.class.getName();
        private static final String PRESENTER_ACTION = "presenterAction";
        public Session mSession;
        public Stream mCameraStream, mScreenShareStream;
        public Publisher cameraPublisher, screenSharePublisher;
        public Subscriber cameraSubscriber, screenShareSubscriber;
        /**
         * Both start false; their watchers keep the shared audio and video member sets in step,
         * which feed the AC and VC counts.
         */
        public VmObservableBoolean memberEnabledAudio = new VmObservableBoolean(false), memberEnabledVideo = new VmObservableBoolean(false);
        /**
         * Set true when the screen-share subscriber connects or its view is added, and false on
         * disconnect, error or unsubscribe; flipScreenShareVideoState acts only while it is true.
         */
        public boolean screenShareInProgress = false;
        /**
         * Set by flipScreenShareVideoState before it re-subscribes, so the next call, triggered by
         * that re-subscribe, returns instead of flipping again.
         */
        public boolean flipRequested = false;
        /**
         * Last audio state asked of subscribeToAudio, kept separate from what was applied, which
         * permission and audio focus can override.
         */
        public boolean currentRequestedAudioSubscribeState = true;
        public String memberUniqueId;
        private Context mContext;
        private OpenTokViewHolder openTokViewHolder;
        private Connection myConnection;
        private OpenTokUserJson openTokUserJson;
        private boolean flipVideoStates = true; // Enables flipScreenShareVideoState

        public void init(Context mContext, OpenTokViewHolder openTokViewHolder, Session mSession) {
            // Called once from initMember for a new member; registering the watchers here means
            // each member adds its pair exactly once.
            this.mContext = mContext;
            this.openTokViewHolder = openTokViewHolder;
            this.mSession = mSession;
            addStreamCountWatcher();
        }

        private void addStreamCountWatcher() {
            VmLog.i(TAG, "addStreamCountWatcher");
            // Adds the member id to the shared audio set when its flag turns true and removes it
            // when false; the id is read at emit time from memberUniqueId.
            Consumer<Boolean> memberEnabledAudioConsumer = new Consumer<Boolean>() {
                @Override
                public void accept(Boolean booleanState) throws Exception {
                    VmLog.d(TAG, "memberEnabledAudioConsumer :: " + booleanState + ", memberUniqueId = " + memberUniqueId);
                    if (booleanState)
                        OpenTokStates.INSTANCE.audioStreamMembers.add(memberUniqueId);
                    else
                        OpenTokStates.INSTANCE.audioStreamMembers.remove(memberUniqueId);
                }
            };

            Consumer<Boolean> memberEnabledVideoConsumer = new Consumer<Boolean>() {
                @Override
                public void accept(Boolean booleanState) throws Exception {
                    VmLog.i(TAG, "memberEnabledVideoConsumer :: " + booleanState + ", memberUniqueId = " + memberUniqueId);
                    if (booleanState)
                        OpenTokStates.INSTANCE.videoStreamMembers.add(memberUniqueId);
                    else
                        OpenTokStates.INSTANCE.videoStreamMembers.remove(memberUniqueId);
                }
            };

            // Disposables go into OpenTokStates so the watchers are disposed along with the shared
            // state subscriptions.
            OpenTokStateWatcher.INSTANCE.addBooleanStateChangeWatcher(memberEnabledAudio, memberEnabledAudioConsumer, OpenTokStates.INSTANCE.disposables);
            OpenTokStateWatcher.INSTANCE.addBooleanStateChangeWatcher(memberEnabledVideo, memberEnabledVideoConsumer, OpenTokStates.INSTANCE.disposables);
        }

        private void setMyConnection(OpenTokUserJson openTokUserJson) {
            // Used when the member is built from an id and type with no connection.
            setMyConnection(null, openTokUserJson);
        }

        private void setMyConnection(Connection connection, OpenTokUserJson openTokUserJson) {
            // memberUniqueId comes from the JSON's getMemberId, so a null JSON fails here before
            // anything else is stored.
            myConnection = connection;
            this.openTokUserJson = openTokUserJson;
            memberUniqueId = openTokUserJson.getMemberId();
            VmLog.e(TAG, "setMyConnection :: " + openTokUserJson + ", memberUniqueId = " + memberUniqueId);
        }

        private void setMyConnection(Connection connection) {
            // Parses the stream's connection data each time a stream arrives, refreshing the
            // stored JSON and connection.
            String userDataJson = connection.getData();
            VmLog.i(TAG, "setMyConnection :: userDataJson = " + userDataJson);
            setMyConnection(connection, APIUtility.parseResponseUsingGson(userDataJson, OpenTokUserJson.class));
        }

        public boolean isAttendeeMe() {
            // Role checks read the stored JSON, so they depend on setMyConnection having run,
            // which getMember does before returning.
            return openTokUserJson.isAttendeeMe();
        }

        public boolean isAttendee() {
            return openTokUserJson.isAttendee();
        }

        public boolean isPresenter() {
            return openTokUserJson.isPresenter();
        }

        // region Static Functions
        public static boolean isAttendeeMe(Connection connection) {
            // Null connection or unparsable data gives false for every role check.
            if (connection == null) {
                return false;
            }

            String jsonString = connection.getData();
            OpenTokUserJson openTokUserJson = APIUtility.parseResponseUsingGson(jsonString, OpenTokUserJson.class);
            if (openTokUserJson != null) {
                return openTokUserJson.isAttendeeMe();
            } else {
                return false;
            }
        }

        public static boolean isAttendee(Connection connection) {
            if (connection == null) {
                return false;
            }

            String jsonString = connection.getData();
            OpenTokUserJson openTokUserJson = APIUtility.parseResponseUsingGson(jsonString, OpenTokUserJson.class);
            if (openTokUserJson != null) {
                return openTokUserJson.isAttendee();
            } else {
                return false;
            }
        }

        public static boolean isPresenter(Connection connection) {
            if (connection == null) {
                return false;
            }

            String jsonString = connection.getData();
            OpenTokUserJson openTokUserJson = APIUtility.parseResponseUsingGson(jsonString, OpenTokUserJson.class);
            if (openTokUserJson != null) {
                return openTokUserJson.isPresenter();
            } else {
                return false;
            }
        }
        // endregion

        static void destroy(OpenTokMember openTokMember) {
            // Null-safe wrapper around the instance teardown.
            if (openTokMember != null) {
                openTokMember.destroy();
            }
        }

        private void destroy() {
            VmLog.e(TAG, "OpenTok destroy :: " + memberUniqueId);
            // Flags are reset first, removing the member from the count sets; the publisher and
            // subscribers are released while mSession is still set, because the unpublish and
            // unsubscribe steps use it, and the session is dropped last.
            initMediaStates();
            unpublishCameraPublisher();
            unsubscribeCamera();
            unsubscribeScreenShare();
            screenShareInProgress = false;
            currentRequestedAudioSubscribeState = true;
            resetUserMediaControlStates();
            mSession = null;
        }

        private void setSession(Session session) {
            // Only fills an empty session, so an existing one is never replaced.
            if (mSession == null && session != null) {
                this.mSession = session;
            }
        }

        private void initMediaStates() {
            // Besides clearing both flags, resets the shared audio message to connecting.
            memberEnabledAudio.set(false);
            memberEnabledVideo.set(false);
            OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_connecting;
        }

        public void resetUserMediaControlStates() {
            // Clears both flags without touching the shared messages; their watchers drop the
            // member from the count sets.
            memberEnabledAudio.set(false);
            memberEnabledVideo.set(false);
        }

        private void unsubscribeCamera() {
            VmLog.i(TAG, "unsubscribeCamera", SHOW_OPEN_TOK_LOG);
            // Needs both a subscriber and a session; the view is removed before unsubscribing, and
            // the subscriber is destroyed and nulled so a later stream can build a new one.
            if (cameraSubscriber != null && mSession != null) {
                removeVideoView();
                mSession.unsubscribe(cameraSubscriber);
                cameraSubscriber.destroy();
                cameraSubscriber = null;
            }
        }

        private void unsubscribeScreenShare() {
            VmLog.i(TAG, "unsubscribeScreenShare", SHOW_OPEN_TOK_LOG);
            // Also clears screenShareInProgress, which stops flipScreenShareVideoState from
            // acting.
            if (screenShareSubscriber != null && mSession != null) {
                removeScreenShareView();
                mSession.unsubscribe(screenShareSubscriber);
                screenShareSubscriber.destroy();
                screenShareSubscriber = null;
                screenShareInProgress = false;
            }
        }

        private void unpublishCameraPublisher() {
            VmLog.i(TAG, "unPublish cameraPublisher", SHOW_OPEN_TOK_LOG);
            // The publisher is unpublished from the session, destroyed and nulled, so the next
            // unmuteMic builds a new one through initPublisher.
            if (cameraPublisher != null) {
                mSession.unpublish(cameraPublisher);
                cameraPublisher.destroy();
                cameraPublisher = null;
                VmLog.i(TAG, "cameraPublisher is null", SHOW_OPEN_TOK_LOG);
            }
        }

        /////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////// Subscribers ////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////

        private void onScreenShareStreamReceived(Session session, Stream stream) {
            // The view is not added here; the screen-share video listener adds it once data
            // arrives or video is enabled.
            mScreenShareStream = stream;
            setMyConnection(stream.getConnection());
            VmLog.e(TAG, "onScreenShareStreamReceived - Connected to presenter :: "
                    + "StreamId = " + stream.getStreamId()
                    + ", Name = " + stream.getName()
                    + ", Type=" + stream.getStreamVideoType(), SHOW_OPEN_TOK_LOG);
            screenShareSubscriber = new Subscriber.Builder(mContext, mScreenShareStream).build();
            screenShareSubscriber.setVideoListener(screenShareVideoListener);
            screenShareSubscriber.setStreamListener(screenShareStreamListener);
            screenShareSubscriber.setSubscriberListener(screenShareSubscriberListener);
            session.subscribe(screenShareSubscriber);
            OpenTokStates.INSTANCE.openTokStateChange.set(OpenTokStates.OpenTokStateChange.SCREEN_SHARE_RECEIVED);
        }

        private void onScreenShareStreamDropped(Session session, Stream stream) {
            // Only the stored screen-share stream counts; a drop of any other stream is ignored.
            if (mScreenShareStream != null && mScreenShareStream.equals(stream)) {
                unsubscribeScreenShare();
                OpenTokStates.INSTANCE.openTokStateChange.set(OpenTokStates.OpenTokStateChange.SCREEN_SHARE_DROPPED);
            }
        }

        private void onCameraStreamReceived(Session session, Stream stream) {
            // The camera subscriber is built with video on and listeners attached before
            // subscribing; the view itself is added when video data arrives.
            mCameraStream = stream;
            setMyConnection(stream.getConnection());
            VmLog.e(TAG, "onCameraStreamReceived - Connected to presenter :: "
                    + "StreamId = " + stream.getStreamId()
                    + ", Name = " + stream.getName()
                    + ", Type=" + stream.getStreamVideoType(), SHOW_OPEN_TOK_LOG);
            VmLog.i(TAG, "onCameraStreamReceived :: A = " + mCameraStream.hasAudio() + ", V = " + mCameraStream.hasVideo(), SHOW_OPEN_TOK_LOG);
            cameraSubscriber = new Subscriber.Builder(mContext, mCameraStream).build();
            cameraSubscriber.setSubscribeToVideo(true);
            cameraSubscriber.setStreamListener(cameraStreamListener);
            cameraSubscriber.setVideoListener(cameraVideoListener);
            cameraSubscriber.setSubscriberListener(cameraSubscriberListener);
            session.subscribe(cameraSubscriber);
            OpenTokStates.INSTANCE.removeInitStates();
            // The flags mirror what the incoming stream carries, feeding the AC and VC counts;
            // audio playback is then set from the user's speaker preference.
            memberEnabledAudio.set(mCameraStream.hasAudio());
            memberEnabledVideo.set(mCameraStream.hasVideo());
            enableAudioBasedOnUserPreference();
        }

        private void onCameraStreamDropped(Session session, Stream stream) {
            // On drop, audio is marked off and video disabled with the error message, which also
            // removes the view.
            if (mCameraStream != null && mCameraStream.equals(stream)) {
                unsubscribeCamera();
                memberEnabledAudio.set(false);
                memberDisabledVideo(R.string.opentok_video_stream_error);
            }
        }

        private void enableAudioBasedOnUserPreference() {
            // INIT or USER_UNMUTED subscribe audio only when speaker permission is not needed;
            // USER_MUTED always turns it off. Unlike subscribeToAudio this does not check audio
            // focus or record a requested state.
            switch (OpenTokStates.INSTANCE.speakerState.get()) {
                case INIT:
                case USER_UNMUTED:
                    cameraSubscriber.setSubscribeToAudio(!OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded);
                    break;
                case USER_MUTED:
                    cameraSubscriber.setSubscribeToAudio(false);
                    break;
                default:
                    break;
            }
        }

        /////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// Publishers //////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////

        private void initPublisher(Session session) {
            // With no session the publisher is not built, so unmuteMic keeps trying on each call
            // until a session is present.
            if (session == null) {
                VmLog.e(TAG, "initPublisher :: session is null ? " + (session == null), SHOW_OPEN_TOK_LOG);
                return;
            }

            VmLog.e(TAG, "initPublisher :: Creating cameraPublisher..", SHOW_OPEN_TOK_LOG);
            // Audio-only publisher: the viewer's microphone is sent, never video.
            cameraPublisher = new Publisher.Builder(mContext)
                    .audioTrack(true) // publishAudio
                    .videoTrack(false) // publishVideo
                    .build();
            cameraPublisher.setCameraListener(publisherCameraListener);
            cameraPublisher.setPublisherListener(publisherListener);
            VmLog.e(TAG, "initPublisher :: session.publish called..!", SHOW_OPEN_TOK_LOG);
            // Publishing completes asynchronously; onStreamCreated then calls unmuteMic, which now
            // finds the publisher and turns its audio on.
            session.publish(cameraPublisher);
        }

        Publisher.CameraListener publisherCameraListener = new Publisher.CameraListener() {
            // Only logs; publisher camera events do not change state.
            @Override
            public void onCameraChanged(Publisher publisher, int cameraId) {
                VmLog.i(TAG, "publisherCameraListener :: onCameraChanged :: PA = " + publisher.getPublishAudio() + ", PV = " + publisher.getPublishVideo() + ", i = " + cameraId, SHOW_OPEN_TOK_LOG);
            }

            @Override
            public void onCameraError(Publisher publisher, OpentokError opentokError) {
                VmLog.i(TAG, "publisherCameraListener :: onCameraError :: PA = " + publisher.getPublishAudio() + ", PV = " + publisher.getPublishVideo() + ", opentokError = " + opentokError, SHOW_OPEN_TOK_LOG);
            }
        };

        PublisherKit.PublisherListener publisherListener = new PublisherKit.PublisherListener() {
            @Override
            public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
                VmLog.i(TAG, "publisherListener :: onStreamCreated :: PA = " + publisherKit.getPublishAudio() + ", PV = " + publisherKit.getPublishVideo(), SHOW_OPEN_TOK_LOG);
                // cameraPublisher is set by now, so unmuteMic goes straight to publishAudio(true).
                unmuteMic();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_PUBLISH_SUCCESS);
            }

            @Override
            public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
                String message = "PA = " + publisherKit.getPublishAudio() + ", PV = " + publisherKit.getPublishVideo();
                VmLog.i(TAG, "publisherListener :: onStreamDestroyed :: " + message, SHOW_OPEN_TOK_LOG);
                // A destroyed publisher stream is only reported to analytics; the publisher object
                // is kept.
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_PUBLISH_FAILED, "onPublishDestroyed", message);
            }

            @Override
            public void onError(PublisherKit publisherKit, OpentokError opentokError) {
                String message = "PA = " + publisherKit.getPublishAudio() + ", PV = " + publisherKit.getPublishVideo() + ", opentokError = " + opentokError.getErrorCode() + " oED = " + opentokError.getErrorDomain();
                VmLog.i(TAG, "publisherListener :: onError :: " + message, SHOW_OPEN_TOK_LOG);
                // On a publish error the publisher is released, so the next unmute starts a fresh
                // publish attempt.
                unpublishCameraPublisher();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_PUBLISH_FAILED, "onPublishError", message);
            }
        };

        /////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// Audio Methods ///////////////////////////////
        /////////////////////////////////////////////////////////////////////////////

        public synchronized boolean toggleAudioState() {
            // Returns false when disconnected or without a camera subscriber, so callers can't
            // tell a refused toggle from audio being off.
            if (!OpenTokStates.INSTANCE.connected.get() || cameraSubscriber == null) {
                return false;
            }

            // The choice follows the subscriber's applied audio state, not the preference. The
            // result is speakerState's view; for example, with speakerState INIT and audio
            // playing, muteAudio runs but true is still returned because speakerState does not
            // change here.
            if (cameraSubscriber.getSubscribeToAudio()) {
                muteAudio();
            } else {
                unmuteAudio();
            }
            return OpenTok.doesUserEnabledAudio();
        }

        /////////////////////////////////////////////////////////////////////////////

        private void setAudioRequestedState() {
            // Re-applies the last requested audio state, now gated by the current permission and
            // focus.
            subscribeToAudio(currentRequestedAudioSubscribeState);
        }

        /////////////////////////////////////////////////////////////////////////////

        private void muteAudio() {
            VmLog.i(TAG, "In muteAudio", SHOW_OPEN_TOK_LOG);
            // Goes through subscribeToAudio, which records the request and notifies micFinalState.
            subscribeToAudio(false);
        }

        /////////////////////////////////////////////////////////////////////////////

        private void unmuteAudio() {
            VmLog.i(TAG, "In unmuteAudio", SHOW_OPEN_TOK_LOG);
            subscribeToAudio(true);
        }

        /////////////////////////////////////////////////////////////////////////////

        private void muteMic() {
            VmLog.i(TAG, "muteMic", SHOW_OPEN_TOK_LOG);
            // Stops sending mic audio but keeps the publisher, so unmuting is immediate.
            publishAudio(false);
        }

        /////////////////////////////////////////////////////////////////////////////

        private void unmuteMic() {
            VmLog.i(TAG, "unmuteMic", SHOW_OPEN_TOK_LOG);
            // The first unmute builds and publishes the publisher; audio turns on when
            // onStreamCreated calls back here.
            if (cameraPublisher == null) {
                initPublisher(mSession);
            } else {
                publishAudio(true);
            }
        }

        /////////////////////////////////////////////////////////////////////////////

        private void publishAudio(boolean publishAudio) {
            // No-op without a publisher.
            if (cameraPublisher != null) {
                if (publishAudio) {
                    cameraPublisher.setPublishAudio(true);
                } else {
                    cameraPublisher.setPublishAudio(false);
                }
                VmLog.i(TAG, "setPublishAudio(" + publishAudio + ")", SHOW_OPEN_TOK_LOG);
            }
        }

        /////////////////////////////////////////////////////////////////////////////

        private void closeMic() {
            VmLog.i(TAG, "closeMic", SHOW_OPEN_TOK_LOG);
            // Ends publishing completely rather than muting.
            unpublishCameraPublisher();
        }

        /////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////// Video Methods ///////////////////////////////
        /////////////////////////////////////////////////////////////////////////////

        public synchronized boolean toggleVideoState() {
            // Same guard as toggleAudioState; when disconnected or without a subscriber, false is
            // returned and displayState is unchanged.
            if (!OpenTokStates.INSTANCE.connected.get() || cameraSubscriber == null) {
                return false;
            }

            // Decides from the displayState preference, records the opposite, then only shows or
            // removes the view; the video subscription itself stays as it was. Returns the new
            // preference.
            if (OpenTok.doesUserEnabledVideo()) {
                OpenTokStates.INSTANCE.displayState.set(OpenTok.VideoState.USER_BLINDED);
                disableVideo();
            } else {
                OpenTokStates.INSTANCE.displayState.set(OpenTok.VideoState.USER_ENABLED);
                enableVideo();
            }
            return OpenTok.doesUserEnabledVideo();
        }

        /////////////////////////////////////////////////////////////////////////////

        public synchronized void blindVideo() {
            VmLog.i(TAG, "blindVideo", SHOW_OPEN_TOK_LOG);
            // Changes the subscription only; the view is removed when the subscriber reports video
            // disabled for reason subscribeToVideo.
            if (!OpenTokStates.INSTANCE.connected.get() || cameraSubscriber == null) {
                return;
            }

            VmLog.i(TAG, "setSubscribeToVideo(false)", SHOW_OPEN_TOK_LOG);
            subscribeToVideo(false);
        }

        /////////////////////////////////////////////////////////////////////////////

        public synchronized void unblindVideo() {
            VmLog.i(TAG, "unblindVideo", SHOW_OPEN_TOK_LOG);
            // The view returns when the subscriber reports video enabled or data received, which
            // runs initCameraFeed.
            if (!OpenTokStates.INSTANCE.connected.get() || cameraSubscriber == null) {
                return;
            }

            VmLog.i(TAG, "setSubscribeToVideo(true)", SHOW_OPEN_TOK_LOG);
            subscribeToVideo(true);
        }

        /////////////////////////////////////////////////////////////////////////////

        private void subscribeToVideo(boolean subscribe) {
            // Expects a non-null camera subscriber; callers here check it first.
            cameraSubscriber.setSubscribeToVideo(subscribe);
        }

        /////////////////////////////////////////////////////////////////////////////

        private void subscribeToScreenShare(boolean subscribe) {
            // Expects a non-null screen-share subscriber; flipScreenShareVideoState checks it
            // before calling.
            screenShareSubscriber.setSubscribeToVideo(subscribe);
        }

        /////////////////////////////////////////////////////////////////////////////

        private void enableVideo() {
            // Only makes the group visible; an empty group stays empty until initCameraFeed adds
            // the view again.
            if (openTokViewHolder == null || openTokViewHolder.publisherVideoViewGroup == null) {
                return;
            }

            openTokViewHolder.publisherVideoViewGroup.setVisibility(View.VISIBLE);
        }

        /////////////////////////////////////////////////////////////////////////////

        private void disableVideo() {
            removeVideoView();
        }

        /////////////////////////////////////////////////////////////////////////////

        private void memberDisabledVideo(int videoDisabledMsgRes) {
            // Marks the member as not sending video, stores the reason message for display, and
            // removes the view.
            memberEnabledVideo.set(false);
            OpenTokStates.INSTANCE.videoDisabledMsgRes = videoDisabledMsgRes;
            removeVideoView();
        }

        private void addVideoView(View videoView) {
            // Without a holder or its video group nothing is added, which is always the case for
            // attendees.
            if (openTokViewHolder == null || openTokViewHolder.publisherVideoViewGroup == null) {
                return;
            }

            // The feed fills the group; the add itself is posted through
            // OpenTokViewHolder.addView.
            videoView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            OpenTokViewHolder.addView(openTokViewHolder.publisherVideoViewGroup, videoView);
            VmLog.i(TAG, "publisherVideoViewGroup visible", SHOW_OPEN_TOK_LOG);
        }

        private void initScreenShareFeed(SubscriberKit subscriber) {
            // Adds the view first, then asks for the camera re-subscribe that refreshes both
            // feeds.
            addScreenShareView(subscriber.getView());
            flipScreenShareVideoState();
        }

        private void addScreenShareView(View videoView) {
            // Without a holder the screen-share view is not added and screenShareInProgress is not
            // set here.
            if (openTokViewHolder == null || openTokViewHolder.screenShareViewGroup == null) {
                return;
            }

            videoView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            screenShareInProgress = true;
            OpenTokViewHolder.addView(openTokViewHolder.screenShareViewGroup, videoView);
        }

        /////////////////////////////////////////////////////////////////////////////

        void removeVideoView() {
            // Posted removal that also leaves the group INVISIBLE.
            if (openTokViewHolder == null || openTokViewHolder.publisherVideoViewGroup == null) {
                return;
            }

            VmLog.i(TAG, "removeVideoView", SHOW_OPEN_TOK_LOG);
            OpenTokViewHolder.removeView(openTokViewHolder.publisherVideoViewGroup);
        }

        void removeScreenShareView() {
            // Posted removal of the screen-share feed.
            if (openTokViewHolder == null || openTokViewHolder.screenShareViewGroup == null) {
                return;
            }

            OpenTokViewHolder.removeView(openTokViewHolder.screenShareViewGroup);
        }

        /////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////
        //////////////////////////////// Listeners ////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////

        private SubscriberKit.VideoListener screenShareVideoListener = new SubscriberKit.VideoListener() {
            // Both data received and video enabled rebuild the screen-share view, so it returns
            // after a disable.
            @Override
            public void onVideoDataReceived(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShare onVideoDataReceived", SHOW_OPEN_TOK_LOG);
                initScreenShareFeed(subscriberKit);
            }

            @Override
            public void onVideoDisabled(SubscriberKit subscriberKit, String reason) {
                // Only the view is removed; the subscriber remains, so the feed can come back on
                // onVideoEnabled.
                VmLog.e(TAG, "screenShare onVideoDisabled :: s = " + reason, SHOW_OPEN_TOK_LOG);
                removeScreenShareView();
            }

            @Override
            public void onVideoEnabled(SubscriberKit subscriberKit, String reason) {
                VmLog.e(TAG, "screenShare onVideoEnabled :: s = " + reason, SHOW_OPEN_TOK_LOG);
                initScreenShareFeed(subscriberKit);
            }

            @Override
            public void onVideoDisableWarning(SubscriberKit subscriberKit) {
                // Disable warnings for the screen share are only logged.
                VmLog.e(TAG, "screenShare onVideoDisableWarning", SHOW_OPEN_TOK_LOG);
            }

            @Override
            public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShare onVideoDisableWarningLifted", SHOW_OPEN_TOK_LOG);
            }
        };

        /////////////////////////////////////////////////////////////////////////////

        private SubscriberKit.StreamListener screenShareStreamListener = new SubscriberKit.StreamListener() {
            // Stream disconnects and reconnects are logged only.
            @Override
            public void onDisconnected(SubscriberKit subscriber) {
                VmLog.e(TAG, "screenShareStreamListener onDisconnected :: A=" + subscriber.getSubscribeToAudio() + ", V=" + subscriber.getSubscribeToVideo(), SHOW_OPEN_TOK_LOG);
            }

            @Override
            public void onReconnected(SubscriberKit subscriber) {
                VmLog.e(TAG, "screenShareStreamListener onReconnected :: A=" + subscriber.getSubscribeToAudio() + ", V=" + subscriber.getSubscribeToVideo(), SHOW_OPEN_TOK_LOG);
            }
        };

        /////////////////////////////////////////////////////////////////////////////

        private SubscriberKit.SubscriberListener screenShareSubscriberListener = new SubscriberKit.SubscriberListener() {
            // Connect and disconnect toggle screenShareInProgress so the flip logic knows whether
            // a share is active.
            @Override
            public void onConnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShareSubscriberKit :: onConnected", SHOW_OPEN_TOK_LOG);
                screenShareInProgress = true;
            }

            @Override
            public void onDisconnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShareSubscriberKit :: onDisconnected", SHOW_OPEN_TOK_LOG);
                screenShareInProgress = false;
            }

            @Override
            public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
                VmLog.e(TAG, "screenShareSubscriberKit :: onError", SHOW_OPEN_TOK_LOG);
                screenShareInProgress = false;
            }
        };

        /////////////////////////////////////////////////////////////////////////////

        private SubscriberKit.StreamListener cameraStreamListener = new SubscriberKit.StreamListener() {
            // Camera stream reconnect events are logged only.
            @Override
            public void onDisconnected(SubscriberKit subscriber) {
                VmLog.e(TAG, "cameraStreamListener onDisconnected :: A=" + subscriber.getSubscribeToAudio() + ", V=" + subscriber.getSubscribeToVideo(), SHOW_OPEN_TOK_LOG);
            }

            @Override
            public void onReconnected(SubscriberKit subscriber) {
                VmLog.e(TAG, "cameraStreamListener onReconnected :: A=" + subscriber.getSubscribeToAudio() + ", V=" + subscriber.getSubscribeToVideo(), SHOW_OPEN_TOK_LOG);
            }
        };

        /////////////////////////////////////////////////////////////////////////////

        private SubscriberKit.VideoListener cameraVideoListener = new SubscriberKit.VideoListener() {
            // Fires with the first frames, so the view is added once video really flows.
            @Override
            public void onVideoDataReceived(SubscriberKit subscriber) {
                VmLog.e(TAG, "cameraVideoListener :: onVideoDataReceived.", SHOW_OPEN_TOK_LOG);
                onCameraVideoEnabled(subscriber);
            }

            @Override
            public void onVideoDisabled(SubscriberKit subscriber, String reason) {
                VmLog.e(TAG, "cameraVideoListener :: onVideoDisabled :: s :: " + reason, SHOW_OPEN_TOK_LOG);
                // The reasons are the SDK's disable reason strings. For quality and
                // subscribeToVideo the member is still sending video, so memberEnabledVideo stays
                // true and only the view is removed; publishVideo means the sender stopped, so
                // video is marked off with the stopped message. Other reasons do nothing.
                switch (reason) {
                    case "quality":
                        if (ViewMoteApplication.isActivityVisible()) {
                            VmToast.defaultToast(mContext, R.string.opentok_video_stream_disabled_quality, Toast.LENGTH_SHORT).show();
                        }
                        memberEnabledVideo.set(true);
                        disableVideo();
                        break;
                    case "subscribeToVideo":
                        memberEnabledVideo.set(true);
                        disableVideo();
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.USER_TURNED_OFF_VIDEO);
                        break;
                    case "publishVideo":
                        memberDisabledVideo(R.string.opentok_incoming_video_stream_stopped);
                        break;
                }
            }

            @Override
            public void onVideoEnabled(SubscriberKit subscriber, String reason) {
                VmLog.e(TAG, "cameraVideoListener :: onVideoEnabled :: s = " + reason, SHOW_OPEN_TOK_LOG);
                // The quality toast shows only if the member had video and the app is visible;
                // every reason then restores the feed through onCameraVideoEnabled.
                switch (reason) {
                    case "quality":
                        if (memberEnabledVideo.get() && ViewMoteApplication.isActivityVisible()) {
                            VmToast.defaultToast(mContext, R.string.opentok_video_stream_enabled_quality, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "subscribeToVideo":
                    case "publishVideo":
                    default:
                        break;
                }
                onCameraVideoEnabled(subscriber);
            }

            @Override
            public void onVideoDisableWarning(SubscriberKit subscriber) {
                VmLog.e(TAG, "cameraVideoListener :: onVideoDisableWarning", SHOW_OPEN_TOK_LOG);
                // Warning toasts are skipped when the activity is not visible.
                if (ViewMoteApplication.isActivityVisible()) {
                    VmToast.defaultToast(mContext, R.string.opentok_poor_connection, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onVideoDisableWarningLifted(SubscriberKit subscriber) {
                // Lifted warnings are only logged.
                VmLog.e(TAG, "cameraVideoListener :: onVideoDisableWarningLifted", SHOW_OPEN_TOK_LOG);
            }
        };

        /////////////////////////////////////////////////////////////////////////////

        private void onCameraVideoEnabled(SubscriberKit subscriber) {
            // Marks video on, rebuilds the feed per the user preference, and refreshes the screen
            // share if one is in progress.
            memberEnabledVideo.set(true);
            VmLog.i(TAG, "cameraVideoListener :: onCameraVideoEnabled :: screenShareInProgress = " + screenShareInProgress, SHOW_OPEN_TOK_LOG);
            initCameraFeed(subscriber);
            flipScreenShareVideoState();
        }

        /////////////////////////////////////////////////////////////////////////////

        private void flipScreenShareVideoState() {
            // Needs a holder with a video group, and flipVideoStates set. A call right after a
            // flip returns and clears flipRequested, which ends the cycle: the flip re-subscribes,
            // the resulting enable callback calls back here, and this check stops a second flip.
            if (openTokViewHolder != null && openTokViewHolder.publisherVideoViewGroup != null && flipVideoStates) {
                if (flipRequested) {
                    flipRequested = false;
                    return;
                }
                openTokViewHolder.publisherVideoViewGroup.post(new Runnable() {
                    @Override
                    public void run() {
                        // Acts only when both subscribers exist and a share is active; checked
                        // inside the posted runnable because they can change before it runs.
                        if (screenShareInProgress && screenShareSubscriber != null && cameraSubscriber != null) {
                            boolean currentRequestedVideoSubscribeState = cameraSubscriber.getSubscribeToVideo();
                            VmLog.i(TAG, "flipScreenShareVideoState :: currentRequestedVideoSubscribeState = " + currentRequestedVideoSubscribeState, SHOW_OPEN_TOK_LOG);
                            // Only when the camera is subscribed to video and the member is
                            // sending it; otherwise the toggle could turn video on that the user
                            // had blinded.
                            if (currentRequestedVideoSubscribeState && memberEnabledVideo.get()) {
                                VmLog.i(TAG, "flipScreenShareVideoState :: subscribeToVideo(false)", SHOW_OPEN_TOK_LOG);
                                VmLog.i(TAG, "flipScreenShareVideoState :: subscribeToVideo(true)", SHOW_OPEN_TOK_LOG);
                                flipRequested = true;
                                // Toggle the video subscription off and on again to refresh the feeds
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    subscribeToVideo(false);
                                    subscribeToVideo(true);
                                } else {
                                    subscribeToScreenShare(false);
                                    subscribeToScreenShare(true);
                                }
                            }
                        }
                    }
                });
            }
        }

        /////////////////////////////////////////////////////////////////////////////

        private void initCameraFeed(SubscriberKit subscriber) {
            // The view is added even when the user blinded video; disableVideo then posts its
            // removal after the add, so the two run in that order and the group ends up empty and
            // INVISIBLE.
            addVideoView(subscriber.getView());
            enableVideoBasedOnUserPreference();
        }

        /////////////////////////////////////////////////////////////////////////////

        private void enableVideoBasedOnUserPreference() {
            // Shows the group when the display preference allows video, removes the feed
            // otherwise.
            if (OpenTok.doesUserEnabledVideo()) {
                enableVideo();
            } else {
                disableVideo();
            }
        }

        /////////////////////////////////////////////////////////////////////////////

        private SubscriberKit.SubscriberListener cameraSubscriberListener = new SubscriberKit.SubscriberListener() {
            // Connecting is logged only; the feed appears through the video listener.
            @Override
            public void onConnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "cameraSubscriberKit :: onConnected", SHOW_OPEN_TOK_LOG);
            }

            @Override
            public void onDisconnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "cameraSubscriberKit :: onDisconnected", SHOW_OPEN_TOK_LOG);
                // A disconnected or failed camera subscriber marks the member's video off with a
                // matching message and removes the view.
                memberDisabledVideo(R.string.opentok_video_stream_disconnected);
            }

            @Override
            public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
                VmLog.e(TAG, "cameraSubscriberKit :: onError", SHOW_OPEN_TOK_LOG);
                memberDisabledVideo(R.string.opentok_video_stream_error);
            }
        };

        /////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////
        //////////////////////////////// App Methods //////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////

        private synchronized void subscribeToAudio(boolean requested) {
            // Returns early when disconnected or without a camera subscriber, and then the
            // requested state is not recorded either.
            if (!OpenTokStates.INSTANCE.connected.get() || cameraSubscriber == null) {
                return;
            }

            VmLog.i(TAG, "subscribeToAudio requested :: " + requested, SHOW_OPEN_TOK_LOG);
            // The request is recorded before permission and focus can override it, so it survives
            // while audio is forced off.
            currentRequestedAudioSubscribeState = requested;
            boolean actual = requested;
            VmLog.e(TAG, "subscribeToAudio audioPermissionStatus.permissionNeeded = " + OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded, SHOW_OPEN_TOK_LOG);
            if (OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded) {
                // Trying to subscribe to a stream without requesting for permission
                actual = false;
            }

            VmLog.e(TAG, "subscribeToAudio OpenTokStates.INSTANCE.audioFocusState :: " + OpenTokStates.INSTANCE.audioFocusState, SHOW_OPEN_TOK_LOG);
            // GAIN keeps the permission-adjusted value; focus values other than the four listed
            // also leave it unchanged. Example: requested true, no permission needed, focus
            // LOSS_TRANSIENT gives actual false, so audio is off while the recorded request stays
            // true.
            switch (OpenTokStates.INSTANCE.audioFocusState) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (actual) {
                        actual = true;
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Without audio focus the audio stays off, whatever was requested
                    actual = false;
                    break;
            }
            VmLog.i(TAG, "subscribeToAudio actual :: " + actual, SHOW_OPEN_TOK_LOG);
            if (actual) {
                cameraSubscriber.setSubscribeToAudio(true);
            } else {
                cameraSubscriber.setSubscribeToAudio(false);
            }
            // Observers of micFinalState are notified after every applied change, even when the
            // applied value did not change.
            OpenTokStates.INSTANCE.micFinalState.notifyChange();
        }

        /////////////////////////////////////////////////////////////////////////////

        private synchronized void forceCloseSubscribeToAudio() {
            // Only camera subscriber audio is closed; the screen-share subscriber is left as it
            // is.
            if (cameraSubscriber != null) {
                VmLog.i(TAG, "forceCloseSubscribeToAudio :: Presenter = " + isPresenter() + ", Attendee = " + isAttendee(), SHOW_OPEN_TOK_LOG);
                cameraSubscriber.setSubscribeToAudio(false);
            }
        }
    }

    /**
     * Holds the two view groups that feeds are shown in. The constructor is private, so instances
     * are created by getOpenTokViewHolder in OpenTok, and the caller fills the group fields.
     */
    public static class OpenTokViewHolder {
        public ViewGroup publisherVideoViewGroup, screenShareViewGroup;

        public static void addView(final ViewGroup view, final View viewToAdd) {
            // A null group is ignored; the change is posted so it runs on the group's UI thread
            // after pending layout work.
            if (view == null) {
                return;
            }
            view.post(new Runnable() {
                @Override
                public void run() {
                    // A view that still has a parent can't be added to another group, so it is
                    // detached first; removeAllViews then keeps exactly one feed in the group.
                    if (viewToAdd.getParent() != null) {
                        ((ViewGroup)viewToAdd.getParent()).removeView(viewToAdd);
                    }
                    view.removeAllViews();
                    view.addView(viewToAdd);
                    view.setVisibility(View.VISIBLE);
                }
            });
        }

        public static void removeView(final ViewGroup view) {
            // INVISIBLE keeps the group's layout space while it is empty, and addView makes it
            // visible again.
            if (view == null) {
                return;
            }
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.removeAllViews();
                    view.setVisibility(View.INVISIBLE);
                }
            });
        }

        /**
         * Private so that holders come only from getOpenTokViewHolder.
         */
        private OpenTokViewHolder() {
        }
    }
}
