/*
 * Supplies the rows of the comment list from live Realm results, building one item per position
 * and clearing image and bindings when a row is recycled.
 */
package com.zoho.backstage.gallery.comment

import android.content.Context
import com.bumptech.glide.Glide
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.CommentItemBinding
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.util.BindingRealmAdapter
import com.zoho.backstage.util.BindingViewHolder
import io.realm.RealmResults

class GalleryCommentAdapter(private val context: Context, private val comments: RealmResults<GalleryComment>)
    : BindingRealmAdapter<GalleryComment, GalleryCommentItem>(comments) {

    override fun getItemLayoutId(): Int = R.layout.gallery_comment_item

    override fun getItem(position: Int): GalleryCommentItem {
        // Each call wraps the comment at that index of the live results in a new
        // GalleryCommentItem.
        return GalleryCommentItem(context, comments[position]!!)
    }

    /**
     * Cancels the avatar's pending image load and unbinds the comment and timestamp, so a reused
     * row cannot briefly show the previous comment.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        // This cast assumes gallery_comment_item inflates to CommentItemBinding.
        val binding = holder.binding as CommentItemBinding
        Glide.clear(binding.avatar)
        binding.setComment(null)
        binding.timeStamp.setTimeStamp(null)
    }
}
