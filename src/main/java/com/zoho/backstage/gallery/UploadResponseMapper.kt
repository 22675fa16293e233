/*
 * Combiner for the zipped uploads in uploadImages: it casts each result to GalleryUploadResponse
 * in source order, and any other type raises ClassCastException.
 */
package com.zoho.backstage.gallery

import com.zoho.backstage.gallery.upload.GalleryUploadResponse

import io.reactivex.functions.Function

object UploadResponseMapper : Function<Array<Any>, List<GalleryUploadResponse>> {

    override fun apply(response: Array<Any>): List<GalleryUploadResponse> {
        return response.toUploadResponses()
    }

    private fun Array<Any>.toUploadResponses() = map { it as GalleryUploadResponse }
}
