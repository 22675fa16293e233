/*
 * Models a talk as read by Gson, with most fields mapped to explicit JSON keys. A talk can also be
 * filled from a Session through initFromSession. Fields are public and are also reachable through
 * plain getters and setters. Two time getters add fallbacks: getScheduledTime substitutes the
 * current clock when no positive scheduled time is stored, and getTimerTime prefers a positive
 * startTime and otherwise falls back to getScheduledTime.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.Map;

public class Talk {
    /**
     * Log tag used by the two time getters.
     */
    private static final String TAG = Talk.class.getSimpleName();
    public String owner;
    @SerializedName("status")
    public int status;
    @SerializedName("talkKey")
    public String talkKey = "";
    @SerializedName("startTime")
    public long startTime;
    @SerializedName("topic")
    public String topic;
    public long scheduledEndTime;
    @SerializedName("id")
    public long id;
    @SerializedName("talkId")
    public String talkId;
    @SerializedName("authorName")
    public String authorName = "";
    /**
     * Filled from the JSON key name, not talkName.
     */
    @SerializedName("name")
    public String talkName;
    @SerializedName("scheduledTime")
    public long scheduledTime;
    @SerializedName("deletedTime")
    public long deletedTime;
    @SerializedName("resourceId")
    public String resourceId;
    @SerializedName("collaborationId")
    public String collaborationId;
    @SerializedName("deliveryMode")
    public int deliveryMode;
    @SerializedName("sessionId")
    public String sessionId;
    @SerializedName("links")
    public Map<String, String> links;
    @SerializedName("totalSlides")
    public int totalSlides;

    /**
     * Copies the session's values over this talk's fields, including null or zero ones, so earlier
     * values are lost. The session's sessionId goes into talkId, while this class's own sessionId
     * field and owner are left untouched. The links map reference is assigned as is, so both
     * objects share one map.
     */
    public void initFromSession(Session session) {
        VmLog.i("test", "initFromSession called");
        orgId = session.orgId;
        scheduledEndTime = session.scheduledEndTime;
        talkName = session.sessionName;
        topic = session.topic;
        talkId = session.sessionId;
        totalSlides = session.totalSlides;
        status = session.status;
        collaborationId = session.collaborationId;
        deliveryMode = session.deliveryMode;
        links = session.links;
        id = session.id;
        resourceId = session.resourceId;
        talkKey = session.talkKey;
        authorName = session.authorName;
        scheduledTime = session.scheduledTime;
        startTime = session.startTime;
        deletedTime = session.deletedTime;
    }

    /**
     * Named delivery modes; the deliveryMode field itself is a plain int.
     */
    public enum DeliveryMode {
        NONE, LIVE_TALK, PUBLISHED_TALK, BROADCAST_TALK
    }

    public String orgId;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCollaborationId() {
        return collaborationId;
    }

    public void setCollaborationId(String collabId) {
        this.collaborationId = collabId;
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public Map<String, String> getLinks() {
        return links;
    }

    public void setLinks(Map<String, String> links) {
        this.links = links;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getTalkKey() {
        return talkKey;
    }

    public void setTalkKey(String talkKey) {
        this.talkKey = talkKey;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    /*
     * Returning current timestamp if scheduledTime is not valid.
     */
    public long getScheduledTime() {
        VmLog.i(TAG, "getScheduledTime");
        // Example: a scheduledTime of 0 or below returns System.currentTimeMillis(), so the result
        // changes between calls; a scheduledTime of 5000 returns 5000.
        return scheduledTime > 0 ? scheduledTime : System.currentTimeMillis();
    }

    public long getTimerTime() {
        VmLog.i(TAG, "getTimerTime");
        // Example: startTime 0 with scheduledTime 5000 gives 5000. startTime 7000 gives 7000
        // whatever scheduledTime holds. With both at 0 the result is the current clock time.
        return startTime > 0 ? startTime : getScheduledTime();
    }

    public void setScheduledTime(long scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public int getTotalSlides() {
        return totalSlides;
    }

    public void setTotalSlides(int totalSlides) {
        this.totalSlides = totalSlides;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
