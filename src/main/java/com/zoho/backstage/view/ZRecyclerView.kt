/*
 * A RecyclerView that can cap its measured height and that drops its adapter while detached. XML
 * sets either a fixed pixel maximum or a fraction of the screen height, never both, and onMeasure
 * turns whichever is set into an AT_MOST spec. On detach the adapter is cleared and, unless that
 * is turned off, cached so the next attach puts it back.
 */
package com.zoho.backstage.view

import android.content.Context
import android.graphics.Point
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import com.zoho.backstage.AppResources
import com.zoho.backstage.util.helpers.getActivity
import kotlin.math.roundToInt

open class ZRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    private val maxHeight: Int
    /**
     * Fraction of screenHeight. The value -1f means not set, as -1 does for maxHeight.
     */
    private val maxHeightPercentage: Float
    private val clipEnabled: Boolean
    private val restoreAdapterOnAttach: Boolean
    private var cachedAdapter: RecyclerView.Adapter<*>? = null
    private val screenHeight by lazy {
        if (isInEditMode) {
            // fixed height for the layout editor preview
            1794
        } else {
            val size = Point()
            // If no activity is found, size stays at 0,0 and the cap computed from it is 0.
            context.getActivity()?.windowManager?.defaultDisplay?.getSize(size)
            size.y

        }
    }

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, AppResources.Styleable.ZRecyclerView)
            maxHeight = array.getDimensionPixelSize(0, -1)
            // With base and pbase both 1, a value of "50%" or "0.5" reads as 0.5.
            maxHeightPercentage = array.getFraction(1, 1, 1, -1f)
            if (maxHeight != -1 && maxHeightPercentage != -1f) {
                throw IllegalStateException("Either maxHeight or maxHeightPercentage should only be specified. Both of them should not be specified for the same view")
            }
            clipEnabled = array.getBoolean(2, false)
            restoreAdapterOnAttach = array.getBoolean(3, true)
            array.recycle()
        } else {
            maxHeight = -1
            maxHeightPercentage = -1f
            clipEnabled = false
            restoreAdapterOnAttach = true
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var newHeightSpec = heightSpec;
        if (maxHeight != -1) {
            // AT_MOST caps the height at this value, so fewer items measure shorter.
            newHeightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        } else if (maxHeightPercentage != -1f) {
            // For example, a screen height of 1920 and a fraction of 0.5 give an AT_MOST cap of
            // 960 px.
            newHeightSpec = View.MeasureSpec.makeMeasureSpec((screenHeight * maxHeightPercentage).roundToInt(), View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, newHeightSpec);
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (restoreAdapterOnAttach) {
            cachedAdapter = adapter
        }
        // Clearing the adapter lets RecyclerView recycle its views and unregister from the
        // adapter. Without caching, the list stays empty after reattach.
        adapter = null

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // There is nothing to restore on the first attach, since cachedAdapter is set only by a
        // detach.
        if (restoreAdapterOnAttach && cachedAdapter != null) {
            adapter = cachedAdapter
        }
    }
}
