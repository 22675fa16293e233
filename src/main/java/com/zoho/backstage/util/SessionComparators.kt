package com.zoho.backstage.util

import com.zoho.backstage.interfaces.DateRange
import java.util.Comparator

object SessionComparators {
    fun getSessionComparator(): Comparator<DateRange> {
        // Read once, so every comparison in one sort uses the same instant.
        val today = currentUtcTimestamp()

        return DateProximityComparator(today)
    }

}
