/*
 * Carries a failure payload kept as raw JSON text under the key "rm".
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

public class PEXFailureMsg {

    @SerializedName("rm")
    public String failureJson;
}
