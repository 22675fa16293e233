/*
 * Named location with coordinates, ordered by comparing locationInfoId strings; compareTo needs a
 * non-null id on both objects.
 */
package com.zoho.showtime.viewer_aar.model.location;

public class LocationInfo implements Comparable<LocationInfo>{
	
	public String locationInfoId, locationName;
	public double latitude, longitude;

	public LocationInfo() {
	}

	public LocationInfo(String locationInfoId) {
		this.locationInfoId = locationInfoId;
	}

	@Override
	public int compareTo(LocationInfo another) {
		return locationInfoId.compareTo(another.locationInfoId);
	}

}
