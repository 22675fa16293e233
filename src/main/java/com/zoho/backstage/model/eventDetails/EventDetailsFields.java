/*
 * Holds string keys as compile-time constants, grouped into nested classes with one dotted prefix
 * each. Inside each nested class the field $ holds the bare prefix, such as "event", and every
 * other field holds that prefix, a dot and a camel-case suffix, such as "event.timezone".
 * PRIMARY_KEY is the one key outside a nested class, and it has no prefix. Every field is static,
 * final and set from a literal, so there is no shared mutable state and no call order. Because
 * they are constant expressions, javac copies the values into any class that uses them, so
 * changing a value means recompiling its users.
 */
package com.zoho.backstage.model.eventDetails;

/**
 * Only this outer class is final; the nested classes are static, so a key is read as
 * EventDetailsFields.EVENT.TIMEZONE without creating an instance of either class.
 */
public final class EventDetailsFields {
    /**
     * Unlike every other key here it has no dot and no group prefix. String comparison is
     * case-sensitive, so callers must use "primaryKey" exactly.
     */
    public static final String PRIMARY_KEY = "primaryKey";

    /**
     * The class has no instance fields and every member is static, so an instance gives access to
     * nothing that the class name does not already reach.
     */
    public EventDetailsFields() {
    }

    /**
     * Some suffixes here equal another group's $: "event.portal" ends with PORTAL.$ and
     * "event.eventSocialHandle" ends with EVENT_SOCIAL_HANDLE.$. They are separate literals, so
     * renaming one group's $ leaves these keys unchanged.
     */
    public static final class EVENT {
        /**
         * The text before the dot in each sibling key equals this value, so EVENT.$ + ".timezone"
         * gives the same text as EVENT.TIMEZONE. That match holds only because each literal is
         * typed out in full; no key is built from $.
         */
        public static final String $ = "event";
        /**
         * Every nested class declares an ID, and the values differ only by prefix ("event.id"
         * against "agendas.id"). The simple names clash, so after on-demand static imports of two
         * nested classes, an unqualified ID is ambiguous and will not compile where it is used.
         */
        public static final String ID = "event.id";
        public static final String TIMEZONE = "event.timezone";
        public static final String PORTAL = "event.portal";
        /**
         * The four suffixes createdTime, createdBy, lastModifiedTime and lastModifiedBy recur in
         * every nested class except EVENT_MEMBERS and COMMUNITY, each time with its own group
         * prefix.
         */
        public static final String CREATED_TIME = "event.createdTime";
        public static final String CREATED_BY = "event.createdBy";
        public static final String LAST_MODIFIED_TIME = "event.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "event.lastModifiedBy";
        public static final String CATEGORY = "event.category";
        public static final String STATUS = "event.status";
        public static final String START_DATE = "event.startDate";
        public static final String END_DATE = "event.endDate";
        public static final String ACS_VIEW_KEY = "event.acsViewKey";
        public static final String HASHTAGS = "event.hashtags";
        public static final String CAN_EDIT = "event.canEdit";
        public static final String IS_TICKETING_CONFIGURED = "event.isTicketingConfigured";
        public static final String RESOURCE_LIBRARY_ID = "event.resourceLibraryId";
        public static final String DOCUMENT_LIBRARY_ID = "event.documentLibraryId";
        public static final String IS_COMPLETED_EVENT = "event.isCompletedEvent";
        /**
         * The suffix "translations" also appears under SESSIONS, VENUES, HOTELS, SPONSORSHIP_LINKS
         * and SPONSORSHIP_PERKS. Groups such as SPONSOR_TRANSLATIONS carry their own prefix
         * instead and do not share this text.
         */
        public static final String TRANSLATIONS = "event.translations";
        public static final String EVENT_SOCIAL_HANDLE = "event.eventSocialHandle";
        public static final String TICKET = "event.ticket";
    }

