/*
 * ViewerResponse whose "response" JSON object is read into a FourSquareVenuesResponse holding the
 * venue list.
 */
package com.zoho.showtime.viewer_aar.model.location.foursquare;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class FourSquareResponse extends ViewerResponse{
	
	@SerializedName("response")
	public FourSquareVenuesResponse fourSquareVenuesResponse;

	public FourSquareResponse() {
		super();
	}
	
	

}
