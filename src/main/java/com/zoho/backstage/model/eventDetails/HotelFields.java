/*
 * Field names of a hotel record are held as string constants, plus two nested classes that turn
 * the names of linked records into dotted paths. TRANSLATIONS builds its paths from
 * HotelTranslationFields and HOTEL_IMAGE from HotelImageFields. Top-level names are bare, and
 * every value is a compile-time constant inlined into callers, so a change here or in either
 * source class needs callers recompiled.
 */
package com.zoho.backstage.model.eventDetails;

public final class HotelFields {

    /**
     * The prefix "translations", a dot and the HotelTranslationFields name are joined; ADDRESS,
     * for example, becomes "translations.address".
     */
    public static final class TRANSLATIONS {
        public static final String $ = "translations";

        public static final String ID = $ + "." + HotelTranslationFields.ID;
        public static final String HOTEL = $ + "." + HotelTranslationFields.HOTEL;
        public static final String LAST_MODIFIED_BY = $ + "." + HotelTranslationFields.LAST_MODIFIED_BY;
        public static final String CREATED_BY = $ + "." + HotelTranslationFields.CREATED_BY;
        public static final String LAST_MODIFIED_TIME = $ + "." + HotelTranslationFields.LAST_MODIFIED_TIME;
        public static final String CREATED_TIME = $ + "." + HotelTranslationFields.CREATED_TIME;
        public static final String NAME = $ + "." + HotelTranslationFields.NAME;
        public static final String ADDRESS = $ + "." + HotelTranslationFields.ADDRESS;
        public static final String LANGUAGE = $ + "." + HotelTranslationFields.LANGUAGE;
    }

    /**
     * The prefix "hotelImage", a dot and the HotelImageFields name are joined, and those names
     * match the HotelImage model's fields; IMAGE_URL becomes "hotelImage.imageUrl".
     */
    public static final class HOTEL_IMAGE {
        public static final String $ = "hotelImage";

        public static final String ID = $ + "." + HotelImageFields.ID;
        public static final String HOTEL = $ + "." + HotelImageFields.HOTEL;
        public static final String RESOURCE_ID = $ + "." + HotelImageFields.RESOURCE_ID;
        public static final String FILE_NAME = $ + "." + HotelImageFields.FILE_NAME;
        public static final String CREATED_BY = $ + "." + HotelImageFields.CREATED_BY;
        public static final String LAST_MODIFIED_BY = $ + "." + HotelImageFields.LAST_MODIFIED_BY;
        public static final String CREATED_TIME = $ + "." + HotelImageFields.CREATED_TIME;
        public static final String LAST_MODIFIED_TIME = $ + "." + HotelImageFields.LAST_MODIFIED_TIME;
        public static final String IMAGE_URL = $ + "." + HotelImageFields.IMAGE_URL;
    }

    /**
     * Bare names with no prefix: ID is "id", while TRANSLATIONS.ID and HOTEL_IMAGE.ID are
     * "translations.id" and "hotelImage.id".
     */
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_TIME = "createdTime";
    public static final String GROUP_CODE = "groupCode";
    public static final String WEBSITE_URL = "websiteUrl";
    public static final String DISTANCE = "distance";
    public static final String RATING = "rating";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
}
