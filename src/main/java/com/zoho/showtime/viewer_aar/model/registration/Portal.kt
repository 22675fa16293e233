/*
 * Organization portal details, with the string logo flag read as a boolean through the shared
 * enable check.
 */
package com.zoho.showtime.viewer_aar.model.registration

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil

data class Portal(val orgName: String?, val portalName: String?, val id: String?,
                  val isLogoExists: String?, val zsoid: String?, val orgLogoUrl: String?,
                  val url: String?) {

    fun isLogoExistsEnabled() = ViewMoteUtil.isEnabled(isLogoExists)
}
