/*
 * Wraps ZAnalytics tracking so callers pass a name, an optional property map and, when one is
 * known, the live event's key as the "event_key" property. The String extensions do the work. The
 * top-level functions and AnalyticsManager only reorder arguments or copy the map before calling
 * them. initUserConsent shows the crash consent prompt to a logged-in user.
 */
package com.zoho.backstage.util

import android.app.Activity
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.zanalytics.ShakeForFeedback
import com.zoho.zanalytics.ZAnalytics
import com.zoho.zanalytics.ZAnalyticsEvents
import java.util.HashMap

/**
 * The receiver is the event name, and the key comes from the argument, else from the live event. A
 * given map gets "event_key" added in place, so the caller's map is changed. With no map, a fresh
 * one-entry map is sent. With neither a map nor a key, the event is tracked bare.
 */
fun String.sendEvent(eventDetailMap: HashMap<String, String>? = null, eventKey: String? = null) {
    val eventKeyFinal = eventKey
            ?: EventDetails.getInstanceOrNull()?.liveEvent?.eventKey
    eventDetailMap?.run {
        eventKeyFinal?.let { this += "event_key" to it }
        ZAnalyticsEvents.trackEventWithProperties(this@sendEvent, null, eventDetailMap)
    } ?: eventKeyFinal?.let { ZAnalyticsEvents.trackEventWithProperties(this, null, hashMapOf("event_key" to it)) }
    ?: ZAnalyticsEvents.trackEvent(this)
}

/**
 * The receiver is the group and event is the name. Without a live event key the property map is
 * not sent at all; only the label call is made.
 */
fun String.sendNamedEvent(event: String, eventDetailMap: HashMap<String, String>? = null) {
    EventDetails.getInstanceOrNull()?.liveEvent?.eventKey?.let { eventKey ->
        eventDetailMap?.run {
            ZAnalyticsEvents.trackEventWithProperties(event, this@sendNamedEvent, (eventDetailMap.apply { put("event_key", eventKey) }))
        } ?:  ZAnalyticsEvents.trackEventWithProperties(event, this@sendNamedEvent, hashMapOf("event_key" to eventKey))

    } ?:  ZAnalyticsEvents.trackEventWithLabel(event, this)
}

fun Activity.initUserConsent() {
    if (isLoggedIn()) {
        try {
            ZAnalytics.createUser()
                    .setUserEmail(AppPreferences.getEmail())
                    .showCrashConsent(this, 0, object : ZAnalytics.UserConsentInterface {
                        override fun shareAnonymously() {}

                        // Declining crash reports also turns off shake-to-feedback; the other two
                        // choices change nothing here.
                        override fun dontSend() {
                            ShakeForFeedback.disable()
                        }

                        override fun includePersonalData() {}
                    })
        } catch (e: Exception) {
            logNonFatal(e)
        }
    }
}

fun Activity.prepareAnalytics() {
}

/* The same events in the plain form most screens call them: the group (or event) first. */

@JvmName("sendEventOf")
fun sendEvent(event: String, eventDetailMap: HashMap<String, String>? = null) = event.sendEvent(eventDetailMap)

@JvmName("sendEventOf")
fun sendEvent(group: String, event: String, eventDetailMap: HashMap<String, String>? = null) = group.sendNamedEvent(event, eventDetailMap)

/**
 * Copies the map into a new HashMap, so the event_key put lands in the copy and the caller's map
 * stays as it was.
 */
@JvmName("sendNamedEventOf")
fun sendNamedEvent(group: String, event: String, eventDetailMap: Map<String, String>? = null) =
        group.sendNamedEvent(event, eventDetailMap?.let { HashMap(it) })

@JvmName("initUserConsentOf")
fun initUserConsent(activity: Activity) = activity.initUserConsent()

/** The analytics calls, as the gallery and the agenda name them. */
object AnalyticsManager {
    @JvmStatic
    fun sendNamedEvent(group: String, event: String) = group.sendNamedEvent(event)
}

@Suppress("FunctionName")
fun GA(group: String, event: String) = group.sendNamedEvent(event)

/** The event screen's content has loaded (its deep-linked page too): an analytics event. */
fun onPageLoaded(activity: Activity) = "PAGE LOADED".sendNamedEvent(activity.javaClass.simpleName.uppercase())

/** The event screen's page is on screen: tracked as an analytics screen. */
fun onPageShown(activity: Activity) = Analytics.trackScreen(activity.javaClass.simpleName)
