/*
 * Realm-persisted sponsorship type for an event, holding an integer amount and audit fields; its
 * localized name is kept in SponsorshipTypeTranslation.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * amount defaults to 0 and event to an empty string until values are assigned.
 */
open class SponsorshipType(
    @PrimaryKey
    override var id: String = "",
    var event: String = "",
    var amount: Int = 0,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
): RealmObject(), BaseModel {

    override fun toString(): String {
        return "SponsorshipType(id='$id', event='$event', amount=$amount, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
