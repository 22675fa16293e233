/*
 * Turns a caught Throwable into a Crash record and hands it to Singleton.instance as a Message, so
 * it is processed asynchronously. The record carries the stack trace, current screen, time,
 * battery, orientation, network generation, package name and optional custom JSON. Nothing is
 * recorded when the singleton is absent or analytics is disabled.
 */
package com.zoho.zanalytics;

import android.os.Message;

import org.json.JSONObject;

class NonFatalProcessor {
    /**
     * Serializes reports so that two threads never build and post records at the same time.
     */
    private static final Object lock = new Object();

    static void reportNonFatal(Throwable throwable, JSONObject extra) {
        synchronized (lock) {
            if (Singleton.instance != null && ZAnalytics.isEnabled()) {
                Crash nonFatal = new Crash();
                nonFatal.setTrace(StackTraceBuilder.build(throwable));
                nonFatal.setScreenName(Utils.getActivity() != null ? Utils.getActivity().getClass().getCanonicalName() : "");
                nonFatal.setHappenedAt(Utils.getCurrentTimeMillis());
                // A throwable with no message gets an empty issue name rather than null.
                if (throwable.getMessage() != null) {
                    nonFatal.setIssueName(throwable.getMessage() != null ? throwable.getMessage() : "");
                } else {
                    nonFatal.setIssueName("");
                }
                nonFatal.setBatteryStatus(Utils.getActivity() != null ? Utils.getBatteryLevel(Utils.getActivity()) : "");
                nonFatal.setOrientation(Utils.getScreenOrientation());
                nonFatal.setEdge(Utils.getNetworkGeneration());
                nonFatal.setBundle(Utils.getContext() != null ? Utils.getContext().getPackageName() : "");
                if (extra != null) {
                    nonFatal.setCustomProp(extra.toString());
                }
                // The record is passed as msg.obj, with what set to 1, to postMessage.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = nonFatal;
                Singleton.instance.postMessage(msg);
            }
        }
    }
}
