/*
 * Bare field names of a hotel translation record are held as string constants.
 * HotelFields.TRANSLATIONS builds its "translations." paths from them, so a rename here carries
 * over on recompile.
 */
package com.zoho.backstage.model.eventDetails;

public final class HotelTranslationFields {
    public static final String ID = "id";
    public static final String HOTEL = "hotel";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_TIME = "createdTime";
    public static final String NAME = "name";
    public static final String ADDRESS = "address";
    public static final String LANGUAGE = "language";
}
