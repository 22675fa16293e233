/*
 * Rewrites one event payload, in place, from flat arrays that refer to each other by id string
 * into nested objects, then binds the result to EventDetails. Singular keys such as event and
 * portal come first, then a fixed series of passes that swap id strings for the matching objects
 * or attach arrays of translations by id. Lookups return the same object instances that stay in
 * the tree, so the order of passes matters: a member gets its userProfile before speakers and
 * invite details embed that member, and the later passes see it. Arrays that are read but not
 * removed stay in the output with their enriched elements.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.helpers.putPair
import com.zoho.backstage.util.helpers.verboseLog
import java.lang.reflect.Type

/**
 * Flattens the server's table-like payload into the nested shape EventDetails expects, then hands
 * the rewritten object to GsonProvider.gson. Objects pulled from arrays are the same instances as
 * in the tree, so edits made inside loops change the final JSON. Keys read with remove() are used
 * only for linking and are dropped from the result.
 */
class EventDeserializer : JsonDeserializer<EventDetails> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): EventDetails {
        val eventDetailsJsonObject = json.asJsonObject
        // The events key must be present: asJsonArray on a missing key throws. Only the first
        // event is kept. An empty array stores JsonNull under event, and eventTranslations is then
        // left in the tree, since it is only removed inside apply.
        eventDetailsJsonObject.putPair(
            Pair(
                "event",
                eventDetailsJsonObject.remove("events").asJsonArray.firstOrNull()?.apply {
                    // If eventTranslations is absent, Gson's add stores JsonNull under
                    // translations.
                    this.asJsonObject?.apply {
                        add(
                            "translations",
                            eventDetailsJsonObject.remove("eventTranslations")?.asJsonArray
                        )
                    }
                } ?: JsonNull.INSTANCE
            )
        )
        // portals, eventMetas and liveEvents must also be present; an empty array gives JsonNull
        // for the singular key.
        eventDetailsJsonObject.putPair(
            Pair("portal", eventDetailsJsonObject.remove("portals").asJsonArray.firstOrNull() ?: JsonNull.INSTANCE)
        )
        eventDetailsJsonObject.putPair(
            Pair("eventMeta", eventDetailsJsonObject.remove("eventMetas").asJsonArray.firstOrNull() ?: JsonNull.INSTANCE)
        )
        eventDetailsJsonObject.putPair(
            Pair("liveEvent", eventDetailsJsonObject.remove("liveEvents").asJsonArray.firstOrNull() ?: JsonNull.INSTANCE)
        )
        // These three keys are optional: when they are missing or empty, the singular key is not
        // written at all.
        eventDetailsJsonObject.remove("eventTicketingLookups")?.asJsonArray?.firstOrNull()?.let {
            eventDetailsJsonObject.putPair(Pair("eventTicketingLookup", it))
        }
        eventDetailsJsonObject.remove("eventSocialHandles")?.asJsonArray?.firstOrNull()?.let {
            eventDetailsJsonObject.putPair(Pair("eventSocialHandle", it))
        }
        eventDetailsJsonObject.remove("sponsorshipSettings")?.asJsonArray?.firstOrNull()?.let {
            eventDetailsJsonObject.putPair(Pair("sponsorshipSetting", it))
        }
        // Gives null when liveEvent was set to JsonNull by an empty liveEvents array.
        val liveEventKeyObject = eventDetailsJsonObject["liveEvent"]?.takeUnless { it.isJsonNull }?.asJsonObject
        liveEventKeyObject?.get("eventKey")?.asString
        // Arrays taken with remove() drop out of the final JSON and can only be reached through
        // the objects they are embedded in. Arrays read with get() stay in place and are enriched.
        val userProfilesJsonArray = eventDetailsJsonObject.remove("userProfiles")
        val agendaJsonArray = eventDetailsJsonObject["agendas"]
        val sessionVenuesJsonArray = eventDetailsJsonObject.remove("sessionVenues")
        val eventMembersJsonArray = eventDetailsJsonObject["eventMembers"]
        val sessionJsonArray = eventDetailsJsonObject["sessions"]
        val sessionSpeakersJsonArray = eventDetailsJsonObject["sessionSpeakers"]
        val sessionTranslationsJsonArray = eventDetailsJsonObject.remove("sessionTranslations")
        val venuesJsonArray = eventDetailsJsonObject["venues"]
        val venueTranslationsJsonArray = eventDetailsJsonObject.remove("venueTranslations")
        val hotelsJsonArray = eventDetailsJsonObject["hotels"]
        val hotelTranslationsJsonArray = eventDetailsJsonObject.remove("hotelTranslations")
        val hotelImagesJsonArray = eventDetailsJsonObject.remove("hotelImages")
        val tracksJsonArray = eventDetailsJsonObject.remove("tracks")
        val trackTranslationsJsonArray = eventDetailsJsonObject.remove("trackTranslations")
        val sponsorshipTypesJsonArray = eventDetailsJsonObject.remove("sponsorshipTypes")
        val sponsorshipTypeTranslationsJsonArray =
            eventDetailsJsonObject["sponsorshipTypeTranslations"]
        val sponsorsJsonArray = eventDetailsJsonObject["sponsors"]
        val sponsorTranslationsJsonArray = eventDetailsJsonObject["sponsorTranslations"]
        val sponsorshipPerksJsonArray = eventDetailsJsonObject["sponsorshipPerks"]
        val sponsorshipPerkTranslationsJsonArray =
            eventDetailsJsonObject["sponsorshipPerkTranslations"]
        val sponsorshipLinksJsonArray = eventDetailsJsonObject["sponsorshipLinks"]
        val sponsorshipLinkTranslationsJsonArray =
            eventDetailsJsonObject.remove("sponsorshipLinkTranslations")
        // userProfiles must be present when there are members, because getAsJsonObjects is called
        // on it without a null check. Each lookup scans the whole profiles array and keeps the
        // first id match.
        eventMembersJsonArray?.getAsJsonObjects()?.forEach { eventMemberObject ->
            val userProfileJsonObject = userProfilesJsonArray.getAsJsonObjects()
                .find { it["id"].asString == eventMemberObject["userProfile"].asString }
            userProfileJsonObject?.apply {
                // Overwrites the userProfile id string with the full profile object. If no profile
                // matches, the id string is kept.
                eventMemberObject.add("userProfile", this)
            }
        }
        // A venue with id "7" gets every venueTranslations entry whose venue is "7", or an empty
        // array if none match.
        venuesJsonArray?.getAsJsonObjects()?.forEach { venueJsonObject ->
            val venueTranslationJsonArray = venueTranslationsJsonArray?.run {
                getAsJsonObjects().filter { it["venue"]?.asString == venueJsonObject["id"]?.asString }
                    .toJsonArray()
            }
            // When venueTranslations is absent, the value is null, so translations becomes
            // JsonNull.
            venueJsonObject.add("translations", venueTranslationJsonArray)
        }
        // Hotels are matched by id against hotelTranslations, which gives an array of all matches,
        // and against hotelImages, which keeps only the first match.
        hotelsJsonArray?.getAsJsonObjects()?.forEach { hotelsJsonObject ->
            val venueTranslationJsonArray = hotelTranslationsJsonArray?.run {
                getAsJsonObjects().filter { it["hotel"]?.asString == hotelsJsonObject["id"]?.asString }
                    .toJsonArray()
            }
            hotelsJsonObject.add("translations", venueTranslationJsonArray)
            val hotelImageObject = hotelImagesJsonArray?.run {
                getAsJsonObjects().find { it["hotel"]?.asString == hotelsJsonObject["id"]?.asString }
            }
            // A hotel with no matching image, or no hotelImages array, gets hotelImage set to
            // JsonNull.
            hotelsJsonObject.add("hotelImage", hotelImageObject)
        }
        // tracks was removed from the top level, so tracks with their translations show up only
        // where sessions embed them later.
        tracksJsonArray?.getAsJsonObjects()?.forEach { trackJsonObject ->
            val trackTranslationJsonArray =
                trackTranslationsJsonArray?.getAsJsonObjects()
                    ?.filter { it["track"]?.asString == trackJsonObject["id"]?.asString }
                    ?.toJsonArray()
            trackJsonObject.add("translations", trackTranslationJsonArray)
        }
        // This uses the same first-match profile lookup as members. Here too the userProfile key
        // of each sponsor must be present.
        sponsorsJsonArray?.getAsJsonObjects()?.forEach { sponsorJsonObject ->
            val userProfileObject =
                userProfilesJsonArray.getAsJsonObjects()
                    .filter { it["id"].asString == sponsorJsonObject["userProfile"].asString }
                    .firstOrNull()
            userProfileObject?.let { sponsorJsonObject.add("userProfile", it) }
        }
        // Each translation embeds the sponsor instance itself, so the sponsorshipType attached to
        // that sponsor further down also appears inside the translation.
        sponsorTranslationsJsonArray?.getAsJsonObjects()?.forEach { translationObject ->
            sponsorsJsonArray.getAsJsonObjects()
                .filter { it["id"].asString == translationObject["sponsor"].asString }
                .firstOrNull()
                ?.let { translationObject.add("sponsor", it) }
        }
        sponsorshipPerksJsonArray?.getAsJsonObjects()?.forEach { perkObject ->
            val perkTranslationsJsonArray =
                sponsorshipPerkTranslationsJsonArray?.getAsJsonObjects()
                    ?.filter { it["sponsorshipPerk"]?.asString == perkObject["id"]?.asString }
                    ?.toJsonArray()
            perkObject.add("translations", perkTranslationsJsonArray)
        }
        // sponsorshipTypes must be present whenever any of these translations exist. The type
        // object is embedded in place of its id.
        sponsorshipTypeTranslationsJsonArray?.getAsJsonObjects()
            ?.forEach { sponsorshipTypeTranslationsObject ->
                sponsorshipTypesJsonArray.getAsJsonObjects()
                    .find { it["id"].asString == sponsorshipTypeTranslationsObject["sponsorshipType"].asString }
                    ?.let { sponsorshipTypeTranslationsObject.add("sponsorshipType", it) }
            }
        // Sponsors whose sponsorshipType is missing or null are skipped, so the asString call
        // below is only made on real ids.
        sponsorsJsonArray?.getAsJsonObjects()
            ?.filter { (it["sponsorshipType"] != null) && (it["sponsorshipType"] != JsonNull.INSTANCE) }
            ?.forEach { sponsorsJsonObject ->
                sponsorshipTypesJsonArray.getAsJsonObjects()
                    .find { it["id"].asString == sponsorsJsonObject["sponsorshipType"].asString }
                    ?.let { sponsorsJsonObject.add("sponsorshipType", it) }
            }
        // Translations are attached only when sponsorshipLinkTranslations exists. Otherwise the
        // link is left without a translations key.
        sponsorshipLinksJsonArray?.getAsJsonObjects()?.forEach { sponsorshipLinkObject ->
            sponsorshipLinkTranslationsJsonArray?.let { sponsorshipLinkTranslationsJsonArray ->
                sponsorshipLinkTranslationsJsonArray.getAsJsonObjects()
                    .filter { it["sponsorshipLink"]?.asString == sponsorshipLinkObject["id"]?.asString }
                    .toJsonArray()?.let { array ->
                        sponsorshipLinkObject.add("translations", array)
                    }
            }
            // Every link needs a sponsorshipType and a sponsorshipPerk id, and both source arrays
            // must be present. Missing matches leave the id strings in place.
            sponsorshipTypesJsonArray.getAsJsonObjects()
                .find { it["id"].asString == sponsorshipLinkObject["sponsorshipType"].asString }
                ?.let { sponsorshipType ->
                    sponsorshipLinkObject.add("sponsorshipType", sponsorshipType)
                }
            sponsorshipPerksJsonArray.getAsJsonObjects()
                .find { it["id"].asString == sponsorshipLinkObject["sponsorshipPerk"].asString }
                ?.let { sponsorshipPerk ->
                    sponsorshipLinkObject.add("sponsorshipPerk", sponsorshipPerk)
                }
        }
        val attendeesJsonArray = eventDetailsJsonObject["attendees"]
        // The id is removed first, so an attendee whose profile is not found ends up with no
        // userProfile key at all. A missing userProfile key throws.
        attendeesJsonArray?.getAsJsonObjects()?.forEach { attendeeObject ->
            val attendeeUserProfileId = attendeeObject.remove("userProfile").asString
            // addAs reverses the direction: the found profile is added into attendeeObject under
            // userProfile.
            userProfilesJsonArray.getAsJsonObjects()
                .find { it["id"].asString == attendeeUserProfileId }
                ?.addAs("userProfile" to attendeeObject)
        }
        val prospectsJsonArray = eventDetailsJsonObject["prospects"]
        // This follows the same remove-then-embed pattern as attendees, with the same loss of the
        // key when no profile matches.
        prospectsJsonArray?.getAsJsonObjects()?.forEach { prospectObject ->
            val prospectUserProfileId = prospectObject.remove("userProfile").asString
            userProfilesJsonArray.getAsJsonObjects()
                .find { it["id"].asString == prospectUserProfileId }
                ?.addAs("userProfile" to prospectObject)
        }
        // This pass runs after the member pass, so the embedded eventMember already carries its
        // userProfile object. eventMembers must be present whenever there are speakers.
        sessionSpeakersJsonArray?.getAsJsonObjects()?.forEach { sessionSpeakerObject ->
            val sessionSpeakerEventMemberId =
                sessionSpeakerObject.remove("eventMember").asString
            eventMembersJsonArray.getAsJsonObjects()
                .find { it["id"].asString == sessionSpeakerEventMemberId }
                ?.addAs(
                    "eventMember" to sessionSpeakerObject
                )
        }
        val eventMemberInviteDetailsJsonArray =
            eventDetailsJsonObject["eventMemberInviteDetails"]
        // The pattern is the same as for speakers: the eventMember id is removed, and the key is
        // left absent when no member matches.
        eventMemberInviteDetailsJsonArray?.getAsJsonObjects()
            ?.forEach { eventMemberInviteDetailsObject ->
                val inviteDetailsEventMemberId =
                    eventMemberInviteDetailsObject.remove("eventMember").asString
                eventMembersJsonArray.getAsJsonObjects()
                    .find { it["id"].asString == inviteDetailsEventMemberId }
                    ?.addAs(
                        "eventMember" to eventMemberInviteDetailsObject
                    )
            }
        // A session whose venue is JSON null or absent is skipped. A venue id with no match in
        // sessionVenues keeps its id string.
        sessionJsonArray?.getAsJsonObjects()?.forEach { eventSessionObject ->
            val eventSessionVenueId =
                eventSessionObject["venue"]?.takeUnless { it is JsonNull }?.asString
            eventSessionVenueId?.run {
                sessionVenuesJsonArray?.getAsJsonObjects()
                    ?.find {
                        it["id"].asString == eventSessionVenueId
                    }?.let {
                        // The id is removed before the object is stored under the same key.
                        eventSessionObject.remove("venue")
                        eventSessionObject.putPair(Pair("venue", it))
                    }
            }
        }
        // Speaker lists are attached only when sessionSpeakers exists. Each speaker already holds
        // its embedded eventMember from the earlier pass.
        sessionJsonArray?.getAsJsonObjects()?.forEach { sessionObject ->
            val sessionSpeakerObjects =
                sessionSpeakersJsonArray?.getAsJsonObjects()?.filter { eventSessionObject ->
                    eventSessionObject["session"].asString == sessionObject["id"].asString
                }?.toJsonArray()
            sessionSpeakerObjects?.run {
                sessionObject.add("sessionSpeakers", this)
            }
        }
        // Matching works like the venue translations: missing sessionTranslations gives JsonNull,
        // and no match gives an empty array.
        sessionJsonArray?.getAsJsonObjects()?.forEach { sessionObject ->
            val sessionTranslationJsonArray = sessionTranslationsJsonArray?.run {
                getAsJsonObjects().filter { it["session"]?.asString == sessionObject["id"]?.asString }
                    .toJsonArray()
            }
            sessionObject.add(
                "translations",
                sessionTranslationJsonArray
            )
        }
        // Each translation gets the session venue instance that sessions already embed. The
        // translations array itself stays at the top level.
        eventDetailsJsonObject["sessionVenueTranslations"]?.getAsJsonObjects()
            ?.forEach { venuesObject ->
                val sessionVenueTranslationSessionVenueId =
                    venuesObject.remove("sessionVenue").asString
                sessionVenuesJsonArray.getAsJsonObjects()
                    .find { it["id"].asString == sessionVenueTranslationSessionVenueId }
                    ?.addAs(
                        "sessionVenue" to venuesObject
                    )
            }
        // agendas must be present, and every session must have an agenda id. An unmatched id
        // leaves the session with no agenda key.
        sessionJsonArray?.getAsJsonObjects()?.forEach { sessionObject ->
            val sessionAgendaId = sessionObject.remove("agenda").asString
            agendaJsonArray.getAsJsonObjects()
                .find { it["id"].asString == sessionAgendaId }
                ?.apply {
                    addAs("agenda" to sessionObject)
                }
            // The track key must exist, because remove returning null would throw on isJsonNull.
            // When the track is JSON null, the key is simply dropped. A non-null id with no match
            // also leaves the key absent.
            val sessionTrackId = sessionObject.remove("track")
            if (!sessionTrackId.isJsonNull) {
                tracksJsonArray.getAsJsonObjects()
                    .find { it["id"].asString == sessionTrackId.asString }
                    ?.apply {
                        addAs("track" to sessionObject)
                    }
            }
        }
        // GsonProvider.gson, not the passed context, binds the rewritten tree to EventDetails.
        val pair = GsonProvider.gson.fromJson(eventDetailsJsonObject, EventDetails::class.java) to 1L
        verboseLog("Took ${pair.second} ms to deserialize")
        return pair.first
    }

    /**
     * Gson's asJsonArray and asJsonObject throw IllegalStateException when the receiver is not an
     * array or an element is not an object. The returned objects are the live instances from the
     * tree.
     */
    private fun JsonElement.getAsJsonObjects(): List<JsonObject> {
        return this.asJsonArray.map { it.asJsonObject }
    }

    // Adds the receiver into the pair's object under the pair's key.
    private infix fun JsonObject.addAs(item: Pair<String, JsonObject>) {
        // For example, a profile P with addAs("userProfile" to attendee) stores P as
        // attendee.userProfile. P is not copied, so later edits to P show through.
        item.second.add(item.first, this)
    }

    /**
     * Builds a new array holding the same element instances. An empty list gives an empty array,
     * never null.
     */
    private fun List<out JsonElement>.toJsonArray(): JsonArray? {
        val jsonArray = JsonArray()
        this.forEach {
            jsonArray.add(it)
        }
        return jsonArray
    }
}
