/*
 * Shows a testimonial list section. The items are taken from the section's elements and handed to
 * an adapter that the layout binds to. The inherited text stays empty, and visibility and enabled
 * stay false.
 */
package com.zoho.backstage.customSection.testimonial

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel

class TestimonialSection(sectionData: SectionData) : SectionViewModel(sectionData) {

    override val layoutId = R.layout.section_testimonial

    override val text = ObservableField<String>()
    override val visibility = ObservableBoolean(false)
    override val enabled = ObservableBoolean(false)
    override var heading: String? = null
    override var icon: Drawable? = null

    private val items =
        sectionData.section.elementsList.find {
            // Only the first matching element is used. If none carries a testimonial list, the
            // non-null assertion throws during construction.
            it.hasConfigurableWidget() && it.configurableWidget.hasTestimonialList()
        }!!.configurableWidget.testimonialList.itemsList

    /**
     * The section's expanded flag is passed in as the adapter's isCompact.
     */
    val adapter = TestimonialAdapter(
        context,
        sectionData.expanded,
        items
    )

    override fun onClick(view: View) {

    }

}
