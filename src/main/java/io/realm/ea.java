/*
 * Declares a getter and setter pair for each of the eight SponsorshipPerkTranslation fields. dz
 * implements it, and its copy routines cast both managed and unmanaged objects to this type to
 * move values one field at a time.
 */
package io.realm;

public interface ea {
  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$sponsorshipPerk();
  public void realmSet$sponsorshipPerk(String value);
  public String realmGet$language();
  public void realmSet$language(String value);
  public String realmGet$benefit();
  public void realmSet$benefit(String value);
  public String realmGet$createdBy();
  public void realmSet$createdBy(String value);
  public String realmGet$lastModifiedBy();
  public void realmSet$lastModifiedBy(String value);
  public String realmGet$createdTime();
  public void realmSet$createdTime(String value);
  public String realmGet$lastModifiedTime();
  public void realmSet$lastModifiedTime(String value);
}
