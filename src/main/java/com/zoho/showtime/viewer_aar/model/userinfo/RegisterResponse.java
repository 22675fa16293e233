package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.a.a.c_2;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class RegisterResponse extends ViewerResponse {
  @c_2(a = "sessionMember")
  public RegisteredMember sessionMember;

  @c_2(a = "registration")
  public RegisteredMember registeredDetails;

  /**
   * Checks only sessionMember; registeredDetails plays no part. A null sessionMember gives false.
   */
  public boolean isRegistrationSuccess() {
    return sessionMember != null && sessionMember.status == RegisteredMember.REGISTRATION_SUCCESS;
  }

  /**
   * Static, so it can be built without a RegisterResponse instance.
   */
  public static class RegisteredMember {
    /**
     * Negative values are cancelled, removed or waiting states, and 0 is invited. Only 1 counts as
     * success.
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
    @c_2(a = "emailId")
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
    @c_2(a = "talkId")
    public String talkId;
    @c_2(a = "sessionMemberId")
    public String sessionMemberId;
    public String register;
    public long time;
    public String deliveryMode;
  }
}
