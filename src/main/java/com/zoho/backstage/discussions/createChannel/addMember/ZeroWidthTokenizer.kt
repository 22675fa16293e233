/*
 * Splits the text of a multi-autocomplete field at the zero-width character U+FEFF, so completed
 * names need no visible delimiter between them.
 */
package com.zoho.backstage.discussions.createChannel.addMember

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.MultiAutoCompleteTextView

class ZeroWidthTokenizer : MultiAutoCompleteTextView.Tokenizer {

    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        var i = cursor

        // The scan walks back to just after the nearest U+FEFF before the cursor, then skips any
        // U+FEFF up to the cursor; for A, U+FEFF, bo with cursor 4 the token starts at 2.
        while (i > 0 && text[i - 1] != '\uFEFF') {
            i--
        }
        while (i < cursor && text[i] == '\uFEFF') {
            i++
        }

        return i
    }

    override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
        var i = cursor
        val len = text.length

        while (i < len) {
            if (text[i] == '\uFEFF') {
                return i
            } else {
                i++
            }
        }

        return len
    }

    override fun terminateToken(text: CharSequence): CharSequence {
        var i = text.length

        while (i > 0 && text[i - 1] == '\uFEFF') {
            i--
        }

        if (i > 0 && text[i - 1] == '\uFEFF') {
            return text
        } else {
            if (text is Spanned) {
                // The string template drops spans, so they are copied back to keep the profile-id
                // span on the completed name.
                val sp = SpannableString("$text\uFEFF")
                TextUtils.copySpansFrom(text, 0, text.length, Any::class.java, sp, 0)
                return sp
            } else {
                return "$text\uFEFF"
            }
        }
    }
}
