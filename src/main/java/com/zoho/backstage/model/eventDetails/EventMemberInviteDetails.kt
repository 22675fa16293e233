/*
 * Stores one invite for an event member as a Realm object, keyed by a string id with a separate
 * numeric detail id. Child deletion is passed to the linked member, which removes its own row, and
 * this invite is left in place.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventMemberInviteDetails(
        var lastModifiedBy: Long = 0L,
        var lastModifiedTime: String? = null,
        @PrimaryKey override var id: String = "",
        var eventMember: EventMember? = null,
        var totalReminders: Int = 0,
        var eventMemberInviteDetailId: Long = 0L,
        var createdTime: String? = null,
        var createdBy: Long = 0L
) : RealmObject(), BaseModel, ChildDeletable {

    override fun recursiveChildDelete() {
        // With no linked member the call is skipped and nothing is removed.
        eventMember?.recursiveChildDelete()
    }

    override fun toString(): String {
        return "EventMemberInviteDetails(lastModifiedBy=$lastModifiedBy, lastModifiedTime=$lastModifiedTime, id='$id', eventMember=$eventMember, totalReminders=$totalReminders, eventMemberInviteDetailId=$eventMemberInviteDetailId, createdTime=$createdTime, createdBy=$createdBy)"
    }
}
