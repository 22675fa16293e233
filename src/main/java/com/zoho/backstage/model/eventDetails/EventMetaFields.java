/*
 * Field names of an event meta record are held as bare string constants. They cover the audit
 * fields, the resource ids for the favicon, logo and the two cover photos, the theme and the event
 * field. Values are inlined into callers at compile time.
 */
package com.zoho.backstage.model.eventDetails;

public final class EventMetaFields {
    public static final String ID = "id";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_TIME = "createdTime";
    public static final String FAV_ICON_RESOURCE_ID = "favIconResourceId";
    public static final String LOGO_RESOURCE_ID = "logoResourceId";
    public static final String COVER_PHOTO_RESOURCE_ID = "coverPhotoResourceId";
    public static final String MOBILE_COVER_PHOTO_RESOURCE_ID = "mobileCoverPhotoResourceId";
    public static final String THEME = "theme";
    public static final String EVENT = "event";
}
