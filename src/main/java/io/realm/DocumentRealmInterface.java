/*
 * Declares a getter and a setter for each of twelve String properties, twenty-four abstract
 * methods in all, with no logic of its own.
 */
package io.realm;

public abstract interface DocumentRealmInterface
{
  public abstract String realmGet$createdBy();

  /**
   * Both time values are typed as String, so any parsing into dates is left to callers.
   */
  public abstract String realmGet$createdTime();

  public abstract String realmGet$documentType();

  public abstract String realmGet$event();

  public abstract String realmGet$eventResourceId();

  public abstract String realmGet$extension();

  public abstract String realmGet$id();

  public abstract String realmGet$lastModifiedBy();

  public abstract String realmGet$lastModifiedTime();

  public abstract String realmGet$libraryType();

  public abstract String realmGet$name();

  public abstract String realmGet$previewURL();

  /**
   * The setters mirror the getters one for one, in the same alphabetical order and with the same
   * String type.
   */
  public abstract void realmSet$createdBy(String paramString);

  public abstract void realmSet$createdTime(String paramString);

  public abstract void realmSet$documentType(String paramString);

  public abstract void realmSet$event(String paramString);

  public abstract void realmSet$eventResourceId(String paramString);

  public abstract void realmSet$extension(String paramString);

  public abstract void realmSet$id(String paramString);

  public abstract void realmSet$lastModifiedBy(String paramString);

  public abstract void realmSet$lastModifiedTime(String paramString);

  public abstract void realmSet$libraryType(String paramString);

  public abstract void realmSet$name(String paramString);

  public abstract void realmSet$previewURL(String paramString);
}
