package com.zoho.backstage.util.glide

import com.bumptech.glide.d.d.b.b_2
import com.bumptech.glide.h.b.k
import com.bumptech.glide.h.f_2

/**
 * Adapts two lambdas into one listener; both callbacks return false after invoking them, whatever
 * the lambdas do.
 */
fun createListener(onError: (Exception?) -> Unit,
                           onSuccess: (b_2?) -> Unit): f_2<String, b_2> {
    return object : f_2<String, b_2> {
        override fun a(exception: Exception?,
                              model: String?,
                              target: k<b_2>?,
                              isFirstResource: Boolean): Boolean {
            // The exception is passed through as received and may be null.
            onError.invoke(exception)
            return false
        }

        override fun a(resource: b_2?,
                              model: String?,
                              target: k<b_2>?,
                              isFromMemoryCache: Boolean,
                              isFirstResource: Boolean): Boolean {
            onSuccess.invoke(resource)
            return false
        }
    }
}
