/*
 * Shows one agenda day's sessions as a list, narrowed by the agenda filters that are marked final,
 * and opens a session from a pending deep link. Sessions for a day come from a shared per-day
 * cache filled by prefetch, or from a Realm query on a miss. onAttach starts two reactive chains.
 * One runs on each day change and sets the list with a full refresh. The other runs on each filter
 * change and applies a DiffUtil result. Both chains report an empty or filled state through the
 * SessionActions callback.
 */
package com.zoho.backstage.agenda

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.util.DiffUtil
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.agenda.filter.AgendaFilterModel
import com.zoho.backstage.databinding.SessionItemBinding
import com.zoho.backstage.model.eventDetails.Agenda
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.sessiondetail.SessionDetailBottomSheet
import com.zoho.backstage.sessiondetail.SessionItemViewModel
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.BindingViewHolder
import com.zoho.backstage.util.DeepLinkParams
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.logException
import com.zoho.backstage.util.parseStableId
import com.zoho.backstage.util.recordException
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.realm.transactions
import com.zoho.backstage.util.rx.toObservable
import com.zoho.backstage.util.rx.defaultErrorConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.errorConsumer
import com.zoho.backstage.util.rx.pairwise
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.copyFromRealm
import io.realm.kotlin.where
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * The context must resolve to an AppCompatActivity, because openSessionDetail casts the result of
 * getActivity to that type to reach its fragment manager.
 */
class SessionListAdapter(private val context: Context, private val eventId: String, private var selectedDay: Int, private val sessionLoadStateCallback: SessionActions) : BindingDisposableAdapter() {

    /**
     * Holds the selected day's unfiltered sessions. The filter steps and the deep-link lookup read
     * it, and setSelectedDay replaces it.
     */
    private var sessions: List<Session> = loadSessions(selectedDay)
    /**
     * Holds what the adapter shows. It stays empty until a chain started in onAttach emits, so
     * getItemCount is 0 before that.
     */
    private var filteredSessions: List<Session> = emptyList()

    /**
     * This is created on first use, which happens in onAttach. It is an async live query on the
     * in-memory Realm for filter rows whose isFinal is true.
     */
    private val liveFilter by lazy {
        RealmUtils.inMemoryRealm.where<AgendaFilterModel>()
                .equalTo("isFinal", true)
                .findAllAsync()
    }

    // BehaviorSubject retains the last emitted day value.
    private val daySubject = BehaviorSubject.createDefault(selectedDay)

    override fun getLayoutId(position: Int) = R.layout.session_item

    override fun getItem(position: Int): SessionItemViewModel {
        return (SessionItemViewModel(context, filteredSessions[position]) to 1L).first
    }

    override fun getItemId(position: Int): Long {
        // The ID is parsed from the session's string id so that RecyclerView item IDs stay stable
        // across refreshes.
        return parseStableId(filteredSessions[position].id)
    }

    /**
     * Returns a fresh copy so that the cached list is never the adapter's own list. On a miss, it
     * queries the day's visible sessions in sort order, copies them out of Realm, and stores them
     * under the day key.
     */
    private fun loadSessions(day: Int) : List<Session> {
        val cached = sessionCache[day]
        return if (cached != null) {
            ArrayList(cached)
        } else {
            var results: List<Session>? = null
            Realm.getDefaultInstance().use { realm ->
                realm.transactions {
                    results = where(Session::class.java)
                            .equalTo("agenda.event", eventId)
                            .equalTo("agenda.index", day)
                            .equalTo("hidden", false)
                            .sort(Session.SORT_FIELDS, Session.SORT_ORDER)
                            .findAll()
                            .copyFromRealm()
                }
            }

            // only the first value of the pair is used
            val resultsCopy = results!! to 1L

            sessionCache[day] = resultsCopy.first
            resultsCopy.first.toMutableList()
        }
    }

    /**
     * Returns early on the same day, so a repeated tap doesn't rerun the query or the chain.
     */
    fun setSelectedDay(day: Int) {
        if (selectedDay == day) {
            return
        }
        selectedDay = day
        // The new sessions are loaded before the day is emitted, so the chain's map step reads the
        // new day's list.
        sessions = loadSessions(day)

        daySubject.onNext(day)
    }

    override fun getItemCount(): Int {
        // Reports the current list size to the callback on every count query.
        sessionLoadStateCallback.onPositionSelected(filteredSessions.size)
        return filteredSessions.size
    }

