/*
 * Keeps a single current Session and records its start and end conditions from an activity;
 * resetSession swaps in a new Session.
 */
package com.zoho.zanalytics;

import android.app.Activity;

class SessionProcessor {
	private static Session currentSession = new Session();

	private static final Object lock = new Object();

	static Session getCurrentSession() {
		synchronized (lock) {
			return currentSession;
		}
	}

	static void resetSession() {
		synchronized (lock) {
			currentSession = new Session();
		}
	}

	static void recordSessionStart(Activity activity) {
		// Any exception, such as one from a null activity, is swallowed, leaving the session with
		// whatever was set before the failure.
		try {
			currentSession.setBatteryStatusIn(Utils.getBatteryLevel(activity.getApplicationContext()));
			currentSession.setEdge(Utils.getNetworkGeneration());
			currentSession.setOrientation(Utils.getScreenOrientation());
			currentSession.setStartTime(Utils.getCurrentTimeMillis());
		} catch (Exception ignored) {

		}
	}

	static void recordSessionEnd(Activity activity) {
		try {
			currentSession.setEndTime(Utils.getCurrentTimeMillis());
			currentSession.setBatteryStatusOut(Utils.getBatteryLevel(activity.getApplicationContext()));
		} catch (Exception ignored) {

		}
	}

}
