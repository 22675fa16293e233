/*
 * Keeps an event's discussion channels in step between the server and the default Realm. Each
 * public call first gets a session from getAccessToken, sends one request or a few with it through
 * createApiService, and then writes the result into Realm inside a transaction. Every chain except
 * fetchCommunitySite sets subscribeOn(Schedulers.io()), so those Realm writes run off the caller's
 * thread. fetchCommunitySite runs on whatever thread syncChannels or the caller subscribes on.
 * joinChat works differently: it reads the stored session directly, subscribes by itself, and
 * keeps that subscription in joins until clear() disposes it. The private helpers stamp every
 * Channel and MyChannel with the event id before saving it.
 */
package com.zoho.backstage.discussions

import android.content.Context
import com.zoho.backstage.login.getAccessToken
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.networkResponse.ChannelMembers
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.buildJsonObject
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.helpers.toRequestBody
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.theme.syncChannels
import com.zoho.backstage.util.theme.toDomainChannel
import com.zoho.eventz.proto.community.ChannelProto
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONArray

/**
 * The event's channels against the server, kept in Realm: the public channels of the site, the
 * user's channels (joined public channels, MyChannel) and private channels, their members; joining a
 * channel and its chat, creating and editing channels and their members. Every call carries the
 * session of the signed-in user.
 */
object ChannelRepository {

    /** Chat joins still running; clear() drops them when the session ends. */
    private val joins = CompositeDisposable()

    /** The public channels of the site, stored as the event's channels. */
    fun fetchCommunitySite(context: Context, eventId: String, portalId: String): Single<CommunitySiteProto.CommunitySite> =
            getAccessToken(context)
                    .flatMap { session -> createApiService().getPublicChannels(eventId, portalId, sessionId = session) }
                    .doOnSuccess { site -> site.syncChannels(eventId, portalId) }

    /** Public channels, the user's channels and private channels of the event, stored. */
    fun syncChannels(context: Context, eventId: String, portalId: String): Completable =
            fetchCommunitySite(context, eventId, portalId)
                    .flatMap { getAccessToken(context) }
                    .flatMapCompletable { session ->
                        val api = createApiService()
                        // Both requests run at the same time. The Completable finishes only when
                        // both have finished, and an error from either one fails the whole sync.
                        // The public channels are already stored by then, because
                        // fetchCommunitySite runs first through flatMap.
                        Completable.mergeArray(
                                api.getMyChannels(eventId, portalId, session)
                                        .doOnSuccess { saveMyChannels(eventId, it.transform()) }
                                        .ignoreElement(),
                                api.getPrivateChannels(portalId, eventId, session)
                                        .doOnSuccess { saveChannels(eventId, it.transform()) }
                                        .ignoreElement())
                    }
                    .subscribeOn(Schedulers.io())

    /** Joins the public channel, stores it as one of the user's channels and joins its chat. */
    fun joinChannel(context: Context, channelId: String, wmsChatId: String, eventId: String, portalId: String): Completable =
            getAccessToken(context)
                    .flatMap { session ->
                        createApiService().joinChannel(portalId, buildJsonObject(
                                "event" to eventId,
                                "channels" to JSONArray().put(channelId)).toRequestBody(), session)
                    }
                    .doOnSuccess { response ->
                        if (!response.isSuccessful) throw retrofit2.HttpException(response)
                        // Links the server's channel id (id) to its chat id (channelId), which is
                        // the id that joinChat sends as "chid".
                        saveMyChannels(eventId, listOf(MyChannel().apply {
                            id = channelId
                            this.channelId = wmsChatId
                            // event is set here, and saveMyChannels sets it again to the same
                            // value.
                            event = eventId
                        }))
                        // Runs only after the HTTP call has succeeded and the row is saved. The
                        // chat join is fire-and-forget, so if it fails the error is only logged
                        // and this Completable still completes.
                        joinChat(wmsChatId, eventId, portalId)
                    }
                    .ignoreElement()
                    .subscribeOn(Schedulers.io())

