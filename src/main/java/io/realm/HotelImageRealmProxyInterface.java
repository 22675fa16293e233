/*
 * Declares a get/set pair for each of the nine string properties of HotelImage. copy, insert,
 * update and createDetachedCopy cast objects to this type, so they read and write fields the same
 * way whether the object is a managed proxy or a plain instance.
 */
package io.realm;

public interface HotelImageRealmProxyInterface {
    /**
     * id is the primary key; on the proxy, its setter throws once construction has finished.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$hotel();
    public void realmSet$hotel(String value);
    public String realmGet$resourceId();
    public void realmSet$resourceId(String value);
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
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
}
