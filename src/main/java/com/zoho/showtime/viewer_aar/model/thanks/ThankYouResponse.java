package com.zoho.showtime.viewer_aar.model.thanks;

import com.google.a.a.c_2;

/**
 * Does not extend ViewerResponse, unlike most response classes here.
 */
public class ThankYouResponse {
  @c_2(a = "thankyoumessage")
  public ThankYou thankYouMessage;

}
