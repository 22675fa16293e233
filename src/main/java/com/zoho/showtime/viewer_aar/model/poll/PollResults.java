/*
 * Wraps a list of poll results from the JSON key pollResults, the same shape as PollResponse.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PollResults {
    @SerializedName("pollResults")
    public List<PollResult> pollResults;
}
