/*
 * Shows one event session on a detail screen and lets the user add it to their schedule, remove
 * it, join it live, share it, or put it in a calendar. Labels, date text, colour filters and
 * visibility live in observable fields that a bound layout reads. onResume subscribes to the
 * attendee flag, the live state and the stored SessionStatus rows, and each update rewrites the
 * same action fields, so the newest event decides what the button shows. Schedule and unschedule
 * requests get an access token, call the live API and then update local Realm data, with
 * subscriptions held by the hosting BaseEventActivity.
 */
package com.zoho.backstage.sessiondetail

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.SpeakerItemBinding
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.SpeakerItemViewModel
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.AppEnvironment
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.addToCalendar
import com.zoho.backstage.util.asSingle
import com.zoho.backstage.util.buildJsonObject
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.currentEventDateTime
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.formatMonth
import com.zoho.backstage.util.formatTime
import com.zoho.backstage.util.formatWeekdayShort
import com.zoho.backstage.util.getColorByName
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.resolveColorRes
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.sessionInterval
import com.zoho.backstage.util.shareSession
import com.zoho.backstage.util.toEpochMillis
import com.zoho.backstage.util.helpers.readResponseBody
import com.zoho.backstage.util.helpers.findActivity
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.helpers.joinShowtime
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.helpers.toRequestBody
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.ReadOnlyField
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.addTo
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.filterNotNull
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.theme.ThemeDrawables
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.util.concurrent.Callable

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * Extends SessionDetailViewModel2, which supplies session, startDateTime, endDateTime, eventId,
 * portalId, disposables, hasAttendeeListField and sessionLiveObservable that this class reads.
 */
open class SessionDetailViewModel(context: Context, session: Session) : SessionDetailViewModel2(context, session) {

    companion object {

        /**
         * Fills a container with one bound speaker row per member; a binding adapter or
         * data-binding expression can call it statically.
         */
        @JvmStatic
        fun addMemberViews(parent: LinearLayout, speakers: List<EventMember>?) {
            // Keeps the first child, such as a header, and removes every row added by an earlier
            // call, so repeat calls do not stack duplicates.
            parent.removeViews(1, parent.childCount - 1)
            // A null list leaves only that first child; an empty list gives the same result
            // through the loop.
            if (speakers == null) {
                return
            }
            val layoutInflater = parent.getLayoutInflater()
            speakers
                .forEach {
                    // Passing true attaches each inflated row to parent at once, so rows appear in
                    // list order.
                    val speakerItemBinding = SpeakerItemBinding.inflate(layoutInflater, parent, true)
                    val speakerItemViewModel = SpeakerItemViewModel(it)
                    speakerItemBinding.viewModel = speakerItemViewModel
                }
        }

    }

    val speakersLabel = getMessage("lbl.speakers")
    val featuredLabel = getMessage("lbl.featured.session")
    val titleMaxLines = ThemeSettings.titleMaxLines()

    val actionButtonBg: LayerDrawable by lazy { ThemeDrawables.createNormalBorderDrawable() }
    val columnCount = ThemeSettings.columnCount()
    val actionVisibility = ObservableInt(View.GONE)

