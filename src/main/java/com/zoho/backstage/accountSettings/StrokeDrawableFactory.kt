/*
 * Builds a GradientDrawable with a one-dp border in the color looked up by the name
 * primaryColorContrast; the dp value is converted with display metrics and truncated to pixels, so
 * density 1.5 gives 1 px.
 */
package com.zoho.backstage.accountSettings

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.getColorByName

object StrokeDrawableFactory{
    fun createStrokeDrawable(): GradientDrawable = GradientDrawable().apply {
        val strokeSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, appContext.getResources().displayMetrics).toInt()
        setStroke(strokeSizePx, getColorByName("primaryColorContrast"))
    }
}
