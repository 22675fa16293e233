/*
 * Names the properties of one language version of a venue's text (name, town or city, country
 * name, street and state), plus language, venue reference and audit fields.
 * VenueFields.TRANSLATIONS holds the same names prefixed with "translations.".
 */
package com.zoho.backstage.model.eventDetails;

public final class VenueTranslationFields {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String TOWN_OR_CITY = "townOrCity";
    public static final String COUNTRY_NAME = "countryName";
    public static final String STREET = "street";
    public static final String STATE = "state";
    public static final String LANGUAGE = "language";
    public static final String VENUE = "venue";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
}
