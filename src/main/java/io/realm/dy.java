/*
 * Declares the getter and setter pair for each of the eight SponsorshipPerk fields. dx implements
 * it for bound rows, and the static copy methods in dx cast both source and target objects to it
 * to move field values.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation;

public interface dy {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public RealmList<SponsorshipPerkTranslation> realmGet$translations();
    public void realmSet$translations(RealmList<SponsorshipPerkTranslation> value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
