/*
 * Gives subclasses static access to the current device info, user info and session start time by
 * delegating to the processors, plus one shared default custom-property object.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

class BasicInfo {

    static JSONObject defaultCustomProps = new JSONObject();

    static int getDeviceInfoId() {
        return DInfoProcessor.getCurrentId();
    }

    static JSONObject getDeviceInfoJson() {
        return DInfoProcessor.getCurrentJson();
    }

    static DInfo getDeviceInfo() {
        return DInfoProcessor.currentInfo;
    }

    static UInfo getUserInfo() {
        return UInfoProcessor.getUserInfo();
    }

    /**
     * Gives -1 when there is no current session, so callers serialize -1 instead of failing.
     */
    static long getSessionStartTime() {
        return SessionProcessor.getCurrentSession() == null ? -1 : SessionProcessor.getCurrentSession().getStartTime();
    }
}
