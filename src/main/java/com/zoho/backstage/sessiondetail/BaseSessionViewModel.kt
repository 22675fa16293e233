/*
 * Computes a session row's display values once, at construction: times, labels, room, speakers and
 * track colours. Only the life-cycle state, isRunning and the on-schedule flag are recomputed, in
 * onResume, so a row goes live or shows as added to the schedule only when it is resumed.
 */
package com.zoho.backstage.sessiondetail

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.BaseViewModel
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.currentEventDateTime
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.formatTime
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.sessionInterval
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import io.reactivex.disposables.CompositeDisposable

/**
 * The state of one session row (agenda, my sessions, speaker sessions): its times and life-cycle
 * state (0 running, 1 not started, 2 over), its track colours, its room and speakers, and whether
 * the signed-in attendee has it on their schedule.
 */
open class BaseSessionViewModel(context: Context, val session: Session) : BaseViewModel(context) {

    /**
     * Element 0 is the start and element 1 the end, as read below.
     */
    private val interval = sessionInterval(session)

    val startTime = interval[0]

    val endTime = interval[1]

    /**
     * Start inclusive, end exclusive: for 10:00 to 11:00, now 09:30 gives 1, 10:30 gives 0, 11:00
     * gives 2.
     */
    private fun lifeCycleState(): Int {
        val now = currentEventDateTime()
        return when {
            now < startTime -> 1
            now < endTime -> 0
            else -> 2
        }
    }

    val sessionLiveObservable = ObservableField<Int>(lifeCycleState())

    val isRunning = ObservableBoolean(sessionLiveObservable.get() == 0)

    /**
     * False until onResume checks the stored attendee sessions.
     */
    val attendeeSessionObservable = ObservableField<Boolean>(false)

    val trackColor = ObservableField<Int>()

    val sessionTrackColorsObserable = ObservableField<Int>()

    val color: ObservableField<Int> get() = trackColor

    val subtitle = ObservableField<String>(session.translations?.findTranslation()?.title ?: "")

    val title: String = getUpperCaseMessage("lbl.running") ?: ""

    /**
     * A TBA time shows the TBA label, otherwise start and end formatted as "start - end".
     */
    val time: String = if (session.isTimeTba) getMessage("lbl.tba") ?: "" else startTime.formatTime() + " - " + endTime.formatTime()

    val badgeText = ObservableField<String>(if (session.isTimeTba) getMessage("lbl.tba") ?: "" else "")

    val trackName = ObservableField<String>(session.track?.translations?.findTranslation()?.title ?: "")

    /**
     * The Realm query runs on first read; null when the session has no venue or no matching
     * translation.
     */
    val roomName: String? by lazy {
        session.venue?.let { venue ->
            RealmManager.realm.where(SessionVenueTranslation::class.java)
                    .equalTo("sessionVenue.id", venue.id).findAll().toList().findTranslation()?.name
        }
    }

    /**
     * TBA speakers give an empty list, which hides the speaker line; members without a name are
     * dropped and a name listed twice shows once.
     */
    private val speakerNames: List<String> =
            if (session.isSpeakerTba) emptyList()
            else session.sessionSpeakers?.mapNotNull { it.eventMember?.userProfile?.fullName }?.distinct() ?: emptyList()

    val speakerName = ObservableField<String>(speakerNames.joinToString(", "))

    val isSpeakerVisible = ObservableBoolean(speakerNames.isNotEmpty())

    init {
        val resources = context.resources
        val track = session.track
        if (track == null) {
            val allTracks = ThemeColorHelper.resolveColorRes(R.color.all_tracks)
            trackColor.set(allTracks)
            sessionTrackColorsObserable.set(allTracks)
        } else {
            val colors = resources.getIntArray(R.array.tracks)
            val lightColors = resources.getIntArray(R.array.tracks_light)
            // The index wraps around each palette: with 8 colours, track index 10 takes colour 2;
            // the light colour comes from its own array the same way.
            trackColor.set(colors[track.index % colors.size])
            sessionTrackColorsObserable.set(lightColors[track.index % lightColors.size])
        }
    }

    fun isNotTrackSession() = session.track == null

    override fun onResume() {
        super.onResume()
        sessionLiveObservable.set(lifeCycleState())
        isRunning.set(sessionLiveObservable.get() == 0)
        // Without a signed-in profile the flag is false and no query runs; otherwise it is true
        // when any AttendeeSession row joins this profile and this session.
        val profileId = UserDetails.instance?.user?.userProfile?.id
        attendeeSessionObservable.set(profileId != null && RealmManager.realm.where(AttendeeSession::class.java)
                .equalTo("userProfile", profileId)
                .equalTo("session.id", session.id)
                .count() > 0)
    }
}
