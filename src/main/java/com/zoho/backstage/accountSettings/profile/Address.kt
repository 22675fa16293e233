/*
 * Profile row for the user's address; it shows a localized placeholder at a dimmer alpha when the
 * address is null or blank.
 */
package com.zoho.backstage.accountSettings.profile

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.theme.getMessage

data class Address(val address: String?) : ProfileItem() {
    override val layoutId = R.layout.profile_view_address

    /**
     * Blank counts as missing, so an address of only whitespace shows the placeholder.
     */
    private val hasAddress: Boolean = !address.isNullOrBlank()

    val displayAddress: String = if (hasAddress) address!! else getMessage("msg.address.not.added").orEmpty()

    val label: String = getMessage("lbl.address").orEmpty()

    val alpha: Float = if (hasAddress) 0.87f else 0.54f
}
