package com.zoho.showtime.viewer_aar.model.pex;

import com.google.a.a.c_2;

import java.util.Map;

/**
 * Holds eid and a string-to-string map, each null until assigned.
 */
public class PexResponse {
    public String eid;
    @c_2(a = "d")
    public Map<String, String> result;
}
