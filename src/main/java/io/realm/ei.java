/*
 * Declares paired realmGet$ and realmSet$ accessors for eight Track properties, the last of them
 * the translations list. eh implements it, and eh's copy methods cast Track objects to ei to reach
 * these accessors on both source and target.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.TrackTranslation;

public interface ei {

  public String realmGet$id();

  public void realmSet$id(String value);

  public int realmGet$index();

  public void realmSet$index(int value);

  public String realmGet$event();

  public void realmSet$event(String value);

  public String realmGet$createdBy();

  public void realmSet$createdBy(String value);

  public String realmGet$lastModifiedBy();

  public void realmSet$lastModifiedBy(String value);

  public String realmGet$createdTime();

  public void realmSet$createdTime(String value);

  public String realmGet$lastModifiedTime();

  public void realmSet$lastModifiedTime(String value);

  public RealmList<TrackTranslation> realmGet$translations();

  public void realmSet$translations(RealmList<TrackTranslation> value);
}
