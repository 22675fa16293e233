/*
 * Names a track translation's properties: title, language, track reference and audit fields,
 * matching TrackFields.TRANSLATIONS without the prefix.
 */
package com.zoho.backstage.model.eventDetails;

public final class TrackTranslationFields {
    public static final String ID= "id";
    public static final String TITLE= "title";
    public static final String LANGUAGE= "language";
    public static final String TRACK= "track";

    public static final String CREATED_TIME= "createdTime";
    public static final String LAST_MODIFIED_TIME= "lastModifiedTime";
    public static final String CREATED_BY= "createdBy";
    public static final String LAST_MODIFIED_BY= "lastModifiedBy";
}
