/*
 * Backs one checkable option in the agenda filter list. It resolves the option's label from a
 * String message key, an EventMember, a Track or a SessionVenue, and mirrors its checked flag into
 * an AgendaFilterModel row in the in-memory Realm. While resumed, each item listens on a publisher
 * shared by all instances, so checking one child unchecks the other children with the same
 * position, which gives radio-button behaviour within a group. Every change to checkedState,
 * whether it comes from check() or from that publisher, is written back to the Realm row and
 * recolours the secondary text.
 */
package com.zoho.backstage.agenda.filter

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableInt
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.SessionVenue
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation
import com.zoho.backstage.model.eventDetails.Track
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.ChildTypeException
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.filterByLanguage
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.toObservable
import com.zoho.backstage.util.theme.getMessage
import io.reactivex.subjects.PublishSubject
import io.realm.kotlin.where
import com.zoho.backstage.util.rx.asObservable

class FilterChildItem(context: Context, private val position: Int, private val child: FilterChild<*>) : PageHeaderViewModel(context) {

    val data = child.data
    /**
     * Any other data type makes construction throw ChildTypeException, so only these four types
     * can be wrapped in a FilterChild here.
     */
    val name = when (data) {
        is String -> getMessage(data)
        is EventMember -> data.userProfile?.nameLocale?.trim()
        is Track -> data.translations?.findTranslation()?.title?.trim()
        is SessionVenue -> RealmManager.realm.where<SessionVenueTranslation>().equalTo("sessionVenue.event", eventId).equalTo("sessionVenue.id", data.id)
                .findAll().filterByLanguage().findFirst()?.name
        else -> throw ChildTypeException(child)
    }
    val checkedState = ObservableBoolean(false)
    val secondaryText = ObservableInt()
    /**
     * Resolved on first use by the same type switch as name; the !! throws if the in-memory Realm
     * has no AgendaFilterModel with that id.
     */
    private val filterModel by lazy {
        val id = when(data) {
            is String -> data
            is EventMember -> data.id
            is Track -> data.id
            is SessionVenue -> data.id
            else -> throw ChildTypeException(child)
        }
        RealmManager.inMemoryRealm.where<AgendaFilterModel>()
                .equalTo("id", id).findFirst()!!
    }
    private val checkedColor by lazy { ThemeColorHelper.getColorByName("primaryColor") }
    private val uncheckedColor by lazy { ThemeColorHelper.getColorByName("secondaryTextColor") }


    override fun onResume() {
        super.onResume()
        // Seeded from the stored row before the subscriptions are attached, so a resumed item
        // shows its saved state.
        checkedState.set(filterModel.isChecked)
        // For example, with children A and B under position 3, checking B emits (3, B). A passes
        // the filter and clears itself, which also sets A's row to unchecked, while B skips its
        // own emission.
        disposables += radioCheckedPublisher
                .filter { it.first == position && it.second != child }
                .dropBreadcrumb().subscribe({
                    checkedState.set(false)
                }, {
                    Analytics.logNonFatal(it)
                    ignoreError(it)
                    throw it
                })
        disposables += checkedState.asObservable().dropBreadcrumb().subscribe({
            if (it == true) {
                // Only a true value is broadcast, so unchecking an item never affects its
                // siblings.
                radioCheckedPublisher.onNext(position to child)
                secondaryText.set(checkedColor)
            } else secondaryText.set(uncheckedColor)
            RealmManager.inMemoryRealm.executeTransaction { _ ->
                filterModel.isChecked = it
            }
        },{
            Analytics.logNonFatal(it)
            ignoreError(it)
            throw it
        })
    }

    companion object {
        val radioCheckedPublisher = PublishSubject.create<Pair<Int, FilterChild<*>>>()!!
    }

    /**
     * Can only turn the item on; unchecking happens through the shared publisher.
     */
    fun check() {
        if(checkedState.get()) return
        checkedState.set(true)
    }
}
