/*
 * Drives the expandable agenda filter list, where each parent key maps to a list of FilterChild
 * options shown as FilterChildItem rows. Checked state lives in AgendaFilterModel rows of the
 * in-memory Realm, and the adapter reads it to show the selected child's name in a group's header.
 * Binding accepts payloads, so a parent row can update its selected name or expanded state, and
 * recycling a view clears its radio button.
 */
package com.zoho.backstage.agenda.filter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.AgendaFilterItemBinding
import com.zoho.backstage.databinding.AgendaItemBinding
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.SessionVenue
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation
import com.zoho.backstage.model.eventDetails.Track
import com.zoho.backstage.util.BindingViewHolder
import com.zoho.backstage.util.ChildTypeException
import com.zoho.backstage.util.expandable.ParentChildAdapter
import com.zoho.backstage.util.filterByLanguage
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.theme.getMessage
import io.realm.kotlin.where

class FilterGroupAdapter(private val context: Context, private val eventId: String, private val data: Map<Int, List<FilterChild<*>>>)
    : ParentChildAdapter<Int, FilterChild<*>>(data) {

    override fun getParentLayoutId() = R.layout.agenda_filter_parent_item

    override fun getChildLayoutId() = R.layout.agenda_filter_child_item

    override fun getParentModel(parentItem: Int): AgendaGroupViewModel {
        // The header starts with the name of the checked child, or with an empty string when
        // nothing in the group is checked.
        return AgendaGroupViewModel(context, parentItem, isParentExpanded(parentItem), findCheckedName(parentItem) ?: "")
    }

    override fun getChildModel(parentItem: Int, child: FilterChild<*>): FilterChildItem {
        // The parent key is passed as the child's position, and that value is what groups children
        // for mutual unchecking.
        return FilterChildItem(context, parentItem, child)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindPayloads(holder as BindingViewHolder, position, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        unbindHolder(holder as BindingViewHolder)
    }

    private fun unbindHolder(holder: BindingViewHolder) {
        // Clearing the radio button keeps a reused view from showing the previous row's selection.
        super.onViewRecycled(holder)
        (holder.binding as? AgendaFilterItemBinding)?.radioButton?.isChecked = false
    }

    private fun findCheckedName(parentItem: Int): String? {
        // Returns null when the key has no children or none of them has a checked row. Otherwise
        // the first checked child in list order wins, and an unsupported data type throws
        // ChildTypeException.
        val item = data[parentItem]?.mapNotNull { it.data }?.firstOrNull { filterItem ->
            val filterId = when (filterItem) {
                is String -> filterItem
                is EventMember -> filterItem.id
                is Track -> filterItem.id
                is SessionVenue -> filterItem.id
                else -> throw ChildTypeException(filterItem)
            }
            return@firstOrNull RealmManager.inMemoryRealm.where<AgendaFilterModel>()
                    .equalTo("id", filterId).equalTo("isChecked", true).count() > 0
        } ?: return null

        // Label lookup follows the same rules as FilterChildItem.name, except that the names here
        // are not trimmed.
        return when (item) {
            is String -> getMessage(item)
            is EventMember -> item.userProfile?.nameLocale
            is Track -> item.translations?.findTranslation()?.title
            is SessionVenue -> RealmManager.realm.where<SessionVenueTranslation>().equalTo("sessionVenue.event", eventId).equalTo("sessionVenue.id", item.id)
                    .findAll().filterByLanguage().findFirst()?.name
            else -> throw ChildTypeException(item)
        }
    }

    /**
     * Replace group name with child item name if available
     */
    override fun onParentCollapsed(item: Int, parentView: View) {
        super.onParentCollapsed(item, parentView)
        findCheckedName(item)?.let { notifyParentChanged(item, it) }
    }

    private fun bindPayloads(holder: BindingViewHolder, i: Int, payloads: List<Any>) {
        // A full bind runs even when payloads are present, and the payloads are then applied on
        // top of it.
        super.onBindViewHolder(holder, i)
        if(payloads.isEmpty()) return
        for(pay in payloads) {
            // A String payload sets the header's selected name and a Boolean payload sets its
            // expanded state; other payload types are ignored.
            when(pay) {
                is String -> (holder.binding as? AgendaItemBinding)?.viewModel?.selectedName?.set(pay)
                is Boolean -> (holder.binding as? AgendaItemBinding)?.viewModel?.expandedState?.set(pay)
            }
        }

    }

}
