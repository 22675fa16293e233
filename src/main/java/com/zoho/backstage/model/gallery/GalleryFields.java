/*
 * Holds a gallery item's property names as string constants; GalleryModelFields.GALLERIES joins
 * each one to "galleries.", so WIDTH there becomes "galleries.width".
 */
package com.zoho.backstage.model.gallery;

/**
 * Renaming any value here also changes its "galleries."-prefixed twin in GalleryModelFields,
 * because those twins are built from these constants. Because the values are compile-time
 * constants, classes that hold the old literal only pick up the change when recompiled.
 */
public final class GalleryFields {
    public static final String FDK = "fdk";
    public static final String NAME = "name";
    public static final String IS_UPLOADED = "isUploaded";
    public static final String UPLOADED_ID = "uploadedId";
    public static final String UPLOADED_CREATED_TIME = "uploadedCreatedTime";
    public static final String SIZE = "size";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String PROMINENT_COLOR = "prominentColor";
    public static final String FEED_ENTITY = "feedEntity";
    public static final String ALBUM = "album";
    public static final String ID = "id";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String UPLOAD_FAILURE = "uploadFailure";
    public static final String UNIQUE_KEY_ID = "uniqueKeyId";
}
