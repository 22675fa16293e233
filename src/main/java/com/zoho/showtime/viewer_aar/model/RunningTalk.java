/*
 * Live state of the talk being shown: current slide, animation step, status, resource type,
 * audience counts and timing values, mostly mapped from JSON, some under renamed keys. Two helpers
 * derive times from the stored fields. getLatestTime picks the later of time and startTime, and
 * getTimerTime prefers startTime but falls back to the shared server clock from ViewMoteUtil.
 * toString calls getLatestTime, not getTimerTime, so building it writes no log line.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

@SuppressWarnings ( "unused")
public class RunningTalk {

    // Int codes for resourceType; a new instance starts at EMPTY until JSON or a caller sets
    // another value.
    public interface ResourceTypes {

        int EMPTY = 0;
        int PRESENTATION = 1;
        int SCREEN_SHARE = 2;
    }

    private static final String TAG = RunningTalk.class.getSimpleName();
    // The JSON key "session" fills the long field named talk, separate from talkId, which holds
    // the "talkId" string.
    @SerializedName("session")
    public long talk;
    public long time;
    @SerializedName("totalaudience")
    public int totalAudience;

    @SerializedName("runningId")
    public long runningId;

    @SerializedName("talkId")
    public String talkId;
    public String slideId;
    public int animationState;
    // Starts at 1, and Gson leaves that value when the key is absent because the class has an
    // implicit no-arg constructor.
    public int status = 1;
    public int resourceType = ResourceTypes.EMPTY;

    @SerializedName("id")
    public String id;

    @SerializedName("talkKey")
    public String talkKey;

    @SerializedName("audience")
    public long audience;
    @SerializedName("currentSystemTime")
    public long currentSystemTime;
    public long startTime;

    public String getSlideId() {
        return slideId;
    }

    public void setSlideId(String slideId) {
        this.slideId = slideId;
    }

    public int getAnimationState() {
        return animationState;
    }

    public void setAnimationState(int animationState) {
        this.animationState = animationState;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public long getAudience() {
        return audience;
    }

    public void setAudience(long audience) {
        this.audience = audience;
    }

    public String getTalkKey() {
        return talkKey;
    }

    public void setTalkKey(String talkKey) {
        this.talkKey = talkKey;
    }

    public long getRunningId() {
        return runningId;
    }

    public void setRunningId(long runningId) {
        this.runningId = runningId;
    }

    public long getTalk() {
        return talk;
    }

    public void setTalk(long talk) {
        this.talk = talk;
    }

    public int getTotalAudience() {
        return totalAudience;
    }

    public void setTotalAudience(int totalAudience) {
        this.totalAudience = totalAudience;
    }

    public long getCurrentSystemTime() {
        return currentSystemTime;
    }

    public void setCurrentSystemTime(long currentSystemTime) {
        this.currentSystemTime = currentSystemTime;
    }

    public String toString() {
        return "[runningTalk :: resourceType = " + resourceType + ", slideId = " + slideId + ", animState = " + animationState + ", latestTime = " + getLatestTime() + ", status = " + status + " ]";
    }

    // Any positive startTime wins; zero or a negative value falls back to the current server time,
    // so an unset startTime is never returned. Every call writes a log line.
    public long getTimerTime() {

        VmLog.i(TAG, "getTimerTime");
        return startTime > 0 ? startTime : ViewMoteUtil.INSTANCE.getCurrentServerTime();
    }

    // Returns the larger of the two, e.g. time 1500 and startTime 1200 give 1500; on a tie it
    // returns startTime, which holds the same value.
    public long getLatestTime() {
        return (time > startTime) ? time : startTime;
    }
}
