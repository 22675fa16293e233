/*
 * Holds one language's name, description and summary of an event as a Realm record linked by the
 * event id string, and exposes its language through the Translation interface.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The Gson annotation maps language to the JSON key eventLanguage, so a payload that sends the key
 * as plain language leaves this field null.
 */
open class EventTranslation(
        @PrimaryKey
        override var id: String = "",
        var event: String = "",
        var name: String? = null,
        var description: String? = null,
        var summary: String? = null,
        @SerializedName("eventLanguage")
        override var language: String? = null,
        var createdBy: String? = null,
        var lastModifiedBy: String? = null,
        var createdTime: String? = null,
        var lastModifiedTime: String? = null) : RealmObject(), BaseModel,
        Translation {

    override fun toString(): String {
        return "EventTranslation(id='$id', name=$name, description=$description, event=$event, summary=$summary, language='$language', createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }


}
