/*
 * Realm-stored record of a session venue, holding only its id, the owning event id and audit
 * fields.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject

open class SessionVenue(
        override var id: String = "",

        var event: String = "",

        var createdBy: String? = null,

        var lastModifiedBy: String? = null,

        var createdTime: String? = null,

        var lastModifiedTime: String? = null
) : RealmObject(), BaseModel {

    override fun toString(): String {
        return "SessionVenue(id='$id', event='$event', createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
