package com.zoho.backstage.util

import com.zoho.zanalytics.ZAnalyticsNonFatal
import com.zoho.zanalytics.ZAnalyticsScreenTracker
import org.json.JSONObject
import java.util.Locale

/**
 * Helper class for tracking analytics.
 */
object Analytics {

    /**
     * Track screen.
     */
    fun trackScreen(screenName: String) {
        // Upper-cased with the default locale, so "home" is sent as "HOME". trackScreenEnd
        // upper-cases the same way.
        ZAnalyticsScreenTracker.a(screenName.uppercase(Locale.getDefault()))
    }

    /**
     * End tracking a screen.
     */
    fun trackScreenEnd(screenName: String) {
        ZAnalyticsScreenTracker.b(screenName.uppercase(Locale.getDefault()))
    }

    /**
     * To log non fatal events to analytics
     */
    @JvmStatic
    fun logNonFatal(throwable: Throwable, data: JSONObject? = null) {
        // No connection, user or dialog cancellation and permission denial are skipped.
        // PermissionDisabledException is still logged.
        if (throwable is NoInternetException ||
            throwable is UserCancelledException ||
            throwable is DialogCancelledException ||
            throwable is PermissionDeniedException
        ) {
            //don't log these errors to analytics
        } else {
            ZAnalyticsNonFatal.a(throwable, data)
        }
    }

    /**
     * Java callers cannot use Kotlin default arguments, so this overload lets them pass only the
     * throwable.
     */
    @JvmStatic
    fun logNonFatal(throwable: Throwable) {
        logNonFatal(throwable, null)
    }

}

/** Analytics.logNonFatal, as the callers import it. */
fun logNonFatal(throwable: Throwable, data: JSONObject? = null) = Analytics.logNonFatal(throwable, data)
