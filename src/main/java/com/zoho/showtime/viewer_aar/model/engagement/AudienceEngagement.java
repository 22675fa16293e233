/*
 * Pairs a slide id with an integer disengage value.
 */
package com.zoho.showtime.viewer_aar.model.engagement;

public class AudienceEngagement {
	
	public String slideId;
	public int disengage;


}
