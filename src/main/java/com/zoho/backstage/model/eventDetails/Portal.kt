/*
 * Realm-persisted record of a portal, keyed by its string id, holding the portal's name, owner,
 * domain, member count, logo and favicon flags, and audit fields.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open and with a default for every parameter, so Realm can subclass it and build
 * instances through the resulting no-argument constructor.
 */
open class Portal(
    @PrimaryKey override var id: String = "",
    var name: String? = null,
    var isPortalDefault: Boolean = false,
    var membersCount: Int = 0,
    var avatar: String? = null,
    var ownerName: String? = null,
    var ownerZuid: String? = null,
    var domain: String = "",
    var zaid: String = "",
    var showtimePortalId: String? = null,
    var hasFavicon: Boolean = false,
    var hasLogo: Boolean = false,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel {
    /**
     * Quotes only the non-null fields id, domain and zaid, so a null in a nullable field prints as
     * a bare null.
     */
    override fun toString(): String {
        return "Portal(id='$id', name=$name, isPortalDefault=$isPortalDefault, membersCount=$membersCount, avatar=$avatar, ownerName=$ownerName, ownerZuid=$ownerZuid, domain='$domain', zaid='$zaid', showtimePortalId=$showtimePortalId, hasFavicon=$hasFavicon, hasLogo=$hasLogo, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
