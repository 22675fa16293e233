/*
 * Builds a visible, built-in REGULAR section holding one HEADING1 text element whose text is the
 * lbl.my.tickets message. That key is reused as the id of the section, the element and the
 * localized string.
 */
package com.zoho.backstage.util.theme

import com.zoho.backstage.util.AppConfig
import com.zoho.eventz.proto.community.ElementsProto.Element
import com.zoho.eventz.proto.community.LocalizedStringProto.LocaleValue
import com.zoho.eventz.proto.community.LocalizedStringProto.LocalizedString
import com.zoho.eventz.proto.community.SectionProto.Section
import com.zoho.eventz.proto.community.SectionTypeProto

/**
 * Builds the built-in "My Tickets" section.
 */
fun createMyTicketsSection(): Section {
    // If getMessage finds nothing, the heading text is empty rather than the section being left
    // out.
    val title = getMessage("lbl.my.tickets") ?: ""

    return Section.newBuilder().apply {
        id = "lbl.my.tickets"
        name = "lbl.my.tickets"
        type = SectionTypeProto.SectionType.REGULAR
        hidden = false
        builtIn = true

        addElements(
            Element.newBuilder().apply {
                id = "lbl.my.tickets"
                text = Element.Text.newBuilder().apply {
                    type = Element.Text.TextType.HEADING1
                    textValue = LocalizedString.newBuilder().apply {
                        id = "lbl.my.tickets"
                        addLocaleValues(
                            LocaleValue.newBuilder().apply {
                                id = "lbl.my.tickets"
                                value = title
                                // Locale and language id both take the event language, so the
                                // single value is tagged for that language only.
                                locale = AppConfig.eventLanguageId
                                languageId = AppConfig.eventLanguageId
                            }.build()
                        )
                    }.build()
                }.build()
            }.build()
        )
    }.build()
}
