/*
 * Base for section view models: subclasses supply layout, text, heading, icon and click handling,
 * while this class derives shared styling at construction. The expanded flag picks the
 * ButtonStyles values for background, text colour and paddings, and the title is the section's
 * heading text in the theme's section case.
 */
package com.zoho.backstage.customSection

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.theme.ButtonStyles
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.applyTextTransform
import com.zoho.backstage.util.theme.getHeadingText

abstract class SectionViewModel(val sectionData: SectionData): PageHeaderViewModel(sectionData.context) {

    abstract val icon : Drawable?
    abstract val enabled:ObservableBoolean
    abstract val text: ObservableField<String>
    abstract val heading: String?
    abstract val layoutId:Int //layout for the section
    open val visibility:ObservableBoolean = ObservableBoolean(true)//visibility for the section

    abstract fun onClick(view: View)

    val iconDrawable = ObservableField(ButtonStyles.getBackground(sectionData.expanded))
    val color = ObservableField(ButtonStyles.getTextColor(sectionData.expanded))

    val title =  sectionData.section.getHeadingText()?.applyTextTransform(ThemeSettings.sectionTitleCase)

    /**
     * False for a missing or whitespace-only title, such as null when the section has no heading
     * text.
     */
    val hasTitle = !title.isNullOrBlank()

    val topPadding = ButtonStyles.getIconColor(sectionData.expanded)
    val bottomPadding = ButtonStyles.getCornerRadius(sectionData.expanded)
    val startPadding = ButtonStyles.getElevation(sectionData.expanded)
    /**
     * Reuses the top value instead of reading its own style.
     */
    val endPadding = topPadding
}
