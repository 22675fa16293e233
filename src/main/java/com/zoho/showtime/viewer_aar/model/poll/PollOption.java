/*
 * One answer option of a poll, identified by pollOptionId, with its text, display order and vote
 * count.
 */
package com.zoho.showtime.viewer_aar.model.poll;

public class PollOption implements Comparable<PollOption> {
    public String pollOptionId;
    public String pollId;
    public String optionText;
    public int orderIndex;
    public float numberOfVotes;

    public PollOption() {
        numberOfVotes = 0;
    }

    @Override
    public String toString() {
        return "[" + pollId + ", " + pollOptionId + ", " + optionText + ", " + orderIndex + "]";
    }

    /**
     * Ordering and equality both use pollOptionId only. Two options with the same id but different
     * text or counts therefore compare as equal. A null id on this object throws
     * NullPointerException.
     */
    @Override
    public int compareTo(PollOption pollResult) {
        return this.pollOptionId.compareTo(pollResult.pollOptionId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PollOption) {
            return this.pollOptionId.equals(((PollOption) obj).pollOptionId);
        }
        return super.equals(obj);
    }

}
