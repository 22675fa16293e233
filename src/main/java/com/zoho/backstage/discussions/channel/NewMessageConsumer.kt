/*
 * On every emission, whatever its value, puts ChannelActivity into the unread state: auto-scroll
 * goes off and the scroll-down button and header are shown. Both are wired to unreadClickListener,
 * so a tap on either restores auto-scroll.
 */
package com.zoho.backstage.discussions.channel

import com.zoho.backstage.databinding.ActivityDiscussionsChannelBinding
import com.zoho.backstage.util.showView
import io.reactivex.functions.Consumer

class NewMessageConsumer<T>(private val binding: ActivityDiscussionsChannelBinding,
                            private val activity: ChannelActivity) : Consumer<T> {
    override fun accept(t: T) = activity.run {
        autoScroll = false
        binding.scrollDownFab.show()
        binding.headerText.showView()
        binding.scrollDownFab.setOnClickListener(unreadClickListener)
        binding.headerText.setOnClickListener(unreadClickListener)
    }
}
