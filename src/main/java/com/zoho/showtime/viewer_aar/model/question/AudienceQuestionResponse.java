package com.zoho.showtime.viewer_aar.model.question;

import com.google.a.a.c_2;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

/**
 * Holds a single question. audienceQuestion stays null unless it is set.
 */
public class AudienceQuestionResponse extends ViewerResponse {

  @c_2(a = "question")
  public AudienceQuestion audienceQuestion;

}
