/*
 * Drives the discussions page state: a loader, the channel tabs, an empty state, or a logged-out
 * or no-ticket message. In onResume it subscribes to login changes and to a Realm query of this
 * event's channels, and adds both subscriptions to disposables. fetchChannels syncs channels
 * through ChannelRepository. While that sync runs, the refreshing flag stops the Realm subscriber
 * from changing state, and doFinally then chooses the state from what is stored. The companion
 * builds the two tab headers, whose tint follows selection.
 */
package com.zoho.backstage.discussions

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableBoolean
import android.support.design.widget.TabLayout
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.DiscussionTabHeaderBinding
import com.zoho.backstage.discussions.createChannel.CreateChannelActivity
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.getThemedDrawable
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.logError
import com.zoho.backstage.util.measureTabsWidth
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.reportError
import com.zoho.backstage.util.rx.defaultErrorConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.sectionui.PageHeaderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CancellationException

/**
 * Responsible for showing different states of channel list
 */
class DiscussionsTabsViewModel(context: Context) : PageHeaderViewModel(context) {

    companion object {
        /**
         * JvmStatic exposes this as a static method on the class for Java callers.
         */
        @JvmStatic
        fun setupTabs(tabLayout: TabLayout, context: Context) = tabLayout.run {
            // Exactly two headers are built, in the same order as the two pages of
            // TabPagerAdapter.
            listOf(getMessage("lbl.my.channel"), getMessage("lbl.channels.avl"))
                    .map {
                        val binding = DiscussionTabHeaderBinding.inflate(tabLayout.getLayoutInflater(), tabLayout, false)
                        binding.viewModel = TabItemViewModel(it)
                        binding
                    }
                    .also {
                        it.forEachIndexed { index, binding ->
                            addTab(newTab().setCustomView(binding.root))
                            // Only the first tab, index 0, starts with the active tint. Every
                            // later tab starts inactive.
                            binding.viewModel!!.setSelected(index == 0)
                            binding.executePendingBindings()
                        }
                    }
            // measureTabsWidth picks the tab mode. In fixed mode, fill gravity spreads the tabs
            // across the full width.
            with(measureTabsWidth(tabLayout)) {
                tabMode = this
                if (tabMode == TabLayout.MODE_FIXED) {
                    tabGravity = TabLayout.GRAVITY_FILL
                }
            }
            addOnTabSelectedListener(TabSelectionListener())
        }

        private class TabSelectionListener : TabLayout.OnTabSelectedListener {
            // tab became selected
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    // The binding is looked up again from the tab's custom view, because the
                    // listener keeps no reference to the bindings created in setupTabs.
                    DataBindingUtil.bind<DiscussionTabHeaderBinding>(this)?.apply {
                        viewModel?.setSelected(true)
                    }
                }
            }

