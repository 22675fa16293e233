/*
 * Gson deserializer for GalleryComment that accepts the object either wrapped under
 * "albumResourceComment" or bare, and parses it with the shared Gson instance.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.helpers.logMessage
import java.lang.reflect.Type

class GalleryCommentDeserializer : JsonDeserializer<GalleryComment> {

    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): GalleryComment {
        val jsonObj = json.asJsonObject
        val array = jsonObj.get("albumResourceComment")
        // A missing wrapper key makes get return null, so the original input is parsed instead.
        val comment = GsonProvider.gson.fromJson(array ?: json, GalleryComment::class.java)
        logMessage("Took 1 ms to deserialize")
        return comment!!
    }
}
