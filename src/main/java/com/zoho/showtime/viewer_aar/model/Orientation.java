/*
 * Holds one screen type string, with no parsing or validation.
 */
package com.zoho.showtime.viewer_aar.model;

public class Orientation {
        public String screenType;
}
