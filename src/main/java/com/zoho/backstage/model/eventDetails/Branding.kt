/*
 * Stores an event's branding file record as a Realm object keyed by id. It fills the id that
 * BaseModel declares, and its fields are all strings.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Branding(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var brandingType: String? = null,
    var fileName: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null

) : RealmObject(), BaseModel

{
    // Only id and event are wrapped in quotes, so a null brandingType prints as brandingType=null
    // and an empty one as brandingType=.
    override fun toString(): String {
        return "Branding(id='$id', event='$event', brandingType=$brandingType, fileName=$fileName, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
