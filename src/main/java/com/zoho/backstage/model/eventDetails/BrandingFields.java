/*
 * Holds the property names of an event branding record as string constants: the branding type, the
 * file name and the shared audit and event fields.
 */
package com.zoho.backstage.model.eventDetails;

public final class BrandingFields
{
	public static final String ID = "id";

	public static final String BRANDING_TYPE = "brandingType";

	public static final String CREATED_BY = "createdBy";

	public static final String CREATED_TIME = "createdTime";

	public static final String EVENT = "event";

	public static final String FILE_NAME = "fileName";

	public static final String LAST_MODIFIED_BY = "lastModifiedBy";

	public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
}
