/*
 * Holds only the id property name of a community record as a string constant.
 */
package com.zoho.backstage.model.eventDetails;

public final class CommunityFields
{
	public static final String ID = "id";
}
