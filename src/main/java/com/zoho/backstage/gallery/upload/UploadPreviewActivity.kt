/*
 * Previews picked image URIs before upload, with a full-size ViewPager and a horizontal thumbnail
 * strip kept in step. itemSelectedPublisher carries the current position: page changes push into
 * it, and it drives the thumbnail highlight and the toolbar counter. Thumbnail clicks travel
 * through a separate subject back to the pager. Delete removes the current URI and notifies both
 * adapters, Done returns the remaining URIs with RESULT_OK, and back deletes the matching files
 * from the upload image directory.
 */
package com.zoho.backstage.gallery.upload

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.GalleryUploadPreviewBinding
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.getFileName
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.sectionui.ActivityViewModelContract
import io.reactivex.subjects.BehaviorSubject

class UploadPreviewActivity : BaseEventActivity() {
    companion object {

        private const val EXTRA_URI = "extra_uri"
        private const val REQUEST_IMAGE_PREVIEW = 1024

        /**
         * URIs travel as a string array because that is what the Bundle stores; the context must
         * resolve to an activity implementing ActivityViewModelContract, or the cast throws.
         */
        fun launch(context: Context, uris: List<Uri>) {
            (getActivity(context) as ActivityViewModelContract).openActivity(
                    UploadPreviewActivity::class.java,
                    data = Bundle().apply {
                        putStringArray(EXTRA_URI, uris.map { it.toString() }.toTypedArray())
                    },
                    requestCode = REQUEST_IMAGE_PREVIEW)
        }
    }

    override val contentView by lazy {
        binding.root
    }

    override fun initContent(savedInstanceState: Bundle?) {

        showEventDeletedDialog()

        // Handed to ThumbnailAdapter; each position it emits moves the pager to that page through
        // the subscription below.
        val thumbnailClickPublisher = BehaviorSubject.create<Int>()

        val layoutManager = LinearLayoutManager(this@UploadPreviewActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // startWith(0) gives the strip an initial selection of the first thumbnail before any page
        // change has happened.
        binding.recyclerView.adapter = ThumbnailAdapter(this@UploadPreviewActivity, uris, itemSelectedPublisher.startWith(0), thumbnailClickPublisher)
        binding.viewPager.adapter = ImagePagerAdapter(this@UploadPreviewActivity, uris)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                itemSelectedPublisher.onNext(position)
                // The strip scrolls only when the selected thumbnail is not already the first
                // visible one, e.g. position 3 with first visible 1.
                if (layoutManager.findFirstVisibleItemPosition() != position) {
                    binding.recyclerView.smoothScrollToPosition(position)
                }
            }
        })

        disposables.addDisposable(thumbnailClickPublisher.dropBreadcrumb().subscribe({
            binding.viewPager.setCurrentItem(it, true)
        }, ScrollErrorHandler()))

        disposables.addDisposable(itemSelectedPublisher.dropBreadcrumb().subscribe({
            // Positions are zero-based, so position 0 of five images shows 1/5.
            binding.toolbar.title = "${it + 1}/${uris.size}"
        }, TitleErrorHandler()))
    }

    /**
     * Sets the starting counter to 1/size, applies the theme title colour, installs the toolbar as
     * the action bar and makes navigation finish the activity.
     */
    private fun showEventDeletedDialog() {

        binding.toolbar.title = "1/${uris.size}"
        binding.toolbar.setTitleTextColor(ThemeSettings.menuItemTextColor)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private val binding: GalleryUploadPreviewBinding by lazy {
        GalleryUploadPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Kept mutable because delete removes entries in place.
     */
    private val uris: MutableList<Uri> by lazy {
        intent.getStringArrayExtra(EXTRA_URI).map { Uri.parse(it) }.toMutableList()
    }

    fun onDone(view: View) {
        // With 11 URIs a snackbar is shown and the activity stays open; {{maxLimit}} is replaced
        // with 10, ignoring case, and a missing message gives empty text.
        if (uris.size > 10) {
            Snackbar.make(binding.root, getMessage("msg.error.upload.max.images.limit")?.replace("{{maxLimit}}", 10.toString(), true) ?: "", Snackbar.LENGTH_SHORT).show()
        } else {
            val intent = Intent()
            // The result uses the same EXTRA_URI key as the launch extras.
            intent.putExtra(EXTRA_URI, uris.map { it.toString() }.toTypedArray())
            sendNamedEvent("GALLERY UPLOAD PREVIEW", "DONE")
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery_upload_preview, menu)
        menu.localizeMenu()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, so any menu selection counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_item_delete -> {
                sendNamedEvent("GALLERY UPLOAD PREVIEW", "DELETE")
                binding.viewPager.apply {
                    val currentItem = this.currentItem
                    uris.removeAt(currentItem)

                    // Deleting the last image finishes without setResult, so the caller gets the
                    // default cancelled result.
                    if (uris.isEmpty()) {
                        finish()
                        return@apply
                    }

                    this@UploadPreviewActivity.binding.viewPager.adapter?.notifyDataSetChanged()
                    binding.recyclerView.apply {
                        adapter?.notifyItemRemoved(currentItem)
                        // Select the item that moved into the removed position, unless the last one was removed
                        if (currentItem != uris.lastIndex + 1) {
                            // With 4 URIs, deleting index 1 leaves 3 and selects index 1, the
                            // former third image; deleting index 3 leaves 3, which equals
                            // lastIndex + 1, so nothing is pushed.
                            itemSelectedPublisher.onNext(currentItem)
                        }
                    }
                }
            }
        }
        return true
    }

    override fun onBackPressed() {
        try {
            // Delete the files of the previewed images from the upload image directory
            uris.forEach {
                // Each URI maps to a file of the same name inside imageDir, and only files that
                // exist are deleted.
                GalleryUploader.imageDir.resolve(it.getFileName(this)).let {
                    if (it.exists()) {
                        it.delete()
                    }
                }
            }
        } catch (e: Exception) {
            // A failure here is logged and back navigation still proceeds.
            logNonFatal(e)
        }
        super.onBackPressed()
    }

    /**
     * A BehaviorSubject replays the latest position to late subscribers, such as thumbnail rows
     * that subscribe when they resume.
     */
    private val itemSelectedPublisher by lazy {
        BehaviorSubject.create<Int>()
    }
}
