package com.zoho.backstage.util.helpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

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

/** The same Activity lookup, under the names other screens call it. */
fun Context?.findActivity(): Activity? = getActivity()

fun Context?.scanForActivity(): Activity? = getActivity()

operator fun CompositeDisposable.plusAssign(disposable: Disposable?) {
    // Null is ignored, as addDisposable does.
    if (disposable != null) add(disposable)
}

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

@get:JvmName("inflaterOf")
val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

@get:JvmName("inflaterOf")
val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

fun Context.getInflater(): LayoutInflater = LayoutInflater.from(this)

/** The drawable at the end of the text (endDrawable), or null when there is none. */
fun TextView.getEndDrawable(): Drawable? = compoundDrawablesRelative[2]
