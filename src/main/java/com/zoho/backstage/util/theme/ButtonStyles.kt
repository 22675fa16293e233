/*
 * Turns a section's default-or-alternate flag into button styling read from ThemeSettings. Each
 * getter first picks which side of the theme applies. The two button getters then map the chosen
 * button type to a border drawable or a text color, and the others return the matching
 * ThemeSettings value directly.
 */
package com.zoho.backstage.util.theme

import android.graphics.drawable.Drawable

import com.zoho.eventz.proto.community.ThemeProto

object ButtonStyles {
    /**
     * Makes the same type choice as getTextColor, so a section's button background and label color
     * always come from one button type.
     */
    fun getBackground(isDefault: Boolean): Drawable {
        val buttonType: ThemeProto.ButtonSettings.ButtonType =
            if (isDefault) ThemeSettings.defaultSectionButtonType else ThemeSettings.alternateSectionButtonType
        return when (buttonType) {
            ThemeProto.ButtonSettings.ButtonType.NORMAL -> ThemeDrawables.createNormalBorderDrawable()
            ThemeProto.ButtonSettings.ButtonType.HIGHLIGHT -> ThemeDrawables.createHighlightBorderDrawable()
        }
    }

    fun getTextColor(isDefault: Boolean): Int {
        val buttonType: ThemeProto.ButtonSettings.ButtonType =
            if (isDefault) ThemeSettings.defaultSectionButtonType else ThemeSettings.alternateSectionButtonType
        return when (buttonType) {
            ThemeProto.ButtonSettings.ButtonType.NORMAL -> ThemeSettings.normalButtonTextColor
            ThemeProto.ButtonSettings.ButtonType.HIGHLIGHT -> ThemeSettings.highlightButtonTextColor
        }
    }

    fun getIconColor(isDefault: Boolean): Int =
        if (isDefault) ThemeSettings.defaultSectionTitleColor else ThemeSettings.alternativeSectionTitleColor

    fun getCornerRadius(isDefault: Boolean): Int =
        if (isDefault) ThemeSettings.defaultSectionBodyColor else ThemeSettings.alternativeSectionBodyColor

    fun getElevation(isDefault: Boolean): Int =
        if (isDefault) ThemeSettings.defaultSectionBackgroundColor else ThemeSettings.alternativeSectionBackgroundColor
}
