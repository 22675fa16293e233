package com.zoho.backstage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Determinate progress (0 to 100) of an upload, drawn by the platform's determinate progress
 * style; the gallery item binding sets its progress and visibility.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    init {
        isIndeterminate = false
        max = 100
    }
}
