/*
 * Builds layered backgrounds for normal and highlight buttons from ThemeSettings. Each background
 * is resolved in a fixed order: the theme variation's button color, then the base theme's, then
 * plain white. A border layer with a 1dp stroke in the matching ThemeSettings border color is
 * drawn over that background. Each public method builds a new LayerDrawable on every call from the
 * current ThemeSettings values.
 */
package com.zoho.backstage.util.theme

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.appContext
import com.zoho.eventz.proto.community.ThemeProto.ButtonColorSet

/**
 * Provides [LayerDrawable] containing theme-specific recurring drawables used in the app.
 */
object ThemeDrawables {

    /**
     * Each takeIf on a has-check stops the walk at the first unset proto field, so an absent color
     * set gives null instead of the proto's default instance.
     */
    private fun variationNormalButton(): ButtonColorSet? =
        ThemeSettings.themeVariation
            ?.takeIf { it.hasButtonColors() }
            ?.buttonColors
            ?.takeIf { it.hasNormalButton() }
            ?.normalButton

    private fun themeNormalButton(): ButtonColorSet? =
        ThemeSettings.theme
            ?.takeIf { it.hasColors() }
            ?.colors
            ?.takeIf { it.hasButtonColors() }
            ?.buttonColors
            ?.takeIf { it.hasNormalButton() }
            ?.normalButton

    private fun normalBackground(): Drawable {
        // A variation color that ThemeColorHelper cannot turn into a drawable does not end the
        // search; control falls through to the base theme.
        variationNormalButton()?.takeIf { it.hasBgColor() }?.bgColor?.let {
            val resolved = ThemeColorHelper.toDrawable(it)
            if (resolved != null) return resolved
        }

        themeNormalButton()?.takeIf { it.hasBgColor() }?.bgColor?.let {
            ThemeColorHelper.toDrawable(it)?.let { background ->
                return background
            }
        }

        // White is the last resort when neither source yields a drawable.
        return ColorDrawable(Color.WHITE)
    }

    fun createNormalBorderDrawable(): LayerDrawable {
        val background = normalBackground()

        return LayerDrawable(
            arrayOf(
                background,
                GradientDrawable().apply {
                    // The stroke width is 1dp converted to pixels and truncated by toInt, so on a
                    // 2.75-density screen it is 2px. The GradientDrawable has no fill, so the
                    // background shows inside the border.
                    setStroke(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            1f,
                            appContext.resources.displayMetrics
                        ).toInt(),
                        ThemeSettings.normalButtonBorderColor
                    )
                }
            )
        )
    }

    /**
     * Same lookup as for the normal button, but reading the highlight color set.
     */
    private fun variationHighlightButton(): ButtonColorSet? =
        ThemeSettings.themeVariation
            ?.takeIf { it.hasButtonColors() }
            ?.buttonColors
            ?.takeIf { it.hasHighlightButton() }
            ?.highlightButton

    private fun themeHighlightButton(): ButtonColorSet? =
        ThemeSettings.theme
            ?.takeIf { it.hasColors() }
            ?.colors
            ?.takeIf { it.hasButtonColors() }
            ?.buttonColors
            ?.takeIf { it.hasHighlightButton() }
            ?.highlightButton

    private fun highlightBackground(): Drawable {
        variationHighlightButton()?.takeIf { it.hasBgColor() }?.bgColor?.let {
            val resolved = ThemeColorHelper.toDrawable(it)
            if (resolved != null) return resolved
        }

        themeHighlightButton()?.takeIf { it.hasBgColor() }?.bgColor?.let {
            ThemeColorHelper.toDrawable(it)?.let { background ->
                return background
            }
        }

        return ColorDrawable(Color.WHITE)
    }

    /**
     * Same layering as createNormalBorderDrawable, using the highlight background and the
     * highlight border color.
     */
    fun createHighlightBorderDrawable(): LayerDrawable {
        val background = highlightBackground()

        return LayerDrawable(
            arrayOf(
                background,
                GradientDrawable().apply {
                    setStroke(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            1f,
                            appContext.resources.displayMetrics
                        ).toInt(),
                        ThemeSettings.highlightButtonBorderColor
                    )
                }
            )
        )
    }
}
