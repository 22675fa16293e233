package com.zoho.zanalytics.corePackage;

/**
 * Process-wide flags of the engine.
 */
class AppFlags {

    static boolean initialized = false;

    /** Started activities, kept by {@link Strokes}. */
    static int activityCount = 0;

    static boolean debugEnabled = false;
}
