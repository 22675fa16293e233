/*
 * Runtime state of a poll within a talk: when and on which slide it ran, its action type, and
 * whether the viewer has read it. Identity and ordering rest on pollId only.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import com.google.gson.annotations.SerializedName;

public class PollRuntimeDetail implements Comparable<PollRuntimeDetail> {
    public String pollId;
    public String talkId;
    public String slideId;
    /**
     * Starts true, so a newly built or parsed detail needs a refresh unless the JSON supplies the
     * value.
     */
    public boolean requiresRefresh = true;
    @SerializedName("time")
    public long time;
    @SerializedName("pollRuntimeDetailsId")
    public String pollRuntimeDetailId;
    public int actionType;
    public boolean read;

    @Override
    public int compareTo(PollRuntimeDetail pollResult) {
        return this.pollId.compareTo(pollResult.pollId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PollRuntimeDetail) {
            return this.pollId.equals(((PollRuntimeDetail) obj).pollId);
        }
        return super.equals(obj);
    }

    /**
     * Overwrites every field from the argument except read, so the local read state survives an
     * update. Unlike PollResult.copy, it does not check that the pollIds match.
     */
    public void copy(PollRuntimeDetail pollRuntimeDetail) {
        this.pollId = pollRuntimeDetail.pollId;
        this.talkId = pollRuntimeDetail.talkId;
        this.slideId = pollRuntimeDetail.slideId;
        this.time = pollRuntimeDetail.time;
        this.pollRuntimeDetailId = pollRuntimeDetail.pollRuntimeDetailId;
        this.actionType = pollRuntimeDetail.actionType;
        this.requiresRefresh = pollRuntimeDetail.requiresRefresh;
    }
}
