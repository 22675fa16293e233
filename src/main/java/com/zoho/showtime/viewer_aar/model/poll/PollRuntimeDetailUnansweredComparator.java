/*
 * Orders poll runtime details by time alone, newest first.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import java.util.Comparator;

public class PollRuntimeDetailUnansweredComparator implements Comparator<PollRuntimeDetail> {

    @Override
    public int compare(PollRuntimeDetail pollRuntimeDetail1, PollRuntimeDetail pollRuntimeDetail2) {
        return compTime(pollRuntimeDetail1.time, pollRuntimeDetail2.time);
    }

    /**
     * Returns 1 when the first time is earlier, which reverses natural order. For example, times
     * 100 and 200 give 1, so 200 sorts first.
     */
    private int compTime(long time1, long time2) {
        if (time1 < time2) {
            return 1;
        } else if (time1 > time2) {
            return -1;
        } else {
            return 0;
        }
    }
}
