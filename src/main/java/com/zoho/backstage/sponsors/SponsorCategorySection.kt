/*
 * Drives the sponsor category section: the event's sponsorship types, read from Realm and sorted
 * by amount, become tabs above a pager with one perk list per type. A become-a-sponsor button
 * opens the sponsors URL. One lazily created BehaviorSubject, handed to the pager adapter, carries
 * the show-extra click to every page, and a listener keeps tab check marks in step with selection.
 */
package com.zoho.backstage.sponsors

import android.databinding.BindingAdapter
import android.databinding.DataBindingUtil
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.support.design.widget.TabLayout
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.databinding.SponsorCategoryTabHeaderBinding
import com.zoho.backstage.model.eventDetails.SponsorshipType
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.layoutInflater
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.backstage.util.measureTabsWidth
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.LogAndReportConsumer
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.sendNamedEvent
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.realm.RealmResults

class SponsorCategorySection(
        sectionData: SectionData
) : SectionViewModel(sectionData) {

    override val layoutId = R.layout.sponsor_category_features

    private val arrowVisibility = ObservableBoolean()

    override val heading: String? = null

    override val icon: Drawable? = null

    /**
     * The query runs on the first read of sponsorshipTypes, which happens while pagerAdapter is
     * initialised during construction.
     */
    private val sponsorshipTypesLazy = lazy {
        RealmProvider.realm
                .where(SponsorshipType::class.java)
                .equalTo("event", eventId)
                .sort("amount")
                .findAll()
    }

    /**
     * The factory object serves as the lazy initializer, and the flag starts false.
     */
    private val  extraArrowVisibilityLazy = lazy(ArrowVisibilityFactory)

    override val enabled: ObservableBoolean
        get() = arrowVisibility

    override val text: ObservableField<String> = ObservableField(getUpperCaseMessage("lbl.become.a.sponsor"))

    override fun onClick(view: View) {
        "SECTION SPONSOR CATEGORY".sendNamedEvent("BECOME A SPONSOR")
        val url = EventUrls.sponsorsUrl
        // When no custom tab could be opened, the failure is logged as an analytics event carrying
        // the URL.
        val opened = openCustomTab(view.context, url,false)
        if (!opened){
            "ERROR NO BROWSER".sendNamedEvent("SECTION SPONSOR CATEGORY", hashMapOf("url" to url))
        }
    }

    fun getExtraArrowVisibility():ObservableBoolean = extraArrowVisibilityLazy.value

    /**
     * This must stay declared above pagerAdapter, because property initializers run in order and
     * pagerAdapter reads it through getShowExtraPublisher during construction.
     */
    private val showExtraPublisherLazy = lazy(ShowExtraPublisherFactory)
    private fun getShowExtraPublisher() = showExtraPublisherLazy.value

    val sponsorshipTypes: RealmResults<SponsorshipType> by sponsorshipTypesLazy

    val maxVisibleItems = ThemeSettings.lightestGreyColor

    val pickMessage = getMessage("msg.spnsr.ctgry.pick")

    /**
     * Every page receives the same subject, so onShowExtraClicked expands the perk lists on all
     * pages at once.
     */
    val pagerAdapter = SponsorCategoryPagerAdapter(eventId,sponsorshipTypes,getShowExtraPublisher())

    /**
     * Emits true to every attached perk adapter, then clears the extra-arrow flag.
     */
    fun onShowExtraClicked(){
        "SECTION SPONSOR CATEGORY".sendNamedEvent("SHOW EXTRA CLICKED")
        getShowExtraPublisher().onNext(true)
        getExtraArrowVisibility().set(false)
    }


    val tabSelected = ObservableField<TabLayout.Tab>()

    override fun onResume() {
        super.onResume()
        // Each onResume adds one subscription to disposables; each change of tabSelected is logged
        // as a TAB SELECTED event, and errors go to LogAndReportConsumer.
        disposables.addDisposable(tabSelected
                .asObservable()
                .dropBreadcrumb()
                .subscribe(TabSelectedLogger(),LogAndReportConsumer))

    }

    companion object {
        /**
         * Adds one tab per type in list order, marks only the first as checked, then picks the tab
         * mode from the measured width.
         */
        @BindingAdapter("sponsorshipTypeTabs")
        @JvmStatic
        fun bindTabs(tabLayout:TabLayout,sponsorShipTypes:List<SponsorshipType>){
            sponsorShipTypes
                    .map {
                        SponsorCategoryTabHeaderBinding.inflate(tabLayout.layoutInflater, tabLayout, false)
                                .apply { bindViewModel(SponsorshipTypeViewModel(tabLayout.context,it)) }
                    }.forEachIndexed { index, tabBinding ->
                        tabLayout.addTab(tabLayout.newTab().setCustomView(tabBinding.root))
                        // The !! throws if the header binding has no item; executePendingBindings
                        // applies the checked state at once instead of on the next frame.
                        tabBinding.item!!.checked.set(index == 0)
                        tabBinding.executePendingBindings()
                    }
            tabLayout.tabMode = measureTabsWidth(tabLayout)
            if (tabLayout.tabMode ==TabLayout.MODE_FIXED){
                tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            }
            tabLayout.addOnTabSelectedListener(TabSelectionListener())
        }

        /**
         * Keeps each tab header's checked flag in step with selection; a null tab, custom view or
         * binding is skipped by the safe calls.
         */
        private class TabSelectionListener : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                //no-op
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {  DataBindingUtil.getBinding<SponsorCategoryTabHeaderBinding>(it)
                            ?.item?.checked?.set(false)}
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { DataBindingUtil.getBinding<SponsorCategoryTabHeaderBinding>(it)
                            ?.item?.checked?.set(true)}
            }

        }
    }

    private object ArrowVisibilityFactory:()->ObservableBoolean{
        override fun invoke(): ObservableBoolean = createArrowVisibility()

        private fun createArrowVisibility():ObservableBoolean{
            return ObservableBoolean(false)
        }
    }


    /**
     * Accepts any value but casts it to TabLayout.Tab, so a value of any other type throws
     * ClassCastException; only the event name is sent.
     */
    class TabSelectedLogger<T :Any> : Consumer<T>{
        override fun accept(tab: T) {
            val logTab = tab as TabLayout.Tab
            "SECTION SPONSOR CATEGORY".sendNamedEvent("TAB SELECTED")
        }
    }


    private object ShowExtraPublisherFactory:()-> BehaviorSubject<Boolean> {
        override fun invoke(): BehaviorSubject<Boolean> = createShowExtraPublisher()

        /**
         * Starts holding true, so getItemCount in SponsorPerksAdapter reads true and each new
         * subscriber receives true at once.
         */
        private fun createShowExtraPublisher() = BehaviorSubject.createDefault(true)

    }
}
