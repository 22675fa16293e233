/*
 * Holds the property names of an event document as string constants. These cover its type,
 * extension, library type, preview link and the event resource it belongs to, plus the shared
 * audit and event fields.
 */
package com.zoho.backstage.model.eventDetails;

public final class DocumentFields
{
	public static final String ID = "id";

	public static final String CREATED_BY = "createdBy";

	public static final String CREATED_TIME = "createdTime";

	public static final String DOCUMENT_TYPE = "documentType";

	public static final String EVENT = "event";

	public static final String EVENT_RESOURCE_ID = "eventResourceId";

	public static final String EXTENSION = "extension";

	public static final String LAST_MODIFIED_BY = "lastModifiedBy";

	public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

	public static final String LIBRARY_TYPE = "libraryType";

	public static final String NAME = "name";

	/**
	 * The value spells "URL" in capitals, "previewURL", so any lookup must match that case
	 * exactly.
	 */
	public static final String PREVIEW_URL = "previewURL";
}
