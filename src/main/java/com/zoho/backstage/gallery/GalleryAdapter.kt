/*
 * Binds a Realm result list of Gallery records to gallery_item rows. Each row gets a new
 * GalleryItemViewModel, built on demand for its position. The album title and subtitle URLs are
 * computed once at construction from the current gallery album id. Every item view model shares
 * those two URLs.
 */
package com.zoho.backstage.gallery

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.util.BindingRealmAdapter
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.parseStableId
import com.zoho.backstage.util.theme.getGalleryAlbumId
import io.realm.RealmResults

class GalleryAdapter(
    private val context: Context,
    private val listener: LoadCallback? = null,
    galleries: RealmResults<Gallery>
) : BindingRealmAdapter<Gallery, GalleryItemViewModel>(galleries, false) {
    private var singleSelection = false

    override fun getItemLayoutId() = R.layout.gallery_item
    private val albumId: String = getGalleryAlbumId() ?: ""
    private val titleText = EventUrls.getAlbumUrl(this.albumId, true)
    private val subtitleText = EventUrls.getAlbumUrl(this.albumId, false)

    override fun getItem(position: Int) = createItemView(position)

    fun createItemView(position: Int) =
        GalleryItemViewModel(
            context,
            getItemAt(position),
            getGalleryAlbumId(),
            titleText,
            subtitleText,
            true,
            singleSelection,
            listener
        )

    /**
     * The row id comes from the gallery's own id via parseStableId, so it follows the record
     * rather than its position.
     */
    override fun getItemId(position: Int): Long {
        return parseStableId(getItemAt(position).id)
    }
}
