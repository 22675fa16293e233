/*
 * Orders members by the rank their id maps to, leaving the supplied comparator to decide where ids
 * missing from the map (null ranks) go.
 */
package com.zoho.backstage.speaker

import com.zoho.backstage.model.eventDetails.EventMember

class SpeakerOrderComparator<T>(
    private val comparator: Comparator<Int?>,
    private val map: Map<String, Int>
) : Comparator<T> {

    override fun compare(o: T, o1: T): Int {
        val firstId = (o as EventMember).id
        val secondId = (o1 as EventMember).id

        return comparator.compare(map[firstId], map[secondId])
    }
}
