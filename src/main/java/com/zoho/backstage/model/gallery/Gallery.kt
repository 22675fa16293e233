/*
 * Realm-stored gallery item holding image dimensions, size, audit fields and upload flags, from
 * which an in-progress state is derived.
 */
package com.zoho.backstage.model.gallery

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Gallery constructor(
    @PrimaryKey var id: String = "",
    var album: String = "",
    var feedEntity: String = "",
    var uniqueKeyId: String = "",
    var fdk: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var name: String = "",
    var size: Long = 0,
    var prominentColor: String = "",
    var createdBy: String = "",
    var lastModifiedBy: String = "",
    var createdTime: String = "",
    var lastModifiedTime: String = "",
    var isUploaded: Boolean = true,
    var uploadFailure: Boolean = false,
    var uploadedId: String? = null,
    var uploadedCreatedTime: String? = null
) : RealmObject() {
    /**
     * True only when isUploaded and uploadFailure are both false; with the defaults (true, false)
     * it is false.
     */
    val isUploading: Boolean
        get() = !isUploaded && !uploadFailure
}
