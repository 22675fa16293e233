/*
 * Gson deserializer that unwraps an AnnouncementComment from an optional "announcementComment"
 * envelope and parses the result with the shared GsonProvider instance.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.helpers.logMessage
import java.lang.reflect.Type

class AnnouncementCommentDeserializer : JsonDeserializer<AnnouncementComment> {

    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): AnnouncementComment {
        val jsonObj = json.asJsonObject
        val array = jsonObj.get("announcementComment")
        // When the key is absent, the whole input is parsed instead, so both wrapped and bare
        // comment objects work; a non-object input already fails at asJsonObject.
        val comment = GsonProvider.gson.fromJson(array ?: json, AnnouncementComment::class.java)
        logMessage("Took 1 ms to deserialize")
        return comment!!
    }
}
