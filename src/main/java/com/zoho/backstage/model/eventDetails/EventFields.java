/*
 * Field names of an event record are held here as plain string constants. The nested TRANSLATIONS
 * class holds dotted paths into the translations field, built from EventTranslationFields. Every
 * value is a compile-time constant, so the text is inlined into callers. A change here or in
 * EventTranslationFields only reaches those callers once they are recompiled.
 */
package com.zoho.backstage.model.eventDetails;

public final class EventFields {
    /**
     * Each constant is the prefix $, a dot and the matching EventTranslationFields name; for
     * example NAME works out to "translations" + "." + "name", giving "translations.name".
     */
    public static final class TRANSLATIONS {
        public static final String $ = "translations";

        public static final String ID = $ + "." + EventTranslationFields.ID;
        public static final String EVENT = $ + "." + EventTranslationFields.EVENT;
        public static final String LAST_MODIFIED_BY = $ + "." + EventTranslationFields.LAST_MODIFIED_BY;
        public static final String LAST_MODIFIED_TIME = $ + "." + EventTranslationFields.LAST_MODIFIED_TIME;
        public static final String CREATED_BY = $ + "." + EventTranslationFields.CREATED_BY;
        public static final String CREATED_TIME = $ + "." + EventTranslationFields.CREATED_TIME;
        public static final String NAME = $ + "." + EventTranslationFields.NAME;
        public static final String DESCRIPTION = $ + "." + EventTranslationFields.DESCRIPTION;
        public static final String SUMMARY = $ + "." + EventTranslationFields.SUMMARY;
        public static final String LANGUAGE = $ + "." + EventTranslationFields.LANGUAGE;
    }

    /**
     * Top-level names carry no prefix, so ID here is just "id", unlike TRANSLATIONS.ID which is
     * "translations.id".
     */
    public static final String ID = "id";
    public static final String PORTAL = "portal";
    public static final String ACS_VIEW_KEY = "acsViewKey";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";
    public static final String RESOURCE_LIBRARY_ID = "resourceLibraryId";
    public static final String CATEGORY = "category";
    public static final String STATUS = "status";
    public static final String CAN_EDIT = "canEdit";
    public static final String HASHTAGS = "hashtags";
    public static final String TIMEZONE = "timezone";
    public static final String IS_TICKETING_CONFIGURED = "isTicketingConfigured";
    public static final String DOCUMENT_LIBRARY_ID = "documentLibraryId";
    public static final String EVENT_SOCIAL_HANDLE = "eventSocialHandle";
    public static final String IS_COMPLETED_EVENT = "isCompletedEvent";
    public static final String TICKET = "ticket";
}
