/*
 * Declares one getter and one setter for each of twelve event fields, listed in the same order in
 * both groups. status is the only int; every other field, dates and timezone included, is a
 * String, so any parsing happens outside these accessors.
 */
package io.realm;

public interface EventRealmProxyInterface {
    String realmGet$eventId();
    String realmGet$name();
    /**
     * Because status returns an int, it has no null state, unlike the String fields.
     */
    int realmGet$status();
    String realmGet$startDate();
    String realmGet$endDate();
    String realmGet$timezone();
    String realmGet$coverPhotoUrl();
    String realmGet$eventUrl();
    String realmGet$tld();
    String realmGet$zipcode();
    String realmGet$city();
    String realmGet$state();
    void realmSet$eventId(String value);
    void realmSet$name(String value);
    void realmSet$status(int value);
    void realmSet$startDate(String value);
    void realmSet$endDate(String value);
    void realmSet$timezone(String value);
    void realmSet$coverPhotoUrl(String value);
    void realmSet$eventUrl(String value);
    void realmSet$tld(String value);
    void realmSet$zipcode(String value);
    void realmSet$city(String value);
    void realmSet$state(String value);
}
