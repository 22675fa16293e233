/*
 * String constants naming the fields of a prospect record: top-level keys are bare names, and the
 * nested USER_PROFILE class holds the key of the embedded profile object plus dotted paths into
 * it. Its nested values are character for character the same as UserFields.USER_PROFILE, and the
 * top-level names match the suffixes in UserDetailsFields.PROSPECT. A change to one of these paths
 * therefore usually needs the same change in those classes. The classes hold only constants and
 * have no behavior.
 */
package com.zoho.backstage.model.userDetails;

public final class ProspectFields {

    /**
     * Top-level keys carry no prefix, so they name fields directly on the prospect itself.
     */
    public static final String NAME               = "name";
    public static final String EMAIL_ID           = "emailId";
    public static final String ID                 = "id";
    public static final String CREATED_BY         = "createdBy";
    public static final String LAST_MODIFIED_BY   = "lastModifiedBy";
    public static final String CREATED_TIME       = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String ACCOUNT_CONFIRMED  = "accountConfirmed";
    public static final String REMINDERS_LEFT     = "remindersLeft";
    public static final String EVENT              = "event";

    /**
     * Groups the keys of the embedded profile object, so a lookup can name either the whole object
     * or one of its fields.
     */
    public static final class USER_PROFILE {

        /**
         * The bare key for the whole profile object; every sibling constant is this key followed
         * by a dot and a field name.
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
