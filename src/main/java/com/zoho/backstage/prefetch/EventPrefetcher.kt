/*
 * Copies one portal event's data into the local Realm store. syncEvent zips seven sources: event
 * details and community site come from Realm when a row exists and from the network otherwise,
 * themes come from a Single shared by all instances, member profiles fall back to an empty array,
 * and public users, user details and scheduled sessions save their own data and emit an empty
 * string. When every source succeeds, the zipper writes a VisitedEvent and its related rows in one
 * transaction. Errors in the sources or the zipper end in completion, not failure, so a failed
 * sync saves nothing from the zipper.
 */
package com.zoho.backstage.prefetch

import android.net.Uri
import com.zoho.backstage.api.BackstageApi
import com.zoho.backstage.api2.ApiClient
import com.zoho.backstage.login.currentAccessToken
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.DisplayUtils
import com.zoho.backstage.util.detach
import com.zoho.backstage.util.getColorByName
import com.zoho.backstage.util.getNetworkRequestInstance
import com.zoho.backstage.util.nullIfEmpty
import com.zoho.backstage.util.replaceWith
import com.zoho.backstage.util.saveObject
import com.zoho.backstage.util.rx.toDeferredSingle
import com.zoho.backstage.visited.VisitedEvent
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ThemeProto
import retrofit2.HttpException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function7
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.log.RealmLog

class EventPrefetcher(private val eventMeta: PortalEventMeta) {
    private val repository: BackstageApi = ApiClient.requestService
    private val eventId: String = eventMeta.eventId
    private val portalId: String = "YOUR_PORTAL_ID"
    /**
     * Rows for this event are keyed by the event id with the portalId text appended;
     * syncUserDetails builds the same string when it saves.
     */
    private val primaryKey: String = eventMeta.eventId + "YOUR_PORTAL_ID"

    companion object {
        // Shared by all instances, so the themes are fetched once. A failed fetch is not kept: it
        // puts a new request in its place, for the next sync.
        @Volatile
        private var themeSingle: Single<ThemeProto.Themes> = fetchThemes()

        /**
         * doOnError sits upstream of cache, so it runs once per failed network call rather than
         * once per subscriber.
         */
        private fun fetchThemes(): Single<ThemeProto.Themes> =
            ApiClient.requestService.getThemeProto().doOnError { themeSingle = fetchThemes() }.cache()

        private fun fetchUserDetails(token: String, eventId: String, portalId: String): Single<UserDetails> =
            getNetworkRequestInstance()
                .getSelfUserDetails(System.currentTimeMillis(), eventId, portalId, token)
                .doAfterSuccess { DisplayUtils.log("UserDetails", " success: $it") }
                .subscribeOn(Schedulers.io())
    }

    fun syncEvent(): Completable {
        // defer holds off the Realm lookups and the read of themeSingle until subscription, so
        // each subscription sees the current themes Single and current database state.
        return Completable.defer {
            // Only fetchEventDetails, fetchCommunitySite and themeSingle can fail the zip, because
            // the other sources swallow or replace their errors; a failure there skips the zipper.
            Single.zip<EventDetails, CommunitySiteProto.CommunitySite, ThemeProto.Themes, String, Array<UserProfile>, String, String, Unit>(
                fetchEventDetails(),
                fetchCommunitySite(),
                themeSingle,
                savePublicUsers().toSingleDefault(""),
                fetchMemberProfiles(),
                syncUserDetails().toSingleDefault(""),
                syncScheduledSessions().toSingleDefault(""),
                Function7 { eventDetails, communitySite, themeProto, _, userProfiles, _, _ ->
                    val selectedLanguageId = Realm.getDefaultInstance().use { realm ->
                        realm.where(VisitedEvent::class.java)
                            .equalTo("primaryKey", primaryKey)
                            .findFirst()?.selectedLanguageId
                    }
                    // The stored language choice is read back before the VisitedEvent row is
                    // replaced, so a sync keeps the user's selected language.
                    saveEventDetailsFor(eventDetails, communitySite, themeProto, selectedLanguageId, userProfiles)
                }
            ).ignoreElement().onErrorComplete()
        }
    }

    private fun fetchEventDetails():Single<EventDetails>{
        return Realm.getDefaultInstance().use { realm ->
            realm.where(EventDetails::class.java)
                .equalTo("primaryKey", primaryKey).findFirst()?.let {
                // The row is detached so it can still be read after use closes the Realm instance.
                it.detach(realm)
            }?.toDeferredSingle() ?: repository.getSiteDetails(Uri.parse(eventMeta.eventUrl).lastPathSegment)
        }.doOnSuccess {
            // Runs for both the cached and the fetched object, so a network result gets the key
            // that the lookup above uses.
            it.primaryKey=primaryKey
        }
    }

