/*
 * Holds a single process-wide SqliteHelper and database handle behind synchronized static access.
 * It is created lazily from the Utils context.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicInteger;

class DataManager {

    private static DataManager instance;
    private static SqliteHelper helper;
    private AtomicInteger openCount = new AtomicInteger();
    private static SQLiteDatabase database;

    static synchronized void init(Context context) {
        if (null == instance) {
            instance = new DataManager();
            helper = new SqliteHelper(context);
        }
    }

    /**
     * Initializes itself on demand when Utils has a context, and returns null if neither an
     * instance nor a context is available.
     */
    static synchronized DataManager getInstance() {
        if (instance != null) {
            return instance;
        }
        if (Utils.getContext() != null) {
            init(Utils.getContext());
            return instance;
        }
        return null;
    }

    synchronized SQLiteDatabase getDatabase() {
        // Only the call that raises the count to 1 opens the writable database; later calls return
        // the cached static handle.
        if (openCount.incrementAndGet() == 1) {
            database = helper.getWritableDatabase();
        }
        return database;
    }
}
