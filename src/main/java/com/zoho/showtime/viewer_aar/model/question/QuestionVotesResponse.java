/*
 * Holds the votes sent under the singular JSON key vote, alongside the shared ViewerResponse
 * fields.
 */
package com.zoho.showtime.viewer_aar.model.question;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import java.util.List;

public class QuestionVotesResponse extends ViewerResponse {

  @SerializedName("vote")
  public List<Vote> votes;

}
