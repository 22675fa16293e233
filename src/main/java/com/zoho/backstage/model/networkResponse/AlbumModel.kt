/*
 * Turns an album network response into a GalleryModel by transforming each resource, comment and
 * like in order and copying them into new RealmLists.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.gallery.GalleryModel
import io.realm.RealmList

data class AlbumModel(
        private val albumResources : List<AlbumResource> = listOf(),
        private val albumResourceComments : List<AlbumResourceComment> = listOf(),
        private val albumResourceLikes : List<AlbumResourceLike> = listOf()) : NetworkResponseToPOJOMapper<GalleryModel> {
    /**
     * No key is passed, so the model takes GalleryModel's default key; empty response lists give
     * empty RealmLists.
     */
    override fun transform() = GalleryModel(galleries = RealmList<Gallery>().apply { addAll(albumResources.map { it.transform() }) },
            galleryComments = RealmList<GalleryComment>().apply { addAll(albumResourceComments.map { it.transform() }) },
            galleryLikes = RealmList<GalleryLike>().apply { addAll(albumResourceLikes.map { it.transform() }) })
}
