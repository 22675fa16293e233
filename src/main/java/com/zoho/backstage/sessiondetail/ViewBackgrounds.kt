/*
 * Gives a view a solid-colour rounded-rectangle background whose corner radius is set in
 * density-independent pixels.
 */
package com.zoho.backstage.sessiondetail

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import com.zoho.backstage.util.appContext

object ViewBackgrounds {

    @JvmStatic
    fun setRoundedBackground(view: View, color: Int) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setColor(color)
        // 20dp is converted to pixels for the screen density, e.g. 40px at density 2.0.
        shape.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            appContext.resources.displayMetrics
        )
        view.background = shape
    }

}
