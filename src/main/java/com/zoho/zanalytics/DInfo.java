/*
 * Holds the device and app attributes that describe one install state, and serializes them to
 * JSON. DInfoProcessor fills it from Utils and compares it with the last stored record to decide
 * whether it must be stored again. The id, manufacturer and deviceId fields are kept but never
 * written to the JSON.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

class DInfo {

       private String manufacturer;
       private String os;
       private String osVersion;
       private String devivceType;
       private String timezone;
       private String model;
       private String libVersion;
       private String appVersion;
       private String appRelease;
       private String serviceProvider;
       /**
        * Storage id of this record. It is set through setId, not from the JSON, and DInfoProcessor
        * reads it when it reuses a stored record.
        */
       private int id;
    private String deviceId;


    /**
     * Writes nine of the fields under lowercase keys. The "devicetype" key reads the devivceType
     * field. Null fields are left out by JSONObject.put.
     */
    JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();

            json.put("timezone", timezone);
            json.put("model", model);
            json.put("devicetype", devivceType);
            json.put("os", os);
            json.put("osversion", osVersion);
            json.put("libversion", libVersion);
            json.put("apprelease", appRelease);
            json.put("appversion", appVersion);
            json.put("serviceprovider", serviceProvider);

            return json;
        } catch (Exception e) {

            // A failure while building the JSON gives null, and toString then also returns null.
            return null;
        }
    }

    @Override
    public String toString() {
        JSONObject json = toJson();
        if (json == null) {
            return null;
        }
        return json.toString();
    }


    int getId() {
        return id;
    }

    void setId(int id) {
        this.id = id;
    }

    void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    String getManufacturer() {
        return manufacturer;
    }

    void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    void setModel(String model) {
        this.model = model;
    }

    void setDeviceType(String deviceType) {
        this.devivceType = deviceType;
    }

    void setOs(String os) {
        this.os = os;
    }

    String getOsVersion() {
        return osVersion;
    }

    void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    String getLibVersion() {
        return libVersion;
    }

    void setLibVersion(String libVersion) {
        this.libVersion = libVersion;
    }

    String getAppRelease() {
        return appRelease;
    }

    void setAppRelease(String appRelease) {
        this.appRelease = appRelease;
    }

    String getAppVersion() {
        return appVersion;
    }

    void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    String getServiceProvider() {
        return serviceProvider;
    }

    void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
