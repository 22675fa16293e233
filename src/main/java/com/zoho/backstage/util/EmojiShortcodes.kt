package com.zoho.backstage.util

import com.zoho.backstage.util.helpers.readText
import io.reactivex.Single
import java.util.regex.Pattern

/**
 * Loaded from assets on the first call, then reused for later calls.
 */
private var emojiMapping: Map<String,String>? = null

private val shortcodePattern = Pattern.compile(":([-+\\w]+):")

/**
 * Replaces emoji shortcodes in a string with the actual Unicode emoji characters.
 *
 * Shortcode format is :shortcode:
 */
fun replaceShortcodes(text: CharSequence?):  Single<CharSequence> {
    // The asset read and parse run inside the callable, on whatever scheduler the subscriber uses.
    return Single.fromCallable<CharSequence> {
        if (text == null) {
            return@fromCallable ""
        }
        if(emojiMapping == null) {
            val inputStream = GsonProvider.appContext.assets.open("emoji_mapping.json")
            val json = inputStream.readText()
            val type = EmojiMapTypeToken().type
            emojiMapping = GsonProvider.gson.fromJson(json,type)
        }
        val matcher = shortcodePattern.matcher(text)
        val sb = StringBuffer()
        emojiMapping?.let {
            // Unknown shortcodes are left unchanged; appendTail copies everything after the last
            // replacement.
            while (matcher.find()) {
                val code = it[matcher.group(1)]
                if (code != null) {
                    matcher.appendReplacement(sb,decodeCodePoints(code))
                }
            }
        }
        matcher.appendTail(sb)
        return@fromCallable sb
    }

}

/**
 * Each comma-separated entry is one code point. Integer.decode accepts decimal or 0x-prefixed hex.
 */
private fun decodeCodePoints(code: String): String {
    val codePoints = code.split(",")
    val size  = codePoints.size
    val array = IntArray(size)
    for (i in array.indices){
        array[i] = Integer.decode(codePoints[i])
    }
    return String(array,0,size)
}

/** The text with its :shortcodes: as emoji (replaceShortcodes), as the text view calls it. */
fun CharSequence.decodeWithEmoji(): Single<CharSequence> = replaceShortcodes(this)
