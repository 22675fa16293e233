/*
 * Declares getter and setter pairs for eight string fields, id first; dv implements them over
 * table columns, and its static methods call them after casting SponsorshipLinkTranslation objects
 * to dw.
 */
package io.realm;

public interface dw {
    public String realmGet$id();
    /**
     * In dv this setter never writes and throws RealmException whenever c.f() is false.
     */
    public void realmSet$id(String value);
    public String realmGet$sponsorshipLink();
    public void realmSet$sponsorshipLink(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
