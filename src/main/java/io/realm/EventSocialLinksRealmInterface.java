/*
 * Declares realmGet$ and realmSet$ accessor pairs for a record of an event's social links, one
 * pair per stored field; every field, including the link and audit fields, is a String.
 */
package io.realm;

public interface EventSocialLinksRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$facebook();
    public void realmSet$facebook(String value);
    public String realmGet$linkedin();
    public void realmSet$linkedin(String value);
    public String realmGet$twitter();
    public void realmSet$twitter(String value);
    public String realmGet$instagram();
    public void realmSet$instagram(String value);
    public String realmGet$youtube();
    public void realmSet$youtube(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
    /**
     * event is held as a plain String, not as a link to another model object.
     */
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
