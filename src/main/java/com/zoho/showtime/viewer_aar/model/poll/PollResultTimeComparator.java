/*
 * Orders poll results by time, oldest first.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import java.util.Comparator;

public class PollResultTimeComparator implements Comparator<PollResult> {
    @Override
    public int compare(PollResult pollResult1, PollResult pollResult2) {
        int nTime = compTime(pollResult1.time, pollResult2.time);

        return nTime;
    }

    /**
     * Compares with explicit branches, so large long timestamps never overflow an int result.
     */
    private int compTime(long time1, long time2) {
        if (time1 > time2)
            return 1;
        else if (time1 < time2)
            return -1;
        else
            return 0;
    }
}
