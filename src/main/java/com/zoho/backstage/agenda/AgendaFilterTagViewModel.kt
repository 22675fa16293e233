/*
 * Builds the display label for one active agenda filter tag and passes tag removal on to a
 * listener. The filter type selects how the id is resolved: as a message key, or as a speaker
 * name, track title or venue name looked up in Realm for the current event. A few reserved ids are
 * always treated as message keys. The label is computed once, at construction, and is not
 * refreshed if the data changes later.
 */
package com.zoho.backstage.agenda

import android.content.Context

import com.zoho.backstage.agenda.filter.AgendaFilterModel
import com.zoho.backstage.agenda.filter.GroupSelectionListener
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation
import com.zoho.backstage.model.eventDetails.Track
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.filterByLanguage
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.getMessage

class AgendaFilterTagViewModel(context: Context, private val filter: AgendaFilterModel, private val tagRemoveClickListener: GroupSelectionListener) : PageHeaderViewModel(context) {
    /**
     * Null when no matching speaker, track or venue record exists, or when the matched record has
     * no name or title.
     */
    val label: String?

    init {
        // 0: speaker, 1: plain message key, 2: track, 3: venue
        label = when (filter.filterType) {
            1 -> getMessage(filter.filterId)
            // The reserved id for all speakers is shown as a message. Any other id must match an
            // EventMember's id within this event, and its locale name is trimmed.
            0 -> if (filter.filterId == "lbl.all.speakers")
                getMessage(filter.filterId)
            else
                RealmManager.realm.where(EventMember::class.java)
                        .equalTo("id", filter.filterId)
                        .equalTo("event", eventId)
                        .findFirst()
                        ?.userProfile
                        ?.nameLocale
                        ?.trim()
            // Both reserved track ids are shown as messages. For any other id, the title of the
            // matching track's translation is used, trimmed.
            2 ->
                if (filter.filterId == "lbl.all.tracks" || filter.filterId == "lbl.session.common")
                    getMessage(filter.filterId)
                else
                    RealmManager.realm.where(Track::class.java)
                            .equalTo("id", filter.filterId)
                            .equalTo("event", eventId)
                            .findFirst()
                            ?.translations
                            ?.findTranslation()
                            ?.title
                            ?.trim()
            // Venue names come from translations filtered by language, and the first match is
            // taken. Unlike the speaker and track names, this one is not trimmed.
            3 ->
                if (filter.filterId == "lbl.all")
                    getMessage(filter.filterId)
                else
                    RealmManager.realm.where(SessionVenueTranslation::class.java)
                            .equalTo("sessionVenue.event", eventId)
                            .equalTo("sessionVenue.id", filter.filterId)
                            .findAll()
                            .filterByLanguage()
                            .findFirst()
                            ?.name
            else -> throw IllegalStateException("Data $filter should be an EventMember, Track or String")

        }
    }

    /**
     * The analytics event is sent before the validity check, so it is logged even when the
     * listener is never notified.
     */
    fun clearTag() {
        "AGENDA FILTER".sendNamedEvent("FILTER TAG CLEARED")
        if (!filter.isValid()) {
            return
        }
        tagRemoveClickListener.onGroupSelected(filter)
    }
}
