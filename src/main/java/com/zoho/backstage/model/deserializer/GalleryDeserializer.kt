/*
 * Unwraps a Gallery from an optional "albumResource" key, parsing the input itself when the key is
 * absent, and hands it to the shared Gson instance.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.util.GsonProvider
import java.lang.reflect.Type

class GalleryDeserializer : JsonDeserializer<Gallery> {

    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): Gallery {
        val jsonObj = json.asJsonObject
        return GsonProvider.gson.fromJson(jsonObj.get("albumResource") ?: json, Gallery::class.java)
    }
}
