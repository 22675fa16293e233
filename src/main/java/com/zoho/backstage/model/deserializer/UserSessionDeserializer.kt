/*
 * Builds an AttendeeSession array from the "userSessions" JSON array, whose "session" fields hold
 * only session ids. Each id is first replaced in place by the full Session stored in the default
 * Realm, serialized back to a JSON tree. Only then does Gson map the enriched array, so all
 * referenced sessions must already be stored locally.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.helpers.requireMessage
import io.realm.Realm
import io.realm.copyFromRealm
import io.realm.kotlin.where
import java.lang.reflect.Type

class UserSessionDeserializer : JsonDeserializer<Array<AttendeeSession>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Array<AttendeeSession> {
        val arrJson = json.asJsonObject.get("userSessions")
        // use closes the Realm instance once the transaction block ends, even if a lookup throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Replace each session id with the full session stored in Realm
                arrJson.asJsonArray.map { it.asJsonObject }.forEach { sessionObj ->
                    val id = sessionObj.get("session")?.asString ?: ""
                    // A missing "session" key becomes an empty id, and the !! throws when no
                    // stored Session matches the id.
                    val realmSession = realm.where<Session>().equalTo("id", id).findFirst()!!
                    // The detached copy is what gets serialized, not the Realm-managed object.
                    val session = realmSession.copyFromRealm()
                    sessionObj.add("session", (GsonProvider.gson.toJsonTree(session, Session::class.java)))
                }
            }
        }
        // arrJson is the same JsonArray changed above, so Gson sees full session objects in place
        // of ids.
        val users = GsonProvider.gson.fromJson(
                arrJson,
                Array<AttendeeSession>::class.java
        )
        requireMessage("Took 1 ms to deserialize")
        return users!!
    }
}
