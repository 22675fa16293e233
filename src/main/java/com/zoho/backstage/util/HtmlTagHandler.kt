package com.zoho.backstage.util

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StrikethroughSpan
import org.xml.sax.XMLReader

/**
 * The tags that Html.fromHtml leaves out of the event texts: list items (each on its own line,
 * with a bullet) and struck-through text (strike, del, s).
 */
class HtmlTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag.lowercase()) {
            "li" -> {
                if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
                if (opening) mark(output, Bullet()) else close(output, Bullet::class.java, BulletSpan(BULLET_GAP))
            }
            "ul", "ol" -> if (!opening && output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
            "strike", "del", "s" -> if (opening) mark(output, Strike()) else close(output, Strike::class.java, StrikethroughSpan())
        }
    }

    private class Bullet

    private class Strike

    private fun mark(output: Editable, marker: Any) {
        output.setSpan(marker, output.length, output.length, Spanned.SPAN_MARK_MARK)
    }

    /** Replaces the opening marker with [span] over the text since it. */
    private fun close(output: Editable, kind: Class<*>, span: Any) {
        val marker = output.getSpans(0, output.length, kind).lastOrNull() ?: return
        val start = output.getSpanStart(marker)
        output.removeSpan(marker)
        if (start != output.length) output.setSpan(span, start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private companion object {
        const val BULLET_GAP = 16
    }
}
