package com.zoho.backstage.view

import android.content.Context
import android.support.design.widget.TabLayout
import android.util.AttributeSet

/**
 * The tab strip of the agenda days, sponsor categories and other tabbed pages.
 */
open class CustomTablayout : TabLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
