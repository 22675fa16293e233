/*
 * Holds one language's description of a sponsor as a Realm object. Unlike the venue translation,
 * it does not implement ChildDeletable, so it defines no cascade to the linked sponsor.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SponsorTranslation(

        @PrimaryKey override var id: String = "",
        var sponsor: Sponsor? = null,
        @SerializedName("eventLanguage")
        override var language: String? = null,

        var description: String? = null,
        var createdBy: String? = null,
        var lastModifiedBy: String? = null,
        var createdTime: String? = null,
        var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation {

    /**
     * The output includes the whole linked sponsor as printed by Sponsor.toString.
     */
    override fun toString(): String {
        return "SponsorTranslation(id='$id', sponsor=$sponsor, language=$language, description=$description, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
