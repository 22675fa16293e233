/*
 * Lists events with one fixed row layout, one EventItem per event. Each getItem call builds a new
 * EventItem, so each call repeats the Realm lookup and the location formatting.
 */
package com.zoho.backstage.eventlist

import android.content.Context

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.util.BindingDisposableAdapter

class EventListAdapter(private val context: Context, val events: List<PortalEventMeta>,
                       private val clickListener: EventItemClickListener) : BindingDisposableAdapter() {
    override fun getItem(i: Int): Any {
        return createItem(i)
    }

    fun createItem(i: Int): EventItem {
        return EventItem(context, events[i], clickListener)
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun getLayoutId(i: Int): Int {
        return R.layout.event_list_item
    }
}
