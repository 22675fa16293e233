/*
 * Prepares the display values for one sponsorship type. In init it reads the type's name in the
 * current language and the event's currency symbol from Realm. It then builds amountText by
 * placing that symbol before the amount. The checked flag is an observable selection state that
 * starts false.
 */
package com.zoho.backstage.sponsors

import android.content.Context
import android.databinding.ObservableBoolean
import com.zoho.backstage.model.eventDetails.SponsorshipSetting
import com.zoho.backstage.model.eventDetails.SponsorshipType
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.filterByLanguage
import com.zoho.backstage.util.realm.RealmManager
import java.util.Currency

class SponsorshipTypeViewModel(context: Context, private val sponsorshipType: SponsorshipType) :
    PageHeaderViewModel(context) {

    val name: String?
    private val currencySymbol: String?
    val amountText: String
    val checked = ObservableBoolean(false)

    init {
        //get name
        val translation = RealmManager.realm.where(SponsorshipTypeTranslation::class.java)
            .equalTo("sponsorshipType.id", sponsorshipType.id)
            .findAll()
            .filterByLanguage()
            .findFirst()
        name = translation?.name
        //get currency symbol
        currencySymbol = RealmManager.realm.where(SponsorshipSetting::class.java)
            .equalTo("event", eventId)
            .findFirst()?.currencyCode?.let {
                // Currency.getInstance throws IllegalArgumentException for a code that is not a
                // known currency code.
                Currency.getInstance(it)?.symbol
            }

        // With no sponsorship setting or currency code, the symbol part is empty and amountText is
        // just the amount.
        amountText = "${currencySymbol ?: ""}${sponsorshipType.amount}"
    }

}
