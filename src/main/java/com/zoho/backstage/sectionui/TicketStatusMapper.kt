/*
 * Maps a Realm result of an event's Ticket rows to a SaleStatus: an empty result gives
 * NOT_CONFIGURED, otherwise the first ticket's sale dates, remaining count and classes go through
 * TicketButton.resolveStatus.
 */
package com.zoho.backstage.sectionui

import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.util.SaleStatus
import io.reactivex.functions.Function
import io.realm.RealmResults

class TicketStatusMapper : Function<RealmResults<Ticket>, SaleStatus> {
    override fun apply(t: RealmResults<Ticket>): SaleStatus {
        if (t.isEmpty()) {
            return SaleStatus.NOT_CONFIGURED
        }
        val ticket: Ticket = t.first()!!
        // Throws when the first ticket has no meta details.
        val meta = ticket.eventTicketMetaDetails!!
        return TicketButton.resolveStatus(meta.saleStartDate, meta.saleEndDate,
                meta.totalAvailable, ticket.ticketClasses)
    }

    companion object {
        val INSTANCE = TicketStatusMapper()
    }
}
