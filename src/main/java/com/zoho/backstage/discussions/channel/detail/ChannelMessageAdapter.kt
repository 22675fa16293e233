/*
 * Shows the members of one channel in one event as a list backed by a Realm query. Each row is
 * bound to a ChannelMemberViewModel built on demand.
 */
package com.zoho.backstage.discussions.channel.detail

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.util.BindingRealmAdapter
import com.zoho.backstage.util.realm.RealmManager

/**
 * Adapter to display members of the channel
 */
class ChannelMessageAdapter(private val context: Context, eventId: String, channelId: String)
    : BindingRealmAdapter<ChannelMember, ChannelMemberViewModel>(RealmManager.realm.where(ChannelMember::class.java)
        .equalTo(ChannelMember::event.name, eventId)
        .equalTo(ChannelMember::channelId.name, channelId)
        .findAll()) {

    override fun getItemLayoutId(): Int = R.layout.channel_member_list_item

    /**
     * A new view model is made on every call, so each bind runs its own profile lookup.
     */
    override fun getItem(i: Int): ChannelMemberViewModel {
        val channelMember = getItemAt(i)
        return ChannelMemberViewModel(context, channelMember)
    }
}
