/*
 * Orders sponsors by their index field. The casts throw ClassCastException for any element that is
 * not a Sponsor.
 */
package com.zoho.backstage.sponsors

import com.zoho.backstage.model.eventDetails.Sponsor

class SponsorIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as Sponsor).index, (o2 as Sponsor).index)
}
