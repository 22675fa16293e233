/*
 * Declares a getter and setter pair for each of the eight stored properties of
 * EventMemberInviteDetails. bz implements it over a table row. bz's copy routines cast both source
 * and target to ca, including freshly created EventMemberInviteDetails objects, so one set of
 * calls moves values between plain and stored objects.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.EventMember;

public interface ca {
    public long realmGet$lastModifiedBy();

    public void realmSet$lastModifiedBy(long value);

    public String realmGet$lastModifiedTime();

    public void realmSet$lastModifiedTime(String value);

    public String realmGet$id();

    public void realmSet$id(String value);

    public EventMember realmGet$eventMember();

    public void realmSet$eventMember(EventMember value);

    public int realmGet$totalReminders();

    public void realmSet$totalReminders(int value);

    public long realmGet$eventMemberInviteDetailId();

    public void realmSet$eventMemberInviteDetailId(long value);

    public String realmGet$createdTime();

    public void realmSet$createdTime(String value);

    public long realmGet$createdBy();

    public void realmSet$createdBy(long value);
}
