/*
 * Holds a ticket class translation's property names; TicketClassFields.TRANSLATIONS mirrors all
 * nine under "translations.", so LANGUAGE yields "translations.language" and a rename here changes
 * that path too.
 */
package com.zoho.backstage.model.ticket;

public final class TicketClassTranslationFields {
    public static final String NAME = "name";
    public static final String LANGUAGE = "language";
    public static final String DESCRIPTION = "description";
    public static final String ID = "id";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String TICKET_CLASS = "ticketClass";
    public static final String CREATED_TIME = "createdTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
}
