/*
 * Holds ticket settings' property names; TicketFields.TICKET_SETTINGS joins all six to
 * "ticketSettings.", giving "ticketSettings.currencyCode" for CURRENCY_CODE.
 */
package com.zoho.backstage.model.ticket;

public final class TicketSettingsFields {
    public static final String CURRENCY_CODE = "currencyCode";
    public static final String ID = "id";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
}
