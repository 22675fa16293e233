/*
 * Carries one album resource from the network response and converts it into a Gallery.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.gallery.Gallery

data class AlbumResource(
        val id : String = "",
        val album : String = "",
        val feedEntity : String = "",
        val uniqueKeyId : String = "",
        val fdk: String? = null,
        val width : Int = 0,
        val height : Int = 0,
        val fileName : String = "",
        val fileSize : Long = 0,
        val prominentColor : String = "",
        val createdBy : String = "",
        val lastModifiedBy : String = "",
        val createdTime : String = "",
        val lastModifiedTime : String = "") : NetworkResponseToPOJOMapper<Gallery> {
    /**
     * Arguments are passed by position, so reordering them could silently swap same-typed values
     * such as width and height or the time strings.
     */
    override fun transform() = Gallery(
            id,album, feedEntity, uniqueKeyId, fdk, width, height, fileName, fileSize, prominentColor, createdBy, lastModifiedBy, createdTime, lastModifiedTime)
}
