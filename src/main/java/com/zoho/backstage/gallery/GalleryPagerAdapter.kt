/*
 * Pager adapter that inflates one full-screen gallery page per Realm record and binds it to a
 * GalleryItemViewModel owned by the fullscreen activity. The album title and subtitle URLs are
 * computed once, using an empty id when the album id is null. The page at the initial position
 * also releases the activity's postponed enter transition once that page is about to draw.
 */
package com.zoho.backstage.gallery

import android.os.Build
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.zoho.backstage.databinding.GalleryFullScreenItemBinding
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.realm.RealmPagerAdapter
import com.zoho.backstage.util.theme.getGalleryAlbumId
import io.realm.RealmResults

class GalleryPagerAdapter(
    private val activity: GalleryFullscreen,
    private val initialPosition: Int,
    galleryResults: RealmResults<Gallery>
) :
    RealmPagerAdapter<Gallery>(galleryResults) {
    private val albumId = getGalleryAlbumId()
    private val title = EventUrls.getAlbumUrl(this.albumId ?: "", true)
    private val subtitle = EventUrls.getAlbumUrl(this.albumId ?: "", false)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            GalleryFullScreenItemBinding.inflate(container.getLayoutInflater(), container, true)
        val gallery = getItem(position)
        // A null item leaves the page inflated but unbound and untagged.
        if (gallery != null) {
            binding.bindViewModel(GalleryItemViewModel(activity, gallery, albumId, title, subtitle))
            binding.root.setTag(position)
        }
        // Only the initial page, and only on API 21 or newer, takes part in the postponed
        // transition. Other pages skip it.
        if (position == initialPosition && Build.VERSION.SDK_INT >= 21) {
            // Flushing the bindings first gives the zoom view its content before the first
            // pre-draw. The listener removes itself, so the transition starts only once.
            binding.executePendingBindings()
            val view = binding.zoomView
            view.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    activity.startPostponedEnterTransition()
                    return true
                }
            })
        }
        return binding.root
    }
}
