/*
 * Handles server-pushed message callbacks from the chat library and routes their Hashtable
 * payloads to the app's handlers. Custom messages go to session status handling, deleted-channel
 * handling and a republish check; ACS messages go to announcement and gallery handling; generic
 * messages go to channel sync and updates. Each callback first logs its arguments through
 * requireMessage. Handler work runs inside try blocks, so failures are reported to Analytics
 * instead of being thrown back into the library.
 */
package com.zoho.backstage.util.chat

import com.zoho.chat.api.listeners.MessageListener
import com.zoho.chat.protocol.ServiceCode
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.helpers.requireMessage
import io.reactivex.subjects.BehaviorSubject
import java.util.Hashtable

/**
 * republishedSubject only carries Unit ticks, so subscribers learn that a republish happened but
 * not what changed.
 */
class EventMessageListener(
    private val republishedSubject: BehaviorSubject<Unit>
) : MessageListener() {

    override fun onCustomMessage(message: Any?) {
        super.onCustomMessage(message)
        requireMessage("onCustomMessage message: $message")

        if (message == null) return

        try {
            // A non-Hashtable payload is ignored; every Hashtable reaches both the session handler
            // and the channel handler before the republish check.
            val json = message as? Hashtable<*, *> ?: return
            SessionStatusHandler.handleSessionStatus(json)
            ChatEventHandler.removeDeletedChannel(json)

            // Notify when the currently loaded event has been republished
            if (json["status"] == "success" && json["operation"] == "republished" && json["module"] == "event") {
                val eventId = json["data"] as? String
                // getInstanceOrNull keeps this check from failing when no event is loaded, and a
                // republish of a different event id is ignored.
                if (eventId != null && EventDetails.getInstanceOrNull()?.event?.id == eventId) {
                    republishedSubject.onNext(Unit)
                }
            }
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }
    }

    override fun onACSMessage(type: String?, data: Any?) {
        super.onACSMessage(type, data)
        requireMessage("onACSMessage type: $type, data: $data")

        if (data == null) return

        try {
            val json = data as? Hashtable<*, *> ?: return
            // Both handlers get the same payload in turn, so an exception from the announcement
            // handler skips the gallery handler.
            AnnouncementMessages.handleMessage(json)
            GalleryPushHandler.handleMessage(json)
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }
    }

    override fun onCrossProductMessage(prd: ServiceCode?, msg: Any?) {
        super.onCrossProductMessage(prd, msg)
        requireMessage("onCrossProductMessage prd: $prd, msg: $msg)")
    }

    override fun onMessage(mtype: Int?, msg: Any?) {
        super.onMessage(mtype, msg)
        requireMessage("onMessage mtype: $mtype, msg: $msg")

        try {
            val json = msg as? Hashtable<*, *> ?: return

            // ctype is compared as a string, so an integer 4 and the text 4 both match; such
            // messages sync the channel named by chid before the general update runs.
            if (json["ctype"]?.toString() == "4") {
                json["chid"]?.let { ChatEventHandler.syncPrivateChannel(it.toString()) }
            }

            ChatEventHandler.updateChannelDetails(json)
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }
    }

    /**
     * This callback is only logged; no handler acts on these messages.
     */
    override fun onZohoMessage(
        prd: ServiceCode?,
        msg: Any?,
        url: String?,
        urlstring: String?,
        category: String?,
        sender: String?,
        attachments: Any?,
        params: String?,
        id: String?,
        dname: String?,
        orgs: String?,
        groups: String?
    ) {
        super.onZohoMessage(
            prd,
            msg,
            url,
            urlstring,
            category,
            sender,
            attachments,
            params,
            id,
            dname,
            orgs,
            groups
        )
        requireMessage("onZohoMessage prd: $prd, msg: $msg, url: $url, urlstring: $urlstring, category: $category, sender: $sender, attachments: $attachments, params: $params, id: $id, dname: $dname, orgs: $orgs, groups: $groups")
    }
}
