/*
 * Shows the images from a MediaStore cursor as RecyclerView items with bound views. Each bind
 * moves the cursor to the row, turns its DATA file path into a file Uri, loads the thumbnail with
 * Glide and attaches a new AttachmentItemViewModel that shares the one selected-Uri list, so
 * selection state stays consistent across rows.
 */
package com.zoho.backstage.gallery.upload.attachmentViewer

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.GalleryAttachmentItemBinding
import com.zoho.backstage.util.BindingViewHolder
import com.zoho.backstage.util.ObservableList
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import java.io.File

class AttachmentViewerAdapter(private val context: Context, private val cursor: Cursor, private val selectedUriList: ObservableList<Uri>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = context.getLayoutInflater()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindView(holder as BindingViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateView(parent, viewType)
    }

    override fun getItemCount(): Int {
        // A closed cursor reports zero items instead of failing on count.
        return if (cursor.isClosed) 0 else cursor.count
    }

    fun inflateView(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = GalleryAttachmentItemBinding.inflate(layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }

    fun bindView(holder: BindingViewHolder, position: Int) {
        val uri = getUriAt(position)
        // Glide shows image_error if the file cannot be loaded.
        Glide.with(context)
                .load(uri)
                .error(R.drawable.image_error)
                .into((holder.binding as GalleryAttachmentItemBinding).attachmentThumbnail)

        holder.binding.bindViewModel(AttachmentItemViewModel(context, uri, selectedUriList))
    }


    private fun getUriAt(position: Int): Uri {
        // The shared cursor is repositioned on every bind, so the read below must follow this
        // move; the value is the DATA column's file path.
        cursor.moveToPosition(position)
        val idColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        val path = cursor.getString(idColumn)
        return Uri.fromFile(File(path))
    }
}
