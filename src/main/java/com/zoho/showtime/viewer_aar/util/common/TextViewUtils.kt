/*
 * Extension helpers for text input in the viewer screens. They turn one substring of a TextView's
 * current text into a tappable orange link without underline, clear a TextInputLayout's error
 * after each edit, move focus and show or hide the soft keyboard for a layout's inner edit text,
 * and pass edited text on to a callback. The link colour comes from ThemeUtils.getThemeColor,
 * which by default resolves against the application context rather than the view's activity.
 */
package com.zoho.showtime.viewer_aar.util.common

import android.content.Context
import android.support.design.widget.TextInputLayout
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zoho.showtime.viewer_aar.R

/**
 * To add the [clickableText] to the existing the text Link.
 *
 * For eg:
 *
 * textView.addSpanLink("by") { _, link -> handleLinkClick(link)}
 *
 * @param clickableText A Link to be displayed in the existing text.
 * @param onSpanClick The method to handle the click event for the link text.
 */
fun TextView.addSpanLink(clickableText: String, onSpanClick: (view: View, clickableText: String) -> Unit) {
    // The span is built from whatever text the view holds now, so set the text first. Only the
    // first match of clickableText is linked. For example, in "Made by us" the link "by" covers
    // indices 5 to 7.
    val mainText = text
    val spannable = SpannableString(mainText)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(spanView: View) {
            onSpanClick(spanView, clickableText)
        }

        // The default link style is kept, except that the underline is removed and the colour
        // becomes vm_orange.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ThemeUtils.getThemeColor(R.color.vm_orange)
        }
    }

    val clickableSpanIndex = mainText.indexOf(clickableText)
    // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the link does not become part
    // of it.
    spannable.setSpan(clickableSpan, clickableSpanIndex, clickableSpanIndex + clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(spannable)
    // A ClickableSpan gets no clicks unless the view uses LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextInputLayout.clearErrorOnTextChanges() {
    // Each call adds a new watcher. Nothing happens if the layout has no edit text yet.
    editText?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // This runs after every edit, including deletions, so any error shown is dropped as
            // soon as the user types.
            error = ""
        }
    })
}

fun View.requestVmFocus() {
    requestFocus()
    // Every view gets focus, but only a TextInputLayout also opens the keyboard for its inner edit
    // text.
    this.takeIf { this is TextInputLayout }?.let {
        this as TextInputLayout
        this.showKeyboard()
    }
}

fun TextInputLayout.showKeyboard() {
    // SHOW_FORCED asks for the keyboard even when it was not requested by the user.
    editText?.apply {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            ?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }
}

fun TextInputLayout.hideKeyboard() {
    // The keyboard is hidden using the edit text's window token, so the edit text must be attached
    // to a window for this to work.
    editText?.apply {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun String.removeSpecialCharacters(): String = ViewMoteUtil.removeUnwantedCharactersWith(this, ViewMoteUtil.SPACE)

/**
 * Add on text change listener handled for the TextView.
 */
fun TextView.onTextChanged(handleTextChange: (inputString: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // This fires once per edit, after the change is applied, and passes the full current text
        // rather than only the changed part.
        override fun afterTextChanged(s: Editable?) {
            handleTextChange(s.toString())
        }
    })
}
