/*
 * Keeps one session id per portal and event pair in the default Realm. save() does an upsert
 * inside a single transaction: it looks for a stored row with the same portalId and eventId, and
 * either updates that row or copies this object in as a new row. Any exception cancels the open
 * transaction and is then rethrown to the caller.
 */
package com.zoho.backstage.login

import io.realm.Realm
import io.realm.RealmObject
import io.realm.log.RealmLog

/**
 * lastUpdatedAt defaults to the epoch milliseconds at construction time, stored as a string.
 */
open class SessionIdModel(
        var portalId: String = "",

        var eventId: String = "",

        var sessionId: String = "",
        var anonUserId: String = "",
        var lastUpdatedAt: String = System.currentTimeMillis().toString()
) : RealmObject() {

    fun save() {
        // use closes the Realm instance when the block ends, even when the exception is rethrown.
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                var existingSessionModel: SessionIdModel? = realm.where(SessionIdModel::class.java)
                        .equalTo("portalId", portalId)
                        .equalTo("eventId", eventId)
                        .findFirst()
                // Only sessionId is written onto an existing row, so that row keeps its stored
                // anonUserId and lastUpdatedAt.
                if (existingSessionModel != null) {
                    existingSessionModel.sessionId = sessionId
                } else {
                    realm.copyToRealm(this)
                }
                realm.commitTransaction()
            } catch (e: Exception) {
                // Roll back the open transaction before rethrowing
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
    }

    override fun toString(): String {
        return "SessionIdModel(portalId='$portalId', eventId='$eventId', sessionId='$sessionId', anonUserId='$anonUserId', lastUpdatedAt='$lastUpdatedAt')"
    }
}
