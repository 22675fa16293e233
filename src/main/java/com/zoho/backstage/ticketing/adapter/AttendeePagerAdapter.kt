/*
 * Builds one ticket page per attendee for a pager. Each page inflates the ticket layout straight
 * into the pager's container and binds a ticket view model for that attendee, marked as not an
 * extra ticket, so the returned root view serves as the page's key.
 */
package com.zoho.backstage.ticketing.adapter

import android.content.Context
import android.view.ViewGroup
import com.zoho.backstage.databinding.MyTicketBinding
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.ticketing.TicketViewModel
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.realm.RealmPagerAdapter
import io.realm.RealmResults

class AttendeePagerAdapter(private val context: Context, attendeeResults: RealmResults<Attendee>) : RealmPagerAdapter<Attendee>(attendeeResults) {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = MyTicketBinding.inflate(container.getLayoutInflater(), container, true)
        // getItem(position) must return an attendee for every position the pager asks for, because
        // the !! throws a NullPointerException otherwise.
        binding.bindViewModel(TicketViewModel(context, extraTicket = false, attendee = getItem(position)!!))
        return binding.root
    }
}
