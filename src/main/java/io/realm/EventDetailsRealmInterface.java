/*
 * Declares a getter and setter pair, named realmGet$ and realmSet$, for each stored field of an
 * event-details record, following the Realm library's accessor convention so every field can be
 * read and written through this interface.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.EventTranslation;

public interface EventDetailsRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$portal();
    public void realmSet$portal(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    /**
     * status is a byte, so any status value must fit in the range -128 to 127.
     */
    public byte realmGet$status();
    public void realmSet$status(byte value);
    /**
     * isCompletedEvent, canEdit and isTicketingConfigured are primitive booleans and cannot hold
     * null; the String fields can.
     */
    public boolean realmGet$isCompletedEvent();
    public void realmSet$isCompletedEvent(boolean value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
    /**
     * translations is the only field typed as a list of other model objects (EventTranslation)
     * rather than a single scalar value.
     */
    public RealmList<EventTranslation> realmGet$translations();
    public void realmSet$translations(RealmList<EventTranslation> value);
    public String realmGet$eventSocialHandle();
    public void realmSet$eventSocialHandle(String value);
    public String realmGet$hashtags();
    public void realmSet$hashtags(String value);
    public String realmGet$acsViewKey();
    public void realmSet$acsViewKey(String value);
    public String realmGet$documentLibraryId();
    public void realmSet$documentLibraryId(String value);
    public String realmGet$resourceLibraryId();
    public void realmSet$resourceLibraryId(String value);
    public boolean realmGet$canEdit();
    public void realmSet$canEdit(boolean value);
    public boolean realmGet$isTicketingConfigured();
    public void realmSet$isTicketingConfigured(boolean value);
    public String realmGet$ticket();
    public void realmSet$ticket(String value);
}
