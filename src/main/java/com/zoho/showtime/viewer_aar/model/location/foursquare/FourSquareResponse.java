package com.zoho.showtime.viewer_aar.model.location.foursquare;

import com.google.a.a.c_2;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class FourSquareResponse extends ViewerResponse{
	
	/**
	 * Null until set.
	 */
	@c_2(a="response")
	public FourSquareVenuesResponse fourSquareVenuesResponse;

	public FourSquareResponse() {
		super();
	}
	
	

}
