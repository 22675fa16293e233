/*
 * Shows a portal's events in tabs grouped by status, with a view pager holding one event list per
 * tab. clearErrors wires the pager and tabs once and renders the events already stored in Realm
 * through updateEvents, groupByStatus and populateTabs. When shouldLoadPortal is set,
 * loadPortalEvents waits for connectivity, then fetches the event list and portal details. The
 * fetched events replace the stored set in Realm, are re-rendered through the same updateEvents
 * path, and trigger a background prefetch job. Separately, onCreate starts loadPortalLogo, which
 * watches the stored Portal record and sets the logo image whenever that record changes.
 */
package com.zoho.backstage.activity

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.appSettings.AppSettingsActivity
import com.zoho.backstage.databinding.ActivityPortalMainBinding
import com.zoho.backstage.databinding.EventListPageBinding
import com.zoho.backstage.eventlisting.EventListingAdapter
import com.zoho.backstage.eventlisting.EventListingDelegate
import com.zoho.backstage.eventlisting.EventListingViewPagerAdapter
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.network.BackstageNetwork
import com.zoho.backstage.prefetch.PreFetchService
import com.zoho.backstage.util.PortalEventComparator
import com.zoho.backstage.util.calculateTabMode
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.fallbackLogoBitmap
import com.zoho.backstage.util.glide.createListener
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.logError
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.observeConnectivity
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.notIn
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.reportError
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.flowableErrorConsumer
import com.zoho.backstage.util.rx.singleErrorConsumer
import com.zoho.backstage.util.rx.toSingle
import com.zoho.backstage.util.saveToRealm
import com.zoho.backstage.util.setLightStatusBar
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.realm.Realm
import io.realm.log.RealmLog
import java.util.SortedMap
import java.util.concurrent.CancellationException

class PortalMainActivity : BaseActivity(), EventListingDelegate {

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance of this activity in the
         * process. It is set false only after both the event list and the portal details requests
         * succeed, so later clearErrors calls skip the network load.
         */
        private var shouldLoadPortal = true

