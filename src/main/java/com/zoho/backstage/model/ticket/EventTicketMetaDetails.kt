/*
 * Holds a ticket sale summary for one event, stored in Realm under eventId and filled by Gson from
 * snake_case keys. Ticket counts stay nullable strings as received, while sale dates default to
 * empty strings.
 */
package com.zoho.backstage.model.ticket

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default and the constructor is overloaded for Java, so it also serves as
 * the no-argument constructor Realm needs.
 */
open class EventTicketMetaDetails: RealmObject {
    /**
     * As the primary key, eventId lets at most one summary per event exist in Realm.
     */
    @PrimaryKey var eventId: String = ""
    var isTicketsCreated: Boolean = false

    @SerializedName("sale_start_date")
    var saleStartDate: String = ""

    @SerializedName("sale_end_date")
    var saleEndDate: String = ""

    @SerializedName("total_tickets")
    var totalTickets: String? = null

    @SerializedName("total_sold")
    var totalSold: String? = null

    @SerializedName("total_available")
    var totalAvailable: String? = null

    /**
     * Positional order puts saleEndDate third and saleStartDate fourth, the reverse of the field
     * order, so positional callers must pass the end date first. The body assigns by name, so its
     * order has no effect.
     */
    @JvmOverloads constructor(eventId: String = "",
                isTicketsCreated: Boolean = false,
                saleEndDate: String = "",
                saleStartDate: String = "",
                totalTickets: String? = null,
                totalSold: String? = null,
                totalAvailable: String? = null) {
        this.eventId = eventId
        this.isTicketsCreated = isTicketsCreated
        this.saleStartDate = saleStartDate
        this.saleEndDate = saleEndDate
        this.totalTickets = totalTickets
        this.totalSold = totalSold
        this.totalAvailable = totalAvailable
    }

    /**
     * Fields print in constructor order, so the end date appears before the start date.
     */
    override fun toString(): String {
        return "EventTicketMetaDetails(eventId='$eventId', isTicketsCreated=$isTicketsCreated, saleEndDate='$saleEndDate', saleStartDate='$saleStartDate', totalTickets=$totalTickets, totalSold=$totalSold, totalAvailable=$totalAvailable)"
    }

}
