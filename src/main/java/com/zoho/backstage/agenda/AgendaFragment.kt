/*
 * Shows the event agenda as a sectioned list, or as an empty state when the event has no sessions,
 * with a bottom sheet of running sessions laid over it. onCreateView wipes the in-memory Realm
 * that holds filter selections. onViewCreated then restores any saved filter into that Realm,
 * syncs login, picks the list or the empty state, and sets up the sheet. The sheet follows a Realm
 * flowable of SessionStatus rows with status "2", each resolved to its Session. The filter menu
 * item opens a filter bottom sheet under a timestamp tag, which bottomSheetTag exposes.
 */
package com.zoho.backstage.agenda

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.BaseEventFragment
import com.zoho.backstage.agenda.filter.AgendaFilterBottomSheet
import com.zoho.backstage.agenda.filter.AgendaFilterModel
import com.zoho.backstage.behavior.BottomSheetBehavior
import com.zoho.backstage.customSection.SectionsAdapter
import com.zoho.backstage.databinding.DialogRunningSessionsBinding
import com.zoho.backstage.databinding.FragmentAgendaBinding
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.sectionui.PageViewModel
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.DeepLinkParams
import com.zoho.backstage.util.DeepLinkParams.LoadStatus
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.ConditionalReportConsumer
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.asCompletable
import com.zoho.backstage.util.rx.asFlowable
import com.zoho.backstage.util.theme.findPage
import com.zoho.backstage.util.theme.findSection
import com.zoho.backstage.util.theme.getMessage
import io.realm.log.RealmLog

class AgendaFragment : BaseEventFragment() {

    private lateinit var binding: FragmentAgendaBinding
    /**
     * Looked up once on first use and may be null. When it is null, section is null too, so the
     * header section and the toolbar model are never bound.
     */
    private val page by lazy { findPage("agenda") }
    private val section by lazy { page?.let { it.findSection("pageHeader") }}
    private var filterTag: String? = null
    /**
     * Re-emits whenever the matching SessionStatus results change. mapNotNull drops any status
     * whose sessionId has no Session row, so the list can be shorter than the status results.
     * Being lazy, the query is built on first use inside the delayed callback in
     * setupRunningSessions.
     */
    private val showtimeLiveObservable by lazy {
        RealmProvider.realm.where(SessionStatus::class.java)
            .equalTo("status", "2")
            .findAll()
            .asFlowable()
            .map { list ->
                return@map list.mapNotNull {
                    RealmProvider.realm
                        .where(Session::class.java)
                        .equalTo("id", it.sessionId)
                        .findFirst()
                }
            }
    }
    /**
     * Lazy because requireContext throws before the fragment is attached. It is first read inside
     * the delayed callback, after the context null check.
     */
    private val runningSessionsViewModel by lazy { RunningSessionsViewModel(requireContext()) }
    private val screenName = "agenda"
    override fun getScreenNameValue() = screenName
    /**
     * Needs binding to be set, so calling it before onCreateView, or after that method returned
     * null, throws on the lateinit binding.
     */
    override fun getToolbar() = binding.collapseToolbarLayout!!.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With no event details no view is created, so onViewCreated is not reached and binding is
        // never assigned.
        if(isEventDetailsMissing()) return null

        //In memory Realm is used to save the selected filters
        val realmInMemory = RealmProvider.inMemoryRealm
        // Clears every object in the in-memory Realm, so selections from an earlier instance do
        // not survive; onViewCreated reloads the saved filter afterwards.
        realmInMemory.executeTransaction { realm -> realm.deleteAll() }

        binding = FragmentAgendaBinding.inflate(inflater, container, false)
        binding.emptyState?.model = EmptyStateViewModel(ThemeColorHelper.getThemedDrawable(R.drawable.ic_empty_featured_session_icon))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        section?.let {  binding.section = it  }
        //If a filter was applied previously, restore it
        AgendaFilterModel.loadFromPreferences()?.let {

            //In memory Realm is used to save the selected filters
            val realmInMemory = RealmProvider.inMemoryRealm
            // Manual transaction: on failure it is cancelled if still open and the exception is
            // rethrown, so onViewCreated fails instead of leaving the Realm mid-transaction.
            realmInMemory.beginTransaction()
            try {
                realmInMemory.copyToRealmOrUpdate(it)
                realmInMemory.commitTransaction()
            } catch (e: Exception) {
                if (realmInMemory.isInTransaction) {
                    realmInMemory.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }

            // LOADED is only published when a saved filter existed.
            DeepLinkParams.statusSubject.onNext(LoadStatus.LOADED)
        }
        if(isLoggedIn()) {
           // The result is ignored; only errors reach ConditionalReportConsumer(true).
           disposables.addDisposable(
                    EventRepository.syncLogin(view.context, eventId, portalId)
                            .asCompletable()
                            .subscribe({}, ConditionalReportConsumer(true)))
        }

        page?.let {
            it.name?.let { binding.collapseToolbarLayout!!.model = PageViewModel(requireContext(), it) }
        }

        // Null or empty sessions both lead to the empty state.
        if(!eventDetails.sessions.isNullOrEmpty()){
            showSessionList()
        }   else{
            showEmptyState()
        }
        setupRunningSessions()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs each time the fragment is shown again while logged in and online: sync first, then
        // loginIfNeeded with false.
        if (!hidden && isLoggedIn() && isNetworkAvailable()) {
            disposables.addDisposable(
                    EventRepository.syncLogin(requireContext(), eventId, portalId)
                            .andThen(EventRepository.loginIfNeeded(requireContext(), eventId, portalId, false))
                            .asCompletable()
                            .subscribe({}, ConditionalReportConsumer(true))
            )
        }
    }

