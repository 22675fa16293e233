/*
 * Binds each Sponsor in a fixed list to a SponsorLogo item, using the sponsor_item layout for
 * every position.
 */
package com.zoho.backstage.home

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.util.BindingDisposableAdapter

class SponsorAdapter(private val sponsors: List<Sponsor>) : BindingDisposableAdapter() {
    override fun getItem(i: Int) = SponsorLogo(sponsors[i])

    override fun getItemCount() = sponsors.size

    override fun getLayoutId(i: Int) = R.layout.sponsor_item
}
