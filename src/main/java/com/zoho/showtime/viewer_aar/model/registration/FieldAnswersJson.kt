/*
 * Gson wrapper for one field answer, created lazily on first access.
 */
package com.zoho.showtime.viewer_aar.model.registration

import com.google.gson.annotations.SerializedName

class FieldAnswersJson {

    @SerializedName("fieldAnswer")
    var fieldAnswer: FieldAnswer? = null

    fun fieldAnswerInstance(): FieldAnswer {
        // Repeated calls return the same stored instance.
        if (fieldAnswer == null) {
            fieldAnswer = FieldAnswer()
        }

        return fieldAnswer!!
    }
}
