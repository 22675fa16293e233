/*
 * Top-level helpers for an event app, working mostly through the shared EventDetails singleton and
 * the global UrlConfig. They build share and calendar intents, and they turn incoming intents or
 * deep-link URIs into EventData. The parsing functions also write UrlConfig.protocol and
 * UrlConfig.domain, so later URL building uses the host of the link that was opened.
 * clearSessionData undoes the per-event state when an event is left. Other helpers pick a
 * translation with a language fallback, start activities with optional shared-element transitions
 * and set localized menu titles.
 */
package com.zoho.backstage.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.util.Pair
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.text.Spanned
import android.view.Menu
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.BuildConfig
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.Translation
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventTranslation
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.agenda.SessionListAdapter
import com.zoho.backstage.discussions.ChannelRepository
import com.zoho.backstage.util.chat.WmsConnectionManager
import com.zoho.backstage.util.config.EventMode
import com.zoho.backstage.util.flavor.FlavorCommunicator
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.visited.VisitedEvent
import io.realm.Realm
import java.util.Arrays

/**
 * Needs EventDetails to hold a portal; if portal is null, the !! throws a NullPointerException.
 */
fun getPortalDomain(): String {
    return EventDetails.getInstance().portal!!.domain
}

/**
 * Picks the event translation for the current language, falling back to eventLanguageId2 through
 * findTranslation. It returns null when the event has no translations or none match.
 */
fun getEventTranslation(): EventTranslation? {
    return EventDetails.getInstance().event!!.translations?.findTranslation()
}

/**
 * Shares the url of the event page.
 *
 * @param arg The specific page to visit
 * Home Page : arg=null
 * Mysessions Page : arg=mysessions
 * Designated Page : arg=[any other page specified]
 */
fun Context.shareEvent(arg: String? = null) {
    val eventUri = EventUrls.eventUriBuilder
    when (arg) {
        // Both null and "home" share the base event URL unchanged.
        null, "home" -> {
        }// Nothing to do
        "mysessions" -> {
            // For example, the base URL becomes .../agenda?day=all&view=mySessions.
            eventUri
                    .appendPath("agenda")
                    .appendQueryParameter("day", "all")
                    .appendQueryParameter("view", "mySessions")
        }
        else -> {
            // Append passed path
            eventUri.appendPath(arg)
        }
    }
    val eventUrl = eventUri.build().toString()

    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(Intent.EXTRA_TEXT, eventUrl)

    // The analytics event is logged before the chooser opens, so it is counted even if the user
    // backs out.
    sendNamedEvent("MENU", "SHARE EVENT")
    startActivity(Intent.createChooser(sharingIntent, "lbl.share.it.on".getMessage()))
}

/**
 * Shares the session URL through a text chooser; unlike shareEvent it logs no analytics event.
 */
fun Session.shareSession(context: Context) {
    val eventUrl = EventUrls.getSessionUrl(this)

    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(Intent.EXTRA_TEXT, eventUrl)

    context.startActivity(Intent.createChooser(sharingIntent, "lbl.share.it.on".getMessage()))
}

/**
 * A "visited_event_id" extra takes priority. The stored VisitedEvent is rebuilt into EventData,
 * and the intent's data URI is parsed only when the extra is absent or no matching row exists.
 */
fun parseEventIntent(intent: Intent): EventData? {
    DisplayUtils.log("dest", "checkIntent: ")
    val primaryKey = intent.getStringExtra("visited_event_id")
    if (primaryKey != null) {
        if (intent.getBooleanExtra("from_app_shortcut", false))
            sendEvent("app shortcut opened")
        // The VisitedEvent fields are all read inside use, before the Realm instance is closed.
        Realm.getDefaultInstance().use { realm ->
            val visitedEvent = realm.where(VisitedEvent::class.java).equalTo("primaryKey", primaryKey).findFirst()
            return if (visitedEvent != null) EventData.Builder()
                    .setScheme("https")
                    .setHost(visitedEvent.eventHost)
                    .setEventId(visitedEvent.eventId)
                    .setPortalId(visitedEvent.portalId)
                    .setTLD(visitedEvent.tld)
                    .build(visitedEvent.eventKey)
                    .apply {
                        // Visited events are always rebuilt with https, and the global URL config
                        // is pointed at the stored host.
                        UrlConfig.protocol = scheme
                        UrlConfig.domain = host
                    }
            else parseEventUri(intent.data)
        }
    } else return parseEventUri(intent.data)
}

/**
 * Returns null when data is null, has no path segments, or a site/preview link lacks the second
 * segment.
 */
