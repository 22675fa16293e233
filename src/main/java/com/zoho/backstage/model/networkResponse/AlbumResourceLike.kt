package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.GalleryLike

import io.realm.Realm
import io.realm.copyFromRealm
import io.realm.kotlin.where

/**
 * Network response for a like on an album resource, mapped to [GalleryLike].
 */
data class AlbumResourceLike(
        val id: String = "",
        val event: String = "",
        val feedEntity: String = "",
        val createdBy: String = "",
        val createdTime: String = "",
        val lastModifiedBy: String = "",
        val lastModifiedTime: String = ""
) : NetworkResponseToPOJOMapper<GalleryLike> {

    // Resolves the liking user's profile from the local Realm by its id.
    override fun transform(): GalleryLike = Realm.getDefaultInstance().use {
        // The lookup and copyFromRealm both run inside use, before the Realm instance closes; with no
        // matching UserProfile the profile is null.
        val profile = it.where<UserProfile>().equalTo("id", createdBy).findFirst()?.let { found -> found.copyFromRealm() }
        // Arguments are positional and must follow the GalleryLike constructor order.
        GalleryLike(profile, createdTime, event, feedEntity, id, lastModifiedBy, lastModifiedTime)
    }
}
