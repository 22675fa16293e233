/*
 * Holds one app session's start and end times, network generation, orientation, and battery levels
 * at start and end, and serializes them to JSON. SessionProcessor fills these fields in.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

public class Session {

    private long startTime;
    private long endTime;
    private String edge;
    private String orientation;
    private String batteryStatusIn;
    private String batteryStatusOut;

    public JSONObject toJson() {
        JSONObject json;

        try {
            json = new JSONObject();
            json.put("starttime", this.startTime);
            json.put("endtime", this.endTime);
            // wifistatus is always written as the constant -1; no field backs it.
            json.put("wifistatus", -1);
            json.put("edge", this.edge);
            json.put("orientation", this.orientation);
            json.put("batterystatus_in", this.batteryStatusIn);
            json.put("batterystatus_out", this.batteryStatusOut);
        } catch (Exception e) {
            // A JSON error yields null instead of a partly filled object.
            return null;
        }

        return json;
    }

    @Override
    public String toString() {
        // toJson runs twice, so the returned string comes from a second, freshly built object.
        return toJson() == null ? null : toJson().toString();
    }

    public long getStartTime(){
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEdge(String edge) {
        this.edge = edge;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setBatteryStatusIn(String batteryStatusIn) {
        this.batteryStatusIn = batteryStatusIn;
    }

    public void setBatteryStatusOut(String batteryStatusOut) {
        this.batteryStatusOut = batteryStatusOut;
    }
}
