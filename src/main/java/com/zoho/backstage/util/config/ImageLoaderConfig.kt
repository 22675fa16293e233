package com.zoho.backstage.util.config

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Lets the Application set up the image loader (Glide registers its loaders here, see ZGlideModule).
 */
interface ImageLoaderConfig {
    fun configureImageLoader(context: Context, glide: Glide)
}