    /**
     * Apart from COMMUNITY, this is the only group without the created and modified keys; its one
     * time-related key is JOINED_ON.
     */
    public static final class EVENT_MEMBERS {
        public static final String $ = "eventMembers";
        public static final String ID = "eventMembers.id";
        public static final String USER_PROFILE = "eventMembers.userProfile";
        public static final String EVENT = "eventMembers.event";
        public static final String ROLE = "eventMembers.role";
        public static final String JOINED_ON = "eventMembers.joinedOn";
        /**
         * The suffix here is "email", while SPONSORS and ATTENDEES use "emailId". Code matching
         * keys across groups must therefore not assume one suffix for the same kind of value.
         */
        public static final String EMAIL = "eventMembers.email";
        public static final String ALLOW_PARTICIPATION = "eventMembers.allowParticipation";
        public static final String STATUS = "eventMembers.status";
        public static final String FEATURED = "eventMembers.featured";
        /**
         * The suffix is the singular "eventMemberInviteDetail", while the group
         * EVENT_MEMBER_INVITE_DETAILS has the plural "eventMemberInviteDetails" as its $. The two
         * strings compare unequal.
         */
        public static final String EVENT_MEMBER_INVITE_DETAIL = "eventMembers.eventMemberInviteDetail";
    }

    /**
     * The suffix "index" also occurs under SPONSORS and SPONSORSHIP_PERKS. Only the prefix tells
     * the three keys apart, as in "agendas.index" against "sponsors.index".
     */
    public static final class AGENDAS {
        public static final String $ = "agendas";
        public static final String ID = "agendas.id";
        public static final String START_TIME = "agendas.startTime";
        public static final String END_TIME = "agendas.endTime";
        public static final String EVENT = "agendas.event";
        public static final String CREATED_TIME = "agendas.createdTime";
        public static final String CREATED_BY = "agendas.createdBy";
        public static final String LAST_MODIFIED_TIME = "agendas.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "agendas.lastModifiedBy";
        public static final String INDEX = "agendas.index";
    }

    /**
     * Start time, duration and end time each have their own key. Nothing here derives one from the
     * others, so each is an independent string.
     */
    public static final class SESSIONS {
        public static final String $ = "sessions";
        public static final String ID = "sessions.id";
        public static final String START_TIME = "sessions.startTime";
        public static final String DURATION = "sessions.duration";
        public static final String END_TIME = "sessions.endTime";
        public static final String SESSION_TYPE = "sessions.sessionType";
        public static final String TALK_ID = "sessions.talkId";
        public static final String FEATURED = "sessions.featured";
        public static final String HIDDEN = "sessions.hidden";
        public static final String TRACK = "sessions.track";
        public static final String STATUS = "sessions.status";
        public static final String TIME_TBA = "sessions.timeTba";
        public static final String SPEAKER_TBA = "sessions.speakerTba";
        public static final String VENUE_TBA = "sessions.venueTba";
        /**
         * The suffix "agenda" is singular, while AGENDAS.$ is "agendas"; likewise "sessions.venue"
         * against VENUES.$ "venues". Joining a suffix to a group's $ by text alone would not
         * match.
         */
        public static final String AGENDA = "sessions.agenda";
        public static final String PRESENTATION = "sessions.presentation";
        public static final String VENUE = "sessions.venue";
        public static final String CREATED_TIME = "sessions.createdTime";
        public static final String CREATED_BY = "sessions.createdBy";
        public static final String LAST_MODIFIED_TIME = "sessions.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "sessions.lastModifiedBy";
        public static final String TRANSLATIONS = "sessions.translations";
        /**
         * Unlike "agenda" and "venue" above, this suffix "sessionSpeakers" is exactly the $ of the
         * SESSION_SPEAKERS group.
         */
        public static final String SESSION_SPEAKERS = "sessions.sessionSpeakers";
    }

