/*
 * Supplies the sponsor detail sheet with data read from the shared Realm instance for one sponsor
 * id: the sponsor, its language-filtered translation, a logo URL, a type label and an HTML
 * description. Most values are lazy and query Realm on first access, but logoUrl is computed
 * during construction.
 */
package com.zoho.backstage.sponsors

import android.content.Context
import android.text.Spanned
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorTranslation
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.filterByLanguage
import com.zoho.backstage.util.toUpperCaseRoot
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.theme.getMessage

class SponsorDetailViewModel(context: Context, private val sponsorId: String) :
    PageHeaderViewModel(context) {

    val sponsorTranslation: SponsorTranslation? by lazy {
        val realmQuery = RealmManager.realm.where(SponsorTranslation::class.java)
            .equalTo("sponsor.id", sponsorId)
        realmQuery.findAll().filterByLanguage().findFirst()
    }

    /**
     * The !! makes a missing sponsor row throw on first access instead of yielding null.
     */
    val sponsor: Sponsor by lazy {
        RealmManager.realm.where(Sponsor::class.java)
            .equalTo("id", sponsorId)
            .findFirst()!!
    }

    /**
     * Because logoUrl is eager, reading sponsor here runs the sponsor query while the view model
     * is being constructed. A null or blank resource id gives an empty string.
     */
    val logoUrl = sponsor.logoResourceId?.let {
        if (it.isNotBlank()) {
            EventUrls.getOriginalDocUrl(it)
        } else ""
    } ?: ""

    val typeName: String? by lazy {
        //if basic (no sponsorship type) - then use string value from messages
        //else use realm value
        val sponsorshipTypeId = sponsor.sponsorshipType?.id
        if (sponsorshipTypeId != null) {
            val realmQuery = RealmManager.realm.where(SponsorshipTypeTranslation::class.java)
                .equalTo("sponsorshipType.id", sponsorshipTypeId)
            val sponsorTypeTranslation = realmQuery.findAll().filterByLanguage().findFirst()
            // Null when no translation matches the current language; otherwise the translated name
            // is upper-cased.
            sponsorTypeTranslation?.name?.toUpperCaseRoot()
        } else getMessage("lbl.basic")
    }

    val description: Spanned? by lazy {
        // Null when there is no translation or no description; otherwise the HTML markup is
        // converted to a Spanned for display.
        sponsorTranslation?.description?.toHtmlSpanned()
    }

}
