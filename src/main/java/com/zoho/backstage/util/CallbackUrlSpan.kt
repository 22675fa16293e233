/*
 * A URL span that passes clicks and its url to a lambda instead of opening the link, and is drawn
 * in link style without an underline.
 */
package com.zoho.backstage.util

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class CallbackUrlSpan(url: String, private val onClickCallback: ((View, String) -> Unit)) : URLSpan(url) {

    override fun onClick(view: View) {
        onClickCallback.invoke(view, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds?.let {
            super.updateDrawState(it)
            it.isUnderlineText = false
        }
    }

}
