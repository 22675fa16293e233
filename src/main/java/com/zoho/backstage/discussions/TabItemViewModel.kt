/*
 * Keeps one tab header's title and a tint color that switches between the theme's menu text color
 * and a 0.7-alpha version of it.
 */
package com.zoho.backstage.discussions

import android.databinding.ObservableInt
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.withAlpha

/**
 * Updates the tab tint color based on its selection state
 */
class TabItemViewModel(val title: String?) {

    private var selected = false

    private val activeColor = ThemeSettings.menuItemTextColor
    private val inactiveColor = withAlpha(activeColor, 0.7f)

    /**
     * Starts inactive, and setSelected swaps the value.
     */
    val tintColor = ObservableInt(inactiveColor)

    fun setSelected(selected: Boolean) {
        this.selected = selected
        if (this.selected)
            tintColor.set(activeColor)
        else
            tintColor.set(inactiveColor)
    }
}
