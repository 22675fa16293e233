/*
 * Shows the current event's attendee sessions as a list with an empty state, under a themed
 * toolbar whose navigation opens the event drawer. onCreateView builds the binding and empty-state
 * model; onViewCreated then queries AttendeeSession rows for eventId from Realm, hands the live
 * results to AgendaSessionAdapter and watches them to switch between list and empty state. The
 * options menu is replaced with the share menu.
 */
package com.zoho.backstage.agenda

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
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.databinding.FragmentMySessionsBinding
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.hideView
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.theme.myActivitiesPage
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getLocalizedValue
import com.zoho.backstage.util.theme.getMessage
import com.zoho.eventz.proto.community.PageProto

class SessionsFragment : BaseEventFragment() {
    override fun getScreenNameValue(): String = page.name
    private lateinit var binding: FragmentMySessionsBinding
    /**
     * Resolved on first use; both the screen name and the title read from it.
     */
    private val page: PageProto.Page by lazy { myActivitiesPage() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With a null view the framework does not call onViewCreated, so the query and
        // subscriptions there never run.
        if (checkEventInitialization()) {
            return null
        }
        binding = FragmentMySessionsBinding.inflate(inflater, container, false)
        binding.emptyStateBinding?.model = EmptyStateViewModel(ThemeColorHelper.getThemedDrawable(R.drawable.ic_empty_featured_session_icon))
        return binding.root
    }

    override fun getToolbar(): Toolbar = binding.toolbar
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.setTextColor(ThemeSettings.menuItemTextColor)

        binding.toolbar.setNavigationOnClickListener {
            "MENU".sendNamedEvent("HAMBURGER")
            (activity as EventActivity).openDrawer()
        }
        binding.titleView.text = page.title?.localeValuesList?.getLocalizedValue()

        val realm = RealmProvider.realm

        // Live results sorted by the nested agenda index; the same collection feeds the adapter
        // and the empty-state flow below.
        val sessions = realm.where(AttendeeSession::class.java)
                .equalTo("event", eventId)
                .sort("session.agenda.index")
                .findAll()

        binding.recyclerView.adapter = AgendaSessionAdapter(requireContext(), sessions)
        binding.emptyStateBinding?.model?.noDataText?.set(getMessage("msg.session.bookmarked.none"))
        // Realm's flowable emits the current results and again on each change, so removing the
        // last row switches to the empty state and adding one switches back.
        disposables += sessions
                .asFlowable()
                .dropBreadcrumb()
                .subscribe({ result ->
                    if (result.isEmpty())
                        showEmpty()
                    else
                        hideEmpty()
                }, ReportAndRethrowConsumer)

    }

    private fun hideEmpty() {
        binding.recyclerView.showView()
        binding.emptyStateBinding?.model?.visibility?.set(false)
    }

    private fun showEmpty() {
        binding.recyclerView.hideView()
        binding.emptyStateBinding?.model?.visibility?.set(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Clearing first drops items other screens added, leaving only the localized share menu.
        menu?.clear()
        inflater?.inflate(R.menu.share, menu)
        menu?.localizeMenu()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleMenuItem(requireContext(), item)
    }
}
