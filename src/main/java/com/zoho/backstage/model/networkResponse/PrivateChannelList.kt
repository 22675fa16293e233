package com.zoho.backstage.model.networkResponse

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.discussions.ChannelRepository
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.EventDetails

/** Network response holding private channels ("privateChannels"). */

class PrivateChannelList(
        @SerializedName("privateChannels")
        var privateChannels: List<Channel> = emptyList()
) : NetworkResponseToPOJOMapper<List<Channel>> {

    // Marks every channel as private and joins its chat under the current portal.
    override fun transform(): List<Channel> {
        // map changes the original Channel objects, and joins each chat every time transform runs.
        return privateChannels.map {
            it.isPublic = false
            // With no event details or portal, an empty portal id is passed.
            ChannelRepository.joinChat(it.wmsChatId, it.event, EventDetails.getInstanceOrNull()?.portal?.id ?: "")
            it
        }
    }
}
