/*
 * Realm-stored model that links a speaker, held as a nested EventMember, to an event by its id
 * string. It implements ChildDeletable so that a cascading delete can reach the nested member.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SessionSpeaker(
        @PrimaryKey override var id: String = "",

        var event: String = "",

        var eventMember: EventMember? = null,

        var createdBy: String? = null,

        var lastModifiedBy: String? = null,

        var createdTime: String? = null,

        var lastModifiedTime: String? = null
) : RealmObject(), BaseModel,ChildDeletable{

    /**
     * Passes the delete on to the linked member and does nothing when eventMember is null; this
     * method never removes the speaker row itself.
     */
    override fun recursiveChildDelete() {
        eventMember?.recursiveChildDelete()
    }

    override fun toString(): String {
        return "SessionSpeaker(id='$id', event='$event', eventMember=$eventMember, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
