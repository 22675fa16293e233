/*
 * Wraps a single AudienceEngagement object under the field audienceEngagement.
 */
package com.zoho.showtime.viewer_aar.model.engagement;

public class AudienceEngagementResponse {

	public AudienceEngagement audienceEngagement;
}
