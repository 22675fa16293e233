/*
 * Immutable holder of presenter profile fields, any of which may be null.
 */
package com.zoho.showtime.viewer_aar.model

data class PresenterSetting(
    val displayName: String?,
    val organization: String?,
    val id: String?,
    val designation: String?,
    val orgId: String?,
    val aboutMe: String?
)
