/*
 * Names a sponsorship perk translation's properties: benefit text, language, perk reference and
 * audit fields, which appear prefixed in SponsorshipPerkFields.TRANSLATIONS.
 */
package com.zoho.backstage.model.eventDetails;

public final class SponsorshipPerkTranslationFields {
    public static final String ID = "id";
    public static final String BENEFIT = "benefit";
    public static final String LANGUAGE = "language";
    public static final String SPONSORSHIP_PERK = "sponsorshipPerk";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
}