        /**
         * JobScheduler treats a job scheduled under an existing id as a replacement, so repeated
         * successful loads keep one pending prefetch job.
         */
        private const val PREFETCH_JOB_ID = 1001
    }

    /**
     * The stored events are synced in the background (PreFetchService) once a network is there.
     */
    private fun schedulePrefetch() {
        val scheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        scheduler.schedule(JobInfo.Builder(PREFETCH_JOB_ID, ComponentName(this, PreFetchService::class.java))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build())
    }

    /**
     * Holds the latest updateEvents subscription so a newer update can dispose an older one before
     * it delivers stale data. onDestroy also disposes it.
     */
    private var pendingSubscription: Disposable? = null
    /**
     * The first access inflates the layout and sets it as the content view; setLightStatusBar in
     * onCreate is that first access.
     */
    override val binding: ActivityPortalMainBinding by lazy {
        DataBindingUtil.setContentView<ActivityPortalMainBinding>(this, R.layout.activity_portal_main)
    }
    /**
     * One-shot flag, so the jump to the referring event happens at most once per activity
     * instance.
     */
    private var shouldScrollToEvent = true

    /**
     * An https URL on the host from R.string.host_url, made of the portal path segments plus a
     * resourceType=logo query; Glide loads it only when the stored Portal has a logo.
     */
    private val portalLogoUrl: String by lazy {
        Uri.Builder()
            .scheme("https")
            .authority(getString(R.string.host_url))
            .appendPath("portals")
            .appendPath("YOUR_PORTAL_ID")
            .appendPath("portalResource")
            .appendQueryParameter("resourceType", "logo")
            .build()
            .toString()
    }

    /**
     * populateTabs indexes this array by eventStatus, so every status value must be a valid index
     * into it.
     */
    private val statusTexts: Array<String> by lazy { resources.getStringArray(R.array.visited_event_status) }
    /**
     * Keyed by eventStatus in ascending order, because groupByStatus returns a SortedMap.
     */
    private var eventsByStatus: Map<Int, List<PortalEventMeta>> = mapOf()
    /**
     * The map last rendered into tabs. It is null until the first render, so the first comparison
     * in populateTabs always differs.
     */
    private var shownEventsByStatus: Map<Int, List<PortalEventMeta>>? = null

    override fun showContent() {
        navigateHome()
        clearErrors()
    }

    override fun runAfterSetup(endAction: () -> Unit) {
        endAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(binding.root)
        loadPortalLogo()
    }

    /**
     * The adapter is created only if missing. Tabs are linked to the pager and stored events are
     * rendered only while no tabs exist. The network load runs only while the shared flag is still
     * true.
     */
    override fun clearErrors() {
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = EventListingViewPagerAdapter(
                context = this,
                delegate = this
                ,
                previousAdapterEvents = mutableMapOf()
            )
        }
        if (binding.tabLayout.tabCount == 0) {
            // Link tabs and pager only once
            binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
            binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))
            updateEvents()
        }
        if (shouldLoadPortal) {
            loadPortalEvents()
        }
    }


    override fun onResume() {
        super.onResume()

    }

    override fun prepareScreen() {

    }


    /**
     * Both Singles are only assembled here and do not run until connectivity reports true. Errors
     * from either one are logged, reported and passed to handleError.
     */
    private fun loadPortalEvents() {
        val networkInstance = BackstageNetwork.get()
        val eventMeta = networkInstance.getPortalEvents("YOUR_PORTAL_ID")
            .flatMap { it.saveEventIds() }
            .applySchedulers()
            .doOnSuccess {
                updateEvents(it)
                schedulePrefetch()
            }

        val portalDetails = networkInstance.getPortalDetails()
            .doOnSuccess { saveToRealm(it) }

        // The toast only informs the user; the request still waits for the connectivity stream
        // below.
        if (!isNetworkAvailable()) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }

        // Runs once, as soon as the network is reported available
        disposables += observeConnectivity()
            .filter { it }
            .take(1)
            .flatMapSingle {
                // zipWith subscribes to both requests. If either one fails, the zip fails and
                // shouldLoadPortal stays true, so a later clearErrors tries again.
                eventMeta.zipWith(portalDetails, BiFunction<List<PortalEventMeta>, Portal, Unit> { _, _ ->
                    shouldLoadPortal = false
                })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .dropBreadcrumb()
            .subscribe({ }, {
                logError(it)
                reportError(it)
                handleError(it)
            })
    }

    /**
     * In one transaction, deletes every stored PortalEventMeta whose eventId is missing from the
     * response, then inserts or updates the response rows. Example: stored A, B, C and response B,
     * D leave B (updated) and D.
     */
    private fun Array<PortalEventMeta>.saveEventIds(): Single<List<PortalEventMeta>> {
        val eventMeta = toList()
        val eventIds = eventMeta.map { it.eventId }

        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                realm.where(PortalEventMeta::class.java)
                    .notIn("eventId", eventIds)
                    .findAll()
                    .deleteAllFromRealm()

                realm.insertOrUpdate(eventMeta)
                realm.commitTransaction()
            } catch (e: Exception) {
                // Rolls back only if a transaction is still open. The rethrow turns the failure
                // into an error of the flatMap chain, so it reaches the error handler in
                // loadPortalEvents.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }

        // Passes the same list on unchanged, so updateEvents receives exactly what was saved.
        return eventMeta
            .toSingle()
    }

    private fun loadPortalLogo() {
        // asFlowable emits again on every change to the query result, so saving portal details in
        // loadPortalEvents refreshes the logo. Empty results are filtered out before first() is
        // read.
        disposables += RealmManager.realm.where(Portal::class.java)
            .equalTo("id", "YOUR_PORTAL_ID")
            .findAll()
            .asFlowable()
            .filter { it.isNotEmpty() }
            .map { it.first()!! }
            .dropBreadcrumb()
            .subscribe(Consumer<Portal> {
                // With a logo, Glide loads portalLogoUrl into the view, and the first callback
                // given to createListener replaces it with the fallback bitmap. Without a logo,
                // the fallback bitmap is used directly.
                if (it.hasLogo)
                    Glide.with(this@PortalMainActivity)
                        .load(portalLogoUrl)
                        .listener(createListener({ _ ->
                            disposables += fallbackLogoBitmap(this@PortalMainActivity)
                                .applySchedulers()
                                .dropBreadcrumb()
                                .subscribe(Consumer<Bitmap> { resource ->
                                    binding.logo.setImageBitmap(resource)
                                }, singleErrorConsumer)
                        }, { }))
                        .into(binding.logo)
                else
                    disposables += fallbackLogoBitmap(this@PortalMainActivity)
                        .applySchedulers()
                        .dropBreadcrumb()
                        .subscribe(Consumer<Bitmap> { resource ->
                            binding.logo.setImageBitmap(resource)
                        }, singleErrorConsumer)
            }, flowableErrorConsumer)
    }

    /**
     * Takes a View, matching the signature XML onClick handlers use.
     */
    fun openSettings(view: View) {
        startActivity(Intent(this, AppSettingsActivity::class.java))
    }

    /**
     * Shows the progress bar and removes the content from layout; in this state isRootScreen
     * returns false.
     */
    override fun hideProgress() {
        with(binding) {
            progressBar.showView()
            contentRoot.goneView()
        }
    }

    /**
     * Hides the progress bar and shows the content, which is the state isRootScreen checks for.
     */
    override fun navigateHome() {
        with(binding) {
            progressBar.goneView()
            contentRoot.showView()
        }
    }

    override fun isRootScreen() =
        with(binding) { progressBar.visibility == View.GONE && contentRoot.visibility == View.VISIBLE }

    override fun setupEventConfig() {
        super.setupEventConfig()
    }

    /**
     * Map equality compares contents, so regrouping identical data skips the rebuild. Each tab
     * reads "status text (count)", e.g. three events with status 1 give statusTexts[1] followed by
     * "(3)".
     */
    private fun populateTabs() {
        with(binding) {
            // Tabs and pager data are rebuilt only when the grouped events change.
            if (shownEventsByStatus != eventsByStatus) {
                shownEventsByStatus = eventsByStatus
                tabLayout.removeAllTabs()

                eventsByStatus.forEach {
                    tabLayout.newTab()
                        .apply {
                            setText("${statusTexts[it.key]} (${it.value.size})")
                        }
                        .let(tabLayout::addTab)
                }

                // Whatever mode calculateTabMode picks, fixed mode is made to fill the width.
                tabLayout.tabMode = calculateTabMode(tabLayout)

                if (tabLayout.tabMode == TabLayout.MODE_FIXED) {
                    tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                }

                tabLayout.requestLayout()

                // Posting defers the app bar relayout until after the tab layout's own pass.
                tabLayout.post { appBar.requestLayout() }

                // Pages are numbered by position in the sorted map, not by status value: statuses
                // 0 and 2 become pages 0 and 1.
                val indexEvents = eventsByStatus
                    .values
                    .mapIndexed { index, list -> index to list }
                    .toMap()

                (viewPager.adapter as EventListingViewPagerAdapter)
                    .setEventData(indexEvents)

                // Runs only when the launching intent carries "Referrer" and the pager already has
                // page views. The page holding last_event_id is selected without animation, and
                // its list is scrolled to that event.
                if (shouldScrollToEvent && intent.hasExtra("Referrer") && viewPager.childCount != 0) {
                    val eventId = intent.getStringExtra("last_event_id")

                    eventId?.let { lastEventId ->
                        indexEvents
                            .forEach { index, list ->
                                if (list.any { it.eventId == lastEventId }) {
                                    viewPager.setCurrentItem(index, false)
                                    val page: View? = viewPager.findViewWithTag(index)
                                    if (page != null) {
                                        DataBindingUtil.getBinding<EventListPageBinding>(page)?.recyclerView?.let {
                                            val position = (it.adapter as EventListingAdapter).events
                                                .indexOfFirst { event -> event.eventId == lastEventId }
                                            if (position != -1) {
                                                it.scrollToPosition(position)
                                            }
                                        }
                                    }
                                }
                            }
                    }

                    // Cleared even when no page held the event, so the lookup is not retried.
                    shouldScrollToEvent = false
                }
            }
        }
    }


    /**
     * Disposing first keeps an older, slower load from overwriting newer results. Given events are
     * sorted as they are; without them the sorted Realm copy is read when the Single is
     * subscribed. Errors other than CancellationException are logged, reported and rethrown.
     */
    private fun updateEvents(events: List<PortalEventMeta>? = null) {
        pendingSubscription?.dispose()

        val newData = events
            ?.toSingle()
            ?.map { sortEvents(it) }
            ?: Single.fromCallable { loadEvents() }

        pendingSubscription = newData
            .map { groupByStatus(it) }
            .applySchedulers()
            .dropBreadcrumb()
            .subscribe({
                eventsByStatus = it
                populateTabs()
            }, {
                if (it !is CancellationException) {
                    logError(it)
                    reportError(it)
                    throw it
                }
            })
    }

    /**
     * groupBy keeps each group in the input's sorted order, and toSortedMap orders the status keys
     * ascending.
     */
    private fun groupByStatus(events: List<PortalEventMeta>): SortedMap<Int, List<PortalEventMeta>> =
        events.groupBy { it.eventStatus }.toSortedMap()

    private fun sortEvents(events: List<PortalEventMeta>) =
        events.sortedWith(PortalEventComparator.mapToSortComparator())

    /**
     * copyFromRealm returns unmanaged copies, so the list stays usable after the Realm closes and
     * can be passed to other threads. The read runs inside a transaction that is rolled back on
     * failure.
     */
    private fun loadEvents(): List<PortalEventMeta> {
        var events: List<PortalEventMeta>? = null
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                val eventsResult = realm.where(PortalEventMeta::class.java).findAll()
                events = realm.copyFromRealm(eventsResult)
                realm.commitTransaction()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
        // events is set whenever the try block completes, because any failure is rethrown before
        // this line.
        return sortEvents(events!!)
    }

    override fun onDestroy() {
        super.onDestroy()

        pendingSubscription?.dispose()
    }

}
