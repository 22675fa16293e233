/*
 * Declares the field accessors of Hotel: string fields plus an int distance, a float rating, a
 * link to one HotelImage and a RealmList of HotelTranslation. Getters are listed first, then
 * setters, each group alphabetical, unlike the schema order used in the HotelImage interface. Code
 * that copies Hotel objects casts to this type to reach every field.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.HotelImage;
import com.zoho.backstage.model.eventDetails.HotelTranslation;

public interface HotelRealmProxyInterface {
    public String realmGet$createdBy();
    public String realmGet$createdTime();
    public int realmGet$distance();
    public String realmGet$event();
    public String realmGet$groupCode();
    /**
     * Returns a single HotelImage, the type whose proxy reads and writes through a table row.
     */
    public HotelImage realmGet$hotelImage();
    public String realmGet$id();
    public String realmGet$lastModifiedBy();
    public String realmGet$lastModifiedTime();
    public String realmGet$latitude();
    public String realmGet$longitude();
    public float realmGet$rating();
    /**
     * Returns the list object itself, so changes made through it affect the hotel's translations.
     */
    public RealmList<HotelTranslation> realmGet$translations();
    public String realmGet$websiteUrl();
    public void realmSet$createdBy(String value);
    public void realmSet$createdTime(String value);
    public void realmSet$distance(int value);
    public void realmSet$event(String value);
    public void realmSet$groupCode(String value);
    /**
     * Takes a HotelImage to store as the hotel's image link.
     */
    public void realmSet$hotelImage(HotelImage value);
    public void realmSet$id(String value);
    public void realmSet$lastModifiedBy(String value);
    public void realmSet$lastModifiedTime(String value);
    public void realmSet$latitude(String value);
    public void realmSet$longitude(String value);
    public void realmSet$rating(float value);
    public void realmSet$translations(RealmList<HotelTranslation> value);
    public void realmSet$websiteUrl(String value);
}
