/*
 * Declares the accessor contract for EventMember's ten columns, one realmGet$/realmSet$ pair for
 * each, and cb implements it over a table row.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.UserProfile;

public interface cc {
    /**
     * The copy and insert methods cast both proxies and plain model objects to this type, so each
     * pair's type must match its column in cb's schema.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public byte realmGet$status();
    public void realmSet$status(byte value);
    public boolean realmGet$featured();
    public void realmSet$featured(boolean value);
    public UserProfile realmGet$userProfile();
    public void realmSet$userProfile(UserProfile value);
    public String realmGet$joinedOn();
    public void realmSet$joinedOn(String value);
    public String realmGet$eventMemberInviteDetail();
    public void realmSet$eventMemberInviteDetail(String value);
    public boolean realmGet$allowParticipation();
    public void realmSet$allowParticipation(boolean value);
}
