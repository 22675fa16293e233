/*
 * Carries a batch of audience questions and presenter answers read from the JSON keys questions
 * and answers; Gson leaves either list null when its key is absent.
 */
package com.zoho.showtime.viewer_aar.model.question;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;

import java.util.List;

public class AudienceQuestionsResponse extends ViewerResponse {

  @SerializedName("questions")
  public List<AudienceQuestion> audienceQuestions;

  @SerializedName("answers")
  public List<PresenterAnswer> presenterAnswers;

}
