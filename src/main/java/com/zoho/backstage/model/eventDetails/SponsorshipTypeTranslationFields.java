/*
 * Names the properties of a sponsorship type translation, plus dotted paths from it to its
 * sponsorship type.
 */
package com.zoho.backstage.model.eventDetails;

public final class SponsorshipTypeTranslationFields {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String LANGUAGE = "language";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    
    /**
     * Unlike the other translation classes, this one reaches its parent through a nested class
     * rather than a top-level constant. Here $ is the relation name, and the rest are
     * SponsorshipTypeFields names after "sponsorshipType.". Its constants are the same as those in
     * SponsorshipLinkFields.SPONSORSHIP_TYPE.
     */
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
}
