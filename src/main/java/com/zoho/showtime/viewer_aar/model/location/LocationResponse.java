package com.zoho.showtime.viewer_aar.model.location;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The talks shared near a location, with their presenters and places; meta.count is how many.
 */
public class LocationResponse extends ViewerResponse {
    @SerializedName("meta")
    private LocationMeta meta;
    @SerializedName("sharedTalks")
    private List<SharedTalk> locationSharedTalks;
    @SerializedName("presenters")
    private List<Presenter> presenterList;
    @SerializedName("locations")
    private List<LocationInfo> locationList;

    /** Set by the caller from the HTTP status of the call that gave this answer. */
    private transient int responseCode;

    public LocationMeta getMeta() {
        return meta;
    }

    public List<SharedTalk> getLocationSharedTalks() {
        if (locationSharedTalks == null) {
            locationSharedTalks = new ArrayList<>();
        }
        return locationSharedTalks;
    }

    public List<Presenter> getPresenterList() {
        if (presenterList == null) {
            presenterList = new ArrayList<>();
        }
        return presenterList;
    }

    public List<LocationInfo> getLocationList() {
        if (locationList == null) {
            locationList = new ArrayList<>();
        }
        return locationList;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
