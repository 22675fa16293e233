package com.zoho.backstage.util.helpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The Activity this context belongs to: the context itself, or the Activity a ContextWrapper (a
 * themed or dialog context) wraps; null for the application context.
 */
fun Context?.getActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

@JvmName("activityOf")
fun getActivity(context: Context?): Activity? = context.getActivity()

/** The whole stream as UTF-8 text; the stream is closed. */
fun java.io.InputStream.readText(): String = bufferedReader().use { it.readText() }
