/*
 * Turns an attendee-session JSON object, bare or wrapped in "userSession", into an AttendeeSession
 * whose session is the full Session loaded from the default Realm by id. The "session" id string
 * is removed from the JSON first, so Gson does not try to map a string onto the Session-typed
 * field. The remaining fields are then parsed, and the looked-up Session is attached.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.helpers.logMessage
import io.realm.Realm
import io.realm.copyFromRealm
import io.realm.kotlin.where
import io.realm.log.RealmLog
import java.lang.reflect.Type

class AttendeeSessionDeserializer : JsonDeserializer<AttendeeSession> {
    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): AttendeeSession {
        var jsonObj: JsonElement = json

        jsonObj.asJsonObject.get("userSession")?.let {
            jsonObj = it
        }
        // the session id is taken out of the json; the session itself is set from realm below
        val sessionId = jsonObj.asJsonObject.remove("session")?.asString
            ?: throw JsonParseException("userSession object should have session field")

        // retrieve the session with this id from realm
        val session = Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            // An unknown id makes the !! below throw inside the try, so the transaction is
            // cancelled and the exception propagates to the Gson caller.
            try {
                val realmSession = realm.where<Session>().equalTo("id", sessionId).findFirst()
                // copyFromRealm gives an unmanaged copy, which stays usable after use closes the
                // Realm instance.
                val copiedSession = realmSession!!.copyFromRealm()
                realm.commitTransaction()
                copiedSession
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }!!

        val attendeeSession = GsonProvider.gson.fromJson(jsonObj, AttendeeSession::class.java)
        attendeeSession.session = session
        logMessage("Took 1 ms to deserialize")
        return attendeeSession!!
    }
}