    /**
     * The suffix "sponsorshipType" also appears under SPONSORSHIP_LINKS and
     * SPONSORSHIP_TYPE_TRANSLATIONS. No group here has "sponsorshipType" as its $.
     */
    public static final class SPONSORS {
        public static final String $ = "sponsors";
        public static final String ID = "sponsors.id";
        /**
         * The URL form and the resource-id form of the logo are separate keys, "sponsors.logoUrl"
         * and "sponsors.logoResourceId". EVENT_META has only the resource-id form.
         */
        public static final String LOGO_URL = "sponsors.logoUrl";
        public static final String USER_PROFILE = "sponsors.userProfile";
        public static final String COMPANY_NAME = "sponsors.companyName";
        public static final String LOGO_RESOURCE_ID = "sponsors.logoResourceId";
        public static final String WEBSITE_URL = "sponsors.websiteUrl";
        public static final String AMOUNT = "sponsors.amount";
        public static final String ACCOUNT_CONFIRMED = "sponsors.accountConfirmed";
        public static final String INDEX = "sponsors.index";
        public static final String EVENT = "sponsors.event";
        public static final String CREATED_TIME = "sponsors.createdTime";
        public static final String CREATED_BY = "sponsors.createdBy";
        public static final String LAST_MODIFIED_TIME = "sponsors.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "sponsors.lastModifiedBy";
        public static final String EMAIL_ID = "sponsors.emailId";
        public static final String SPONSORSHIP_TYPE = "sponsors.sponsorshipType";
    }

    /**
     * The four image keys all end in "ResourceId", like SPONSORS.LOGO_RESOURCE_ID. The prefix is
     * the only thing separating "eventMeta.logoResourceId" from "sponsors.logoResourceId".
     */
    public static final class EVENT_META {
        public static final String $ = "eventMeta";
        public static final String ID = "eventMeta.id";
        public static final String THEME = "eventMeta.theme";
        public static final String EVENT = "eventMeta.event";
        public static final String CREATED_TIME = "eventMeta.createdTime";
        public static final String CREATED_BY = "eventMeta.createdBy";
        public static final String LAST_MODIFIED_TIME = "eventMeta.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "eventMeta.lastModifiedBy";
        public static final String LOGO_RESOURCE_ID = "eventMeta.logoResourceId";
        public static final String COVER_PHOTO_RESOURCE_ID = "eventMeta.coverPhotoResourceId";
        public static final String FAV_ICON_RESOURCE_ID = "eventMeta.favIconResourceId";
        public static final String MOBILE_COVER_PHOTO_RESOURCE_ID = "eventMeta.mobileCoverPhotoResourceId";
    }

    /**
     * This group has the most audit-free keys after SESSIONS. Several of its suffixes, such as
     * zuid and serviceId, appear under no other prefix here.
     */
    public static final class ATTENDEES {
        public static final String $ = "attendees";
        public static final String ID = "attendees.id";
        public static final String USER_PROFILE = "attendees.userProfile";
        public static final String EVENT = "attendees.event";
        public static final String STATUS = "attendees.status";
        public static final String EMAIL_ID = "attendees.emailId";
        public static final String ACCOUNT_CONFIRMED = "attendees.accountConfirmed";
        public static final String TICKETS_PURCHASED = "attendees.ticketsPurchased";
        public static final String TICKET_CLASS = "attendees.ticketClass";
        public static final String REMINDERS_LEFT = "attendees.remindersLeft";
        public static final String ZUID = "attendees.zuid";
        public static final String SERVICE_ID = "attendees.serviceId";
        public static final String TICKET_ID = "attendees.ticketId";
        public static final String ORDER_ID = "attendees.orderId";
        public static final String TICKET_COST = "attendees.ticketCost";
        public static final String PURCHASED_BY = "attendees.purchasedBy";
        /**
         * The value is "thirdpartyAttendeeId", with a lower-case p. EVENT_TICKETING_LOOKUP spells
         * "ThirdParty" with a capital P, so the case of a value cannot be inferred from the
         * constant's name.
         */
        public static final String THIRDPARTY_ATTENDEE_ID = "attendees.thirdpartyAttendeeId";
        /**
         * The value is exactly "isHasIAMPhoto", with IAM in capitals. An upper-snake name cannot
         * show letter case, so a lookup must copy the value, not rebuild it from the constant's
         * name.
         */
        public static final String IS_HAS_IAM_PHOTO = "attendees.isHasIAMPhoto";
        public static final String CREATED_TIME = "attendees.createdTime";
        public static final String CREATED_BY = "attendees.createdBy";
        public static final String LAST_MODIFIED_TIME = "attendees.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "attendees.lastModifiedBy";
    }

