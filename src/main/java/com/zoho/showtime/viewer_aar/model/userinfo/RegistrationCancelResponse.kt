/*
 * Extends ViewerResponse with a member that Gson fills from the sessionMember key, or leaves null
 * when it is absent.
 */
package com.zoho.showtime.viewer_aar.model.userinfo

import com.google.gson.annotations.SerializedName
import com.zoho.showtime.viewer_aar.model.ViewerResponse

class RegistrationCancelResponse : ViewerResponse() {

    @SerializedName("sessionMember")
    var sessionMember: RegisterResponse.RegisteredMember? = null
}
