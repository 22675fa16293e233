/*
 * Supplies the collapsed-state arrow drawable for the drawer header, tinted by ThemeColorHelper
 * with the theme's primaryTextColor.
 */
package com.zoho.backstage.navdrawer

import android.graphics.drawable.Drawable
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.ThemeColorHelper

object DownArrowLoader {
    fun loadDownArrow(): Drawable {
        return ThemeColorHelper.tintDrawableByColorName(R.drawable.ic_arrow_drop_down_black_24dp, "primaryTextColor")
    }
}
