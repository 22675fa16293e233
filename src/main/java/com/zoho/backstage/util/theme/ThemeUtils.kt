package com.zoho.backstage.util.theme

import android.content.res.ColorStateList
import android.support.design.widget.TextInputLayout
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EdgeEffect
import android.widget.HorizontalScrollView
import com.zoho.backstage.util.getColorByName
import com.zoho.backstage.util.reflect.findDeclaredField
import com.zoho.backstage.util.reflect.makeAccessible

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

    /** A pager, which has no public setter for its glow: its left and right glow take the named colour. */
    @JvmStatic
    fun setEdgeEffectColorByName(view: ViewPager, colorName: String) =
        tintEdges(view, ViewPager::class.java, colorName, "mLeftEdge", "mRightEdge")

    /** A nested scroll view: its top and bottom glow take the named colour. */
    @JvmStatic
    fun setEdgeEffectColorByName(view: NestedScrollView, colorName: String) =
        tintEdges(view, NestedScrollView::class.java, colorName, "mEdgeGlowTop", "mEdgeGlowBottom")

    /** A horizontal scroll row: its glow at both ends takes the named colour. */
    @JvmStatic
    fun setEdgeEffectColorByName(view: HorizontalScrollView, colorName: String) =
        tintEdges(view, HorizontalScrollView::class.java, colorName, "mEdgeGlowLeft", "mEdgeGlowRight")

    /**
     * Colours the edge effects the view holds in the named private fields of [owner]. A glow not
     * made yet is made now, unless the view never overscrolls; a field that is not there is passed over.
     */
    private fun tintEdges(view: View, owner: Class<*>, colorName: String, vararg fieldNames: String) {
        val color = getColorByName(colorName)
        for (name in fieldNames) {
            val field = owner.findDeclaredField(name)?.makeAccessible() ?: continue
            var edge = field.get(view) as? EdgeEffect
            if (edge == null) {
                if (view.overScrollMode == View.OVER_SCROLL_NEVER) continue
                edge = EdgeEffect(view.context)
                field.set(view, edge)
            }
            edge.color = color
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
