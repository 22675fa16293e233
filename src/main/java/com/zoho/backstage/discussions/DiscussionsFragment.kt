/*
 * Shows the discussions page by inflating its layout, attaching a DiscussionsTabsViewModel and a
 * page header model, and offering a create-channel menu only to users with privileges.
 * onCreateView skips inflation when event details are missing. Otherwise it sets the binding
 * field, which getToolbar and refreshMenu read later. A menu refresh asks the bound view model to
 * sync channels.
 */
package com.zoho.backstage.discussions

import android.databinding.DataBindingUtil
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
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.FragmentDiscussionsBinding
import com.zoho.backstage.discussions.createChannel.CreateChannelActivity
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.sectionui.PageViewModel

class DiscussionsFragment : BaseEventFragment() {
    companion object {

    }

    private lateinit var binding: FragmentDiscussionsBinding

    private val pageName = "discussions"

    override fun getToolbar(): Toolbar {
        return binding.pageAppBar!!.toolbar
    }

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Returning null leaves the fragment without a view and skips the binding assignment
        // below.
        if (isEventDetailsMissing()) return null

        binding = FragmentDiscussionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local binding, taken from the inflated root, shadows the field. The header gets the
        // screen name "discussions" from getScreenNameValue.
        val binding = DataBindingUtil.bind<FragmentDiscussionsBinding>(view)!!

        binding.pageAppBar!!.setModel(PageViewModel(requireContext(), getScreenNameValue()))
        binding.bindViewModel(DiscussionsTabsViewModel(view.context))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion

    // region Menu
    override fun refreshMenu() {
        super.refreshMenu()
        // Only privileged users trigger a channel sync, and nothing happens when
        // UserDetails.instance is null.
        UserDetails.instance?.apply {
            if (hasPrivileges()) {
                binding.viewModel?.fetchChannels()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Clearing first keeps repeated calls from stacking duplicate items, so unprivileged users
        // get none of the discussions items.
        menu?.clear()
        if (UserDetails.instance?.hasPrivileges() == true) {
            inflater?.inflate(R.menu.discussions_menu, menu)
            menu?.localizeMenu()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.create_channel) {
            (requireContext() as BaseEventActivity).openActivity(CreateChannelActivity::class.java)
            true
        } else {
            handleMenuItem(requireContext(), item)
        }
    }
    // endregion

    override fun getScreenNameValue() = pageName
}