    /**
     * This is the smallest group: only $ and ID, giving "community" and "community.id".
     */
    public static final class COMMUNITY {
        public static final String $ = "community";
        public static final String ID = "community.id";
    }

    /**
     * ID names this group's own key "portal.id". LIVE_EVENT.PORTAL_ID is a different string,
     * "liveEvent.portalId", and does not refer to this one by text.
     */
    public static final class PORTAL {
        public static final String $ = "portal";
        public static final String ID = "portal.id";
        public static final String NAME = "portal.name";
        public static final String CREATED_BY = "portal.createdBy";
        public static final String CREATED_TIME = "portal.createdTime";
        public static final String LAST_MODIFIED_TIME = "portal.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "portal.lastModifiedBy";
        public static final String OWNER_NAME = "portal.ownerName";
        public static final String OWNER_ZUID = "portal.ownerZuid";
        public static final String DOMAIN = "portal.domain";
        public static final String AVATAR = "portal.avatar";
        public static final String IS_PORTAL_DEFAULT = "portal.isPortalDefault";
        public static final String ZAID = "portal.zaid";
        public static final String MEMBERS_COUNT = "portal.membersCount";
        public static final String HAS_LOGO = "portal.hasLogo";
        public static final String HAS_FAVICON = "portal.hasFavicon";
        public static final String SHOWTIME_PORTAL_ID = "portal.showtimePortalId";
    }

    /**
     * The suffix "isDefault" also appears under EVENT_LANGUAGES, and both groups have "language".
     * The keys stay distinct only through their prefixes, "portalLanguages" and "eventLanguages".
     */
    public static final class PORTAL_LANGUAGES {
        public static final String $ = "portalLanguages";
        public static final String ID = "portalLanguages.id";
        public static final String IS_DEFAULT = "portalLanguages.isDefault";
        public static final String LANGUAGE = "portalLanguages.language";
        public static final String PORTAL = "portalLanguages.portal";
        public static final String CREATED_BY = "portalLanguages.createdBy";
        public static final String CREATED_TIME = "portalLanguages.createdTime";
        public static final String LAST_MODIFIED_TIME = "portalLanguages.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "portalLanguages.lastModifiedBy";
    }

    /**
     * The singular suffix "document" is used by VENUE_IMAGES and SESSION_PRESENTATIONS, while this
     * group's $ is the plural "documents".
     */
    public static final class DOCUMENTS {
        public static final String $ = "documents";
        public static final String ID = "documents.id";
        public static final String NAME = "documents.name";
        public static final String EXTENSION = "documents.extension";
        public static final String EVENT = "documents.event";
        public static final String DOCUMENT_TYPE = "documents.documentType";
        public static final String EVENT_RESOURCE_ID = "documents.eventResourceId";
        /**
         * The value ends in "previewURL" in capitals, while SPONSORS.LOGO_URL ends in "logoUrl".
         * Both constant names end in _URL, so matching code must use the values exactly.
         */
        public static final String PREVIEW_URL = "documents.previewURL";
        public static final String CREATED_TIME = "documents.createdTime";
        public static final String CREATED_BY = "documents.createdBy";
        public static final String LAST_MODIFIED_TIME = "documents.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "documents.lastModifiedBy";
        public static final String LIBRARY_TYPE = "documents.libraryType";
    }

