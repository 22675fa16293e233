/*
 * Holds one localized name and description of a ticket class as a Realm object, which Gson can
 * also fill from JSON. It exposes its language through Translation, and the JSON key eventLanguage
 * is read into language.
 */
package com.zoho.backstage.model.ticket

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor Realm needs.
 * The class is open so Realm can subclass it.
 */
open class TicketClassTranslation(@PrimaryKey var id: String = "",
                                  var ticketClass: String = "",
                                  var name: String? = null,
                                  var description: String? = null,
                                  @SerializedName("eventLanguage") override var language: String? = null,
                                  var createdBy: String? = null,
                                  var lastModifiedBy: String? = null,
                                  var createdTime: String? = null,
                                  var lastModifiedTime: String? = null) : RealmObject(), Translation {
    override fun toString(): String {
        return "TicketClassTranslation(id='$id', ticketClass='$ticketClass', name=$name, description=$description, language=$language, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