fun parseEventUri(data: Uri?): EventData? {
    if (data != null) {
        DisplayUtils.log("MultiEventActivity", "checkIntent: data: " + data.toString())
        var fragment = ""
        val query = hashMapOf<String, String>()

        // Uri.fragment excludes the '#', and substring(1) drops its first character. For
        // "/agenda?day=1&view=x", parts is ["agenda", "day=1&view=x"], fragment is "agenda" and
        // query is {day=1, view=x}.
        data.fragment?.trim()?.let {
            if (it.isNotBlank()) {
                val parts = it.substring(1).split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                fragment = parts[0]
                DisplayUtils.log("MultiEventActivity", "checkIntent: length: " + parts.size)
                if (parts.size > 1) {
                    parts[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().forEach {
                        val keyValuePair = it.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        DisplayUtils.log("MultiEventActivity", "checkIntent: query: " + Arrays.toString(keyValuePair))
                        // A pair without a value ("a" or "a=") maps to "". A repeated key keeps
                        // its last value.
                        query.put(keyValuePair[0], keyValuePair.getOrElse(1) { "" })
                    }
                }
            }
        }
        DisplayUtils.log("MultiEventActivity", "checkIntent: fragment: $fragment")
        val path = data.pathSegments
        var portalId: String? = null
        // In PORTAL mode, the first path segment is resolved through FlavorCommunicator into the
        // value later passed to setEventId, and portalId gets a fixed value.
        val host = if (BuildConfig.mode == EventMode.PORTAL) {
            portalId = "YOUR_PORTAL_ID"
            path.firstOrNull()?.trim()?.let {
                (GsonProvider.appContext as FlavorCommunicator).getEndpoint(it)
            }
        } else {
            null
        }
        var eventBuilder: EventData.Builder
        var eventId: String
        if (path.isNotEmpty()) {
            eventBuilder = EventData.Builder()
                    .setFragment(fragment)
                    .setExtraParams(query)
            // A "/site/<id>/..." link takes the event id from the second segment and the scheme
            // and host from the URI, with defaults when missing.
            if (path[0].trim().equals("site", true)) {
                UrlConfig.protocol = data.scheme ?: "https"
                eventBuilder.setScheme(UrlConfig.protocol)
                UrlConfig.domain = data.host ?: UrlConfig.defaultDomain
                eventBuilder.setHost(UrlConfig.domain)
                host?.let { eventBuilder.setEventId(it) }
                portalId?.let { eventBuilder.setPortalId(it) }
                eventId = path.getOrNull(1)?.trim() ?: return null

                return eventBuilder.build(eventId)
            } else {
                // A "/preview/<id>" link takes portalId from the query parameter. It builds
                // without an event key and leaves UrlConfig and the scheme and host untouched.
                if (path[0].trim().equals("preview", true)) {
                    val eventId = path.getOrNull(1)?.trim() ?: return null
                    eventBuilder.setEventId(eventId)
                    eventBuilder.setPortalId(data.getQueryParameter("portalId"))
                    eventBuilder.setFragment(fragment)
                    eventBuilder.setExtraParams(query)

                    return eventBuilder.build()
                } else {
                    if (BuildConfig.mode == EventMode.PORTAL) {
                        if (!path.isEmpty()) {
                            // In portal mode, a URL whose first segment is "events" gets the
                            // fragment "events".
                            if (path.first().trim() == "events") {
                                eventBuilder.setFragment("events")  // portal domain events url is scanned
                            }
                        } else {
                            eventBuilder.setFragment("events")
                        }
                    }
                    UrlConfig.protocol = data.scheme ?: "https"
                    eventBuilder.setScheme(UrlConfig.protocol)
                    UrlConfig.domain = data.host ?: UrlConfig.defaultDomain
                    eventBuilder.setHost(UrlConfig.domain)
                    host?.let { eventBuilder.setEventId(it) }
                    portalId?.let { eventBuilder.setPortalId(it) }
                    // Any other link uses the last path segment as the event id; for example,
                    // "/foo/bar" gives "bar".
                    eventId = path.last().trim()
                    return eventBuilder.build(eventId)
                }

            }
        }
    }
    return null
}

/**
 * Opens the calendar app's event editor prefilled with these values. It returns false without
 * starting anything when no app can handle the intent, leaving the caller to react.
 */
fun Context.addToCalendar(title : String, description : Spanned?, startTimeInMillis : Long, endTimeInMillis : Long): Boolean {
    val intent = Intent(Intent.ACTION_EDIT)
    intent.type = "vnd.android.cursor.item/event"
    intent.putExtra(CalendarContract.Events.TITLE, title)
    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTimeInMillis)
    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeInMillis)
    intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
    intent.putExtra(CalendarContract.Events.DESCRIPTION, description)
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        return true
    }
    return false
}

/**
 * Resets per-event singletons and caches. Passing clearEvent = false keeps EventData, the selected
 * event, while clearing everything else.
 */
fun clearSessionData(clearEvent: Boolean = true) {
    ChannelRepository.clear()
    UrlConfig.eventLanguageId2 = ""
    UrlConfig.setLanguageId("")
    if (clearEvent)
        EventData.clearInstance()
    UserDetails.clear()
    AppSession.reset()
    SessionListAdapter.clear()
    EventDetails.clearInstance()

    // Deletes every SessionStatus row, but only the Gallery items not yet uploaded.
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { realm ->
            realm.where(SessionStatus::class.java).findAll().deleteAllFromRealm()
            realm.where(Gallery::class.java)
                    .equalTo("isUploaded", false)
                    .findAll().deleteAllFromRealm()
        }
    }

    // A disconnect failure is logged as non-fatal rather than thrown to the caller.
    try {
        WmsConnectionManager.disconnect()
    } catch (e: Exception) {
        Analytics.logNonFatal(e)
    }
}

