/*
 * Realm-persisted, language-specific name of a SponsorshipType, exposed through the Translation
 * and ChildDeletable interfaces.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import com.zoho.backstage.util.ChildDeletable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SponsorshipTypeTranslation(
    @PrimaryKey
    override var id: String = "",
    var sponsorshipType: SponsorshipType? = null,
    @SerializedName("eventLanguage")
    override var language: String? = null,
    var name: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
): RealmObject(), BaseModel, Translation, ChildDeletable {

    /**
     * Removes only the linked SponsorshipType and leaves this translation row in place, unlike
     * Track, which also deletes itself; a null link does nothing.
     */
    override fun recursiveChildDelete() {
        sponsorshipType?.deleteFromRealm()
    }

    override fun toString(): String {
        // The linked SponsorshipType's own toString output is nested inside this one.
        return "SponsorshipTypeTranslation(id='$id', sponsorshipType=$sponsorshipType, language=$language, name=$name, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
