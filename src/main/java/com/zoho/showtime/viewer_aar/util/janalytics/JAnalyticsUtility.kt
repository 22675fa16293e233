package com.zoho.showtime.viewer_aar.util.janalytics

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.zanalytics.ZAnalytics
import com.zoho.zanalytics.ZAnalyticsEvents

/**
 * The viewer's analytics: events go to the analytics SDK under their reported names; the values
 * given with an event are key/value pairs (a lone last value is the label).
 */
object JAnalyticsUtility {

    fun trackEvent(event: JAnalyticsViewerEvent, vararg values: String?) {
        if (values.isEmpty()) {
            ZAnalyticsEvents.trackEvent(event.toString())
            return
        }
        val properties = HashMap<String, String>()
        var i = 0
        while (i + 1 < values.size) {
            properties[values[i] ?: ""] = values[i + 1] ?: ""
            i += 2
        }
        val label = if (values.size % 2 == 1) values[values.size - 1] else null
        ZAnalyticsEvents.trackEventWithProperties(event.toString(), label, properties)
    }

    /** The anonymous audience member this device joined as. */
    fun registerAudience() {
        ZAnalytics.createUser().setUserId(ViewMoteUtil.getAnonymousUserId())
    }

    fun registerUserName() {
        ZAnalytics.createUser().setUserId(ViewMoteUtil.getVmUserName())
    }

    fun registerUserEmail() {
        ZAnalytics.createUser().setUserEmail(ViewMoteUtil.getUserEmailId())
    }
}
