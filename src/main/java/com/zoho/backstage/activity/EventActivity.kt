/*
 * Hosts an event's pages as fragments in one container behind a navigation drawer. Pages are built
 * on demand by name, cached by screen name, and switched by hiding the others and adding or
 * showing the target. The first page shown comes from a saved page name, a deep link, or home.
 * DeepLink.status drives a progress bar and whether the container is drawn. Background loads for
 * the gallery, tickets, login and event data start at setup, and refreshPage rebuilds the drawer
 * and pages after a language change or event update. EventActivityViewModel relays checkout
 * results and login state to the activity through LiveData.
 */
package com.zoho.backstage.activity

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.ObservableFloat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.util.Pair
import android.support.v4.view.OnApplyWindowInsetsListener
import android.support.v4.view.ViewCompat
import android.support.v4.view.WindowInsetsCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.BaseEventFragment
import com.zoho.backstage.accountSettings.AccountSettings
import com.zoho.backstage.agenda.SessionListAdapter.AgendaCache
import com.zoho.backstage.agenda.AgendaFragment
import com.zoho.backstage.agenda.SessionsFragment
import com.zoho.backstage.eventdata.EventDataRepository
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.databinding.ActivityEventBaseBinding
import com.zoho.backstage.databinding.BuyTicketSuccessDialogBinding
import com.zoho.backstage.discussions.DiscussionsFragment
import com.zoho.backstage.discussions.ChannelRepository
import com.zoho.backstage.eventSettings.EventSettingsActivity
import com.zoho.backstage.gallery.GalleryFragment
import com.zoho.backstage.home.HomeFragment
import com.zoho.backstage.language.LanguageChooserDialog
import com.zoho.backstage.login.LoginState
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventLanguage
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.navdrawer.DividerDecoration
import com.zoho.backstage.navdrawer.NavigationAdapter
import com.zoho.backstage.navdrawer.NavigationHost
import com.zoho.backstage.visited.VisitedEvent
import com.zoho.backstage.speaker.SpeakersFragment
import com.zoho.backstage.sponsors.SponsorsFragment
import com.zoho.backstage.ticketing.OperationResult
import com.zoho.backstage.ticketing.TicketsFragment
import com.zoho.backstage.ticketing.dialog.OrderSuccessDialogModel
import com.zoho.backstage.util.DeepLink
import com.zoho.backstage.util.LoadingStatus
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.Result
import com.zoho.backstage.util.Singleton
import com.zoho.backstage.util.availablePageNames
import com.zoho.backstage.util.canUseActivityOptions
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.helpers.findActivity
import com.zoho.backstage.util.helpers.inflater
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.hasOpenDrawer
import com.zoho.backstage.util.hideView
import com.zoho.backstage.util.logDebug
import com.zoho.backstage.util.logError
import com.zoho.backstage.util.logEvent
import com.zoho.backstage.util.onPageLoaded
import com.zoho.backstage.util.onPageShown
import com.zoho.backstage.util.reportException
import com.zoho.backstage.util.rx.asSingle
import com.zoho.backstage.util.rx.bindToLifecycle
import com.zoho.backstage.util.rx.subscribeSafely
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.saveLanguageId
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.binding.addTopMargin
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.venue2.VenueFragment
import com.zoho.backstage.view.ZRecyclerView
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

open class EventActivity : BaseEventActivity(), NavigationHost {

    /**
     * Inflated once, on first use; contentView and every view lookup below share this one binding.
     */
    private val baseBinding by lazy { ActivityEventBaseBinding.inflate(inflater()) }

    override val contentView: View by lazy { baseBinding.root }

    /**
     * Keeps the latest page name for late subscribers. The drawer adapter receives it through
     * onTerminateDetach, and onSaveInstanceState stores its current value, which is null if
     * nothing was emitted.
     */
    val pageNamePublisher: BehaviorSubject<String> = BehaviorSubject.create<String>()

