/*
 * Holds the property names of an event's ticket summary; TicketFields.EVENT_TICKET_META_DETAILS
 * prefixes each with "eventTicketMetaDetails.", so TOTAL_SOLD becomes
 * "eventTicketMetaDetails.totalSold".
 */
package com.zoho.backstage.model.ticket;

public final class EventTicketMetaDetailsFields {
    public static final String EVENT_ID = "eventId";
    public static final String SALE_START_DATE = "saleStartDate";
    public static final String SALE_END_DATE = "saleEndDate";
    public static final String TOTAL_SOLD = "totalSold";
    public static final String TOTAL_AVAILABLE = "totalAvailable";
    public static final String TOTAL_TICKETS = "totalTickets";
    public static final String IS_TICKETS_CREATED = "isTicketsCreated";
}
