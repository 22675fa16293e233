/*
 * Tells DiffUtil how two lists of profile items relate, treating rows of the same subclass as the
 * same row.
 */
package com.zoho.backstage.accountSettings.profile

import com.zoho.backstage.util.ListDiffCallback

class ProfileDiffCallback(oldItems: List<ProfileItem>, newItems: List<ProfileItem>) : ListDiffCallback<ProfileItem>(oldItems, newItems) {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val (oldItem, newItem) = oldList[oldItemPosition] to newList[newItemPosition]
        // createItems adds one item of each subclass, so class identity is enough to match rows;
        // data-class equality then decides whether a row changed.
        return oldItem::class == newItem::class
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val (oldItem, newItem) = oldList[oldItemPosition] to newList[newItemPosition]
        return oldItem == newItem
    }
}
