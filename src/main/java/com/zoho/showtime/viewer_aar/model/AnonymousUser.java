/*
 * Gson-bound reply carrying one anonymous user id, read from the "AnnonUser" key.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

public class AnonymousUser extends ViewerResponse {

    @SerializedName("AnnonUser")
    public String anonymousUserId;

}
