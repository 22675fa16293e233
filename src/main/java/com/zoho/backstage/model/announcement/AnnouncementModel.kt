/*
 * Holds one event's announcements and comments and writes them to Realm in a single transaction.
 * saveToRealm keys the model by event and portal and deletes that event's stored rows whose ids
 * are missing from the new lists. It copies read flags from stored announcements onto the incoming
 * ones, then upserts the whole model. On any exception it rolls back and rethrows.
 * recursiveChildDelete hands both child lists to deleteList.
 */
package com.zoho.backstage.model.announcement

import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.deleteList
import com.zoho.backstage.util.notEqualToAll
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.log.RealmLog

/**
 * The id default is replaced by saveToRealm before anything is written.
 */
@RealmClass
open class AnnouncementModel(
        var announcements: RealmList<Announcement> = RealmList(),
        var announcementComments: RealmList<AnnouncementComment> = RealmList(),
        @PrimaryKey var id: String = EventDetails.getInstanceOrNull()?.primaryKey ?: ""
):RealmObject(), ChildDeletable {

    fun saveToRealm(eventId :String, portalId: String){
        val data = this
        // For example, eventId "e1" and portalId "p9" give id "e1p9", so saving again for the same
        // pair updates the stored model rather than adding one.
        data.id = eventId+portalId
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                // Ids are taken from the incoming lists to build the delete filters below.
                val  announcementIds = data.announcements.map { it.id }
                val  commentIds = data.announcementComments.map { it.id }

                // Drop stored entries of this event that are no longer part of the model
                realm.where(AnnouncementComment::class.java).equalTo("event",eventId).notEqualToAll("id",commentIds).findAll().deleteAllFromRealm()
                // Both deletes filter on event, so rows belonging to other events stay untouched.
                realm.where(Announcement::class.java).equalTo("event",eventId).notEqualToAll("id",announcementIds).findAll().deleteAllFromRealm()
                // Keep the read flag of announcements that were already read
                val readList  =  realm.where(Announcement::class.java).equalTo("event",eventId).findAll().filter { it.read }.map { it.id }
                // Incoming announcements default read to false, so without this the upsert below
                // would mark already-read ones unread; map is used only for its side effect.
                data.announcements.filter { readList.contains(it.id) }.map { it.read = true }
                // Runs in the same transaction as the deletes, so either all of these changes are
                // committed or none are.
                realm.copyToRealmOrUpdate(data)
                realm.commitTransaction()
            } catch (e: Exception) {
                // Cancelling also undoes the deletes made earlier in this transaction.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                // Rethrown so the caller sees the failure; use still closes the Realm instance.
                throw e
            }
        }
    }

    /**
     * Applies the project's deleteList to the announcement list and then the comment list.
     */
    override fun recursiveChildDelete() {
        announcements.deleteList()
        announcementComments.deleteList()
    }

    override fun toString(): String {
        return "AnnouncementModel(announcements=$announcements, announcementComments=$announcementComments, id='$id')"
    }


}
