/*
 * Describes one poll: its question, type-specific settings (star count, labels, text box length)
 * and the ids of its options. Identity and ordering rest on pollId alone.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import java.util.List;

public class Poll implements Comparable<Poll> {
    public String pollId;
    public List<String> pollOptions;
    public String question;
    public long time;
    public int type;
    public String minLabel;
    public String maxLabel;
    public long lastModifiedTime;
    public String author;
    public int noOfStars;
    public int singleTextboxLength;
    public String talkId;

    @Override
    public String toString() {
        return (pollId + ", " + pollOptions + ", " + question + ", " + time + ", " + type + ", " + minLabel + ", " + maxLabel + ", " + lastModifiedTime);
    }

    /**
     * Orders by pollId as a string. A null pollId on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Poll poll) {
        return this.pollId.compareTo(poll.pollId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Poll) {
            return this.pollId.equals(((Poll) obj).pollId);
        }
        return super.equals(obj);
    }
}
