/*
 * Builds the sponsors section of a custom-section page. It reads the event's sponsors from Realm,
 * groups them by sponsorship type and sorts each group by index, then hands the groups to a
 * SponsorTypeAdapter. The grouped map is lazy, but the enabled flag reads it while the object is
 * built, so the Realm query runs during construction. The section is enabled only when the section
 * has a sponsor-list widget and no sponsors were found. A click opens the event's sponsors page in
 * a custom tab.
 */
package com.zoho.backstage.sponsors

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.home.SponsorTypeAdapter
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.hasWidgetType
import com.zoho.eventz.proto.community.ElementsProto
import io.realm.Realm
import io.realm.copyFromRealm
import io.realm.log.RealmLog

class SponsorListSection(sectionData: SectionData) : SectionViewModel(sectionData) {


    override val heading: String? = getMessage("msg.sh.es.sponsors")


    override val layoutId: Int = R.layout.section_sponsors_list

    override val icon: Drawable? = ThemeColorHelper.getThemedDrawable(R.drawable.ic_empty_sponsors_icon)

    override val text: ObservableField<String> = ObservableField()

    override val visibility: ObservableBoolean = ObservableBoolean(false)

    // Sponsors of the event grouped by sponsorship type id, each group ordered by index.
    private val sponsorsMap: Map<String,List<Sponsor>> by lazy {
        // use closes the instance when the block ends, and copyFromRealm detaches the sponsors so
        // the grouped lists stay readable after the close.
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                val sponsors = realm.where(Sponsor::class.java)
                    .equalTo("event", eventId)
                    .findAll()
                // Sponsors with no sponsorship type, or a type without an id, all fall into one
                // shared group keyed by an empty id.
                val grouped = sponsors.copyFromRealm().groupBy { it.sponsorshipType?.id ?: "" }.mapValues {
                    it.value.sortedWith(SponsorIndexComparator())
                }
                // The commit happens only after grouping succeeds. On any exception the catch
                // cancels an open transaction and rethrows, so the lazy value stays unset and the
                // next access runs the query again.
                realm.commitTransaction()
                grouped
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
    }

    /**
     * This is null when no sponsors exist, so the layout gets no adapter instead of an empty one.
     */
    val adapter: SponsorTypeAdapter? by lazy {
        if (sponsorsMap.isNotEmpty()) {
            SponsorTypeAdapter(context,sponsorsMap,sectionData.expanded)
        } else {
            null
        }
    }

    /**
     * This reads sponsorsMap, which forces the lazy Realm query as soon as the section is
     * constructed.
     */
    override val enabled: ObservableBoolean = ObservableBoolean(hasWidgetType(sectionData.section,
            ElementsProto.Element.Widget.WidgetType.SPONSOR_LIST) && sponsorsMap.isEmpty())

    override fun onClick(view: View) {
        val url = EventUrls.sponsorsUrl
        // openCustomTab returns false when the page could not be opened, and only that case is
        // reported as a named analytics event carrying the URL.
        if (!openCustomTab(view.context, url, false)) {
            "ERROR NO BROWSER".sendNamedEvent("SPONSOR LIST", hashMapOf("url" to url))
        }
    }

    /**
     * compareValues orders a null index before any non-null one, so sponsors with index 1, null
     * and 0 come out as null, 0, 1.
     */
    private class SponsorIndexComparator : Comparator<Sponsor> {
        override fun compare(left: Sponsor, right: Sponsor): Int = compareValues(left.index, right.index)
    }

}
