/*
 * Base view model for speaker sections. Subclasses supply loadSpeakers, and each onResume
 * subscribes to it and hands the list to a lazily built SpeakerListAdapter that starts empty. The
 * inherited header fields stay empty, null or false, and clicks do nothing.
 */
package com.zoho.backstage.speaker

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.rx.ReportUnlessBpConsumer
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.dropBreadcrumb

import io.reactivex.Single

abstract class SpeakerSectionBase(sectionData: SectionData) : SectionViewModel(sectionData) {

    val adapter by lazy { SpeakerListAdapter(listOf(), sectionData.expanded) }

    override val text = ObservableField<String>()
    override val heading: Nothing? = null
    override val icon: Nothing? = null
    override val visibility = ObservableBoolean(false)
    override val enabled = ObservableBoolean(false)

    protected abstract fun loadSpeakers(): Single<List<EventMember>>

    override fun onClick(view: View) {

    }

    override fun onResume() {
        super.onResume()
        // Every resume adds a new subscription to disposables. A successful list replaces the
        // adapter's speakers, and errors go to ReportUnlessBpConsumer.
        disposables += loadSpeakers().dropBreadcrumb().applySchedulers().subscribe({
            adapter.setSpeakers(it)
        }, ReportUnlessBpConsumer)
    }

    fun getColumnCount(context: Context): Int {
        // A smallest width of 600dp or more gives 3 columns. For example, 600 gives 3 and 411
        // gives 2.
        return if (context.resources.configuration.smallestScreenWidthDp >= 600) {
            3
        } else {
            2
        }
    }
}
