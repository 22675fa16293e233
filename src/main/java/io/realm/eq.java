/*
 * Declares a getter and setter pair for each of the ten stored VenueImage fields. ep implements
 * it, and its static helpers cast VenueImage objects to this type to read and set fields.
 */
package io.realm;

public interface eq {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$document();
    public void realmSet$document(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    /**
     * source is the only primitive field here, so it has no null state.
     */
    public int realmGet$source();
    public void realmSet$source(int value);
    public String realmGet$sourceId();
    public void realmSet$sourceId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
