/*
 * Declares a getter and setter for each of the eight Branding string properties; bp implements
 * these accessors, and its static copy and insert methods use them to read and write both plain
 * and managed objects.
 */
package io.realm;

public interface bq {
  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$event();
  public void realmSet$event(String value);
  public String realmGet$brandingType();
  public void realmSet$brandingType(String value);
  public String realmGet$fileName();
  public void realmSet$fileName(String value);
  public String realmGet$createdBy();
  public void realmSet$createdBy(String value);
  public String realmGet$lastModifiedBy();
  public void realmSet$lastModifiedBy(String value);
  public String realmGet$createdTime();
  public void realmSet$createdTime(String value);
  public String realmGet$lastModifiedTime();
  public void realmSet$lastModifiedTime(String value);
}
