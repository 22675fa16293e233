/*
 * Custom section view model that lists the current album's gallery items in a grid and can jump to
 * a deep-linked image. It queries the album's Gallery records sorted by createdTime and feeds them
 * to a GalleryAdapter with stable ids. It reads an optional image id from the deep link parameters
 * at construction. The companion scrollToDeepLinkedItem scrolls to that item and opens it full
 * screen. It reports the deep link as loaded on every path it takes.
 */
package com.zoho.backstage.gallery

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.util.DeepLinkParams
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.getGalleryAlbumId
import io.realm.RealmResults

class GallerySection(sectionData: SectionData): SectionViewModel(sectionData) {
    private var sectionTitle: String? = null
    private var sectionIcon: Drawable? = null
    private val selectedId = ObservableField<String>()
    override val layoutId = R.layout.section_gallery_list
    override val visibility = ObservableBoolean(false)
    override val enabled: ObservableBoolean = ObservableBoolean(false)
    override val heading: String?
        get() = sectionTitle
    override val icon: Drawable?
        get() = sectionIcon

    /**
     * Read once, when the section is constructed.
     */
    private val imageKey: String? = DeepLinkParams.popParam("image", false)

    private val galleryData: RealmResults<Gallery> by lazy {
        RealmProvider.realm
            .where(Gallery::class.java)
            .equalTo("album", getGalleryAlbumId())
            .sort("createdTime")
            .findAll()
    }

    /**
     * This is the index of the deep-linked image within the sorted results, or 0 when there is no
     * key or no match. For example, with ids [a, b, c] and key b it is 1.
     */
    val deepLinkedGalleryItemPosition: Int by lazy {
        getImageKey()?.let {
            var pos = -1
            for ((idx, gallery) in galleryData.withIndex()) {
                if (gallery.id == it) {
                    pos = idx
                    break
                }
            }
            if (pos != -1) pos else 0
        } ?: 0
    }

    val adapter by lazy {
        GalleryAdapter(context, listener = null, galleries = galleryData).apply { setHasStableIds(true) }
    }

    override val text: ObservableField<String>
        get() = selectedId

    override fun onClick(view: View) {}

    /**
     * Three columns when the smallest screen width is at least 600dp, for example on a 720dp
     * tablet. Otherwise two, for example on a 360dp phone.
     */
    fun getSpanCount(context: Context): Int {
        val width = context.resources
        return if (width.configuration.smallestScreenWidthDp >= 600) {
            3
        } else {
            2
        }
    }

    fun getImageKey(): String? {
        return imageKey
    }

    companion object {
        @JvmStatic
        fun scrollToDeepLinkedItem(
            recyclerView: RecyclerView,
            position: Int,
            imageKey: String?
        ) {
            // Perform deep linking in gallery
            if (imageKey == null) {
                DeepLinkParams.statusSubject.onNext(DeepLinkParams.LoadStatus.LOADED)
                return
            }
            // Checks that the id exists in Realm before scrolling. An unknown id only marks
            // loading as done.
            val galleryInfo = RealmProvider.realm
                .where(Gallery::class.java)
                .equalTo("id", imageKey)
            if (galleryInfo.count() <= 0) {
                DeepLinkParams.statusSubject.onNext(DeepLinkParams.LoadStatus.LOADED)
                return
            }
            // The outer post scrolls after the list is laid out. The inner post then opens the
            // fullscreen view, clears the image parameter, logs the event and reports loaded.
            recyclerView.post {
                recyclerView.scrollToPosition(position)
                recyclerView.post {
                    GalleryFullscreen.open(recyclerView.context, imageKey)
                    DeepLinkParams.removeParam("image")
                    sendNamedEvent("DEEP LINK", "GALLERY ITEM")
                    DeepLinkParams.statusSubject.onNext(DeepLinkParams.LoadStatus.LOADED)
                }
            }
        }
    }
}
