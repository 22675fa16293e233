package com.zoho.zanalytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.zoho.zanalytics.corePackage.Engine;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers of the SDK: context, device and app facts, logging, the multipart delimiters.
 */
class Utils {

    static final String dashes = "--";
    static final String crlf = "\r\n";
    /** Multipart boundary. */
    static final String mask = "zanalytics" + Long.toHexString(new SecureRandom().nextLong());

    static void logDebug(String message) {
        if (Engine.isDebugEnabled() && message != null) {
            Log.d("ZAnalytics", message);
        }
    }

    static void logError(String message) {
        Log.e("ZAnalytics", message == null ? "" : message);
    }

    static Context getContext() {
        return Singleton.engine == null ? null : Singleton.engine.getContext();
    }

    /** The foreground activity, or null. */
    static Activity getActivity() {
        return Singleton.engine == null ? null : Singleton.engine.getActivity();
    }

    /** The activity that the SDK's dialogs and screens are started from. */
    static Activity getSecondaryActivity() {
        return getActivity();
    }

    /** The foreground activity when there is one (for themed views), else the app context. */
    static Context getSecondaryContext() {
        Activity activity = getActivity();
        return activity != null ? activity : getContext();
    }

    static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** A random id made once and kept in the "JProxyHandsetId" preferences. */
    static synchronized String getDeviceSerial() {
        SharedPreferences prefs = getContext().getSharedPreferences("JProxyHandsetId", Context.MODE_PRIVATE);
        String id = prefs.getString("handset_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("handset_id", id).commit();
        }
        return id;
    }

    /** The handset model. */
    static String getAppId() {
        return Singleton.engine.getDeviceName();
    }

    /** The app's name from the manifest meta-data. */
    static String getHandsetInfo() {
        try {
            return Singleton.engine.getAppName();
        } catch (Exception e) {
            return "";
        }
    }

    /** Android version. */
    static String getEngineName() {
        return Engine.getOsVersion();
    }

    /** App version name. */
    static String getEngineVersion() {
        return Engine.getAppVersion();
    }

    /** App version code. */
    static String getEngineKey() {
        return Engine.getAppVersionCode();
    }

    /** Version of this SDK. */
    static String getVersion() {
        return "1.0";
    }

    static boolean isTablet() {
        Context context = getContext();
        return context != null && (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    static boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /** Battery level in percent, as text. */
    static String getBatteryLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return "";
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? "" : String.valueOf(level * 100 / scale);
    }

    static String getScreenOrientation() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    /** The kind of the active network (wifi, mobile...), or "" without one. */
    static String getNetworkGeneration() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info == null ? "" : info.getTypeName().toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }

    static String getNetworkOperatorName2() {
        try {
            TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /** A string resource of the app looked up by name, or null when there is none. */
    static String getStringResource(String name) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    static String readStream(InputStream in) throws Exception {
        StringBuilder out = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line);
            }
        } finally {
            reader.close();
        }
        return out.toString();
    }

    /**
     * Encrypts a value for a request header (AES-GCM, a fresh IV ahead of the cipher text, Base64)
     * with the key of the string resource zanal_config_aes_key (Base64). Null without a key.
     */
    static String encryptAes(String value) {
        try {
            String key = getStringResource("zanal_config_aes_key");
            if (key == null || value == null) {
                return null;
            }
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array(), Base64.NO_WRAP);
        } catch (Exception e) {
            logError(e.getMessage());
            return null;
        }
    }
}
