/*
 * Adapts a Kotlin function to an RxJava Consumer, handing each accepted Drawable straight to it.
 */
package com.zoho.showtime.viewer_aar.activity.join

import android.graphics.drawable.Drawable
import io.reactivex.functions.Consumer

internal class LogoDrawableConsumer<T>(
    private val func: (drawable: Drawable) -> Unit
) : Consumer<Drawable> {

    override fun accept(it: Drawable) = func(it)

}
