/*
 * A CollapsingToolbarLayout subclass that adds no behaviour. Its three constructors pass straight
 * to the platform ones, so it can be inflated from layouts and, being open, extended.
 */
package com.zoho.backstage.view

import android.content.Context
import android.support.design.widget.CollapsingToolbarLayout
import android.util.AttributeSet

/**
 * The collapsing header of the home and profile pages.
 */
open class ZCollapsingToolbarLayout : CollapsingToolbarLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
