/*
 * Adapts a nullable list of event members to speaker_item rows, creating a SpeakerItemViewModel
 * for each bound position with the shared showSkills flag; setSpeakers swaps the list and
 * refreshes every row.
 */
package com.zoho.backstage.speaker

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.sectionui.SpeakerItemViewModel
import com.zoho.backstage.util.BindingDisposableAdapter

class SpeakerListAdapter(private var speakers: List<EventMember>?, private val showSkills: Boolean): BindingDisposableAdapter() {

    override fun getItem(position: Int): SpeakerItemViewModel {
        // A null list gives a count of zero, so positions are only requested once a list is set.
        val speaker = speakers!![position]
        return SpeakerItemViewModel(speaker, showSkills)
    }

    override fun getItemCount(): Int {
        return speakers?.size ?: 0
    }

    override fun getLayoutId(position: Int): Int  = R.layout.speaker_item

    fun setSpeakers(speakers: List<EventMember>?) {
        this.speakers = speakers
        notifyDataSetChanged()
    }
}
