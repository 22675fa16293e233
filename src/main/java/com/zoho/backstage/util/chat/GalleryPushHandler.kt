/*
 * Applies album-resource pushes to the local Realm database. handleMessage checks three optional
 * sections of one push map. An activity section is parsed into a Gallery and its GalleryComment
 * rows, and both are written in a single transaction. A deletion section removes stored rows by
 * key. Every database change opens the default Realm, runs one transaction and closes the instance
 * through use.
 */
package com.zoho.backstage.util.chat

import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.networkResponse.AlbumResource
import io.realm.Realm
import java.util.Hashtable

/** The gallery pushes of the event: new photos with their comments, deleted photos and comments. */
object GalleryPushHandler {

/**
 * Sections are checked independently and in order, so a map carrying both an activity and a
 * deletion saves first and deletes second. A section whose type is not exactly AlbumResource is
 * ignored.
 */
fun handleMessage(message: Hashtable<*, *>) {
    // Poll results
    val pollResult = message["pollresult"] as? Hashtable<*, *>
    if (pollResult != null && pollResult["type"] == "AlbumResource") {
        // Nothing is done for poll results
    }

    // Activity push
    val activity = message["activity"] as? Hashtable<*, *>
    if (activity != null && activity["type"] == "AlbumResource") {
        saveAlbumResource(activity)
    }

    // Deletion push
    val delDetails = message["deldetails"] as? Hashtable<*, *>
    if (delDetails != null && delDetails["type"] == "AlbumResource") {
        when (delDetails["deltype"]) {
            "activity" -> deleteActivity(delDetails["fdk"]?.toString())
            "comment" -> deleteComment(delDetails["fdk"]?.toString(), delDetails["cfdk"]?.toString())
        }
    }
}

/**
 * The two parses fail independently, so a photo with bad fields is skipped while its valid
 * comments are still stored, and the reverse.
 */
private fun saveAlbumResource(hashtable: Hashtable<*, *>) {
    val gallery = parseAlbumResource(hashtable)
    val comments = parseComments(hashtable)

    // The photo and its comments share one transaction, so neither is committed without the other.
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { transaction ->
            gallery?.let { transaction.copyToRealmOrUpdate(it) }
            comments?.let { transaction.insertOrUpdate(it) }
        }
    }
}

/**
 * Returns null as soon as a required key is absent or can't be parsed. Only the fdk URL is
 * optional, and both timestamps default to an empty string. Width must read as a whole number:
 * "640" gives 640, while "640.5" makes toIntOrNull yield null and drops the whole photo.
 */
private fun parseAlbumResource(hashtable: Hashtable<*, *>): Gallery? {
    val id = hashtable["ap_id"]?.toString() ?: return null
    val album = hashtable["ap_album"]?.toString() ?: return null
    val feedEntity = hashtable["ap_feedEntity"]?.toString() ?: return null
    val uniqueKey = hashtable["ap_uniqueKey"]?.toString() ?: return null
    val albumUrl = hashtable["fdk"]?.toString()
    val width = hashtable["ap_width"]?.toString()?.toIntOrNull() ?: return null
    val height = hashtable["ap_height"]?.toString()?.toIntOrNull() ?: return null
    val fileName = hashtable["ap_fileName"]?.toString() ?: return null
    val color = hashtable["ap_prominentColor"]?.toString() ?: return null
    val createdBy = hashtable["ap_createdBy"]?.toString() ?: return null
    val lastModifiedBy = hashtable["ap_lastModifiedBy"]?.toString() ?: return null
    val createdTime = hashtable["ap_createdTime"]?.toString() ?: ""
    val lastModifiedTime = hashtable["ap_lastModifiedTime"]?.toString() ?: ""

    return AlbumResource(
        id, album, feedEntity, uniqueKey, albumUrl, width, height,
        fileName, 0L, color, createdBy, lastModifiedBy, createdTime, lastModifiedTime
    ).transform()
}

private fun parseComments(hashtable: Hashtable<*, *>): List<GalleryComment>? {
    // A missing comments entry, or one that is not a list, returns null, and saveAlbumResource
    // then writes no comments.
    val commentsData = hashtable["comments"] as? ArrayList<*> ?: return null

    // Items that are not hashtables are dropped. A comment missing any key except
    // ap.lastModifiedTime maps to null and is removed by filterNotNull, so three entries with one
    // incomplete yield two comments.
    return commentsData.filterIsInstance<Hashtable<*, *>>().map { comment ->
        val commentId = comment["ap.commentId"]?.toString() ?: return@map null
        val eventId = comment["ap.eventId"]?.toString() ?: return@map null
        val feedEntity = comment["ap.feedEntity"]?.toString() ?: return@map null
        val parentId = comment["ap.parentFeedEntity"]?.toString() ?: return@map null
        val message = comment["ap.message"]?.toString() ?: return@map null
        val cfdk = comment["cfdk"]?.toString() ?: return@map null
        val createdBy = comment["ap.createdBy"]?.toString() ?: return@map null
        val lastModifiedBy = comment["ap.lastModifiedBy"]?.toString() ?: return@map null
        val createdTime = comment["ap.createdTime"]?.toString() ?: return@map null
        val lastModifiedTime = comment["ap.lastModifiedTime"]?.toString()

        GalleryComment(
            commentId, eventId, feedEntity, parentId, message,
            cfdk, createdBy, lastModifiedBy, createdTime, lastModifiedTime
        )
    }.filterNotNull()
}

private fun deleteActivity(fdk: String?) {
    // Without fdk nothing is deleted; otherwise every Gallery row whose fdk matches is removed.
    val fdkVal = fdk ?: return
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { transaction ->
            transaction.where(Gallery::class.java).equalTo("fdk", fdkVal).findAll().deleteAllFromRealm()
        }
    }
}

private fun deleteComment(fdk: String?, cfdk: String?) {
    // Both keys must be present, and the query matches stored comments on the cfdk value.
    if (fdk == null || cfdk == null) return

    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { transaction ->
            transaction.where(GalleryComment::class.java).equalTo("fdk", cfdk).findAll().deleteAllFromRealm()
        }
    }
}
}
