package com.zoho.backstage.util.glide

import android.content.Context
import com.bumptech.glide.f.a_2
import com.bumptech.glide.g_2
import com.bumptech.glide.h.b.l
import com.bumptech.glide.h_2
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.flavor.FlavorCommunicator

class ZGlideModule : a_2 {
    override fun a(context: Context?, builder: h_2?) {
        l.a(R.id.glide_tag)
    }

    /**
     * The application object must implement FlavorCommunicator, or this cast throws
     * ClassCastException.
     */
    override fun a(context: Context, glide: g_2) {
        (context.applicationContext as FlavorCommunicator).configureImageLoader(context, glide)
    }
}