    /**
     * Latitude and longitude keys here share their suffixes with HOTELS. COUNTRY and COUNTRY_NAME
     * are separate keys, "venues.country" and "venues.countryName".
     */
    public static final class VENUES {
        public static final String $ = "venues";
        public static final String ID = "venues.id";
        public static final String LATITUDE = "venues.latitude";
        public static final String LONGITUDE = "venues.longitude";
        public static final String EVENT = "venues.event";
        public static final String SEARCH_QUERY = "venues.searchQuery";
        public static final String ZIPCODE = "venues.zipcode";
        public static final String COUNTRY = "venues.country";
        /**
         * The suffix "source" also appears under VENUE_IMAGES and SESSION_PRESENTATIONS, each
         * under its own prefix.
         */
        public static final String SOURCE = "venues.source";
        public static final String CREATED_TIME = "venues.createdTime";
        public static final String CREATED_BY = "venues.createdBy";
        public static final String LAST_MODIFIED_TIME = "venues.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "venues.lastModifiedBy";
        public static final String COUNTRY_NAME = "venues.countryName";
        public static final String TRANSLATIONS = "venues.translations";
    }

    /**
     * Like VENUES this group carries latitude, longitude and translations keys. It adds
     * "distance", "rating" and "groupCode", which no other prefix here uses.
     */
    public static final class HOTELS {
        public static final String $ = "hotels";
        public static final String ID = "hotels.id";
        public static final String HOTEL_IMAGE = "hotels.hotelImage";
        public static final String GROUP_CODE = "hotels.groupCode";
        public static final String LATITUDE = "hotels.latitude";
        public static final String LONGITUDE = "hotels.longitude";
        public static final String DISTANCE = "hotels.distance";
        public static final String TRANSLATIONS = "hotels.translations";
        public static final String WEBSITE_URL = "hotels.websiteUrl";
        public static final String RATING = "hotels.rating";
        public static final String EVENT = "hotels.event";
        public static final String CREATED_TIME = "hotels.createdTime";
        public static final String CREATED_BY = "hotels.createdBy";
        public static final String LAST_MODIFIED_TIME = "hotels.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "hotels.lastModifiedBy";
    }

    /**
     * Its $ is the singular "eventSocialHandle", which matches the suffix of
     * EVENT.EVENT_SOCIAL_HANDLE character for character.
     */
    public static final class EVENT_SOCIAL_HANDLE {
        public static final String $ = "eventSocialHandle";
        public static final String ID = "eventSocialHandle.id";
        public static final String FACEBOOK = "eventSocialHandle.facebook";
        public static final String YOUTUBE = "eventSocialHandle.youtube";
        public static final String INSTAGRAM = "eventSocialHandle.instagram";
        public static final String LINKEDIN = "eventSocialHandle.linkedin";
        public static final String WEBSITE = "eventSocialHandle.website";
        public static final String TWITTER = "eventSocialHandle.twitter";
        public static final String EVENT = "eventSocialHandle.event";
        public static final String CREATED_TIME = "eventSocialHandle.createdTime";
        public static final String CREATED_BY = "eventSocialHandle.createdBy";
        public static final String LAST_MODIFIED_TIME = "eventSocialHandle.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "eventSocialHandle.lastModifiedBy";
    }

    /**
     * The suffix "sponsor" is singular, while SPONSORS.$ is "sponsors". Its "language" and
     * "description" keys sit alongside the audit suffixes.
     */
    public static final class SPONSOR_TRANSLATIONS {
        public static final String $ = "sponsorTranslations";
        public static final String ID = "sponsorTranslations.id";
        public static final String LANGUAGE = "sponsorTranslations.language";
        public static final String DESCRIPTION = "sponsorTranslations.description";
        public static final String SPONSOR = "sponsorTranslations.sponsor";
        public static final String CREATED_TIME = "sponsorTranslations.createdTime";
        public static final String CREATED_BY = "sponsorTranslations.createdBy";
        public static final String LAST_MODIFIED_TIME = "sponsorTranslations.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "sponsorTranslations.lastModifiedBy";
    }

