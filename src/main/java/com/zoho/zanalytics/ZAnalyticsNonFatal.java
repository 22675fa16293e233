package com.zoho.zanalytics;

import org.json.JSONObject;

/**
 * Public call to record a caught throwable, under the name the app calls.
 */
public class ZAnalyticsNonFatal {

    /** Records the throwable with optional extra data. */
    public static void a(Throwable throwable, JSONObject extra) {
        NonFatalProcessor.reportNonFatal(throwable, extra);
    }
}
