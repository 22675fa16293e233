/*
 * Adds a ScrollView extension that waits 250 ms, then smooth-scrolls until the last child's bottom
 * plus bottom padding reaches the viewport's bottom.
 */
package com.zoho.showtime.viewer_aar.view

import android.widget.ScrollView

internal fun ScrollView.scrollToBottom() {
    postDelayed({
        val lastChild = getChildAt(childCount - 1)
        val bottom = lastChild.bottom + paddingBottom
        val sy = scrollY
        val sh = height
        val delta = bottom - (sy + sh)

        smoothScrollBy(0, delta)
    }, 250)
}
