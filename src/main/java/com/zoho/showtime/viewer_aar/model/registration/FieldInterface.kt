/*
 * Shared ordering index and id for form fields and their options.
 */
package com.zoho.showtime.viewer_aar.model.registration

interface FieldInterface {
    val orderIndex: Int?
    val id: String?
}
