/*
 * Shows an image-with-text list section. Its items come from the section's elements and reach the
 * layout through an adapter that is exposed for binding. The inherited text stays empty,
 * visibility stays false and enabled stays false.
 */
package com.zoho.backstage.customSection.imageWithText

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel

class ImageWithTextSection(sectionData: SectionData) : SectionViewModel(sectionData) {

    override val layoutId = R.layout.section_image_with_text

    override val text = ObservableField<String>()
    override val visibility = ObservableBoolean(false)
    override val enabled = ObservableBoolean(false)
    override var heading: String? = null
    override var icon: Drawable? = null

    private val items =
        sectionData.section.elementsList.find {
            it.hasConfigurableWidget() && it.configurableWidget.hasImageWithTextList()
        }!!.configurableWidget.imageWithTextList.itemsList

    /**
     * The section's expanded flag is passed in as the adapter's isCompact.
     */
    val adapter = ImageWithTextAdapter(
        context,
        sectionData.expanded,
        items
    )

    override fun onClick(view: View) {

    }

}
