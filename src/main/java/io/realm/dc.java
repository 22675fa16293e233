/*
 * Accessor contract for the nine PublicUserProfile fields. db implements it, and db's copy and
 * insert code casts objects to dc to read and write fields alike on proxies and plain instances.
 */
package io.realm;

public interface dc {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$avatar();
    void realmSet$avatar(String value);
    boolean realmGet$hasIAMPhoto();
    void realmSet$hasIAMPhoto(boolean value);
    boolean realmGet$isIAMProfilePhotoViewPublic();
    void realmSet$isIAMProfilePhotoViewPublic(boolean value);
    String realmGet$zuid();
    void realmSet$zuid(String value);
    String realmGet$portal();
    void realmSet$portal(String value);
    String realmGet$event();
    void realmSet$event(String value);
    String realmGet$role();
    void realmSet$role(String value);
}
