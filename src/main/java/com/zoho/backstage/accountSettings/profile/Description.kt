/*
 * Profile row for the user's description as styled text; it falls back to a localized placeholder
 * at lower alpha when the description is null.
 */
package com.zoho.backstage.accountSettings.profile

import android.text.Spanned
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.theme.getMessage

data class Description(val description: Spanned?) : ProfileItem() {
    override val layoutId = R.layout.profile_view_description

    val label: String = getMessage("lbl.description").orEmpty()

    val displayDescription: CharSequence = description ?: getMessage("lbl.no.description").orEmpty()

    /**
     * Only null counts as missing here, because ProfileItem.createItems already turns blank
     * descriptions into null.
     */
    val alpha: Float = if (description != null) 0.87f else 0.54f
}
