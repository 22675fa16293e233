/*
 * Holds the raw string under the upper-case JSON key RESULT, without a ViewerResponse base.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.gson.annotations.SerializedName;

public class IsUserValidResponse {
  @SerializedName("RESULT")
  public String result;
}
