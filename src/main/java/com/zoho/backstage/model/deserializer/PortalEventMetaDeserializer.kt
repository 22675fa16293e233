/*
 * Parses the "liveEventInfo" array of the response into an array of PortalEventMeta with the
 * shared Gson instance; the key must be present and hold an array, otherwise asJsonArray throws.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.util.GsonProvider
import java.lang.reflect.Type

class PortalEventMetaDeserializer : JsonDeserializer<Array<PortalEventMeta>> {

    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): Array<PortalEventMeta> {
        val jsonObj = json.asJsonObject
        val eventMetaArr = jsonObj.get("liveEventInfo")
        return GsonProvider.gson.fromJson(eventMetaArr.asJsonArray, Array<PortalEventMeta>::class.java)!!
    }
}
