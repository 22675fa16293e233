/*
 * Defines a Realm-stored comment record, keyed by id and tagged with its event, which
 * AnnouncementModel keeps in its announcementComments list and prunes by event when it saves.
 */
package com.zoho.backstage.model.announcement

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * All parameters have defaults so Realm gets the no-argument constructor it needs.
 */
@RealmClass
open class AnnouncementComment (
        @PrimaryKey var id: String = "",
        var event: String = "",
        var feedEntity: String? = null,
        var parentFeedEntity: String? = null,
        var message: String? = null,
        var fdk: String? = null,
        var createdBy: String? = null,
        var lastModifiedBy: String? = null,
        var createdTime: String? = null,
        var lastModifiedTime: String? = null
): RealmObject() {

    /**
     * A null feedEntity prints inside quotes as 'null'.
     */
    override fun toString(): String {
        return "AnnouncementComment(id='$id', event='$event', feedEntity='$feedEntity', parentFeedEntity=$parentFeedEntity, message=$message, fdk=$fdk, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
