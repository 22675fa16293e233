package com.zoho.backstage.util.theme

import android.content.res.ColorStateList
import android.support.design.widget.TextInputLayout
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EdgeEffect
import com.zoho.backstage.util.getColorByName

/**
 * Theme colours applied by name from the data-binding layouts (the site theme's colour names,
 * e.g. "primaryColor").
 */
object ThemeUtils {

    @JvmStatic
    fun setBackgroundColorByName(view: View, colorName: String) =
        com.zoho.backstage.util.setBackgroundColorByName(view, colorName)

    /** The overscroll glow of the list takes the named colour. */
    @JvmStatic
    fun setEdgeEffectColorByName(view: RecyclerView, colorName: String) {
        val color = getColorByName(colorName)
        view.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
                EdgeEffect(view.context).apply { setColor(color) }
        }
    }
}

object RecyclerViewTheming {

    /** A themed list: its overscroll glow in the named colour. */
    @JvmStatic
    fun applyColorByName(view: RecyclerView, colorName: String) = ThemeUtils.setEdgeEffectColorByName(view, colorName)
}

object ThemeTintAdapter {

    /** The floating hint and the field's underline of a text input take the named colour. */
    @JvmStatic
    fun tintByName(view: TextInputLayout, colorName: String) {
        val colors = ColorStateList.valueOf(getColorByName(colorName))
        view.setDefaultHintTextColor(colors)
        view.editText?.let { ViewCompat.setBackgroundTintList(it, colors) }
    }
}
