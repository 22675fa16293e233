/*
 * Holds the property names of a TP event details record; TicketFields.TP_EVENT_DETAILS joins each
 * to "tpEventDetails.", so EDIT_URL there becomes "tpEventDetails.editUrl".
 */
package com.zoho.backstage.model.ticket;

public final class TPEventDetailsFields {
    public static final String NAME = "name";
    public static final String END_DATE = "endDate";
    public static final String URL = "url";
    public static final String CITY = "city";
    public static final String CURRENCY_SYMBOL = "currencySymbol";
    public static final String EVENT_LAST_MODIFIED_DATE = "eventLastModifiedDate";
    public static final String CREATED_TIME = "createdTime";
    public static final String IS_DRAFT = "isDraft";
    /**
     * Shares the value "eventId" with TicketFields.EVENT_ID; once nested, the two differ only by
     * the prefix.
     */
    public static final String EVENT_ID = "eventId";
    public static final String START_DATE = "startDate";
    public static final String EDIT_URL = "editUrl";
}
