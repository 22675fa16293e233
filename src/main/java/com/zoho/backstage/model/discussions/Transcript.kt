/*
 * Defines a Realm-persisted record of one chat message, keyed by id, holding its event, wmsChatId,
 * sender, senderProfileId, dname, time, message text and a read flag; every constructor parameter
 * has a default, so Realm can build it with no arguments.
 */
package com.zoho.backstage.model.discussions

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Model class for WMS Transcript
 */
open class Transcript(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var wmsChatId: String = "",
    var sender: String = "",
    var senderProfileId: String = "",
    var dname: String = "",
    var time: String = "",
    var message: String = "",
    var read: Boolean = false
) : BaseModel, RealmObject() {
    /**
     * Lists every field in order and quotes the string values; the whole message text is included.
     */
    override fun toString(): String {
        return "Transcript(" +
                "id='$id', " +
                "event='$event', " +
                "wmsChatId='$wmsChatId', " +
                "sender='$sender', " +
                "senderProfileId='$senderProfileId', " +
                "dname='$dname', " +
                "time='$time', " +
                "message='$message', " +
                "read=$read" +
                ")"
    }
}
