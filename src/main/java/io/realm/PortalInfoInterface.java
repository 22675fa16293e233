/*
 * Declares a getter and a setter for each of sixteen fields, named realmGet$ or realmSet$ followed
 * by the field name: twelve String fields, three boolean and one int.
 */
package io.realm;

public interface PortalInfoInterface
{
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$ownerName();
    public String realmGet$ownerZuid();
    public String realmGet$showtimePortalId();
    public String realmGet$zaid();
    public String realmGet$domain();
    /**
     * isPortalDefault, membersCount, hasFavicon and hasLogo use primitive types, so their getters
     * cannot return null, unlike the String getters.
     */
    public boolean realmGet$isPortalDefault();
    public int realmGet$membersCount();
    public boolean realmGet$hasFavicon();
    public boolean realmGet$hasLogo();
    public String realmGet$avatar();
    public String realmGet$createdBy();
    public String realmGet$lastModifiedBy();
    public String realmGet$createdTime();
    public String realmGet$lastModifiedTime();

    /**
     * Each setter matches one getter above, with the same field name and the same value type.
     */
    public void realmSet$id(String id);
    public void realmSet$name(String name);
    public void realmSet$ownerName(String ownerName);
    public void realmSet$ownerZuid(String ownerZuid);
    public void realmSet$showtimePortalId(String showtimePortalId);
    public void realmSet$zaid(String zaid);
    public void realmSet$domain(String domain);
    public void realmSet$isPortalDefault(boolean isPortalDefault);
    public void realmSet$membersCount(int membersCount);
    public void realmSet$hasFavicon(boolean hasFavicon);
    public void realmSet$hasLogo(boolean hasLogo);
    public void realmSet$avatar(String avatar);
    public void realmSet$createdBy(String createdBy);
    public void realmSet$lastModifiedBy(String lastModifiedBy);
    public void realmSet$createdTime(String createdTime);
    public void realmSet$lastModifiedTime(String lastModifiedTime);
}
