/*
 * Realm-stored record linking an attendee's user profile to a session within an event; ordering is
 * delegated entirely to the embedded Session, so sorted lists of these records follow Session's
 * own order.
 */
package com.zoho.backstage.model.attendeeSession

import com.zoho.backstage.model.eventDetails.Session
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AttendeeSession(
    @PrimaryKey var id: String = "",
    var event: String = "",
    var session: Session? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var userProfile: String? = null
) : RealmObject(), Comparable<AttendeeSession> {

    /**
     * Both records must have a session set; a null session on either side throws a
     * NullPointerException.
     */
    override fun compareTo(other: AttendeeSession): Int = session!!.compareTo(other.session!!)

    override fun toString(): String {
        return "AttendeeSession(id='$id', session=$session, event='$event', createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime, userProfile=$userProfile)"
    }
}
