/*
 * Displays the sponsors page of the current event. onCreateView inflates the binding and prepares
 * an empty-state model. onViewCreated then fills the page header and either reveals the empty
 * state or attaches a SectionsAdapter to the list. Sponsor and sponsorship type data are loaded
 * lazily from Realm the first time onViewCreated checks them. The empty state links to the
 * sponsorship web page, and the options menu inflates the share menu and passes selections to
 * handleMenuItem.
 */
package com.zoho.backstage.sponsors

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.BaseEventFragment
import com.zoho.backstage.customSection.SectionsAdapter
import com.zoho.backstage.databinding.SponsorsFragmentBinding
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorshipType
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.sectionui.PageViewModel
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.toUpperCaseRoot
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.theme.findPage
import com.zoho.backstage.util.theme.findSection
import com.zoho.backstage.util.theme.getMessage
import com.zoho.eventz.proto.community.PageProto
import io.realm.RealmResults
import io.realm.copyFromRealm

class SponsorsFragment : BaseEventFragment() {

    /**
     * Used as the screen name given to the toolbar model and the sections adapter.
     */
    private val title = "sponsors"

    private val page: PageProto.Page? by lazy { findPage("sponsors") }

    override fun getScreenNameValue() = title

    private lateinit var binding: SponsorsFragmentBinding

    /**
     * Sponsors of the event are copied out of Realm and grouped by sponsorship type id, with
     * untyped sponsors under the empty-string key, and each group is sorted by index. In this
     * class the map is only tested for emptiness.
     */
    private val sponsorsMap: Map<String, List<Sponsor>> by lazy {
        (
            RealmManager.realm.where(Sponsor::class.java)
                .equalTo("event", eventId)
                .findAll()
        ).copyFromRealm().toList().groupBy { it.sponsorshipType?.id ?: ""}
            .mapValues {
                it.value.sortedWith(SponsorIndexComparator())
            }
    }

    /**
     * Types of the event sorted by ascending amount. Unlike sponsorsMap, this stays a live Realm
     * result rather than a copy.
     */
    private val sponsorshipTypes: RealmResults<SponsorshipType> by lazy {
        RealmManager.realm.where(SponsorshipType::class.java)
            .equalTo("event", eventId)
            .sort("amount")
            .findAll()
    }

    /**
     * The !! throws if the layout has no included app bar or if this runs before binding is set.
     */
    override fun getToolbar(): Toolbar = binding.pageAppBar!!.toolbar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null means no view exists, so binding stays uninitialised and onViewCreated is
        // not called for this fragment.
        if (isEventDetailsMissing()) {
            return null
        }
        binding = SponsorsFragmentBinding.inflate(inflater, container, false)
        // The model is set here so showEmptyState can rely on it; its !! would throw otherwise.
        binding.emptyStateNew?.model = EmptyStateViewModel(
            ThemeColorHelper.getThemedDrawable(R.drawable.ic_empty_sponsors_icon)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        page?.findSection("pageHeader")?.let { binding.section = it }
        binding.pageAppBar!!.model = PageViewModel(requireContext(), getScreenNameValue())

        // The empty state appears only when both queries are empty, so types without sponsors
        // still show the list.
        if (sponsorsMap.isEmpty() && sponsorshipTypes.isEmpty()) {
            showEmptyState()
            return
        }

        val adapter = SectionsAdapter(requireContext(), getScreenNameValue())
        // Stable ids let the RecyclerView keep item identity across data changes.
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
    }

    private fun showEmptyState() {
        // Collapses the app bar and hides the list before the empty-state texts are filled in.
        binding.appBarLayout.setExpanded(false)
        binding.recyclerView.goneView()
        binding.emptyStateNew!!.model!!.apply {
            visibility.set(true)
            noDataText.set(getMessage("msg.sh.es.sponsors"))
            actionButtonText.set(getMessage("lbl.become.a.sponsor")?.toUpperCaseRoot())
            setActionButtonClickListener {
                "EMPTY STATE".sendNamedEvent("BECOME A SPONSOR")
                val url = EventUrls.sponsorsUrl
                // A false result from openCustomTab is reported as a no-browser event that carries
                // the url.
                if (!openCustomTab(it.context, url, false)) {
                    "ERROR NO BROWSER".sendNamedEvent("PAGE HEADER", hashMapOf("url" to url)
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Clearing first keeps items from stacking up before the share menu is inflated and its
        // titles are localized.
        menu?.clear()
        inflater?.inflate(R.menu.share, menu)
        menu?.localizeMenu()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        handleMenuItem(requireContext(), item)

}
