package com.zoho.backstage.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zoho.backstage.databinding.ImageDialogBinding
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.helpers.isUrl

/**
 * Shows one image (a speaker's or the user's avatar) over the whole screen, with a progress bar
 * until it has loaded and a close button.
 */
class ImageDialog(context: Context, url: String) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private val binding = ImageDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.progressBar.visibility = View.VISIBLE
        Glide.with(context).load(resolveThumbnailUrl(url))
                .listener(object : RequestListener<String, GlideDrawable> {
                    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                        binding.progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                        binding.progressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.imageView)
    }

    companion object {
        /** An avatar path relative to the event site becomes a full URL; a full URL stays. */
        @JvmStatic
        fun resolveThumbnailUrl(avatar: String?): String? =
                avatar?.let { if (it.isUrl()) it else EventUrls.getBaseUrl().removeSuffix("/") + it }

        @JvmStatic
        fun openImageDialog(activity: Activity, url: String) {
            ImageDialog(activity, url).show()
        }
    }
}
