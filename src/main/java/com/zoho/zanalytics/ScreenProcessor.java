/*
 * Tracks screen visits by key. Start methods create a Screen stamped with the current time and
 * store it in activeScreens, keyed by the activity's canonical class name or a caller-given name.
 * End methods remove that entry, stamp the end time and append it to finishedScreens. Callers
 * later read and clear finishedScreens as a batch. Every method here takes one shared lock.
 */
package com.zoho.zanalytics;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

class ScreenProcessor {
    /**
     * Completed visits waiting to be collected; getFinishedScreens returns this live list, not a
     * copy.
     */
    private static ArrayList<Screen> finishedScreens;
    /**
     * Keyed by screen name, so starting the same name twice replaces the earlier open visit, which
     * then never reaches finishedScreens.
     */
    private static HashMap<String, Screen> activeScreens;
    private static final Object lock = new Object();

    static {
        finishedScreens = new ArrayList<>();
        activeScreens = new HashMap<>();
    }

    static ArrayList<Screen> getFinishedScreens() {
        synchronized (lock) {
            return finishedScreens;
        }
    }

    static void clearFinishedScreens() {
        synchronized (lock) {
            finishedScreens.clear();
        }
    }

    static void startActivityScreen(Activity activity) {
        synchronized (lock) {
            if (activity != null) {
                // Rating-prompt tracking runs before the enabled check, so it sees visits even
                // when analytics is disabled.
                if (ZRateUs.criteriaUpdated) {
                    ZRateUs.onScreenVisited(activity.getClass().getCanonicalName());
                }
                // The enabled check is skipped while Singleton.instance is null, so visits are
                // recorded even before initialization.
                if (Singleton.instance != null) {
                    if (!ZAnalytics.isEnabled())
                        return;
                }

                Screen screen = new Screen();
                screen.setScreenName(activity.getClass().getCanonicalName());
                screen.setStartTime(Utils.getCurrentTimeMillis());

                // The value stored through setOrientation is "-1" when the user id is "-1" or the
                // user is flagged anonymous, and the user id otherwise.
                if (UInfoProcessor.getUserId().equals("-1")) {
                    screen.setOrientation(UInfoProcessor.getUserId());
                }
                else if (UInfoProcessor.getUserInfo().getAnonymousFlag().equals("true")) {
                    screen.setOrientation("-1");
                }
                else {
                    screen.setOrientation(UInfoProcessor.getUserId());
                }
                activeScreens.put(activity.getClass().getCanonicalName(), screen);
                Utils.logDebug("Inside new Activity recorded.");
            }
        }
    }

    static void startScreen(String screenName) {
        synchronized (lock) {
            if (Singleton.instance != null) {
                if (!ZAnalytics.isEnabled())
                    return;
            }

            // Null, empty and whitespace-only names are ignored.
            if (screenName != null && !screenName.trim().equals("")) {
                Screen screen = new Screen();
                screen.setScreenName(screenName);
                screen.setStartTime(Utils.getCurrentTimeMillis());

                if (UInfoProcessor.getUserId().equals("-1")) {
                    screen.setOrientation(UInfoProcessor.getUserId());
                }
                else if (UInfoProcessor.getUserInfo().getAnonymousFlag().equals("true")) {
                    screen.setOrientation("-1");
                }
                else {
                    screen.setOrientation(UInfoProcessor.getUserId());
                }
                activeScreens.put(screenName, screen);
                Utils.logDebug("InScreen Recorded.");
            }
        }
    }

    static void endActivityScreen(Activity activity) {
        synchronized (lock) {
            // Unlike endScreen, this does not check whether analytics is enabled, so a visit
            // started before disabling is still finished.
            if (activity == null)
                return;
            Screen screen = activeScreens.remove(activity.getClass().getCanonicalName());
            if (screen == null)
                return;
            screen.setEndTime(Utils.getCurrentTimeMillis());
            // The entry is removed from activeScreens when it is ended.
            finishedScreens.add(screen);
            Utils.logDebug("End of Activity Recorded.");

        }
    }

    static void endScreen(String screenName) {
        synchronized (lock) {
            // Returns without touching activeScreens when the singleton is null or analytics is
            // disabled, so a visit started before initialization stays open.
            if (Singleton.instance == null || !ZAnalytics.isEnabled())
                return;

            if (screenName == null || screenName.trim().equals(""))
                return;
            Screen screen = activeScreens.remove(screenName);
            if (screen == null)
                return;
            screen.setEndTime(Utils.getCurrentTimeMillis());
            finishedScreens.add(screen);
            Utils.logDebug("End of screen recorded.");

        }
    }
}
