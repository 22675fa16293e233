package com.zoho.backstage.gallery.upload.attachmentViewer

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.ActivityGalleryAttachmentViewerBinding
import com.zoho.backstage.gallery.upload.GalleryUploader
import com.zoho.backstage.gallery.upload.UploadPreviewActivity
import com.zoho.backstage.util.ObservableList
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.showToastRes
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The photo picker of the gallery upload: a grid of the device's images (newest first) in which up
 * to ten are selected. The action button shows copies of the selection in UploadPreviewActivity; what that
 * preview returns (uri strings under "extra_uri") is handed on to the gallery as this screen's
 * result.
 */
class GalleryViewerActivity : BaseEventActivity(), AttachmentLoaderCallbacks.CursorCallback {

    private val binding: ActivityGalleryAttachmentViewerBinding by lazy {
        ActivityGalleryAttachmentViewerBinding.inflate(layoutInflater)
    }

    override val contentView: View by lazy { binding.root }

    private val selectedUris = ObservableList<Uri>()
    private val loaderCallbacks = AttachmentLoaderCallbacks()

    override fun initContent(bundle: Bundle?) {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.actionButton.setOnClickListener { returnSelection() }
        loaderCallbacks.attach(this, this)
        loaderCallbacks.startLoading()
    }

    override fun onCursorLoaded(cursor: Cursor) {
        binding.recyclerView.adapter = AttachmentViewerAdapter(this, cursor, selectedUris)
    }

    /** The preview shows (and the upload sends) compressed, upright copies in the upload folder. */
    private fun returnSelection() {
        if (selectedUris.isEmpty()) return
        disposables += GalleryUploader.uploadAll(this, selectedUris.toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ UploadPreviewActivity.launch(this, it) }, { showToastRes(R.string.something_went_wrong) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onDestroy() {
        loaderCallbacks.detach()
        super.onDestroy()
    }
}
