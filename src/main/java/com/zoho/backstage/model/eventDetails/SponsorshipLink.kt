/*
 * Persisted Realm record tying a sponsorship type to a perk, with per-language translations and
 * audit fields; recursiveChildDelete removes the children it owns but not the link row itself.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.deleteList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SponsorshipLink(
    @PrimaryKey override var id: String = "",
    var sponsorshipType: SponsorshipType? = null,
    var sponsorshipPerk: SponsorshipPerk? = null,
    var benefitType: String? = null,
    var isEligible: Boolean = false,
    var translations: RealmList<SponsorshipLinkTranslation>? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel,ChildDeletable {

    /**
     * The type is deleted directly, while the perk goes through its own recursiveChildDelete so
     * its translations go too; any null reference is skipped.
     */
    override fun recursiveChildDelete() {
        sponsorshipType?.deleteFromRealm()
        sponsorshipPerk?.recursiveChildDelete()
        translations?.deleteList()
    }

    /**
     * benefitType is a plain String, so nothing here limits it to these two values.
     */
    companion object {
        const val BENEFIT_CHECK_BOX = "CHECK_BOX"
        const val BENEFIT_TEXT_BOX = "TEXT_BOX"
    }

    /**
     * Translations are left out of the text.
     */
    override fun toString(): String {
        return "SponsorshipLink(id='$id', sponsorshipType=$sponsorshipType, sponsorshipPerk=$sponsorshipPerk, benefitType=$benefitType, isEligible=$isEligible, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
