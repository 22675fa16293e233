/*
 * Wraps a single audience question, read from the JSON key question, alongside the shared
 * ViewerResponse fields.
 */
package com.zoho.showtime.viewer_aar.model.question;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class AudienceQuestionResponse extends ViewerResponse {

  @SerializedName("question")
  public AudienceQuestion audienceQuestion;

}