    override fun onAttach() {
        super.onAttach()

        // Pops any pending sessionId deep-link parameter on a computation thread. When the day has
        // no sessions, it shows the empty-day message.
        compositeDisposable += Single.fromCallable {
            DeepLinkParams.popParam("sessionId", false)?.let {
                for (pos in 0 until sessions.size) {
                    if (sessions[pos].id == it) {
                        return@fromCallable pos
                    }
                }
            }

            -1
        }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({ if (sessions.isEmpty()) sessionLoadStateCallback.onSessionIdSelected("msg.sessions.empty.today") }, CancellableErrorHandler())

        var lastUpdate = 0L
        // For each emitted day, this takes a snapshot of the current final filters. With no
        // filters it shows the whole day, otherwise the filtered list, and then it refreshes the
        // whole list.
        compositeDisposable += daySubject.observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    lastUpdate = System.currentTimeMillis()

                    liveFilter.copyFromRealm().toObservable()
                }.observeOn(Schedulers.computation())
                .map { if (it.isEmpty()) sessions else filterSessions(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({ newSessions ->
                    filteredSessions = newSessions
                    if(filteredSessions.isNotEmpty()) {
                        sessionLoadStateCallback.onRefresh()
                    }
                    else{
                        // No sessions on the day gives the empty-day message. Sessions that are
                        // all removed by filters give the filter-empty message instead.
                        if(sessions.isEmpty()){
                            sessionLoadStateCallback.onSessionIdSelected("msg.sessions.empty.today")
                        }else {
                            sessionLoadStateCallback.onSessionIdSelected("msg.session.filter.empty")
                        }
                    }
                    val time = System.currentTimeMillis() - lastUpdate
                    notifyDataSetChanged()

                    //Deep Linking
                    if(filteredSessions.isNotEmpty()) {
                        // The deep link is consumed only once the list is not empty. If the id
                        // isn't shown, the status is still set to LOADED so the deep-link flow
                        // doesn't wait.
                        val sessionId = DeepLinkParams.popParam("sessionId", false)
                        sessionId?.let {
                            if (filteredSessions.any { session -> session.id == it}) {
                                openSessionDetail(it)
                            } else {
                                DeepLinkParams.statusSubject.onNext(DeepLinkParams.LoadStatus.LOADED)
                            }
                        }
                    }
                }, ErrorHandler())

        // Filter edits reach this chain as copied lists, which are detached from Realm so they can
        // cross threads.
        compositeDisposable += subscribeFilterChanges(liveFilter.asFlowable().map { it.copyFromRealm() })

    }

    private fun openSessionDetail(sessionId: String) {
        // The parameter is removed first so that a later refresh won't open the same session
        // again.
        DeepLinkParams.removeParam("sessionId")
        "DEEP LINK".sendNamedEvent("SESSION DETAIL")

        val activity = context.getActivity()

        val sessionDetailBottomSheet = SessionDetailBottomSheet()
        val args = Bundle()
        args.putString("session_id", sessionId)
        sessionDetailBottomSheet.arguments = args
        // The session id is passed both as the "session_id" argument and as the fragment tag.
        sessionDetailBottomSheet.show((activity as AppCompatActivity).supportFragmentManager, sessionId)
        DeepLinkParams.statusSubject.onNext(DeepLinkParams.LoadStatus.LOADED)
    }

    private fun subscribeFilterChanges(source: Flowable<List<AgendaFilterModel>>): Disposable = source
            // Filter on a background thread, then compute the differences to the shown list on the
            // main thread (a day change replaces it outside this chain)
            .observeOn(Schedulers.computation())
            .filter { sessions.isNotEmpty() }
            .map { if (it.isEmpty()) sessions else filterSessions(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .pairwise(emptyList<Session>()) { _, newList ->
                DiffUtil.calculateDiff(SessionDiffCallback(filteredSessions, newList)) to newList
            }
            .dropBreadcrumb()
            .subscribe({
                // The new list is set before the updates are dispatched, so the counts that
                // RecyclerView checks against the diff match.
                filteredSessions = it.second
                if(filteredSessions.isEmpty()){
                    sessionLoadStateCallback.onSessionIdSelected("msg.session.filter.empty")
                }
                else{
                    sessionLoadStateCallback.onRefresh()
                }
                it.first.dispatchUpdatesTo(this)
            }, defaultErrorConsumer())

    /**
     * The filters are applied in order, each narrowing the previous result, so all of them must
     * match. For example, type 1 "lbl.keynote" followed by type 3 with venue "v1" keeps only
     * keynotes held at v1. An unknown type throws IllegalStateException, which reaches the chain's
     * error consumer.
     */
    private fun filterSessions(filters: List<AgendaFilterModel>): List<Session> {
        var filteredSessions: List<Session> = sessions
        filters.forEach {
            // 0: speaker, 1: session type, 2: track, 3: venue
            filteredSessions = when (it.type) {
                0 -> filterBySpeaker(filteredSessions, it.value)
                1 -> filterBySessionType(filteredSessions, it.value)
                2 -> filterByTrack(filteredSessions, it.value)
                3 -> filterByVenue(filteredSessions, it.value)
                else -> throw IllegalStateException("Filter implementation for ${it.type} is not added")
            }
        }

        return filteredSessions.toList()
    }

    private fun filterBySpeaker(list: List<Session>, speakerId: String): List<Session> {
        return when (speakerId) {
            "lbl.all.speakers" -> list
            else -> list.filter {
                // A session passes if any of its speakers has this member id. Speakers with no
                // eventMember never match.
                it.sessionSpeakers.any {
                    it.eventMember?.id == speakerId
                }
            }
        }
    }

    /**
     * Only the three listed ids are recognized. Any other id yields an empty list.
     */
    private fun filterBySessionType(list: List<Session>, sessionTypeId: String): List<Session> {
        return when (sessionTypeId) {
            "lbl.all.sessions" -> list
            "lbl.keynote" -> list.filter { it.sessionType == "KEYNOTE" }
            "lbl.presentation" -> list.filter { it.sessionType == "PRESENTATION" }
            else -> emptyList()
        }

    }

    private fun filterByTrack(list: List<Session>, trackId: String): List<Session> {
        return when (trackId) {
            "lbl.all.tracks" -> list
            "lbl.session.common" -> list.filter { it.track == null }
            else -> list.filter { it.track?.id == trackId }
        }
    }

    private fun filterByVenue(list: List<Session>, venueId: String): List<Session> {
        // The "lbl.all" label disables the venue filter. Sessions with no venue never match a
        // specific venue id.
        if (venueId == "lbl.all") {
            return list
        }
        return list.filter { it.venue?.id == venueId }
    }

    /**
     * A Boolean true payload sent with a change notification triggers the item's click on its view
     * model after binding.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        (payloads.firstOrNull() as? Boolean)?.let {
            if (it) {
                (holder.binding as SessionItemBinding).apply{
                    viewModel?.onItemClick(root)
                }
            }
        }
    }

    /**
     * Logs and records the error, then rethrows it from the consumer.
     */
    class ErrorHandler : Consumer<Throwable> {

        override fun accept(it: Throwable) {
            handleError(it)
        }

        private fun handleError(it: Throwable) {
            logException(it)

            recordException(it)

            throw it
        }
    }

    /**
     * Same as ErrorHandler, except that a CancellationException is ignored silently.
     */
    class CancellableErrorHandler : Consumer<Throwable> {

        override fun accept(it: Throwable) {
            handleCancellableError(it)
        }

        private fun handleCancellableError(it: Throwable) {
            when (it) {
                is CancellationException -> return
                else -> {
                    logException(it)

                    recordException(it)

                    throw it
                }
            }
        }
    }

    companion object AgendaCache {
        /**
         * Shared by all adapter instances and keyed by day index. It is concurrent because
         * prefetch writes on an io thread while loadSessions reads and writes on the caller's
         * thread.
         */
        val sessionCache: ConcurrentHashMap<Int, List<Session>> = ConcurrentHashMap()

        /**
         * Counts distinct agenda indexes and treats the days as 0 until that count. It clears the
         * cache, then stores copies for at most the four highest days. For example, 6 days caches
         * days 5, 4, 3 and 2, and the other days load on demand.
         */
        fun prefetch(eventId: String) {
            // Caches the sessions of the agenda days on a background thread
            Completable.fromAction {
                val daysCount: Int = Realm.getDefaultInstance().use {
                    it.where(Agenda::class.java)
                            .equalTo("event", eventId)
                            .distinct("index")
                            .count()
                            .toInt()
                }

                sessionCache.clear()

                Realm.getDefaultInstance().use { realm ->
                    realm.transactions {
                        (0 until daysCount).reversed().take(4).forEach { day ->
                            val results = where(Session::class.java)
                                    .equalTo("agenda.event", eventId)
                                    .equalTo("agenda.index", day)
                                    .equalTo("hidden", false)
                                    .sort(Session.SORT_FIELDS, Session.SORT_ORDER)
                                    .findAll()
                            sessionCache[day] = results.copyFromRealm().toList()
                        }
                    }
                }
            }.subscribeOn(Schedulers.io())
                    .dropBreadcrumb()
                    .subscribe({

                    }, errorConsumer(true))
        }

        /**
         * Empties the cache, so the next loadSessions for any day queries Realm again.
         */
        fun clear() = sessionCache.clear()
    }
}
