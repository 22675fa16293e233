/*
 * Mutable data holder for one recording, with the status values it is compared against.
 */
package com.zoho.showtime.viewer_aar.model.broadcast.recordings

data class Recording(
    var recordingId: String,
    var duration: Int,
    var size: Long,
    var name: String,
    var talk: String,
    var time: Long,
    var id: String,
    var talkId: String,
    var orgId: String,
    var status: Int
){
    /**
     * Status codes marking a recording as valid or invalid.
     */
    companion object{
        const val STATUS_RECORDING_VALID = 5
        const val STATUS_RECORDING_INVALID = 6
    }
}
