/*
 * Orders members by their full name after toLowerCaseRoot; compareValues puts a missing profile or
 * name first, and non-EventMember arguments fail the cast.
 */
package com.zoho.backstage.speaker

import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.util.toLowerCaseRoot

class FullNameComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        val name1 = (o as EventMember).userProfile?.fullName?.toLowerCaseRoot()
        val name2 = (o1 as EventMember).userProfile?.fullName?.toLowerCaseRoot()
        return compareValues(name1, name2)
    }
}
