/*
 * Sets a drawable as the action bar logo, then replaces all display options so logo, home and
 * title show.
 */
package com.zoho.showtime.viewer_aar.activity.join

import android.app.ActionBar
import android.graphics.drawable.Drawable

internal class LogoDrawableSetter(private val bar: ActionBar) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        bar.setLogo(drawable)
        bar.displayOptions =
            ActionBar.DISPLAY_USE_LOGO or ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_SHOW_TITLE
    }
}
