/*
 * Builds dotted property paths for a ticketing record. Its one bare name is EVENT_ID, and each
 * nested class fixes a prefix in "$" and joins it with a dot to a property name. Four of the five
 * nested classes take their suffixes from a per-item fields class (TPEventDetailsFields,
 * TicketSettingsFields, TicketClassFields, EventTicketMetaDetailsFields), while
 * EVENT_TICKETING_LOOKUP writes its suffixes as literals. Paths go one level deep:
 * TICKET_CLASSES.TRANSLATIONS is "ticketClasses.translations", and nothing here reaches
 * "ticketClasses.translations.name".
 */
package com.zoho.backstage.model.ticket;

public final class TicketFields {
    /**
     * EVENT_ID is the unprefixed "eventId". TP_EVENT_DETAILS.EVENT_ID and
     * EVENT_TICKET_META_DETAILS.EVENT_ID carry the same suffix under their own prefixes, for
     * example "tpEventDetails.eventId".
     */
    public static final String EVENT_ID = "eventId";

    /**
     * Mirrors every TPEventDetailsFields constant; START_DATE, for instance, evaluates to
     * "tpEventDetails.startDate".
     */
    public static final class TP_EVENT_DETAILS {
        public static final String $ = "tpEventDetails";
        public static final String NAME = $ + "." + TPEventDetailsFields.NAME;
        public static final String END_DATE = $ + "." + TPEventDetailsFields.END_DATE;
        public static final String URL = $ + "." + TPEventDetailsFields.URL;
        public static final String CITY = $ + "." + TPEventDetailsFields.CITY;
        public static final String CURRENCY_SYMBOL = $ + "." + TPEventDetailsFields.CURRENCY_SYMBOL;
        public static final String EVENT_LAST_MODIFIED_DATE = $ + "." + TPEventDetailsFields.EVENT_LAST_MODIFIED_DATE;
        public static final String CREATED_TIME = $ + "." + TPEventDetailsFields.CREATED_TIME;
        public static final String IS_DRAFT = $ + "." + TPEventDetailsFields.IS_DRAFT;
        public static final String EVENT_ID = $ + "." + TPEventDetailsFields.EVENT_ID;
        public static final String START_DATE = $ + "." + TPEventDetailsFields.START_DATE;
        public static final String EDIT_URL = $ + "." + TPEventDetailsFields.EDIT_URL;
    }

    /**
     * Mirrors TicketSettingsFields under "ticketSettings."; CURRENCY_CODE evaluates to
     * "ticketSettings.currencyCode".
     */
    public static final class TICKET_SETTINGS {
        public static final String $ = "ticketSettings";
        public static final String CURRENCY_CODE = $ + "." + TicketSettingsFields.CURRENCY_CODE;
        public static final String ID = $ + "." + TicketSettingsFields.ID;
        public static final String CREATED_BY = $ + "." + TicketSettingsFields.CREATED_BY;
        public static final String LAST_MODIFIED_TIME = $ + "." + TicketSettingsFields.LAST_MODIFIED_TIME;
        public static final String CREATED_TIME = $ + "." + TicketSettingsFields.CREATED_TIME;
        public static final String LAST_MODIFIED_BY = $ + "." + TicketSettingsFields.LAST_MODIFIED_BY;
    }

