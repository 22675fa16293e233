/*
 * Holds property-name strings for a sponsorship link and the objects it reaches, so callers can
 * name properties without writing string literals. The top-level constants are the link's own
 * property names. Each nested class holds dotted paths into one related object: its $ is the bare
 * relation name, and the others are that name, a dot and a property. All values are compile-time
 * constants, so Java inlines them into calling classes, which must be recompiled when a value
 * changes.
 */
package com.zoho.backstage.model.eventDetails;

public final class SponsorshipLinkFields {

    public static final String ID = "id";
    public static final String IS_ELIGIBLE = "isEligible";
    public static final String BENEFIT_TYPE = "benefitType";

    /**
     * Audit property names; the same four strings recur, bare or prefixed, in the other classes of
     * this package.
     */
    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";


    /**
     * These paths match SponsorshipLinkTranslationFields entry for entry with "translations." in
     * front, so renaming a property means changing both classes.
     */
    public static final class TRANSLATIONS {
        public static final String $ = "translations";
        public static final String ID = "translations.id";
        public static final String MESSAGE = "translations.message";
        public static final String LANGUAGE = "translations.language";
        public static final String SPONSORSHIP_LINK = "translations.sponsorshipLink";

        public static final String CREATED_TIME = "translations.createdTime";
        public static final String LAST_MODIFIED_TIME = "translations.lastModifiedTime";
        public static final String CREATED_BY = "translations.createdBy";
        public static final String LAST_MODIFIED_BY = "translations.lastModifiedBy";
    }


    public static final class SPONSORSHIP_TYPE {
        public static final String $ = "sponsorshipType";
        public static final String ID = "sponsorshipType.id";
        public static final String EVENT = "sponsorshipType.event";
        public static final String AMOUNT = "sponsorshipType.amount";

        public static final String CREATED_TIME = "sponsorshipType.createdTime";
        public static final String LAST_MODIFIED_TIME = "sponsorshipType.lastModifiedTime";
        public static final String CREATED_BY = "sponsorshipType.createdBy";
        public static final String LAST_MODIFIED_BY = "sponsorshipType.lastModifiedBy";
    }


    /**
     * TRANSLATIONS here stops at the perk's translations relation; the properties under it appear,
     * unprefixed, in SponsorshipPerkTranslationFields.
     */
    public static final class SPONSORSHIP_PERK {
        public static final String $ = "sponsorshipPerk";
        public static final String ID = "sponsorshipPerk.id";
        public static final String EVENT = "sponsorshipPerk.event";
        public static final String INDEX = "sponsorshipPerk.index";
        public static final String TRANSLATIONS = "sponsorshipPerk.translations";

        public static final String CREATED_TIME = "sponsorshipPerk.createdTime";
        public static final String LAST_MODIFIED_TIME = "sponsorshipPerk.lastModifiedTime";
        public static final String CREATED_BY = "sponsorshipPerk.createdBy";
        public static final String LAST_MODIFIED_BY = "sponsorshipPerk.lastModifiedBy";
    }
}
