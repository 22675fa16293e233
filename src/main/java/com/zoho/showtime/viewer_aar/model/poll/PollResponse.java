package com.zoho.showtime.viewer_aar.model.poll;

import com.google.a.a.c_2;

import java.util.List;

/**
 * Holds a list of poll results, null until assigned.
 */
public class PollResponse {
    @c_2(a = "pollResults")
    public List<PollResult> pollResults;
}
