/*
 * Stores one event's branding in Realm: resource ids for the cover photo, mobile cover, logo and
 * favicon, a theme, and audit fields. The event is held as a plain string rather than a Realm
 * link, and unlike the member models this class has no child-delete hook.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventMeta(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var coverPhotoResourceId: String? = null,
    var logoResourceId: String? = null,
    var mobileCoverPhotoResourceId: String? = null,
    var favIconResourceId: String? = null,
    var theme: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel {

    override fun toString(): String {
        // Quotes id and event, which are non-null strings, and prints nullable fields bare, so a
        // missing value shows as null.
        return "EventMeta(id='$id', event='$event', coverPhotoResourceId=$coverPhotoResourceId, mobileCoverPhotoResourceId=$mobileCoverPhotoResourceId, favIconResourceId=$favIconResourceId, theme=$theme, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }

}
