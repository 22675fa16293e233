/*
 * Adds a WebView shortcut that runs JavaScript through evaluateJavascript, with the result
 * callback optional.
 */
package com.zoho.backstage.view

import android.webkit.ValueCallback
import android.webkit.WebView

fun WebView.evaluate(script: String, callback: ValueCallback<String>? = null) =
        this.evaluateJavascript(script, callback)
