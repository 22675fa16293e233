/*
 * Field names of a sponsor record for Realm queries, in the same scheme as SessionFields.
 * Top-level constants name the record's own fields. USER_PROFILE and SPONSORSHIP_TYPE hold dotted
 * paths through those two links, and each $ is the bare link name. None of the strings is checked
 * against a class by the compiler, so each must match its field name exactly.
 */
package com.zoho.backstage.model.eventDetails;

public final class SponsorFields {
    public static final String ID = "id";
    public static final String EMAIL_ID = "emailId";
    public static final String EVENT = "event";
    public static final String LOGO_RESOURCE_ID = "logoResourceId";
    public static final String INDEX = "index";
    public static final String ACCOUNT_CONFIRMED = "accountConfirmed";
    public static final String LOGO_URL = "logoUrl";
    public static final String WEBSITE_URL = "websiteUrl";
    public static final String COMPANY_NAME = "companyName";
    /**
     * "amount" is a field on the record itself, distinct from SPONSORSHIP_TYPE.AMOUNT
     * ("sponsorshipType.amount") on the linked type. A query must pick the one that names the
     * field it means.
     */
    public static final String AMOUNT = "amount";
    public static final String CREATED_BY = "createdBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

    /**
     * Every constant except $ is "userProfile." followed by a field of the linked profile. A
     * filter such as NAME or COMPANY therefore tests the profile, not the sponsor record.
     */
    public static final class USER_PROFILE {
        public static final String $ = "userProfile";
        public static final String ID = "userProfile.id";
        public static final String ZUID = "userProfile.zuid";
        public static final String TELEPHONE = "userProfile.telephone";
        public static final String ALTERNATE_TELEPHONE = "userProfile.alternateTelephone";
        public static final String TWITTER = "userProfile.twitter";
        public static final String FACEBOOK = "userProfile.facebook";
        public static final String LINKEDIN = "userProfile.linkedin";
        public static final String ADDRESS = "userProfile.address";
        public static final String PORTAL = "userProfile.portal";
        public static final String IS_IAM_PROFILE_PHOTO_VIEW_PUBLIC = "userProfile.isIAMProfilePhotoViewPublic";
        public static final String COMPANY = "userProfile.company";
        public static final String CLIENT_PORTAL_ZUID = "userProfile.clientPortalZuid";
        public static final String AVATAR = "userProfile.avatar";
        public static final String IS_ANNON = "userProfile.isAnnon";
        public static final String HAS_IAM_PHOTO = "userProfile.hasIAMPhoto";
        public static final String DESIGNATION = "userProfile.designation";
        public static final String SHOW_TIME = "userProfile.showTime";
        public static final String DESCRIPTION = "userProfile.description";
        public static final String SKILLS = "userProfile.skills";
        public static final String NAME = "userProfile.name";
        public static final String LAST_NAME = "userProfile.lastName";
    }

    /**
     * Paths one level into the sponsorshipType link. These make it possible to filter sponsors by
     * the type's id, event or amount.
     */
    public static final class SPONSORSHIP_TYPE {
        public static final String $ = "sponsorshipType";
        public static final String ID = "sponsorshipType.id";
        public static final String EVENT = "sponsorshipType.event";
        public static final String AMOUNT = "sponsorshipType.amount";
        public static final String CREATED_BY = "sponsorshipType.createdBy";
        public static final String CREATED_TIME = "sponsorshipType.createdTime";
        public static final String LAST_MODIFIED_BY = "sponsorshipType.lastModifiedBy";
        public static final String LAST_MODIFIED_TIME = "sponsorshipType.lastModifiedTime";
    }
}
