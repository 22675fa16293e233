/*
 * Names the properties of a user profile: identity, social links, company details, contact data
 * and photo flags. It is the only class in this package with no audit-field names and no nested
 * paths.
 */
package com.zoho.backstage.model.eventDetails;

public final class UserProfileFields {
    public static final String ID = "id";
    public static final String AVATAR = "avatar";
    /**
     * NAME, LAST_NAME, COMPANY, DESIGNATION, SKILLS and DESCRIPTION reappear unprefixed in
     * UserProfileTranslationFields.
     */
    public static final String NAME = "name";
    public static final String LAST_NAME = "lastName";
    public static final String ZUID = "zuid";
    public static final String CLIENT_PORTAL_ZUID = "clientPortalZuid";
    public static final String TWITTER = "twitter";
    public static final String FACEBOOK = "facebook";
    public static final String IS_ANNON = "isAnnon";
    public static final String PORTAL = "portal";
    public static final String COMPANY = "company";
    public static final String DESIGNATION = "designation";
    public static final String SHOW_TIME = "showTime";
    public static final String LINKEDIN = "linkedin";
    public static final String SKILLS = "skills";
    public static final String DESCRIPTION = "description";
    public static final String ADDRESS = "address";
    public static final String TELEPHONE = "telephone";
    public static final String ALTERNATE_TELEPHONE = "alternateTelephone";
    /**
     * The two IAM names keep "IAM" in capitals inside the string, so a camel-case spelling such as
     * hasIamPhoto does not match them.
     */
    public static final String HAS_IAM_PHOTO = "hasIAMPhoto";
    public static final String IS_IAM_PROFILE_PHOTO_VIEW_PUBLIC = "isIAMProfilePhotoViewPublic";
}
