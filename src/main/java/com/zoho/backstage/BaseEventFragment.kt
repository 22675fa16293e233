/*
 * Base class for screens shown inside EventActivity; every host cast in this class assumes that
 * activity type. When the view is created, it reports the screen name to the activity's
 * pageNamePublisher, installs the toolbar, and subscribes to login changes that refresh the menu
 * and call onLogin or onLogout. The options menu is kept in a field between onCreateOptionsMenu
 * and onDestroyOptionsMenu, so that refreshMenu can update the announcement badge when the
 * fragment is shown again. Subclasses get a private in-memory bundle: it is filled through
 * onSaveState in onStop and handed back once through onRestoreState when the view state is
 * restored.
 */
package com.zoho.backstage

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.announcements.AnnouncementActivity
import com.zoho.backstage.announcements.UnreadCountViewModel
import com.zoho.backstage.databinding.NotificationBadgeBinding
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.EventIdMissingException
import com.zoho.backstage.util.PortalIdMissingException
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.shareEvent
import com.zoho.backstage.util.styleToolbar
import com.zoho.backstage.util.chat.WmsConnectionManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseEventFragment : BaseFragment() {
    abstract fun getScreenNameValue(): String
    override fun getScreenName(): String = getScreenNameValue()

    /**
     * Resolved on first access, so a fragment created before the event is loaded only fails when
     * it reads this value.
     */
    protected val eventDetails: EventDetails by lazy {
        EventDetails.getInstance()
    }

    /**
     * Read on first access and not at construction. If the arguments or the key are missing, it
     * throws EventIdMissingException at that point, for example when the notification menu item is
     * tapped.
     */
    protected val eventId: String by lazy {
        arguments?.getString("state_event_id")
                ?: throw EventIdMissingException()
    }

    protected val portalId: String by lazy {
        arguments?.getString("state_portal_id")
                ?: throw PortalIdMissingException()
    }

    abstract fun getToolbar(): Toolbar?

    private var menu: Menu? = null

    protected val disposables = CompositeDisposable()

    private var loginDisposable: Disposable? = null
    /**
     * Event details count as missing when no EventDetails instance has been created yet.
     */
    fun isEventDetailsMissing(): Boolean = EventDetails.getInstanceOrNull() == null

    /** True when the event is not loaded, so the page builds no view. */
    fun checkEventInitialization(): Boolean = isEventDetailsMissing()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
        } catch (e: Exception) {
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as EventActivity).pageNamePublisher.onNext(getScreenNameValue())

        onComplete()

        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)

        // Observed on the main thread because the handler touches the menu. The subscription lasts
        // until onDestroyView disposes it.
        loginDisposable?.dispose()
        loginDisposable = LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread())
                .asObservable()
                .subscribe(
                        {
                            // The menu is invalidated on every emission, including actions that
                            // are neither LOGIN nor LOGOUT, so items that depend on login state
                            // are rebuilt.
                            activity?.invalidateOptionsMenu()
                            when (it) {
                                LoginAction.LOGIN -> onLogin()
                                LoginAction.LOGOUT -> onLogout()
                                else -> {
                                    // do nothing
                                }
                            }
                        },
                        {
                            Analytics.logNonFatal(it)
                            ignoreError(it)
                            throw it
                        })
    }

    private fun onComplete() {
        // Fragments without a toolbar leave the activity's action bar as it is.
        val toolbar = getToolbar() ?: return
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        styleToolbar(toolbar)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments that are hidden and shown again keep their view, so onViewCreated does not run
        // a second time. The page name and the menu are refreshed here instead.
        if (!hidden) {
            (activity as EventActivity).pageNamePublisher.onNext(getScreenNameValue())
            refreshMenu()
        }
    }

    protected open fun refreshMenu() {
        onComplete()
        updateNotificationIcon(menu)
        // Reconnects the chat socket only for a logged-in user whose connection has dropped.
        if (isLoggedIn() && WmsConnectionManager.isConnected().not()) WmsConnectionManager.connect()
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both paths return null, so this base supplies no view of its own. The translucent status
        // bar flag is added only when event details exist, and activity!! throws if the fragment
        // is detached.
        if (isEventDetailsMissing()) {
            return null
        }

        this.activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        return null
    }

    @CallSuper
    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // The menu is stored even when it is null, so that refreshMenu works on the latest menu or
        // skips the update.
        this.menu = menu
        if (menu == null) return
        updateNotificationIcon(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun updateNotificationIcon(menu: Menu?) {
        menu ?: return
        // Users without privileges lose the announcement item, and so does the case where no
        // UserDetails instance exists, because null != true.
        if (UserDetails.instance?.hasPrivileges() != true) {
            menu.removeItem(R.id.notification_icon)
        } else {
            menu.findItem(R.id.notification_icon)?.let { item ->
                val binding = item.actionView?.let { DataBindingUtil.getBinding<NotificationBadgeBinding>(it) }
                        ?: NotificationBadgeBinding.inflate(LayoutInflater.from(requireContext()))
                binding.bindViewModel(UnreadCountViewModel(binding.root.context))
                // A custom action view does not send clicks to the menu, so the click is passed on
                // to onOptionsItemSelected by hand.
                binding.root.setOnClickListener { onOptionsItemSelected(item) }
                item.actionView = binding.root
                // Applies the binding right away so the badge shows its count without waiting for
                // the next frame.
                binding.executePendingBindings()
            }
        }

        if (getScreenNameValue() != "home") {
            ThemeColorHelper.tintMenuIcons(menu)
        }
    }

    override fun onDestroyOptionsMenu() {
        this.menu = null
        super.onDestroyOptionsMenu()
    }

    @Suppress("DEPRECATION")
    fun handleMenuItem(context: Context, item: MenuItem): Boolean {
        // Returns true when the item was handled here, and false so that the caller can handle
        // other ids.
        return when (item.itemId) {
            android.R.id.home -> {
                sendNamedEvent("MENU", "HAMBURGER")
                (context.getActivity() as EventActivity).openDrawer()
                true
            }
            R.id.menu_item_share -> {
                sendNamedEvent("MENU", "SHARE EVENT")
                context.shareEvent(getScreenNameValue())
                true
            }
            R.id.notification_icon -> {
                sendNamedEvent("MENU", "ANNOUNCEMENT OPEN")
                val currentContext = requireContext()
                currentContext.startActivity(Intent(currentContext, AnnouncementActivity::class.java).apply {
                    putExtra("state_event_id", eventId)
                    putExtra("state_portal_id", portalId)
                })
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        // Matches the subscription made in onViewCreated, so that no login events reach a fragment
        // that has no view.
        loginDisposable?.dispose()
        loginDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every subscription but leaves the container usable if more are added
        // later.
        disposables.clear()
    }

    override fun onStop() {
        super.onStop()
        // Emptied before each save so that keys from an earlier save do not survive.
        stateBundle.clear()
        onSaveState(stateBundle)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores only when onStop has saved something. The bundle is then cleared, so each saved
        // state is delivered once.
        if (!stateBundle.isEmpty) {
            onRestoreState(stateBundle)
            stateBundle.clear()
        }
    }

    open fun onIntentData(data: Intent) {
        // do nothing
    }

    /**
     * Lives only in memory and is not written to the saved instance state, so it does not survive
     * process death. It is created when the fragment is constructed, before any lifecycle method
     * runs.
     */
    private val stateBundle = Bundle()

    open fun onSaveState(outState: Bundle) {
        // do nothing
    }

    open fun onVisibilityChanged(isVisibleToUser: Boolean) {
        // do nothing
    }

    open fun onRestoreState(savedInstanceState: Bundle) {
        // do nothing
    }

    /** The host's loading state (EventActivity.propagateLoading). */
    open fun setLoading(loading: Boolean) {
        // do nothing
    }

    /** Data handed back by a shared-element return (EventActivity.onActivityReenter). */
    open fun onReenter(data: Intent) {
        // do nothing
    }

    /**
     * Called from the login subscription on the main thread.
     */
    open fun onLogin() {
        // do nothing
    }

    open fun onLogout() {
        // do nothing
    }
}
