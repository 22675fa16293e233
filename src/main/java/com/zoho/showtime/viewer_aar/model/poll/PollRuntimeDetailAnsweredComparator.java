/*
 * Sorts poll runtime details in three tiers: unread before read, then higher actionType first,
 * then newest time first.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import java.util.Comparator;

public class PollRuntimeDetailAnsweredComparator implements Comparator<PollRuntimeDetail> {

    @Override
    public int compare(PollRuntimeDetail pollRuntimeDetail1, PollRuntimeDetail pollRuntimeDetail2) {
        /*read - unread sorting*/
        int nReadStatus = compUnread(pollRuntimeDetail1.read, pollRuntimeDetail2.read);
        // Only ties on read state reach the action-type step. For example, an unread detail always
        // sorts before a read one, whatever its type or time.
        if (nReadStatus == 0) {
            int nComPublished = compPublished(pollRuntimeDetail1.actionType, pollRuntimeDetail2.actionType);
            if (nComPublished == 0) {
                // Both branches compare time the same way, newest first, so the read check never
                // changes the result.
                if (pollRuntimeDetail1.read && pollRuntimeDetail2.read) {
                    /*time sorting of read polls*/
                    return compTime(pollRuntimeDetail1.time, pollRuntimeDetail2.time);
                } else {
                    /*time sorting of unread polls*/
                    return compTime(pollRuntimeDetail1.time, pollRuntimeDetail2.time);
                }
            } else return nComPublished;
        } else return nReadStatus;
    }

    /**
     * Returns 1 when the first value is smaller, so larger actionType values sort earlier. For
     * example, types 2 and 1 give -1, which places 2 first.
     */
    private int compPublished(int published1, int published2) {
        if (published1 < published2) {
            return 1;
        } else if (published1 > published2) {
            return -1;
        } else {
            return 0;
        }
    }

    private int compTime(long time1, long time2) {
        if (time1 < time2) {
            return 1;
        } else if (time1 > time2) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * A read first argument against an unread second returns 1, which pushes read details after
     * unread ones.
     */
    private int compUnread(boolean read1, boolean read2) {
        if (read1 && !read2) {
            return 1;
        } else if (!read1 && read2) {
            return -1;
        } else {
            return 0;
        }
    }
}
