/*
 * Receives an asynchronously loaded font and applies it to the analytics widget and to its three
 * share-title TextViews. On failure nothing changes, so the widget keeps its current fonts.
 */
package com.zoho.backstage.appSettings

import android.graphics.Typeface
import android.support.v4.content.res.ResourcesCompat
import android.widget.TextView
import com.zoho.backstage.R.id as Id
import com.zoho.zanalytics.ZAnalyticsWidget

class FontLoadCallback(private val widget: ZAnalyticsWidget) : ResourcesCompat.FontCallback() {

	override fun onFontRetrieved(typeface: Typeface) {
		widget.setTypeFace(typeface)

		widget.findViewById<TextView>(Id.share_stats_title).typeface = typeface
		widget.findViewById<TextView>(Id.share_crash_title).typeface = typeface
		widget.findViewById<TextView>(Id.share_email_title).typeface = typeface
	}

	override fun onFontRetrievalFailed(i: Int) { /* no-op */
	}
}
