/*
 * Holds the string field names for a portal event's metadata, such as its dates, location, status,
 * tld and URLs. Each constant's value is the field name in camel case.
 */
package com.zoho.backstage.model;

public final class PortalEventMetaFields {
    public static final String TIMEZONE = "timezone";

    public static final String ZIPCODE = "zipcode";

    public static final String COVER_PHOTO_URL = "coverPhotoUrl";

    public static final String START_DATE = "startDate";

    public static final String EVENT_URL = "eventUrl";

    public static final String NAME = "name";

    public static final String TLD = "tld";

    public static final String CITY = "city";

    public static final String EVENT_ID = "eventId";

    public static final String STATUS = "status";

    public static final String END_DATE = "endDate";

    public static final String STATE = "state";
}
