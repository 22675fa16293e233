/*
 * Reads the "liveEvent" array and parses only its first element as a LiveEvent; a missing key, a
 * non-array value or an empty array throws instead of returning a default.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.util.GsonProvider
import java.lang.reflect.Type

class LiveEventDeserializer : JsonDeserializer<LiveEvent> {

    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): LiveEvent {
        val jsonObj = json.asJsonObject
        val array = jsonObj.get("liveEvent").asJsonArray[0]
        return GsonProvider.gson.fromJson(array, LiveEvent::class.java)
    }
}