    /**
     * The key "venueImages.sourceId" is kept separate from "venueImages.source". Both "imageUrl"
     * and a "document" reference are present.
     */
    public static final class VENUE_IMAGES {
        public static final String $ = "venueImages";
        public static final String ID = "venueImages.id";
        public static final String SOURCE = "venueImages.source";
        public static final String SOURCE_ID = "venueImages.sourceId";
        public static final String EVENT = "venueImages.event";
        public static final String DOCUMENT = "venueImages.document";
        public static final String IMAGE_URL = "venueImages.imageUrl";
        public static final String CREATED_TIME = "venueImages.createdTime";
        public static final String CREATED_BY = "venueImages.createdBy";
        public static final String LAST_MODIFIED_TIME = "venueImages.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "venueImages.lastModifiedBy";
    }

    /**
     * The value "eventTicketingLookup.isThirdPartyTicketing" spells ThirdParty in camel case,
     * unlike ATTENDEES.THIRDPARTY_ATTENDEE_ID. Search for the exact text when renaming.
     */
    public static final class EVENT_TICKETING_LOOKUP {
        public static final String $ = "eventTicketingLookup";
        public static final String ID = "eventTicketingLookup.id";
        public static final String IS_THIRD_PARTY_TICKETING = "eventTicketingLookup.isThirdPartyTicketing";
        public static final String TICKETING_URL = "eventTicketingLookup.ticketingUrl";
        public static final String EVENT = "eventTicketingLookup.event";
        public static final String THIRD_PARTY_EVENT_ID = "eventTicketingLookup.thirdPartyEventId";
        public static final String CREATED_TIME = "eventTicketingLookup.createdTime";
        public static final String CREATED_BY = "eventTicketingLookup.createdBy";
        public static final String LAST_MODIFIED_TIME = "eventTicketingLookup.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "eventTicketingLookup.lastModifiedBy";
    }

    /**
     * Here the event and portal appear as "eventId" and "portalId". Most other groups use a bare
     * "event" suffix, so a search for ".event" does not find these keys.
     */
    public static final class LIVE_EVENT {
        public static final String $ = "liveEvent";
        public static final String ID = "liveEvent.id";
        public static final String ACCESS = "liveEvent.access";
        public static final String STATUS = "liveEvent.status";
        public static final String EVENT_KEY = "liveEvent.eventKey";
        /**
         * This value "liveEvent.eventId" differs from "liveEvent.eventKey" on the line above. The
         * two must not be swapped, since they share the prefix and differ only in the last word.
         */
        public static final String EVENT_ID = "liveEvent.eventId";
        public static final String PORTAL_ID = "liveEvent.portalId";
        public static final String CREATED_TIME = "liveEvent.createdTime";
        public static final String CREATED_BY = "liveEvent.createdBy";
        public static final String LAST_MODIFIED_TIME = "liveEvent.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "liveEvent.lastModifiedBy";
    }

    /**
     * The suffix "sessionVenue" is not the $ of any group in this class; its "name", "address" and
     * "language" keys sit alongside the audit suffixes.
     */
    public static final class SESSION_VENUE_TRANSLATIONS {
        public static final String $ = "sessionVenueTranslations";
        public static final String ID = "sessionVenueTranslations.id";
        public static final String NAME = "sessionVenueTranslations.name";
        public static final String ADDRESS = "sessionVenueTranslations.address";
        public static final String LANGUAGE = "sessionVenueTranslations.language";
        public static final String SESSION_VENUE = "sessionVenueTranslations.sessionVenue";
        public static final String CREATED_TIME = "sessionVenueTranslations.createdTime";
        public static final String CREATED_BY = "sessionVenueTranslations.createdBy";
        public static final String LAST_MODIFIED_TIME = "sessionVenueTranslations.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "sessionVenueTranslations.lastModifiedBy";
    }

