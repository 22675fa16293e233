/*
 * Realm-stored record of an image for an event, reached by URL or document reference, with who
 * created or last changed it and when.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, with a default on every parameter, so Realm can subclass it and build it without
 * arguments; id is the Realm primary key, so two stored rows cannot share one id.
 */
open class VenueImage(
    @PrimaryKey override var id: String = "",
    var event: String ="",
    var document: String? = null,
    var imageUrl: String? = null,
    var source: Int = 0,
    var sourceId: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel {

    /**
     * Prints every field for logging, with unset nullable fields shown as null; add new fields
     * here too.
     */
    override fun toString(): String {
        return "VenueImage(id='$id', event='$event', document=$document, imageUrl=$imageUrl, source=$source, sourceId=$sourceId, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }


}
