package com.zoho.backstage.speaker

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.model.eventDetails.EventMember
import io.reactivex.Single

class SpeakersSection(sectionData: SectionData) : SpeakerSectionBase(sectionData) {

    override val layoutId get() = R.layout.section_speakers

    /**
     * fromCallable runs the repository query again for every subscription to this Single. The
     * speaker layout lists the speakers the featured list leaves out, in the layout's order.
     */
    private val speakersSingle: Single<List<EventMember>> = Single.fromCallable {
        SpeakerRepository.getSpeakersForLayout(eventId)
    }

    override fun loadSpeakers(): Single<List<EventMember>> {
        return speakersSingle
    }

}
