/*
 * A live-event record stored in Realm and keyed by id. It ties together an event id, event key and
 * portal id, and holds integer status and access codes with audit fields.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LiveEvent (
        @PrimaryKey
        override var id:String = "",
        var eventId: String = "",
        var eventKey: String = "",
        var portalId: String = "",
        var status: Int = 0,
        var access: Int = 0,
        var createdBy: String? = null,
        var createdTime: String? = null,
        var lastModifiedBy: String? = null,
        var lastModifiedTime: String? = null): RealmObject(), BaseModel{


        override fun toString(): String {
                // The status field is printed under the label "statusItem", so log lines show that
                // name instead of status.
                return "LiveEvent(id='$id', eventId='$eventId', eventKey='$eventKey', portalId='$portalId', statusItem=$status, access=$access, createdBy=$createdBy, createdTime=$createdTime, lastModifiedBy=$lastModifiedBy, lastModifiedTime=$lastModifiedTime)"
        }


}
