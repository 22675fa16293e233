/*
 * Field names of a presentation record, for Realm queries. SESSION is the bare link name, and no
 * nested path class reaches into the linked session.
 */
package com.zoho.backstage.model.eventDetails;

public final class SessionPresentationFields {

    public static final String ID = "id";
    public static final String SOURCE = "source";
    public static final String DOCUMENT = "document";
    public static final String PRESENTATION_NAME = "presentationName";
    public static final String CREATED_BY = "createdBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String SESSION = "session";
}
