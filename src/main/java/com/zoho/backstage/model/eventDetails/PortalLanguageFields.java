/*
 * Field names of a portal language record are held as bare string constants, covering the portal,
 * the language, a default flag and the audit fields. Values are inlined into callers at compile
 * time.
 */
package com.zoho.backstage.model.eventDetails;

public final class PortalLanguageFields {
    public static final String ID = "id";
    public static final String PORTAL = "portal";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_TIME = "createdTime";
    public static final String LANGUAGE = "language";
    public static final String IS_DEFAULT = "isDefault";
}
