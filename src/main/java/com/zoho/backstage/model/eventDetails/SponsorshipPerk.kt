/*
 * Realm-persisted sponsorship perk for an event, with an index and the translations it owns;
 * SponsorshipLink calls recursiveChildDelete on it when clearing its own children.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.deleteList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SponsorshipPerk(
    @PrimaryKey override var id: String = "",
    var event: String? = null,
    var index: Int = 0,
    var translations: RealmList<SponsorshipPerkTranslation>? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel,ChildDeletable {
    /**
     * Only the translation list is removed, and nothing happens when it is null; the perk row
     * itself is left for the caller to delete.
     */
    override fun recursiveChildDelete() {
        translations?.deleteList()
    }

    override fun toString(): String {
        return "SponsorshipPerk(id='$id', event=$event, index=$index, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
