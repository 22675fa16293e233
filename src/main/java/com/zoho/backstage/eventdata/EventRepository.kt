package com.zoho.backstage.eventdata

import com.zoho.backstage.login.SessionIdModel
import com.zoho.backstage.model.announcement.AnnouncementModel
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.gallery.GalleryModel
import com.zoho.backstage.model.networkResponse.AlbumModel
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.AppEnvironment
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.asSingle
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.log
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.notEqualToAll
import com.zoho.backstage.util.replaceWith
import com.zoho.backstage.util.rx.toDeferredSingle
import com.zoho.backstage.util.helpers.toJsonObject
import io.a.e.f_2
import io.a.e.g_2
import io.a.u
import io.realm.Realm
import d.ad

class EventRepository {

    companion object EventActions {
        class UserDetailsFetcher(val eventId: String, val portalId: String) : g_2<String, u<UserDetails>> {
            override fun apply(it: String): u<UserDetails> {
                return getUserDetails(it, eventId, portalId)
            }
        }

        class UserDetailsSaver(val eventId: String, val portalId: String, val sessionId: String, val isProfileUpdate: Boolean) : g_2<UserDetails, u<Unit>> {
            override fun apply(it: UserDetails): u<Unit> {
                // The delete runs before the save so it cannot remove the details being written.
                UserDetails.deleteCurrentEventUser(eventId)
                it.save(portalId, sessionId, isProfileUpdate)
                return Unit.toDeferredSingle()
            }
        }

        class UserDetailsSuccessHandler(val portalId: String, val eventId: String, val sessionId: String) : f_2<UserDetails?> {
            override fun accept(it: UserDetails?) {
                log("UserDetails", " success: " + it)
                SessionIdModel(portalId, eventId, sessionId).save()
                AppPreferences.saveUserSession(sessionId, it!!.user!!.email)
            }
        }

        class SessionFetcher(val eventId: String, val portalId: String) : g_2<String, u<Array<AttendeeSession>>> {
            override fun apply(it: String): u<Array<AttendeeSession>> {
                return getAttendeeSessions(it, eventId, portalId)
            }
        }

        class AttendeeSessionSaver(val eventId: String) : f_2<Array<AttendeeSession>> {
            override fun accept(sessionList: Array<AttendeeSession>) {
                // An empty response becomes null, so the loop adds nothing and the query built
                // from the event id alone is used.
                val sessionIds: List<String?>? = sessionList.map { it.session?.id }.let { if (it.isEmpty()) null else it }
                Realm.getDefaultInstance().use {
                    it.executeTransaction {
                        var realmQuery = it.where(AttendeeSession::class.java).a("event", eventId)
                        sessionIds?.let {
                            for (id in it) {
                                // Each id from the response chains another call onto the query;
                                // ids can be null where a session is missing.
                                realmQuery = realmQuery.b("session.id", id)
                            }
                        }
                        // Runs in the same transaction as the insert below, so a failure in either
                        // rolls both back.
                        realmQuery.b().f()
                        it.a(sessionList.toList())
                    }
                }
            }
        }

        object AttendeeSessionErrorFallback : g_2<Throwable, Array<AttendeeSession>> {
            override fun apply(it: Throwable): Array<AttendeeSession> {
                logNonFatal(it)
                // Logs the error and yields an empty array, so the stream continues instead of
                // failing.
                ignoreError(it)
                return emptyArray()
            }
        }

        class UserProfileMerger(val eventId: String, val portalId: String, val mergeUsers: Boolean) : io.a.e.b_2<Array<PublicUserProfile>, Array<UserProfile>, Array<UserProfile>> {
            override fun apply(publishedProfileList: Array<PublicUserProfile>, userList: Array<UserProfile>): Array<UserProfile> {
                val publishedProfiles = publishedProfileList.toList()
                Realm.getDefaultInstance().use {
                    it.executeTransaction { realm ->
                        realm.where(PublicUserProfile::class.java).a("event", eventId).a("portal", portalId).b().replaceWith(publishedProfiles)
                        // An empty published list skips both inserts but still goes through the
                        // replace above.
                        val publicProfile = publishedProfiles.takeIf { it.isNotEmpty() }
                        publicProfile?.let {
                            realm.a(it)
                            // Each published profile is stored twice: once as itself and once
                            // converted to a UserProfile.
                            realm.a(it.map { it.transformToUserProfile() })
                        }
                        // Users are written only when merging is asked for and the list has
                        // entries.
                        if (mergeUsers && userList.isNotEmpty()) {
                            realm.a(userList.toList())
                        }
                    }
                }
                // The input user list is returned unchanged whether or not it was stored.
                return userList
            }
        }

        object PublicProfileErrorFallback : g_2<Throwable, Array<PublicUserProfile>> {
            override fun apply(it: Throwable): Array<PublicUserProfile> {
                logNonFatal(it)
                return emptyArray()
            }
        }

        object UserProfileErrorFallback : g_2<Throwable, Array<UserProfile>> {
            override fun apply(it: Throwable): Array<UserProfile> {
                logNonFatal(it)
                return emptyArray()
            }
        }

        object SessionStatusSaver : f_2<Array<SessionStatus>> {
            override fun accept(statusList: Array<SessionStatus>) {
                Realm.getDefaultInstance().use {
                    it.executeTransaction {
                        // Stores the statuses as given, with nothing deleted first.
                        it.a(statusList.toList())
                    }
                }
            }
        }

        class SessionStatusFetcher(val eventId: String, val portalId: String) : g_2<String, u<Array<SessionStatus>>> {
            override fun apply(it: String): u<Array<SessionStatus>> {
                return createApiService().c(eventId, portalId, it)
            }
        }

        object AlbumToGalleryMapper : g_2<AlbumModel, GalleryModel> {
            override fun apply(it: AlbumModel): GalleryModel {
                return it.transform()
            }
        }

        class AnnouncementFetcher(val eventId: String, val portalId: String) : g_2<String, u<AnnouncementModel>> {
            override fun apply(it: String): u<AnnouncementModel> {
                return createApiService().e(portalId, eventId, it)
            }
        }

        class AnonUserIdUpdater(val portalId: String) : g_2<ad, io.a.b_2> {
            override fun apply(it: ad): io.a.b_2 {
                val responseBody = it.h()
                // The anonymous id goes to preferences even when no stored session model matches
                // the portal.
                responseBody.toJsonObject().getString("id").let { anonUserId ->
                    AppPreferences.setAnonUserId(anonUserId)
                    Realm.getDefaultInstance().use {
                        it.executeTransaction {
                            it.where(SessionIdModel::class.java).a("portalId", portalId).e()?.let {
                                it.anonUserId = anonUserId
                                // Epoch milliseconds kept as a decimal string.
                                it.lastUpdatedAt = System.currentTimeMillis().toString()
                            }
                        }
                    }
                }
                return io.a.b_2.a()
            }
        }

        class PortalResponseFetcher(val eventId: String) : g_2<String, u<ad>> {
            override fun apply(it: String): u<ad> {
                return createApiService().f(eventId, it)
            }
        }

        class AnnouncementSaver(val eventId: String, val portalId: String) : f_2<AnnouncementModel> {
            override fun accept(t: AnnouncementModel) {
                t.saveToRealm(eventId, portalId)
            }
        }

        class GalleryReplacer(val albumId: String, val eventId: String) : g_2<GalleryModel, u<GalleryModel>> {
            override fun apply(t: GalleryModel): u<GalleryModel> {
                // Ids are collected before the transaction so each query compares against the
                // incoming model.
                val galleryIds = t.galleries.map { it.id }
                val galleryCommentIds = t.galleryComments.map { it.id }
                val galleryLikeIds = t.galleryLikes.map { it.id }
                Realm.getDefaultInstance().use {
                    it.executeTransaction {
                        // delete stored entries whose ids are not in the new model, then store the model
                        it.where(Gallery::class.java).a("album", albumId).notEqualToAll("id", galleryIds).b().f()
                        it.where(GalleryComment::class.java).a("event", eventId).notEqualToAll("id", galleryCommentIds).b().f()
                        it.where(GalleryLike::class.java).a("event", eventId).notEqualToAll("id", galleryLikeIds).b().f()
                        // Stored only after the stale entries are deleted, inside the same
                        // transaction.
                        it.c(t)
                    }
                }
                // The same model is passed on, so callers get what was just stored.
                return t.toDeferredSingle()
            }
        }

        class TicketFetcher(val sessionId: String, val event: Event) : g_2<String, u<Ticket>> {
            override fun apply(it: String): u<Ticket> {
                // This fetcher always builds its service for AppEnvironment.PREVIEW, whatever the
                // current environment.
                return createApiService(AppEnvironment.PREVIEW).b(sessionId, event.id, event.portal, it)
            }
        }

        object TicketSaver : g_2<Ticket, u<Ticket>> {
            override fun apply(it: Ticket): u<Ticket> {
                return it.asSingle()
            }

        }

    }
}
