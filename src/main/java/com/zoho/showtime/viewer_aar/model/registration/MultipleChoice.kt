/*
 * Choice settings of a field; selectionType is an enum ordinal, and out-of-range values throw.
 */
package com.zoho.showtime.viewer_aar.model.registration

data class MultipleChoice(val selectionType: Int, val field: String?, val id: String?) {

    fun getFormListSelectionType() = Types.FormListSelectionType.values()[selectionType]
}
