/*
 * Holds a single count, which the constructor sets to zero.
 */
package com.zoho.showtime.viewer_aar.model.location;

public class LocationMeta {
	
	public LocationMeta() {
		count = 0;
	}
	
	public int count;

}
