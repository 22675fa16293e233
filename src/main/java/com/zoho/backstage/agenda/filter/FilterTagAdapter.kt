/*
 * Shows each AgendaFilterModel in the given Realm results as a removable tag, and acts as the
 * group selection listener handed to every tag view model.
 */
package com.zoho.backstage.agenda.filter

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.agenda.AgendaFilterTagViewModel
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.BindingRealmAdapter
import com.zoho.backstage.util.realm.RealmManager
import io.realm.RealmResults
import io.realm.kotlin.where

class FilterTagAdapter(
        private val context: Context,
        liveFilter:RealmResults<AgendaFilterModel>
) : BindingRealmAdapter<AgendaFilterModel, PageHeaderViewModel>(liveFilter), GroupSelectionListener {

    override fun getItemLayoutId() = R.layout.agenda_filter_tag

    override fun getItem(i: Int): PageHeaderViewModel {
        return createItem(i)
    }

    fun createItem(position: Int): AgendaFilterTagViewModel {
        return AgendaFilterTagViewModel(context, data!![position], this)
    }

    override fun onGroupSelected(filter: AgendaFilterModel) {
        // Skips a model that Realm reports as no longer valid, such as one already deleted.
        // Otherwise every row whose id equals this model's filterId is removed in a single
        // transaction.
        if(!filter.isValid) return
        RealmManager.inMemoryRealm.executeTransaction {
            it.where<AgendaFilterModel>().equalTo("id", filter.filterId).findAll().deleteAllFromRealm()
        }
    }
}
