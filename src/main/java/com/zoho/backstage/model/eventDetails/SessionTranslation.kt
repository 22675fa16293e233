/*
 * Realm-stored title and description of a session for one language. The Translation interface lets
 * code choose among these rows by language.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject

open class SessionTranslation(
        override var id: String = "",

        var title: String? = null,

        var description: String? = null,

        @SerializedName("eventLanguage")
        override var language: String? = null,

        var createdBy: String? = null,

        var lastModifiedBy: String? = null,

        var createdTime: String? = null,

        var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation {

    override fun toString(): String {
        return "SessionTranslation(id='$id', title=$title, description=$description, language=$language, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
