/*
 * Shows the event's venue screen: a page header toolbar over a list of sections, or an empty state
 * when the event has no venues. onCreateView inflates the binding and attaches the empty-state
 * model, and onViewCreated relies on both being set. When event details are missing, no view is
 * returned and binding stays uninitialized. The options menu inflates the share menu and passes
 * selections to handleMenuItem.
 */
package com.zoho.backstage.venue2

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
import com.zoho.backstage.databinding.VenueFragmentBinding
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.sectionui.PageViewModel
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.theme.getMessage

class VenueFragment : BaseEventFragment() {
    
    private val venueType = "venue"
    
    override fun getScreenNameValue() = venueType

    /**
     * binding is lateinit, so asking for the toolbar before onCreateView has inflated it throws.
     */
    override fun getToolbar(): Toolbar? = binding.pageAppBar!!.toolbar

    private lateinit var binding: VenueFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null here skips inflation entirely, leaving binding unset.
        if (isEventDetailsMissing()) return null
        binding = VenueFragmentBinding.inflate(inflater, container, false)
        // The model is attached here so that onViewCreated can later switch its visibility and
        // text through model!!.
        binding.emptyStateNew?.run { model = EmptyStateViewModel(ThemeColorHelper.getThemedDrawable(R.drawable.ic_empty_location_icon)) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pageAppBar!!.setModel(PageViewModel(requireContext(),getScreenNameValue()))
        // isNullOrEmpty().not() treats both a null and an empty venue list as having no venues.
        if(eventDetails.venues.isNullOrEmpty().not()) {
            setupVenueList()
        } else {
            // The app bar is collapsed without animation, and the list is hidden before the
            // empty-state message is shown.
            binding.appBarLayout.setExpanded(false, false)
            binding.recyclerView.visibility = View.GONE
            binding.emptyStateNew!!.run {
                model!!.visibility.set(true)
                model!!.noDataText.set(getMessage("msg.sh.es.venue"))
            }
        }
    }

    private fun setupVenueList() {
        with(binding.recyclerView) {
            // The adapter is built for the "venue" screen name. Stable ids let the RecyclerView
            // keep item identity across updates.
            adapter = SectionsAdapter(requireContext(), getScreenNameValue()).apply {
                this.setHasStableIds(true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // The menu is cleared before inflating, so that creating the menu again does not add a
        // second share item.
        menu?.clear()
        inflater?.inflate(R.menu.share,menu)
        menu?.localizeMenu()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleMenuItem(requireContext(),item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
