package com.zoho.backstage.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.util.Pair
import android.support.v4.view.ViewPager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.GalleryFullScreenBinding
import com.zoho.backstage.gallery.comment.GalleryCommentActivity
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.activity
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.theme.getGalleryAlbumId
import io.realm.RealmResults

/**
 * The full-screen gallery viewer: a pager over the album's photos in the gallery list's order,
 * opened on one photo. The bar shows the current photo's creator, likes and comments; its comment
 * action opens the photo's comments, its delete action (on one's own photos) deletes the photo. On
 * the way back it reports the first and the last page shown ("start_position", "current_position"),
 * which the gallery list reads to retarget the return transition.
 */
class GalleryFullscreen : BaseEventActivity(), ActionListener {

    companion object {
        private const val EXTRA_GALLERY_ID = "gallery_id"

        /** Opens the viewer on the photo with this id, sharing the given views with it. */
        fun launch(context: Context, galleryId: String, vararg sharedElements: Pair<View, String>) {
            (context.activity as ActivityViewModelContract).openActivity(
                    GalleryFullscreen::class.java,
                    sharedElements = if (sharedElements.isEmpty()) null else arrayOf(*sharedElements),
                    data = Bundle().apply { putString(EXTRA_GALLERY_ID, galleryId) })
        }

        /** Opens the viewer on the photo with this id (a deep link's image key). */
        fun open(context: Context, imageKey: String) = launch(context, imageKey)
    }

    private val binding: GalleryFullScreenBinding by lazy { GalleryFullScreenBinding.inflate(layoutInflater) }

    override val contentView: View by lazy { binding.root }

    private val albumId by lazy { getGalleryAlbumId() }

    /** The same rows, in the same order, as the gallery list, so positions match between the two. */
    private val galleries: RealmResults<Gallery> by lazy {
        RealmProvider.realm.where(Gallery::class.java)
                .equalTo("album", albumId ?: "")
                .sort("createdTime").findAll()
    }

    private var startPosition = 0

    override fun initContent(bundle: Bundle?) {
        val galleryId = intent.getStringExtra(EXTRA_GALLERY_ID)
        startPosition = galleries.indexOfFirst { it.id == galleryId }.coerceAtLeast(0)
        // The pager resumes the transition once the first page's image is laid out.
        supportPostponeEnterTransition()
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.viewPager.adapter = GalleryPagerAdapter(this, startPosition, galleries)
        binding.viewPager.currentItem = startPosition
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = bindPage(position)
        })
        bindPage(startPosition)
    }

    /** The bar follows the page shown. */
    private fun bindPage(position: Int) {
        val gallery = galleries.getOrNull(position) ?: return
        val albumId = albumId ?: ""
        binding.viewModel?.onCleared()
        binding.bindViewModel(GalleryItemViewModel(this, gallery, albumId,
                EventUrls.getAlbumUrl(albumId, true), EventUrls.getAlbumUrl(albumId, false),
                isFromFullscreen = true))
        invalidateOptionsMenu()
    }

    /** The photo shown can be deleted by the one who uploaded it. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (binding.viewModel?.isOwnedByCurrentUser() == true) menuInflater.inflate(R.menu.gallery_fullscreen_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId != R.id.menu_item_delete) return super.onOptionsItemSelected(item)
        binding.viewModel?.confirmDelete(this)
        return true
    }

    /** Opens the comments of the photo shown. */
    override fun onAction() {
        val gallery = galleries.getOrNull(binding.viewPager.currentItem) ?: return
        openActivity(GalleryCommentActivity::class.java,
                data = Bundle().apply { putString("parent_feed_entity", gallery.feedEntity) })
    }

    override fun finishAfterTransition() {
        setPositionsResult()
        super.finishAfterTransition()
    }

    override fun finish() {
        setPositionsResult()
        super.finish()
    }

    private fun setPositionsResult() {
        setResult(Activity.RESULT_OK, Intent()
                .putExtra("start_position", startPosition)
                .putExtra("current_position", binding.viewPager.currentItem))
    }
}
