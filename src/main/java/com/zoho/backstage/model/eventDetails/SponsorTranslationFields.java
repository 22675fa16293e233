/*
 * Field names of a sponsor translation, meaning its language and description plus audit fields. A
 * nested class holds dotted paths through its sponsor link.
 */
package com.zoho.backstage.model.eventDetails;

public final class SponsorTranslationFields {
    public static final String ID = "id";
    public static final String LANGUAGE = "language";
    public static final String DESCRIPTION = "description";
    public static final String CREATED_BY = "createdBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

    /**
     * Each constant is the matching SponsorFields name with the "sponsor." prefix, which lets
     * translations be filtered by fields of the owning sponsor.
     */
    public static final class SPONSOR {
        public static final String $ = "sponsor";
        public static final String ID = "sponsor.id";
        public static final String EMAIL_ID = "sponsor.emailId";
        public static final String EVENT = "sponsor.event";
        public static final String LOGO_RESOURCE_ID = "sponsor.logoResourceId";
        public static final String INDEX = "sponsor.index";
        public static final String ACCOUNT_CONFIRMED = "sponsor.accountConfirmed";
        public static final String LOGO_URL = "sponsor.logoUrl";
        public static final String WEBSITE_URL = "sponsor.websiteUrl";
        public static final String COMPANY_NAME = "sponsor.companyName";
        public static final String AMOUNT = "sponsor.amount";
        public static final String CREATED_BY = "sponsor.createdBy";
        public static final String CREATED_TIME = "sponsor.createdTime";
        public static final String LAST_MODIFIED_BY = "sponsor.lastModifiedBy";
        public static final String LAST_MODIFIED_TIME = "sponsor.lastModifiedTime";
        /**
         * These two stop at the link and go no deeper. A path such as "sponsor.userProfile.name"
         * is not defined here.
         */
        public static final String USER_PROFILE = "sponsor.userProfile";
        public static final String SPONSORSHIP_TYPE = "sponsor.sponsorshipType";
    }
}
