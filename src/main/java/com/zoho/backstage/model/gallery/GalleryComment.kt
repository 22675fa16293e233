/*
 * Realm-stored comment record linking a message to an event and to a feed entity and its parent,
 * with audit fields.
 */
package com.zoho.backstage.model.gallery

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GalleryComment(
    @PrimaryKey var id: String = "",
    var event: String = "",
    var feedEntity: String = "",
    var parentFeedEntity: String = "",
    var message: String = "",
    var fdk: String = "",
    var createdBy: String = "",
    var lastModifiedBy: String = "",
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject() {
    /**
     * Single-quotes the string fields but not the nullable times, so a missing time prints as bare
     * null.
     */
    override fun toString(): String {
        return "GalleryComment(id='$id', event='$event', feedEntity='$feedEntity', parentFeedEntity='$parentFeedEntity', message='$message', fdk='$fdk', createdBy='$createdBy', lastModifiedBy='$lastModifiedBy', createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
