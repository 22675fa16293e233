/*
 * Declares getter and setter pairs for the fields of a session model: strings, boolean flags, an
 * int duration, a Date creation time, single references to Agenda, Track and SessionVenue objects,
 * and two aa collections, of SessionTranslation and of SessionSpeaker objects.
 */
package io.realm;

import java.util.Date;

public interface SessionRealmInterface {

  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$presentation();
  public void realmSet$presentation(String value);
  /**
   * translations and sessionSpeakers are the only members typed as aa collections.
   */
  public aa<com.zoho.backstage.model.eventDetails.SessionTranslation> realmGet$translations();
  public void realmSet$translations(aa<com.zoho.backstage.model.eventDetails.SessionTranslation> value);
  public String realmGet$talkId();
  public void realmSet$talkId(String value);
  /**
   * Unlike SessionPresentationRealmInterface, createdTime here is a Date while lastModifiedTime
   * stays a String, and createdBy and lastModifiedBy are Strings rather than longs, so values
   * can't pass between the two models without conversion.
   */
  public Date realmGet$createdTime();
  public void realmSet$createdTime(Date value);
  public String realmGet$lastModifiedTime();
  public void realmSet$lastModifiedTime(String value);
  public boolean realmGet$speakerTba();
  public void realmSet$speakerTba(boolean value);
  public boolean realmGet$venueTba();
  public void realmSet$venueTba(boolean value);
  public boolean realmGet$featured();
  public void realmSet$featured(boolean value);
  public boolean realmGet$hidden();
  public void realmSet$hidden(boolean value);
  /**
   * agenda, track and venue each hold a direct reference to one other model object rather than a
   * key.
   */
  public com.zoho.backstage.model.eventDetails.Agenda realmGet$agenda();
  public void realmSet$agenda(com.zoho.backstage.model.eventDetails.Agenda value);
  public int realmGet$duration();
  public void realmSet$duration(int value);
  public com.zoho.backstage.model.eventDetails.Track realmGet$track();
  public void realmSet$track(com.zoho.backstage.model.eventDetails.Track value);
  public String realmGet$startTime();
  public void realmSet$startTime(String value);
  public String realmGet$endTime();
  public void realmSet$endTime(String value);
  public com.zoho.backstage.model.eventDetails.SessionVenue realmGet$venue();
  public void realmSet$venue(com.zoho.backstage.model.eventDetails.SessionVenue value);
  public String realmGet$sessionType();
  public void realmSet$sessionType(String value);
  public boolean realmGet$timeTba();
  public void realmSet$timeTba(boolean value);
  public String realmGet$lastModifiedBy();
  public void realmSet$lastModifiedBy(String value);
  public String realmGet$createdBy();
  public void realmSet$createdBy(String value);
  public String realmGet$status();
  public void realmSet$status(String value);
  public aa<com.zoho.backstage.model.eventDetails.SessionSpeaker> realmGet$sessionSpeakers();
  public void realmSet$sessionSpeakers(aa<com.zoho.backstage.model.eventDetails.SessionSpeaker> value);
}
