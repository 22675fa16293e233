/*
 * Holds one language's title for a track as a Realm-stored object that Gson fills from JSON, and
 * exposes its language through the Translation interface.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.Translation
import io.realm.RealmObject

/**
 * Realm needs an open class with a no-argument constructor, which the primary constructor gives;
 * the secondary constructor only copies its arguments into the fields.
 */
open class TrackTranslation() : RealmObject(), Translation {

    var id: String = ""
    var track: String = ""
    var title: String? = null
    /**
     * Gson reads this value from the JSON key eventLanguage, not language.
     */
    @SerializedName("eventLanguage")
    override var language: String? = null
    var createdBy: String? = null
    var lastModifiedBy: String? = null
    var createdTime: String? = null
    var lastModifiedTime: String? = null

    constructor(id: String = "",
                track: String = "",
                title: String? = null,
                language: String? = null,
                createdBy: String? = null,
                lastModifiedBy: String? = null,
                createdTime: String? = null,
                lastModifiedTime: String? = null) : this() {
        this.id = id
        this.track = track
        this.title = title
        this.language = language
        this.createdBy = createdBy
        this.lastModifiedBy = lastModifiedBy
        this.createdTime = createdTime
        this.lastModifiedTime = lastModifiedTime
    }

    /**
     * Only id and track are quoted, so a null nullable field prints as null rather than 'null'.
     */
    override fun toString(): String {
        return "TrackTranslation(id='$id', track='$track', title=$title, language=$language, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }

}
