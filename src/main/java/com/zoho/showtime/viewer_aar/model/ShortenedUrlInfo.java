/*
 * Plain holder for a short URL result: its text, an index, a validity flag and its
 * APIUtility.Domain, all printed by toString.
 */
package com.zoho.showtime.viewer_aar.model;

import com.zoho.showtime.viewer_aar.util.api.APIUtility;

public class ShortenedUrlInfo {

    public String url;
    public int index;
    public boolean isValid;
    public APIUtility.Domain domain;

    public String toString() {
        return "[url : " + url + ", index : " + index + ", isValid : " + isValid + ", Domain : " + domain + "]";
    }
}
