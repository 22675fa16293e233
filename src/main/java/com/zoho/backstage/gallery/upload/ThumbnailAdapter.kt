/*
 * Binds one centre-cropped thumbnail per uri, at the same index. No selection is stored here: each
 * bound row's UploadItemViewModel gets the holder and the selected-position stream, and taps only
 * go out through the subject, so the selection is decided by whoever feeds selectedPositions.
 */
package com.zoho.backstage.gallery.upload

import android.content.Context
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.GalleryPreviewThumbnailBinding
import com.zoho.backstage.util.BindingViewHolder
import com.zoho.backstage.util.binding.bindViewModel
import io.reactivex.Observable
import io.reactivex.subjects.Subject

/**
 * The thumbnail strip of the upload preview. The thumbnail of the selected position carries a
 * border (UploadItemViewModel); a tap publishes its position to thumbnailClicks.
 */
class ThumbnailAdapter(
        private val context: Context,
        private val uris: List<Uri>,
        private val selectedPositions: Observable<Int>,
        private val thumbnailClicks: Subject<Int>
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Read from the list on each call, so a change to that list shows once the adapter is
     * notified.
     */
    override fun getItemCount(): Int = uris.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
            BindingViewHolder(GalleryPreviewThumbnailBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as GalleryPreviewThumbnailBinding
        // A uri that fails to load shows the image_error drawable in its place.
        Glide.with(context).load(uris[position]).error(R.drawable.image_error).centerCrop().into(binding.imageView)
        binding.bindViewModel(UploadItemViewModel(context, holder, selectedPositions))
        binding.root.setOnClickListener {
            // The position is read at tap time, not bind time, since rows can move; NO_POSITION,
            // as for a row being removed, sends nothing.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) thumbnailClicks.onNext(holder.adapterPosition)
        }
    }
}