    /**
     * Pages created so far, keyed by getScreenNameValue(). The page treated as visible is the
     * first entry that is not hidden. refreshPage and onDestroy empty it.
     */
    private val pagesByName = mutableMapOf<String, BaseEventFragment>()

    /**
     * Ignores which language was picked and refreshes with reloadFragments = true, which also
     * closes the drawer. The same lambda goes to NavigationAdapter and LanguageChooserDialog.
     */
    private val languageChangeCallback: (CommunitySiteProto.Language?) -> Unit by lazy {
        { selectedLanguage: CommunitySiteProto.Language? ->
            logEvent("LANGUAGE CHANGED")
            refreshPage(true)
        }
    }

    /**
     * Receives the drawer's slide offset from setupDrawerListener: 0 when closed, 1 when fully
     * open.
     */
    private val drawerSlideOffset = ObservableFloat()

    val drawerSlideOffsetChangedObservable: Observable<Float> by lazy { drawerSlideOffset.asObservable() }

    /**
     * Created in onStart and disposed in onStop, so loading updates reach pages only while the
     * activity is started.
     */
    private var subscription: Disposable? = null

    public override fun initContent(savedInstanceState: Bundle?) {

        // Content draws under the status bar, which is why setupRecyclerView pushes the drawer
        // list down by the status bar height.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        setupRecyclerView()
        setupDrawerListener()

        // The status is seeded before the subscription below. With a pending link it starts as
        // LOADING, so the container stays invisible until LOADED arrives.
        if (DeepLink.hasPendingLink()) DeepLink.status.onNext(LoadingStatus.LOADING)
        else DeepLink.status.onNext(LoadingStatus.LOADED)

        // distinct() drops repeated statuses, so the page-loaded and page-shown callbacks fire
        // once per new LOADED value.
        disposables += DeepLink.status
                .distinct()
                .observeOn(AndroidSchedulers.mainThread())
                .distinct()
                .subscribeSafely { status ->
                    with(baseBinding) {
                        val progressBar: View = baseBinding.progressBar
                        if (status == LoadingStatus.LOADING) progressBar.showView() else progressBar.hideView()
                        // Any status other than LOADED keeps the container at alpha 0. The
                        // fragments are still added and laid out behind the progress bar.
                        fragmentContainer.alpha = if (status == LoadingStatus.LOADED) 1f else 0f
                        if (status == LoadingStatus.LOADED) {
                            onPageLoaded(this@EventActivity)
                            onPageShown(this@EventActivity)
                        }
                    }
                }

        // The current_page extra is put back by onRestoreInstanceState; without it the app starts
        // on home.
        val currentPage = intent.getStringExtra("current_page")
        if (currentPage != null) navigateTo(currentPage) else addHomePage()

        // Runs after the first page is queued, so a deep link can navigate away from it.
        handleDeepLink()
        showFragmentsForLanguage()
        val fromOffline = intent.getBooleanExtra("from_offline", false)
        // After coming back online, the agenda cache is cleared and loadEventData also refetches
        // event data.
        if (fromOffline) {
            AgendaCache.clear()
            onBackOnline()
        }
        loadEventData(fromOffline)
        // A republished event (push) is fetched again; once it is the current event, the open
        // event screens refresh (recreateActivity).
        disposables += EventDataRepository.updateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSafely { result ->
                    if (result is Result.Data) {
                        EventRepository.loadEventDetails(result.data.newEventDetails, result.data.communitySite, result.data.themeProto)
                        EventDataRepository.notifyEventUpdated(EventActivity::class.java)
                    }
                }
        // The ViewModel outlives configuration changes. Observing with this activity as owner
        // delivers values only while it is started.
        val model = ViewModelProviders.of(this).get(EventActivityViewModel::class.java)
        model.success().observe(this, Observer { status ->
            if (status == OperationResult.SUCCESS) {
                val dialog = Dialog(this@EventActivity)
                val dialogBinding = BuyTicketSuccessDialogBinding.inflate(inflater())
                // The dialog model gets a callback that dismisses the dialog it sits in.
                dialogBinding.bindViewModel(OrderSuccessDialogModel(this@EventActivity) { dialog.dismiss() })
                dialog.setContentView(dialogBinding.root)
                dialog.show()

                // After a successful purchase, a logged-in user's login data is synced again on
                // the io scheduler; the result is ignored.
                if (isLoggedIn()) {
                    disposables += EventRepository.syncLogin(this@EventActivity, eventId, portalId)
                            .bindToLifecycle(this@EventActivity)
                            .subscribeOn(Schedulers.io())
                            .subscribeSafely { }
                }
            }
        })
        model.loginState().observe(this, Observer { state ->
            if (state == LoginState.LOGOUT) {
                // The mysessions page is opened only for logged-in users (see handleDeepLink), so
                // logging out while on it falls back to home.
                if (visibleFragment?.getScreenNameValue() == "mysessions") {
                    navigateTo("home")
                }
            }
        })
    }


