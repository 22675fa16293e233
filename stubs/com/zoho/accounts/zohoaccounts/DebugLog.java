// Stand-in for the sign-in SDK's logger (com.zoho.accounts.zohoaccounts).
package com.zoho.accounts.zohoaccounts;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "ZohoAccounts";

    private DebugLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void logException(Exception e) {
        Log.w(TAG, e);
    }
}
