/*
 * Section view model for a custom text block with no icon and no click action. Its visibility,
 * enabled flag, text and heading are fields that start false, empty or null and are not changed
 * here. The body text is looked up once, at construction. Tapping the overflow control logs a
 * named event, then shows a dialog holding the HEADING1 text and that body in a
 * TextSectionContent, with a transparent window background.
 */
package com.zoho.backstage.customSection

import android.app.Dialog
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.SectionTextOverflowDialogBinding
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.findTextByType
import com.zoho.backstage.util.theme.hasTextType
import com.zoho.eventz.proto.community.ElementsProto

class CustomTextSectionViewModel(sectionData: SectionData): SectionViewModel(sectionData) {
    override val layoutId: Int = R.layout.home_section_custom_text
    override fun onClick(view: View) {}

    override val text = ObservableField<String>()
    private val visibility2 = ObservableBoolean(false)
    override val visibility: ObservableBoolean
        get() = visibility2
    private val enabled2 = ObservableBoolean(false)
    override val enabled: ObservableBoolean
        get() = enabled2

    private var subtitle3: String? = null
    override val heading: String?
        get() = subtitle3

    override val icon: Drawable? = null
    val heading2 = sectionData.section.findTextByType(ElementsProto.Element.Text.TextType.BODY_TEXT)
    val hasBody = hasTextType(sectionData.section, ElementsProto.Element.Text.TextType.BODY_TEXT)
    val onOverflowClick = View.OnClickListener { view: View ->
        sendNamedEvent("SECTION TEXT ONLY", "TEXT OVERFLOW CLICKED")
        val binding = SectionTextOverflowDialogBinding.inflate(view.context.getLayoutInflater())
        val heading1 = sectionData.section.findTextByType(ElementsProto.Element.Text.TextType.HEADING1)
        // The non-null assertion throws here if the section had no BODY_TEXT element when heading2
        // was computed.
        binding.setViewModel(TextSectionContent(heading1, heading2!!))
        val dialog = Dialog(view.context)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

}
