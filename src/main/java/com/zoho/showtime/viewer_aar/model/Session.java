/*
 * Gson model of a session: identity, keys, name, scheduling and start times, description, delivery
 * mode, links and deletion time. Most fields are public and read directly, and getters and setters
 * cover only a subset. Closure is tracked apart from status through sessionClosedReason, which
 * starts at 0. The negative constants declared here can be stored in it, but nothing in this class
 * assigns it.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Session {

    /**
     * deliveryMode below is stored as a plain int, and nothing in this class converts between it
     * and this enum.
     */
    public enum DeliveryMode {
        NONE, LIVE_TALK, PUBLISHED_TALK, BROADCAST_TALK;
    }

    /**
     * All five are negative and distinct, so each is distinguishable from the default 0 of
     * sessionClosedReason.
     */
    public static final int REGISTRATION_LIMIT_EXCEEDED = -1;
    public static final int JOIN_LIMIT_EXCEEDED = -2;
    public static final int SESSION_DID_NOT_OCCUR = -3;
    public static final int SESSION_STATUS_COMPLETED = -4;
    public static final int SESSION_DELETED = -5;

    public int sessionClosedReason = 0;

    @SerializedName("id")
    public long id;
    @SerializedName("resourceId")
    public String resourceId;
    /**
     * Starts at 1 and keeps that value when the JSON omits status, since Gson applies field
     * initializers through the implicit no-arg constructor.
     */
    @SerializedName("status")
    public int status = 1;

    public String orgId;
    /**
     * Like authorName and joinUrl, this defaults to "" when the key is absent. An explicit JSON
     * null still overwrites it with null.
     */
    @SerializedName("talkKey")
    public String talkKey = "";
    public String sessionType;
    @SerializedName("sessionId")
    public String sessionId;
    /**
     * The JSON "name" maps to sessionName, which toString prints next to sessionId.
     */
    @SerializedName("name")
    public String sessionName;

    public String scheduledBy;

    @SerializedName("totalSlides")
    public int totalSlides;

    public long scheduledEndTime;
    public long currentSystemTime;

    @SerializedName("startTime")
    public long startTime;
    @SerializedName("scheduledTime")
    public long scheduledTime;

    @SerializedName("description")
    public String description;

    public String timezone;

    @SerializedName("authorName")
    public String authorName = "";

    @SerializedName("topic")
    public String topic;

    public String referrer;
    @SerializedName("collaborationId")
    public String collaborationId;

    @SerializedName("deliveryMode")
    public int deliveryMode;
    /**
     * String-to-string link map that stays null when the key is absent, so it must be checked
     * before lookups.
     */
    @SerializedName("links")
    public Map<String, String> links;
    @SerializedName("joinURL")
    public String joinUrl = "";

    @SerializedName("deletedTime")
    public long deletedTime;


    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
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

    public void setCollaborationId(String collaborationId) {
        this.collaborationId = collaborationId;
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

    public long getScheduledTime() {
        return scheduledTime;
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

    /**
     * Labels sessionId as talkId in its output, so logs show the session id under that name.
     */
    public String toString() {
        return "[talkId : " + sessionId + ", sessionName : " + sessionName + "]";
    }

}
