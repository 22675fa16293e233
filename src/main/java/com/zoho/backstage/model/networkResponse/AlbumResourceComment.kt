/*
 * Carries a comment on an album resource as parsed from a network response, and transform turns it
 * into a GalleryComment. Text fields default to empty strings and both timestamps default to null.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.gallery.GalleryComment

/**
 * Network response for a comment on an album resource, mapped to [GalleryComment].
 */
data class AlbumResourceComment(
        val id: String = "",
        val event: String = "",
        val feedEntity: String = "",
        val parentFeedEntity: String = "",
        val message: String = "",
        val fdk: String = "",
        val createdBy: String = "",
        val lastModifiedBy: String = "",
        val createdTime: String? = null,
        val lastModifiedTime: String? = null
) : NetworkResponseToPOJOMapper<GalleryComment> {

    /**
     * Values are passed by position in this class's field order, so reordering fields here changes
     * which GalleryComment parameter each value fills.
     */
    override fun transform(): GalleryComment = GalleryComment(
            id, event, feedEntity, parentFeedEntity, message, fdk, createdBy, lastModifiedBy, createdTime, lastModifiedTime
    )
}
