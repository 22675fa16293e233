/*
 * Groups dotted property paths for two record kinds, announcements and announcement comments,
 * under one nested class each. Every path is the nested class's $ value, a dot, then the field
 * name, so a path such as ANNOUNCEMENTS.MESSAGE reads "announcements.message". The flat names in
 * AnnouncementFields and AnnouncementCommentFields are the part after the dot.
 */
package com.zoho.backstage.model.announcement;

public final class AnnouncementModelFields
{
	/**
	 * Unlike the nested constants, this top-level ID carries no prefix.
	 */
	public static final String ID = "id";

	/**
	 * Every constant here is "announcements" plus a dot plus a field name from AnnouncementFields.
	 */
	public static final class ANNOUNCEMENTS
	{
		/**
		 * $ holds the bare prefix itself, which is the text before the dot in each sibling
		 * constant.
		 */
		public static final String $ = "announcements";

		public static final String CREATED_BY = "announcements.createdBy";

		public static final String CREATED_TIME = "announcements.createdTime";

		public static final String EVENT = "announcements.event";

		public static final String FDK = "announcements.fdk";

		public static final String FEED_ENTITY = "announcements.feedEntity";

		public static final String ID = "announcements.id";

		public static final String LAST_MODIFIED_BY = "announcements.lastModifiedBy";

		public static final String LAST_MODIFIED_TIME = "announcements.lastModifiedTime";

		public static final String MESSAGE = "announcements.message";

		public static final String READ = "announcements.read";

		public static final String TITLE = "announcements.title";
	}

	/**
	 * Every constant here is "announcementComments" plus a dot plus a field name from
	 * AnnouncementCommentFields, including the comment-only parentFeedEntity.
	 */
	public static final class ANNOUNCEMENT_COMMENTS
	{
		public static final String $ = "announcementComments";

		public static final String CREATED_BY = "announcementComments.createdBy";

		public static final String CREATED_TIME = "announcementComments.createdTime";

		public static final String EVENT = "announcementComments.event";

		public static final String FDK = "announcementComments.fdk";

		public static final String FEED_ENTITY = "announcementComments.feedEntity";

		public static final String ID = "announcementComments.id";

		public static final String LAST_MODIFIED_BY = "announcementComments.lastModifiedBy";

		public static final String LAST_MODIFIED_TIME = "announcementComments.lastModifiedTime";

		public static final String MESSAGE = "announcementComments.message";

		public static final String PARENT_FEED_ENTITY = "announcementComments.parentFeedEntity";
	}
}
