/*
 * Glide module that gives ViewTarget the app's own tag id and passes component registration to the
 * application object, which must implement FlavorCommunicator or the cast fails.
 */
package com.zoho.backstage.util.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.GlideModule
import com.bumptech.glide.request.target.ViewTarget
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.flavor.FlavorCommunicator

class ZGlideModule : GlideModule {
    override fun applyOptions(context: Context?, builder: GlideBuilder?) {
        // Glide keeps its request under this id, leaving the view's plain tag free for other code.
        ViewTarget.setTagId(R.id.glide_tag)
    }

    override fun registerComponents(context: Context, glide: Glide) {
        (context.applicationContext as FlavorCommunicator).configureImageLoader(context, glide)
    }
}
