/*
 * Registration form field whose raw type code and mandatory flag resolve to typed values.
 */
package com.zoho.showtime.viewer_aar.model.registration

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil

data class Field(val label: String?, val sessionId: String?, val fieldType: Int, val isMandatory: String?,
                 val registrationSetting: String?, override val orderIndex: Int?, override val id: String?) : FieldInterface {

    /**
     * fieldType is used as an enum ordinal, so out-of-range values throw an index exception.
     */
    fun getFormFieldType() = Types.FormFieldType.values()[fieldType]

    fun isMandatoryEnabled() = ViewMoteUtil.isEnabled(isMandatory)
}
