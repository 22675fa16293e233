/*
 * Pairs an eid string with a string-to-string map read from the JSON key d.
 */
package com.zoho.showtime.viewer_aar.model.pex;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PexResponse {
    public String eid;
    @SerializedName("d")
    public Map<String, String> result;
}
