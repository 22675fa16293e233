/*
 * Holds one screen visit: its name, start and end times and an orientation string. It serializes
 * the visit to JSON together with the session start time inherited from BasicInfo.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

public class Screen extends BasicInfo {
    private String screenName;
    private long startTime;
    private long endTime;
    /**
     * Defaults to "-1" until it is set; toJson leaves this field out.
     */
    private String orientation = "-1";

    public JSONObject toJson() {
        JSONObject json;

        try {
            json = new JSONObject();
            json.put("sessionstarttime", getSessionStartTime());
            json.put("starttime", this.startTime);
            json.put("endtime", this.endTime);
            json.put("screenname", this.screenName);
        } catch (Exception e) {
            // Any JSON error yields null, which toString passes on as a null string.
            return null;
        }

        return json;
    }

    @Override
    public String toString() {
        JSONObject json = toJson();
        return json == null ? null : json.toString();
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }
}
