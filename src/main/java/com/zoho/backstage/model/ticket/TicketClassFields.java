/*
 * Holds a ticket class's property names as string constants. The nested TRANSLATIONS class
 * prefixes each TicketClassTranslationFields name with "translations." to form paths into a ticket
 * class's translations. TicketFields.TICKET_CLASSES then puts "ticketClasses." in front of every
 * top-level name here and of TRANSLATIONS.$, but not in front of the translation sub-paths.
 */
package com.zoho.backstage.model.ticket;

public final class TicketClassFields {
    public static final String HIDDEN = "hidden";
    public static final String MIN_BUYING_LIMIT = "minBuyingLimit";
    public static final String INCLUDE_FEE = "includeFee";
    public static final String NO_OF_TICKETS_CAN_BUY = "noOfTicketsCanBuy";
    public static final String THIRD_PARTY_TICKET_CLASS_ID = "thirdPartyTicketClassId";
    public static final String SALES_END_DATE = "salesEndDate";
    public static final String CREATED_TIME = "createdTime";
    public static final String TICKETS_PER_ORDER = "ticketsPerOrder";
    public static final String SALES_START_DATE = "salesStartDate";
    public static final String CREATED_BY = "createdBy";
    public static final String AMOUNT = "amount";
    public static final String SERVICE_CHARGE = "serviceCharge";
    public static final String QUANTITY = "quantity";
    public static final String FEATURED = "featured";
    /**
     * Has the same value, "id", as TicketClassTranslationFields.ID; the two only separate once
     * prefixed, as "ticketClasses.id" versus "translations.id".
     */
    public static final String ID = "id";
    public static final String TICKET_CLASS_TYPE = "ticketClassType";
    public static final String INDEX = "index";
    public static final String UNLIMITED = "unlimited";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String STATUS = "status";

    /**
     * TRANSLATIONS.$ is the bare name "translations", and the other members are paths such as NAME
     * = "translations.name". They are built from TicketClassTranslationFields, so renaming a value
     * there changes the path here.
     */
    public static final class TRANSLATIONS {
        public static final String $ = "translations";
        public static final String NAME = $ + "." + TicketClassTranslationFields.NAME;
        public static final String LANGUAGE = $ + "." + TicketClassTranslationFields.LANGUAGE;
        public static final String DESCRIPTION = $ + "." + TicketClassTranslationFields.DESCRIPTION;
        public static final String ID = $ + "." + TicketClassTranslationFields.ID;
        public static final String LAST_MODIFIED_TIME = $ + "." + TicketClassTranslationFields.LAST_MODIFIED_TIME;
        public static final String TICKET_CLASS = $ + "." + TicketClassTranslationFields.TICKET_CLASS;
        public static final String CREATED_TIME = $ + "." + TicketClassTranslationFields.CREATED_TIME;
        public static final String CREATED_BY = $ + "." + TicketClassTranslationFields.CREATED_BY;
        public static final String LAST_MODIFIED_BY = $ + "." + TicketClassTranslationFields.LAST_MODIFIED_BY;
    }
}
