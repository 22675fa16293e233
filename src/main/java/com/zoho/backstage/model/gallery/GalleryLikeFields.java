/*
 * Holds a gallery like's property names, with the creator modelled as the nested CREATED_BY class
 * instead of a single string. That class's "$" member is the bare name "createdBy", and its other
 * members are "createdBy."-prefixed paths into the creator's own properties.
 * GalleryModelFields.GALLERY_LIKES reuses the top-level names and CREATED_BY.$, but none of the
 * nested creator paths.
 */
package com.zoho.backstage.model.gallery;

public final class GalleryLikeFields {
    public static final String EVENT = "event";
    public static final String FEED_ENTITY = "feedEntity";
    public static final String ID = "id";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_TIME = "createdTime";

    /**
     * Because CREATED_BY is a class, code that needs the plain field name must use CREATED_BY.$.
     * NAME here is "createdBy.name", and ID is "createdBy.id", not the like's own ID "id".
     */
    public static final class CREATED_BY {
        public static final String $ = "createdBy";
        public static final String LAST_NAME = $ + ".lastName";
        public static final String ALTERNATE_TELEPHONE = $ + ".alternateTelephone";
        public static final String IS_ANNON = $ + ".isAnnon";
        public static final String SKILLS = $ + ".skills";
        public static final String IS_IAM_PROFILE_PHOTO_VIEW_PUBLIC = $ + ".isIAMProfilePhotoViewPublic";
        public static final String LINKEDIN = $ + ".linkedin";
        public static final String ADDRESS = $ + ".address";
        public static final String HAS_IAM_PHOTO = $ + ".hasIAMPhoto";
        public static final String SHOW_TIME = $ + ".showTime";
        public static final String DESIGNATION = $ + ".designation";
        public static final String DESCRIPTION = $ + ".description";
        public static final String CLIENT_PORTAL_ZUID = $ + ".clientPortalZuid";
        public static final String COMPANY = $ + ".company";
        public static final String TWITTER = $ + ".twitter";
        public static final String ZUID = $ + ".zuid";
        public static final String FACEBOOK = $ + ".facebook";
        public static final String PORTAL = $ + ".portal";
        public static final String AVATAR = $ + ".avatar";
        public static final String NAME = $ + ".name";
        public static final String ID = $ + ".id";
        public static final String TELEPHONE = $ + ".telephone";
    }
}
