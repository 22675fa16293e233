package com.zoho.backstage.util.helpers

import android.util.Log

private const val TAG = "Backstage"

/** Debug-level log line, as the deserializers report their timing. */
fun logMessage(message: String) {
    Log.d(TAG, message)
}

/** Verbose-level log line. */
fun verboseLog(message: String) {
    Log.v(TAG, message)
}
