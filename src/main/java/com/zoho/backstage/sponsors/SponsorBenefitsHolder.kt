/*
 * Supplies the layout manager and perk adapter that one sponsorship-type page binds to its perk
 * list.
 */
package com.zoho.backstage.sponsors

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import io.reactivex.subjects.BehaviorSubject

class SponsorBenefitsHolder(
        context: Context,
        eventId: String,
        sponsorshipTypeId: String,
        showExtraPublisher: BehaviorSubject<Boolean>) {
    val layoutManager:LinearLayoutManager
    init {
        // Prefetches 4 rows, the same count the perk adapter shows before the list is expanded.
        layoutManager = LinearLayoutManager(context).apply { initialPrefetchItemCount = 4 }
    }

    val adapter = SponsorPerksAdapter(eventId,sponsorshipTypeId,showExtraPublisher)




}
