/*
 * Names the properties of a sponsorship link translation: its message, language, link reference
 * and audit fields. SponsorshipLinkFields.TRANSLATIONS carries the same names prefixed with
 * "translations.".
 */
package com.zoho.backstage.model.eventDetails;

public final class SponsorshipLinkTranslationFields {
    public static final String ID = "id";
    public static final String MESSAGE = "message";
    public static final String LANGUAGE = "language";
    public static final String SPONSORSHIP_LINK = "sponsorshipLink";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
}