    /**
     * The gallery always loads. Everything else loads only when the event has ticketing
     * configured. Example: a logged-in user with privileges coming from offline zips 6 singles
     * (tickets, login sync, announcements, event data, data access, community site). A logged-out
     * user from offline zips 2.
     */
    private fun loadEventData(fromOffline: Boolean) {
        disposables += GalleryFragment.loadGallery(this, eventId, portalId)

        val event = EventDetails.getInstance().event
        if (event != null && event.isTicketingConfigured) {
            val calls = ArrayList<Single<*>>()
            calls.add(EventRepository.getTickets(this).bindToLifecycle(this).asSingle())
            if (isLoggedIn()) {
                // syncLogin is turned into a Single with toSingleDefault(Unit) so it can join the
                // zip.
                calls.add(EventRepository.syncLogin(this, eventId, portalId).toSingleDefault(Unit).bindToLifecycle(this).asSingle())
                if (UserDetails.instance?.hasPrivileges() == true) {
                    calls.add(EventRepository.getAnnouncements(this, eventId, portalId).bindToLifecycle(this).asSingle())
                    disposables += EventRepository.getAnnouncements(this, eventId, portalId)
                            .bindToLifecycle(this)
                            .subscribeSafely { }
                }
            }
            if (fromOffline) {
                // A new repository loads event data on the io scheduler.
                val eventDetails = EventRepository(this, false).loadEventData().subscribeOn(Schedulers.io())
                calls.add(eventDetails.bindToLifecycle(this).asSingle())

                if (isLoggedIn()) {
                    calls.add(EventRepository.accessEventData(this, eventId, portalId).toSingleDefault(Unit).bindToLifecycle(this).asSingle())
                    calls.add(ChannelRepository.fetchCommunitySite(this, eventId, portalId).bindToLifecycle(this))
                }
            }
            // zip subscribes to every call at once and emits only when all of them succeed; the
            // combined result is thrown away.
            val updater = Single.zip(calls) {
                //ignore results
            }
            disposables += updater.subscribeSafely { }
        }
    }

    /**
     * Uses replace rather than add, so whatever is in the container is removed. Home is registered
     * under its screen name and tagged "home".
     */
    private fun addHomePage() {
        val transaction = supportFragmentManager.beginTransaction()
        val homePage = createFragment("home")
        pagesByName[homePage.getScreenNameValue()] = homePage
        transaction.replace(R.id.fragment_container, homePage as HomeFragment, "home")
        transaction.commit()
    }

