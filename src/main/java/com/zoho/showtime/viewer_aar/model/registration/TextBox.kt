/*
 * Text input rules for a field; minLength and maxLength default to 1 and 1000 when the constructor
 * omits them.
 */
package com.zoho.showtime.viewer_aar.model.registration

data class TextBox(val field: String?, val minLength: Int = 1, val contentRestrictionType: Int,
                   val id: String?, val type: String?, val maxLength: Int = 1000) {

    fun getTextBoxType() = Types.TextBoxType.values()[contentRestrictionType]

    companion object {
        val EMAIL_BOX_LABEL = "email"
        val NAME_BOX_LABEL = "name"
    }
}
