/*
 * Holds the property names of an announcement as string constants, sharing most names with
 * AnnouncementCommentFields but adding READ and TITLE and lacking PARENT_FEED_ENTITY.
 */
package com.zoho.backstage.model.announcement;

public final class AnnouncementFields
{
	public static final String ID = "id";

	public static final String CREATED_BY = "createdBy";

	public static final String CREATED_TIME = "createdTime";

	public static final String EVENT = "event";

	public static final String FDK = "fdk";

	public static final String FEED_ENTITY = "feedEntity";

	public static final String LAST_MODIFIED_BY = "lastModifiedBy";

	public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

	public static final String MESSAGE = "message";

	/**
	 * The value must match the property name exactly, including case.
	 */
	public static final String READ = "read";

	public static final String TITLE = "title";
}
