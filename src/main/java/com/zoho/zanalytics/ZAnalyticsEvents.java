package com.zoho.zanalytics;

import java.util.HashMap;

/**
 * Public calls to record events. A label is the event's group.
 */
public class ZAnalyticsEvents {

    public static void trackEvent(String event) {
        EventProcessor.addEvent(event, null, null, false);
    }

    public static void trackEventWithLabel(String event, String label) {
        EventProcessor.addEvent(event, label, null, false);
    }

    public static void trackEventWithProperties(String event, String label, HashMap<String, String> properties) {
        EventProcessor.addEvent(event, label, properties, false);
    }
}
