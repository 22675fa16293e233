/*
 * Defines the Realm-stored announcement, keyed by id and scoped to an event, holding its text,
 * author and timestamp fields plus a local read flag that AnnouncementModel.saveToRealm carries
 * over when it saves a fresh model.
 */
package com.zoho.backstage.model.announcement

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Realm needs the class open and every constructor parameter defaulted so that it can build
 * instances with no arguments.
 */
@RealmClass
open class Announcement(
        @PrimaryKey var id: String = "",
        var event: String = "",
        var feedEntity: String = "",
        var title: String? = null,
        var message: String? = null,
        var fdk: String? =null,
        var createdBy: String? = null,
        var lastModifiedBy: String? = null,
        var createdTime: Date? = null,
        var lastModifiedTime: String? = null,
        var read: Boolean = false
) : RealmObject() {
    /**
     * Prints every field, read flag included.
     */
    override fun toString(): String {
        return "Announcement(id='$id', event='$event', feedEntity='$feedEntity', title=$title, message=$message, fdk=$fdk, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime, read=$read)"
    }
}
