/*
 * Holds the property names of a discussion channel as string constants, covering its audit fields,
 * descriptive text, visibility flag and chat link.
 */
package com.zoho.backstage.model.discussions;

public final class ChannelFields
{
	public static final String ID = "id";

	public static final String CREATED_BY = "createdBy";

	public static final String CREATED_TIME = "createdTime";

	public static final String DESCRIPTION = "description";

	public static final String EVENT = "event";

	/**
	 * The stored name keeps the "is" prefix, so the value is "isPublic", not "public".
	 */
	public static final String IS_PUBLIC = "isPublic";

	public static final String LAST_MODIFIED_BY = "lastModifiedBy";

	public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

	public static final String NAME = "name";

	public static final String WMS_CHAT_ID = "wmsChatId";
}
