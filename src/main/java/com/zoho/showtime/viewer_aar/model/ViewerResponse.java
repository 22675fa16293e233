/*
 * Extends ErrorResponse with a raw response string and a numeric response code that has accessors.
 */
package com.zoho.showtime.viewer_aar.model;

public class ViewerResponse extends ErrorResponse {

    public String responseString;

    public int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
