/*
 * Base DiffUtil callback that stores the old and new lists and reports their sizes, leaving item
 * comparisons to subclasses.
 */
package com.zoho.backstage.util

import android.support.v7.util.DiffUtil

abstract class ListDiffCallback<out T : Any>(
    protected val oldList: List<T>,
    protected val newList: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
