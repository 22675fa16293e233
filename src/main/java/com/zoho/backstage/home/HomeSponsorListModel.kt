/*
 * Builds a page-header view model for a group of sponsors and a helper that fills a flex layout
 * with sponsor badges. The header label comes from the first sponsor: a basic-tier message when it
 * has no sponsorship type, otherwise that type's translated name from Realm, filtered to the
 * current language.
 */
package com.zoho.backstage.home

import android.content.Context
import com.google.android.flexbox.FlexboxLayout
import com.zoho.backstage.databinding.SponsorItemBinding
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation
import com.zoho.backstage.util.filterByLanguage
import com.zoho.backstage.util.helpers.layoutInflater
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.theme.ButtonStyles
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.sectionui.PageHeaderViewModel

class HomeSponsorListModel(context: Context, featuredSection: Boolean, val sponsors: List<Sponsor>) : PageHeaderViewModel(context) {

    /**
     * Non-null only when the list is non-empty and its first sponsor has no sponsorship type; an
     * empty list leaves both this and translatedName null, so label is null.
     */
    private val basicLabel =
            sponsors.firstOrNull()?.takeIf { it.sponsorshipType == null }?.let { getMessage("lbl.basic") }
    private val translatedName =
            sponsors.firstOrNull()?.sponsorshipType?.id?.let { id ->
                RealmProvider.realm.where(SponsorshipTypeTranslation::class.java)
                        .equalTo("sponsorshipType.id", id)
                        .findAll()
            }?.filterByLanguage()?.findFirst()?.name
    val label = basicLabel ?: translatedName

    val padding: Int = ButtonStyles.getIconColor(featuredSection)

    companion object {
        @JvmStatic
        fun addSponsorBadges(parent: FlexboxLayout, sponsors: List<Sponsor>) {
            with(parent.layoutInflater) {
                sponsors.forEach {
                    // Inflating with attachToParent true adds each badge straight into parent in
                    // list order; an empty list adds nothing.
                    with(SponsorItemBinding.inflate(this, parent, true)) {
                        viewModel = SponsorLogo(it)
                    }
                }
            }
        }
    }
}
