/*
 * Defines a Realm-persisted attendee record keyed by id, holding ticket, order, account and
 * reminder data plus an optional nested UserProfile. Gson reads the JSON key eventOrder into
 * orderId. Integer fields default to -1 and nullable strings to null when no value arrives. As a
 * ChildDeletable it takes part in recursive deletion, but its recursiveChildDelete body is empty,
 * so the linked UserProfile is not removed through it.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Model class for Attendee
 */
open class Attendee(
    @PrimaryKey override var id: String = "",
    var emailId: String? = null,
    var status: Int = -1,
    var thirdpartyAttendeeId: String? = null,
    @SerializedName("eventOrder")
    var orderId: String? = null,
    var purchasedBy: String? = null,
    var ticketId: String? = null,
    var ticketCost: String? = null,
    var ticketClass: String? = null,
    var zuid: String? = null,
    var event: String= "",
    var serviceId: Int = -1,
    var remindersLeft: Int = -1,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var ticketsPurchased: Int = -1,
    var isHasIAMPhoto: Boolean = false,
    var accountConfirmed: Boolean = false,
    var userProfile: UserProfile? = null
) : BaseModel, ChildDeletable, RealmObject() {
    /**
     * Prints status under the label statusItem rather than its field name, so log searches must
     * use that label.
     */
    override fun toString(): String {
        // Quotes only id and event; nullable strings print bare or as null, and userProfile is
        // expanded through its own toString.
        return "Attendee(" +
                "id='$id', " +
                "emailId=${emailId}, " +
                "statusItem=$status, " +
                "thirdpartyAttendeeId=$thirdpartyAttendeeId, " +
                "orderId=${orderId}, " +
                "purchasedBy=${purchasedBy}, " +
                "ticketId=$ticketId, " +
                "ticketCost=${ticketCost}, " +
                "ticketClass=${ticketClass}, " +
                "zuid=$zuid, " +
                "event='$event', " +
                "serviceId=${serviceId}, " +
                "remindersLeft=${remindersLeft}, " +
                "createdBy=$createdBy, " +
                "lastModifiedBy=${lastModifiedBy}, " +
                "createdTime=${createdTime}, " +
                "lastModifiedTime=${lastModifiedTime}, " +
                "ticketsPurchased=$ticketsPurchased, " +
                "isHasIAMPhoto=$isHasIAMPhoto, " +
                "accountConfirmed=$accountConfirmed, " +
                "userProfile=${userProfile})"
    }

    // Attendee owns no child objects that need deleting
    override fun recursiveChildDelete() {}
}
