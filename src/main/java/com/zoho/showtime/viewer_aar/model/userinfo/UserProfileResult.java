package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.a.a.c_2;

/**
 * Each field is tagged with an upper-case key, spelled exactly as it stands.
 */
public class UserProfileResult {
  @c_2(a = "LOGINNANE")
  public String loginName;
  @c_2(a = "FULLNAME")
  public String fullName;
  @c_2(a = "ZUID")
  public String zuid;
  @c_2(a = "EMAIL")
  public String email;

}
