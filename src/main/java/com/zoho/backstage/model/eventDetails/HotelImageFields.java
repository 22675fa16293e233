/*
 * Bare string constants are held here, one per field of the HotelImage model, spelled the same as
 * its field names; HotelFields.HOTEL_IMAGE prefixes them with "hotelImage.".
 */
package com.zoho.backstage.model.eventDetails;

public final class HotelImageFields {
    public static final String ID = "id";
    public static final String HOTEL = "hotel";
    public static final String RESOURCE_ID = "resourceId";
    public static final String FILE_NAME = "fileName";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String IMAGE_URL = "imageUrl";
}
