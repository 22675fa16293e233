/*
 * Holds one tracked event: its name, group, screen, times, custom properties and user link. toJson
 * serializes it together with the current session start time. EventProcessor builds these objects
 * and keeps them in memory.
 */
package com.zoho.zanalytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class Event extends BasicInfo {

    private String screenName;
    /**
     * "-1" means no user is attached. EventProcessor also sets it for anonymous users, and it is
     * not part of the JSON.
     */
    private String userInfoId = "-1";
    private long startTime;
    private long endTime;
    private String eventName;
    private String eventGroup;
    private HashMap<String, String> customProps;

    JSONObject toJson() {

        try {
            JSONObject json = new JSONObject();

            json.put("screenname", screenName);
            // Read at serialization time, so it reflects the session current then, or -1 if there
            // is none.
            json.put("sessionstarttime", getSessionStartTime());
            json.put("starttime", startTime);
            json.put("endtime", endTime);
            json.put("event", eventName);
            // A null or blank group becomes "j_default", so "  " is sent as "j_default".
            json.put("eventgroup", eventGroup != null && !eventGroup.trim().isEmpty() ? eventGroup : "j_default");

            // Props are copied into a nested "customprop" object, and the key is left out when the
            // props are null or empty.
            if (customProps != null && !customProps.isEmpty()) {

                JSONObject json1 = new JSONObject();
                for (Map.Entry<String, String> entry : customProps.entrySet()) {

                    json1.put(entry.getKey(), entry.getValue());

                }
                json.put("customprop", json1);
            }

            if (endTime != 0) {
                json.put("endtime", endTime);
            }

            return json;
        } catch (Exception e) {
            // A failure while building the JSON gives null, and toString returns null too.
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

    void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    void setEventName(String eventName) {
        this.eventName = eventName;
    }

    void setEventGroup(String eventGroup) {
        this.eventGroup = eventGroup;
    }

    void setCustomProps(HashMap<String, String> customProps) {
        this.customProps = customProps;
    }

    public String getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }
}
