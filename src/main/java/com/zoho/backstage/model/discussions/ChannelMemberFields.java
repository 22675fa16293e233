/*
 * Holds the property names of a channel membership as string constants. A member record refers to
 * its channel through CHANNEL_ID and to the person through PUBLIC_USER_PROFILE.
 */
package com.zoho.backstage.model.discussions;

public final class ChannelMemberFields
{
	public static final String ID = "id";

	/**
	 * Names a plain id property instead of a nested channel object, so no dotted channel paths are
	 * defined here.
	 */
	public static final String CHANNEL_ID = "channelId";

	public static final String CREATED_BY = "createdBy";

	public static final String CREATED_TIME = "createdTime";

	public static final String EVENT = "event";

	public static final String LAST_MODIFIED_BY = "lastModifiedBy";

	public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

	public static final String PUBLIC_USER_PROFILE = "publicUserProfile";
}
