/*
 * Builds the home banner's display state for one event, with values exposed as properties and
 * observables for data binding. Which widgets appear (venue address, date and time, social tray,
 * countdown) is decided from the "home" page's banner section. The event, venue and social handle
 * rows are looked up in Realm by eventId. onResume sets the countdown text at once and schedules
 * timer tasks that recompute it at the start and end times, and onCleared cancels that timer.
 * addToCalendar writes the event into the device calendar and reports a named event when that
 * fails.
 */
package com.zoho.backstage.home

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventSocialHandle
import com.zoho.backstage.model.eventDetails.Venue
import com.zoho.backstage.sectionui.TicketButton
import com.zoho.backstage.util.addToCalendar
import com.zoho.backstage.util.currentEventDateTime
import com.zoho.backstage.util.formatLocalizedDateRange
import com.zoho.backstage.util.getEventTranslation
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.toEpochMillis
import com.zoho.backstage.util.filterByLanguage
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.applyTextTransform
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.backstage.util.theme.hasHeading
import com.zoho.backstage.util.theme.hasWidgetType
import com.zoho.backstage.util.theme.findPage
import com.zoho.eventz.proto.community.ElementsProto.Element.Widget.WidgetType
import com.zoho.eventz.proto.community.PageProto
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

/**
 * Yields null when the page has no banner section; it is needed in the superclass constructor
 * argument because the class's own properties are not yet initialized when that argument is
 * evaluated.
 */
private fun PageProto.Page.bannerSectionOf() = bannerSection?.section

class EventHeader(context: Context) : TicketButton(context,true, true, hasWidgetType(findPage("home")?.bannerSectionOf(), WidgetType.BUY_TICKETS)) {

    private val page = findPage("home")
    private val section = page?.bannerSection?.section
    val topPadding = ThemeSettings.bannerTitleColor
    val bottomPadding = ThemeSettings.bannerBackgroundColor
    /**
     * A banner counts only when a section exists and it has a heading.
     */
    val hasBanner = section != null && section.hasHeading()
    private val showVenueAddress = hasWidgetType(section, WidgetType.VENUE_ADDRESS)
    val showDateTime = hasWidgetType(section, WidgetType.EVENT_DATE_TIME)
    val socialHandle: EventSocialHandle? by lazy {
        RealmProvider.realm.where(EventSocialHandle::class.java).equalTo("event", eventId).findFirst()
    }
    /**
     * True only if the widget is configured and the stored handle has at least one of the five
     * networks set; a missing handle gives false.
     */
    val showSocialTray = hasWidgetType(section, WidgetType.SOCIAL_TRAY) && socialHandle?.let {
        it.twitter != null || it.facebook != null || it.linkedin != null || it.instagram != null || it.youtube != null
    } ?: false
    /**
     * The !! throws during construction if no Event row matches eventId, so the event must already
     * be stored.
     */
    private val event: Event = RealmProvider.realm.where(Event::class.java).equalTo("id", eventId).findFirst()!!
    /**
     * Null when no translation survives the language filter or it has no name.
     */
    val eventName = event.translations?.filterByLanguage()?.findFirst()?.name?.applyTextTransform(ThemeSettings.sectionTitleCase)
    val dateAndTime by lazy {
        event.startDate.parseEventDateTime().let { startTime -> event.endDate.parseEventDateTime().let { endTime -> Single.fromCallable { (formatLocalizedDateRange(startTime, endTime) to 1L).first }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toReadOnlyField() } }
    }
    val venueText = RealmProvider.realm.where(Venue::class.java).equalTo("event", eventId).findFirst()?.getFormattedVenue()
    /**
     * False when the widget is off or the formatted venue is null or empty.
     */
    val hasVenue = showVenueAddress && !venueText.isNullOrEmpty()
    private val showCountdown = hasWidgetType(section, WidgetType.EVENT_COUNT_DOWN)
    private val isStarted = ObservableBoolean()
    val countdownVisible = ObservableBoolean(showCountdown)
    val countdownText = ObservableField<String>()
    private val eventStartedText by lazy { getMessage("msg.event.has.started") }
    private val eventOverText by lazy { getMessage("msg.event.is.over") }
    private val joinUsInText by lazy { getUpperCaseMessage("msg.evt.start.in") }
    private val startTime = event.startDate.parseEventDateTime()
    private val endTime = event.endDate.parseEventDateTime()
    private var timer: Timer? = null

    /**
     * Start at or before now gives the started text while the end is still at or after now,
     * otherwise the over text; a future start gives the join-us-in text. For start 10:00 and end
     * 12:00, 09:00 gives join-us-in, 11:00 gives started and 13:00 gives over. Both branches also
     * refresh the visibility flags.
     */
    private fun computeCountdownText(): String? {
        currentEventDateTime().let { currentTime ->
            if (startTime.compareTo(currentTime) <= 0) {
                isStarted.set(false)
                countdownVisible.set(showCountdown)
                return if (endTime.compareTo(currentTime) >= 0) eventStartedText else eventOverText
            } else {
                isStarted.set(showCountdown)
                countdownVisible.set(showCountdown)
                return joinUsInText
            }
        }
    }

    override fun onResume() {
        super.onResume()
        countdownText.set(computeCountdownText())
        // Cancelling the earlier timer stops repeated onResume calls from stacking tasks, and a
        // cancelled Timer cannot schedule again, so a fresh one is created.
        timer?.cancel()
        timer = Timer()
        // With start 60,000 ms ahead, a recompute runs in 60 s on the Timer's thread; a start
        // already passed gives a delay of zero or less and nothing is scheduled.
        val startDelay: Long = startTime.toEpochMillis() - System.currentTimeMillis()
        if (startDelay > 0) {
            timer!!.schedule(object: TimerTask() {
                override fun run() {
                    countdownText.set(computeCountdownText())
                }
            }, startDelay)
        }
        // Same scheme for the end time, so the text flips to the over message once the end passes.
        val endDelay: Long = endTime.toEpochMillis() - System.currentTimeMillis()
        if (endDelay > 0) {
            timer!!.schedule(object: TimerTask() {
                override fun run() {
                    countdownText.set(computeCountdownText())
                }
            }, endDelay)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any pending start or end tasks so none run after clearing.
        timer?.cancel()
    }


    /**
     * The dates are parsed again from the event, and the title falls back to an empty string when
     * there is no translation.
     */
    fun addToCalendar(view: View) {
        val startDateTime = event.startDate.parseEventDateTime()
        val endDateTime = event.endDate.parseEventDateTime()
        val description = getEventTranslation()?.description?.toHtmlSpanned()
        val success = view.context.addToCalendar(getEventTranslation()?.name ?: "", description, startDateTime.toEpochMillis(), endDateTime.toEpochMillis())
        // A false result from the calendar call is only reported as a named event; nothing is
        // shown to the user.
        if (!success) {
            "HOME HEADER".sendNamedEvent("ERROR NO CALENDAR")
        }
    }
}
