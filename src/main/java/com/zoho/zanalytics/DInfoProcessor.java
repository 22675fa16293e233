/*
 * Keeps the current device info record, its storage id and its JSON in static fields. The first
 * lookup builds a fresh record from Utils, compares it with the newest stored record, and then
 * either reuses that record or stores the new one. The results are cached, so later calls return
 * the same values until the process restarts.
 */
package com.zoho.zanalytics;

import java.util.ArrayList;

import org.json.JSONObject;

class DInfoProcessor {

    public static DInfo currentInfo;
    /**
     * -1 means no id is known yet; getCurrentId then runs saveCurrentInfo.
     */
    private static int currentId = -1;
    private static JSONObject currentJson;
    /**
     * Number of stored device records after the last save; it stays -1 until saveCurrentInfo has
     * run.
     */
    public static int listSize = -1;

    static int getCurrentId() {
        if (currentId == -1) {
            currentId = saveCurrentInfo();
        }
        return currentId;
    }

    /**
     * Fills the JSON cache on first use but does not set currentId, so a later getCurrentId still
     * runs saveCurrentInfo.
     */
    static JSONObject getCurrentJson() {
        if (currentJson != null) {
            return currentJson;
        }
        saveCurrentInfo();
        return currentJson;
    }

    /**
     * Fills each field from a Utils getter, with os fixed to "android" and the device type chosen
     * as "tab" or "phone" by Utils.isTablet.
     */
    private static DInfo buildCurrentInfo() {
        DInfo dInfo = new DInfo();

        dInfo.setModel(Utils.getAppId());
        dInfo.setManufacturer(Utils.getDeviceSerial());
        dInfo.setDeviceType(Utils.isTablet() ? "tab" : "phone");
        dInfo.setTimezone(Utils.getTimeZoneId());
        dInfo.setOs("android");
        dInfo.setOsVersion(Utils.getEngineName());
        dInfo.setAppRelease(Utils.getEngineKey());
        dInfo.setAppVersion(Utils.getEngineVersion());
        dInfo.setLibVersion(Utils.getVersion());
        dInfo.setServiceProvider(Utils.getNetworkOperatorName2());

        return dInfo;
    }

    // Reuses the last stored device info when it is unchanged, otherwise stores the current one.
    private static int saveCurrentInfo() {
        int id;
        DInfo jPreviousInfo;
        DInfo jCurrentInfo = buildCurrentInfo();
        ArrayList<DInfo> infoList = DataWrapper.getDeviceInfoList();
        // With nothing stored yet, the new record is always saved, and its returned id becomes the
        // current id.
        if (infoList == null || infoList.isEmpty()) {
            listSize = 1;
            currentJson = jCurrentInfo.toJson();
            currentInfo = jCurrentInfo;
            return DataWrapper.saveDeviceInfo(jCurrentInfo);
        }

        // Only the newest stored entry is compared, not the whole list.
        jPreviousInfo = infoList.get(infoList.size() - 1);
        // Only these five fields decide reuse, so a change in timezone, model or device type alone
        // still reuses the old record.
        if (jCurrentInfo.getLibVersion().equals(jPreviousInfo.getLibVersion()) &&
                jCurrentInfo.getAppRelease().equals(jPreviousInfo.getAppRelease()) &&
                jCurrentInfo.getAppVersion().equals(jPreviousInfo.getAppVersion()) &&
                jCurrentInfo.getServiceProvider().equals(jPreviousInfo.getServiceProvider()) &&
                jCurrentInfo.getOsVersion().equals(jPreviousInfo.getOsVersion())) {
            id = jPreviousInfo.getId();
            // The stored record is used, not the fresh one, so that the id, JSON and currentInfo
            // all describe the same saved row.
            currentJson = jPreviousInfo.toJson();
            currentInfo = jPreviousInfo;
            listSize = infoList.size();
        } else {
            currentJson = jCurrentInfo.toJson();
            currentInfo = jCurrentInfo;
            listSize = infoList.size() + 1;
            id = DataWrapper.saveDeviceInfo(jCurrentInfo);
        }
        return id;
    }
}
