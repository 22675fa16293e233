/*
 * Declares a getter and setter pair for each of nine SessionPresentation fields;
 * SessionPresentationRealmProxy implements it, and that proxy's copy, insert, update and detach
 * helpers cast model objects to this type to read and write each field.
 */
package io.realm;

public interface SessionPresentationRealmInterface {

  public String realmGet$id();
  public void realmSet$id(String value);
  public long realmGet$session();
  public void realmSet$session(long value);
  public String realmGet$document();
  public void realmSet$document(String value);
  public String realmGet$presentationName();
  public void realmSet$presentationName(String value);
  public int realmGet$source();
  public void realmSet$source(int value);
  public long realmGet$createdBy();
  public void realmSet$createdBy(long value);
  public long realmGet$lastModifiedBy();
  public void realmSet$lastModifiedBy(long value);
  public String realmGet$createdTime();
  public void realmSet$createdTime(String value);
  public String realmGet$lastModifiedTime();
  public void realmSet$lastModifiedTime(String value);
}
