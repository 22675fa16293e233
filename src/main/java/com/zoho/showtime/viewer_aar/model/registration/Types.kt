/*
 * Enums for registration form fields: text box input kinds, field kinds, list selection mode and
 * approval mode.
 */
package com.zoho.showtime.viewer_aar.model.registration

class Types {
    enum class TextBoxType {
        UNKNOWN, TEXT, NUMBER, EMAIL
    }

    enum class FormFieldType {
        UNKNOWN, TEXT_BOX, LIST
    }

    enum class FormListSelectionType {
        SINGLE_SELECTION, MULTIPLE_SELECTION
    }

    enum class FormApprovalRestrictionType {
        AUTO, MANUAL
    }
}
