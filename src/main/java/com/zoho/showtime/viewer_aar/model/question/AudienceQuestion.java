/*
 * Holds one audience question as Gson maps it from JSON. The viewerSeen, alreadyProjected and
 * isNew flags start as false, false and true, and they keep those values whenever the JSON omits
 * their keys.
 */
package com.zoho.showtime.viewer_aar.model.question;

import com.google.gson.annotations.SerializedName;

public class AudienceQuestion {

  public String id;

  public String talkId;

  public String slideId;

  public long pexTime;

  public long time;

  public int presentorAction;

  public String audienceQaSessionId;

  public String audienceInfoId;

  @SerializedName("audienceImageURL")
  public String audienceImageUrl;

  public String audienceName;

  @SerializedName("formattedtime")
  public String formattedTime;

  public boolean viewerSeen = false;

  /**
   * The JSON key question binds to askedQuestion, so the field can be renamed but the annotation
   * value cannot.
   */
  @SerializedName("question")
  public String askedQuestion;

  public boolean alreadyProjected = false;

  public boolean isNew = true;

  @Override
  public String toString() {
    // Builds a one-line summary for logs; pexTime, the audience name, the image URL and the three
    // flags are left out.
    final StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("id:").append(id).append(", talkId:").append(talkId).append(", slideId:")
        .append(slideId).append(", time:").append(time).append(", presentorAction:")
        .append(presentorAction).append(", audienceQaSessionId:").append(audienceQaSessionId)
        .append(", audienceInfoId:").append(audienceInfoId).append(", formattedTime:")
        .append(formattedTime).append(", askedQuestion:").append(askedQuestion);
    return stringBuilder.toString();
  }
}
