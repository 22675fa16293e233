/*
 * Agenda section view model. At construction it reads the event and its Agenda day count from
 * Realm, picks the starting day tab, and exposes observables bound to the layout. When resumed, it
 * watches an in-memory filter query to toggle hasTracks. It also watches the selected tab position
 * to update the date heading and asks sessionsViewModel to refresh for that day index. The
 * companion's static binders build one custom tab per Agenda record, each backed by an
 * AgendaTabViewModel sharing the same selected-position observable, and link the TabLayout with a
 * ViewPager in both directions.
 */
package com.zoho.backstage.agenda

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.agenda.filter.AgendaFilterModel
import com.zoho.backstage.agenda.filter.FilterTagAdapter
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.databinding.AgendaHeaderBinding
import com.zoho.backstage.model.eventDetails.Agenda
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.util.DeepLinkParams
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.currentEventDateTime
import com.zoho.backstage.util.formatWeekdayFull
import com.zoho.backstage.util.helpers.layoutInflater
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.log
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.measureTabsWidth
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.observableSubscribe
import com.zoho.backstage.util.rx.toObservable
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.ThemeSettings
import hirondelle.date4j.DateTime
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.helpers.addDisposable

class AgendaViewModel(sectionData : SectionData) : SectionViewModel(sectionData) {

    /**
     * Count of Agenda rows for this event, used as the day count for the today lookup and the
     * single-day view model.
     */
    private val dayCount = RealmProvider.realm.where(Agenda::class.java).equalTo("event",eventId).sort("index").count().toInt()
    /**
     * True for zero or for several days, and false only when exactly one Agenda row exists.
     */
    val hasSessions = dayCount != 1
    /**
     * The !! makes construction fail if no Event with this id is stored.
     */
    private val event = RealmProvider.realm.where(Event::class.java).equalTo("id",eventId).findFirst()!!
    val eventStartDate = event.startDate.parseEventDateTime()
    private val eventEndDate = event.endDate.parseEventDateTime()

    val singleDayTabViewModel: EventDateViewModel by lazy { EventDateViewModel(dayCount, eventStartDate, eventEndDate) }


    // Deep-linked day, else today's day while the event runs, else the first day
    private val initialTabPosition: Int = run {
        var dayIndex: Int? = DeepLinkParams.getDayIndex(true)
        // When no sessionId parameter is pending, the deep-link status is marked LOADED here.
        if(DeepLinkParams.popParam("sessionId", false) == null){
            DeepLinkParams.statusSubject.onNext(DeepLinkParams.LoadStatus.LOADED)
        }

        // A deep-linked index of 0 is treated as absent, so the today lookup below still runs.
        if(dayIndex == 0){
            dayIndex = null
        }
        if (dayIndex == null) {
            val now = currentEventDateTime()
            // Example: the event runs from the 10th to the 12th and now is the 11th. The loop
            // checks the 10th at position 0, then matches the 11th at position 1.
            if (now in eventStartDate..eventEndDate) {
                var startDate = event.startDate.parseEventDateTime()

                // Only calendar fields are compared, so the time of day never affects the match.
                for (position in 0 until dayCount) {
                    if (startDate.day == now.day && startDate.month == now.month && startDate.year == now.year) {
                        dayIndex = position
                        break
                    } else
                        startDate = startDate.plusDays(1)
                }
            }
            // Falls back to the first day when now is outside the event or no day matched within
            // dayCount.
            if (dayIndex == null) {
                dayIndex = 0
            }
        }
        dayIndex
    }
    val selectedTabPosition = ObservableInt(initialTabPosition)


    val selectedDateText = ObservableField<String>()


    /**
     * Created with index 0. onResume later moves it to the selected day through refreshItem.
     */
    val sessionsViewModel = AgendaSessionsViewModel(context, 0)


    override val text : ObservableField<String> = ObservableField()

    override val layoutId: Int get() = R.layout.section_agenda_layout
    override val visibility = ObservableBoolean(false)

    override val enabled = ObservableBoolean(false)

    override var heading : String? = null

    override var icon : Drawable? = null


    val tabHeadersColor: Int = ThemeSettings.lightGreyColor

    val hasTracks = ObservableBoolean()

