/*
 * Parses the first element of the "portal" array into a Portal and passes the time the parse took
 * to sendEvent.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.sendEvent
import java.lang.reflect.Type

class PortalDeserializer : JsonDeserializer<Portal> {

    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): Portal {
        // Elapsed time is measured in milliseconds from here until after fromJson, and is sent as
        // a string under the "DESERIALIZER" event name.
        val timeBeforDesrialize = System.currentTimeMillis()
        val jsonObj = json.asJsonObject
        val portalJson = jsonObj.get("portal").asJsonArray[0]
        val portal = GsonProvider.gson.fromJson(portalJson, Portal::class.java)
        "DESERIALIZER".sendEvent(
            hashMapOf(
                "PORTAL DATA FOR PORTAL APP" to (System.currentTimeMillis() - timeBeforDesrialize).toString()
            )
        )
        return portal!!
    }
}
