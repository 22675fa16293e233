/*
 * Shows or hides the soft keyboard for a view through InputMethodManager.
 */
package com.zoho.backstage.util

import android.content.Context
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {
    /**
     * Shows the keyboard after focusing on given view
     */
    fun showSoftInput(view: View) {
        // Focus comes first so that the keyboard attaches to this view.
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            // Tries the non-public showSoftInputUnchecked by reflection. Any exception, such as
            // the method not existing, falls back to the public showSoftInput with SHOW_IMPLICIT.
            val showSoftInputUnchecked = InputMethodManager::class.java.getMethod("showSoftInputUnchecked", Int::class.java, ResultReceiver::class.java)
            showSoftInputUnchecked.isAccessible = true
            showSoftInputUnchecked.invoke(inputMethodManager, 0, null)
        } catch (e: Exception) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Hides the keyboard associated with given view
     */
    fun hideSoftInput(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
