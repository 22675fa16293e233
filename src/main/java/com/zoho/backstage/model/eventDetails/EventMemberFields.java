/*
 * Field names of an event member record are held as string constants. A nested USER_PROFILE class
 * prefixes each profile field with "userProfile." to form a dotted path. Top-level names are bare,
 * and all values are compile-time constants inlined into their callers.
 */
package com.zoho.backstage.model.eventDetails;

public final class EventMemberFields {

    /**
     * The first seven constants are built from PublicUserProfileFields, so they follow any change
     * there on recompile. The rest spell the field name inline because PublicUserProfileFields
     * declares no constant for them, so a rename must be made here by hand. For example, ZUID
     * gives "userProfile.zuid" and SKILLS gives "userProfile.skills".
     */
    public static final class USER_PROFILE {
        public static final String $ = "userProfile";

        public static final String ID = $ + "." + PublicUserProfileFields.ID;
        public static final String ZUID = $ + "." + PublicUserProfileFields.ZUID;
        public static final String NAME = $ + "." + PublicUserProfileFields.NAME;
        public static final String IS_IAM_PROFILE_PHOTO_VIEW_PUBLIC = $ + "." + PublicUserProfileFields.IS_IAM_PROFILE_PHOTO_VIEW_PUBLIC;
        public static final String AVATAR = $ + "." + PublicUserProfileFields.AVATAR;
        public static final String HAS_IAM_PHOTO = $ + "." + PublicUserProfileFields.HAS_IAM_PHOTO;
        public static final String PORTAL = $ + "." + PublicUserProfileFields.PORTAL;
        public static final String CLIENT_PORTAL_ZUID = $ + "." + "clientPortalZuid";
        public static final String IS_ANNON = $ + "." + "isAnnon";
        public static final String DESCRIPTION = $ + "." + "description";
        public static final String TELEPHONE = $ + "." + "telephone";
        public static final String LINKEDIN = $ + "." + "linkedin";
        public static final String TWITTER = $ + "." + "twitter";
        public static final String FACEBOOK = $ + "." + "facebook";
        public static final String ADDRESS = $ + "." + "address";
        public static final String SHOW_TIME = $ + "." + "showTime";
        public static final String DESIGNATION = $ + "." + "designation";
        public static final String LAST_NAME = $ + "." + "lastName";
        public static final String COMPANY = $ + "." + "company";
        public static final String SKILLS = $ + "." + "skills";
        public static final String ALTERNATE_TELEPHONE = $ + "." + "alternateTelephone";
    }

    /**
     * Bare names: ID here is "id", while USER_PROFILE.ID is "userProfile.id".
     */
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String EMAIL = "email";
    public static final String ROLE = "role";
    public static final String STATUS = "status";
    public static final String ALLOW_PARTICIPATION = "allowParticipation";
    public static final String EVENT_MEMBER_INVITE_DETAIL = "eventMemberInviteDetail";
    public static final String JOINED_ON = "joinedOn";
    public static final String FEATURED = "featured";
}
