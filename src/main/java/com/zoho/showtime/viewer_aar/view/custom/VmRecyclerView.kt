/*
 * A RecyclerView that caps its measured height at 100 dp while applyMaxHeight is true, replacing
 * the parent's height constraint; otherwise it measures normally.
 */
package com.zoho.showtime.viewer_aar.view.custom

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil

class VmRecyclerView : RecyclerView {

    var applyMaxHeight = true


    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: android.util.AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: android.util.AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)


    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (applyMaxHeight) {
            // AT_MOST lets content stay shorter than the cap, so one short row stays short, while
            // taller content stops at 100 dp converted to pixels.
            val heightSpecCustom = View.MeasureSpec.makeMeasureSpec(
                    ViewMoteUtil.getPixelValFromDp(context, 100F), View.MeasureSpec.AT_MOST)
            super.onMeasure(widthSpec, heightSpecCustom)
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }

}
