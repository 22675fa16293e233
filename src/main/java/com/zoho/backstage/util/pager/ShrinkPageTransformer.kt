/*
 * Makes ViewPager pages shrink and fade as they move away from centre. Within one page of centre,
 * scale drops to MIN_SCALE and alpha to ALPHA_MIN. Pages beyond 1, or between -2 and -1, are made
 * fully transparent, while pages at -2 or beyond are made opaque.
 */
package com.zoho.backstage.util.pager

import android.support.v4.view.ViewPager
import android.view.View

class ShrinkPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position <= -2f ->   page.alpha = 1f

            position < -1 ->    page.alpha = 0f

            position <= 1 ->    { // [-1,1]
                // Modify the default slide transition to shrink the page as well

                val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position))
                // Example: a position of 0.1 gives a scaleFactor of 0.9 and an alpha of 0.5 +
                // 0.05/0.15 × 0.5, about 0.67. Any position beyond ±0.15 gives a scale of 0.85 and
                // an alpha of 0.5.
                val vertMargin = page.height * (1 - scaleFactor) / 2
                val horzMargin = page.width * (1 - scaleFactor) / 2

                if (position < 0) {
                    page.translationX = horzMargin - vertMargin / 2
                } else {
                    page.translationX = -horzMargin + vertMargin / 2
                }

                // Scale the page down (between MIN_SCALE and 1)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor

                // Fade the page relative to its size.
                page.alpha = ALPHA_MIN + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - ALPHA_MIN)
            }

            else ->    page.alpha = 0f
        }
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val ALPHA_MIN = 0.5f
    }
}
