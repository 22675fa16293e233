/*
 * Realm-persisted translation row carrying one language's benefit text for a sponsorship perk;
 * sponsorshipPerk stores a String, not an object link, and these rows are removed through
 * SponsorshipPerk's recursiveChildDelete.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SponsorshipPerkTranslation(
    @PrimaryKey override var id: String = "",
    var sponsorshipPerk: String? = null,
    @SerializedName("eventLanguage")
    override var language: String? = null,
    var benefit: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation {

    /**
     * Lists every field of the class.
     */
    override fun toString(): String {
        return "SponsorshipPerkTranslation(id='$id', sponsorshipPerk=$sponsorshipPerk, language=$language, benefit=$benefit, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
