/*
 * Shared talk listing with ids, schedule times, status and a distance, sorted by compareTo with
 * the latest scheduled time first. getDistanceFromLocation turns either live coordinates or the
 * stored distance into a localized display string.
 */
package com.zoho.showtime.viewer_aar.model.location;

import android.content.Context;
import android.location.Location;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.text.DecimalFormat;

public class SharedTalk implements Comparable<SharedTalk> {

	public String talkId, authorName, topic, id, runningId, talkKey,
			resourceId, collaborationId, deliveryMode, locationInfoId;
	public long startTime = 0, scheduledTime = 0, time;
	public int status, totalSlides;
	public double distance;

	@SerializedName("presentersetting")
	public String presenterId;

	@SerializedName("locationinfo")
	public String locationInfo;

	public SharedTalk() {
	}

	@Override
	public String toString() {
		return "talkId :: " + talkId +
				"runningId :: "+runningId+
				"presenterId :: " + presenterId +
				"topic :: " + topic;
	}

	public String getDistanceFromLocation(Context context, Location currLoc, LocationInfo locationInfo) {
		String distanceStr;
		// The "###.#" pattern keeps at most one decimal digit and drops a trailing zero, so 2.0
		// prints as "2".
		DecimalFormat df = new DecimalFormat("###.#", ViewMoteUtil.VM_DECIMAL_FORMAT_SYMBOL_ENGLISH);

		// Any coordinates other than 0,0 are used. 0,0 falls back to distance.
		if(locationInfo.latitude != 0 || locationInfo.longitude != 0) {
			int distanceInM = ViewMoteUtil.INSTANCE.distanceBetweenCoordinates(currLoc, locationInfo.latitude, locationInfo.longitude);
			// Over 1000 m shows kilometres with one decimal, so 2500 gives 2.5; 6 to 1000 m shows
			// whole metres; 5 m or less uses the few-metres string.
			if (distanceInM > 1000) {
				distanceStr = context.getString(R.string.join_by_locations_distance_km, df.format((double) distanceInM / 1000d));
			} else if (distanceInM > 5) {
				distanceStr = context.getString(R.string.join_by_locations_distance, distanceInM);
			} else {
				distanceStr = context.getString(R.string.join_by_locations_distance_few_meters, distanceInM);
			}
		} else {
			// The stored distance is read as kilometres: 0.4 shows 400 m and 3.27 shows 3.3 km,
			// while exactly 1.0, zero or a negative value falls to the few-metres string, passed
			// here with no argument.
			if (distance > 0.0d && distance < 1.0d) {
				distanceStr = context.getString(R.string.join_by_locations_distance, (int) (distance * 1000d));
			} else if (distance > 1.0d) {
				distanceStr = context.getString(R.string.join_by_locations_distance_km, df.format(distance));
			} else {
				distanceStr = context.getString(R.string.join_by_locations_distance_few_meters);
			}
		}
		return distanceStr;
	}

	@Override
	public int compareTo(SharedTalk sharedTalk) {
		// A larger scheduledTime sorts first, giving descending order; equal times return 0.
		if(this.scheduledTime > sharedTalk.scheduledTime) {
			return -1;
		}
		else if(this.scheduledTime < sharedTalk.scheduledTime) {
			return 1;
		}

		return 0;
	}
}
