/*
 * Keeps tracked events in a static in-memory list that is guarded by one lock. addEvent builds
 * each Event from the current activity, the timers and user info, and the list is later read with
 * getEvents and emptied with clearEvents.
 */
package com.zoho.zanalytics;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

class EventProcessor {

    /**
     * getEvents returns this same list object, not a copy, so callers see later additions and
     * clears.
     */
    private static ArrayList<Event> events = new ArrayList<>();
    private static final Object lock = new Object();
    /**
     * Start times keyed by event name, read when an event is added with useTimer.
     */
    private static ConcurrentHashMap<String, Long> timers = new ConcurrentHashMap<>();


    static ArrayList<Event> getEvents() {
        synchronized (lock) {
            return events;
        }

    }

    static void clearEvents() {
        synchronized (lock) {
            events.clear();
        }

    }

    static void addEvent(String eventName, String eventGroup, HashMap<String, String> props, boolean useTimer) {
        synchronized (lock) {

            // ZRateUs is told about the event before the enabled check, so it counts events even
            // when analytics is off.
            if (ZRateUs.criteriaUpdated) {
                ZRateUs.onEventTracked(eventName, eventGroup);
            }

            if (Singleton.engine == null || !ZAnalytics.isEnabled()) {
                return;
            }

            Event event = new Event();

            // With a timer for this name, the event spans from the timer's start to now. Without
            // one, both times stay 0, and a non-timed event gets only a start time.
            if (useTimer) {
                if (timers.containsKey(eventName)) {
                    event.setStartTime(timers.get(eventName));
                    event.setEndTime(Utils.getCurrentTimeMillis());
                }
            } else {
                event.setStartTime(Utils.getCurrentTimeMillis());
            }

            event.setEventName(eventName);

            if (eventGroup != null && !eventGroup.trim().isEmpty()) {
                event.setEventGroup(eventGroup);
            }

            if (props != null && props.size() > 0) {
                event.setCustomProps(props);
            }
            Activity activity = Utils.getActivity();
            event.setScreenName(activity == null ? "" : activity.getClass().getCanonicalName());

            // A known user is linked unless marked anonymous ("true"), in which case "-1" is
            // stored.
            if(UInfoProcessor.getUserInfoId().equals("-1") || !UInfoProcessor.getUserInfo().getAnonymous().equals("true")) {
                event.setUserInfoId(UInfoProcessor.getUserInfoId());
            } else {
                event.setUserInfoId("-1");
            }

            events.add(event);
            Utils.logDebug("Event Added to memory.");
        }
    }
}
