/*
 * Uses message-list scrolling to drive ChannelActivity's autoScroll flag, its scroll-down button
 * and the loading of more transcripts. While auto-scroll is off, it comes back on only when the
 * first visible position is exactly 1. While it is on, the button shows on upward scrolls and
 * startEventJob is called near the list's end.
 */
package com.zoho.backstage.discussions.channel

import android.support.v7.widget.RecyclerView
import com.zoho.backstage.databinding.ActivityDiscussionsChannelBinding
import com.zoho.backstage.util.goneView

class ScrollListener(private val binding: ActivityDiscussionsChannelBinding,
                     private val activity: ChannelActivity)
    : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Layout changes report dy of 0 and are ignored, so only real scrolling changes state.
        if (dy == 0) return
        if (!activity.autoScroll) {
            activity.autoScroll = when (binding.viewModel?.layoutManager?.findFirstVisibleItemPosition()) {
                1 -> true
                else -> false
            }
            if (activity.autoScroll) {
                binding.scrollDownFab.hide()
                binding.headerText.goneView()
                binding.scrollDownFab.setOnClickListener(activity.latestClickListener)
            }
        } else {
            if (dy < 0) binding.scrollDownFab.show()
            else binding.scrollDownFab.hide()

            if (activity.noTranscripts) return
            val layoutManager = binding.viewModel?.layoutManager ?: return
            val totalItemCount = layoutManager.itemCount
            // With 50 items, a last visible position of 40 gives 50 >= 50 and triggers loading,
            // while 39 gives 49 and does not.
            val hasReachedLimit = layoutManager.findLastVisibleItemPosition() + 10 >= totalItemCount
            if (totalItemCount > 0 && hasReachedLimit) activity.startEventJob()
        }
    }
}
