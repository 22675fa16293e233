/*
 * Realm-persisted sponsorship configuration for one event, keyed by id, with an on/off flag, an
 * optional currency code and audit fields.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default, so Realm gets the no-argument constructor
 * it needs.
 */
open class SponsorshipSetting(
    @PrimaryKey
    override var id: String = "",
    var event: String = "",
    var currencyCode: String? = null,
    var enabled: Boolean = false,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel {

    override fun toString(): String {
        // id and event are quoted; unset nullable fields print as null.
        return "SponsorshipSetting(id='$id', event='$event', currencyCode=$currencyCode, enabled=$enabled, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }

}
