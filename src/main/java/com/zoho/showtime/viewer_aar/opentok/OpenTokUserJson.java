/*
 * Models one participant of a talk's session, filled by Gson or by getOpenTokUserJson. It
 * classifies the participant as the presenter, another attendee or the local attendee by checking
 * talkRole, role and sessionMemberId against the shared TalkDetails.INSTANCE. Identity in equals,
 * hashCode and compareTo rests only on sessionMemberId, so two objects with the same id count as
 * one in sets and sort next to each other, with null ids first.
 */
package com.zoho.showtime.viewer_aar.opentok;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class OpenTokUserJson implements Comparable<OpenTokUserJson> {

  public static final String TAG = OpenTokUserJson.class.getCanonicalName();

  public static final int PRESENTER_TALK_ROLE = 2;
  public static final int ATTENDEE_TALK_ROLE = 3;

  public int role;
  public String presenterId;
  public int talkRole;

  @SerializedName("SessionMemberId")
  public String sessionMemberId;

  public String audienceTalkMappingId;

  public String orgId;

  public String talkId;

  /**
   * The log flag is read once, when the instance is created.
   */
  private boolean showLog = OpenTok.SHOW_OPEN_TOK_LOG;

  public static OpenTokUserJson getOpenTokUserJson(String sessionMemberId, int talkRole) {
    OpenTokUserJson openTokUserJson = new OpenTokUserJson();
    openTokUserJson.sessionMemberId = sessionMemberId;
    openTokUserJson.talkRole = talkRole;
    return openTokUserJson;
  }

  /**
   * Falls back to presenterId when sessionMemberId is null or empty; for example, "" with
   * presenterId "p1" returns "p1".
   */
  public String getMemberId() {
    return sessionMemberId != null && sessionMemberId.length() != 0 ? sessionMemberId : presenterId;
  }

  public boolean isPresenter() {
    VmLog.v(TAG, "isPresenter :: role = " + role + ", presenterId = " + presenterId + ", talkRole = " + talkRole, showLog);
    // All three checks must pass: talkRole 2 with role 3 gives false, and so does a null
    // presenterId.
    return talkRole == PRESENTER_TALK_ROLE && role == PRESENTER_TALK_ROLE && presenterId != null;
  }

  public boolean isAttendee() {
    VmLog.v(TAG, "isAttendee :: role = " + role + ", sessionMemberId = " + sessionMemberId + ", mSMID = " + TalkDetails.INSTANCE.sessionMemberId + ", talkRole = " + talkRole, showLog);
    // Excludes the local user by comparing against the session member id held in TalkDetails;
    // isAttendeeMe below is the matching case.
    return talkRole == ATTENDEE_TALK_ROLE && sessionMemberId != null && !sessionMemberId.equals(TalkDetails.INSTANCE.sessionMemberId);
  }

  public boolean isAttendeeMe() {
    VmLog.v(TAG, "isAttendeeMe :: role = " + role + ", sessionMemberId = " + sessionMemberId + ", mSMID = " + TalkDetails.INSTANCE.sessionMemberId + ", talkRole = " + talkRole, showLog);
    return talkRole == ATTENDEE_TALK_ROLE && sessionMemberId != null && sessionMemberId.equals(TalkDetails.INSTANCE.sessionMemberId);
  }

  @Override
  public int compareTo(OpenTokUserJson openTokUserJson) {
    // Null ids sort first: null against "a" gives -1, "a" against null gives 1, and two nulls give
    // 0.
    if (sessionMemberId == null || openTokUserJson.sessionMemberId == null) {
      return sessionMemberId == null ? (openTokUserJson.sessionMemberId == null ? 0 : -1) : 1;
    }
    return sessionMemberId.compareTo(openTokUserJson.sessionMemberId);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof OpenTokUserJson) {
      String otherId = ((OpenTokUserJson)o).sessionMemberId;
      return sessionMemberId == null ? otherId == null : sessionMemberId.equals(otherId);
    }
    // Reached only when o is not an OpenTokUserJson, so it can never be this and the result is
    // false.
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Matches equals: a null id hashes to 0, and equal ids give equal hashes.
    return sessionMemberId == null ? 0 : sessionMemberId.hashCode();
  }

  @Override
  public String toString() {
    return "[OpenTokUserJson :: role = " + role + ", presenterId = " + presenterId + ", talkRole = " + talkRole + ", sessionMemberId = " + sessionMemberId + "]";
  }
}
