/*
 * Holds the venue list that Gson reads from the JSON key "venues".
 */
package com.zoho.showtime.viewer_aar.model.location.foursquare;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FourSquareVenuesResponse {
	
	@SerializedName("venues")
	public List<FourSquareVenueInfo> fourSquareVenueInfos;

}