    private fun showEmptyState() {
        binding.recyclerView.goneView()
        // Collapses the app bar so the empty-state message is not pushed below an expanded header.
        binding.appBar.setExpanded(false)
        binding.emptyState!!.model!!.apply {
            visibility.set(true)
            noDataText.set(getMessage("msg.sh.es.sessions"))
        }
    }

    private fun showSessionList() {
        binding.recyclerView.apply{
            showView()
            setHasFixedSize(true)
            adapter = SectionsAdapter(requireContext(),
                    screenName,
                    binding.recyclerView,
                    binding.appBar)
                    .apply {
                        setHasStableIds(true)
            }.also { setItemViewCacheSize(it.sections.size) }
        }

    }

    private fun setupRunningSessions() {
        val running = binding.coordinator.findViewById<View>(R.id.running_sessions)
        // An existing sheet in the coordinator is reused, so a second call does not inflate and
        // attach another one.
        val runningSessionsBinding = running?.let { DataBindingUtil.getBinding<DialogRunningSessionsBinding>(it) }
                ?: DialogRunningSessionsBinding.inflate(layoutInflater, binding.coordinator, true)
        val behavior = BottomSheetBehavior.from(runningSessionsBinding.root)
        // Starts in state 6, the same state used below when nothing is running or the user lacks
        // privileges.
        behavior.state = 6
        // Binding and subscription wait 1000 ms. If the fragment has lost its context by then, the
        // work is skipped; otherwise the subscription is added to disposables.
        Handler().postDelayed({
            if(context == null) return@postDelayed
            runningSessionsBinding.bindViewModel(runningSessionsViewModel)
            disposables.addDisposable(
                showtimeLiveObservable.asFlowable().subscribe({ sessions ->
                    runningSessionsBinding.viewModel?.updateSessions(sessions)
                    // Privileged users get the sheet locked open while sessions are running
                    if (sessions.isNotEmpty() && UserDetails.instance?.hasPrivileges() == true) {
                        // Posted so the state change runs after the sheet is laid out. The list
                        // then gets bottom padding equal to peekHeight so its last rows stay above
                        // the locked sheet; the padding is only set while it is still zero or
                        // less.
                        runningSessionsBinding.root.post {
                            behavior.state = 4
                            behavior.isHideable = false
                            val recyclerView = binding.recyclerView
                            recyclerView.post {
                                if(recyclerView.paddingBottom <= 0)
                                    recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, behavior.peekHeight)
                            }
                        }
                    } else {
                        // Without running sessions, or for non-privileged users, the sheet becomes
                        // hideable again and any bottom padding added above is removed.
                        behavior.isHideable = true
                        behavior.state = 6
                        val recyclerView = binding.recyclerView
                        recyclerView.post {
                            if(recyclerView.paddingBottom > 0)
                                recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, 0)
                        }
                    }
                }, ReportAndRethrowConsumer))
        }, 1000)
    }
    /**
     * Only calls through to super.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Cleared first so items from a previous inflate are not duplicated.
        menu?.clear()
        inflater?.inflate(R.menu.agenda_menu, menu)
        menu?.localizeMenu()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // Opens a new filter sheet each time it is selected; every other item is passed to
            // handleMenuItem.
            R.id.session_filter -> {
                "MENU".sendNamedEvent("AGENDA FILTER")
                // A timestamp gives each filter sheet its own fragment tag; bottomSheetTag returns it,
                // or null if the filter was never opened.
                filterTag = System.currentTimeMillis().toString()
                val fragment = AgendaFilterBottomSheet()
                // activity!! throws if the fragment is detached when the item is selected.
                fragment.show(activity!!.supportFragmentManager, filterTag)
                true
            }
            else -> handleMenuItem(requireContext(), item)
        }
    }

    /**
     * Holds the tag of the most recently opened filter sheet.
     */
    val bottomSheetTag: String?
        get() = filterTag

}
