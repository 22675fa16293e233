/*
 * Serves question and comment rows joined with their slide info through a ContentProvider. The
 * static UriMatcher maps three paths under the provider authority to codes. query uses the code to
 * choose between a join for one slide, whose id is the last path segment, and a join over all
 * slides. It then registers the cursor to be notified of changes at the requested URI. insert,
 * update and delete do nothing and return null or 0.
 */
package com.zoho.showtime.viewer_aar.persistance;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ViewmoteProvider extends ContentProvider {

  /**
   * Assigned in onCreate and null until then; it is static, so all users share one helper.
   */
  public static ViewmoteDatabaseHelper dbHelper;

  private static final int ALL_DETAILS = 1;
  private static final int QUESTIONS_REPLY_DETAILS = 2;
  private static final int QUESTIONS_REPLY_DETAILS_SLIDE_ID = 3;

  public static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    uriMatcher.addURI("com.zoho.showtime.viewer.DataProvider", "presentation_info", ALL_DETAILS);
    uriMatcher.addURI("com.zoho.showtime.viewer.DataProvider", "questions_comments_info", QUESTIONS_REPLY_DETAILS);
    // The # wildcard matches only a numeric segment, so only digit slide ids reach the
    // single-slide query.
    uriMatcher.addURI("com.zoho.showtime.viewer.DataProvider", "questions_comments_info/#", QUESTIONS_REPLY_DETAILS_SLIDE_ID);
  }

  @Override
  public String getType(Uri uri) {
    // presentation_info matches ALL_DETAILS, but this still returns null for it.
    switch (uriMatcher.match(uri)) {
      case QUESTIONS_REPLY_DETAILS:
      case QUESTIONS_REPLY_DETAILS_SLIDE_ID:
        return "vnd.android.cursor.dir/vnd.zshow.data";

      default:
        return null;
    }
  }

  private String getTableName(Uri uri) {

    String tableName = null;

    // presentation_info URIs are not handled here and throw.
    switch (uriMatcher.match(uri)) {
      case QUESTIONS_REPLY_DETAILS:
      case QUESTIONS_REPLY_DETAILS_SLIDE_ID:
        tableName = "questions_comments_info";
        break;

      default:
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    return tableName;
  }

  @Override
  public boolean onCreate() {
    dbHelper = new ViewmoteDatabaseHelper(getContext());
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                      String sortOrder) {

    // projection, selection, selectionArgs and sortOrder are ignored. Every URI except a
    // single-slide one, including unmatched URIs, gets the all-slides query.
    SQLiteDatabase db = dbHelper.getReadableDatabase();

    Cursor cursor;

    if (uriMatcher.match(uri) == QUESTIONS_REPLY_DETAILS_SLIDE_ID) {
      // For example, .../questions_comments_info/42 gives slideId "42".
      String slideId = uri.getLastPathSegment();
      // An inner join, so questions with no matching slide_info row are left out.
      String query = "select thumbnail_info, slide_no, q.* from slide_info s, questions_comments_info q where s.slide_id = q.slide_id and q.slide_id = '" + slideId + "'";
      cursor = db.rawQuery(query, null);
    }
    else {
      String query = "select thumbnail_info, slide_no, q.* from slide_info s, questions_comments_info q where s.slide_id = q.slide_id";
      cursor = db.rawQuery(query, null);
    }

    // Register to watch a content URI for changes
    cursor.setNotificationUri(getContext().getContentResolver(), uri);

    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues cv) {
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues cv, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }
}
