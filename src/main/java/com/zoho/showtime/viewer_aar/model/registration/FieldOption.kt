/*
 * One selectable option of a form field, linked by fieldId and ordered through orderIndex.
 */
package com.zoho.showtime.viewer_aar.model.registration

data class FieldOption(val multipleChoice: String?, val optionText: String?,
                       val fieldOptionId: String?, val fieldId: String?,
                       override val orderIndex: Int?, override val id: String?) : FieldInterface