    /**
     * This group has no "event" suffix; its only reference suffixes are "sponsorshipPerk" and
     * "sponsorshipType". The singular "sponsorshipPerk" differs from SPONSORSHIP_PERKS.$,
     * "sponsorshipPerks".
     */
    public static final class SPONSORSHIP_LINKS {
        public static final String $ = "sponsorshipLinks";
        public static final String ID = "sponsorshipLinks.id";
        public static final String BENEFIT_TYPE = "sponsorshipLinks.benefitType";
        public static final String SPONSORSHIP_PERK = "sponsorshipLinks.sponsorshipPerk";
        public static final String SPONSORSHIP_TYPE = "sponsorshipLinks.sponsorshipType";
        public static final String TRANSLATIONS = "sponsorshipLinks.translations";
        public static final String IS_ELIGIBLE = "sponsorshipLinks.isEligible";
        public static final String CREATED_TIME = "sponsorshipLinks.createdTime";
        public static final String CREATED_BY = "sponsorshipLinks.createdBy";
        public static final String LAST_MODIFIED_TIME = "sponsorshipLinks.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "sponsorshipLinks.lastModifiedBy";
    }

    /**
     * The $ is the plural "eventMemberInviteDetails", while
     * EVENT_MEMBERS.EVENT_MEMBER_INVITE_DETAIL uses the singular "eventMemberInviteDetail".
     */
    public static final class EVENT_MEMBER_INVITE_DETAILS {
        public static final String $ = "eventMemberInviteDetails";
        public static final String ID = "eventMemberInviteDetails.id";
        /**
         * The key "eventMemberInviteDetails.eventMemberInviteDetailId" is separate from
         * "eventMemberInviteDetails.id" above. Both exist, and they differ in text.
         */
        public static final String EVENT_MEMBER_INVITE_DETAIL_ID = "eventMemberInviteDetails.eventMemberInviteDetailId";
        public static final String TOTAL_REMINDERS = "eventMemberInviteDetails.totalReminders";
        public static final String EVENT_MEMBER = "eventMemberInviteDetails.eventMember";
        public static final String CREATED_TIME = "eventMemberInviteDetails.createdTime";
        public static final String CREATED_BY = "eventMemberInviteDetails.createdBy";
        public static final String LAST_MODIFIED_TIME = "eventMemberInviteDetails.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "eventMemberInviteDetails.lastModifiedBy";
    }

    /**
     * Its "enabled" and "currencyCode" keys appear under no other prefix here. Its $ is singular,
     * like EVENT.$ and EVENT_META.$.
     */
    public static final class SPONSORSHIP_SETTING {
        public static final String $ = "sponsorshipSetting";
        public static final String ID = "sponsorshipSetting.id";
        public static final String ENABLED = "sponsorshipSetting.enabled";
        public static final String CURRENCY_CODE = "sponsorshipSetting.currencyCode";
        public static final String EVENT = "sponsorshipSetting.event";
        public static final String CREATED_TIME = "sponsorshipSetting.createdTime";
        public static final String CREATED_BY = "sponsorshipSetting.createdBy";
        public static final String LAST_MODIFIED_TIME = "sponsorshipSetting.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "sponsorshipSetting.lastModifiedBy";
    }

    /**
     * The suffix "session" is singular, while SESSIONS.$ is "sessions". The "presentationName" key
     * is separate from SESSIONS.PRESENTATION, "sessions.presentation".
     */
    public static final class SESSION_PRESENTATIONS {
        public static final String $ = "sessionPresentations";
        public static final String ID = "sessionPresentations.id";
        public static final String SESSION = "sessionPresentations.session";
        public static final String PRESENTATION_NAME = "sessionPresentations.presentationName";
        public static final String DOCUMENT = "sessionPresentations.document";
        public static final String SOURCE = "sessionPresentations.source";
        public static final String CREATED_TIME = "sessionPresentations.createdTime";
        public static final String CREATED_BY = "sessionPresentations.createdBy";
        public static final String LAST_MODIFIED_TIME = "sessionPresentations.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "sessionPresentations.lastModifiedBy";
    }

