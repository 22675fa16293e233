/*
 * Realm-persisted translation row holding one language's message for a sponsorship link;
 * sponsorshipLink holds a String rather than an object reference, so nothing here ties it to a
 * stored link.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SponsorshipLinkTranslation(
    @PrimaryKey override var id: String = "",
    var sponsorshipLink: String? = null,
    @SerializedName("eventLanguage")
    override var language: String? = null,
    var message: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation {

    override fun toString(): String {
        return "SponsorshipLinkTranslation(id='$id', sponsorshipLink=$sponsorshipLink, language=$language, message=$message, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
