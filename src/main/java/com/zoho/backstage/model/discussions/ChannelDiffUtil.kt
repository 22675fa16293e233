/*
 * DiffUtil callback that treats two channels as the same item when their ids match, and as
 * unchanged when lastModifiedTime matches, regardless of any other field.
 */
package com.zoho.backstage.model.discussions

import com.zoho.backstage.util.ListDiffCallback

class ChannelDiffUtil(oldList: List<Channel>, newList: List<Channel>) : ListDiffCallback<Channel>(oldList,
    newList
) {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].lastModifiedTime == newList[newItemPosition].lastModifiedTime
}