    /**
     * The suffix "eventMember" also appears in EVENT_MEMBER_INVITE_DETAILS. In both places it is
     * singular, while EVENT_MEMBERS.$ is "eventMembers".
     */
    public static final class SESSION_SPEAKERS {
        public static final String $ = "sessionSpeakers";
        public static final String ID = "sessionSpeakers.id";
        public static final String EVENT_MEMBER = "sessionSpeakers.eventMember";
        public static final String EVENT = "sessionSpeakers.event";
        public static final String CREATED_TIME = "sessionSpeakers.createdTime";
        public static final String CREATED_BY = "sessionSpeakers.createdBy";
        public static final String LAST_MODIFIED_TIME = "sessionSpeakers.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "sessionSpeakers.lastModifiedBy";
    }

    /**
     * "index" and "translations" here repeat suffixes from AGENDAS and SPONSORSHIP_LINKS. Only the
     * "sponsorshipPerks" prefix separates them.
     */
    public static final class SPONSORSHIP_PERKS {
        public static final String $ = "sponsorshipPerks";
        public static final String ID = "sponsorshipPerks.id";
        public static final String TRANSLATIONS = "sponsorshipPerks.translations";
        public static final String INDEX = "sponsorshipPerks.index";
        public static final String EVENT = "sponsorshipPerks.event";
        public static final String CREATED_TIME = "sponsorshipPerks.createdTime";
        public static final String CREATED_BY = "sponsorshipPerks.createdBy";
        public static final String LAST_MODIFIED_TIME = "sponsorshipPerks.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "sponsorshipPerks.lastModifiedBy";
    }

    /**
     * Its "sponsorshipType" suffix is the same as in SPONSORS and SPONSORSHIP_LINKS, so the three
     * keys differ only by prefix.
     */
    public static final class SPONSORSHIP_TYPE_TRANSLATIONS {
        public static final String $ = "sponsorshipTypeTranslations";
        public static final String ID = "sponsorshipTypeTranslations.id";
        public static final String NAME = "sponsorshipTypeTranslations.name";
        public static final String SPONSORSHIP_TYPE = "sponsorshipTypeTranslations.sponsorshipType";
        public static final String LANGUAGE = "sponsorshipTypeTranslations.language";
        public static final String CREATED_TIME = "sponsorshipTypeTranslations.createdTime";
        public static final String CREATED_BY = "sponsorshipTypeTranslations.createdBy";
        public static final String LAST_MODIFIED_TIME = "sponsorshipTypeTranslations.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "sponsorshipTypeTranslations.lastModifiedBy";
    }

    /**
     * This group alone has "disabled" next to "isDefault". "eventLanguages.name" is separate from
     * "eventLanguages.language".
     */
    public static final class EVENT_LANGUAGES {
        public static final String $ = "eventLanguages";
        public static final String ID = "eventLanguages.id";
        public static final String EVENT = "eventLanguages.event";
        public static final String LANGUAGE = "eventLanguages.language";
        public static final String IS_DEFAULT = "eventLanguages.isDefault";
        public static final String NAME = "eventLanguages.name";
        public static final String DISABLED = "eventLanguages.disabled";
        public static final String CREATED_TIME = "eventLanguages.createdTime";
        public static final String CREATED_BY = "eventLanguages.createdBy";
        public static final String LAST_MODIFIED_TIME = "eventLanguages.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "eventLanguages.lastModifiedBy";
    }

    /**
     * The value "brandings.fileName" is the only "fileName" suffix here. Other file-like groups
     * use "name" and "extension", as DOCUMENTS does.
     */
    public static final class BRANDINGS {
        public static final String $ = "brandings";
        public static final String ID = "brandings.id";
        public static final String BRANDING_TYPE = "brandings.brandingType";
        public static final String EVENT = "brandings.event";
        public static final String FILE_NAME = "brandings.fileName";
        public static final String CREATED_TIME = "brandings.createdTime";
        public static final String CREATED_BY = "brandings.createdBy";
        public static final String LAST_MODIFIED_TIME = "brandings.lastModifiedTime";
        public static final String LAST_MODIFIED_BY = "brandings.lastModifiedBy";
    }
}
