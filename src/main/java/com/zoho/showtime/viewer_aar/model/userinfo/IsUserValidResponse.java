package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.a.a.c_2;

public class IsUserValidResponse {
  /**
   * Kept as a String, so the caller has to interpret its text.
   */
  @c_2(a = "RESULT")
  public String result;
}
