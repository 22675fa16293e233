/*
 * Opens the local SQLite database file and builds its tables from the statements in
 * ViewmoteDBContract. On any version change, onUpgrade drops every table and recreates them empty,
 * so all stored data is discarded and nothing is migrated. Each time a writable connection opens,
 * foreign-key enforcement is switched on.
 */
package com.zoho.showtime.viewer_aar.persistance;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class ViewmoteDatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = ViewmoteDatabaseHelper.class.getSimpleName();

    // If database schema is changed, the database version should be incremented
    public static final int DATABASE_VERSION = 11;

    // Name of database file
    public static final String DATABASE_NAME = "viewmote.db";

    public ViewmoteDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }
 
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        VmLog.v(TAG, "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");

        // Drops the tables first so that createTables runs against an empty schema, the same state
        // onCreate sees on a fresh install.
        dropTables(db);
        onCreate(db);
    }
    
    @Override
    public void onOpen(SQLiteDatabase db) 
    {
    	super.onOpen(db);
    	
        // SQLite keeps foreign keys off unless each connection enables them; this code enables
        // them only on writable connections.
        if(!db.isReadOnly())
        {
            // Enable foreign key constraints 
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    /**
     * Runs the contract's statements in a fixed order; the like_info index is created right after
     * its table, because the index needs the table to exist.
     */
    public void createTables(SQLiteDatabase db) {

      db.execSQL(ViewmoteDBContract.PresentationInfoTable.createTableString());

      db.execSQL(ViewmoteDBContract.SlideInfoTable.createTableString());

      db.execSQL(ViewmoteDBContract.QuestionsCommentsTable.createTableString());

      db.execSQL(ViewmoteDBContract.AudienceVotesTable.createTableString());

      db.execSQL(ViewmoteDBContract.PresenterAnswersTable.createTableString());

      db.execSQL(ViewmoteDBContract.LikeInfoTable.createTableString());
      db.execSQL(ViewmoteDBContract.LikeInfoTable.createTableIndex());

      db.execSQL(ViewmoteDBContract.RegisteredTalksTable.createTableString());

      db.execSQL(ViewmoteDBContract.ViewerEncryptionTable.createTableString());
    }

    /**
     * These names must match the tables built in createTables, or an upgrade leaves old tables
     * behind.
     */
    public void dropTables(SQLiteDatabase db) {

      db.execSQL("DROP TABLE IF EXISTS presentation_info");

      db.execSQL("DROP TABLE IF EXISTS slide_info");

      db.execSQL("DROP TABLE IF EXISTS questions_comments_info");

      db.execSQL("DROP TABLE IF EXISTS audience_votes");

      db.execSQL("DROP TABLE IF EXISTS presenter_answers");

      db.execSQL("DROP INDEX like_info_index");

      db.execSQL("DROP TABLE IF EXISTS like_info");

      db.execSQL("DROP TABLE IF EXISTS registered_talks");

      db.execSQL("DROP TABLE IF EXISTS viewer_encryption_table");
    }

}
