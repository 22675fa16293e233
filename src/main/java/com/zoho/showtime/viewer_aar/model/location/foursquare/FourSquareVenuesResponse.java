package com.zoho.showtime.viewer_aar.model.location.foursquare;

import com.google.a.a.c_2;

import java.util.List;

public class FourSquareVenuesResponse {
	
	/**
	 * Null when not set.
	 */
	@c_2(a="venues")
	public List<FourSquareVenueInfo> fourSquareVenueInfos;

}
