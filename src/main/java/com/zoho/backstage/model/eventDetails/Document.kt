/*
 * Stores one event document as a Realm object keyed by id: its resource link, name, extension,
 * types, preview URL and audit fields. Only id and event are non-null, and both default to empty
 * strings.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm subclasses model classes at runtime, so the class must stay open, since Kotlin classes are
 * final by default.
 */
open class Document(
    @PrimaryKey override var id: String = "",
    var event: String = "",

    var eventResourceId: String? = null,
    var name: String? = null,
    var extension: String? = null,
    var documentType: String? = null,
    var libraryType: String? = null,
    var previewURL: String? = null,
    var createdBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedBy: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(),BaseModel {

    /**
     * Quotes wrap only id and event, so null optional fields print bare, as previewURL=null.
     */
    override fun toString(): String {
        return "Document(id='$id', event='$event', eventResourceId=$eventResourceId, name=$name, extension=$extension, documentType=$documentType, libraryType=$libraryType, previewURL=$previewURL, createdBy=$createdBy, createdTime=$createdTime, lastModifiedBy=$lastModifiedBy, lastModifiedTime=$lastModifiedTime)"
    }
}
