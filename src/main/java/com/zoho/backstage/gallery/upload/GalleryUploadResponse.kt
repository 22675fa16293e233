/*
 * Pairs the uploaded gallery item with any error from the attempt.
 */
package com.zoho.backstage.gallery.upload

import com.zoho.backstage.model.gallery.Gallery

data class GalleryUploadResponse(val gallery: Gallery? = null, val error : Throwable? = null)
