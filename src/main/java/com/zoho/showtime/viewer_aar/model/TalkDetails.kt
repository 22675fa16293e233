package com.zoho.showtime.viewer_aar.model

import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings

/**
 * The talk the viewer is in now: the talk, its session and presenter, the running state from the
 * server, and the session member ids of this viewer and of the talk's moderator.
 */
object TalkDetails {
    @JvmField
    var talk: Talk? = null
    @JvmField
    var session: Session? = null
    @JvmField
    var runningTalk: RunningTalk? = null
    @JvmField
    var presenter: Presenter? = null
    @JvmField
    var audiencePresenterInfo: AudiencePresenterInfo? = null
    @JvmField
    var sessionSettings: SessionSettings? = null
    @JvmField
    var sessionMemberId: String? = null
    @JvmField
    var moderatorSessionMemberId: String? = null
    /** A talk is being presented now: its running talk has started (status 2) and not ended (5 and above). */
    @JvmField
    var sessionInProgress: Boolean = false

    /** Whether the id is the current talk's. */
    @JvmStatic
    fun isCurrentTalk(talkId: String?): Boolean = talkId != null && talkId == talk?.talkId

    @JvmStatic
    fun setRunningTalk(runningTalk: RunningTalk?) {
        this.runningTalk = runningTalk
        sessionInProgress = runningTalk != null && runningTalk.status >= 2 && runningTalk.status < 5
    }

    @JvmStatic
    fun setSession(session: Session?) {
        this.session = session
    }

    @JvmStatic
    fun reset() {
        talk = null
        session = null
        runningTalk = null
        presenter = null
        audiencePresenterInfo = null
        sessionSettings = null
        sessionMemberId = null
        moderatorSessionMemberId = null
        sessionInProgress = false
    }
}
