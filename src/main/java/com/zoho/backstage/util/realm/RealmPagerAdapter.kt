/*
 * Feeds a ViewPager from an ordered Realm collection, with subclasses building the page views.
 * updateData swaps the collection, and because every page reports POSITION_NONE, all pages are
 * rebuilt after each change.
 */
package com.zoho.backstage.util.realm

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import io.realm.OrderedRealmCollection
import io.realm.RealmObject

abstract class RealmPagerAdapter<T : RealmObject>(private var realmResults: OrderedRealmCollection<T>):
        PagerAdapter() {

    fun updateData(newData: OrderedRealmCollection<T>) {
        realmResults = newData
        notifyDataSetChanged()
    }

    /**
     * Returns 0 once the collection is invalid, for example after its Realm closes.
     */
    override fun getCount(): Int {
        return realmResults.takeIf { it.isValid }?.let {
            it.size
        } ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun getItem(position: Int): T? {
        return realmResults.takeIf { it.isValid }?.let {
            it[position]
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
