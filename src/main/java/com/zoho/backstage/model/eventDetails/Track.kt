/*
 * Realm-persisted event track with an ordering index, audit fields and a list of TrackTranslation
 * children; recursiveChildDelete removes those children before removing the track itself.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.deleteList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Track(
    @PrimaryKey
    override var id: String = "",
    var index: Int = 0,
    var event: String = "",
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var translations: RealmList<TrackTranslation>? = null
): RealmObject(), BaseModel, ChildDeletable{
    /**
     * The list is cleared first because a Realm object's fields can no longer be read after
     * deleteFromRealm.
     */
    override fun recursiveChildDelete() {
        // A null list skips the child deletion.
        translations?.deleteList()
        deleteFromRealm()
    }

    override fun toString(): String {
        // Every translation in the list is printed, so this output grows with the list's size.
        return "Track(id='$id', index=$index, event='$event', createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime, translations=$translations)"
    }
}
