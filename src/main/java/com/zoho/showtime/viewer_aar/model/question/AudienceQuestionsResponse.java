package com.zoho.showtime.viewer_aar.model.question;

import com.google.a.a.c_2;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;

import java.util.List;

/**
 * Questions and answers come as separate lists, and nothing here pairs an answer with its
 * question.
 */
public class AudienceQuestionsResponse extends ViewerResponse {

  @c_2(a = "questions")
  public List<AudienceQuestion> audienceQuestions;

  @c_2(a = "answers")
  public List<PresenterAnswer> presenterAnswers;

}
