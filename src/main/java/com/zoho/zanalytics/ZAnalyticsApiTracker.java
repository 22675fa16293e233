package com.zoho.zanalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Public calls to record the app's API calls (url, method, time taken, response code), under
 * the names the app calls. Sync stores the finished ones.
 */
public class ZAnalyticsApiTracker {

    private static final HashMap<String, JSONObject> started = new HashMap<>();
    private static final ArrayList<JSONObject> finished = new ArrayList<>();

    /** A call has started; returns its id for b, or null while analytics is off. */
    public static synchronized String a(String url, String method) {
        if (Singleton.instance == null || !ZAnalytics.isEnabled()) {
            return null;
        }
        try {
            JSONObject api = new JSONObject();
            api.put("url", url);
            api.put("method", method);
            api.put("starttime", Utils.getCurrentTimeMillis());
            api.put("sessionstarttime", BasicInfo.getSessionStartTime());
            api.put("screenname", Utils.getActivity() == null ? "" : Utils.getActivity().getClass().getCanonicalName());
            String id = UUID.randomUUID().toString();
            started.put(id, api);
            return id;
        } catch (Exception e) {
            return null;
        }
    }

    /** The call of the id has ended with the response code. */
    public static synchronized void b(String id, String responseCode) {
        JSONObject api = id == null ? null : started.remove(id);
        if (api != null) {
            try {
                api.put("endtime", Utils.getCurrentTimeMillis());
                api.put("responsecode", responseCode);
                finished.add(api);
            } catch (Exception ignored) {
            }
        }
    }

    static synchronized ArrayList<JSONObject> drain() {
        ArrayList<JSONObject> list = new ArrayList<>(finished);
        finished.clear();
        return list;
    }
}
