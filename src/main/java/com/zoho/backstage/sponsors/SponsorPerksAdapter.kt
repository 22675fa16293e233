/*
 * Lists the event's sponsorship perks ordered by index on one sponsorship type's page. It shows 4
 * perks until the shared showExtraPublisher holds true, then shows all of them, and builds each
 * row model as a SponsorPerkItem on demand.
 */
package com.zoho.backstage.sponsors

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.eventDetails.SponsorshipPerk
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.dropBreadcrumb
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.realm.RealmResults

class SponsorPerksAdapter(
        private val eventId: String,
        private val sponsorshipTypeId: String,
        private val showExtraPublisher: BehaviorSubject<Boolean>
) : BindingDisposableAdapter() {

    /**
     * The query is not filtered by sponsorship type; per-type state comes from the link each
     * SponsorPerkItem looks up.
     */
    private val sponsorPerksLazy = lazy {
        RealmProvider.realm
                .where(SponsorshipPerk::class.java)
                .equalTo("event", eventId)
                .sort("index")
                .findAll()
    }


    override fun onAttach() {
        super.onAttach()
        // The subject replays its current value on subscribe, and each true reports the perks past
        // the first 4 as inserted; for example, 10 perks insert 6 rows at position 4.
        compositeDisposable.addDisposable(showExtraPublisher
                .dropBreadcrumb()
                .subscribe({showExtra ->
                    if (showExtra){
                        notifyItemRangeInserted(4,sponsorPerks.size - 4)
                    }
                }, PerksErrorHandler()))
    }

    override fun getItem(i: Int): Any {
        // Each call builds a new SponsorPerkItem with its own Realm lookup.
        return SponsorPerkItem(sponsorshipTypeId,sponsorPerks[i]!!)
    }

    // Only the first 4 perks are shown until the user asks for the rest
    override fun getItemCount(): Int = when {
        // For example, 7 perks give 4 rows while the subject is not true and 7 once it is; 3 perks
        // give 3 either way.
        showExtraPublisher.value == true -> sponsorPerks.size
        sponsorPerks.size <= 4 -> sponsorPerks.size
        else -> 4
    }

    private val sponsorPerks: RealmResults<SponsorshipPerk> by sponsorPerksLazy

    override fun getLayoutId(i: Int): Int = R.layout.sponsor_category_benefit


    private class PerksErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
           Analytics.logNonFatal(e)
            e.ignoreError()
            throw e
        }
    }


}
