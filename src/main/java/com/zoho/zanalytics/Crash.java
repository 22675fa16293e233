/*
 * Collects the details of one crash through setters and serializes them, with the current device
 * info and session start time, into a two-part JSON object. toString returns that JSON as text.
 * The stack trace is kept in its own field and read through getTrace; it is not part of the JSON.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

public class Crash extends BasicInfo {

    private String screenName;
    private String batteryStatus;
    private String edge;
    private String orientation;
    private String issueName;
    private String bundle;
    private long happenedAt;
    private String trace;
    private String customProp;

    /**
     * Builds {"deviceinfo": ..., "crashinfo": {...}}, with the device part taken from the
     * inherited device-info lookup at the time of the call.
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();

            json.put("deviceinfo", getDeviceInfoJson());

            JSONObject crashInfo = new JSONObject();

            crashInfo.put("happendat", happenedAt);
            crashInfo.put("screenname", screenName);
            crashInfo.put("batterystatus", batteryStatus);
            crashInfo.put("edge", edge);
            crashInfo.put("orientation", orientation);
            crashInfo.put("issuename", issueName);
            crashInfo.put("bundle", bundle);
            // Read at serialization time, not when the crash was recorded; it is -1 if no session
            // is current.
            crashInfo.put("sessionstarttime", getSessionStartTime());
            // With no custom prop set, the shared default JSONObject is used; a set value is
            // stored as a plain string, not parsed as JSON.
            if (customProp == null) {
                crashInfo.put("customprop", defaultCustomProps);
            } else {
                crashInfo.put("customprop", customProp);
            }


            json.put("crashinfo", crashInfo);

            return json;
        } catch (Exception e) {

            // Any failure while building the JSON gives null, which toString passes on as a null
            // string.
            return null;
        }
    }


    @Override
    public String toString() {
        JSONObject json = toJson();
        if (json != null) {
            return json.toString();
        }
        return null;
    }

    public void setHappenedAt(long happenedAt) {
        this.happenedAt = happenedAt;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setEdge(String edge) {
        this.edge = edge;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setIssueName(String issueName) {
        this.issueName = issueName;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    public void setCustomProp(String customProp) {
        this.customProp = customProp;
    }
}
