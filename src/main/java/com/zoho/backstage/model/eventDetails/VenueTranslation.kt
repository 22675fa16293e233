/*
 * Realm-stored text for a venue in one language (name, street, town or city, state, country), kept
 * in its own row and tied to the venue by its id string. It fills the Translation contract through
 * language, which Gson reads from the JSON key eventLanguage rather than language.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, with defaults on all parameters, so Realm can subclass it and create it without arguments.
 */
open class VenueTranslation
    (
    @PrimaryKey override var id: String = "",
    var venue: String = "",
    var countryName: String? = null,
    var name: String? = null,
    var street: String? = null,
    var townOrCity: String? = null,
    var state: String? = null,
    @SerializedName("eventLanguage")
    override var language: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation {

    // Reads language through the overridden property, alongside the other fields; unset nullable
    // fields print as null.
    override fun toString(): String {
        return "VenueTranslation(id='$id', venue='$venue', countryName=$countryName, name=$name, street=$street, townOrCity=$townOrCity, state=$state, language=${language}, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }


}
