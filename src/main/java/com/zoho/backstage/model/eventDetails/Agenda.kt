/*
 * Defines a Realm-persisted agenda entry keyed by id and tied to an event by its id string. The
 * index defaults to -1 until set, and the start, end and audit timestamps are nullable strings.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Model class for Agenda
 */
open class Agenda(
    @PrimaryKey override var id: String = "",
    var index: Int = -1,
    var event: String= "",
    var startTime: String? = null,
    var endTime: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : BaseModel, RealmObject() {
    /**
     * Quotes only id and event, the two non-null strings; unset nullable fields print as null, and
     * index prints -1 if never assigned.
     */
    override fun toString(): String {
        return "Agenda(" +
                "id='$id', " +
                "index=$index, " +
                "event='$event', " +
                "startTime=${startTime}, " +
                "endTime=${endTime}, " +
                "createdBy=$createdBy, " +
                "lastModifiedBy=${lastModifiedBy}, " +
                "createdTime=${createdTime}, " +
                "lastModifiedTime=${lastModifiedTime})"
    }

}
