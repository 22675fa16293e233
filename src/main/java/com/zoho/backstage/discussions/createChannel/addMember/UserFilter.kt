/*
 * Narrows a list of user profiles to those matching a typed query and hands the matches to a
 * callback. The Filter machinery runs performFiltering, then publishResults, which forwards the
 * list unless the query equals the last one published.
 */
package com.zoho.backstage.discussions.createChannel.addMember

import android.widget.Filter
import com.zoho.backstage.model.eventDetails.UserProfile

class UserFilter(originalList: List<UserProfile>,
                 private val dataChangeCallback: (List<UserProfile>) -> Unit) : Filter() {

    var users = originalList
    private var lastQuery: CharSequence? = null

    override fun performFiltering(sequence: CharSequence?): FilterResults {
        return FilterResults().apply {
            if (!sequence.isNullOrBlank()) {
                users.filter { userProfile ->
                    userProfile.nameLocale.split(" ").any {
                        // A profile matches if any space-separated word of its locale name starts
                        // with the query, ignoring case. For example, "jo" matches "Ann Jones"
                        // through its second word.
                        it.startsWith(sequence, ignoreCase = true)
                    }
                }.sortedWith(NameComparator()).let {
                    count = it.size
                    values = it

                }
            } else {
                // A null or blank query returns the whole current list, unsorted.
                count = users.size
                values = users
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        if(lastQuery == constraint) return
        lastQuery = constraint
        dataChangeCallback(when (results.count) {
            0 -> emptyList()
            else -> (results.values as List<UserProfile>)
        })
    }

    class NameComparator : Comparator<UserProfile> {
        override fun compare(o1: UserProfile, o2: UserProfile): Int {
            // Orders by natural String order, which is case-sensitive.
            return compareValues(o1.nameLocale, o2.nameLocale)
        }
    }
}
