/*
 * Field names of an event social handle record are held as bare string constants. They cover the
 * audit fields, one name per social network or website, and the event field, and each value is
 * inlined into callers at compile time.
 */
package com.zoho.backstage.model.eventDetails;

public final class EventSocialHandleFields {
    public static final String ID = "id";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_TIME = "createdTime";
    public static final String FACEBOOK = "facebook";
    public static final String TWITTER = "twitter";
    public static final String LINKEDIN = "linkedin";
    public static final String INSTAGRAM = "instagram";
    public static final String YOUTUBE = "youtube";
    public static final String WEBSITE = "website";
    public static final String EVENT = "event";
}