    /**
     * Declared lazy, but tabsAdapter below reads it during construction. It is an async query over
     * final filters that excludes the catch-all entries.
     */
    private val liveFilter: RealmResults<AgendaFilterModel> by lazy {
        val realm = RealmProvider.inMemoryRealm
        realm.where(AgendaFilterModel::class.java)
                .equalTo("isFinal", true)
                .notEqualTo("id", "lbl.all.tracks")
                .notEqualTo("id", "lbl.all.sessions")
                .notEqualTo("id", "lbl.all.speakers")
                .notEqualTo("id", "lbl.all")
                .findAllAsync()
    }

    val tabsAdapter = FilterTagAdapter(context, liveFilter)


    override fun onClick(view: View) {
        // No action on this section
    }

    fun onClickFilter(view: View) {
        // No action on filter click
    }

    override fun onResume() {
        super.onResume()

        // hasTracks is true while at least one specific filter remains in the results.
        disposables.addDisposable(liveFilter.asFlowable().observableSubscribe({ data ->
            hasTracks.set(!data.isEmpty())
        }, ReportAndRethrowConsumer))


        // Runs on a computation thread. The date is the start plus the tab index: index 2 with a
        // start on the 10th gives the 12th, followed by its year.
        val subSelected = selectedTabPosition.asObservable().subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation()).observableSubscribe({
            val date = eventStartDate.plusDays(it)
            selectedDateText.set("${date.formatWeekdayFull()} ${date.year}")
            "SECTION AGENDA LAYOUT".sendNamedEvent("TAB SELECTED")
            sessionsViewModel.refreshItem(it)
        }, AgendaErrorHandler())
        disposables.addDisposable(subSelected)
    }

    // Reports the error, then rethrows it
    private class AgendaErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logNonFatal(t)
            ignoreError(t)
            throw t
        }
    }

    companion object AgendaTabsBinder {
        @JvmStatic
        fun addTabs(tabLayout: TabLayout, eventId: String, tabSelectedObservable: ObservableInt, eventStartDate: DateTime) {

            // Returns early when tabs already exist, so binding again does not add a second set.
            if (tabLayout.tabCount != 0) {
                return
            }
            log("AgendaViewModel", "addTabs: ${eventStartDate.month}")
            val agendaCount = RealmProvider.realm.where(Agenda::class.java).equalTo("event",eventId).sort("index").count().toInt()

            val inflater = tabLayout.layoutInflater

            var tabStartDate = eventStartDate

            // tabStartDate advances one day per tab, matching the offset onResume adds for that
            // index.
            repeat(agendaCount) {
                val tabBinding: AgendaHeaderBinding = AgendaHeaderBinding.inflate(inflater, tabLayout, false)
                tabBinding.bindViewModel(AgendaTabViewModel(context = tabLayout.context, dateTime = tabStartDate, tabPosition =  it, tabSelectedObservable = tabSelectedObservable))
                tabBinding.executePendingBindings()
                val tabHeader = tabBinding.root

                tabLayout.addTab(tabLayout.newTab().setCustomView(tabHeader), false)
                // Posted so selection happens after the tab is attached. One runnable is posted
                // per tab, and each selects whatever the shared position holds when it runs.
                tabLayout.post(TabSelectRunnable(tabLayout, tabSelectedObservable))
                tabStartDate = tabStartDate.plusDays(1)
            }

            // Mode is chosen after all tabs exist because it depends on their total width. Fixed
            // mode then stretches tabs to fill.
            tabLayout.tabMode = measureTabsWidth(tabLayout)
            if (tabLayout.tabMode == TabLayout.MODE_FIXED)
                tabLayout.tabGravity = TabLayout.GRAVITY_FILL

            log("AgendaViewModel", "addTabs: count $agendaCount")
        }

        @JvmStatic
        fun linkPager(viewPager: ViewPager, tabLayout: TabLayout) {
            // Pager swipes move the tab indicator, and tab taps change the page.
            viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        }


        private class TabSelectRunnable(private val tabLayout: TabLayout, private val tabSelectedObservable: ObservableInt) : Runnable {
            override fun run() {
                // The ?. skips selection when no tab exists at the shared position.
                tabLayout.getTabAt(tabSelectedObservable.get())?.select()
            }
        }
    }
}
