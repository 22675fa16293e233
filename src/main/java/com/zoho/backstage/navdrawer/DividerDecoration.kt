/*
 * Draws a thin translucent white line under each visible RecyclerView row and reserves matching
 * space above every row except the first. getItemOffsets creates the gap, and onDraw paints into
 * it across the list's padded width.
 */
package com.zoho.backstage.navdrawer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.binding.roundToPx
import com.zoho.backstage.util.helpers.iterator

class DividerDecoration : RecyclerView.ItemDecoration() {

    /**
     * One rounded pixel unit, used as both the top offset and the line's vertical extent.
     */
    private val spacing: Int = 1.roundToPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Adapter position 0 keeps a zero offset, so the list starts flush.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }

        outRect.top = spacing
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()

        for (child in parent) {
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // Starts below the child's bottom margin, inside the gap the next row's top offset
            // reserves.
            val top = (child.bottom + layoutParams.bottomMargin).toFloat()
            val bottom = top + spacing

            val paint = Paint().apply {
                // White at 10% alpha.
                color = ThemeColorHelper.withAlpha(Color.WHITE, 0.1f)
            }

            canvas.drawLine(left, top, right, bottom, paint)
        }
    }
}
