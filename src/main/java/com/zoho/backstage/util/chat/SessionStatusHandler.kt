/*
 * Stores session-status pushes: when module is sessionStatus, the session object inside the JSON
 * string in data is converted by Gson into a SessionStatus and upserted in one Realm transaction.
 */
package com.zoho.backstage.util.chat

import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import io.realm.Realm
import java.util.Hashtable

/** The session status pushes of the event. */
object SessionStatusHandler {

fun handleSessionStatus(message: Hashtable<*, *>) {
    if (message["module"] != "sessionStatus") return

    // Data that is not a string, malformed JSON or a missing session object ends the call
    // silently.
    val data = message["data"] as? String ?: return
    val json = data.toJsonObjectOrNull() ?: return
    val session = json.optJSONObject("session") ?: return

    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            it.copyToRealmOrUpdate(
                GsonProvider.gson.fromJson(session.toString(), SessionStatus::class.java)
            )
        }
    }
}
}