    /**
     * Picked once at construction; later changes to the session's translations are not reflected
     * in the title or description used here.
     */
    val sessionTranslation = session.translations?.findTranslation()
    val description = sessionTranslation?.description?.toHtmlSpanned()
    /**
     * Counts as absent when the translation, its description, or the rendered text is null, or
     * when the text is only whitespace.
     */
    val hasDescription = !(description == null || description.isBlank())
    /**
     * Built lazily on a computation thread and delivered on the main thread. The text has the
     * shape "<month> <day> <weekday>, <year> / <start> - <end>", and the part from " / " on is
     * left out when the session time is TBA.
     */
    val sessionDateAndTime: ReadOnlyField<String> by lazy {
        Single
                .fromCallable(Callable {
                    StringBuilder(startDateTime.formatMonth())
                            .append(" ")
                            .append(startDateTime.day)
                            .append(" ")
                            .append(startDateTime.formatWeekdayShort())
                            .append(", ")
                            .append(startDateTime.year)
                            .apply {
                                if (!session.isTimeTba) {
                                    append(" / ")
                                            .append(startDateTime.formatTime())
                                            .append(" - ")
                                            .append(endDateTime.formatTime())
                                }
                            }
                            .toString()
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toReadOnlyField()
    }

    /**
     * Grey tint for a scheduled session whose end has passed; SRC_IN recolours the icon's opaque
     * pixels and keeps its shape.
     */
    private val attendingOverColorFilter: PorterDuffColorFilter by lazy {
        PorterDuffColorFilter(resolveColorRes(R.color.grey), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Theme primary colour tint for a scheduled session that has not ended yet.
     */
    private val attendingColorFilter: PorterDuffColorFilter by lazy {
        PorterDuffColorFilter(getColorByName("primaryColor"), PorterDuff.Mode.SRC_IN)
    }

    private val joinLabel = getUpperCaseMessage("lbl.join")
    val runningLabel = getUpperCaseMessage("lbl.running")

    val actionColorFilter = ObservableField<ColorFilter>()
    val loading = ObservableBoolean(true)
    /** True while the session runs: the sheet shows its running badge. */
    private val running = ObservableBoolean(System.currentTimeMillis() in startDateTime.toEpochMillis()..endDateTime.toEpochMillis())
    fun getIsVisible() = running
    private val addLabel = getUpperCaseMessage("lbl.add")
    private val removeLabel = getUpperCaseMessage("lbl.remove")
    /**
     * Starts with the add label. The label text also picks the click action in onActionClick, so
     * it acts as the button's state.
     */
    val actionLabel = ObservableField<String>(addLabel)

    /**
     * Puts the button in its scheduled state. It compares event time with the second entry of
     * sessionInterval: earlier gives the primary tint, equal or later gives grey.
     */
    private fun showRemoveButton() {
        actionVisibility.set(View.VISIBLE)
        val status = if (currentEventDateTime().compareTo(sessionInterval(session)[1]) < 0) {
            attendingColorFilter
        } else {
            attendingOverColorFilter
        }
        actionColorFilter.set(status)
        actionLabel.set(removeLabel)
    }

    private fun showAttendingOverColor() {
        actionColorFilter.set(attendingOverColorFilter)
    }

    /**
     * Puts the button back in its not-scheduled state: hidden, untinted, and labelled add, so a
     * later click schedules.
     */
    private fun hideActionButton() {
        actionVisibility.set(View.GONE)
        actionColorFilter.set(null)
        actionLabel.set(addLabel)
    }

    open fun addToCalendar(context: Context) {
        "SESSION DETAIL".sendNamedEvent("ADD TO CALENDAR")
        // A missing title falls back to an empty string; a false return from the calendar helper
        // is only reported as an analytics event.
        if (context.addToCalendar(sessionTranslation?.title
                ?: "", sessionTranslation?.description?.toHtmlSpanned(), startDateTime.toEpochMillis(), endDateTime.toEpochMillis()).not()) {
            "SESSION DETAIL".sendNamedEvent("ERROR NO CALENDAR")
        }
    }

    fun shareSession(context: Context) {
        "SESSION DETAIL".sendNamedEvent("SHARE SESSION")
        session.shareSession(context)
    }

    fun onActionClick(view: View) {
        val context = view.context
        val action = actionLabel.get()
        // Matches on label text, and the first equal branch wins, so if two messages resolve to
        // the same text the join or remove branch can never run.
        when (action) {
            addLabel -> scheduleSession(context)
            removeLabel -> unscheduleSession(context)
            joinLabel -> {
                "SESSION DETAIL".sendNamedEvent("SHOWTIME JOIN")
                // Only privileged users can join. The stored status row must exist, match this
                // session and hold "2"; otherwise the click does nothing.
                if (UserDetails.instance?.hasPrivileges() == true) {
                    with(RealmManager.realm.where(SessionStatus::class.java).equalTo("sessionId", session.id).findFirst() ?: return) {
                        if (sessionId != session.id || status != "2") return
                        // A null join result is skipped; a non-null one is disposed with this view
                        // model.
                        joinShowtime(context, showtimeSessionId)?.addTo(disposables)
                    }
                    return
                }
                // For other users the click only refreshes the button from the attendee flag and
                // does not start a request.
                when (hasAttendeeListField.get()) {
                    true -> showRemoveButton()
                    false -> hideActionButton()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds three new subscriptions to disposables, which the base class is
        // expected to clear when the screen pauses.
        disposables += hasAttendeeListField
            .asObservable()
            .dropBreadcrumb()
            .subscribe({
                           when (it) {
                               true -> showRemoveButton()
                               else -> hideActionButton()
                           }
                       }, {
                           Analytics.logNonFatal(it)
                           // The error is logged and then thrown again, so a failure in this
                           // stream is not swallowed.
                           ignoreError(it)
                           throw it
                       })

        disposables += sessionLiveObservable
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .dropBreadcrumb()
            .subscribe({
                           when (it) {
                               // Live state 2 only swaps the tint to grey and leaves the label and
                               // visibility as they are.
                               2 -> showAttendingOverColor()
                           }
                       }, {
                           Analytics.logNonFatal(it)
                           ignoreError(it)
                           throw it
                       })

        // Re-runs whenever the stored status rows for this session change. A privileged user with
        // status "2" sees the join label; everyone else gets remove or add depending on whether a
        // local AttendeeSession row exists.
        disposables += RealmManager.realm.where(SessionStatus::class.java).equalTo("sessionId", session.id).findAll()
            .asFlowable()
            .dropBreadcrumb()
            .subscribe({ statuses ->
                           when (UserDetails.instance?.hasPrivileges() == true && (statuses.isNotEmpty() && statuses.first()!!.sessionId == session.id && statuses.first()!!.status == "2")) {
                               true -> actionLabel.set(joinLabel)
                               false -> when (RealmManager.realm.where(AttendeeSession::class.java).equalTo("session.id", session.id).count() > 0) {
                                   true -> showRemoveButton()
                                   false -> hideActionButton()
                               }
                           }
                       }, ReportAndRethrowConsumer)
    }

    /**
     * Without network it only shows a toast. Otherwise it sends the request and shows the remove
     * button on success.
     */
    private fun scheduleSession(context: Context) {
        if (isNetworkAvailable().not()) {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            return
        }
        val sessionId = session.id
        "SESSION DETAIL".sendNamedEvent("SCHEDULE SESSION")
        // The cast throws ClassCastException if the context's activity is not a BaseEventActivity;
        // the request is disposed with that activity, not with this view model.
        val activity = context.findActivity() as BaseEventActivity
        activity.disposables += sendScheduleRequest(context, sessionId)
            .onErrorResumeNext {
                // A server reply saying the session is already scheduled counts as success once
                // the user's attendee sessions have been synced again.
                if (it is HttpException && isAlreadyScheduledError(it.readResponseBody())) {
                    // The completable returned by the sync replaces the failed request, so a
                    // successful sync leads to the success branch.
                    EventRepository.syncLogin(context, eventId, portalId)
                } else Completable.error(it)
            }
            .applySchedulers()
            .doOnSubscribe { loading.set(false) }
            .doOnTerminate { loading.set(true) }
            .subscribe({ showRemoveButton() }, {
                // Login failures and user cancellation end quietly, with no log and no toast.
                if (isLoginException(context, it) || it is UserCancelledException) return@subscribe
                Analytics.logNonFatal(it)
                ignoreError(it)

                // Reached when the earlier already-scheduled recovery fails in its sync; the
                // button still shows as scheduled.
                if (it is HttpException && isAlreadyScheduledError(it.readResponseBody())) {
                    showRemoveButton()
                    Toast.makeText(context, "Session is already in your schedule", Toast.LENGTH_SHORT).show()
                } else Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Sends a body shaped as
     * {"userSession":{"session":id,"userProfile":profileId,"event":eventId}} and ignores the
     * AttendeeSession that comes back, finishing on the main thread.
     */
    private fun sendScheduleRequest(context: Context, sessionId: String): Completable {
        val json = try {
            buildJsonObject("userSession" to buildJsonObject(
                    "session" to sessionId,
                    "userProfile" to UserDetails.instance?.user?.userProfile?.id,
                    "event" to eventId
            ))
        } catch (e: JSONException) {
            e.printStackTrace()
            // A failure while building the JSON comes back as a failed Completable rather than
            // being thrown, so callers handle it in one error path.
            return Completable.error(e)
        }

        return fetchAccessToken(context)
            .flatMap { accessToken -> requestAttendeeSession(accessToken, json) }
            .subscribeOn(Schedulers.io())
            .flatMap { asSingle(it) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { Completable.complete() }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Targets the live environment for the given portal, with the token sent as its own argument.
     */
    private fun requestAttendeeSession(accessToken: String, json: JSONObject): Single<AttendeeSession> {
        val body = json.toRequestBody()

        return createApiService(AppEnvironment.LIVE)
            .createUserSession(portalId, body, accessToken)
    }

    /**
     * Expects an error body such as {"errors":{"userSession":["This session is already on your
     * schedule"]}}. Lower-casing and a case-insensitive contains turn that example into true.
     */
    private fun isAlreadyScheduledError(json: String?): Boolean {
        // A missing body can't be matched and counts as a different error.
        if (json == null) return false

        return try {
            // If the errors object or the userSession array is absent, the Java null is
            // dereferenced and the exception goes to the catch below, so the result is false.
            JSONObject(json)
                    .optJSONObject("errors")
                    .optJSONArray("userSession")
                    .takeIf { it.isNull(0).not() }
                    ?.optString(0, null)
                    ?.toLowerCase()
                    ?.contains("session is already on your schedule", ignoreCase = true)
                    ?: false
        } catch (e: Exception) {
            // Any parse failure is logged and treated as not already scheduled, so the caller
            // shows the generic error.
            Analytics.logNonFatal(e)
            false
        }
    }

    /**
     * Same network guard, analytics and error handling as scheduleSession, but with no
     * already-scheduled recovery; success hides the button.
     */
    private fun unscheduleSession(context: Context) {
        if (isNetworkAvailable().not()) {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            return
        }
        "SESSION DETAIL".sendNamedEvent("UNSCHEDULE SESSION")
        val activity = context.findActivity() as BaseEventActivity
        activity.disposables += cancelAttendeeSession(context)
            .doOnSubscribe { loading.set(false) }
            .doOnTerminate { loading.set(true) }
            .subscribe({ hideActionButton() }, {
                if (isLoginException(context, it) || it is UserCancelledException) return@subscribe
                Analytics.logNonFatal(it)
                ignoreError(it)
                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Deletes the server-side record for this user, session and event, then removes the matching
     * local row.
     */
    private fun cancelAttendeeSession(context: Context): Completable {
        val sessionId = session.id
        // With no signed-in profile it fails at once with a plain Throwable, which the caller
        // reports as a generic error.
        val userId = UserDetails.instance?.user?.userProfile?.id ?: return Completable.error(Throwable("User not signed in"))
        val attendingSessionId = RealmManager.realm
            .where(AttendeeSession::class.java)
            .equalTo("userProfile", userId)
            .equalTo("session.id", sessionId)
            .equalTo("event", eventId)
            .findFirst()?.id
        // No local record means there is nothing to delete on the server, so it completes without
        // a request and the caller hides the button.
        if (attendingSessionId == null) return Completable.complete()
        return fetchAccessToken(context)
            .flatMapCompletable { oAuthToken: String ->
                createApiService()
                    .deleteUserSession(portalId, attendingSessionId, oAuthToken)
            }
            // A 500 response still removes the local entry
            .onErrorResumeNext { if (it is HttpException && it.code() == 500) Completable.complete() else Completable.error(it) }
            .andThen(Completable.fromAction {
                // Opens its own default Realm instance for the write and closes it after via use,
                // apart from the shared RealmManager instance used for reads.
                Realm.getDefaultInstance().use { realm ->
                    var deleted: Unit? = null
                    // The same three-field query runs again inside the transaction, so it deletes
                    // whatever row exists at write time.
                    realm.executeTransaction {
                        deleted = it.where(AttendeeSession::class.java)
                                .equalTo("userProfile", userId)
                                .equalTo("session.id", sessionId)
                                .equalTo("event", eventId)
                                .findFirst()
                                ?.deleteFromRealm()
                    }
                    deleted
                }!!
            })
            .applySchedulers()
    }
}
