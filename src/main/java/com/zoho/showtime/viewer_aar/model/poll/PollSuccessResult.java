/*
 * Holds one poll result read from the JSON key pollResults, as a single object rather than a list.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import com.google.gson.annotations.SerializedName;

public class PollSuccessResult {
    @SerializedName("pollResults")
    public PollResult pollResult;
}
