/*
 * Builds comma-separated address text from the address, city and state values, skipping any that
 * are null; neighborhood is not used.
 */
package com.zoho.showtime.viewer_aar.model.location.foursquare;

public class FourSquareVenueLocation {

	public String address;
	
	public String city;
	
	public String neighborhood;
	
	public String state;
	
	String delimiter = ", ";

	public FourSquareVenueLocation() {
		super();
	}
	
	@Override
	public String toString() {
		String str = getAddress() + getCity() + getState();
		// Each present part adds a trailing ", ", which is cut off here: "Oak Rd" and
		// "Springfield" give "Oak Rd, Springfield", and with no parts the result is "".
		return str.length() > delimiter.length() ? str.substring(0, str.length() - delimiter.length()) : "";
	}
	
	private String getAddress(){
		return address != null ? address + delimiter : "";
	}

	private String getCity(){
		return city != null ? city + delimiter : "";
	}
	
	private String getState(){
		return state != null ? state + delimiter : "";
	}
	
}
