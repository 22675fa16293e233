/*
 * Gathers the data for a talk's registration: the session, its presenters and settings, the talk
 * itself, existing session members, and the form definition. That definition is split across
 * fields, text boxes, multiple-choice items and field options. Gson leaves each list null when its
 * key is absent. toString builds a log summary only when session and sessionSettings are both set.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.gson.annotations.SerializedName;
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

public class RegistrationTalkDetailsResponse extends ViewerResponse {

  @SerializedName("session")
  public Session session;
  @SerializedName("presenter")
  public Presenter presenterInfo;
  @SerializedName("presenters")
  public List<Presenter> presenterInfoList;
  @SerializedName("sessionSettings")
  public SessionSettings sessionSettings;
  @SerializedName("presentersetting")
  public List<PresenterSetting> presenterSettings;
  /**
   * A single Talk is read from the plural JSON key talks.
   */
  @SerializedName("talks")
  public Talk talk;
  @SerializedName("sessionMembers")
  public List<RegisterResponse.RegisteredMember> sessionMembers;


  /**
   * With no annotations, these and the next three fields bind to JSON keys spelled exactly as the
   * field names.
   */
  public String zaid, audienceId;

  public boolean validData;

  public int domainRequired;

  public String registrationResponse;
  @SerializedName("registrationSetting")
  public RegistrationSettings registrationSettings;
  @SerializedName("portal")
  public Portal portal;

  @SerializedName("multipleChoice")
  public List<MultipleChoice> multipleChoiceList;
  @SerializedName("fields")
  public List<Field> fieldList;
  @SerializedName("textBox")
  public List<TextBox> textBoxList;
  @SerializedName("fieldOption")
  public List<FieldOption> fieldOptionList;


  @Override
  public String toString() {
    // Without both objects, the method returns an empty string, never null. audienceId is printed
    // under the label sessionMemberId.
    if (session != null && sessionSettings != null) {
      String str = ", sT:" + session.scheduledTime + ", eT:" + session.scheduledEndTime;
      return "(sessionName :: " + session.sessionName + ", shortenKey:" + sessionSettings.shortenKey + ", sessionMemberId:" + audienceId + ", status:" + session.status + str + ", validData = " + validData + ")";
    }
    return "";
  }
}
