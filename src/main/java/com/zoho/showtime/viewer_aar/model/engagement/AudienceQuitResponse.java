/*
 * Subclass of ViewerResponse that adds no fields or methods of its own.
 */
package com.zoho.showtime.viewer_aar.model.engagement;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class AudienceQuitResponse extends ViewerResponse{

}
