package com.zoho.backstage.eventlisting

import android.content.Context
import com.zoho.backstage.eventlist.EventItemClickListener
import com.zoho.backstage.eventlist.EventListAdapter
import com.zoho.backstage.eventlist.EventPagerAdapter
import com.zoho.backstage.model.PortalEventMeta

/** The portal list's callback: a tapped event row opens its event (eventlist.EventItemClickListener). */
typealias EventListingDelegate = EventItemClickListener

/** One status page's event rows (eventlist.EventListAdapter). */
typealias EventListingAdapter = EventListAdapter

/** The portal list's pages, one a status (eventlist.EventPagerAdapter), starting from the events it had. */
class EventListingViewPagerAdapter(
        context: Context,
        delegate: EventListingDelegate,
        previousAdapterEvents: Map<Int, List<PortalEventMeta>>
) : EventPagerAdapter(context, previousAdapterEvents, delegate)
