/*
 * Declares the eight realmGet$/realmSet$ pairs that PortalLanguageRealmProxy implements. copy,
 * updateEmbedded, insert and createDetachedCopy cast objects to this type to read and write their
 * fields.
 */
package io.realm;

public interface PortalLanguageRealmProxyInterface
{
    public String realmGet$id();
    public String realmGet$language();
    public boolean realmGet$isDefault();
    public String realmGet$portal();
    public String realmGet$createdBy();
    public String realmGet$lastModifiedBy();
    public String realmGet$createdTime();
    public String realmGet$lastModifiedTime();

    /**
     * On PortalLanguageRealmProxy, this setter never stores a value.
     */
    public void realmSet$id(String id);
    public void realmSet$language(String language);
    public void realmSet$isDefault(boolean isDefault);
    public void realmSet$portal(String portal);
    public void realmSet$createdBy(String createdBy);
    public void realmSet$lastModifiedBy(String lastModifiedBy);
    public void realmSet$createdTime(String createdTime);
    public void realmSet$lastModifiedTime(String lastModifiedTime);
}
