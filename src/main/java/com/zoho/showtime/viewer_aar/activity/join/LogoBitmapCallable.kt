/*
 * Defers fetching a bitmap for the stored logo URL until call() runs; the declared result allows
 * null.
 */
package com.zoho.showtime.viewer_aar.activity.join

import android.graphics.Bitmap
import com.zoho.showtime.viewer_aar.util.api.APIUtility
import java.util.concurrent.Callable

internal class LogoBitmapCallable(private val orgLogoUrl: String) : Callable<Bitmap?> {

    override fun call(): Bitmap? {
        return APIUtility.getBitmapForUrl(orgLogoUrl)
    }
}
