/*
 * Matches sessions by id and treats a matched pair as unchanged when lastModifiedTime is equal, so
 * edits that leave that time untouched are reported as unchanged.
 */
package com.zoho.backstage.agenda

import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.util.ListDiffCallback

class SessionDiffCallback(oldList: List<Session>, newList: List<Session>) : ListDiffCallback<Session>(oldList, newList) {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].lastModifiedTime == newList[newItemPosition].lastModifiedTime
    }
}
