package com.zoho.showtime.viewer_aar.opentok

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableSet
import com.zoho.showtime.viewer_aar.pex.PEXUtility
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * The live audio/video session's state, watched by the screens and the foreground service: the
 * session connection, this viewer's microphone access request (what the user asked for and the
 * final state after the presenter's answer), speaker and display states, the members streaming
 * audio and video, and the most recent access request.
 */
object OpenTokStates {

    /** An access request's state, from this viewer's side. */
    enum class AccessRequestState {
        DEFAULT,
        USER_REQUESTED,
        USER_REQUEST_ACTIVE,
        USER_MUTED,
        USER_ENDS,
        USER_DENIED_USER_REQUEST,
        USER_DENIED_PRESENTER_REQUEST,
        USER_MUTED_OPEN_TALK_PRESENTER_REQUEST,
        PRESENTER_REQUESTED,
        PRESENTER_POKED,
        PRESENTER_OPEN_TALK_REQUESTED,
        PRESENTER_REQUEST_ACTIVE,
        PRESENTER_MUTED,
        PRESENTER_ENDS,
        PRESENTER_GRANTED_USER_REQUEST,
        PRESENTER_DENIED_USER_REQUEST
    }

    enum class OpenTokStateChange {
        SESSION_CONNECTED, SESSION_DISCONNECTED, SESSION_ERROR, SCREEN_SHARE_RECEIVED, SCREEN_SHARE_DROPPED
    }

    @JvmField
    val connected = ObservableBoolean(false)
    @JvmField
    val micRequestedState = ObservableField(AccessRequestState.DEFAULT)
    @JvmField
    val micFinalState = ObservableField(AccessRequestState.DEFAULT)
    @JvmField
    val speakerState = ObservableField(OpenTok.AudioState.INIT)
    @JvmField
    val displayState = ObservableField(OpenTok.VideoState.INIT)
    @JvmField
    val openTokStateChange = ObservableField<OpenTokStateChange>()
    @JvmField
    val audioStreamMembers = VmObservableSet<String>()
    @JvmField
    val videoStreamMembers = VmObservableSet<String>()
    /** The last AudioManager focus change. */
    @JvmField
    var audioFocusState: Int = 0
    /** Message shown while audio (video) is unavailable. */
    @JvmField
    var audioDisabledMsgRes: Int = R.string.opentok_session_connecting
    @JvmField
    var videoDisabledMsgRes: Int = R.string.opentok_session_connecting_video
    @JvmField
    var showBroadcastNotification: Boolean = false
    @JvmField
    var disposables = CompositeDisposable()

    private var recentAccessRequest: AccessRequest? = null

    fun getRecentAccessRequest(): AccessRequest? = recentAccessRequest

    /** Keeps the request and makes its state this viewer's final microphone state. */
    fun setRecentAccessRequest(accessRequest: AccessRequest?) {
        recentAccessRequest = accessRequest
        accessRequest?.accessRequestState?.let { micFinalState.set(it) }
    }

    fun resetRecentAccessRequest() {
        recentAccessRequest = null
        micRequestedState.set(AccessRequestState.DEFAULT)
        micFinalState.set(AccessRequestState.DEFAULT)
    }

    /** Resets every state for a new session. */
    fun init() {
        disposables.dispose()
        disposables = CompositeDisposable()
        connected.set(false)
        recentAccessRequest = null
        micRequestedState.set(AccessRequestState.DEFAULT)
        micFinalState.set(AccessRequestState.DEFAULT)
        speakerState.set(OpenTok.AudioState.INIT)
        displayState.set(OpenTok.VideoState.INIT)
        openTokStateChange.set(null)
        audioStreamMembers.clear()
        videoStreamMembers.clear()
        showBroadcastNotification = false
    }

    /**
     * Once connected, what the user asks for goes to the server: a new request, or a change of the
     * recent one. The server's answer (PEXUtility, ACCESS_REQUEST) sets the final state.
     */
    fun initWatchers() {
        OpenTokStateWatcher.addStateChangeWatcher(micRequestedState, Consumer { requested ->
            when (requested) {
                AccessRequestState.DEFAULT -> Unit
                AccessRequestState.USER_REQUESTED -> PEXUtility.getInstance().sendAccessRequest(AccessRequest.getAccessState(requested))
                else -> PEXUtility.getInstance().updateAccessRequest(recentAccessRequest, requested)
            }
        }, disposables)
    }

    /** When the first stream is subscribed, the speaker is on and the display enabled unless the user chose otherwise. */
    fun removeInitStates() {
        if (speakerState.get() == OpenTok.AudioState.INIT) speakerState.set(OpenTok.AudioState.USER_UNMUTED)
        if (displayState.get() == OpenTok.VideoState.INIT) displayState.set(OpenTok.VideoState.USER_ENABLED)
    }
}
