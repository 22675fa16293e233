/*
 * Declares a getter and a setter for each of ten String fields, in the same realmGet$/realmSet$
 * pairing that ex uses for GalleryLike. Unlike ey, createdBy here is a plain String rather than a
 * UserProfile link, and the set adds fdk, message and parentFeedEntity.
 */
package io.realm;

public interface ew {
    public String realmGet$createdBy();
    public String realmGet$createdTime();
    public String realmGet$event();
    public String realmGet$fdk();
    public String realmGet$feedEntity();
    public String realmGet$id();
    public String realmGet$lastModifiedBy();
    public String realmGet$lastModifiedTime();
    public String realmGet$message();
    public String realmGet$parentFeedEntity();
    public void realmSet$createdBy(String value);
    public void realmSet$createdTime(String value);
    public void realmSet$event(String value);
    public void realmSet$fdk(String value);
    public void realmSet$feedEntity(String value);
    public void realmSet$id(String value);
    public void realmSet$lastModifiedBy(String value);
    public void realmSet$lastModifiedTime(String value);
    public void realmSet$message(String value);
    public void realmSet$parentFeedEntity(String value);
}
