/*
 * Realm-stored model of a presentation attached to a session, holding the session number, the
 * document, the name and audit fields. Every constructor parameter has a default, so Realm can
 * build an instance with no arguments.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SessionPresentation(
        @PrimaryKey override var id: String = "",

        var session: Long = 0,

        var document: String? = null,

        var presentationName: String? = null,

        var source: Int = 0,

        var createdBy: Long = 0,

        var lastModifiedBy: Long = 0,

        var createdTime: String? = null,

        var lastModifiedTime: String? = null
) : RealmObject(), BaseModel {

    /**
     * Writes out all nine fields, and a null field prints as null.
     */
    override fun toString(): String {
        return "SessionPresentation(id='$id', session=$session, document=$document, presentationName=$presentationName, source=$source, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
