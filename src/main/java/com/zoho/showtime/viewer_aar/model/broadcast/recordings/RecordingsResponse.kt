/*
 * Wraps the list of recordings carried by one response.
 */
package com.zoho.showtime.viewer_aar.model.broadcast.recordings

data class RecordingsResponse(
    var recording: List<Recording>
)
