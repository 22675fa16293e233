/*
 * Lists accessors for a GalleryLike entry: six String fields plus createdBy as a UserProfile link.
 * ex implements it, and its copy methods move every field through these pairs in both directions.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.UserProfile;

public interface ey {
    public UserProfile realmGet$createdBy();
    public String realmGet$createdTime();
    public String realmGet$event();
    public String realmGet$feedEntity();
    public String realmGet$id();
    public String realmGet$lastModifiedBy();
    public String realmGet$lastModifiedTime();
    public void realmSet$createdBy(UserProfile value);
    public void realmSet$createdTime(String value);
    public void realmSet$event(String value);
    public void realmSet$feedEntity(String value);
    public void realmSet$id(String value);
    public void realmSet$lastModifiedBy(String value);
    public void realmSet$lastModifiedTime(String value);
}
