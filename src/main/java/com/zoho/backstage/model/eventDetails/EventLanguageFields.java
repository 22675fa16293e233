/*
 * Field names of an event language record are held as bare string constants, one per name, with no
 * nested paths. The values are inlined into callers at compile time, so a rename here needs those
 * callers rebuilt.
 */
package com.zoho.backstage.model.eventDetails;

public final class EventLanguageFields {
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String NAME = "name";
    public static final String LANGUAGE = "language";
    public static final String IS_DEFAULT = "isDefault";
    public static final String DISABLED = "disabled";
}
