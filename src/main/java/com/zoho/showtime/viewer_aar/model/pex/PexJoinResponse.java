/*
 * Empty type with no fields or behavior, so its instances carry no data.
 */
package com.zoho.showtime.viewer_aar.model.pex;

public class PexJoinResponse {
}
