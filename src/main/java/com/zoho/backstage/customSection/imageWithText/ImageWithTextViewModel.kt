/*
 * Binding model for one image-with-text item. At construction it resolves the localized title,
 * subtitle and content once, and exposes them through getters along with blank checks and sizes
 * that depend on isCompact. A click opens a dialog showing the full text. The image URL is built
 * lazily by looking up the image's stored document in Realm.
 */
package com.zoho.backstage.customSection.imageWithText

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.zoho.backstage.customSection.TextSectionContent
import com.zoho.backstage.databinding.SectionTextOverflowDialogBinding
import com.zoho.backstage.model.eventDetails.Document
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.getDomainPrefix
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.ButtonStyles
import com.zoho.backstage.util.theme.getLocalizedValue
import com.zoho.eventz.proto.community.ElementsProto

class ImageWithTextViewModel(
    context: Context,
    private val imageWithText: ElementsProto.Element.ConfigurableWidget.ImageWithText,
    isCompact: Boolean
) : PageHeaderViewModel(context) {

    /**
     * Each text is the localized value of the item's locale list and may be null.
     */
    private val title = imageWithText.title.textValue.localeValuesList.getLocalizedValue()
    private val subtitle = imageWithText.subtitle.textValue.localeValuesList.getLocalizedValue()
    private val content = imageWithText.content.textValue.localeValuesList.getLocalizedValue()

    /**
     * A text counts as present only when it is non-null and not blank. For example, null or "  "
     * both give false.
     */
    private val hasTitle = title?.isNotBlank() ?: false
    private val hasSubtitle = subtitle?.isNotBlank() ?: false
    private val hasContent = content?.isNotBlank() ?: false

    /**
     * The zone prefix is read once and reused when building the image URL.
     */
    private val zone = getDomainPrefix()
    /**
     * The three sizes are taken from ButtonStyles according to isCompact, once, at construction.
     */
    private val titleSize = ButtonStyles.getIconColor(isCompact)
    private val subtitleSize = ButtonStyles.getCornerRadius(isCompact)
    private val contentSize = ButtonStyles.getElevation(isCompact)

    fun getTitle() = title
    fun getSubtitle() = subtitle
    fun getContent() = content
    fun hasTitle() = hasTitle
    fun hasSubtitle() = hasSubtitle
    fun hasContent() = hasContent
    fun getTitleSize() = titleSize
    fun getSubtitleSize() = subtitleSize
    fun getContentSize() = contentSize

    /**
     * Each click logs a named event, then inflates the overflow dialog layout bound to this item's
     * title and content.
     */
    val clickListener = View.OnClickListener {
        sendNamedEvent("SECTION IMAGE WITH TEXT", "TEXT OVERFLOW CLICKED")
        val dialogBinding =
            SectionTextOverflowDialogBinding.inflate(it.getLayoutInflater()).apply {
                // Content must be non-null when the listener runs, or the assertion throws. The
                // title is passed even when it is null.
                setViewModel(TextSectionContent(title, content!!))
            }
        val dialog = Dialog(it.context)
        dialog.setContentView(dialogBinding.root)
        // Clears the dialog window's default background so that only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    // Original-document URL of the stored image, or empty when the image has no resource id
    val imageUrl: String by lazy {
        // A null or blank dbId skips the Realm query and yields the empty string. Otherwise a
        // Document with that resource id must exist, because the findFirst result is asserted
        // non-null.
        imageWithText.image?.dbId?.takeIf { it.isNotBlank() }?.let {
            val doc =
                RealmUtils.realm
                    .where(Document::class.java)
                    .equalTo("eventResourceId", it)
                    .findFirst()!!
            "https://docs.$zone.${EventUrls.tld}/docs/orig/${doc.id}"
        } ?: ""
    }
}
