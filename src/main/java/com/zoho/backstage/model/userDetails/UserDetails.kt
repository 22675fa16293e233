/*
 * Holds the signed-in user's data for one event: the user, an optional prospect and the attendee
 * rows. The companion's instance acts as the process-wide current copy. save writes the children
 * into Realm, makes this object current and can signal login. recursiveChildDelete removes the
 * children and the object, clears instance and always signals logout. hasPrivileges and
 * crashOnNoPrivilege check access for the current instance.
 */
package com.zoho.backstage.model.userDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.login.LoginState
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.replaceWith
import com.zoho.backstage.util.saveObject
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.log.RealmLog

/**
 * The default id is the current EventDetails primary key, or an empty string when there is none.
 * save overwrites it anyway.
 */
open class UserDetails(var user: User? = null,
                       var prospect: Prospect? = null,
                       @SerializedName("Attendees")
                       var attendees: RealmList<Attendee>? = null,
                       @PrimaryKey var id: String = EventDetails.getInstanceOrNull()?.primaryKey.orEmpty()
) : RealmObject(), ChildDeletable {

    /**
     * The children are deleted before this object, because a deleted Realm object can no longer be
     * read. The caller must already be inside a write transaction.
     */
    override fun recursiveChildDelete() {
        this.user?.deleteFromRealm()
        this.prospect?.deleteFromRealm()
        this.attendees?.deleteAllFromRealm()
        this.deleteFromRealm()
        instance = null //clear the reference
        loginPublisher.onNext(LoginState.LOGOUT)
    }

    override fun toString(): String {
        return "UserDetails(user=$user, prospect=$prospect, attendees=$attendees, id='$id')"
    }

    fun save(eventId: String, portalId: String, shouldAttemptLogin: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Existing Attendee rows for this event are passed to replaceWith together with
                // the new list.
                it.where(Attendee::class.java).equalTo("event", eventId).findAll()
                        .replaceWith(attendees)
                // With no user or profile, the lookup key is an empty string, so only prospects
                // whose profile id is empty match.
                prospect?.let { prospect ->
                    it.where(Prospect::class.java)
                            .equalTo("userProfile.id", user?.userProfile?.id.orEmpty())
                            .findAll().replaceWith(listOf(prospect))
                } ?: run {
                    it.where(Prospect::class.java)
                            .equalTo("userProfile.id", user?.userProfile?.id.orEmpty())
                            .findAll().deleteAllFromRealm()
                }
                // When user is null, this removes User rows whose id is an empty string.
                user?.let { user ->
                    it.where(User::class.java).equalTo("id", user.id).findAll()
                            .replaceWith(listOf(user))
                } ?: run { it.where(User::class.java).equalTo("id", user?.id.orEmpty()).findAll().deleteAllFromRealm() }
            }
        }
        // The current instance is set only after the transaction above has finished. Its id
        // becomes eventId joined to portalId, so "e1" and "p9" give "e1p9".
        instance = this
        instance?.id = eventId + portalId
        instance?.saveObject()
        if (shouldAttemptLogin) loginPublisher.onNext(LoginState.LOGIN)
    }

    /**
     * Privileged means the user has an Attendee row for the current event, or any of the member,
     * owner or sponsor flags is true. With no current event, the filter uses an empty event id.
     */
    fun hasPrivileges(): Boolean {
        return RealmProvider.realm.where(Attendee::class.java)
                       .equalTo("event", EventDetails.getInstanceOrNull()?.event?.id.orEmpty())
                       .equalTo("userProfile.id", user?.userProfile?.id).count() > 0L
                       || user?.isEventMember == true
                       || user?.isPortalOwner == true
                       || user?.isSponsor == true
    }

    companion object INSTANCE {
        var instance: UserDetails? = null

        fun clear() {
            instance = null
        }

        /**
         * Returns null when privileged. It throws when there is no instance or it lacks
         * privileges.
         */
        fun crashOnNoPrivilege() = if (instance?.hasPrivileges() != true
        ) {
            throw IllegalStateException("No privilege")
        } else null

        /**
         * The transaction is opened by hand so that a failure can cancel it before rethrowing. use
         * closes the Realm on both paths.
         */
        fun deleteCurrentEventUser(primaryKey: String) {
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                try {
                    val eventUsers = realm.where(UserDetails::class.java).equalTo("id", primaryKey)
                            .findAll()
                    eventUsers.deleteAllFromRealm()
                    realm.commitTransaction()
                } catch (e: Exception) {
                    // roll back the failed transaction before rethrowing
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    } else {
                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                    }
                    throw e
                }
            }
        }
    }

}
