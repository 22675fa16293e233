/*
 * Image view that can set its own shape and paint an upload overlay. In grid mode it measures
 * square. Otherwise a nonzero aspectRatio sets the height to width times the ratio. Setting
 * progress, showUploadProgress or uploadFailed redraws the view, and onDraw shades it from the top
 * with a translucent white rectangle.
 */
package com.zoho.backstage.gallery

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import com.zoho.backstage.util.ThemeColorHelper

class GalleryImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }
    var showUploadProgress = false
        set(value) {
            field = value
            invalidate()
        }
    var uploadFailed = false
        set(value) {
            field = value
            invalidate()
        }
    private val progressPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ThemeColorHelper.withAlpha(0xffffffff.toInt(), 0.54f)
        }
    }
    var aspectRatio: Float = 0f
    private var mGridMode = true

    fun setGrid(grid: Boolean) {
        mGridMode = grid
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Grid mode takes priority over aspectRatio, and a zero ratio keeps the size chosen by
        // super.onMeasure.
        if (mGridMode) {
            setMeasuredDimension(measuredWidth, measuredWidth)
        } else if (aspectRatio != 0f) {
            // For example, width 300 with ratio 0.75 gives height 225.
            setMeasuredDimension(measuredWidth, (aspectRatio * measuredWidth).toInt())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showUploadProgress || uploadFailed) {
            val max = canvas.height
            // progress is read as a percent. At 30 on a 200px canvas the bottom edge is 200 -
            // 0.3*200 = 140, so the shaded band shrinks as the upload advances. A failed upload
            // shades the full height.
            canvas.drawRect(
                0f,
                0f,
                canvas.width.toFloat(),
                (if (uploadFailed) max.toFloat() else max - progress / 100f * max),
                progressPaint
            )
        }
    }
}