    /**
     * Does nothing when no link is pending. An unknown page, or one hidden or absent on the
     * community site, just ends loading. The mysessions link opens only for a logged-in user. The
     * link is reset after navigation, and unless it waits for content, LOADED is pushed 500 ms
     * later.
     */
    private fun handleDeepLink() {
        val pageName = DeepLink.pageName ?: return
        val site = Singleton.getInstance().communitySite
        // The site match ignores case, so a link to "Agenda" matches a visible site page named
        // "agenda".
        val isPageVisible = site.pagesList.any { !it.hidden && it.name.equals(pageName, ignoreCase = true) }
        if (pageName !in availablePageNames() || !isPageVisible) {
            DeepLink.status.onNext(LoadingStatus.LOADED)
            return
        }
        // Flushes the home transaction queued in initContent before navigating.
        supportFragmentManager.executePendingTransactions()
        if (DeepLink.isMySessions()) {
            if (isLoggedIn()) navigateTo("mysessions")
        } else {
            navigateTo(pageName)
        }
        DeepLink.reset()
        if (!DeepLink.isWaitingForContent()) {
            // Flushes the navigation before the delayed LOADED, so the page is in place when the
            // container becomes visible.
            supportFragmentManager.executePendingTransactions()
            baseBinding.fragmentContainer.postDelayed({
                DeepLink.status.onNext(LoadingStatus.LOADED)
            }, 500)
        }
    }

    /**
     * Prompts only when no language is saved for this event and more than one language is enabled.
     * The device language is matched against the site's enabled languages. Example: device "fr"
     * with en and fr enabled saves fr and refreshes at once; device "de" shows the chooser after
     * 2000 ms.
     */
    private fun showFragmentsForLanguage() {
        // A VisitedEvent must exist for the key eventId + portalId, or this throws. The same
        // key is used in the write below.
        val eventPreference = RealmProvider.realm.where(VisitedEvent::class.java)
                .equalTo("primaryKey", eventId + portalId).findFirst()!!
        // The enabled-language count comes from Realm, while the list matched below comes from the
        // community site in Singleton.
        val shouldSelectLanguage = eventPreference.selectedLanguageId == null &&
                RealmProvider.realm.where(EventLanguage::class.java)
                        .equalTo("event", eventId)
                        .equalTo("disabled", false)
                        .count() > 1
        if (!shouldSelectLanguage) return
        val deviceLanguageCode = Locale.getDefault().language
        val languages = Singleton.getInstance().communitySite.languagesList.filter { !it.disabled }
        val selectedLanguage = languages
                .find { it.code == deviceLanguageCode }
        if (selectedLanguage != null) {
            saveLanguageId(selectedLanguage.id)
            // Writes the choice to the same VisitedEvent row inside a Realm transaction; the row
            // may be null here, in which case nothing is written.
            RealmProvider.realm.executeTransaction { realm ->
                val preference = realm.where(VisitedEvent::class.java)
                        .equalTo("primaryKey", eventId + portalId).findFirst()
                preference?.selectedLanguageId = selectedLanguage.id
            }
            languageChangeCallback(selectedLanguage)
        } else {
            Handler().postDelayed({
                LanguageChooserDialog.show(this@EventActivity, eventId, portalId, languageChangeCallback = languageChangeCallback)
            }, 2000)
        }
    }

    override fun clearUserData() {
        super.clearUserData()
    }

    override fun releaseData() {
        super.releaseData()
    }

    /**
     * Refreshes in place instead of rebuilding the activity, and leaves the drawer as it is.
     */
    override fun recreateActivity() {
        refreshPage(false)
    }

