/*
 * Declares getter and setter pairs for thirteen scalar fields plus one translations collection.
 * Every scalar is a String except source, including latitude and longitude. An implementing class
 * exposes these as realmGet$/realmSet$ calls in the same way that eq does for the image fields.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.VenueTranslation;

public interface es {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
    public String realmGet$zipcode();
    public void realmSet$zipcode(String value);
    public String realmGet$searchQuery();
    public void realmSet$searchQuery(String value);
    /**
     * source is a byte here, unlike the int in eq, so it can only hold values from -128 to 127.
     */
    public byte realmGet$source();
    public void realmSet$source(byte value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
    /**
     * The only non-scalar accessor here; its elements are VenueTranslation objects held in an aa.
     */
    public aa<VenueTranslation> realmGet$translations();
    public void realmSet$translations(aa<VenueTranslation> value);
}
