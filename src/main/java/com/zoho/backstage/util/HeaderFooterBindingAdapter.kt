/*
 * Realm adapter that always shows a header row and a footer row alongside the data, both at the
 * front or, when reversed, both at the end. It fixes BaseRealmAdapter's enabled flag to true and
 * passes reversed as footerAtEnd, so positions, view types and change offsets follow that class,
 * while this class maps positions to view models and view types to layouts.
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

abstract class HeaderFooterBindingAdapter<T : RealmModel, V : PageHeaderViewModel>(
    collection: OrderedRealmCollection<T>?,
    private val reversed: Boolean,
    notifyChanges: Boolean
) : BaseRealmAdapter<T, V>(collection, true, reversed, notifyChanges) {



    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(
            holder = holder,
            position = position
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BindingViewHolder = createHolder(parent = parent, viewType = viewType)


    /**
     * Must agree with BaseRealmAdapter.getItemViewType. Reversed with 5 items: itemCount is 7,
     * position 6 is the header, 5 the footer, and 0 to 4 go straight to getItem. Otherwise
     * position 4 gives getItem(2), skipping the two leading rows.
     */
    private fun bindItem(holder: BindingViewHolder, position: Int) {
        val item: V = if (reversed) {
            when (position) {
                itemCount - 1 -> {
                    getHeaderItem()
                }
                itemCount - 2 -> {
                    getFooterItem()
                }
                else -> {
                    getItem(position)
                }
            }
        } else {
            when (position) {
                0 -> {
                    getHeaderItem()
                }
                1 -> {
                    getFooterItem()
                }
                else -> {
                    getItem(position - 2)
                }
            }
        }

        bindViewModel(
            binding = holder.binding,
            viewModel = item
        )
    }


    private fun createHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // View types 0 and 1 come from BaseRealmAdapter.getItemViewType for the header and footer;
        // every other type is a data row.
        val layoutId = when (viewType) {
            0 -> {
                getHeaderLayoutId()
            }
            1 -> {
                getFooterLayoutId()
            }
            else -> {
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


    abstract fun getHeaderItem(): V
    abstract fun getFooterItem(): V
    @LayoutRes
    abstract fun getItemLayoutId(): Int

    @LayoutRes
    abstract fun getHeaderLayoutId(): Int

    @LayoutRes
    abstract fun getFooterLayoutId(): Int

    abstract fun getItem(position: Int): V
}
