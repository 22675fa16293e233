/*
 * Carries the shortened URL details read from the JSON key shortenurl, alongside the shared
 * ViewerResponse fields. The URL comes split into prefix, domain and suffix, with the original URL
 * and a result status beside it.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class JoinTalkResponse extends ViewerResponse {

    @SerializedName("shortenurl")
  public ShortenedUrlDetails shortenedUrlDetails;

  public class ShortenedUrlDetails {
    public String domainPrefix;
    public String domain;
    public String domainSuffix;
    public String resultStatus;
    public String originalURL;
    public String zaid = "";
    public String sessionId="";
  }
}
