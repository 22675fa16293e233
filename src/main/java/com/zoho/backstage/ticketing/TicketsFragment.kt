/*
 * Shows the event's ticket sections in a list, or an empty-state message when none can be shown.
 * After the view is created, it checks the locally stored ticket record for this event and builds
 * the list at once if that record has tickets. Otherwise it shows a progress bar and, when online
 * and ticketing is configured, fetches tickets from the repository through a subscription held in
 * the fragment's disposables. The list content comes from a sections adapter keyed by the
 * "tickets" screen name, not from the fetched result itself.
 */
package com.zoho.backstage.ticketing

import android.graphics.Point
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
import com.zoho.backstage.PreFetchLayoutManager
import com.zoho.backstage.customSection.SectionsAdapter
import com.zoho.backstage.databinding.TicketFragmentBinding
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.sectionui.PageViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.getEventTranslation
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.theme.getMessage

class TicketsFragment : BaseEventFragment() {

    private lateinit var binding: TicketFragmentBinding
    /**
     * Serves as the screen name and is also passed to the app bar's page model and to the sections
     * adapter.
     */
    private val sectionType: String = "tickets"

    override fun getToolbar(): Toolbar? {
        // Force-unwraps the app bar binding, so it may only be called once onCreateView has
        // inflated it.
        return binding.pageAppBar!!.toolbar
    }

    override fun getScreenNameValue(): String {
        return sectionType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // When event details are missing, no view is created; Android then skips onViewCreated,
        // which would otherwise read the uninitialised binding.
        if (isEventDetailsMissing()) return null
        binding = TicketFragmentBinding.inflate(inflater, container, false)

        // The model must be attached here because showEmptyState force-unwraps it later.
        binding.emptyStateNew?.setModel(EmptyStateViewModel(ThemeColorHelper.getThemedDrawable(R.drawable.ic_empty_ticket_icon)))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pageAppBar!!.setModel(PageViewModel(requireContext(), sectionType))
        // Runs only after the app bar model is set, and chooses between the list, a fetch or an
        // empty state.
        onComplete()
    }

    private fun onComplete() {

        // Stored record for this event; it is null when nothing has been saved for it.
        val isInLocal = RealmUtils.realm.where(Ticket::class.java).equalTo("eventId", eventId).findFirst()

        if (isInLocal?.hasTickets() == true) {
            setupRecyclerView()
        } else {
            // The spinner stays visible until a fetch returns tickets or showEmptyState hides it.
            binding.progressBar.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            if (isNetworkAvailable()) {

                val eventDetails = EventDetails.getInstance().event

                // This is checked before any request, so an event without ticketing configured
                // never triggers a fetch.
                if (eventDetails == null || !eventDetails.isTicketingConfigured) {
                    showEmptyState(getMessage("lbl.tickets.not.configured"))
                    return
                }

                // Adding the subscription to disposables ties it to the fragment's disposable set.
                disposables.addDisposable(EventRepository.getTickets(requireContext()).applySchedulers().subscribe({
                    if (it.hasTickets()) {
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        setupRecyclerView()
                    } else {
                        // A fetched record with no tickets is reported as sales having ended.
                        showEmptyState(getMessage("lbl.sales.end"))
                    }
                }, {
                    // Login errors and user cancellations show no message and leave the spinner as
                    // it is; any other error is logged as non-fatal and shown as ticketing not
                    // configured.
                    if (!isLoginException(requireContext(), it) && it !is UserCancelledException) {
                        it.ignoreError()
                        Analytics.logNonFatal(it)
                        showEmptyState(getMessage("lbl.tickets.not.configured"))
                    }

                }))
            } else {
                // Offline, this message appears whenever no stored tickets are available.
                showEmptyState(getString(R.string.no_internet))
            }
        }
    }

    // The empty state shows the given message, or the "sales not started" text when none is given.
    private fun showEmptyState(message: String?) {
        // Collapses the app bar at once, without animation.
        binding.appBarLayout.setExpanded(false, false)
        binding.emptyStateNew!!.getModel()!!.visibility.set(true)
        // The {{eventName}} placeholder is replaced ignoring case, or with nothing when the name
        // is null; for an event named Expo, "Tickets for {{EventName}}" becomes "Tickets for
        // Expo".
        binding.emptyStateNew!!.getModel()!!.noDataText.set((message ?: getMessage("msg.tickets.sales.yet.start"))?.replace("{{eventName}}", getEventTranslation()!!.name.orEmpty(), true))
        binding.progressBar.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // Prefetch content for twice the screen height
            val screenSize = Point()
            // If no activity is found, the point stays at 0,0, which gives a prefetch extent of
            // zero.
            requireContext().getActivity()?.windowManager?.defaultDisplay?.getSize(screenSize)
            // For example, a display 1920 pixels high passes an extent of 3840.
            val mLayoutManager = PreFetchLayoutManager(requireContext(), 2 * screenSize.y)

            // Sections are looked up by the "tickets" screen name; stable ids let the list match
            // items across data changes.
            val sectionsAdapter = SectionsAdapter(requireContext(), getScreenNameValue()).apply {
                setHasStableIds(true)
            }
            adapter = sectionsAdapter

            layoutManager = mLayoutManager
            // Keeps one more view than there are sections, so four sections give a cache size of
            // five.
            setItemViewCacheSize(sectionsAdapter.sections.size + 1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.share, menu)
        menu?.localizeMenu()
        // The share menu is inflated and its titles are localized before super is called.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleMenuItem(requireContext(), item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
