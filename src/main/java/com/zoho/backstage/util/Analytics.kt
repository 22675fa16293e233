package com.zoho.backstage.util

import android.content.pm.ApplicationInfo
import android.util.Log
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

/*
 * The error and log calls of the screens, under the names they use. report/record: sent to
 * analytics as non-fatal (logNonFatal); log: written to the device log (DisplayUtils.log, Log).
 */

fun reportError(throwable: Throwable) = Analytics.logNonFatal(throwable)

fun reportException(throwable: Throwable) = Analytics.logNonFatal(throwable)

fun reportThrowable(throwable: Throwable) = Analytics.logNonFatal(throwable)

fun recordError(throwable: Throwable) = Analytics.logNonFatal(throwable)

fun Throwable.recordException() = Analytics.logNonFatal(this)

@JvmName("recordExceptionOf")
fun recordException(throwable: Throwable) = throwable.recordException()

fun logError(throwable: Throwable) {
    Log.e("Backstage", throwable.message, throwable)
}

fun logException(throwable: Throwable) = logError(throwable)

fun logThrowable(throwable: Throwable) = logError(throwable)

fun Throwable.logStackTrace() = logError(this)

/** Prints the stack trace in a debuggable build only. */
fun Throwable.printStackTraceIfDebug() {
    if (GsonProvider.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) printStackTrace()
}

@JvmName("printStackTraceIfDebugOf")
fun printStackTraceIfDebug(throwable: Throwable) = throwable.printStackTraceIfDebug()

fun log(tag: String, message: String) = DisplayUtils.log(tag, message)

fun logDebug(tag: String, message: String) = DisplayUtils.log(tag, message)

/** Debug log (the short name the theme code calls). */
fun d(tag: String, message: String) = DisplayUtils.log(tag, message)

/** An analytics event without properties. */
fun logEvent(event: String) = event.sendEvent()

/** The non-fatal reporter, as the navigation drawer names it. */
object ErrorLogger {
    @JvmStatic
    fun logNonFatal(throwable: Throwable) = Analytics.logNonFatal(throwable)
}

/** The device log of errors (logError), as the text view names it. */
object KLog {
    @JvmStatic
    fun logException(throwable: Throwable) = logError(throwable)
}

fun Throwable.logNonFatal() = Analytics.logNonFatal(this)
