/*
 * Supplies the two discussions pages, my channels at position 0 and available channels at position
 * 1. Each page is inflated into the pager with a freshly created view model bound to it, and its
 * root view is returned.
 */
package com.zoho.backstage.discussions

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.databinding.DiscussionsAvailableChannelListBinding
import com.zoho.backstage.databinding.DiscussionsMyChannelListBinding
import com.zoho.backstage.discussions.availablechannels.AvailableChannelsViewModel
import com.zoho.backstage.discussions.channelitem.ChannelListViewModel
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater

class TabPagerAdapter : PagerAdapter() {

    /**
     * The key object for a page is its root view, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun getCount() = 2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        return when (position) {
            0 -> {
                // Passing true attaches the inflated view to the container here, and destroyItem
                // detaches it again.
                val binding = DiscussionsMyChannelListBinding.inflate(context.getLayoutInflater(), container, true)
                binding.bindViewModel(ChannelListViewModel(context))
                binding.root
            }

            1 -> {
                val binding = DiscussionsAvailableChannelListBinding.inflate(context.getLayoutInflater(), container, true)
                binding.bindViewModel(AvailableChannelsViewModel(context))
                binding.root
            }

            else -> throw IllegalStateException("Position $position should be 0 or 1")
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removing the view drops the page. A new view model is created if that position is
        // instantiated again.
        container.removeView(obj as View)
    }
}
