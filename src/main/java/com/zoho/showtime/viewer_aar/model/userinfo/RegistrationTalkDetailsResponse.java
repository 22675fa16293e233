package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.a.a.c_2;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.PresenterSetting;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.registration.Field;
import com.zoho.showtime.viewer_aar.model.registration.FieldOption;
import com.zoho.showtime.viewer_aar.model.registration.MultipleChoice;
import com.zoho.showtime.viewer_aar.model.registration.Portal;
import com.zoho.showtime.viewer_aar.model.registration.RegistrationSettings;
import com.zoho.showtime.viewer_aar.model.registration.TextBox;

import java.util.List;

/**
 * The fields from zaid through registrationResponse carry no tag, unlike the rest of this class.
 */
public class RegistrationTalkDetailsResponse extends ViewerResponse {

  @c_2(a = "session")
  public Session session;
  @c_2(a = "presenter")
  public Presenter presenterInfo;
  @c_2(a = "presenters")
  public List<Presenter> presenterInfoList;
  @c_2(a = "sessionSettings")
  public SessionSettings sessionSettings;
  @c_2(a = "presentersetting")
  public List<PresenterSetting> presenterSettings;
  @c_2(a = "talks")
  public Talk talk;
  @c_2(a = "sessionMembers")
  public List<RegisterResponse.RegisteredMember> sessionMembers;


  public String zaid, audienceId;

  /**
   * Defaults to false until set.
   */
  public boolean validData;

  public int domainRequired;

  public String registrationResponse;
  @c_2(a = "registrationSetting")
  public RegistrationSettings registrationSettings;
  @c_2(a = "portal")
  public Portal portal;

  @c_2(a = "multipleChoice")
  public List<MultipleChoice> multipleChoiceList;
  @c_2(a = "fields")
  public List<Field> fieldList;
  @c_2(a = "textBox")
  public List<TextBox> textBoxList;
  @c_2(a = "fieldOption")
  public List<FieldOption> fieldOptionList;


  /**
   * Returns an empty string unless both session and sessionSettings are set. audienceId is printed
   * under the label sessionMemberId.
   */
  @Override
  public String toString() {
    if (session != null && sessionSettings != null) {
      String str = ", sT:" + session.scheduledTime + ", eT:" + session.scheduledEndTime;
      return "(sessionName :: " + session.sessionName + ", shortenKey:" + sessionSettings.shortenKey + ", sessionMemberId:" + audienceId + ", status:" + session.status + str + ", validData = " + validData + ")";
    }
    return "";
  }
}
