/*
 * Carries the outcome of a registration as two RegisteredMember records, read from the JSON keys
 * sessionMember and registration. isRegistrationSuccess reads only the sessionMember record.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class RegisterResponse extends ViewerResponse {
  @SerializedName("sessionMember")
  public RegisteredMember sessionMember;

  @SerializedName("registration")
  public RegisteredMember registeredDetails;

  /**
   * Gives true only when sessionMember is present and its status equals 1. A missing record gives
   * false, and so does any other status, such as -1 for waiting for approval.
   */
  public boolean isRegistrationSuccess() {
    return sessionMember != null && sessionMember.status == RegisteredMember.REGISTRATION_SUCCESS;
  }

  public static class RegisteredMember {
    /**
     * These codes are matched against status; registeredState and sessionStatus are plain ints
     * that nothing here checks.
     */
    public static final int INVITATION_CANCELLED = -100;
    public static final int ATTENDEE_CANCELLED = -3;
    public static final int TRAINER_REMOVED_YOU = -2;
    public static final int WAITING_FOR_APPROVAL = -1;
    public static final int REGISTRATION_INVITED = 0;
    public static final int REGISTRATION_SUCCESS = 1;

    public String id;
    public int registeredState;
    public String guestName;
    public int status;
    public int sessionStatus;
    @SerializedName("emailId")
    public String emailId;
    public String orgId;
    public String role;
    public String audienceInfoId;
    public String sessionId;
    public String result;
    public String redirectionUrl;
    public String source;
    public String session;
    public String timezone;
    public String name;
    @SerializedName("talkId")
    public String talkId;
    @SerializedName("sessionMemberId")
    public String sessionMemberId;
    public String register;
    public long time;
    public String deliveryMode;
  }
}
