/*
 * Field names of an event member invite detail record are held as string constants. A nested
 * EVENT_MEMBER class prefixes the EventMemberFields names with "eventMember." to form dotted
 * paths. All are compile-time constants inlined into callers.
 */
package com.zoho.backstage.model.eventDetails;

public final class EventMemberInviteDetailsFields {

    public static final class EVENT_MEMBER {
        public static final String $ = "eventMember";

        public static final String ID = $ + "." + EventMemberFields.ID;
        public static final String EVENT = $ + "." + EventMemberFields.EVENT;
        /**
         * Only the prefix of the nested user profile is joined here, giving
         * "eventMember.userProfile". No constant reaches a field inside that profile, so a path
         * such as "eventMember.userProfile.name" is not available from this class.
         */
        public static final String USER_PROFILE = $ + "." + EventMemberFields.USER_PROFILE.$;
        public static final String EMAIL = $ + "." + EventMemberFields.EMAIL;
        public static final String ROLE = $ + "." + EventMemberFields.ROLE;
        public static final String STATUS = $ + "." + EventMemberFields.STATUS;
        public static final String ALLOW_PARTICIPATION = $ + "." + EventMemberFields.ALLOW_PARTICIPATION;
        public static final String EVENT_MEMBER_INVITE_DETAIL = $ + "." + EventMemberFields.EVENT_MEMBER_INVITE_DETAIL;
        public static final String JOINED_ON = $ + "." + EventMemberFields.JOINED_ON;
        public static final String FEATURED = $ + "." + EventMemberFields.FEATURED;
    }

    public static final String ID = "id";
    public static final String EVENT_MEMBER_INVITE_DETAIL_ID = "eventMemberInviteDetailId";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String CREATED_TIME = "createdTime";
    public static final String TOTAL_REMINDERS = "totalReminders";
}
