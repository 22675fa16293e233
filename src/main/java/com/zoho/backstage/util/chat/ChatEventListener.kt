/*
 * Receives chat session callbacks and forwards a few of them to ChatEventHandler. An invite
 * triggers a private channel sync, member additions and removals update breadcrumbs and channel
 * members, and incoming text messages tagged with an event id are saved as transcripts. The other
 * overrides only call the base class. The member callbacks catch any exception and report it
 * through Analytics, so it does not reach the chat library.
 */
package com.zoho.backstage.util.chat

import com.zoho.chat.api.messages.Member
import com.zoho.chat.api.listeners.NoOpChatListener
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import java.util.ArrayList
import java.util.Hashtable

/**
 * Extends NoOpChatListener, so only the callbacks shown need overriding; every override except
 * onMessage starts by calling super.
 */
class ChatEventListener : NoOpChatListener() {

    override fun onMemberOut(
        channelId: String?,
        orgId: String?,
        sessionId: String?,
        member: Member?
    ) {
        super.onMemberOut(channelId, orgId, sessionId, member)
    }

    override fun onInvite(channelId: String?, orgId: String?, sessionId: String?) {
        super.onInvite(channelId, orgId, sessionId)
        // Without a channel id there is nothing to sync, so the call ends after the base handler
        // has run.
        channelId ?: return
        ChatEventHandler.syncPrivateChannel(channelId)
    }

    override fun onMembersAdded(
        channelId: String?,
        orgId: String?,
        sessionId: String?,
        users: ArrayList<*>?,
        extra1: String?,
        extra2: String?
    ) {
        super.onMembersAdded(channelId, orgId, sessionId, users, extra1, extra2)

        // A null channel id, a null list or an empty list ends the call without logging; anything
        // ChatEventHandler throws is caught and logged as non-fatal.
        try {
            channelId ?: return
            users ?: return
            if (users.isEmpty()) return

            // Only the first entry of users is passed on, and its element type is not checked here
            // but left to addMemberBreadcrumb.
            ChatEventHandler.addMemberBreadcrumb(channelId, users.first())
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }
    }

    override fun onMembersDeleted(
        channelId: String?,
        orgId: String?,
        sessionId: String?,
        users: ArrayList<*>?,
        extra1: String?,
        extra2: String?
    ) {
        super.onMembersDeleted(channelId, orgId, sessionId, users, extra1, extra2)

        // The guards are the same as in onMembersAdded: null or empty input returns quietly, and
        // handler failures are logged.
        try {
            channelId ?: return
            users ?: return
            if (users.isEmpty()) return

            // As with additions, only the first user is handed to removeChannelMember.
            ChatEventHandler.removeChannelMember(channelId, users.first())
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }
    }

    /**
     * Like the other pass-through overrides in this class, this only delegates to the base
     * listener and keeps no state.
     */
    override fun onInfoMessage(
        channelId: String?,
        orgId: String?,
        sessionId: String?,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        data: Any?,
        extra4: String?,
        extra5: Any?
    ) {
        super.onInfoMessage(
            channelId,
            orgId,
            sessionId,
            extra1,
            extra2,
            extra3,
            data,
            extra4,
            extra5
        )
    }

    override fun onTyping(channelId: String?, userId: String?) {
        super.onTyping(channelId, userId)
    }

    override fun onRemove(channelId: String?, orgId: String?, sessionId: String?) {
        super.onRemove(channelId, orgId, sessionId)
    }

    override fun onMemberIn(
        channelId: String?,
        orgId: String?,
        sessionId: String?,
        member: Member?
    ) {
        super.onMemberIn(channelId, orgId, sessionId, member)
    }

    override fun onIdle(channelId: String?, userId: String?) {
        super.onIdle(channelId, userId)
    }

    override fun onTextEntered(channelId: String?, userId: String?) {
        super.onTextEntered(channelId, userId)
    }

    override fun onMessage(
        channelId: String?,
        orgId: String?,
        sessionId: String?,
        senderId: String?,
        message: Any?,
        senderName: String?,
        category: String?,
        msgId: String?,
        isRead: Boolean?,
        extraJson: String?,
        extra: Any?,
        extra2: String?,
        attributes: Hashtable<*, *>?
    ) {
        // Only messages whose extra JSON carries an event id are saved and passed on
        if (extraJson != null) {
            // Malformed extra JSON yields null here, which drops the message without an error.
            val json = extraJson.toJsonObjectOrNull()
            if (json != null) {
                // optString with a null fallback returns null when eventId is absent or JSON null,
                // so such messages skip both the save and the base call.
                val eventId = json.optString("eventId", null)
                if (eventId != null) {
                    // Each required field must be non-null and the body must be a String; any
                    // failed check returns before anything is saved.
                    channelId ?: return
                    msgId ?: return
                    senderName ?: return
                    orgId ?: return
                    sessionId ?: return
                    val messageText = message as? String ?: return
                    // The transcript is written before the base listener sees the message.
                    ChatEventHandler.saveTranscript(
                        channelId,
                        eventId,
                        msgId,
                        senderName,
                        orgId,
                        sessionId,
                        messageText
                    )

                    super.onMessage(
                        channelId,
                        orgId,
                        sessionId,
                        senderId,
                        message,
                        senderName,
                        category,
                        msgId,
                        isRead,
                        extraJson,
                        extra,
                        extra2,
                        attributes
                    )
                }
            }
        }
    }

    /**
     * Pass-through only: no join data is stored here.
     */
    override fun onJoin(
        channelId: String?,
        orgId: String?,
        sessionId: String?,
        users: ArrayList<*>?,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        attributes: Hashtable<*, *>?
    ) {
        super.onJoin(channelId, orgId, sessionId, users, extra1, extra2, extra3, attributes)
    }

    override fun onTitleChange(
        channelId: String?,
        orgId: String?,
        sessionId: String?,
        title: String?
    ) {
        super.onTitleChange(channelId, orgId, sessionId, title)
    }

    /**
     * Attachments are not recorded; the call only reaches the base listener.
     */
    override fun onAttachment(
        channelId: String?,
        orgId: String?,
        sessionId: String?,
        data: Any?,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        extra4: String?,
        isRead: Boolean,
        extra5: String?,
        extra6: String?,
        extra7: String?,
        attributes: Hashtable<*, *>?
    ) {
        super.onAttachment(
            channelId,
            orgId,
            sessionId,
            data,
            extra1,
            extra2,
            extra3,
            extra4,
            isRead,
            extra5,
            extra6,
            extra7,
            attributes
        )
    }
}
