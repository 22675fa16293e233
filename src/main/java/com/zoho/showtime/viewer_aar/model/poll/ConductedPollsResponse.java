/*
 * Holds the list of runtime details for conducted polls.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import java.util.List;

public class ConductedPollsResponse {
    public List<PollRuntimeDetail> pollRuntimeDetails;
}
