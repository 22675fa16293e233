/*
 * Realm-persisted pairing of a portal, held as a string, with one language, keyed by id, plus a
 * flag marking the default language.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PortalLanguage (
    @PrimaryKey override var id: String = "",
    var language: String = "",
    var isDefault: Boolean = false,
    var portal: String = "",
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel {

}
