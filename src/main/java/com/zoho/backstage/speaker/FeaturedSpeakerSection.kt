/*
 * Supplies a speaker section whose speakers come from SpeakerRepository for the section's eventId
 * and are shown with the featured-speakers layout.
 */
package com.zoho.backstage.speaker

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.model.eventDetails.EventMember

import io.reactivex.Single

class FeaturedSpeakerSection(sectionData: SectionData) : SpeakerSectionBase(sectionData) {
    /**
     * fromCallable waits to read the repository until something subscribes, and each subscription
     * the base makes in onResume runs the read again.
     */
    private val speakersSource: Single<List<EventMember>> = Single.fromCallable {
        SpeakerRepository.getSpeakers(eventId)
    }

    override val layoutId = R.layout.section_featured_speakers

    override fun loadSpeakers() = speakersSource
}
