package com.zoho.zanalytics;

/**
 * A user of the app as the SDK knows it. The flags are kept as the strings "true"/"false".
 * Two records are the same user when their email ids match.
 */
class UInfo {

    int id = -1;
    private String emailId = "";
    private String userId;
    private String userKey;
    private String metadata;
    private String trackingStatus = "true";
    private boolean current;
    private String anonymous = "false";
    private String dontSendStats = "false";
    private String shareCrash = "true";

    String getEmailId() {
        return emailId;
    }

    String getEmail() {
        return emailId;
    }

    /** The name a feedback is sent under: the user's email id. */
    String getUserName() {
        return emailId;
    }

    void setEmailId(String emailId) {
        this.emailId = emailId == null ? "" : emailId;
    }

    String getUserId() {
        return userId;
    }

    void setUserId(String userId) {
        this.userId = userId;
    }

    String getUserKey() {
        return userKey;
    }

    void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /** The custom fields, as a JSON text. */
    String getMetadata() {
        return metadata;
    }

    void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    String getTrackingStatus() {
        return trackingStatus;
    }

    void setTrackingStatus(String trackingStatus) {
        this.trackingStatus = trackingStatus;
    }

    boolean isCurrent() {
        return current;
    }

    void setCurrent(boolean current) {
        this.current = current;
    }

    String getAnonymous() {
        return anonymous;
    }

    String getAnonymousFlag() {
        return anonymous;
    }

    String getIsAnonymous() {
        return anonymous;
    }

    void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    String getDontSendStats() {
        return dontSendStats;
    }

    void setDontSendStats(String dontSendStats) {
        this.dontSendStats = dontSendStats;
    }

    String getShareCrash() {
        return shareCrash;
    }

    void setShareCrash(String shareCrash) {
        this.shareCrash = shareCrash;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UInfo && emailId.equalsIgnoreCase(((UInfo) o).emailId);
    }

    @Override
    public int hashCode() {
        return emailId.toLowerCase().hashCode();
    }
}
