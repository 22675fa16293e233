/*
 * Moves records from the in-memory processors into the database and posts the stored ones to the
 * server in batches. A self-rescheduling task on the engine worker's handler runs flush, send and
 * schedule in turn, so once started it repeats until onDisabled removes it. schedule and
 * onDisabled do nothing while no engine or worker exists. startup runs the one-off jobs of a
 * launch, and sendCrash and send share the same app key and device serial headers.
 */
package com.zoho.zanalytics;

import android.os.Handler;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Stores what the processors recorded (flush) and sends the stored records in batches, on the
 * worker thread every PrefWrapper.getInAppSyncInterval() ms while analytics is enabled.
 */
class Sync {

    static final int BATCH_SIZE = 50;

    /**
     * Reposts itself after each run, so one schedule call keeps syncing at the configured
     * interval.
     */
    private static final Runnable task = new Runnable() {
        @Override
        public void run() {
            Singleton.dataHandler.flush();
            send();
            schedule();
        }
    };

    private static Handler handler() {
        // Null when no engine or no worker exists yet, which makes the callers skip posting and
        // removing.
        LPThread worker = Singleton.instance == null ? null : Singleton.instance.worker;
        return worker == null ? null : worker.handler;
    }

    static void schedule() {
        Handler handler = handler();
        if (handler != null) {
            // Removing first keeps at most one pending task, so repeated schedule calls restart
            // the delay instead of adding extra runs.
            handler.removeCallbacks(task);
            handler.postDelayed(task, PrefWrapper.getInAppSyncInterval());
        }
    }

    static void onEnabled() {
        // Enabling restarts the loop only when this config flag is set; otherwise no periodic sync
        // is scheduled.
        if (ConfigLoaders.getConfigBoolean("zanal_config_sync_adapter")) {
            schedule();
        }
    }

