/*
 * Static helpers over Android SharedPreferences, in two groups. The first group reads and writes
 * the file named in getPrefs through the context of Singleton.instance, so they need that instance
 * to exist. The rest take an explicit Context and file name, and each stores the SharedPreferences
 * it opens in the shared static prefs field. Bitmaps are stored as Base64 strings of their PNG
 * bytes.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class PrefWrapper {

    /**
     * Every Context-taking method overwrites this field, so it holds the most recently opened
     * file.
     */
    static SharedPreferences prefs;
    private static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    private static SharedPreferences getPrefs() {
        return Singleton.instance.getContext().getSharedPreferences("JProxyHandsetId", Context.MODE_PRIVATE);
    }

    static long getInAppSyncInterval() {
        // Returns 25000 when the key has never been written.
        return getPrefs().getLong("inappsyncinterval",25000L);
    }

    static boolean getBooleanPref(String key) {
        // Unset keys read as true, unlike getIntPref, whose default is 0.
        return getPrefs().getBoolean(key, true);
    }

    static void putIntPref(int i, String key) {
        // apply() writes asynchronously, while saveBoolean and saveString use commit(), which
        // writes synchronously.
        getEditor().putInt(key, i).apply();
    }

    static int getIntPref(String key) {
        return getPrefs().getInt(key, 0);
    }

    static void putBooleanPref(boolean b, String key) {
        getEditor().putBoolean(key, b).apply();
    }

    static boolean isSendCrashAloneByDefault() {
        return getPrefs().getBoolean("default_send_crash_alone", true);
    }

    static boolean isCrashConsentAskSuppressed() {
        return getPrefs().getBoolean("dont_ask_crash_consent", false);
    }

    public static void saveBitmap(Bitmap mBitmap, Context context, String prefname, String prefFileName) {
        String baos;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] lastCrashPreviewBytes = stream.toByteArray();
        // Flag 0 is Base64.DEFAULT, and loadBitmap decodes with the same flag to restore the
        // bytes.
        baos = Base64.encodeToString(lastCrashPreviewBytes, 0);
        saveString(context, prefname, baos, prefFileName);
    }

    public static Bitmap loadBitmap(Context context, String prefName, String prefFileName) {
        try {
            String bitmap = loadString(context, prefName, prefFileName);
            // Any decoding failure is caught and reported as null.
            byte[] encodeByte = Base64.decode(bitmap, 0);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    static void saveBoolean(Context mctx, String name, boolean ToSave, String prefFileName) {
        prefs = mctx.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(name, ToSave);
        // commit() writes synchronously, so the value is on disk before this method returns.
        edit.commit();

    }

    static boolean loadBoolean(Context mctx, String name, String prefFileName) {
        prefs = mctx.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        // Returns false both when the key is absent and when it holds false.
        boolean ToLoad = false;
        if (prefs.contains(name)) {
            ToLoad = prefs.getBoolean(name, false);
        }
        return ToLoad;
    }

    static void saveString(Context mctx, String name, String ToSave, String prefFileName) {
        prefs = mctx.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(name, ToSave);
        edit.commit();

    }

    static String loadString(Context mctx, String name, String prefFileName) {
        prefs = mctx.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        // An absent key yields an empty string, whereas getLastCrashInfo and getLastCrashTrace
        // yield null.
        String ToLoad = "";
        if (prefs.contains(name)) {
            ToLoad = prefs.getString(name, null);
        }
        return ToLoad;
    }

    public static String getLastCrashInfo(Context context) {
        prefs = context.getSharedPreferences("JProxyHandsetId", Context.MODE_PRIVATE);
        String ToLoad = null;
        if (prefs.contains("lastCrashInfo")) {
            ToLoad = prefs.getString("lastCrashInfo", null);
        }
        return ToLoad;
    }

    public static String getLastCrashTrace(Context context) {
        prefs = context.getSharedPreferences("JProxyHandsetId", Context.MODE_PRIVATE);
        String ToLoad = null;
        if (prefs.contains("lastCrashTrace")) {
            ToLoad = prefs.getString("lastCrashTrace", null);
        }
        return ToLoad;
    }
}
