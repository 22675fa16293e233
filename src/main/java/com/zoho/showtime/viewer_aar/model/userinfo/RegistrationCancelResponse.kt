package com.zoho.showtime.viewer_aar.model.userinfo

import com.google.a.a.c_2
import com.zoho.showtime.viewer_aar.model.ViewerResponse

/**
 * sessionMember defaults to null, so callers must handle a missing member.
 */
class RegistrationCancelResponse : ViewerResponse() {

    @c_2(a = "sessionMember")
    var sessionMember: RegisterResponse.RegisteredMember? = null
}
