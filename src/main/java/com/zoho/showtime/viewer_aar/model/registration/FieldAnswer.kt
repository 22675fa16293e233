package com.zoho.showtime.viewer_aar.model.registration

import com.google.gson.annotations.SerializedName

/**
 * The answers a registrant gives to the registration form's fields, sent inside FieldAnswersJson.
 */
class FieldAnswer {
    @SerializedName("sessionId")
    var sessionId: String? = null
    @SerializedName("timezone")
    var timezone: String? = null
    @SerializedName("audienceId")
    var audienceId: String? = null
    @SerializedName("source")
    var source: String? = null
    @SerializedName("answers")
    var answers: MutableList<Answer>? = null

    /**
     * Creates the list on first call, so callers never receive null.
     */
    fun answersInstance(): MutableList<Answer> {
        if (answers == null) {
            answers = ArrayList()
        }
        return answers!!
    }

    override fun toString(): String {
        return "FieldAnswer(sessionId = $sessionId, timezone = $timezone, audienceId = $audienceId, source = $source, answers = $answers)"
    }
}
