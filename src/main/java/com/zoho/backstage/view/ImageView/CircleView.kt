/*
 * Draws an image view as a circle: a filled disc in circleBackground, an optional ring border, and
 * the image clipped to the same circle. XML attributes are read once, in the two- and
 * three-argument constructors. onMeasure records the measured size and clears the clip path, and
 * onDraw rebuilds that path when it is empty before drawing. The radius comes from the height
 * alone, so a view wider than it is tall leaves empty space at the sides.
 */
package com.zoho.backstage.view.ImageView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Path
import android.graphics.RectF
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.AppResources
import com.zoho.backstage.util.helpers.parseColor

class CircleView : AppCompatImageView {

    private val circlePath = Path()
    private val bounds = RectF()
    private var drawBorder: Boolean = false
    /**
     * Default used when no attribute supplies one; borderPaint reads it only when that lazy paint
     * is first built.
     */
    private var borderColor: Int = "#FFE5E5E5".parseColor()!!
    /**
     * The setter updates the shared backgroundPaint and invalidates, so a new value repaints at
     * once; the initial value is stored without running the setter.
     */
    var circleBackground : Int = Color.WHITE
        set(value) {
            field = value
            backgroundPaint.color = field
            invalidate()
        }
    private val borderWidth : Float = resources.getDimensionPixelSize(R.dimen.one_dp).toFloat()

    /**
     * Lazy so that it is built on first draw, after applyAttributes has set borderColor; a paint
     * already built keeps the colour it was created with.
     */
    private val borderPaint by lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        paint.color = borderColor
        paint.strokeWidth = borderWidth
        paint
    }

    private val backgroundPaint by lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        paint.color = circleBackground
        paint
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    @SuppressLint("Recycle")
    private fun applyAttributes(set: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(set, AppResources.styleable.CircleView, 0, 0)
        try {
            // Styleable indices: 2 = border visibility, 0 = border color, 1 = circle background
            drawBorder = typedArray.getBoolean(2, true)
            borderColor = typedArray.getColor(0, "#FFE5E5E5".parseColor()!!)
            circleBackground = typedArray.getColor(1, Color.WHITE)
            // Need to draw background by ourselves
            setBackgroundColor(Color.TRANSPARENT)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val parentWidth = measuredWidth
        val parentHeight = measuredHeight
        // Bounds use the measured size: a 100x60 view centres the circle at
        // (50, 30).
        bounds.set(0F, 0F, parentWidth.toFloat(), parentHeight.toFloat())
        circlePath.reset()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = bounds.centerX()
        val cy = bounds.centerY()
        // Worked example: height 60 and borderWidth 2 give a fill radius of 28, and a ring radius
        // of 29 whose 2-pixel stroke covers 28 to 30, the top and bottom edges of the view.
        canvas.drawCircle(cx, cy, bounds.height() / 2 - borderWidth, backgroundPaint)
        if(drawBorder) {
            // The border is a circle of the height, its stroke lying just outside the fill.
            canvas.drawCircle(cx, cy, bounds.height() / 2 - borderWidth / 2, borderPaint)
        }
        // Built from the current bounds; it is reset on each measure so size changes rebuild the
        // clip.
        if (circlePath.isEmpty) {
            circlePath.addCircle(bounds.centerX(), bounds.centerY(), bounds.height() / 2, Path.Direction.CW)
        }

        // The clip is set after the disc and border are drawn, so it limits only the image drawn
        // by super.onDraw, to a radius of height/2.
        canvas.clipPath(circlePath)
        super.onDraw(canvas)
    }

}