    /**
     * Each step runs on a later main-loop turn through nested posts and first checks that the
     * activity is still alive. In order: close the drawer (only when reloadFragments is true),
     * dismiss a visible agenda's bottom sheet, rebuild the drawer list, rebuild or replace the
     * visible page, detach and forget the other pages, then refresh the drawer items and reopen
     * the drawer if it was open.
     */
    private fun refreshPage(reloadFragments: Boolean) {
        logEvent("PAGE REFRESH")
        Handler().post {
            if (!isFinishing && !isDestroyed) {
                val binding = baseBinding
                if (reloadFragments) {
                    Handler().post {
                        val activity = binding.fragmentContainer.context.findActivity()
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            closeDrawer()
                        }
                    }
                }
                // Takes the last non-hidden AgendaFragment; its bottomSheetTag locates the sheet
                // in the fragment manager.
                val visibleAgenda = pagesByName.values.filter { !it.isHidden }.mapNotNull { it as? AgendaFragment }.lastOrNull()
                visibleAgenda?.bottomSheetTag?.let {
                    val agendaBottomSheet = supportFragmentManager.findFragmentByTag(it)
                    (agendaBottomSheet as? BottomSheetDialogFragment)?.dismiss()
                }
                Handler().post {
                    val activity = binding.fragmentContainer.context.findActivity()
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        setupRecyclerView()
                        val transaction = supportFragmentManager.beginTransaction()
                        val baseEventFragment = visibleFragment
                        if (baseEventFragment != null) {
                            val pageExists = Singleton.getInstance().communitySite.pagesList
                                    .any { it.name == baseEventFragment.getScreenNameValue() }
                            // A visible page that is no longer listed on the community site is
                            // removed and home is shown instead. SessionsFragment (my sessions) is exempt from
                            // this check.
                            if (!pageExists && baseEventFragment !is SessionsFragment) {
                                transaction.remove(baseEventFragment)
                                navigateTo("home")
                            } else {
                                // re-attaching rebuilds the visible page's views
                                transaction.detach(baseEventFragment)
                                transaction.attach(baseEventFragment)
                            }
                            // Only the visible page remains cached, so visiting any other page
                            // afterwards creates a new fragment.
                            pagesByName
                                    .filter { !it.value.isDetached && it.value.getScreenNameValue() != baseEventFragment.getScreenNameValue() }
                                    .forEach { (_, page) -> transaction.detach(page) }
                            pagesByName.clear()
                            pagesByName[baseEventFragment.getScreenNameValue()] = baseEventFragment
                        }
                        // Allows state loss because these posts may run after the activity's state
                        // was saved.
                        transaction.commitAllowingStateLoss()
                        val root = binding.root
                        Handler().post {
                            val rootActivity = root.context.findActivity()
                            if (rootActivity != null && !rootActivity.isFinishing && !rootActivity.isDestroyed) {
                                // The drawer state is read before the adapter is notified, and the
                                // drawer is reopened on a later post.
                                val drawerWasOpen = binding.drawerLayout.hasOpenDrawer()
                                val drawerList: View = binding.navigationView!!.recyclerView
                                Handler().post {
                                    val listActivity = drawerList.context.findActivity()
                                    if (listActivity != null && !listActivity.isFinishing && !listActivity.isDestroyed) {
                                        (drawerList as ZRecyclerView).adapter?.notifyDataSetChanged()
                                        if (drawerWasOpen) {
                                            drawerList.post { openDrawer() }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called at setup and again by refreshPage. The top margin is the system status_bar_height
     * dimension, or 0 when it is not found. The adapter is replaced on each call, but the divider
     * is added only when none exists, so dividers do not stack. On API 20 and above, the container
     * passes the same insets to each child and returns them as received.
     */
    private fun setupRecyclerView() {
        val drawerList: ZRecyclerView = baseBinding.navigationView!!.recyclerView
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        drawerList.addTopMargin((if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0).toFloat())
        drawerList.adapter = NavigationAdapter(this, pageNamePublisher.onTerminateDetach(), languageChangeCallback)
        if (drawerList.itemDecorationCount == 0)
            drawerList.addItemDecoration(DividerDecoration())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            ViewCompat.setOnApplyWindowInsetsListener(baseBinding.fragmentContainer, object : OnApplyWindowInsetsListener {
                override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                    val root: ViewGroup = baseBinding.fragmentContainer
                    for (index in 0 until root.childCount) {
                        val child = root.getChildAt(index)
                        ViewCompat.dispatchApplyWindowInsets(child, insets)
                    }
                    return insets
                }

            })
        }
    }

    /**
     * At offset 0 (fully closed) the account options collapse; at any positive offset the soft
     * keyboard is hidden. The adapter is looked up on first use and kept from then on.
     */
    private fun setupDrawerListener() {
        baseBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            private val drawerAdapter by lazy { baseBinding.navigationView!!.recyclerView.adapter as NavigationAdapter }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                drawerSlideOffset.set(slideOffset)
                if (slideOffset == 0f) drawerAdapter.closeAccountOptions()
                if (slideOffset > 0) currentFocus?.let { KeyboardHelper.hideSoftInput(it) }
            }

            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerOpened(drawerView: View) {}

            override fun onDrawerClosed(drawerView: View) {}
        })
    }

    override fun navigateTo(pageName: String) {
        showPage(pageName)
    }

    override fun openPage(pageName: String) {
        navigateTo(pageName)
    }

    /**
     * Reuses the cached page or creates one. Every other visible page is hidden, then the target
     * is added with its name as tag if it was never added, or shown otherwise. Example: going to
     * agenda for the first time creates it, hides home and adds it. Going back later just shows
     * the cached one.
     */
    private fun showFragment(pageName: String) {
        val transaction = supportFragmentManager.beginTransaction()

        var page = pagesByName[pageName]
        if (page == null) {
            page = createFragment(pageName)
            // The map is keyed by screen name. Later lookups by pageName only hit when the two are
            // equal.
            pagesByName[page.getScreenNameValue()] = page
        }
        for (other in pagesByName.values) {
            if (other.getScreenNameValue() != pageName && !other.isHidden) transaction.hide(other)
        }
        if (!page.isDetached && !page.isAdded && !page.isHidden)
            transaction.add(R.id.fragment_container, page, pageName)
        else transaction.show(page)
        transaction.commitAllowingStateLoss()
    }


    /**
     * Ignores names not in availablePageNames(). If the page is already visible, it only closes
     * the drawer. Otherwise the switch and the drawer close each run on a later post to the
     * container, in that order.
     */
    override fun showPage(pageName: String) {
        if (pageName !in availablePageNames()) return
        if (pagesByName.entries.any { it.key == pageName && !it.value.isHidden }) {
            closeDrawer()
            return
        }
        val container: View = baseBinding.fragmentContainer
        container.post {
            showFragment(pageName)
            container.post { closeDrawer() }
        }
    }

    /**
     * mutableMapOf keeps insertion order, so with several non-hidden pages the earliest inserted
     * one wins. A page just created but not yet committed also counts as not hidden.
     */
    private val visibleFragment
        get() = pagesByName.values.firstOrNull { !it.isHidden }

    /**
     * Throws IllegalArgumentException for any name not listed. Every page gets the event and
     * portal ids as arguments.
     */
    private fun createFragment(pageName: String): BaseEventFragment {
        val fragment: BaseEventFragment = when (pageName) {
            "speakers" -> SpeakersFragment()
            "sponsors" -> SponsorsFragment()
            "agenda" -> AgendaFragment()
            "tickets" -> TicketsFragment()
            "gallery" -> GalleryFragment()
            "home" -> HomeFragment()
            "venue" -> VenueFragment()
            "discussions" -> DiscussionsFragment()
            "mysessions" -> SessionsFragment()
            else -> throw IllegalArgumentException("There is no page named $pageName")
        }
        val bundle = Bundle()
        bundle.putString("state_event_id", eventId)
        bundle.putString("state_portal_id", portalId)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Returns true only if the start drawer was open and is now closing; onBackPressed relies on
     * this.
     */
    private fun closeDrawer(): Boolean {
        val drawerLayout = baseBinding.drawerLayout
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
            return true
        }
        return false
    }

    fun openDrawer() {
        baseBinding.drawerLayout.openDrawer(Gravity.START)
    }

    /**
     * The drawer is closed first, and settings start on a later post. The result comes back to
     * onActivityResult under RESULT_EVENT_SETTINGS.
     */
    fun openSettings(view: View) {
        baseBinding.drawerLayout.post {
            closeDrawer()
            baseBinding.drawerLayout.post { startActivityForResult(createIntent(EventSettingsActivity::class.java), RESULT_EVENT_SETTINGS) }
        }
    }

    fun openAccountSettings(view: View) {
        startActivity(createIntent(AccountSettings::class.java))
    }

    /**
     * Back first closes an open drawer. On home, the task moves to the background instead of
     * finishing. On any other visible page, it goes to home. super runs only when no page is
     * visible.
     */
    override fun onBackPressed() {
        if (closeDrawer()) {
            logEvent("BACK TO CLOSE DRAWER")
        } else {
            for (page in pagesByName.values) {
                if (!page.isHidden) {
                    if (page.getScreenNameValue() == "home") {
                        logDebug("MultiEventActivity", "onBackPressed: home")
                        prepareToBackground()
                        moveTaskToBack(true)
                        return
                    }
                    showFragment("home")
                    return
                }
            }
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()

        // Errors are logged and reported, then rethrown.
        subscription = loadingState().subscribeSafely(onError = {
            logError(it)
            reportException(it)
            throw it
        }) {
            propagateLoading(it)
        }

    }

    /**
     * Only visible pages receive the loading flag; subclasses can override this.
     */
    protected open fun propagateLoading(loading: Boolean) {
        pagesByName.values.filter { !it.isHidden }.forEach { it.setLoading(loading) }
    }

    override fun onStop() {
        subscription?.dispose()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RESULT_EVENT_SETTINGS -> {
                // Only a successful result that marks a language change triggers a refresh,
                // without closing the drawer.
                if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("is_language_changed", false))
                    refreshPage(false)
            }
            // a page's screens are started through this activity (openActivity): their results go to the page
            // shown (those a fragment started itself carry its index in the high bits and reached it in super)
            else -> if (requestCode shr 16 == 0) pagesByName.values.filter { !it.isHidden }.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        // A null intent is not forwarded; otherwise each visible page gets it.
        if (data != null) pagesByName.values.filter { !it.isHidden }.forEach { it.onReenter(data) }
    }

    /**
     * Starts the screen from the visible fragment, with the extras merged into the intent. Nothing
     * starts if no page is visible or the page is not yet added. Scene transitions are used only
     * when activity options are usable and shared views are given.
     */
    override fun openActivity(activity: Class<out AppCompatActivity>, views: Array<Pair<View, String>>?, data: Bundle?, requestCode: Int?) {
        val intent = createIntent(activity)
        if (data != null) intent.putExtras(data)
        val fragment = visibleFragment ?: return
        if (!fragment.isAdded) return
        if (requestCode == null) {
            if (canUseActivityOptions() && views != null) fragment.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, *views).toBundle())
            else fragment.startActivity(intent)
        } else if (canUseActivityOptions() && views != null) fragment.startActivityForResult(intent, requestCode, ActivityOptionsCompat.makeSceneTransitionAnimation(this, *views).toBundle())
        else fragment.startActivityForResult(intent, requestCode)

    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Stores the last published page name, or null if none was published.
        outState?.putString("current_page", pageNamePublisher.value)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Copies the saved name back into the intent's current_page extra, which initContent
        // reads.
        intent.putExtra("current_page", savedInstanceState?.getString("current_page"))
    }

    override fun onDestroy() {
        super.onDestroy()
        pagesByName.clear()
    }

    companion object {

        /**
         * 1029 fits in the low 16 bits that an activity's request code may use.
         */
        const val RESULT_EVENT_SETTINGS = 1029

    }
}

/**
 * What EventActivity observes across configuration changes: the result of a custom-tab checkout
 * (CustomTabRedirectHackActivity) and the user's login state.
 */
class EventActivityViewModel : ViewModel() {

    /**
     * Holds both subscriptions from init; onCleared disposes them.
     */
    private val disposables = CompositeDisposable()

    private val checkoutResult = MutableLiveData<OperationResult>()

    private val login = MutableLiveData<LoginState>()

    init {
        // postValue lets emissions from any thread reach LiveData. If several arrive before the
        // main thread runs, only the last one is delivered.
        disposables.add(CustomTabRedirectHackActivity.getRedirectionResults().subscribe { checkoutResult.postValue(it) })
        disposables.add(LOGIN_OBSERVABLE.subscribe { login.postValue(it) })
    }

    fun success(): LiveData<OperationResult> = checkoutResult

    fun loginState(): LiveData<LoginState> = login

    /**
     * Runs when the owning activity is finished for good, not on configuration changes.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
