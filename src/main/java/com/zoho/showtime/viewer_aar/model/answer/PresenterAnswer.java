package com.zoho.showtime.viewer_aar.model.answer;

import com.google.gson.annotations.SerializedName;

public class PresenterAnswer {
    @SerializedName("answer")
    public String answerText;

    public long time;

    public String questionId;

    public String question;
    public String replierId; // populated later for convenience from zuid
    public long answerTime; // populated later for convenience from time
    public long pexTime; // populated later for convenience from time
    public String qaSessionAnswerId;
    @SerializedName("id")
    public String answerId;
    public int state;
    public String zuid;
    public String formattedTime;
    public String talkId;
    public boolean viewerSeen = false;
    public boolean isNew = true;
    public String audienceQaSessionId; // populated later for convenience from questionId

    /**
     * Copies received values into the convenience fields: question and audienceQaSessionId both
     * get questionId, answerTime and pexTime both get time. answerId is always overwritten, even
     * with null; replierId only when unset.
     */
    public void populateMissingValues() {
        question = questionId;
        audienceQaSessionId = questionId;
        answerTime = time;
        pexTime = time;
        answerId = qaSessionAnswerId;
        if (replierId == null) replierId = zuid;
    }
}
