/*
 * Supplies the hotels section of the venue page. It holds a HotelPagerAdapter for the event's
 * hotels, the page count that adapter reports, and a flag for an event with more than two hotels.
 * The section starts neither visible nor enabled, and has no heading, icon or click action.
 */
package com.zoho.backstage.venue.hotels

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.model.eventDetails.Hotel
import com.zoho.backstage.util.RealmUtils

class VenueHotelsSection(sectionData: SectionData) : SectionViewModel(sectionData) {

    override val text: ObservableField<String> = ObservableField()

    override val layoutId: Int = R.layout.section_venue_hotels

    override val visibility: ObservableBoolean = ObservableBoolean(false)

    override val enabled: ObservableBoolean = ObservableBoolean(false)

    override val heading: String? = null

    override val icon: Drawable? = null

    val adapter = HotelPagerAdapter(context)

    /**
     * Counted in Realm rather than taken from the adapter; with exactly two hotels this is false.
     */
    val hasManyHotels: Boolean = RealmUtils.realm.where(Hotel::class.java).equalTo("event",eventId).count() > 2

    val hotelCount: Int = adapter.count

    override fun onClick(view: View) {
    }
}
