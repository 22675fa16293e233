/*
 * Compares members exactly as FullNameComparator does: by full name after toLowerCaseRoot, with a
 * missing profile or name sorting first.
 */
package com.zoho.backstage.speaker

import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.util.toLowerCaseRoot

class UserNameComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        val name1 = (o as EventMember).userProfile?.fullName?.toLowerCaseRoot()
        val name2 = (o1 as EventMember).userProfile?.fullName?.toLowerCaseRoot()
        return compareValues(name1, name2)
    }
}
