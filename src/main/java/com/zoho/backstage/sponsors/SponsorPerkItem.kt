/*
 * Builds the display state of one perk under one sponsorship type: its translated benefit text,
 * plus the SponsorshipLink matching both ids, which decides the colour, the input kind and the
 * message.
 */
package com.zoho.backstage.sponsors

import android.databinding.ObservableInt
import android.graphics.Color
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.eventDetails.SponsorshipLink
import com.zoho.backstage.model.eventDetails.SponsorshipPerk
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.realm.RealmProvider

class SponsorPerkItem(sponsorShipTypeId: String, sponsorshipPerk: SponsorshipPerk) {
    val benefitText = sponsorshipPerk.translations?.findTranslation()?.benefit
    private val sponsorshipLink: SponsorshipLink? = RealmProvider.realm
            .where(SponsorshipLink::class.java)
            .equalTo("sponsorshipType.id", sponsorShipTypeId)
            .equalTo("sponsorshipPerk.id", sponsorshipPerk.id)
            .findFirst()

    private val eligibleColor by lazy { Color.parseColor("#1EAF21") }

    private val defColor by lazy { ThemeColorHelper.getColor(R.color.grey) }

    /**
     * Without a matching link the perk counts as not eligible and shows the grey default colour.
     */
    private val eligible = sponsorshipLink?.isEligible ?: false

    val colorState = ObservableInt(if (eligible) eligibleColor else defColor)

    /**
     * Elvis binds tighter than ==, so a missing link or a null benefitType counts as CHECK_BOX;
     * for example, TEXT_BOX gives false here and true below.
     */
    val isCheckBox =sponsorshipLink?.benefitType ?: "CHECK_BOX" == "CHECK_BOX"

    val  isTextBox = sponsorshipLink?.benefitType == "TEXT_BOX"

    val message: String? = sponsorshipLink?.translations?.findTranslation()?.message


}
