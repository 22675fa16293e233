/*
 * Persists one event's ticketing data in Realm under the event id, with single child records plus
 * a list of ticket classes. recursiveChildDelete removes those children so they do not outlive the
 * ticket.
 */
package com.zoho.backstage.model.ticket

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.eventDetails.EventTicketingLookup
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.deleteList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Ticket(
    @PrimaryKey var eventId: String  = "",
    @SerializedName("tp_event_details")
    var tpEventDetails: TPEventDetails? = null,
    var ticketSettings: TicketSettings? = null,
    var ticketClasses: RealmList<TicketClass>? = null,
    var eventTicketMetaDetails: EventTicketMetaDetails? = null,
    @SerializedName("eventTicketingLookups")
    var eventTicketingLookup: EventTicketingLookup? = null
) : RealmObject(), ChildDeletable {
   fun hasTickets():Boolean{
        // Elvis binds tighter than the comparison, so missing metadata or a null total counts as 0
        // and yields false.
        return eventTicketMetaDetails?.totalTickets?.toInt() ?: 0 > 0
    }
    /**
     * Run this while the ticket is still managed: once it is deleted, its child references can no
     * longer be read.
     */
    override fun recursiveChildDelete() {
        tpEventDetails?.deleteFromRealm()
        ticketSettings?.deleteFromRealm()
        ticketClasses?.deleteList()
        eventTicketMetaDetails?.deleteFromRealm()
        eventTicketingLookup?.deleteFromRealm()
    }
}
