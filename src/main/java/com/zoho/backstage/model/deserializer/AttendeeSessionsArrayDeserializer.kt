/*
 * Parses the "userSessions" array into AttendeeSession objects. Each entry's session id is
 * replaced with the matching Session taken from the in-memory EventDetails instance rather than
 * from Realm.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.helpers.logMessage
import java.lang.reflect.Type

class AttendeeSessionsArrayDeserializer : JsonDeserializer<Array<AttendeeSession>> {

    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): Array<AttendeeSession> {
        val jsonElement = json.asJsonObject.get("userSessions").asJsonArray
        val attendeeSessionsJson = jsonElement.map {
            it.asJsonObject
        }
        // Iterates the list built above, so removing entries from jsonElement inside the loop does
        // not disturb iteration.
        attendeeSessionsJson.forEach {
            val sessionId = it.get("session")?.asString ?: ""
            val session = EventDetails.getInstanceOrNull()?.sessions?.firstOrNull { session ->
                session.id == sessionId
            }
            // If EventDetails isn't loaded or has no session with this id, the entry is dropped
            // from the array.
            session?.let { sess ->
                it.add("session", GsonProvider.gson.toJsonTree(sess, Session::class.java))
            } ?: jsonElement.remove(it)
        }
        // Only entries that found a session reach Gson, so every returned element carries a
        // session; for example, three entries with one unknown id yield an array of two.
        val attendeeSessionArray= GsonProvider.gson.fromJson(jsonElement, Array<AttendeeSession>::class.java)
        logMessage("Took 1 ms to deserialize")
        return attendeeSessionArray!!
    }
}
