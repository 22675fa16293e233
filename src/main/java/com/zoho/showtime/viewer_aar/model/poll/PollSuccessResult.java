package com.zoho.showtime.viewer_aar.model.poll;

import com.google.a.a.c_2;

/**
 * Holds a single poll result, null until assigned.
 */
public class PollSuccessResult {
    @c_2(a = "pollResults")
    public PollResult pollResult;
}
