// Stand-in for Realm Java's io.realm.log.RealmLog: writes to the Android log under the tag "REALM".
package io.realm.log;

import android.util.Log;

public final class RealmLog {
    private static final String TAG = "REALM";

    private RealmLog() {
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void warn(Throwable throwable, String message, Object... args) {
        Log.w(TAG, args.length == 0 ? message : String.format(message, args), throwable);
    }
}
