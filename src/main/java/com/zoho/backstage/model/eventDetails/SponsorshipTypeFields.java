/*
 * Names a sponsorship type's own properties; the same names prefixed with "sponsorshipType."
 * appear in SponsorshipLinkFields and SponsorshipTypeTranslationFields.
 */
package com.zoho.backstage.model.eventDetails;

public final class SponsorshipTypeFields {
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String AMOUNT = "amount";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";

}
