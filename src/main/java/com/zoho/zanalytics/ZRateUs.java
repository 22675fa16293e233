/*
 * Decides when to show a rate-this-app dialog from server-supplied thresholds.
 * parseCriteriaResponse fills the screen, event and session thresholds. onScreenVisited and
 * onEventTracked count hits under a shared lock. Once every threshold is met, meetsCriteria
 * applies the stored date, postponement and show-count rules before showRatePopup runs. The
 * dialog's buttons record whether the user postponed, and each showing stores the date and count
 * that later checks read.
 */
package com.zoho.zanalytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZRateUs {
	/**
	 * Required hit counts: keyed by duration string for sessions, EventCriteria for events and
	 * lower-cased name for screens.
	 */
	private static HashMap<String, Integer> sessionCriteria = new HashMap<String, Integer>();
	private static HashMap<EventCriteria, Integer> eventCriteria = new HashMap<EventCriteria, Integer>();
	private static HashMap<String, Integer> screenCriteria = new HashMap<String, Integer>();
	
	/**
	 * Hits seen so far for the same keys; screen and event hits are counted only for keys present
	 * in the criteria maps.
	 */
	private static HashMap<String, Integer> sessionHitCounts = new HashMap<String, Integer>();
	private static HashMap<EventCriteria, Integer> eventHitCounts = new HashMap<EventCriteria, Integer>();
	private static HashMap<String, Integer> screenHitCounts = new HashMap<String, Integer>();
	
	/**
	 * The cap on showings and the minimum gap in whole days between them.
	 */
	static int maxTimesShown = 3;
	static int minDaysBetweenPopups = 10;
	
	static boolean criteriaUpdated;
	
	/**
	 * When set, a later showing is allowed only for this event or screen; this is checked only
	 * once a previous showing date exists.
	 */
	static EventCriteria requiredEventCriteria;
	static String requiredScreenName;
	
	/**
	 * Serialises the tracking methods so counting and the criteria check happen as one step.
	 */
	private static final Object lock = new Object();
	
	/**
	 * The "result" value is read as text, reparsed as an array, and only the first AlertCriteria
	 * object of its first element is used. Entries are added to the existing maps, so callers
	 * clear them first, as CriteriaFetchTask does. A malformed part stops parsing and keeps
	 * whatever was already added.
	 */
	static void parseCriteriaResponse(String response) {
		try {
			JSONObject jsonObj = new JSONObject(response);
			String result = jsonObj.getString("result");
			
			JSONArray arr = new JSONArray(result);
			JSONObject alertCriteria = arr.getJSONObject(0).getJSONArray("AlertCriteria").getJSONObject(0);
			
			// screens
			
			JSONArray screensArray = alertCriteria.optJSONArray("screen");
			
			if(screensArray != null && screensArray.length() > 0) {
				
				for(int i = 0; i < screensArray.length(); i++) {
					
					JSONObject criteria = screensArray.getJSONObject(i);
					
					int count = criteria.getInt("hitcount");
					
					JSONArray screenNamesArray = criteria.getJSONArray("screenname");
					
					for(int s = 0; s < screenNamesArray.length(); s++) {
						String name = screenNamesArray.getJSONObject(s).getString("name");
						// Lower-cased to match onScreenVisited. One hitcount applies to every name
						// in the group, and a repeated name keeps the later count.
						screenCriteria.put(name.toLowerCase(), count);
					}
				}
			}
			
			// events
			
			JSONArray eventsArray = alertCriteria.optJSONArray("event");
			
			if(eventsArray != null && eventsArray.length() > 0) {
				
				for(int i = 0; i < eventsArray.length(); i++) {
					
					JSONObject criteria = eventsArray.getJSONObject(i);
					
					int count = criteria.getInt("hitcount");
					
					// Falls back to "j_default", the group used for events tracked with no group.
					String groupName = criteria.optString("group", "j_default");
					
					JSONArray eventNamesArray = criteria.getJSONArray("eventname");
					
					for(int s = 0; s < eventNamesArray.length(); s++) {
						EventCriteria c = new EventCriteria();
						c.name = eventNamesArray.getJSONObject(s).getString("name");
						c.group = groupName;
						
						eventCriteria.put(c, count);
					}
				}
			}
			
			// sessions
			
			JSONArray sessionsArray = alertCriteria.optJSONArray("session");
			
			if(sessionsArray != null && sessionsArray.length() > 0) {
				
				// Only the first session rule is used.
				JSONObject criteria = sessionsArray.getJSONObject(0);
				
				String duration = criteria.getString("duration");
				int count = criteria.getInt("hitcount");
				
				sessionCriteria.put(duration, count);
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Drops all counted hits and blanks the persisted progress string, so thresholds must be
	 * reached again from zero.
	 */
	static void resetProgress() {
		screenHitCounts.clear();
		eventHitCounts.clear();
		sessionHitCounts.clear();
		
		PrefWrapper.saveString(Singleton.instance.getContext(), "criteria_current_progress", "", "JProxyHandsetId");
	}
	
	static void clearCriteria() {
		screenCriteria.clear();
		sessionCriteria.clear();
		eventCriteria.clear();
	}
	
	private static boolean shouldShowForScreen(String name) {
		return meetsCriteria(null, name);
	}
	
	private static boolean shouldShowForEvent(EventCriteria criteria) {
		return meetsCriteria(criteria, null);
	}
	
	/**
	 * Exactly one argument is non-null, depending on the tracker that called. A threshold fails
	 * when its key is missing from the hit counts or its count is below it. Any exception returns
	 * false.
	 */
	private static boolean meetsCriteria(EventCriteria eCriteria, String sName) {
		try {
			// With no hits recorded at all, the dialog never shows.
			if(sessionHitCounts.isEmpty() && eventHitCounts.isEmpty() && screenHitCounts.isEmpty()) {
				return false;
			}
			
			for(Map.Entry<EventCriteria, Integer> entry : eventCriteria.entrySet()) {
				if(!eventHitCounts.containsKey(entry.getKey()) || eventHitCounts.get(entry.getKey()) < entry.getValue()) {
					return false;
				}
			}
			
			for(Map.Entry<String, Integer> entry : screenCriteria.entrySet()) {
				if(!screenHitCounts.containsKey(entry.getKey()) || screenHitCounts.get(entry.getKey()) < entry.getValue()) {
					return false;
				}
			}
			
			for(Map.Entry<String, Integer> entry : sessionCriteria.entrySet()) {
				if(!sessionHitCounts.containsKey(entry.getKey()) || sessionHitCounts.get(entry.getKey()) < entry.getValue()) {
					return false;
				}
			}
			
			// Skip if already shown and not postponed with "LATER"
			String data = PrefWrapper.loadString(Singleton.instance.getContext(), "dynamic_popup_last_shown_date", "JProxyHandsetId");
			boolean cancelled = PrefWrapper.loadBoolean(Singleton.instance.getContext(), "is_dynamic_popup_cancelled", "JProxyHandsetId");
			// A stored date passes only when the last dialog was postponed with LATER; RATE and
			// SEND FEEDBACK clear that flag, which blocks further showings.
			if(data != null && !data.isEmpty() && !cancelled) {
				return false;
			}
			
			// Check if time since last shown > required days
			DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			// This branch runs only after a LATER, so the first showing skips the gap, count and
			// required-target checks.
			if(data != null && !data.isEmpty()) {
			
				Date today = format.parse(format.format(new Date()));
				
				// Both dates sit at midnight. Example: a date stored 12 days ago rounds to 12,
				// which is not below the default 10, so this passes; rounding absorbs an hour of
				// clock-change drift.
				int diff = (int) Math.round((double) (today.getTime() - format.parse(data).getTime()) / DateUtils.DAY_IN_MILLIS);
				
				if(diff < minDaysBetweenPopups) {
					return false;
				}
				
				if(PrefWrapper.getIntPref("times_dynamic_popup_shown") >= maxTimesShown) {
					return false;
				}
				
				if(requiredEventCriteria != null && eCriteria != null && !(eCriteria.equals(requiredEventCriteria))) {
					return false;
				}
				
				if(requiredScreenName != null && sName != null && !(sName.equals(requiredScreenName))) {
					return false;
				}
				
			}
			
			return true;
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	/**
	 * screen must be non-null because it is lower-cased before any check; unlisted screens are
	 * ignored.
	 */
	static void onScreenVisited(String screen) {
		synchronized(lock) {
			
			screen = screen.toLowerCase();
			
			if(screenCriteria.containsKey(screen)) {
				
				if(screenHitCounts.containsKey(screen)) {
					int count = screenHitCounts.get(screen);
					screenHitCounts.put(screen, ++count);
				} else {
					screenHitCounts.put(screen, 1);
				}
				
				if(shouldShowForScreen(screen)) {
					try {
						showRatePopup();
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	static void onEventTracked(String event, String group) {
		synchronized(lock) {
			
			if(event == null) {
				return;
			}
			
			// A null group maps to the default the parser uses, so ungrouped events match criteria
			// without a group.
			if(group == null) {
				group = "j_default";
			}
			
			EventCriteria criteria = new EventCriteria();
			criteria.group = group;
			criteria.name = event;
			
			if(eventCriteria.containsKey(criteria)) {
				
				if(eventHitCounts.containsKey(criteria)) {
					int count = eventHitCounts.get(criteria);
					eventHitCounts.put(criteria, ++count);
				} else {
					eventHitCounts.put(criteria, 1);
				}
				
				if(shouldShowForEvent(criteria)) {
					try {
						showRatePopup();
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
			}
			
		}
	}
	
	/**
	 * Launches the Play Store app directly, as a new task, when it resolves the market link.
	 * Otherwise, or on an exception, it opens the web page.
	 */
	static void openPlayStore(Context context) {
		final String appPackageName = context.getPackageName();
		boolean opened = false;
		
		try {
			Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
			PackageManager pm = context.getPackageManager();
			List<ResolveInfo> activities = pm.queryIntentActivities(rateIntent, 0);
			for(ResolveInfo ri : activities) {
				if(ri.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {

					ActivityInfo activityInfo = ri.activityInfo;

					ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
					rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					rateIntent.setComponent(name);

					context.startActivity(rateIntent);

					opened = true;
					break;
				}
			}

		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			// Runs whether or not an exception occurred, so the web fallback also covers a failed
			// market launch.
			if(!opened) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		}
	}
	
	/**
	 * Returns silently when there is no current activity. The showing is recorded right after
	 * show(), before any button is pressed.
	 */
	private static void showRatePopup() throws Exception {
		
		if(Singleton.instance == null || Singleton.instance.getActivity() == null) {
			return;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(Singleton.instance.getActivity());
		
		builder.setTitle("Your feedback is valuable");
		builder.setMessage("Do you enjoy using this app?");
		
		builder.setPositiveButton("RATE IN PLAY STORE", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				// Clearing the postponed flag blocks later showings in meetsCriteria.
				PrefWrapper.saveBoolean(Singleton.instance.getContext(), "is_dynamic_popup_cancelled", false, "JProxyHandsetId");
				
				if(Utils.isNetworkConnected()) {
					new SendStatsThread(1, 1, 1).start();
				}
				
				openPlayStore(Singleton.instance.getContext());
			}
		});
		builder.setNegativeButton("SEND FEEDBACK", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				PrefWrapper.saveBoolean(Singleton.instance.getContext(), "is_dynamic_popup_cancelled", false, "JProxyHandsetId");
				
				ShakeForFeedback.showFeedback(3);
				
				if(Utils.isNetworkConnected()) {
					new SendStatsThread(1, 0, 1).start();
				}
			}
		});
		builder.setNeutralButton("LATER", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				// Marks the dialog as postponed, so it may show again once the day gap has passed
				// and the cap allows.
				PrefWrapper.saveBoolean(Singleton.instance.getContext(), "is_dynamic_popup_cancelled", true, "JProxyHandsetId");
				
				if(Utils.isNetworkConnected()) {
					new SendStatsThread(1, -1, 1).start();
				}
			}
		});
		
		builder.create().show();
		
		// Uses the same dd/MM/yyyy Locale.US format that meetsCriteria parses; the two must stay
		// in step.
		String c_date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
		
		PrefWrapper.saveString(Singleton.instance.getContext(), "dynamic_popup_last_shown_date", c_date, "JProxyHandsetId");
		
		int timesShown = PrefWrapper.getIntPref("times_dynamic_popup_shown");
		
		PrefWrapper.putIntPref(++timesShown, "times_dynamic_popup_shown");
	}
	
}
