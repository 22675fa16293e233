/*
 * Supplies a new ColorDrawable of one fixed hex color on each call; TicketButton uses the shared
 * INSTANCE for its closed-sale background.
 */
package com.zoho.backstage.sectionui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

internal class GreyBackgroundFactory : () -> ColorDrawable {
    override fun invoke(): ColorDrawable {
        return create()
    }

    companion object {
        val INSTANCE = GreyBackgroundFactory()
    }

    private fun create(): ColorDrawable {
        return ColorDrawable(Color.parseColor("#e0e5ec"))
    }
}