    private fun fetchCommunitySite(): Single<CommunitySiteProto.CommunitySite> {
        // A stored proto that fails to parse throws while syncEvent builds the zip; defer turns
        // that into an error, which onErrorComplete then swallows.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(VisitedEvent::class.java).equalTo("primaryKey", primaryKey).findFirst()
                ?.communitySiteProto?.let { CommunitySiteProto.CommunitySite.parseFrom(it) }
                ?.toDeferredSingle()
                ?: repository.getCommunitySiteProto(eventId, portalId)
        }.doOnError {
            if (it is HttpException) {
                it.code()
                it.message()
            }
        }
    }

    private fun fetchMemberProfiles(): Single<Array<UserProfile>> {
        // A failed request yields an empty array, so missing member profiles never stop the sync.
        return repository.getMemberUserProfiles(portalId, eventId).onErrorReturn { emptyArray() }
    }

    private fun savePublicUsers(): Completable {
        return repository.getPublicUserProfiles(portalId, eventId)
            .flatMapCompletable {
                val publicUserProfiles = it.toList()
                // The replacement and inserts share one transaction, so the stored list is either
                // fully updated or left as it was.
                Realm.getDefaultInstance().use { realm ->
                    realm.beginTransaction()
                    try {
                        val existingProfiles =
                            realm.where(PublicUserProfile::class.java).equalTo("event", eventId)
                                .equalTo("portal", portalId).findAll()

                        existingProfiles.replaceWith(publicUserProfiles)
                        publicUserProfiles.nullIfEmpty()?.let {
                            realm.insertOrUpdate(it)
                            // Each public profile is also stored as a UserProfile built by
                            // transformToUserProfile.
                            realm.insertOrUpdate(it.map { profile ->
                                profile.transformToUserProfile()
                            })
                        }
                        realm.commitTransaction()
                    } catch (e: Exception) {
                        // The check keeps a failed cancel from hiding the original exception,
                        // which is rethrown and then absorbed by onErrorComplete.
                        if (realm.isInTransaction) {
                            realm.cancelTransaction()
                        } else {
                            RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                        }
                        throw e
                    }
                }
                Completable.complete()
            }
            .onErrorComplete()
    }

    fun syncUserDetails(): Completable {
        val userDetails = Realm.getDefaultInstance().use { realm ->
            realm.where(UserDetails::class.java).equalTo("id", primaryKey).findFirst()
        }
        // An existing record means no request is made, so user details are fetched only while no
        // row with this key exists.
        return when (userDetails) {
            null -> currentAccessToken().flatMap {
                fetchUserDetails(it, eventId, portalId)
            }
                .flatMapCompletable {
                    // This id is the same string as primaryKey, so the lookup above finds the row
                    // on later syncs.
                    it.id = eventId + portalId
                    it.saveObject()
                    Completable.complete()
                }
                .onErrorComplete()
            else -> Completable.complete()
        }
    }

    fun syncScheduledSessions(): Completable {
        return currentAccessToken().flatMap(::getScheduledUserSessionsObservable)
            .doOnSuccess { sessions ->
                val sessionIds = sessions.map { it.session?.id }.toTypedArray().takeIf { it.isNotEmpty() }
                Realm.getDefaultInstance().use {
                    it.beginTransaction()
                    try {
                        // Clear out old data, update with new
                        var query = it.where(AttendeeSession::class.java)
                            .equalTo("event", eventId)
                        sessionIds?.forEach { sessionId -> query = query.notEqualTo("session.id", sessionId) }
                        query.findAll().deleteAllFromRealm()
                        it.insertOrUpdate(sessions.toList())
                        it.commitTransaction()
                    } catch (e: Exception) {
                        if (it.isInTransaction) {
                            it.cancelTransaction()
                        } else {
                            RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                        }
                        throw e
                    }
                }
            }
            .ignoreElement()
            .onErrorComplete()
    }

    private fun getScheduledUserSessionsObservable(token: String): Single<Array<AttendeeSession>>{
        return getNetworkRequestInstance().getUserSessions(portalId,eventId,token)
    }

    private fun saveEventDetailsFor(
        eventDetails: EventDetails,
        communitySite: CommunitySiteProto.CommunitySite,
        theme: ThemeProto.Themes, selectedLanguage: String?, userProfiles: Array<UserProfile>
    ) {
        val startTime=System.currentTimeMillis()
        // The two !! checks throw when liveEvent or a default language is missing; the zip then
        // fails and the error is swallowed, so no VisitedEvent is written.
        val visitedEvent = VisitedEvent(
            primaryKey,
            eventDetails,
            eventDetails.liveEvent!!.id,
            communitySite.theme.code,
            communitySite.languagesList.find { it.isDefault }!!.id,
            selectedLanguage,
            communitySite.toByteArray(),
            theme.toByteArray(),
            getColorByName("primaryColor"),
            startDate = eventMeta.startDate,
            endDate = eventMeta.endDate,
            timezone = eventMeta.timezone,
            lastUpdatedAt = System.currentTimeMillis()
        )

        Realm.getDefaultInstance().use {
            it.beginTransaction()
            try {
                // Copies of every stored AttendeeSession are taken before deleteOldData runs and
                // written back afterwards, so any sessions that call removes are restored.
                val scheduledSessions = it.copyFromRealm(it.where(AttendeeSession::class.java).findAll())

                val existingEventDetails =
                    it.where(EventDetails::class.java).equalTo("primaryKey", primaryKey).findFirst()
                existingEventDetails?.deleteOldData(visitedEvent.eventDetails!!)

                it.insertOrUpdate(scheduledSessions)
                // Replaces the VisitedEvent that has the same primaryKey, including its nested
                // event details.
                it.copyToRealmOrUpdate(visitedEvent)
                userProfiles.toList().nullIfEmpty()?.let { userProfiles ->
                    it.insertOrUpdate(userProfiles)
                }
                it.commitTransaction()
            } catch (e: Exception) {
                if (it.isInTransaction) {
                    it.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
        val endTime=System.currentTimeMillis()
    }
}
