/*
 * Bare field names of an event translation record are held here. EventFields.TRANSLATIONS prefixes
 * each of these with "translations.", so a rename here changes those paths too once both are
 * recompiled.
 */
package com.zoho.backstage.model.eventDetails;

public final class EventTranslationFields {
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String SUMMARY = "summary";
    public static final String LANGUAGE = "language";
}
