/*
 * Turns a theme Gradient proto into a rectangular PaintDrawable painted by a LinearGradient
 * shader. toDrawable parses the angle, stop colors and optional stop positions once and hands them
 * to a ShaderFactory. Whenever the drawable's size changes, the factory maps the angle to relative
 * endpoints through getGradientEndpoints, scales them to pixels and builds a new clamped shader.
 */
package com.zoho.backstage.util.theme

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import com.zoho.backstage.util.helpers.parseColor
import com.zoho.eventz.proto.community.GradientProto.Gradient
import kotlin.math.tan

/**
 * Provides [PaintDrawable] instances for theme-specific linear gradients used in the app.
 */
object GradientDrawables {

    fun toDrawable(gradient: Gradient): Drawable {
        // A direction such as "45deg" yields 45; a value that does not parse as an integer falls
        // back to 0, which draws bottom to top.
        val angleDegrees = gradient.linear.direction.replace("deg", "").toIntOrNull() ?: 0
        // Integer percentages are scaled to 0..1. If any stop lacks one, positions is null and
        // LinearGradient spaces the colors evenly.
        val percentages: FloatArray? = gradient.colorStopsList
            .mapNotNull { it.percentage?.toIntOrNull()?.let { p -> p / 100f } }
            .takeIf { it.isNotEmpty() && it.size == gradient.colorStopsList.size }
            ?.toFloatArray()
        // Colors keep stop order, so colors[i] pairs with positions[i].
        val colors: IntArray = gradient.colorStopsList
            .map { it.color.parseColor()!! }
            .toIntArray()

        return PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = GradientShaderFactory(angleDegrees, colors, percentages)
        }
    }

    private class GradientShaderFactory(
        private val angle: Int,
        private val colors: IntArray,
        private val positions: FloatArray?
    ) : ShapeDrawable.ShaderFactory() {
        /**
         * Called with the drawable's current size; for example, angle 90 on 200x100 bounds gives
         * start (0, 50) and end (200, 50), a left-to-right gradient.
         */
        override fun resize(width: Int, height: Int): Shader {
            val (start, end) = getGradientEndpoints(angle).let { coords ->
                scalePoint(coords.first, width, height) to scalePoint(coords.second, width, height)
            }
            return LinearGradient(
                start.first, start.second,
                end.first, end.second,
                colors,
                positions,
                Shader.TileMode.CLAMP
            )
        }
    }

    private fun scalePoint(point: Pair<Float, Float>, width: Int, height: Int): Pair<Float, Float> =
        Pair(point.first * width, point.second * height)

    // Maps an angle in degrees to the relative start and end points of the gradient line.
    fun getGradientEndpoints(angle: Int): Pair<Pair<Float, Float>, Pair<Float, Float>> {
        val (startX, startY) = when {
            angle == 0 -> 0.5f to 1f
            angle == 45 -> 0f to 1f
            angle == 90 -> 0f to 0.5f
            angle == 135 -> 0f to 0f
            angle == 180 -> 0.5f to 0f
            angle == 225 -> 1f to 0f
            angle == 270 -> 1f to 0.5f
            angle == 315 -> 1f to 1f
            // Between the fixed angles the start slides along an edge using a tangent. For 30
            // degrees, tan(30°)·0.5 ≈ 0.289, so the start is (0.211, 1). Angles 316 to 358 land in
            // this branch, not the last one, because this test comes first.
            angle > 315 || angle < 45 -> (0.5 - tan(angle.degreeToRadian()) * 0.5).toFloat() to 1f
            // Left edge: for 60 degrees, tan(30°)·0.5 + 0.5 ≈ 0.789, so the start is (0, 0.789).
            angle in 46..134 -> 0f to ((tan(90.degreeToRadian() - angle.degreeToRadian()) * 0.5f).toFloat() + 0.5f)
            angle in 136..224 -> (0.5f - (tan(180.degreeToRadian() - angle.degreeToRadian()) * 0.5f).toFloat()) to 0f
            angle in 226..358 -> 1f to (0.5f - (tan(270.degreeToRadian() - angle.degreeToRadian()) * 0.5f).toFloat())
            else -> 0.5f to 1f
        }
        // The end point is the start mirrored through the center, so (0.211, 1) pairs with (0.789,
        // 0).
        return (startX to startY) to ((1 - startX) to (1 - startY))
    }

    private fun Int.degreeToRadian() = Math.toRadians(this.toDouble())
}