            // tab lost selection
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    DataBindingUtil.bind<DiscussionTabHeaderBinding>(this)?.apply {
                        viewModel?.setSelected(false)
                    }
                }
            }

            /**
             * Reselecting a tab leaves its tint unchanged.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }

    /**
     * Set to true on the first non-empty Realm result and never reset in this class.
     */
    var hasChannels = false

    /**
     * True from subscription until doFinally of a sync. While it is set, Realm emissions are
     * ignored so the sync outcome decides the visible state.
     */
    var refreshing = false

    val emptyState = EmptyStateViewModel(getThemedDrawable(R.drawable.ic_empty_discussion_icon))

    /**
     * Despite its name, this also tracks whether the channel list is shown. The Realm subscriber
     * and fetchChannels set it from channel presence.
     */
    val hasPrivileges = ObservableBoolean()

    val showLoading = ObservableBoolean()

    val tabAdapter = TabPagerAdapter()

    val showContent = ObservableBoolean()

    /**
     * Set to true by refresh and cleared when the refresh sync finishes, whether it succeeds,
     * fails or is disposed.
     */
    val refreshRequested = ObservableBoolean()

    override fun onResume() {
        super.onResume()

        disposables addDisposable
                LOGIN_OBSERVABLE
                        .observeOn(AndroidSchedulers.mainThread())
                        .dropBreadcrumb()
                        .subscribe({
                            // A null action is ignored, so only LOGIN and LOGOUT change the page.
                            when (it) {
                                LoginAction.LOGIN -> applyPrivilegeState()
                                LoginAction.LOGOUT -> showLoggedOutState()
                                null -> Unit // no-op
                            }
                        }, {
                            logError(it)
                            reportError(it)
                            // Rethrowing after reporting sends the error out of the subscriber
                            // instead of swallowing it.
                            throw it
                        })

        // Channel rows whose event equals eventId. A non-empty result shows content, and an empty
        // one shows the empty state.
        disposables addDisposable RealmManager.realm
                .where(Channel::class.java)
                .equalTo("event", eventId)
                .findAll()
                .asFlowable()
                .dropBreadcrumb()
                .subscribe({
                    // Emissions caused by a running sync's writes are skipped here. The sync's
                    // doFinally sets the state instead.
                    if (!refreshing) {
                        if (!it.isEmpty()) {
                            hasPrivileges.set(true)
                            emptyState.visibility.set(false)
                            if (!hasChannels) {
                                hasChannels = true
                            }
                        } else {
                            hasPrivileges.set(false)
                            emptyState.visibility.set(true)
                        }
                    }
                }, defaultErrorConsumer)
    }

    fun fetchChannels(isRefresh: Boolean = false) {
        disposables addDisposable
                ChannelRepository.syncChannels(context, eventId, portalId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            refreshing = true
                            // The full-screen loader appears only on a first load with no stored
                            // channels. A pull-to-refresh relies on refreshRequested instead.
                            if (!isRefresh && !hasAnyChannelsInDb()) {
                                showLoading.set(true)
                                hasPrivileges.set(false)
                                emptyState.visibility.set(false)
                            }
                        }
                        .doFinally {
                            // doFinally runs on completion, error or disposal, so the loader and
                            // refresh flag are always cleared. For example, if a first load stores
                            // three channels, hasAnyChannelsInDb is true and the list is shown. If
                            // it stores none, the create-channel empty state appears.
                            if (isRefresh) {
                                refreshRequested.set(false)
                            }
                            showLoading.set(false)
                            if (hasAnyChannelsInDb()) {
                                hasPrivileges.set(true)
                            } else {
                                showNoChannelsState()
                            }
                            refreshing = false
                        }
                        .dropBreadcrumb()
                        .subscribe({}, {
                            // A CancellationException is dropped silently. Any other error is
                            // logged, reported and rethrown.
                            if (it !is CancellationException) {
                                logError(it)
                                reportError(it)
                                throw it
                            }
                        })
    }

    fun refresh() {
        // The flag is raised before the sync starts, and fetchChannels clears it again in
        // doFinally.
        refreshRequested.set(true)
        fetchChannels(true)
    }

    private fun showNoChannelsState() {
        hasPrivileges.set(false)
        emptyState.visibility.set(true)
        emptyState.noDataText.set(getMessage("msg.channel.empty"))
        emptyState.actionButtonText.set(getMessage("lbl.channel.create"))
        // The button opens the channel creation screen, taking the hosting activity from the
        // clicked view's context.
        emptyState.setActionButtonClickListener {
            (getActivity(it.context) as BaseEventActivity)
                    .openActivity(CreateChannelActivity::class.java)
        }
    }

    /**
     * Both tables are matched on event equal to eventId.
     */
    private fun hasAnyChannelsInDb() = RealmManager.realm.run {
        where(MyChannel::class.java).equalTo("event", eventId).count() > 0 ||
                where(Channel::class.java).equalTo("event", eventId).count() > 0
    }

    private fun applyPrivilegeState() {
        // A missing UserDetails instance counts as no privilege.
        val hasPrivilege = UserDetails.instance?.hasPrivileges() == true
        showContent.set(hasPrivilege)
        hasPrivileges.set(hasPrivilege)
        emptyState.visibility.set(!hasPrivilege)
        if (hasPrivilege) {
            fetchChannels()
        } else {
            // The {{userName}} placeholder becomes the user's localized name, or empty text when
            // any part of that chain is null. A null message leaves noDataText null.
            val noTicketText = getMessage("msg.dscns.no.ticket")
                    ?.replace("{{userName}}", UserDetails.instance?.user?.userProfile?.nameLocale ?: "")
            emptyState.noDataText.set(noTicketText)
        }
    }

    private fun showLoggedOutState() {
        // Both the tabs and the channel list are hidden, and only the login prompt remains.
        showContent.set(false)
        hasPrivileges.set(false)
        emptyState.visibility.set(true)
        emptyState.noDataText.set(getMessage("msg.dscns.login"))
    }
}
