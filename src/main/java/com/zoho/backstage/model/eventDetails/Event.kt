/*
 * Stores one event as a Realm object keyed by id, with dates, timezone and audit values kept as
 * plain strings and its localized content held as a child list of EventTranslation rows. Deleting
 * goes through recursiveChildDelete, which removes the translations before the event itself, so no
 * translation rows are left behind. toString prints every field for logging.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.deleteList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also creates the no-argument constructor
 * Realm needs, and the class is open as Realm subclasses model types.
 */
open class Event constructor(
        @PrimaryKey override var id: String = "",
        var acsViewKey: String? = null,
        var hashtags: String? = null,
        var startDate: String = "",
        var endDate: String = "",
        var timezone: String = "",
        var category: String? = null,
        var portal: String = "",
        var createdBy: String? = null,
        var lastModifiedBy: String? = null,
        var createdTime: String? = null,
        var lastModifiedTime: String? = null,
        var status: Byte = 0,
        var isCompletedEvent: Boolean = false,
        var canEdit: Boolean = false,
        var eventSocialHandle: String? = null,
        var resourceLibraryId: String? = null,
        var ticket: String? = null,
        var documentLibraryId: String? = null,
        var isTicketingConfigured: Boolean = true,
        var translations: RealmList<EventTranslation>? = null
) : RealmObject(), BaseModel, ChildDeletable {
    override fun recursiveChildDelete() {
        // This runs first because once deleteFromRealm has run, the object is invalid and reading
        // translations would throw.
        translations?.deleteList()
        // The event row itself is removed last.
        deleteFromRealm()
    }



    /**
     * Translations are printed through the list's own toString.
     */
    override fun toString(): String {
        return "Event(id='$id', acsViewKey=$acsViewKey, hashtags=$hashtags, startDate='$startDate', endDate='$endDate', " +
                "timezone='$timezone', category=$category, portal='$portal', createdBy=$createdBy, lastModifiedBy=$lastModifiedBy," +
                " createdTime=$createdTime, lastModifiedTime=$lastModifiedTime, status=$status, isCompletedEvent=$isCompletedEvent, " +
                "canEdit=$canEdit, eventSocialHandle=$eventSocialHandle, resourceLibraryId=$resourceLibraryId, " +
                "ticket=$ticket, documentLibraryId=$documentLibraryId, isTicketingConfigured=$isTicketingConfigured," +
                " translations=$translations)"
    }
}
