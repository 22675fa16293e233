/*
 * Adds one AudienceRating, read from the JSON key audienceRating, to the shared ViewerResponse
 * fields.
 */
package com.zoho.showtime.viewer_aar.model.rating;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class AudienceRatingResponse extends ViewerResponse {
  public AudienceRating audienceRating;
}
