package com.zoho.backstage.view

import android.content.Context
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tedbree.eventbree.corporate.R

/**
 * The agenda section of a page. While the section scrolls up under the top of the page list, its
 * tab header (the view with id tab_header) is moved down so it stays in sight, until the end of
 * the section pushes it off. The page wires the two listeners to its app bar and list.
 */
class StickyHeaderLayout : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        orientation = VERTICAL
    }

    val appBarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, _ -> updateHeader() }

    val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateHeader()
    }

    private fun updateHeader() {
        val header = findViewById<View>(R.id.tab_header) ?: return
        val scrolledAway = -top
        val room = height - header.top - header.height
        header.translationY = scrolledAway.coerceIn(0, maxOf(room, 0)).toFloat()
    }
}