    /** Joins the channel's chat, so its messages are pushed to this device. */
    fun joinChat(wmsChatId: String, eventId: String, portalId: String) {
        // Reads the stored session instead of calling getAccessToken. If the session is null or
        // empty, the join is skipped without any error.
        val session = AppPreferences.getSessionId()
        if (session.isNullOrEmpty()) return
        // The subscription is kept in joins so clear() can dispose it while the request is still
        // running. Errors are logged as non-fatal and not passed on.
        joins.add(createApiService()
                .joinChat(portalId, buildJsonObject("event" to eventId, "chid" to wmsChatId).toRequestBody(), session)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { logNonFatal(it) }))
    }

    /** The channel's members, stored in place of those stored before. */
    fun fetchChannelMembers(context: Context, channelId: String, eventId: String, portalId: String): Single<List<ChannelMember>> =
            getAccessToken(context)
                    .flatMap { session -> createApiService().getChannelMembers(channelId, eventId, portalId, session) }
                    .map(ChannelMembers::transform)
                    .doOnSuccess { members ->
                        Realm.getDefaultInstance().use { realm ->
                            realm.executeTransaction {
                                // Deleting this channel's members in the same transaction as the
                                // insert means that members dropped on the server also disappear
                                // here. An empty list leaves no members stored for the channel.
                                it.where(ChannelMember::class.java).equalTo("channelId", channelId).findAll().deleteAllFromRealm()
                                // Rows with the same primary key are overwritten rather than
                                // duplicated.
                                it.copyToRealmOrUpdate(members)
                            }
                        }
                    }
                    .subscribeOn(Schedulers.io())

    /** Creates the public channel; the user joins it. */
    fun createPublicChannel(context: Context, eventId: String, portalId: String, channel: ChannelProto.Channel): Single<Channel> =
            getAccessToken(context)
                    .flatMap { session -> createApiService().createChannel(eventId, portalId, channel, session) }
                    .map { created ->
                        val domainChannel = created.toDomainChannel(eventId, portalId)
                        // Stores the channel and a MyChannel row for it, so the new channel shows
                        // up among the user's channels.
                        saveChannels(eventId, listOf(domainChannel))
                        saveMyChannels(eventId, listOf(MyChannel().apply {
                            id = created.id
                            channelId = created.wmsChatId
                            event = eventId
                        }))
                        domainChannel
                    }
                    .subscribeOn(Schedulers.io())

    /** Creates the private channel. */
    fun createPrivateChannel(context: Context, eventId: String, portalId: String, name: String?, description: String?): Single<Channel> =
            getAccessToken(context)
                    .flatMap { session ->
                        createApiService().createPrivateChannel(portalId, buildJsonObject("privateChannel" to buildJsonObject(
                                "event" to eventId,
                                "name" to name.orEmpty(),
                                "description" to description.orEmpty())).toRequestBody(), session)
                    }
                    .map { created ->
                        created.isPublic = false
                        // isPublic is set to false before saving, so the stored row is marked
                        // private whatever the response said.
                        saveChannels(eventId, listOf(created))
                        // Joins the new private channel's chat straight away. As in joinChannel, a
                        // failure here is only logged.
                        joinChat(created.wmsChatId, eventId, portalId)
                        created
                    }
                    .subscribeOn(Schedulers.io())

    /** Saves the channel's name and description. */
    fun updateChannel(context: Context, eventId: String, portalId: String, channel: Channel): Completable =
            getAccessToken(context)
                    .flatMapCompletable { session ->
                        createApiService().updateChannel(eventId, portalId, buildJsonObject(
                                "id" to channel.id,
                                "name" to channel.name.orEmpty(),
                                "description" to channel.description.orEmpty()).toRequestBody(), session)
                    }
                    .doOnComplete { saveChannels(eventId, listOf(channel)) }
                    .subscribeOn(Schedulers.io())

    /** Adds the members (comma-separated user profile ids). */
    fun addChannelMembers(context: Context, eventId: String, portalId: String, channelId: String, members: String): Completable =
            getAccessToken(context)
                    .flatMap { session ->
                        createApiService().addChannelMembers(portalId, membersBody(eventId, channelId, members), session)
                    }
                    .doOnSuccess { added ->
                        Realm.getDefaultInstance().use { realm ->
                            realm.executeTransaction { it.copyToRealmOrUpdate(added.transform()) }
                        }
                    }
                    .ignoreElement()
                    .subscribeOn(Schedulers.io())

    /** Removes the members (comma-separated user profile ids). */
    fun removeChannelMembers(context: Context, eventId: String, portalId: String, channelId: String, members: String): Completable =
            getAccessToken(context)
                    .flatMapCompletable { session ->
                        createApiService().removeChannelMembers(portalId, membersBody(eventId, channelId, members), session)
                    }
                    .doOnComplete {
                        // Mirrors the removal locally only after the request completes. It deletes
                        // this channel's rows whose publicUserProfile is in the list.
                        Realm.getDefaultInstance().use { realm ->
                            realm.executeTransaction {
                                // The ids come from a plain split, so "12,34" matches the profiles
                                // "12" and "34".
                                it.where(ChannelMember::class.java).equalTo("channelId", channelId)
                                        .`in`("publicUserProfile", members.split(",").toTypedArray())
                                        .findAll().deleteAllFromRealm()
                            }
                        }
                    }
                    .subscribeOn(Schedulers.io())

    /** Ends the session's chat joins. */
    fun clear() {
        // CompositeDisposable.clear disposes every pending join but leaves joins usable, so
        // joinChat can add new ones afterwards.
        joins.clear()
    }

    /**
     * Blank pieces are dropped, so "12,,34," sends ["12","34"]. The other pieces are sent exactly
     * as written.
     */
    private fun membersBody(eventId: String, channelId: String, members: String) = buildJsonObject(
            "event" to eventId,
            "channelId" to channelId,
            "userProfiles" to JSONArray(members.split(",").filter { it.isNotBlank() })).toRequestBody()

    /**
     * Overwrites each channel's event with eventId. This happens in place, before the copy.
     */
    private fun saveChannels(eventId: String, channels: List<Channel>) {
        channels.forEach { it.event = eventId }
        // copyToRealmOrUpdate replaces any stored channel that has the same primary key.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(channels) }
        }
    }

    private fun saveMyChannels(eventId: String, myChannels: List<MyChannel>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Each row is stamped and copied one at a time, all within a single transaction.
                myChannels.forEach { myChannel ->
                    myChannel.event = eventId
                    it.copyToRealmOrUpdate(myChannel)
                }
            }
        }
    }
}
