/*
 * Shows a custom section whose content is an embed code taken from the section's elements. It has
 * no icon or heading, and clicking it does nothing. Its text, visibility and enabled bindings read
 * private observables, which are read only when a getter is called.
 */
package com.zoho.backstage.customSection.embed

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.eventz.proto.community.ElementsProto

class EmbedSection(sectionData: SectionData) : SectionViewModel(sectionData) {

    override val layoutId: Int = R.layout.section_embedded

    override val icon: Drawable?
        get() = null

    override val text: ObservableField<String>
        get() = titleField

    /**
     * Visibility is backed by the collapsed flag, which starts false.
     */
    override val visibility: ObservableBoolean
        get() = collapsed

    override val enabled: ObservableBoolean
        get() = loading

    private val titleField = ObservableField<String>()
    private val collapsed = ObservableBoolean(false)
    private val loading = ObservableBoolean(false)

    override val heading: String?
        get() = null

    override fun onClick(view: View) {}

    /**
     * The first element that has a configurable widget supplies the code; the !! throws if no
     * element has one.
     */
    val embedCode = sectionData.section.elementsList.firstOrNull {
        it.hasConfigurableWidget()
    }!!.configurableWidget.embed.embedCode
}
