/*
 * Holds the channels read from the "myChannels" key, and transform hands them back unchanged.
 */
package com.zoho.backstage.model.networkResponse

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.eventDetails.MyChannel

/** Network response holding the user's channels ("myChannels"). */

class MyChannelList(
        @SerializedName("myChannels")
        var myChannels: List<MyChannel> = emptyList()
) : NetworkResponseToPOJOMapper<List<MyChannel>> {
    override fun transform(): List<MyChannel> {
        // Returns the stored list itself, not a copy.
        return myChannels
    }
}
