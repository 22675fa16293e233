/*
 * Data-binding adapter over a Realm collection through RealmRecyclerViewAdapter, with automatic
 * updates always on and animated result changes unless turned off. Every row uses the single
 * layout from getItemLayoutId and is bound to the view model that getItem gives for its position.
 */
package com.zoho.backstage.util

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.view.ViewGroup
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import io.realm.OrderedRealmCollection
import io.realm.RealmModel
import io.realm.RealmRecyclerViewAdapter

abstract class BindingRealmAdapter<T : RealmModel, V : PageHeaderViewModel>(
    data: OrderedRealmCollection<T>,
    animateResults: Boolean = true
) : RealmRecyclerViewAdapter<T, BindingViewHolder>(data, true, animateResults) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(
            holder = holder,
            position = position
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BindingViewHolder = createHolder(parent = parent, viewType = viewType)


    private fun bindItem(holder: BindingViewHolder, position: Int) {
        bindViewModel(
            binding = holder.binding,
            viewModel = getItem(position)
        )
    }


    private fun createHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // The when has only an else branch, so every view type inflates the same item layout.
        val layoutId = when (viewType) {
            else-> {
                getItemLayoutId()
            }
        }

        return BindingViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                parent.getLayoutInflater(),
                layoutId,
                parent,
                false
            )
        )
    }

    @LayoutRes
    abstract fun getItemLayoutId(): Int

    abstract fun getItem(position: Int): V

    /**
     * Gives the raw Realm object; throws a NullPointerException when the adapter has no data or
     * the element is null.
     */
    fun getItemAt(position: Int): T = data!![position]!!

}
