/*
 * Turns announcement push payloads into Realm records. handleMessage reads the activity part to
 * save an announcement with its comments, and reads the deldetails part to delete an announcement
 * or a comment; both act only when the type is Announcement. Saving maps the payload keys onto
 * Announcement and AnnouncementComment objects and writes them in one transaction, and deletion
 * matches records by their fdk field. Each write opens the default Realm and closes it when done.
 */
package com.zoho.backstage.util.chat

import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.parseDate
import io.realm.Realm
import java.util.Hashtable

object AnnouncementMessages {

    /**
     * The two parts are checked independently, so a payload carrying both activity and deldetails
     * saves first and then deletes; a missing or non-Hashtable part is skipped.
     */
    fun handleMessage(message: Hashtable<*, *>) {
        val activityMessage = message["activity"] as? Hashtable<*, *>
        if (activityMessage != null) {
            if (activityMessage["type"] == "Announcement") {
                saveAnnouncement(activityMessage)
            }
        }

        val deleteMessage = message["deldetails"] as? Hashtable<*, *>
        if (deleteMessage != null) {
            if (deleteMessage["type"] == "Announcement") {
                val deleteType = deleteMessage["deltype"]
                // Any deltype other than activity or comment is ignored.
                if (deleteType == "activity") {
                    deleteAnnouncement(deleteMessage["fdk"]?.toString())
                } else if (deleteType == "comment") {
                    deleteComment(deleteMessage["fdk"]?.toString(), deleteMessage["cfdk"]?.toString())
                }
            }
        }
    }

    private fun saveAnnouncement(json: Hashtable<*, *>) {
        // A loaded event is required, because the !! throws when EventDetails has no event; its id
        // fills event whenever the payload lacks ap_eventId.
        val eventId = EventDetails.getInstance().event!!.id
        // A missing id or feedEntity falls back to an empty string, and createdTime is parsed with
        // parseDate while lastModifiedTime stays a raw string.
        val announcement = Announcement(
            id = json["ap_announcementId"]?.toString() ?: "",
            event = json["ap_eventId"]?.toString() ?: eventId,
            feedEntity = json["ap_feedEntity"]?.toString() ?: "",
            title = json["ap_title"]?.toString(),
            message = json["ap_message"]?.toString(),
            fdk = json["fdk"]?.toString(),
            createdBy = json["ap_createdBy"]?.toString(),
            lastModifiedBy = json["ap_lastModifiedBy"]?.toString(),
            createdTime = json["ap_createdTime"]?.toString()?.parseDate(),
            lastModifiedTime = json["ap_lastModifiedTime"]?.toString()
        )

        // Comment keys use dotted names such as ap.commentId, unlike the underscore keys of the
        // announcement. List entries that are not Hashtables are dropped, and a missing or
        // non-ArrayList comments value leaves comments null, so no comment is written.
        val comments = (json["comments"] as? ArrayList<*>)?.filterIsInstance<Hashtable<*, *>>()?.map { commentJson ->
            AnnouncementComment(
                id = commentJson["ap.commentId"]?.toString() ?: "",
                event = commentJson["ap.eventId"]?.toString() ?: eventId,
                feedEntity = commentJson["ap.feedEntity"]?.toString(),
                parentFeedEntity = commentJson["ap.parentFeedEntity"]?.toString(),
                message = commentJson["ap.message"]?.toString(),
                fdk = commentJson["cfdk"]?.toString(),
                createdBy = commentJson["ap.createdBy"]?.toString(),
                lastModifiedBy = commentJson["ap.lastModifiedBy"]?.toString(),
                createdTime = commentJson["ap.createdTime"]?.toString(),
                lastModifiedTime = commentJson["ap.lastModifiedTime"]?.toString()
            )
        }

        // use closes the Realm even when the transaction throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Both writes share one transaction, so the announcement and its comments are
                // committed together, and the OrUpdate calls update rows whose primary key matches
                // instead of adding them again.
                it.copyToRealmOrUpdate(announcement)
                comments?.let { list -> it.insertOrUpdate(list) }
            }
        }
    }

    private fun deleteAnnouncement(fdk: String?) {
        // A null key cannot match anything, so no Realm is opened.
        if (fdk == null) return

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Every Announcement whose fdk matches is removed, and no match deletes nothing.
                it.where(Announcement::class.java).equalTo("fdk", fdk).findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    private fun deleteComment(fdk: String?, cfdk: String?) {
        // Matching compares cfdk with the comment's fdk field, because saveAnnouncement stores
        // each comment's cfdk there.
        if (fdk == null || cfdk == null) return

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(AnnouncementComment::class.java).equalTo("fdk", cfdk)
                    .findAll().deleteAllFromRealm()
            }
        }
    }
}
