/*
 * Provides the speakers section of the home list as a view model, exposing its title, empty
 * message, icon and two visibility flags through overridden properties. Each onResume queries
 * SpeakerRepository off the main path, fills the speaker adapter and updates the flags. A click
 * logs an event and navigates to the speakers page.
 */
package com.zoho.backstage.home

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.navdrawer.NavigationHost
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.backstage.speaker.SpeakerListAdapter
import com.zoho.backstage.speaker.SpeakerRepository
import com.zoho.backstage.util.getThemedDrawable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.rx.ReportUnlessBpConsumer
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.asSingle
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.theme.findPage
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.backstage.util.theme.hasSpeakerListType
import com.zoho.eventz.proto.community.ElementsProto
import com.zoho.eventz.proto.community.PageProto
import io.reactivex.Single
import java.util.concurrent.Callable

class SpeakersSection(sectionData: SectionData) : SectionViewModel(sectionData) {
    private val layoutRes = R.layout.home_section_speaker

    private val title12 = ObservableField<String>(getUpperCaseMessage("lbl.view.speakers"))

    /**
     * Read once from the section's configuration; if false, both flags end false after loading.
     */
    private val featured = hasSpeakerListType(sectionData.section, ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.FEATURED_SPEAKERS)

    /**
     * fromCallable defers the repository query to subscription, so each onResume reads the
     * speakers again.
     */
    private val featuredSpeakers: Single<List<EventMember>> = Single.fromCallable(Callable { SpeakerRepository.getSpeakers(eventId) })

    private val emptyMessage = getMessage("msg.sh.es.speakers")

    private val emptyIcon = getThemedDrawable(R.drawable.ic_empty_speaker_icon)

    /**
     * Starts true, so the empty state shows until the first load finishes.
     */
    private val emptyVisible = ObservableBoolean(true)

    /**
     * Looked up lazily; when it is null, the check in onResume is false and the content stays
     * hidden.
     */
    private val page: PageProto.Page? by lazy { findPage("speakers") }

    /**
     * Starts equal to featured until the first load sets it.
     */
    private val contentVisible = ObservableBoolean(featured)

    private val speakerAdapter = SpeakerListAdapter(emptyList(), sectionData.expanded)

    override val layoutId get() = layoutRes

    override val text get() = title12

    override fun onClick(view: View) {
        "HOME HOME_SPEAKERS LIST".sendNamedEvent("HOME_SPEAKERS")
        (view.context.getActivity() as NavigationHost).navigateTo("speakers")
    }

    fun isFeatured() = featured

    override val heading get() = emptyMessage

    override val icon: Drawable get() = emptyIcon

    override val enabled get() = emptyVisible

    override val visibility get() = contentVisible

    fun getSpeakerAdapter() = speakerAdapter

    override fun onResume() {
        super.onResume()
        disposables.addDisposable(featuredSpeakers.applySchedulers().asSingle().subscribe({
            speakerAdapter.setSpeakers(it)
            // For example, featured with an empty list shows the empty state and hides the
            // content, while featured with speakers on a visible page does the reverse.
            emptyVisible.set(featured && it.isEmpty())
            contentVisible.set(featured && page?.hidden == false && it.isNotEmpty())
        }, ReportUnlessBpConsumer))
    }
}
