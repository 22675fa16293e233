/*
 * Names the properties of a venue image: URL, source and source id, document and event references,
 * and audit fields. It defines no dotted paths.
 */
package com.zoho.backstage.model.eventDetails;

public final class VenueImageFields {
    public static final String ID = "id";
    public static final String IMAGE_URL = "imageUrl";
    public static final String SOURCE = "source";
    public static final String SOURCE_ID = "sourceId";
    public static final String DOCUMENT = "document";
    public static final String EVENT = "event";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
}
