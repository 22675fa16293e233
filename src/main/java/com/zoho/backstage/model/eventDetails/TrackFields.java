/*
 * Names the properties of an event track, with the nested TRANSLATIONS class giving dotted paths
 * into its per-language titles.
 */
package com.zoho.backstage.model.eventDetails;

public final class TrackFields {

    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String INDEX = "index";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";

    /**
     * Each path other than $ joins "translations." to a TrackTranslationFields name; for example,
     * title becomes translations.title. If one class is edited without the other, the two
     * disagree.
     */
    public static final class TRANSLATIONS {
        public static final String $ = "translations";
        public static final String ID = "translations.id";
        public static final String TITLE = "translations.title";
        public static final String LANGUAGE = "translations.language";
        public static final String TRACK = "translations.track";

        public static final String CREATED_TIME = "translations.createdTime";
        public static final String LAST_MODIFIED_TIME = "translations.lastModifiedTime";
        public static final String CREATED_BY = "translations.createdBy";
        public static final String LAST_MODIFIED_BY = "translations.lastModifiedBy";
    }
}
