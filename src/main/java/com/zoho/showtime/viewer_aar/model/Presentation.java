/*
 * Plain model of one presentation reference: id, resource id, info text and a numeric time, with
 * accessors and a one-line toString for logging. Only the id has an explicit JSON key; the other
 * fields map by their own names.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

public class Presentation {

    /**
     * Serialized as "id" but exposed in Java as presentationId, so the JSON and Java names differ.
     */
    @SerializedName("id")
    private String presentationId;

    private String resourceId;
    private String presentationInfo;
    private long time;


    public String toString() {
        return "id:" + presentationId + ", resourceId:" + resourceId + ", presentationInfo:" + presentationInfo + ", time:" + time;
    }

    public String getPresentationId() {
        return presentationId;
    }

    public void setPresentationId(String presentationId) {
        this.presentationId = presentationId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getPresentationInfo() {
        return presentationInfo;
    }

    public void setPresentationInfo(String presentationInfo) {
        this.presentationInfo = presentationInfo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
