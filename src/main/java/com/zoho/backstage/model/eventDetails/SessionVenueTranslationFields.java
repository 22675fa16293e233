/*
 * Field names of a venue translation: language, name and address together with the record's own
 * audit fields. A nested class holds dotted paths through its sessionVenue link.
 */
package com.zoho.backstage.model.eventDetails;

public final class SessionVenueTranslationFields {
    public static final String ID = "id";
    public static final String LANGUAGE = "language";
    public static final String NAME = "name";
    public static final String ADDRESS = "address";
    public static final String CREATED_BY = "createdBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

    /**
     * Repeats each SessionVenueFields name with the "sessionVenue." prefix, so translations can be
     * filtered by the owning venue's id or event.
     */
    public static final class SESSION_VENUE {
        public static final String $ = "sessionVenue";
        public static final String ID = "sessionVenue.id";
        public static final String EVENT = "sessionVenue.event";
        public static final String CREATED_BY = "sessionVenue.createdBy";
        public static final String CREATED_TIME = "sessionVenue.createdTime";
        public static final String LAST_MODIFIED_BY = "sessionVenue.lastModifiedBy";
        public static final String LAST_MODIFIED_TIME = "sessionVenue.lastModifiedTime";
    }
}
