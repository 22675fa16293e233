/*
 * Supplies the expanded-state arrow drawable for the drawer header, tinted by ThemeColorHelper
 * with primaryTextColor.
 */
package com.zoho.backstage.navdrawer

import android.graphics.drawable.Drawable
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.ThemeColorHelper

object UpArrowLoader{
    fun loadUpArrow(): Drawable {
        return ThemeColorHelper.tintDrawableByColorName(R.drawable.ic_arrow_up, "primaryTextColor")
    }
}
