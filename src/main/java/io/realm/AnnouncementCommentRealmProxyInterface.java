/*
 * Declares the accessor pairs for the ten string fields that the announcement comment proxy
 * implements, and that copy, insert, update and createDetachedCopy call. Every value is a String,
 * timestamps included.
 */
package io.realm;

public interface AnnouncementCommentRealmProxyInterface {
    String realmGet$id();
    String realmGet$event();
    String realmGet$feedEntity();
    String realmGet$parentFeedEntity();
    String realmGet$message();
    String realmGet$fdk();
    String realmGet$createdBy();
    String realmGet$lastModifiedBy();
    String realmGet$createdTime();
    String realmGet$lastModifiedTime();
    /**
     * Declared like the other setters, although the proxy's implementation never stores its value.
     */
    void realmSet$id(String value);
    void realmSet$event(String value);
    void realmSet$feedEntity(String value);
    void realmSet$parentFeedEntity(String value);
    void realmSet$message(String value);
    void realmSet$fdk(String value);
    void realmSet$createdBy(String value);
    void realmSet$lastModifiedBy(String value);
    void realmSet$createdTime(String value);
    void realmSet$lastModifiedTime(String value);
}
