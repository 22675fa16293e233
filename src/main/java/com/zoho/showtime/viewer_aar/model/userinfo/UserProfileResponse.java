/*
 * Wraps the user profile under the upper-case JSON key RESULT, alongside the ViewerResponse base
 * fields.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class UserProfileResponse extends ViewerResponse {
  @SerializedName("RESULT")
  public UserProfileResult userProfileResult;

}
