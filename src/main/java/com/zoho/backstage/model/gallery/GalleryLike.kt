/*
 * Realm-stored like record tying an event and feed entity to the liking user's profile, keyed by
 * id.
 */
package com.zoho.backstage.model.gallery

import com.zoho.backstage.model.eventDetails.UserProfile
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GalleryLike(
    var createdBy: UserProfile? = null,
    var createdTime: String = "",
    var event: String = "",
    var feedEntity: String = "",
    @PrimaryKey var id: String = "",
    var lastModifiedBy: String = "",
    var lastModifiedTime: String = ""
) : RealmObject() {
    /**
     * createdBy is printed via its own toString, and as null when no profile is linked.
     */
    override fun toString(): String {
        return "GalleryLike(createdBy=$createdBy, createdTime='$createdTime', event='$event', feedEntity='$feedEntity', id='$id', lastModifiedBy='$lastModifiedBy', lastModifiedTime='$lastModifiedTime')"
    }
}
