/*
 * Collects an event's speakers from two Realm queries: members linked from session speakers, and
 * members whose role is in EventMember.SPEAKER_ROLES, both filtered on the featured flag.
 * Duplicate ids are then dropped. Each query opens its own default Realm, runs inside a
 * transaction and returns detached copies, so the lists stay usable after that Realm closes. When
 * ordering applies, a page section from findSectionInPage decides it: a widget carrying a
 * non-empty sorted speaker list sets the order, otherwise members are sorted by name.
 */
package com.zoho.backstage.speaker

import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.SessionSpeaker
import com.zoho.backstage.util.theme.findSectionInPage
import com.zoho.eventz.proto.community.SectionProto
import io.realm.Realm
import io.realm.copyFromRealm
import io.realm.log.RealmLog

object SpeakerRepository {

    /**
     * Get featured speakers, optionally sorted by speaker order from config.
     */
    fun getSpeakers(eventId: String, featured: Boolean = true): List<EventMember> {
        // Get speakers from both sessions and event members
        val speakers = mutableListOf<EventMember>()
        // Both queries always ask for featured members; the featured parameter only decides
        // whether the result gets ordered.
        speakers.addAll(querySessionSpeakers(eventId, true))
        speakers.addAll(queryEventMembers(eventId, true))

        // distinctBy keeps the first member seen for each id, so a session-speaker copy wins over
        // the event-member copy of the same id.
        val distinctSpeakers = speakers.distinctBy { it.id }

        return if (featured) {
            applySpeakerOrder(distinctSpeakers, findSectionInPage("speakers", "featuredSpeakerList"))
        } else {
            distinctSpeakers
        }
    }

    /**
     * Get non-featured speakers, optionally sorted by the speakers page layout.
     */
    fun getSpeakersForLayout(eventId: String, featured: Boolean = true): List<EventMember> {
        val speakers = mutableListOf<EventMember>()
        // These queries ask for non-featured members; featured here only toggles ordering by the
        // speakerLayout section.
        speakers.addAll(querySessionSpeakers(eventId, false))
        speakers.addAll(queryEventMembers(eventId, false))

        val distinctSpeakers = speakers.distinctBy { it.id }

        return if (featured) {
            applySpeakerOrder(distinctSpeakers, findSectionInPage("speakers", "speakerLayout"))
        } else {
            distinctSpeakers
        }
    }

    /**
     * Get speakers for home page highlighted speakers.
     */
    fun getHomeSpeakers(eventId: String): List<EventMember> {
        val speakers = mutableListOf<EventMember>()
        speakers.addAll(querySessionSpeakers(eventId, true))
        speakers.addAll(queryEventMembers(eventId, true))

        return applySpeakerOrder(speakers.distinctBy { it.id }, findSectionInPage("home", "speakers"))
    }

    private fun querySessionSpeakers(eventId: String, featured: Boolean): List<EventMember> {
        return Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                val speakers = realm.where(SessionSpeaker::class.java)
                    .equalTo("event", eventId)
                    .equalTo("eventMember.featured", featured)
                    .findAll()
                // Copies are taken before the Realm closes, since managed results stop being
                // usable once use closes it; session speakers without an eventMember are dropped.
                val members = speakers.copyFromRealm().mapNotNull { it.eventMember }
                realm.commitTransaction()
                members
            } catch (e: Exception) {
                // Cancelling only an open transaction lets the original exception be rethrown
                // rather than replaced by a second error.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
    }

    private fun queryEventMembers(eventId: String, featured: Boolean): List<EventMember> {
        var members: List<EventMember>? = null
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                members = (
                    realm.where(EventMember::class.java)
                        .equalTo("event", eventId)
                        .equalTo("featured", featured)
                        .`in`("role", EventMember.SPEAKER_ROLES)
                        .findAll()
                ).copyFromRealm()
                realm.commitTransaction()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
        // members is assigned inside the lambda, and any query failure rethrows before this line,
        // so it is set here.
        return members!!
    }

    private fun applySpeakerOrder(speakers: List<EventMember>, section: SectionProto.Section?): List<EventMember> {
        val speakerList = section?.elementsList
            ?.firstOrNull { it.hasConfigurableWidget() && it.configurableWidget.hasSortedSpeakerList() }
            ?.configurableWidget?.sortedSpeakerList?.speakerArrayList?.takeIf { it.isNotEmpty() }

        return if (speakerList != null) {
            // Maps each id to its position, e.g. ["b","a"] gives b→0, a→1; an id listed twice
            // keeps its later index.
            val speakersOrderMap = speakerList.withIndex().associateBy({ it.value }, { it.index })
            // nullsFirst places members missing from the list ahead of listed ones; equal ranks,
            // including all unlisted members, fall back to name order.
            val comparator = SpeakerOrderComparator<EventMember>(nullsFirst<Int>(), speakersOrderMap)
                .then(UserNameComparator<EventMember>())
            speakers.sortedWith(comparator)
        } else {
            speakers.sortedWith(FullNameComparator<EventMember>())
        }
    }
}
