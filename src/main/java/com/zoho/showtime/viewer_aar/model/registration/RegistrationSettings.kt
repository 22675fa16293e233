/*
 * Registration form settings for a session; restrictionType indexes the approval restriction enum
 * by ordinal.
 */
package com.zoho.showtime.viewer_aar.model.registration

data class RegistrationSettings(val formId: String?, val restrictionType: Int,
                                val session: String?, val sessionId: String?,
                                val id: String?, val redirectionUrl: String?) {

    /**
     * Codes outside the enum's range throw.
     */
    fun getFormApprovalRestrictionType() = Types.FormApprovalRestrictionType.values()[restrictionType]
}