    static void onDisabled() {
        Handler handler = handler();
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    /** Jobs of a start, after the device is registered: rate-us criteria, the crash kept from the last run, the update check. */
    static void startup() {
        try {
            String stored = PrefWrapper.loadString(Utils.getContext(), "rateus_criteria_response", "JProxyHandsetId");
            // A response kept from an earlier run is parsed first, so rate-us criteria are in
            // place before the fetch finishes; the fetch is handed the same stored text.
            if (!stored.isEmpty()) {
                ZRateUs.parseCriteriaResponse(stored);
                ZRateUs.criteriaUpdated = true;
            }
            CriteriaFetchTask criteria = new CriteriaFetchTask();
            criteria.previousResponse = stored;
            // run is called directly, so the fetch happens on the calling thread before the crash
            // and update steps.
            criteria.run();
            String crashInfo = PrefWrapper.getLastCrashInfo(Utils.getContext());
            // The crash kept from the last run is sent only when crash-alone sending is on; the
            // saved info and trace are cleared only when the server answered, so a failed send is
            // tried again at the next startup.
            if (crashInfo != null && PrefWrapper.isSendCrashAloneByDefault() && sendCrash(crashInfo, PrefWrapper.getLastCrashTrace(Utils.getContext()))) {
                PrefWrapper.saveString(Utils.getContext(), "lastCrashInfo", null, "JProxyHandsetId");
                PrefWrapper.saveString(Utils.getContext(), "lastCrashTrace", null, "JProxyHandsetId");
            }
            AppUpdateAlert.check();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static HashMap<String, String> headers() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("zak", Singleton.instance.getAppKey());
        headers.put("uuid", Utils.getDeviceSerial());
        return headers;
    }

    /** Sends one crash: its info in the query, its trace as the file. True when the server answered. */
    static boolean sendCrash(String crashInfo, String trace) throws Exception {
        // A null device id is passed to the URL builder as it is when no device is registered yet.
        String url = ApiBuilder.crashUrl(DInfoProcessor.currentInfo == null ? null : DInfoProcessor.currentInfo.getDeviceId())
                + "&crashinfo=" + URLEncoder.encode(crashInfo, "utf-8");
        // A null trace goes as an empty file; the result is true whenever the stack returned any
        // response body.
        return Singleton.instance.networkStack.sendRequest(url, "POST", new FileRequest(trace == null ? "" : trace),
                headers(), Singleton.instance.userAgent) != null;
    }

    /** Sends the stored records, a batch per request and per user; a batch is deleted once the server took it. */
    static void send() {
        try {
            // Nothing is sent while analytics is off or the device is offline; the records stay
            // stored for a later run.
            if (!ZAnalytics.isEnabled() || !Utils.isNetworkConnected()) {
                return;
            }
            String deviceId = DInfoProcessor.currentInfo == null ? null : DInfoProcessor.currentInfo.getDeviceId();
            for (String user : DataWrapper.getStatsUsers()) {
                // Fetches batches of up to BATCH_SIZE for this user until getStatsBatch returns
                // null; ids is filled with the rows in the batch, so only those rows are deleted.
                while (true) {
                    ArrayList<String> ids = new ArrayList<>();
                    JSONObject batch = DataWrapper.getStatsBatch(user, BATCH_SIZE, ids);
                    if (batch == null) {
                        break;
                    }
                    batch.put("deviceinfo", BasicInfo.getDeviceInfoJson());
                    // The anonymous user "-1" is sent without a userid parameter.
                    String url = ApiBuilder.batchUrl(deviceId) + (user.equals("-1") ? "" : "&userid=" + URLEncoder.encode(user, "utf-8"));
                    String res = Singleton.instance.networkStack.sendRequest(url, "POST", new JSONRequest(batch.toString()),
                            headers(), Singleton.instance.userAgent);
                    if (res == null) {
                        // A failed request stops the whole send, leaving this batch and all later
                        // users stored; the same rows go again on the next run.
                        return;
                    }
                    DataWrapper.deleteStats(ids);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the recorded events, screens and API calls, and the session once it has ended, under
     * the server id of their user ("-1": anonymous).
     */
    synchronized void flush() {
        // Synchronized because both the worker's sync task and the lifecycle stop callback call
        // it, so the two never store the same in-memory records twice.
        try {
            // Without a data manager nothing is stored and the processors are not cleared, so the
            // records wait in memory for the next flush.
            if (DataManager.getInstance() == null) {
                return;
            }
            // Each list is copied before storing and cleared only afterwards; an exception while
            // storing skips the clear, keeping the records in memory.
            for (Event event : new ArrayList<>(EventProcessor.getEvents())) {
                DataWrapper.addStat("event", event.toString(), serverUserId(event.getUserInfoId()));
            }
            EventProcessor.clearEvents();
            for (Screen screen : new ArrayList<>(ScreenProcessor.getFinishedScreens())) {
                DataWrapper.addStat("screen", screen.toString(), screen.getOrientation());
            }
            ScreenProcessor.clearFinishedScreens();
            for (JSONObject api : ZAnalyticsApiTracker.drain()) {
                DataWrapper.addStat("api", api.toString(), UInfoProcessor.getUserId());
            }
            Session session = SessionProcessor.getCurrentSession();
            JSONObject json = session.toJson();
            // Only an ended session, with both start and end times positive, is handled; it is
            // stored only while analytics is enabled but reset either way, so a session from a
            // disabled period is dropped.
            if (json != null && json.optLong("starttime") > 0 && json.optLong("endtime") > 0) {
                if (ZAnalytics.isEnabled()) {
                    DataWrapper.addStat("session", json.toString(), UInfoProcessor.getUserId());
                }
                SessionProcessor.resetSession();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a stored user record id to the server's user id, e.g. "3" with user 3 whose server id
     * is "u9" gives "u9"; an unknown id, or a user without a server id, gives "-1".
     */
    private static String serverUserId(String userInfoId) {
        for (UInfo user : new ArrayList<>(UInfoProcessor.users)) {
            if (String.valueOf(user.id).equals(userInfoId) && user.getUserId() != null && !user.getUserId().isEmpty()) {
                return user.getUserId();
            }
        }
        return "-1";
    }
}
