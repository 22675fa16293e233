/*
 * Gives its owner first say over the delete key. onKeyDown runs the registered callback and falls
 * back to normal deletion only when no callback is set or the callback returns false.
 */
package com.zoho.backstage.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

class ChipEditTextInput : ZEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(context, attrs, style)

    private var deleteCallback: (() -> Boolean)? = null
    fun getDeleteEnteredCallback(): (() -> Boolean)? = deleteCallback
    fun setDeleteEnteredCallback(callback: (() -> Boolean)?) {
        deleteCallback = callback
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DEL) {
            // A true result consumes the key event.
            if (deleteCallback?.invoke() == true) true else super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
