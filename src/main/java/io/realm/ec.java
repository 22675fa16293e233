/*
 * Declares getter and setter pairs for the eight stored fields; eb implements it, and eb's copy
 * and insert routines cast SponsorshipSetting objects to it to read and write those fields.
 */
package io.realm;

public interface ec {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$event();
    void realmSet$event(String value);
    String realmGet$currencyCode();
    void realmSet$currencyCode(String value);
    boolean realmGet$enabled();
    void realmSet$enabled(boolean value);
    String realmGet$createdBy();
    void realmSet$createdBy(String value);
    String realmGet$lastModifiedBy();
    void realmSet$lastModifiedBy(String value);
    String realmGet$createdTime();
    void realmSet$createdTime(String value);
    String realmGet$lastModifiedTime();
    void realmSet$lastModifiedTime(String value);
}
