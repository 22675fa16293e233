package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.discussions.ChannelMember

/** Network response holding the members of a channel. */

class ChannelMembers(var channelMembers: List<ChannelMember> = emptyList()) : NetworkResponseToPOJOMapper<List<ChannelMember>> {
    /**
     * Returns the held list itself, with no copy or filtering.
     */
    override fun transform(): List<ChannelMember> = channelMembers
}
