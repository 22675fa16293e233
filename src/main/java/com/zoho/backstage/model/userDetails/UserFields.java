/*
 * String constants naming the fields of a user record: bare keys for the user's own fields and a
 * nested USER_PROFILE class with the profile's key and dotted paths into it. The top-level names
 * match UserDetailsFields.USER without the "user." prefix. The USER_PROFILE values are the same as
 * those in ProspectFields.USER_PROFILE, so users and prospects address their embedded profiles the
 * same way.
 */
package com.zoho.backstage.model.userDetails;

public final class UserFields {

    /**
     * Bare names with no prefix, addressing fields on the user object itself.
     */
    public static final String NAME                = "name";
    public static final String EMAIL               = "email";
    public static final String COUNTRY             = "country";
    public static final String COMPANY             = "company";
    public static final String ZOHO_ACCOUNT_ZUID   = "zohoAccountZuid";
    public static final String LAST_NAME           = "lastName";
    public static final String ID                  = "id";
    public static final String LINKEDIN            = "linkedin";
    public static final String LANGUAGE            = "language";
    public static final String DESCRIPTION         = "description";
    public static final String TIMEZONE            = "timezone";
    public static final String IS_EVENT_MEMBER     = "isEventMember";
    public static final String DESIGNATION         = "designation";
    public static final String HAS_USER_PHOTO      = "hasUserPhoto";
    public static final String AVATAR              = "avatar";
    public static final String IS_SPONSOR          = "isSponsor";
    public static final String IS_PORTAL_OWNER     = "isPortalOwner";

    /**
     * Holds the profile key and its sub-paths; a field added here is not picked up by
     * ProspectFields.USER_PROFILE, which keeps its own copy of every path.
     */
    public static final class USER_PROFILE {

        /**
         * Key of the whole profile object; each sibling value is this key, a dot and a field name.
         */
        public static final String $                               = "userProfile";
        public static final String COMPANY                         = "userProfile.company";
        public static final String DESCRIPTION                     = "userProfile.description";
        public static final String NAME                            = "userProfile.name";
        public static final String ADDRESS                         = "userProfile.address";
        public static final String TELEPHONE                       = "userProfile.telephone";
        public static final String CLIENT_PORTAL_ZUID              = "userProfile.clientPortalZuid";
        public static final String PORTAL                          = "userProfile.portal";
        public static final String AVATAR                          = "userProfile.avatar";
        public static final String LAST_NAME                       = "userProfile.lastName";
        public static final String ID                              = "userProfile.id";
        public static final String IS_IAM_PROFILE_PHOTO_VIEW_PUBLIC  = "userProfile.isIAMProfilePhotoViewPublic";
        public static final String LINKEDIN                        = "userProfile.linkedin";
        public static final String ZUID                            = "userProfile.zuid";
        public static final String TWITTER                         = "userProfile.twitter";
        public static final String SKILLS                          = "userProfile.skills";
        public static final String ALTERNATE_TELEPHONE             = "userProfile.alternateTelephone";
        public static final String FACEBOOK                        = "userProfile.facebook";
        public static final String DESIGNATION                     = "userProfile.designation";
        public static final String HAS_IAM_PHOTO                   = "userProfile.hasIAMPhoto";
        public static final String IS_ANNON                        = "userProfile.isAnnon";
        public static final String SHOW_TIME                       = "userProfile.showTime";

    }

}
