/*
 * Field names of a session-venue record for Realm queries. These six names are the same ones that
 * SessionVenueTranslationFields.SESSION_VENUE prefixes with "sessionVenue.".
 */
package com.zoho.backstage.model.eventDetails;

public final class SessionVenueFields {
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String CREATED_BY = "createdBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
}
