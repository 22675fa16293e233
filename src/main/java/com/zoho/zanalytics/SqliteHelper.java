package com.zoho.zanalytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's database: device records, users, and the recorded data waiting to be sent.
 */
class SqliteHelper extends SQLiteOpenHelper {

    SqliteHelper(Context context) {
        super(context, "zanalytics.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE dinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, deviceid TEXT, manufacturer TEXT, json TEXT)");
        db.execSQL("CREATE TABLE uinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, emailid TEXT UNIQUE, userid TEXT,"
                + " userkey TEXT, metadata TEXT, trackingstatus TEXT, iscurrent INTEGER, anonymous TEXT,"
                + " dontsendstats TEXT, sharecrash TEXT)");
        // type: session, screen, event, api or nonfatal; data: the record's JSON
        db.execSQL("CREATE TABLE stats (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, data TEXT, uinfoid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
