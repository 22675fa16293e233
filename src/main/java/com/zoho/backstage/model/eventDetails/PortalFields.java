/*
 * Field names of a portal record are held as bare string constants. They cover the audit fields,
 * name, domain, owner details, avatar, member count, and flags for the default portal, logo and
 * favicon. Values are inlined into callers at compile time, so a rename needs them recompiled.
 */
package com.zoho.backstage.model.eventDetails;

public final class PortalFields {
    public static final String ID = "id";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_TIME = "createdTime";
    public static final String NAME = "name";
    public static final String DOMAIN = "domain";
    public static final String OWNER_NAME = "ownerName";
    public static final String OWNER_ZUID = "ownerZuid";
    public static final String AVATAR = "avatar";
    public static final String ZAID = "zaid";
    public static final String MEMBERS_COUNT = "membersCount";
    public static final String IS_PORTAL_DEFAULT = "isPortalDefault";
    public static final String SHOWTIME_PORTAL_ID = "showtimePortalId";
    public static final String HAS_LOGO = "hasLogo";
    public static final String HAS_FAVICON = "hasFavicon";
}
