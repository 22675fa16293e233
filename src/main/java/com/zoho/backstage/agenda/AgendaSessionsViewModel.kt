/*
 * Keeps the observable state for a session list: a loading flag, empty-state visibility and text,
 * and the session adapter. The adapter receives this object as its SessionActions callback, so
 * adapter events drive these flags. onRefresh turns loading on and hides the empty state.
 * onSessionIdSelected turns loading off and shows the empty state with a message.
 */
package com.zoho.backstage.agenda

import android.content.Context
import android.databinding.ObservableBoolean
import android.support.v7.widget.RecyclerView

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.getThemedDrawable
import com.zoho.backstage.util.theme.getMessage

class AgendaSessionsViewModel(context: Context, private val viewType: Int) : PageHeaderViewModel(context), SessionActions {

    val emptyState = EmptyStateViewModel(getThemedDrawable(R.drawable.ic_empty_featured_session_icon))
    val loading = ObservableBoolean(true)
    val showEmpty = ObservableBoolean(true)
    val adapter: SessionListAdapter

    companion object {

        /**
         * The pool limit is keyed by the session_item layout id, so it applies only to view
         * holders whose view type equals that id.
         */
        @JvmStatic
        fun setRecycledViewPoolSize(recyclerView: RecyclerView, size: Int) {
            recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.session_item, size)
        }
    }

    init {
        adapter = SessionListAdapter(context, eventId, this.viewType,this)
        // Stable ids need the adapter to return a unique, unchanging id for each item.
        adapter.setHasStableIds(true)
    }

    override fun onPositionSelected(position : Int) {
        // Only position 0 sets showEmpty to true; every other position clears it.
        showEmpty.set(position == 0)
    }

    /**
     * The argument is resolved as a message key, not shown as literal text.
     */
    override fun onSessionIdSelected(message: String) {
            emptyState.noDataText.set(getMessage(message))
            loading.set(false)
            emptyState.visibility.set(true)
            showEmpty.set(false)
    }

    override fun onRefresh(){
        loading.set(true)
        emptyState.visibility.set(false)
    }

    fun refreshItem(position : Int){
        adapter.setSelectedDay(position)
    }


}
