/*
 * Field names of a live event record are held as bare string constants, including the event id,
 * event key, portal id, status and access. Each value is inlined into callers at compile time.
 */
package com.zoho.backstage.model.eventDetails;

public final class LiveEventFields {
    public static final String ID = "id";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_TIME = "createdTime";
    public static final String EVENT_ID = "eventId";
    public static final String EVENT_KEY = "eventKey";
    public static final String PORTAL_ID = "portalId";
    public static final String STATUS = "status";
    public static final String ACCESS = "access";
}
