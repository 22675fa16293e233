/*
 * One audience member's response to a poll, keyed by the pair pollId and audienceInfoId. compareTo
 * and equals both use that pair. copy refreshes the remaining fields from a result with the same
 * key, so a stored result can be updated in place from a freshly received one.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import com.google.gson.annotations.SerializedName;

public class PollResult implements Comparable<PollResult> {
    public String pollResultId;
    public String id;
    public String pollId;
    public String audienceInfoId;
    public String talkId;
    public String slideId;
    public long time;
    public String response;
    public String audienceTalkMappingId;
    /**
     * The JSON key spells Singletext with a lowercase t, unlike the field name.
     */
    @SerializedName("pollSingletextResultId")
    public String pollSingleTextResultId;
    public String poll;

    @Override
    public String toString() {
        return ("pollResultId : " + pollResultId + "pollSingleTextResultId : " + pollSingleTextResultId + "response : " + response);
    }

    /**
     * Sorts by pollId first, then by audienceInfoId. For example, results (p1, a2) and (p1, a1)
     * order a1 before a2. Both ids must be non-null on each side.
     */
    @Override
    public int compareTo(PollResult pollResult) {
        int pollCompare = this.pollId.compareTo(pollResult.pollId);
        if (pollCompare != 0)
            return pollCompare;
        return this.audienceInfoId.compareTo(pollResult.audienceInfoId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PollResult) {
            PollResult pollResult = (PollResult) obj;
            return this.pollId.equals(pollResult.pollId) && this.audienceInfoId.equals(pollResult.audienceInfoId);
        }
        return super.equals(obj);
    }

    /**
     * Copies only when pollId and audienceInfoId both match; otherwise it does nothing.
     * pollSingleTextResultId and audienceTalkMappingId are not copied and keep their old values.
     */
    public void copy(PollResult pollResult) {
        if (this.pollId.equals(pollResult.pollId) && this.audienceInfoId.equals(pollResult.audienceInfoId)) {
            this.pollResultId = pollResult.pollResultId;
            this.talkId = pollResult.talkId;
            this.slideId = pollResult.slideId;
            this.time = pollResult.time;
            this.response = pollResult.response;
            this.id = pollResult.id;
            this.poll = pollResult.poll;
        }
    }
}
