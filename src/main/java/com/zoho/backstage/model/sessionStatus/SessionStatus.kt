/*
 * A Realm-stored session status keyed by session id, which Gson reads from the JSON key "id";
 * status holds one of the companion's string codes.
 */
package com.zoho.backstage.model.sessionStatus

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SessionStatus constructor(@PrimaryKey @SerializedName("id")var sessionId: String? = null,
                                     var showtimeSessionId :String? = null,
                                     var status :String? = null): RealmObject() {

    /**
     * status is a String, so compare it to these constants as strings and do not parse it to a
     * number.
     */
    companion object {
        const val SCHEDULED = "0"
        const val UPCOMING = "1"
        const val RUNNING = "2"
        const val COMPLETED = "3"
        const val DELETED = "-1"
    }
    override fun toString(): String {
        return "SessionStatus(sessionId=$sessionId, showtimeSessionId=$showtimeSessionId, statusItem=$status)"
    }

}
