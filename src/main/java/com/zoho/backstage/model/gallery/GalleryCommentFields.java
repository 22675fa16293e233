/*
 * Holds a gallery comment's property names as string constants;
 * GalleryModelFields.GALLERY_COMMENTS prefixes each one with "galleryComments." to form paths such
 * as "galleryComments.message".
 */
package com.zoho.backstage.model.gallery;

/**
 * Each value is a compile-time constant, so classes that reference it embed the literal and must
 * be recompiled when it changes.
 */
public final class GalleryCommentFields {
    public static final String EVENT = "event";
    public static final String MESSAGE = "message";
    public static final String FEED_ENTITY = "feedEntity";
    public static final String PARENT_FEED_ENTITY = "parentFeedEntity";
    public static final String ID = "id";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String FDK = "fdk";
}
