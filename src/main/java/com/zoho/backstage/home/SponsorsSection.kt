/*
 * Drives the home-screen sponsors card. It loads the event's sponsors from Realm sorted by index
 * and keeps only those in the highest-amount sponsorship tier. The label, adapter, empty-state
 * flag and button text all derive from that subset. The button either navigates to the sponsors
 * page or opens the sponsorship URL in a custom tab, logging a named analytics event either way.
 */
package com.zoho.backstage.home

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.filterByLanguage
import com.zoho.backstage.util.getThemedDrawable
import com.zoho.backstage.util.helpers.activity
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.findPage
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.backstage.util.theme.hasWidgetType
import com.zoho.backstage.navdrawer.NavigationHost
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.eventz.proto.community.ElementsProto

/**
 * A [SectionViewModel] which display a list of sponsors.
 */
class SponsorsSection(sectionData: SectionData) : SectionViewModel(sectionData)
{
    override val layoutId = R.layout.home_section_sponsors

    override val heading = getMessage("msg.sh.es.sponsors")

    private val placeholderIcon = getThemedDrawable(R.drawable.ic_empty_sponsors_icon)

    val featuredSponsors = hasWidgetType(sectionData.section, ElementsProto.Element.Widget.WidgetType.FEATURED_SPONSORS)

    /**
     * True only when the section has the featured-sponsors widget and a page named "sponsors"
     * exists with hidden false; a missing page gives null, which fails the == false check.
     */
    private val sponsorsPageVisible = ObservableBoolean(featuredSponsors && findPage("sponsors")?.hidden == false)

    private val sponsorsList = RealmProvider.realm.where(Sponsor::class.java)
            .equalTo("event", eventId)
            .sort("index")
            .findAll()

    /**
     * Sponsors without a type count as amount 0, and on ties maxByOrNull keeps the first in index
     * order: amounts 500, 1000, 1000 pick the second sponsor's type. An empty list gives null.
     */
    private val topSponsorshipType = sponsorsList.maxByOrNull { it.sponsorshipType?.amount ?: 0 }?.sponsorshipType
    /**
     * A missing type and a missing id compare equal, so when topSponsorshipType is null only
     * sponsors without a type id remain. basicLabel reads this during construction, so the lazy
     * filter runs at init anyway.
     */
    private val sponsors by lazy { sponsorsList.filter { (it.sponsorshipType?.id ?: "") == (topSponsorshipType?.id ?: "") } }

    private val basicLabel =
            sponsors.firstOrNull()?.takeIf { it.sponsorshipType == null }?.let { getMessage("lbl.basic") }
    private val translatedName =
            sponsors.firstOrNull()?.sponsorshipType?.id?.let { id ->
                RealmProvider.realm.where(SponsorshipTypeTranslation::class.java)
                        .equalTo("sponsorshipType.id", id)
                        .findAll()
            }?.filterByLanguage()?.findFirst()?.name
    private val label = basicLabel ?: translatedName

    /**
     * The empty state needs the featured-sponsors widget and no sponsors in the top tier.
     */
    private val emptyVisible = ObservableBoolean(featuredSponsors && sponsors.isEmpty())

    /**
     * The label follows the same emptiness test as onClick, so the text always matches the action
     * taken.
     */
    private val buttonText = ObservableField<String>(if (sponsors.isEmpty()) getUpperCaseMessage("lbl.become.a.sponsor") else getUpperCaseMessage("lbl.view.sponsors"))

    val sponsorsAdapter = SponsorAdapter(sponsors)


    override val icon get() = placeholderIcon

    override val visibility get() = sponsorsPageVisible

    override val enabled get() = emptyVisible

    override val text get() = buttonText

    override fun onClick(view: View) {
        // A non-empty top tier navigates in-app. An empty one sends the user to the external
        // sponsorship page instead.
        if (0 != sponsors.size) {
            "HOME SPONSORS LIST".sendNamedEvent("SPONSORS")
            (view.context.activity as NavigationHost).navigateTo("sponsors")
        } else {
            "HOME SPONSORS LIST".sendNamedEvent("BECOME A SPONSOR")
            val url = EventUrls.sponsorsUrl
            // When no custom tab can be opened, the failure is only logged with the URL. The user
            // gets no other feedback here.
            if (!openCustomTab(view.context, url, false)) {
                "ERROR NO BROWSER".sendNamedEvent("HOME SPONSORS LIST", hashMapOf("url" to url))
            }
        }
    }
}
