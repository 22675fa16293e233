/*
 * Stores one language's name and address for a session venue as a Realm object whose fields Gson
 * fills from JSON. When recursiveChildDelete is called, the linked venue is also removed from the
 * Realm.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import com.zoho.backstage.util.ChildDeletable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SessionVenueTranslation(

        @PrimaryKey override var id: String = "",
        var name: String? = null,
        var address: String? = null,
        var sessionVenue: SessionVenue? = null,
        @SerializedName("eventLanguage")
        override var language: String? = null,

        var createdBy: String? = null,
        var lastModifiedBy: String? = null,
        var createdTime: String? = null,
        var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation, ChildDeletable {
    /**
     * This must run inside a Realm write transaction. If the venue link is null, nothing is
     * deleted.
     */
    override fun recursiveChildDelete() {
        sessionVenue?.deleteFromRealm()
    }

    override fun toString(): String {
        return "SessionVenueTranslation(id='$id', name=$name, address=$address, sessionVenue=$sessionVenue, language=$language, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
