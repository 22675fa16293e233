/*
 * Names the properties of a sponsorship perk, with the nested TRANSLATIONS class giving paths into
 * its translations.
 */
package com.zoho.backstage.model.eventDetails;

public final class SponsorshipPerkFields {
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String INDEX = "index";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";

    /**
     * Every path except $ is "translations." plus a name from SponsorshipPerkTranslationFields;
     * for example, benefit becomes translations.benefit.
     * SponsorshipLinkFields.SPONSORSHIP_PERK.TRANSLATIONS reaches the same relation one level
     * further out.
     */
    public static final class TRANSLATIONS {
        public static final String $ = "translations";
        public static final String ID = "translations.id";
        public static final String BENEFIT = "translations.benefit";
        public static final String LANGUAGE = "translations.language";
        public static final String SPONSORSHIP_PERK = "translations.sponsorshipPerk";

        public static final String CREATED_TIME = "translations.createdTime";
        public static final String LAST_MODIFIED_TIME = "translations.lastModifiedTime";
        public static final String CREATED_BY = "translations.createdBy";
        public static final String LAST_MODIFIED_BY = "translations.lastModifiedBy";
    }
}
