package com.zoho.zanalytics;

/**
 * Public calls to record a named screen (a fragment or a view), under the names the app calls.
 */
public class ZAnalyticsScreenTracker {

    /** The screen has started. */
    public static void a(String screenName) {
        ScreenProcessor.startScreen(screenName);
    }

    /** The screen has ended. */
    public static void b(String screenName) {
        ScreenProcessor.endScreen(screenName);
    }
}
