/*
 * Declares getter and setter pairs for a record's id, a SponsorshipType and a SponsorshipPerk
 * reference, a benefit type string, a list of SponsorshipLinkTranslation entries, an isEligible
 * flag and four creator, modifier and time strings. It uses the same realmGet$/realmSet$ naming
 * that dv implements for dw.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation;
import com.zoho.backstage.model.eventDetails.SponsorshipPerk;
import com.zoho.backstage.model.eventDetails.SponsorshipType;

public interface du {
    public String realmGet$id();
    public void realmSet$id(String value);
    public SponsorshipType realmGet$sponsorshipType();
    public void realmSet$sponsorshipType(SponsorshipType value);
    public String realmGet$benefitType();
    public void realmSet$benefitType(String value);
    /**
     * The translations are held as a RealmList of SponsorshipLinkTranslation, the type whose rows
     * dv reads and writes.
     */
    public RealmList<SponsorshipLinkTranslation> realmGet$translations();
    public void realmSet$translations(RealmList<SponsorshipLinkTranslation> value);
    public boolean realmGet$isEligible();
    public void realmSet$isEligible(boolean value);
    public SponsorshipPerk realmGet$sponsorshipPerk();
    public void realmSet$sponsorshipPerk(SponsorshipPerk value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
