/*
 * The localized name and address of one hotel, stored in Realm under its own id. It points back to
 * its hotel by that hotel's id string rather than by an object link. Gson fills language from the
 * "eventLanguage" JSON key.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class HotelTranslation (
        @PrimaryKey
        override var id: String = "",
        var name: String? = null,
        var address: String? = null,
        var hotel: String = "",
        @SerializedName("eventLanguage")
        override var language: String? = null,
        var createdBy: String? = null,
        var lastModifiedBy: String? = null,
        var createdTime: String? = null,
        var lastModifiedTime: String? = null):RealmObject(), BaseModel, Translation {

        /**
         * Nullable fields print as "null" and are not quoted, while id and hotel are quoted.
         */
        override fun toString(): String {
                return "HotelTranslation(id='$id', name=$name, address=$address, hotel='$hotel', language=$language, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
        }


}
