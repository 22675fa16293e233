/*
 * Drives a session detail page: it derives the session's start and end times and a numeric
 * lifecycle state, then on each resume wires Realm queries, login events and timers into
 * observable fields for the layout to bind. The state is seeded into sessionLiveObservable and
 * moved forward by two timers, the start timer setting 0 and the end timer setting 2. Both that
 * field and the SessionStatus query toggle isVisible. Login events start or stop an
 * attendee-session query that feeds hasAttendeeListField, and onCleared cancels the timers and
 * that subscription.
 */
package com.zoho.backstage.sessiondetail

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.AppSession
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.currentDateTime
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.filterByLanguage
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.getSessionDateTimes
import com.zoho.backstage.util.getSessionLifeCycleState
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.logThrowable
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.reportThrowable
import com.zoho.backstage.util.resolveColorRes
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.rx.defaultErrorHandler
import com.zoho.backstage.util.rx.dropBreadcrumb
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.realm.RealmResults
import java.util.Timer
import java.util.TimerTask

open class SessionDetailViewModel2 (context: Context,
                               val session: Session
) : PageHeaderViewModel(context) {

    /**
     * Lazy here while lightTrackColors is loaded eagerly; both are indexed by the track index
     * modulo their own length.
     */
    private val trackColors: IntArray by lazy {
        appContext.resources.getIntArray(R.array.tracks)
    }

    /**
     * Index 0 is taken as the start and index 1 as the end below.
     */
    private val dateTimes = getSessionDateTimes(session)

    protected val startDateTime = dateTimes[0]

    protected val endDateTime = dateTimes[1]

    /**
     * Computed once from the time of construction; onResume picks which timers to schedule from
     * it, and each timer task recomputes it when it fires.
     */
    protected var sessionLifeCycleState = getSessionLifeCycleState(startDateTime, endDateTime, currentDateTime())

    private val lightTrackColors: IntArray = appContext.resources.getIntArray(R.array.tracks_light)

    private val allTracksColor: Int by lazy {
        resolveColorRes(R.color.all_tracks)
    }

    private var startTimer: Timer? = null

    private var endTimer: Timer? = null

    private var attendeeDisposable: Disposable? = null

    val title = ObservableField("")

    val trackColorField = ObservableField<Int>()

    val lightTrackColorField = ObservableField<Int>()

    val venueNameField = ObservableField<String>()

    val venueNameVisibilityField = ObservableBoolean()

    val isVisible = ObservableBoolean(false)

    protected val hasAttendeeListField = ObservableBoolean()

    /**
     * Seeded with the construction-time state; the subscriber in onResume turns the timer-driven
     * values 0 and 2 into isVisible changes.
     */
    protected val sessionLiveObservable = ObservableInt(sessionLifeCycleState)

    /**
     * Venue translations for this session's venue, narrowed by filterByLanguage; empty result sets
     * are dropped and only the first row is emitted, so the venue fields keep their last value
     * until a translation exists.
     */
    private val venueTranslationObservable: Flowable<SessionVenueTranslation> by lazy {
        RealmManager.realm.where(SessionVenueTranslation::class.java)
                .equalTo("sessionVenue.id", session.venue?.id ?: "")
                .findAllAsync()
                .filterByLanguage()
                .findAllAsync()
                .asFlowable()
                .filter { it.isNotEmpty() }
                .map { it.first()!! }
    }

    /**
     * Built on first access, so the user profile id read from UserDetails at that moment fixes the
     * filter for every later subscription; empty result sets are emitted too, which lets the
     * attendee flag fall back to false.
     */
    private val attendeeSessionObservable: Flowable<RealmResults<AttendeeSession>> by lazy {
        RealmManager.realm.where(AttendeeSession::class.java)
                .equalTo("userProfile", UserDetails.instance?.user?.userProfile?.id)
                .equalTo("session.id", session.id)
                .equalTo("event", eventId)
                .findAllAsync()
                .asFlowable()
    }

    /**
     * Checks the session passed to the constructor, not the refreshed copy the Realm subscriber
     * receives.
     */
    fun hasNoTrack() = session.track == null

    override fun onResume() {
        super.onResume()
        // New timers on each resume, because the schedule methods dereference them with !! and
        // need a live Timer.
        startTimer = Timer()
        endTimer = Timer()
        // State 1 needs both the start and end transitions, state 0 only the end; any other state
        // schedules nothing.
        when (sessionLifeCycleState) {
            0 -> scheduleEndTimer()
            1 -> {
                scheduleStartTimer()
                scheduleEndTimer()
            }
        }

        disposables += RealmManager.realm.where(SessionStatus::class.java)
                .equalTo("sessionId", session.id)
                .findAllAsync()
                .asFlowable()
                .filter { it.isNotEmpty() }
                .map { it.first()!! }
                .filter { it.isValid }
                .dropBreadcrumb()
                .subscribe({
                    // Status "2" shows the flag only for privileged users; "3" shows it only while
                    // the state recomputed now is 0 and hides it otherwise; other statuses leave
                    // it unchanged.
                    when (it.status) {
                        "2" -> {
                            if (UserDetails.instance?.hasPrivileges() == true) {
                                showVisibleFlag()
                            }
                        }
                        "3" -> {
                            if (getSessionLifeCycleState(startDateTime, endDateTime, currentDateTime()) == 0) {
                                showVisibleFlag()
                            } else {
                                hideVisibleFlag()
                            }
                        }
                    }
                }, defaultErrorHandler)

        // Moved to the main thread because the timer tasks set this field from the Timer's own
        // background thread.
        disposables += sessionLiveObservable.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({
                    // Value 1 is not handled, so isVisible keeps whatever it was.
                    when (it) {
                        0 -> {
                            if (UserDetails.instance?.hasPrivileges() == true) {
                                showVisibleFlag()
                            }
                        }
                        2 -> hideVisibleFlag()
                    }
                }, {
                    // Errors are logged and reported, then rethrown instead of swallowed.
                    logThrowable(it)
                    reportThrowable(it)
                    throw it
                })

        disposables += venueTranslationObservable
                .dropBreadcrumb()
                .subscribe({
                    venueNameField.set(it.name)
                    venueNameVisibilityField.set(!it.name.isNullOrBlank())
                }, defaultErrorHandler)

        // findFirst runs synchronously; when no row matches, the whole chain evaluates to null.
        disposables += RealmManager.realm.where(Session::class.java)
                .equalTo("id", session.id)
                .findFirst()
                ?.asFlowable<Session>()?.filter { it.isValid }
                ?.dropBreadcrumb()
                ?.subscribe({
                    if (hasNoTrack()) {
                        trackColorField.set(allTracksColor)
                        lightTrackColorField.set(allTracksColor)
                        title.set(getMessage("lbl.all.tracks"))
                    } else {
                        // The modulo wraps large indexes: a track index of 7 with 5 colours picks
                        // colour 2.
                        trackColorField.set(trackColors[it.track!!.index % trackColors.size])
                        lightTrackColorField.set(lightTrackColors[it.track!!.index % lightTrackColors.size])
                        title.set(it.track?.translations?.findTranslation()?.title ?: "")
                    }
                }, defaultErrorHandler)

        observeLogin()
    }

    private fun observeLogin() {
        disposables += LOGIN_OBSERVABLE
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({
                    when (it) {
                        LoginAction.LOGIN -> {
                            // Disposing first keeps a single attendee subscription even when LOGIN
                            // arrives more than once.
                            attendeeDisposable?.dispose()
                            attendeeDisposable = attendeeSessionObservable
                                    .dropBreadcrumb()
                                    .subscribe({
                                        hasAttendeeListField.set(it.isNotEmpty())
                                    }, defaultErrorHandler)
                        }
                        LoginAction.LOGOUT -> {
                            // Logout drops the subscription and clears the flag directly, because
                            // no further result set will arrive to reset it.
                            attendeeDisposable?.dispose()
                            hasAttendeeListField.set(false)
                        }
                    }
                }, {
                    logThrowable(it)
                    reportThrowable(it)
                    throw it
                })
    }

    private fun scheduleStartTimer() {
        val timeZone = AppSession.getInstance().timeZone
        val task = object : TimerTask() {
            override fun run() {
                // Recomputing the state means the next onResume chooses timers from the current
                // phase rather than the construction-time one.
                sessionLifeCycleState = getSessionLifeCycleState(startDateTime, endDateTime, currentDateTime())
                sessionLiveObservable.set(0)
            }
        }

        (startDateTime.getMilliseconds(timeZone) - currentDateTime().getMilliseconds(timeZone))
                .takeIf { it > 0 }?.let {
                    startTimer!!.schedule(task, it)
                }
    }

    private fun scheduleEndTimer() {
        val timeZone = AppSession.getInstance().timeZone
        val task = object : TimerTask() {
            override fun run() {
                sessionLifeCycleState = getSessionLifeCycleState(startDateTime, endDateTime, currentDateTime())
                sessionLiveObservable.set(2)
                hideVisibleFlag()
            }
        }

        (endDateTime.getMilliseconds(timeZone) - currentDateTime().getMilliseconds(timeZone))
                .takeIf { it > 0 }?.let {
                    endTimer!!.schedule(task, it)
                }
    }


    private fun showVisibleFlag() {
        isVisible.set(true)
    }

    private fun hideVisibleFlag() {
        isVisible.set(false)
    }

    /**
     * attendeeDisposable is kept outside disposables, so it is disposed here explicitly;
     * cancelling the timers discards any pending tasks.
     */
    override fun onCleared() {
        startTimer?.cancel()
        endTimer?.cancel()
        attendeeDisposable?.dispose()
        super.onCleared()
    }

}
