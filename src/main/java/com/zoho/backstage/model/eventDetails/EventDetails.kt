/*
 * Keeps one event's downloaded details in Realm and manages a single in-memory current copy of
 * them. A stored copy can be pruned against a newer download: child rows whose ids are missing
 * from the new lists are deleted. When no newer copy is given, the event and the records in other
 * tables tied to its event id are removed too. The companion holds the current instance, and
 * setInstance must run before any of the companion's getters, which all read that instance.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BadgeCount
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.announcement.AnnouncementModel
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.gallery.GalleryModel
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.deleteList
import com.zoho.backstage.util.deleteResults
import com.zoho.backstage.util.notEqualToAll
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The primaryKey field is marked to be skipped by Gson's Expose handling and is filled in by
 * setInstance. The JSON key "site" maps onto community.
 */
open class EventDetails(@Expose(serialize = false, deserialize = false) @PrimaryKey var primaryKey: String = "", @SerializedName("site") var community: Community? = null,
                        var eventMembers: RealmList<EventMember>? = null,
                        var eventMemberInviteDetails: RealmList<EventMemberInviteDetails>? = null,
                        var sessionSpeakers: RealmList<SessionSpeaker>? = null,
                        var sessions: RealmList<Session>? = null,
                        var agendas: RealmList<Agenda>? = null,
                        var event: Event? = null,
                        var eventMeta: EventMeta? = null,
                        var venues: RealmList<Venue>? = null,
                        var sessionPresentations: RealmList<SessionPresentation>? = null,
                        var portal: Portal? = null, var documents: RealmList<Document>? = null,
                        var hotels: RealmList<Hotel>? = null,
                        var eventSocialHandle: EventSocialHandle? = null,
                        var brandings: RealmList<Branding>? = null,
                        var eventTicketingLookup: EventTicketingLookup? = null,
                        var sessionVenueTranslations: RealmList<SessionVenueTranslation>? = null,
                        var attendees: RealmList<Attendee>? = null, var liveEvent: LiveEvent? = null,
                        var venueImages: RealmList<VenueImage>? = null,
                        var sponsors: RealmList<Sponsor>? = null, var sponsorTranslations : RealmList<SponsorTranslation>? = null,
                        var sponsorshipSetting: SponsorshipSetting? = null,
                        var sponsorshipPerks: RealmList<SponsorshipPerk>? = null,
                        var sponsorshipTypeTranslations: RealmList<SponsorshipTypeTranslation>? = null,
                        var sponsorshipLinks: RealmList<SponsorshipLink>? = null,
                        var eventLanguages: RealmList<EventLanguage>? = null,
                        var portalLanguages: RealmList<PortalLanguage>? = null) : RealmObject(), ChildDeletable {

    // Deletes every to-one child and every child list, then this object last. Once a Realm object
    // is deleted its fields can no longer be read, so moving the final delete earlier would make
    // the later child reads fail.
    override fun recursiveChildDelete() {
        community?.deleteFromRealm()
        eventMembers?.deleteList()
        eventMemberInviteDetails?.deleteList()
        sessionSpeakers?.deleteList()
        sessions?.deleteList()
        agendas?.deleteList()
        event?.deleteFromRealm()
        eventMeta?.deleteFromRealm()
        venues?.deleteList()
        sessionPresentations?.deleteList()
        documents?.deleteList()
        hotels?.deleteList()
        eventSocialHandle?.deleteFromRealm()
        brandings?.deleteList()
        eventTicketingLookup?.deleteFromRealm()
        sessionVenueTranslations?.deleteList()
        attendees?.deleteList()
        liveEvent?.deleteFromRealm()
        venueImages?.deleteList()
        sponsors?.deleteList()
        sponsorTranslations?.deleteList()
        sponsorshipSetting?.deleteFromRealm()
        sponsorshipPerks?.deleteList()
        sponsorshipTypeTranslations?.deleteList()
        sponsorshipLinks?.deleteList()
        eventLanguages?.deleteList()
        portalLanguages?.deleteList()
        deleteFromRealm()
    }

    // Without new details, everything stored for this event is removed as well.
    fun deleteOldData(eventDetails: EventDetails? = null) {
        // Each stored list is pruned against the matching list in the new details. For example,
        // stored sessions with ids A, B and C against new sessions A and C delete only B. A and C
        // stay and can be updated in place.
        eventMembers?.deleteNotIn(eventDetails?.eventMembers)
        eventMemberInviteDetails?.deleteNotIn(eventDetails?.eventMemberInviteDetails)
        sessionSpeakers?.deleteNotIn(eventDetails?.sessionSpeakers)
        sessions?.deleteNotIn(eventDetails?.sessions)
        agendas?.deleteNotIn(eventDetails?.agendas)
        venues?.deleteNotIn(eventDetails?.venues)
        sessionPresentations?.deleteNotIn(eventDetails?.sessionPresentations)
        documents?.deleteNotIn(eventDetails?.documents)
        hotels?.deleteNotIn(eventDetails?.hotels)
        brandings?.deleteNotIn(eventDetails?.brandings)
        sessionVenueTranslations?.deleteNotIn(eventDetails?.sessionVenueTranslations)
        attendees?.deleteNotIn(eventDetails?.attendees)
        venueImages?.deleteNotIn(eventDetails?.venueImages)
        sponsors?.deleteNotIn(eventDetails?.sponsors)
        sponsorTranslations?.deleteNotIn(eventDetails?.sponsorTranslations)
        // sponsorshipSetting is deleted whether or not new details were passed in.
        sponsorshipSetting?.deleteFromRealm()
        sponsorshipPerks?.deleteNotIn(eventDetails?.sponsorshipPerks)
        sponsorshipTypeTranslations?.deleteNotIn(eventDetails?.sponsorshipTypeTranslations)
        sponsorshipLinks?.deleteNotIn(eventDetails?.sponsorshipLinks)
        eventLanguages?.deleteNotIn(eventDetails?.eventLanguages)
        portalLanguages?.deleteNotIn(eventDetails?.portalLanguages)

        // With no replacement, the single children and the rows in other tables that reference
        // this event are removed.
        if (eventDetails == null) {
            // The ids are captured up front because the Event row itself is deleted a few lines
            // below.
            val eventId = event?.id ?: ""
            val portalId = portal?.id ?: ""
            community?.deleteFromRealm()
            realm.where(Event::class.java).equalTo("id", eventId).findAll().deleteResults()
            realm.where(EventMeta::class.java).equalTo("event", eventId).findAll().deleteResults()
            eventSocialHandle?.deleteFromRealm()
            eventTicketingLookup?.deleteFromRealm()
            liveEvent?.deleteFromRealm()
            realm.where(Channel::class.java).equalTo("event", eventId).findAll().deleteResults()
            realm.where(ChannelMember::class.java).equalTo("event", eventId).findAll().deleteResults()
            realm.where(Transcript::class.java).equalTo("event", eventId).findAll().deleteResults()
            realm.where(MyChannel::class.java).equalTo("event", eventId).findAll().deleteResults()
            // Gallery and announcement rows are keyed by the event id joined with the portal id.
            // For example, event "E1" and portal "P9" give "E1P9", the same form the companion
            // uses for primaryKey.
            realm.where(GalleryModel::class.java).equalTo("key", eventId + portalId).findAll().deleteResults()
            realm.where(AnnouncementModel::class.java).equalTo("id", eventId + portalId).findAll().deleteResults()
            realm.where(BadgeCount::class.java).equalTo("eventId", eventId).findAll().deleteResults()
            realm.where(Ticket::class.java).equalTo("eventId", eventId).findAll().deleteResults()
            // The object itself is deleted last, for the same reason as in recursiveChildDelete.
            deleteFromRealm()
        }
    }

    // Deletes the entries whose id is not in the given list, or all of them when there is no list.
    private fun <Old : RealmObject, New : BaseModel> RealmList<Old>.deleteNotIn(realmList: RealmList<New>?) {
        // A missing new list means nothing of this kind survives, so every entry is deleted.
        if (realmList == null) {
            this.where().findAll().deleteResults()
        } else {
            // The query runs against this list's ids. It keeps any entry whose id equals one of
            // the new entries' ids and deletes the rest.
            this.where()?.notEqualToAll("id", realmList.map { it.id })?.findAll()?.deleteResults()
        }
    }

    companion object {
        /**
         * Holds the current event details shared through the companion. It is null until
         * setInstance is called and again after clearInstance.
         */
        private var _instance: EventDetails? = null

        val primaryKey: String
            get() {
                // Joins the event id and portal id, e.g. "E1" + "P9" gives "E1P9". It throws if
                // there is no instance or if its event or portal is null.
                return "${getInstance().event!!.id}${getInstance().portal!!.id}"
            }

        fun getInstanceOrNull(): EventDetails? {
            return _instance
        }

        fun getInstance(): EventDetails {
            // Throws NullPointerException when no instance is set. Callers that may run before
            // setInstance should use getInstanceOrNull.
            return _instance!!
        }

        fun getEventId(): String? {
            return getInstance().event!!.id
        }

        fun getPortalId(): String? {
            return getInstance().portal!!.id
        }

        fun setInstance(details: EventDetails) {
            _instance = details
            // Sorting and then reversing leaves hotels in descending order of Hotel's natural
            // ordering.
            _instance?.hotels?.sort()
            _instance?.hotels?.reverse()
            // This must come after _instance is assigned, because the primaryKey getter reads
            // getInstance(). It also needs the new details' event and portal to be non-null.
            _instance?.primaryKey = primaryKey
        }

        fun clearInstance() {
            // After this, getInstance, getEventId, getPortalId and primaryKey throw until
            // setInstance is called again.
            _instance = null
        }
    }
}
