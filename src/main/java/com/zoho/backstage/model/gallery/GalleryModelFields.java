/*
 * Builds dotted property paths under three collection names, "galleryComments", "galleries" and
 * "galleryLikes", by joining each name with a dot to a constant from the matching per-item fields
 * class. Each nested class's "$" is the collection name itself, so GALLERIES.$ is "galleries" and
 * GALLERIES.NAME is "galleries.name". All values are compile-time constants, so a change in
 * GalleryFields, GalleryCommentFields or GalleryLikeFields is folded in here at compile time, and
 * callers that hold the old literal need recompiling.
 */
package com.zoho.backstage.model.gallery;

public final class GalleryModelFields {

    /**
     * KEY is a bare name with no collection prefix, unlike every nested constant.
     */
    public static final String KEY = "key";

    /**
     * Mirrors GalleryCommentFields one for one; PARENT_FEED_ENTITY, for instance, evaluates to
     * "galleryComments.parentFeedEntity".
     */
    public static final class GALLERY_COMMENTS {
        public static final String $ = "galleryComments";
        public static final String EVENT = $ + "." + GalleryCommentFields.EVENT;
        public static final String MESSAGE = $ + "." + GalleryCommentFields.MESSAGE;
        public static final String FEED_ENTITY = $ + "." + GalleryCommentFields.FEED_ENTITY;
        public static final String PARENT_FEED_ENTITY = $ + "." + GalleryCommentFields.PARENT_FEED_ENTITY;
        public static final String ID = $ + "." + GalleryCommentFields.ID;
        public static final String CREATED_BY = $ + "." + GalleryCommentFields.CREATED_BY;
        public static final String LAST_MODIFIED_TIME = $ + "." + GalleryCommentFields.LAST_MODIFIED_TIME;
        public static final String LAST_MODIFIED_BY = $ + "." + GalleryCommentFields.LAST_MODIFIED_BY;
        public static final String CREATED_TIME = $ + "." + GalleryCommentFields.CREATED_TIME;
        public static final String FDK = $ + "." + GalleryCommentFields.FDK;
    }

    /**
     * Mirrors each GalleryFields constant under "galleries."; UPLOAD_FAILURE, for instance,
     * evaluates to "galleries.uploadFailure".
     */
    public static final class GALLERIES {
        public static final String $ = "galleries";
        public static final String FDK = $ + "." + GalleryFields.FDK;
        public static final String NAME = $ + "." + GalleryFields.NAME;
        public static final String IS_UPLOADED = $ + "." + GalleryFields.IS_UPLOADED;
        public static final String UPLOADED_ID = $ + "." + GalleryFields.UPLOADED_ID;
        public static final String UPLOADED_CREATED_TIME = $ + "." + GalleryFields.UPLOADED_CREATED_TIME;
        public static final String SIZE = $ + "." + GalleryFields.SIZE;
        public static final String WIDTH = $ + "." + GalleryFields.WIDTH;
        public static final String HEIGHT = $ + "." + GalleryFields.HEIGHT;
        public static final String PROMINENT_COLOR = $ + "." + GalleryFields.PROMINENT_COLOR;
        public static final String FEED_ENTITY = $ + "." + GalleryFields.FEED_ENTITY;
        public static final String ALBUM = $ + "." + GalleryFields.ALBUM;
        public static final String ID = $ + "." + GalleryFields.ID;
        public static final String CREATED_BY = $ + "." + GalleryFields.CREATED_BY;
        public static final String LAST_MODIFIED_TIME = $ + "." + GalleryFields.LAST_MODIFIED_TIME;
        public static final String LAST_MODIFIED_BY = $ + "." + GalleryFields.LAST_MODIFIED_BY;
        public static final String CREATED_TIME = $ + "." + GalleryFields.CREATED_TIME;
        public static final String UPLOAD_FAILURE = $ + "." + GalleryFields.UPLOAD_FAILURE;
        public static final String UNIQUE_KEY_ID = $ + "." + GalleryFields.UNIQUE_KEY_ID;
    }

    public final static class GALLERY_LIKES {
        public final static String $ = "galleryLikes";
        public final static String EVENT = $ + "." + GalleryLikeFields.EVENT;
        public final static String FEED_ENTITY = $ + "." + GalleryLikeFields.FEED_ENTITY;
        public final static String ID = $ + "." + GalleryLikeFields.ID;
        /**
         * GalleryLikeFields.CREATED_BY is a nested class, so its "$" member supplies the string,
         * giving "galleryLikes.createdBy". Creator sub-paths such as "createdBy.name" have no
         * counterpart under this prefix.
         */
        public final static String CREATED_BY = $ + "." + GalleryLikeFields.CREATED_BY.$;
        public final static String LAST_MODIFIED_TIME = $ + "." + GalleryLikeFields.LAST_MODIFIED_TIME;
        public final static String LAST_MODIFIED_BY = $ + "." + GalleryLikeFields.LAST_MODIFIED_BY;
        public final static String CREATED_TIME = $ + "." + GalleryLikeFields.CREATED_TIME;
    }
}
