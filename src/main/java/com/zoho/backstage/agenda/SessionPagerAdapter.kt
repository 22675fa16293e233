/*
 * Supplies ViewPager pages, one per session, each an inflated SessionItemBinding bound to a new
 * SessionViewModel. The page view itself is the key: instantiateItem returns the root,
 * isViewFromObject compares by equality and destroyItem removes it.
 */
package com.zoho.backstage.agenda

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.databinding.SessionItemBinding
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.session.SessionViewModel
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater

class SessionPagerAdapter(private val context: Context, private val sessions: MutableList<Session>) : PagerAdapter() {


    fun updateSessions(newData: List<Session>) {
        // Replaces the contents of the list given to the constructor in place, so that same list
        // object changes too.
        sessions.clear()
        sessions.addAll(newData)
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun getSession(position: Int): Session {
        return sessions[position]
    }

    override fun getCount() = sessions.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is true, so the page is already in the container when returned.
        val binding = SessionItemBinding.inflate(container.getLayoutInflater(), container, true)
        binding.bindViewModel(SessionViewModel(context, sessions[position]))
        return binding.root
    }

    /**
     * Marks every page stale so notifyDataSetChanged rebuilds all pages from the new list.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE
}
