/*
 * Names the properties of an event venue, such as coordinates, search source and country, with the
 * nested TRANSLATIONS class giving dotted paths into its per-language address text.
 */
package com.zoho.backstage.model.eventDetails;

public final class VenueFields {
    public static final String ID = "id";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String SOURCE = "source";
    public static final String SEARCH_QUERY = "searchQuery";
    public static final String EVENT = "event";
    public static final String COUNTRY = "country";
    public static final String ZIPCODE = "zipcode";
    /**
     * COUNTRY_NAME appears here and, as translations.countryName, in the nested class, so the name
     * is reachable both on the venue and through its translations.
     */
    public static final String COUNTRY_NAME = "countryName";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";

    /**
     * Paths other than $ are "translations." followed by a VenueTranslationFields name; both
     * classes list the same eight properties, in a different order.
     */
    public static final class TRANSLATIONS {
        public static final String $ = "translations";
        public static final String ID = "translations.id";
        public static final String NAME = "translations.name";
        public static final String TOWN_OR_CITY = "translations.townOrCity";
        public static final String STREET = "translations.street";
        public static final String STATE = "translations.state";
        public static final String LANGUAGE = "translations.language";
        public static final String VENUE = "translations.venue";
        public static final String COUNTRY_NAME = "translations.countryName";

        public static final String CREATED_TIME = "translations.createdTime";
        public static final String LAST_MODIFIED_TIME = "translations.lastModifiedTime";
        public static final String CREATED_BY = "translations.createdBy";
        public static final String LAST_MODIFIED_BY = "translations.lastModifiedBy";
    }
}
