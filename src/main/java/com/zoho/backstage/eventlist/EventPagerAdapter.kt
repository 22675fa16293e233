/*
 * Pages events, one page per map key. Each page inflates a list bound to a new EventListAdapter
 * holding that key's events. Replacing the map through setEventData notifies the pager to refresh.
 */
package com.zoho.backstage.eventlist

import android.content.Context
import android.view.ViewGroup

import com.zoho.backstage.databinding.EventListBinding
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.util.ViewPagerAdapter
import com.zoho.backstage.util.helpers.getLayoutInflater

open class EventPagerAdapter(private val context: Context, private var eventsByPage: Map<Int, List<PortalEventMeta>>, private val clickListener: EventItemClickListener) : ViewPagerAdapter() {

    fun setEventData(newEventData: Map<Int, List<PortalEventMeta>>) {
        eventsByPage = newEventData
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // The count is the number of keys, so keys must be 0 to count-1; a missing position makes
        // the !! below throw.
        return eventsByPage.keys.size
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        // Attaches the inflated page directly to the parent.
        val binding = EventListBinding.inflate(parent.getLayoutInflater(), parent, true)
        binding.recyclerView.adapter = EventListAdapter(context, eventsByPage[position]!!, clickListener)
        // Tags the root with its position so the page view can be matched to its index.
        binding.root.tag = position
        return binding.root
    }
}
