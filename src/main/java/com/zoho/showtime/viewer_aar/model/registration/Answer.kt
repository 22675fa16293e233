/*
 * Gson-mapped answer record that links one answer string to its form and field ids, all of which
 * may be null.
 */
package com.zoho.showtime.viewer_aar.model.registration

import com.google.gson.annotations.SerializedName

class Answer {
    @SerializedName("formId")
    var formId: String? = null
    @SerializedName("fieldId")
    var fieldId: String? = null
    @SerializedName("answer")
    var answer: String? = null

    override fun toString(): String {
        return "Answer(formId = $formId, fieldId = $fieldId, answer = $answer)"
    }
}
