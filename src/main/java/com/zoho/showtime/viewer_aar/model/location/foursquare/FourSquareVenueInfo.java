/*
 * Venue name plus location; getAddress joins the name, the delimiter and the location text.
 */
package com.zoho.showtime.viewer_aar.model.location.foursquare;

public class FourSquareVenueInfo {
	
	public String name;
	
	public FourSquareVenueLocation location;
	
	public String getAddress(){
		return name + location.delimiter + location;
	}

}