    /**
     * Mirrors every top-level TicketClassFields name under "ticketClasses."; AMOUNT, for example,
     * is "ticketClasses.amount".
     */
    public static final class TICKET_CLASSES {
        public static final String $ = "ticketClasses";
        public static final String HIDDEN = $ + "." + TicketClassFields.HIDDEN;
        public static final String MIN_BUYING_LIMIT = $ + "." + TicketClassFields.MIN_BUYING_LIMIT;
        public static final String INCLUDE_FEE = $ + "." + TicketClassFields.INCLUDE_FEE;
        public static final String NO_OF_TICKETS_CAN_BUY = $ + "." + TicketClassFields.NO_OF_TICKETS_CAN_BUY;
        public static final String THIRD_PARTY_TICKET_CLASS_ID = $ + "." + TicketClassFields.THIRD_PARTY_TICKET_CLASS_ID;
        public static final String SALES_END_DATE = $ + "." + TicketClassFields.SALES_END_DATE;
        public static final String CREATED_TIME = $ + "." + TicketClassFields.CREATED_TIME;
        public static final String TICKETS_PER_ORDER = $ + "." + TicketClassFields.TICKETS_PER_ORDER;
        public static final String SALES_START_DATE = $ + "." + TicketClassFields.SALES_START_DATE;
        public static final String CREATED_BY = $ + "." + TicketClassFields.CREATED_BY;
        public static final String AMOUNT = $ + "." + TicketClassFields.AMOUNT;
        public static final String SERVICE_CHARGE = $ + "." + TicketClassFields.SERVICE_CHARGE;
        public static final String QUANTITY = $ + "." + TicketClassFields.QUANTITY;
        public static final String FEATURED = $ + "." + TicketClassFields.FEATURED;
        public static final String ID = $ + "." + TicketClassFields.ID;
        public static final String TICKET_CLASS_TYPE = $ + "." + TicketClassFields.TICKET_CLASS_TYPE;
        public static final String INDEX = $ + "." + TicketClassFields.INDEX;
        public static final String UNLIMITED = $ + "." + TicketClassFields.UNLIMITED;
        public static final String LAST_MODIFIED_TIME = $ + "." + TicketClassFields.LAST_MODIFIED_TIME;
        public static final String LAST_MODIFIED_BY = $ + "." + TicketClassFields.LAST_MODIFIED_BY;
        /**
         * TicketClassFields.TRANSLATIONS is a nested class, so its "$" supplies the string
         * "translations". Translation sub-paths such as "translations.name" have no counterpart
         * under this prefix.
         */
        public static final String TRANSLATIONS = $ + "." + TicketClassFields.TRANSLATIONS.$;
        public static final String STATUS = $ + "." + TicketClassFields.STATUS;
    }

    /**
     * Mirrors EventTicketMetaDetailsFields under "eventTicketMetaDetails."; IS_TICKETS_CREATED
     * evaluates to "eventTicketMetaDetails.isTicketsCreated".
     */
    public static final class EVENT_TICKET_META_DETAILS {
        public static final String $ = "eventTicketMetaDetails";
        public static final String EVENT_ID = $ + "." + EventTicketMetaDetailsFields.EVENT_ID;
        public static final String SALE_START_DATE = $ + "." + EventTicketMetaDetailsFields.SALE_START_DATE;
        public static final String SALE_END_DATE = $ + "." + EventTicketMetaDetailsFields.SALE_END_DATE;
        public static final String TOTAL_SOLD = $ + "." + EventTicketMetaDetailsFields.TOTAL_SOLD;
        public static final String TOTAL_AVAILABLE = $ + "." + EventTicketMetaDetailsFields.TOTAL_AVAILABLE;
        public static final String TOTAL_TICKETS = $ + "." + EventTicketMetaDetailsFields.TOTAL_TICKETS;
        public static final String IS_TICKETS_CREATED = $ + "." + EventTicketMetaDetailsFields.IS_TICKETS_CREATED;
    }

    /**
     * Unlike the other nested classes, these suffixes are written inline rather than taken from a
     * fields class, so a rename in another class does not reach them and each must be edited here.
     * THIRD_PARTY_EVENT_ID, for example, is "eventTicketingLookup.thirdPartyEventId".
     */
    public static final class EVENT_TICKETING_LOOKUP {
        public static final String $ = "eventTicketingLookup";
        public static final String IS_THIRD_PARTY_TICKETING = $ + ".isThirdPartyTicketing";
        public static final String EVENT = $ + ".event";
        public static final String THIRD_PARTY_EVENT_ID = $ + ".thirdPartyEventId";
        public static final String CREATED_TIME = $ + ".createdTime";
        /**
         * Evaluates to "eventTicketingLookup.id", which differs from TICKET_SETTINGS.ID
         * ("ticketSettings.id") and TICKET_CLASSES.ID only by its prefix.
         */
        public static final String ID = $ + ".id";
        public static final String TICKETING_URL = $ + ".ticketingUrl";
        public static final String CREATED_BY = $ + ".createdBy";
        public static final String LAST_MODIFIED_TIME = $ + ".lastModifiedTime";
        public static final String LAST_MODIFIED_BY = $ + ".lastModifiedBy";
    }
}
