/*
 * Maps the upper-case JSON keys LOGINNAME, FULLNAME, ZUID and EMAIL to camel-case fields of a user
 * profile.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.gson.annotations.SerializedName;

public class UserProfileResult {
  @SerializedName("LOGINNAME")
  public String loginName;
  @SerializedName("FULLNAME")
  public String fullName;
  @SerializedName("ZUID")
  public String zuid;
  @SerializedName("EMAIL")
  public String email;

}
