/*
 * Stores and reads the analytics SDK's device records (dinfo), user records (uinfo) and pending
 * stats (stats) through the shared database from DataManager. Users are matched by email id
 * regardless of letter case, and saveUser leaves a single row flagged current. Each stats row is
 * tagged with a type and the id of the user record that owns it. getStatsUsers lists the owners,
 * and getStatsBatch gathers the oldest rows of one owner along with their row ids. The caller can
 * then remove exactly those rows with deleteStats.
 */
package com.zoho.zanalytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes the SDK's database (see SqliteHelper).
 */
class DataWrapper {

    private static SQLiteDatabase db() {
        return DataManager.getInstance().getDatabase();
    }

    static int saveDeviceInfo(DInfo info) {
        ContentValues values = new ContentValues();
        values.put("deviceid", info.getDeviceId());
        values.put("manufacturer", info.getManufacturer());
        values.put("json", info.toString());
        // SQLite's insert returns -1 on failure, and that value then becomes both the return value
        // and the info's id.
        int id = (int) db().insert("dinfo", null, values);
        info.setId(id);
        return id;
    }

    static ArrayList<DInfo> getDeviceInfoList() {
        ArrayList<DInfo> list = new ArrayList<>();
        // Rows come back in insertion order by _id. Only deviceid and manufacturer have their own
        // columns; the rest is read from the json column, where optString turns missing keys into
        // "".
        try (Cursor c = db().query("dinfo", new String[]{"_id", "deviceid", "manufacturer", "json"}, null, null, null, null, "_id")) {
            while (c.moveToNext()) {
                JSONObject json = new JSONObject(c.getString(3));
                DInfo info = new DInfo();
                info.setId(c.getInt(0));
                info.setDeviceId(c.getString(1));
                info.setManufacturer(c.getString(2));
                info.setTimezone(json.optString("timezone"));
                info.setModel(json.optString("model"));
                info.setDeviceType(json.optString("devicetype"));
                info.setOs(json.optString("os"));
                info.setOsVersion(json.optString("osversion"));
                info.setLibVersion(json.optString("libversion"));
                info.setAppRelease(json.optString("apprelease"));
                info.setAppVersion(json.optString("appversion"));
                info.setServiceProvider(json.optString("serviceprovider"));
                list.add(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    static void updateDeviceId(String rowId, String deviceId) {
        ContentValues values = new ContentValues();
        values.put("deviceid", deviceId);
        db().update("dinfo", values, "_id = ?", new String[]{rowId});
    }

    /** Inserts the user or updates the stored record of the same email id; one user is current. */
    static void saveUser(UInfo user) {
        ContentValues values = new ContentValues();
        values.put("emailid", user.getEmailId());
        values.put("userid", user.getUserId());
        values.put("userkey", user.getUserKey());
        values.put("metadata", user.getMetadata());
        values.put("trackingstatus", user.getTrackingStatus());
        values.put("iscurrent", user.isCurrent() ? 1 : 0);
        values.put("anonymous", user.getAnonymous());
        values.put("dontsendstats", user.getDontSendStats());
        values.put("sharecrash", user.getShareCrash());
        // Clearing the flag on every row before the write leaves this user as the only row marked
        // current.
        if (user.isCurrent()) {
            ContentValues notCurrent = new ContentValues();
            notCurrent.put("iscurrent", 0);
            db().update("uinfo", notCurrent, null, null);
        }
        // The lookup by email id runs after the flag reset, so an existing row is updated in place
        // and keeps its _id, which is copied back to the user.
        UInfo stored = findUser(user);
        if (stored == null) {
            user.id = (int) db().insert("uinfo", null, values);
        } else {
            db().update("uinfo", values, "_id = ?", new String[]{"" + stored.id});
            user.id = stored.id;
        }
    }

    static ArrayList<UInfo> getUsers() {
        return queryUsers(null, null);
    }

    static UInfo findUser(UInfo user) {
        List<UInfo> found = queryUsers("emailid = ? COLLATE NOCASE", new String[]{user.getEmailId()});
        return found.isEmpty() ? null : found.get(0);
    }

    private static ArrayList<UInfo> queryUsers(String selection, String[] args) {
        ArrayList<UInfo> users = new ArrayList<>();
        // Unlike the device list, a failing read here is not caught and reaches the caller.
        try (Cursor c = db().query("uinfo", new String[]{"_id", "emailid", "userid", "userkey", "metadata", "trackingstatus",
                "iscurrent", "anonymous", "dontsendstats", "sharecrash"}, selection, args, null, null, "_id")) {
            while (c.moveToNext()) {
                UInfo user = new UInfo();
                user.id = c.getInt(0);
                user.setEmailId(c.getString(1));
                user.setUserId(c.getString(2));
                user.setUserKey(c.getString(3));
                user.setMetadata(c.getString(4));
                user.setTrackingStatus(c.getString(5));
                user.setCurrent(c.getInt(6) == 1);
                user.setAnonymous(c.getString(7));
                user.setDontSendStats(c.getString(8));
                user.setShareCrash(c.getString(9));
                users.add(user);
            }
        }
        return users;
    }

    static void deleteUser(String emailId) {
        db().delete("uinfo", "emailid = ? COLLATE NOCASE", new String[]{emailId});
    }

    static void updateUserId(String emailId, String userId) {
        update("userid", userId, emailId);
    }

    static void updateTrackingStatus(String emailId, String status) {
        update("trackingstatus", status, emailId);
    }

    /**
     * Updates every row whose email id matches, including ones that differ only in letter case.
     */
    private static void update(String column, String value, String emailId) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("uinfo", values, "emailid = ? COLLATE NOCASE", new String[]{emailId});
    }

    /**
     * Each call gives a new random UUID.
     */
    static String createUserKey(UInfo user) {
        return UUID.randomUUID().toString();
    }

    /** Keeps a non-fatal (or a crash) with its trace until it is sent. */
    static void addCrash(Crash crash) {
        try {
            JSONObject json = crash.toJson();
            // The trace is copied into crashinfo so the stored row holds both. The row is stored
            // under type nonfatal, which getStatsBatch groups as "nonfatals".
            json.getJSONObject("crashinfo").put("trace", crash.getTrace());
            addStat("nonfatal", json.getJSONObject("crashinfo").toString(), UInfoProcessor.getUserInfoId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void addStat(String type, String data, String uInfoId) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("data", data);
        // uInfoId ties the row to a user record; getStatsUsers and getStatsBatch select rows by
        // it.
        values.put("uinfoid", uInfoId);
        db().insert("stats", null, values);
    }

    /**
     * Up to limit stored records of one user as {"sessions": [...], "screens": [...], ...}, and
     * their row ids in ids; null when nothing is stored.
     */
    static JSONObject getStatsBatch(String uInfoId, int limit, List<String> ids) throws Exception {
        JSONObject batch = new JSONObject();
        // The oldest rows of this user come first and are capped at limit; a limit of 0 reads
        // nothing.
        try (Cursor c = db().query("stats", new String[]{"_id", "type", "data"}, "uinfoid = ?", new String[]{uInfoId},
                null, null, "_id", String.valueOf(limit))) {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
                // The stored type plus "s" names the group; for example, addCrash's type
                // "nonfatal" goes into "nonfatals".
                String key = c.getString(1) + "s";
                JSONArray list = batch.optJSONArray(key);
                if (list == null) {
                    list = new JSONArray();
                    batch.put(key, list);
                }
                list.put(new JSONObject(c.getString(2)));
            }
        }
        // The result is null only when ids is still empty, so a caller that passes an empty list
        // gets null exactly when this user has no stored rows.
        return ids.isEmpty() ? null : batch;
    }

    /** The user record ids that have stored records. */
    static ArrayList<String> getStatsUsers() {
        ArrayList<String> ids = new ArrayList<>();
        // The distinct query lists each user record id once, however many rows it owns.
        try (Cursor c = db().query(true, "stats", new String[]{"uinfoid"}, null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        }
        return ids;
    }

    static void deleteStats(List<String> ids) {
        // Runs one delete per id; an id that is no longer present deletes nothing.
        for (String id : ids) {
            db().delete("stats", "_id = ?", new String[]{id});
        }
    }

    static void clearStats() {
        // Drops the stored stats of every user at once.
        db().delete("stats", null, null);
    }
}
