/*
 * Helpers that pull localized strings out of the community site's protos. Section text elements
 * and site messages both resolve through getLocalizedValue, and the String extensions at the end
 * are shorthands over getMessage and getUpperCaseMessage.
 */
@file:JvmName("SectionTextKt")

package com.zoho.backstage.util.theme

import android.view.View
import android.widget.TextView

import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.Singleton
import com.zoho.backstage.util.d
import com.zoho.backstage.util.getEventTranslation
import com.zoho.eventz.proto.community.ElementsProto
import com.zoho.eventz.proto.community.LocalizedStringProto
import com.zoho.eventz.proto.community.MessagePairProto
import com.zoho.eventz.proto.community.SectionProto

/**
 * Finds the first text element of the given type and returns its localized value.
 */
fun SectionProto.Section.findTextByType(type: ElementsProto.Element.Text.TextType): String? {
    return elementsList?.firstOrNull {
        it.hasText() && it.text.hasType() && it.text.type == type
    }?.text?.takeIf { it.hasTextValue() }?.textValue?.localeValuesList?.getLocalizedValue()
}

/**
 * Checks messageCache first, then scans the community site's messages and caches only a found,
 * non-null value. A key with no match is searched again on every call, and a missing community
 * site gives null.
 */
fun getMessage(messageKey: String): String? {
    return Singleton.getInstance().messageCache.get(messageKey)
        ?: Singleton.getInstance().communitySite?.messagesList?.find { it.key == messageKey }?.getPairValue()?.also {
            Singleton.getInstance().messageCache.put(messageKey, it)
        }
}

/**
 * Counts 0 and 1 take the singular key, so 0 gives "0 " plus the singular message and 3 gives "3 "
 * plus the plural one.
 */
fun formatCountMessage(count: Int, singularKey: String, pluarKey: String): String {
    return when (count) {
        0, 1 -> "$count ${getMessage(singularKey)}"
        else -> "$count ${getMessage(pluarKey)}"
    }
}

@Suppress("DEPRECATION")
fun getUpperCaseMessage(messageKey: String): String? = getMessage(messageKey)?.toUpperCase(AppConfig.getLocale())

fun MessagePairProto.MessagePair.getPairValue(): String? {
    return value?.localeValuesList?.getLocalizedValue()
}

/**
 * A missing or blank event-language value falls through to the default language. That fallback is
 * trimmed but may still be empty, and the result is null when neither language has an entry.
 */
fun List<LocalizedStringProto.LocaleValue>.getLocalizedValue(): String? {
    // Try with eventLanguageId first
    this.find { it.languageId == AppConfig.getEventLanguageId() }?.takeIf { it.hasValue() }?.value?.trim()?.toString()
        ?.takeIf { it.isNotEmpty() }
        ?.let { return it }

    // Fallback to the default language
    return this.find { it.languageId == AppConfig.DEFAULT_LANGUAGE_ID }?.takeIf { it.hasValue() }?.value?.trim()?.toString()
}

/**
 * Hides the view when the section is null or has no non-blank sub-heading. Otherwise {{eventName}}
 * is replaced, in any letter case, by the event name, and a null event translation throws.
 */
fun bindSubHeading(textView: TextView, section: SectionProto.Section?) {
    section?.findTextByType(ElementsProto.Element.Text.TextType.SUB_HEADING)
        ?.takeIf { it.isNotBlank() }
        ?.let { subHeading ->
            val eventName = getEventTranslation()!!.name ?: ""
            textView.text = subHeading.replace("{{eventName}}", eventName, ignoreCase = true)
            d("subHeading:", " ${textView.text}")
        }
        ?: run {
            textView.visibility = View.GONE
        }
}

/** The site's message for this key, e.g. `"msg.mail.sent".message` or `"msg.mail.sent".getMessage()`. */
val String.message: String? @JvmName("messageOf") get() = getMessage(this)

val String.upperCaseMessage: String? @JvmName("upperCaseMessageOf") get() = getUpperCaseMessage(this)

/**
 * The JVM names are needed because this extension, the message getter and the top-level getMessage
 * would otherwise all compile to a static method taking one String.
 */
@JvmName("messageFor")
fun String.getMessage(): String? = getMessage(this)

@JvmName("upperCaseMessageFor")
fun String.getUpperCaseMessage(): String? = getUpperCaseMessage(this)