/**
 * Returns null both when no ticketing lookup exists and when reading EventDetails throws.
 */
fun getThirdPartyEventId(): String? {
    var thirdPartyEventId: String? = null
    try {
        thirdPartyEventId = EventDetails.getInstance().eventTicketingLookup?.thirdPartyEventId
    } catch (e: Exception) {
        Analytics.logNonFatal(e)
    }
    return thirdPartyEventId
}

/**
 * The Elvis operator binds tighter than ==, so items are matched against language, or against
 * UrlConfig.getLanguageId() when language is null. For example, with [en, fr], a current language
 * of "de" and eventLanguageId2 "en", the result is the en item; with no match in either pass, it
 * is null.
 */
fun <T : Translation> List<T>.findTranslation(language: String? = null): T? {
    return this.firstOrNull { it.language == language ?: UrlConfig.getLanguageId() }?.run {
        this
    } ?: this.firstOrNull { it.language == UrlConfig.eventLanguageId2 }?.run {
        this
    }
}

/**
 * Bundle extras are merged into the intent first. A non-null requestCode selects
 * startActivityForResult. The scene transition is used only on Lollipop or newer when
 * sharedElements is non-null.
 */
@SuppressLint("RestrictedApi")
fun AppCompatActivity.startActivityWithTransition(intent: Intent, sharedElements: Array<Pair<View, String>>?, bundle: Bundle?, requestCode: Int?) {
    bundle?.let { intent.putExtras(it) }
    requestCode?.let {
        if (isLollipopOrNewer() && sharedElements != null) { // Check if we're running on Android 5.0 or higher
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *sharedElements).toBundle()
            startActivityForResult(intent, requestCode, options)
        } else {
            // Swap without transition
            startActivityForResult(intent, requestCode)
        }
    } ?: run {
        if (isLollipopOrNewer() && sharedElements != null) {    // Check if we're running on Android 5.0 or higher
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *sharedElements).toBundle()
            startActivity(intent, options)
        } else {
            // Swap without transition
            startActivity(intent)
        }
    }
}

/**
 * Known item ids map to message keys, and other items keep their titles. With a map, each found
 * message is cached under its key, so later calls sharing that map skip getMessage; null lookups
 * are not cached and leave the title unchanged.
 */
fun Menu.localizeMenu(localizeMap: MutableMap<String, String>? = null) {
    (0 until size()).map { getItem(it) }.forEach { menuItem ->
        when (menuItem.itemId) {
            R.id.menu_item_delete -> "lbl.delete"
            R.id.create_channel -> "lbl.channel.create"
            R.id.session_filter -> "lbl.filters"
            R.id.sign_out -> "lbl.sign.out"
            R.id.notification_icon -> "lbl.announcements"
            R.id.save -> "lbl.save"
            R.id.bold -> "lbl.bold"
            com.zoho.showtime.viewer_aar.R.id.italic -> "lbl.italic"
            R.id.strike -> "lbl.strike"
            R.id.edit -> "lbl.edit"
            R.id.add_new -> "lbl.add.new"
            else -> null

        }?.let { key ->
            if (localizeMap == null)
                key.getMessage()
            else
                localizeMap[key]
                        ?: key.getMessage()?.also { localizeMap[key] = it }
        }?.let { value ->
            menuItem.title = value
        }
    }
}

/**
 * Recolors the overflow icon with the theme color named "primaryTextColor".
 */
fun Toolbar.tintOverflowIcon() {
    overflowIcon = applyColorByName(overflowIcon, "primaryTextColor")
}

/**
 * Chooses the local prefix when the current UrlConfig.domain contains the local marker, and the
 * default prefix otherwise.
 */
fun getDomainPrefix() : String {
    val domainPrefix = when {
        UrlConfig.domain.contains("localzohobackstage") -> "localzoho"
        else -> "zoho"
    }
    return domainPrefix
}

@JvmName("localizeMenuOf")
fun localizeMenu(menu: Menu, localizeMap: MutableMap<String, String>? = null) = menu.localizeMenu(localizeMap)

/**
 * Recomputed on every access, so it follows language changes in UrlConfig.
 */
val eventTranslation: EventTranslation?
    @JvmName("eventTranslationValue") get() = getEventTranslation()

@JvmName("startActivityWithTransitionOf")
fun startActivityWithTransition(activity: AppCompatActivity, intent: Intent, sharedElements: Array<Pair<View, String>>?, bundle: Bundle?, requestCode: Int?) =
        activity.startActivityWithTransition(intent, sharedElements, bundle, requestCode)
