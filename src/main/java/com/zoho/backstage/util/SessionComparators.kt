package com.zoho.backstage.util

import com.zoho.backstage.interfaces.DateRange
import java.util.Comparator

object SessionComparators {
    fun getSessionComparator(): Comparator<DateRange> {
        // Read once, so every comparison in one sort uses the same instant.
        val today = currentUtcTimestamp()

        return DateProximityComparator(today)
    }

    /** The same order for the portal's events (nearest to today first). */
    fun mapToSortComparator(): Comparator<DateRange> = getSessionComparator()
}

/** SessionComparators, as the portal screen names it. */
typealias PortalEventComparator = SessionComparators
