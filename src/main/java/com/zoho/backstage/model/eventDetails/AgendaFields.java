/*
 * Holds the property names of an agenda entry as string constants. It pairs a start and end time
 * with an INDEX position, alongside the shared audit and event fields.
 */
package com.zoho.backstage.model.eventDetails;

public final class AgendaFields
{
	public static final String ID = "id";

	public static final String CREATED_BY = "createdBy";

	public static final String CREATED_TIME = "createdTime";

	public static final String END_TIME = "endTime";

	public static final String EVENT = "event";

	public static final String INDEX = "index";

	public static final String LAST_MODIFIED_BY = "lastModifiedBy";

	public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

	public static final String START_TIME = "startTime";
}
