package com.zoho.showtime.viewer_aar.util.api;

/**
 * Interface which contains methods for inserting request parameters.
 */
public interface NameValuePair {

    /**
     * Gets the parameter name.
     */
    String getName();

    /**
     * Gets the parameter value.
     */
    String getValue();
}
