/*
 * Queries MediaStore for external images of BMP, JPEG or PNG type, newest DATE_TAKEN first,
 * through a support LoaderManager and hands the finished cursor to a CursorCallback. attach must
 * be called before startLoading, since both the loader creation and the activity lookup need the
 * stored context; detach clears it and the callback so later results are dropped.
 */
package com.zoho.backstage.gallery.upload.attachmentViewer

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.LoaderManager
import android.support.v4.content.CursorLoader
import android.support.v4.content.Loader
import android.support.v7.app.AppCompatActivity
import com.zoho.backstage.util.helpers.getActivity

class AttachmentLoaderCallbacks : LoaderManager.LoaderCallbacks<Cursor> {
    private var callback: CursorCallback? = null
    private var context: Context? = null
    // bucket_id is returned as a constant 0 for every row
    private val projection = arrayOf(MediaStore.Images.ImageColumns._ID,
            "0 AS bucket_id",
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA)

    interface CursorCallback {
        fun onCursorLoaded(cursor: Cursor)
    }

    //Filters
    private val mimeTypeFilter = "'image/bmp','image/jpeg','image/png'"
    private val selection = MediaStore.Images.ImageColumns.MIME_TYPE + " IN (" + mimeTypeFilter + ")"

    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor> {
        // context!! throws if attach was not called or detach already ran.
        return CursorLoader(context!!, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, null, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC")
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        callback?.onCursorLoaded(data)
    }

    fun attach(context: Context, callback: CursorCallback) {
        this.callback = callback
        this.context = context
    }

    fun detach() {
        callback = null
        context = null
    }

    fun startLoading() {
        // initLoader reuses an existing loader with this id rather than querying again; the
        // context must resolve to an AppCompatActivity.
        LoaderManager.getInstance(context.getActivity() as AppCompatActivity).initLoader(1, null, this)
    }
}
