/*
 * Declares a getter and a setter for each of the nine HotelTranslation fields. cr implements them
 * against a table row, and cr's static copy methods cast both managed and unmanaged objects to
 * this type, so they read and write fields through one set of calls.
 */
package io.realm;

public interface cs {
    public java.lang.String realmGet$id();
    public void realmSet$id(java.lang.String value);
    public java.lang.String realmGet$name();
    public void realmSet$name(java.lang.String value);
    public java.lang.String realmGet$address();
    public void realmSet$address(java.lang.String value);
    public java.lang.String realmGet$hotel();
    public void realmSet$hotel(java.lang.String value);
    public java.lang.String realmGet$language();
    public void realmSet$language(java.lang.String value);
    public java.lang.String realmGet$createdBy();
    public void realmSet$createdBy(java.lang.String value);
    public java.lang.String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(java.lang.String value);
    public java.lang.String realmGet$createdTime();
    public void realmSet$createdTime(java.lang.String value);
    public java.lang.String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(java.lang.String value);
}
