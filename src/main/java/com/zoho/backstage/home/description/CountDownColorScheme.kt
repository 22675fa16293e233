/*
 * Holds a text colour and a colour, and builds a drawable whose stroke is one density-independent
 * pixel wide, converted to pixels and drawn in that colour.
 */
package com.zoho.backstage.home.description

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import com.zoho.backstage.util.appContext

class CountDownColorScheme(
        val textColor: Int,
        val color: Int
) {

    val strokeDrawable = GradientDrawable()

    init {
        val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, appContext.resources.displayMetrics).toInt()

        strokeDrawable.setStroke(strokeWidth, color)
    }
}
