/*
 * Field names of a session-speaker record, with dotted paths through its eventMember link kept in
 * a nested class. These paths start at the speaker record. From a Session query they need the
 * "sessionSpeakers." prefix used in SessionFields.SESSION_SPEAKERS.
 */
package com.zoho.backstage.model.eventDetails;

public final class SessionSpeakerFields {
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String CREATED_BY = "createdBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

    /**
     * $ names the eventMember link itself. Every other constant is "eventMember." followed by a
     * field of the linked member, for example EMAIL for filtering speakers by the member's email.
     */
    public static final class EVENT_MEMBER {
        public static final String $ = "eventMember";
        public static final String ID = "eventMember.id";
        public static final String EMAIL = "eventMember.email";
        public static final String EVENT = "eventMember.event";
        public static final String USER_PROFILE = "eventMember.userProfile";
        public static final String JOINED_ON = "eventMember.joinedOn";
        public static final String FEATURED = "eventMember.featured";
        public static final String ROLE = "eventMember.role";
        public static final String STATUS = "eventMember.status";
        public static final String ALLOW_PARTICIPATION = "eventMember.allowParticipation";
        public static final String EVENT_MEMBER_INVITE_DETAIL = "eventMember.eventMemberInviteDetail";
    }
}
