package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.a.a.c_2;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

/**
 * The profile sits under the upper-case key RESULT, as in IsUserValidResponse.
 */
public class UserProfileResponse extends ViewerResponse {
  @c_2(a = "RESULT")
  public UserProfileResult userProfileResult;

}
