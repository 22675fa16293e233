package com.zoho.showtime.viewer_aar.model.question;

import com.google.a.a.c_2;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import java.util.List;

/**
 * votes has no default list, so it is null until assigned.
 */
public class QuestionVotesResponse extends ViewerResponse {

  @c_2(a = "vote")
  public List<Vote> votes;

}
