/*
 * Builds the bound view model for one event row. It looks up a locally saved visited event in
 * Realm, and where one exists its name, venue translation and language take precedence over the
 * portal metadata. It formats the title, location and date-time strings for binding. A click
 * builds event data from the event URL and then hands control to the listener.
 */
package com.zoho.backstage.eventlist

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.sectionui.BaseViewModel
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.formatDateRange
import com.zoho.backstage.util.formatTime
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.visited.VisitedEvent

import java.util.Locale
import java.util.TimeZone

class EventItem(context: Context, private val eventMeta: PortalEventMeta, private val eventItemClickListener: EventItemClickListener) : BaseViewModel(context) {
    // Saved event details are keyed by the event id followed by the portal id
    val savedEvent: VisitedEvent? = RealmProvider.realm.where(VisitedEvent::class.java)
            .equalTo("primaryKey", eventMeta.eventId + "YOUR_PORTAL_ID")
            .findFirst()
    /**
     * Prefers the saved event's name; it falls back to the portal name when nothing is saved.
     */
    val title: String = savedEvent?.eventName ?: eventMeta.name
    val coverPhotoUrl: String = eventMeta.coverPhotoUrl ?: ""
    val location: CharSequence
    private val hasLocation: Boolean
    /**
     * Computed on first read; the language falls back to the device default when no event is
     * saved.
     */
    val time: String by lazy { formatDateRange(eventMeta.startDate, eventMeta.endDate, eventMeta.timezone, savedEvent?.language ?: Locale.getDefault().language) }

    init {
        val address = savedEvent?.eventDetails?.venues?.firstOrNull()
        // Address is non-null only when savedEvent is non-null, so the !! here cannot fail.
        val localTranslations = address?.translations?.findTranslation(savedEvent!!.language)
        // Blank parts are skipped; for example, town "Austin", state "TX" and zipcode "73301" give
        // "Austin, TX, 73301".
        val fullLocation = if (localTranslations != null) formatWithComma(localTranslations.townOrCity) + formatWithComma(localTranslations.state) + address!!.zipcode else null
        // Falls back to the metadata fields, then drops the trailing separator: "Chennai, TN, "
        // becomes "Chennai, TN", and all blank gives "".
        location = fullLocation ?: buildString {
            append(formatWithComma(eventMeta.city))
            append(formatWithComma(eventMeta.state))
            append(formatWithComma(eventMeta.zipcode))
        }.removeSuffix(", ")
        hasLocation = location.isNotBlank()
    }

    fun onClick(view: View) {
        with(Uri.parse(eventMeta.eventUrl)) {
            // The URL's host and last path segment, with the https scheme, are built into
            // EventData before the listener runs.
            EventData.Builder().setScheme("https").setHost(host).setEventId(eventMeta.eventId).setPortalId("YOUR_PORTAL_ID").build(lastPathSegment)
        }
        eventItemClickListener.setupEventConfig()
    }


    /**
     * Returns the value followed by a comma and a space, or an empty string for null or blank
     * input.
     */
    private fun formatWithComma(s: String?): String {
        if (!s.isNullOrBlank()) return "$s, "
        return ""
    }

    fun isLocationPresent(): Boolean {
        return hasLocation
    }

    companion object {
        @JvmStatic
        fun loadImage(imageView: ImageView, url: String) {
            // Non-URL strings, such as an empty cover photo URL, leave the view untouched; Glide
            // center-crops the rest.
            if (!url.isUrl()) return
            Glide.with(imageView.context).load(url).centerCrop().into(imageView)
        }
    }

    /**
     * Both dates are parsed in the event's own time zone; the date range and start time are then
     * joined by a space and uppercased.
     */
    private fun formatDateRange(start: String, end: String, timeZone: String, language: String): String {
        return StringBuffer().apply {
            val zone = TimeZone.getTimeZone(timeZone)
            val startDate = start.parseEventDateTime(zone)
            val endDate = end.parseEventDateTime(zone)

            append(com.zoho.backstage.util.formatDateRange(startDate, endDate, language)).append(" ").append(startDate.formatTime(language))
        }.toString().toUpperCase().let { StringBuffer(it) }.toString()
    }

}
