/*
 * Declares getter and setter pairs for eleven String properties, with the same realmGet$/realmSet$
 * naming that cb uses when it implements cc.
 */
package io.realm;

/**
 * Every property here, id included, is typed String, so an implementation needs no narrowing like
 * cb's byte status, and the creator and modified fields are all carried as text.
 */
public interface ce {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$logoResourceId();
    public void realmSet$logoResourceId(String value);
    public String realmGet$theme();
    public void realmSet$theme(String value);
    public String realmGet$favIconResourceId();
    public void realmSet$favIconResourceId(String value);
    public String realmGet$coverPhotoResourceId();
    public void realmSet$coverPhotoResourceId(String value);
    public String realmGet$mobileCoverPhotoResourceId();
    public void realmSet$mobileCoverPhotoResourceId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
