/*
 * Field names of an event ticketing lookup record are held as bare string constants. They include
 * the third party event id, the ticketing URL and its third party flag, and the values are inlined
 * into callers at compile time.
 */
package com.zoho.backstage.model.eventDetails;

public final class EventTicketingLookupFields {
    public static final String ID = "id";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_TIME = "createdTime";
    public static final String THIRD_PARTY_EVENT_ID = "thirdPartyEventId";
    public static final String TICKETING_URL = "ticketingUrl";
    public static final String IS_THIRD_PARTY_TICKETING = "isThirdPartyTicketing";
    public static final String EVENT = "event";
}
