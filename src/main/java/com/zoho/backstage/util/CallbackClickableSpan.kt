/*
 * A clickable text span that hands clicks to a lambda and, unless keepUnderline is true, draws its
 * text without an underline.
 */
package com.zoho.backstage.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CallbackClickableSpan(private val keepUnderline: Boolean = false,
                            private val onClickCallback: ((View) -> Unit)) : ClickableSpan() {

    override fun onClick(view: View) = onClickCallback.invoke(view)

    override fun updateDrawState(ds: TextPaint) {
        if (keepUnderline) {
            super.updateDrawState(ds)
        } else {
            ds?.setUnderlineText(false)
        }
    }

}
