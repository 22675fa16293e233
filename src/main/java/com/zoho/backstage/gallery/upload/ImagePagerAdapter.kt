package com.zoho.backstage.gallery.upload

import android.content.Context
import android.net.Uri
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tedbree.eventbree.corporate.R

/**
 * The pages of the upload preview: one image a chosen uri. The list is the preview's own, so a
 * page deleted there is gone here after notifyDataSetChanged.
 */
class ImagePagerAdapter(private val context: Context, private val uris: List<Uri>) : PagerAdapter() {

    override fun getCount(): Int = uris.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Glide.with(context).load(uris[position]).error(R.drawable.image_error).into(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /** Pages are rebuilt after a deletion, since positions shift. */
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
