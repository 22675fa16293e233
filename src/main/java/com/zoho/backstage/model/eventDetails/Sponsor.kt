/*
 * Holds one sponsor of an event as a Realm object that links its sponsorship type and user profile
 * by reference. recursiveChildDelete removes only the linked sponsorship type and leaves the user
 * profile in the Realm.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default, so Realm can subclass it and build it
 * without arguments.
 */
open class Sponsor(

        @PrimaryKey override var id: String = "",
        var event: String = "",
        var sponsorshipType: SponsorshipType? = null,
        var emailId: String = "",
        var companyName: String = "",
        var amount: String? = null,
        var index: Int = 0,
        var websiteUrl: String = "",
        var logoUrl: String? = null,
        var logoResourceId: String? = null,
        var userProfile: UserProfile? = null,
        var accountConfirmed: Boolean = false,
        var createdBy: String? = null,
        var lastModifiedBy: String? = null,
        var createdTime: String? = null,
        var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, ChildDeletable {
    /**
     * This needs an open Realm write transaction. If no sponsorship type is set, the call does
     * nothing.
     */
    override fun recursiveChildDelete() {
        sponsorshipType?.deleteFromRealm()
    }

    /**
     * The linked sponsorship type and user profile print through their own toString. Only id,
     * emailId, companyName and websiteUrl are quoted.
     */
    override fun toString(): String {
        return "Sponsor(id='$id', event=$event, sponsorshipType=$sponsorshipType, emailId='$emailId', companyName='$companyName', amount=$amount, index=$index, websiteUrl='$websiteUrl', logoUrl=$logoUrl, logoResourceId=$logoResourceId, userProfile=$userProfile, accountConfirmed=$accountConfirmed, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
