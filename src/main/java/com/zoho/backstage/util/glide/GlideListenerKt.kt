/*
 * Adapts two Kotlin lambdas into a Glide RequestListener for String models, passing the exception
 * on failure and the loaded resource on success. requestListener fixes the resource type to
 * GlideDrawable, so callers need not name it.
 */
package com.zoho.backstage.util.glide

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun <R> createListener(onError: (Exception?) -> Unit,
                           onSuccess: (R?) -> Unit): RequestListener<String, R> {
    return object : RequestListener<String, R> {
        override fun onException(exception: Exception?,
                              model: String?,
                              target: Target<R>?,
                              isFirstResource: Boolean): Boolean {
            onError.invoke(exception)
            // Returning false leaves the failure to Glide's own handling, such as showing any
            // error drawable.
            return false
        }

        override fun onResourceReady(resource: R?,
                              model: String?,
                              target: Target<R>?,
                              isFromMemoryCache: Boolean,
                              isFirstResource: Boolean): Boolean {
            onSuccess.invoke(resource)
            // False lets Glide still put the resource on the target after the callback runs.
            return false
        }
    }
}

/** createListener, as the portal screen calls it. */
fun requestListener(onError: (Exception?) -> Unit, onSuccess: (GlideDrawable?) -> Unit) = createListener<GlideDrawable>(onError, onSuccess)
