/*
 * Reply wrapper holding a single Audience; toString delegates to it.
 */
package com.zoho.showtime.viewer_aar.model;

public class AudienceInfo extends ViewerResponse {

    public Audience audience;

    public String toString() {
        return "[audience : " + audience + "]";
    }

}
