/*
 * Declares a getter and a setter for each of the eight AttendeeSession properties, through which
 * bd and its static copy helpers read and write objects.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Session;

/**
 * bd's setters refuse a null event and any id change outside the construction path.
 */
public interface be {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public Session realmGet$session();
    public void realmSet$session(Session value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
    public String realmGet$userProfile();
    public void realmSet$userProfile(String value);
}
