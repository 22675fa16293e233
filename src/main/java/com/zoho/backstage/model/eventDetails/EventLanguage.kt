/*
 * Stores one language enabled for an event as a Realm object keyed by id. The event is referenced
 * only by its id string, not by a Realm link, and formattedText builds the label shown for the
 * language.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventLanguage constructor(
        @PrimaryKey override var id: String = "",
        var event: String = "",
        var language: String = "",
        var name: String = "",
        var isDefault: Boolean = false,
        var disabled: Boolean = false,
        var createdBy: String? = null,
        var lastModifiedBy: String? = null,
        var createdTime: String? = null,
        var lastModifiedTime: String? = null
) : RealmObject(), BaseModel {

    /**
     * Gives a readable dump of every field, for logging.
     */
    override fun toString(): String {
        return "EventLanguage(id='$id', language='$language', name='$name', " +
                "event='$event', isDefault=$isDefault, disabled=$disabled, createdBy=$createdBy, " +
                "lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }


    /**
     * Builds the display label from the stored name and language code.
     */
    fun formattedText(): String {
        // For example, name "English" with language "en" gives "English (EN)", upper-cased with
        // the device's default locale.
        return "$name (${language.toUpperCase()})"
    }
}
