/*
 * Applies chat and channel push messages to the local Realm store and keeps cached channel data
 * current. Handlers read values by key from a Hashtable message, or take explicit fields. They
 * write Channel, Transcript, ChannelMember or MyChannel rows inside Realm transactions, and each
 * call opens and closes its own default Realm instance. Unread incoming transcripts are announced
 * through eventRelay. A private channel that is not yet stored is fetched on a background
 * coroutine and then saved.
 */
package com.zoho.backstage.util.chat

import com.zoho.backstage.discussions.ChannelRepository
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.networkResponse.TranscriptResponse
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.Singleton
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import com.zoho.backstage.util.rx.ReportUnlessBpConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.theme.toDomainChannel
import com.zoho.eventz.proto.community.ChannelProto
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.nio.charset.Charset
import java.util.Hashtable

/**
 * Emits one Unit for each newly stored transcript not marked read; subscribers get no payload and
 * must query the store themselves.
 */
val eventRelay: PublishSubject<Unit> = PublishSubject.create()

/** The channel and chat pushes of the event. */
object ChatEventHandler {

fun removeDeletedChannel(message: Hashtable<*, *>) {
    val operation = message["operation"]
    val status = message["status"]
    val module = message["module"]
    // All three keys must match; any other operation, status or module leaves the store untouched.
    if (operation == "delete" && status == "success" && module == "channel") {
        // A missing or non-String chat id ends the call before any Realm instance is opened.
        val wmsChatId = message["wmsChatId"] as? String ?: return
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(Channel::class.java)
                    .equalTo("wmsChatId", wmsChatId)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }
}

fun saveTranscript(wmsChatId: String, eventId: String, time: String, msgid: String, sender: String, dname: String, msg: String) {
    val transcriptResponse = TranscriptResponse(msgid, sender, dname, time, msg)
    val transcript = transcriptResponse.transformToTranscript(eventId, wmsChatId)
    // Messages whose sender profile id equals the loaded user's profile id are stored as already
    // read, so they never fire eventRelay.
    if (UserDetails.instance?.user?.userProfile?.id == transcript.senderProfileId) {
        transcript.read = true
    }

    Realm.getDefaultInstance().use { realm ->
        if (realm.where(Transcript::class.java).equalTo("id", transcript.id).count() != 0L) return
        realm.executeTransaction {
            it.copyToRealmOrUpdate(transcript)
        }
    }

    if (!transcript.read) {
        eventRelay.onNext(Unit)
    }
}

fun syncPrivateChannel(chid: String) {
    if (!isLoggedIn()) return
    val eventId = EventDetails.getInstanceOrNull()?.event?.id ?: return
    // Channels are matched by both event and chat id, so the same chat id stored under another
    // event still leads to a fetch.
    val channelExists = Realm.getDefaultInstance().use { realm ->
        realm.where(Channel::class.java).equalTo("event", eventId).equalTo("wmsChatId", chid).count() > 0
    }
    if (channelExists) return

    val portalId = EventDetails.getInstanceOrNull()?.portal?.id ?: return
    // Network and parsing run off the calling thread; every exception inside is logged as a
    // non-fatal and not rethrown.
    GlobalScope.launch {
        try {
            val api = createApiService()
            val response = api.fetchChannelCall(chid, portalId, eventId, AppPreferences.getSessionId()).await()
            val contentType = response.contentType()?.toString() ?: return@launch
            // A JSON body carries a private channel, anything else is a protobuf public channel
            if (contentType.contains("json")) {
                val responseBody = response.bytes() ?: return@launch
                val json = String(responseBody, Charset.defaultCharset()).toJsonObjectOrNull() ?: return@launch
                val jsonChannel = json.optJSONObject("privateChannel") ?: return@launch
                val channel = GsonProvider.gson.fromJson(jsonChannel.toString(), Channel::class.java)
                // Set after Gson parsing, so the stored row is private whatever the JSON holds.
                channel.isPublic = false
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(channel)
                    }
                }
                // The chat is joined only after the channel row has been committed.
                ChannelRepository.joinChat(channel.wmsChatId, eventId, portalId)
            } else {
                val channel = ChannelProto.Channel.parseFrom(response.byteStream())
                // The cached community site is rebuilt with this channel appended, without
                // checking for an existing channel with the same id.
                Singleton.getInstance().communitySite = Singleton.getInstance().communitySite.toBuilder().addChannels(channel).build()
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(channel.toDomainChannel(eventId, portalId))
                        // Pairs the stored public channel with the current event, using the
                        // proto's id and chat id.
                        val myChannel = MyChannel()
                        myChannel.id = channel.id
                        myChannel.channelId = channel.wmsChatId
                        myChannel.event = eventId
                        realm.copyToRealmOrUpdate(myChannel)
                    }
                }
            }
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }
    }
}

fun updateChannelDetails(message: Hashtable<*, *>) {
    val msg = message["msg"]?.toString() ?: return
    val payload = msg.toJsonObjectOrNull()?.optJSONObject("payload") ?: return
    // With a null fallback, any absent field among id, name and description ends the call with no
    // change.
    val channelId = payload.optString("id", null) ?: return
    val name = payload.optString("name", null) ?: return
    val description = payload.optString("description", null) ?: return
    val addinfo = message["addinfo"]?.toString() ?: return
    // The event id comes from addinfo rather than the payload and narrows the lookup to that
    // event.
    val event = addinfo.toJsonObjectOrNull()?.optString("eventId", null) ?: return
    // Set inside the transaction only when a row was found and edited.
    var updated: Unit? = null
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            val channel = it.where(Channel::class.java).equalTo("id", channelId).equalTo("event", event).findFirst()
            if (channel != null) {
                channel.name = name
                channel.description = description
                updated = Unit
            }
        }
    }
    // Fails when no matching channel was stored
    updated!!
}

fun removeChannelMember(chid: String, user: Any) {
    // Members are identified by display name, matched against publicUserProfile.
    val dname = (user as? Hashtable<*, *>)?.get("dname")?.toString() ?: return
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            // With no channel for this chat id the let block is skipped and nothing is deleted.
            it.where(Channel::class.java).equalTo("wmsChatId", chid).findFirst()?.id?.let { id ->
                it.where(ChannelMember::class.java).equalTo("channelId", id).equalTo("publicUserProfile", dname)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }
}

fun addMemberBreadcrumb(chid: String, user: Any) {
    val dname = (user as? Hashtable<*, *>)?.get("dname")?.toString() ?: return
    // The returns inside this inline use block leave addMemberBreadcrumb itself, so an unknown
    // channel or an already stored member skips the fetch.
    val id = Realm.getDefaultInstance().use { realm ->
        val channelId = realm.where(Channel::class.java).equalTo("wmsChatId", chid).findFirst()?.id ?: return
        val memberExists = realm.where(ChannelMember::class.java).equalTo("channelId", channelId).equalTo("publicUserProfile", dname).count() > 0
        if (memberExists) return
        channelId
    }
    val event = EventDetails.getInstanceOrNull()?.event ?: return
    // The member list is refetched instead of inserting the pushed user; success is ignored and
    // errors go to ReportUnlessBpConsumer.
    ChannelRepository.fetchChannelMembers(GsonProvider.appContext, id, event.id, event.portal)
        .dropBreadcrumb()
        .subscribe({ }, ReportUnlessBpConsumer)
}
}
