/*
 * Turns a chat message record from the network into a Transcript, reading the sender's profile id
 * and the message text from the JSON held in msg rather than copying msg across.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.util.helpers.toJsonObjectOrNull

data class TranscriptResponse constructor(var msgid: String = "",
                                          var sender: String = "",
                                          var dname: String = "",
                                          var time: String = "",
                                          var msg: String = "") : NetworkResponseToPOJOMapper<Transcript>{
    /**
     * Delegates with no discussion or thread id and isPinned false, so event and wmsChatId come
     * out empty and read is false.
     */
    override fun transform(): Transcript {
        return transformToTranscript()

    }

    fun transformToTranscript(discussionID: String? = null, threadID: String? = null, isPinned: Boolean = false): Transcript {
        // msg carries a JSON payload with the sender's profileId and the actual message text
        val transcriptMessage = msg.toJsonObjectOrNull()

        // If msg does not parse, transcriptMessage is null and both senderProfileId and message
        // fall back to empty strings, while id, sender, dname and time are copied as received.
        return Transcript(
                event = discussionID ?: "",
                wmsChatId = threadID ?: "",

                id = msgid,
                sender = sender,
                senderProfileId = transcriptMessage?.optString("profileId") ?: "",
                dname = dname,
                time = time,
                message = transcriptMessage?.optString("msg") ?: "",

                read = isPinned)

    }

}
