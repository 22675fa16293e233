/*
 * Holds the property names of an attendee session as string constants. The top-level constants are
 * flat names, while the nested SESSION class holds dotted paths into the linked session, each
 * formed as "session" + "." + field name. For example, SESSION.START_TIME reads
 * "session.startTime".
 */
package com.zoho.backstage.model.attendeeSession;

public final class AttendeeSessionFields
{
	public static final String ID = "id";

	public static final String CREATED_BY = "createdBy";

	public static final String CREATED_TIME = "createdTime";

	public static final String EVENT = "event";

	public static final String LAST_MODIFIED_BY = "lastModifiedBy";

	public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

	/**
	 * A flat name, with no nested class here to spell out paths inside the profile.
	 */
	public static final String USER_PROFILE = "userProfile";

	/**
	 * Covers the fields of the linked session, and every value starts with the "session." prefix.
	 */
	public static final class SESSION
	{
		/**
		 * The bare prefix, which also serves as the flat property name of the session link itself.
		 */
		public static final String $ = "session";

		public static final String AGENDA = "session.agenda";

		public static final String CREATED_BY = "session.createdBy";

		public static final String CREATED_TIME = "session.createdTime";

		public static final String DURATION = "session.duration";

		public static final String END_TIME = "session.endTime";

		public static final String FEATURED = "session.featured";

		public static final String HIDDEN = "session.hidden";

		public static final String ID = "session.id";

		public static final String LAST_MODIFIED_BY = "session.lastModifiedBy";

		public static final String LAST_MODIFIED_TIME = "session.lastModifiedTime";

		public static final String PRESENTATION = "session.presentation";

		public static final String SESSION_SPEAKERS = "session.sessionSpeakers";

		public static final String SESSION_TYPE = "session.sessionType";

		public static final String SPEAKER_TBA = "session.speakerTba";

		/**
		 * START_TIME, END_TIME and DURATION are separate constants, so each names its own
		 * property.
		 */
		public static final String START_TIME = "session.startTime";

		public static final String STATUS = "session.status";

		public static final String TALK_ID = "session.talkId";

		public static final String TIME_TBA = "session.timeTba";

		public static final String TRACK = "session.track";

		public static final String TRANSLATIONS = "session.translations";

		public static final String VENUE = "session.venue";

		public static final String VENUE_TBA = "session.venueTba";
	}
}
